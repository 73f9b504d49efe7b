/*
 * Cast UI controller base; subclasses must implement run taking a long.
 */
package app.cast;

import com.google.android.gms.cast.framework.media.uicontroller.UIController;

public abstract class AbstractTimedTask extends UIController {
    public abstract void run(long value);
}
