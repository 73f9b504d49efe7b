// Stand-in for the media router's route chooser (the media router can't be had): it keeps the
// selector; the app lists the receivers in its own device list screen.
package e4;

public class b_2 {
    public f1.i_2 selector;

    public void n0(f1.i_2 selector) {
        this.selector = selector;
    }
}
