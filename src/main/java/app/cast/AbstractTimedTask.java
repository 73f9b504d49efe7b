package app.cast;

import uicontrol.UiController;

public abstract class AbstractTimedTask extends UiController {
    public abstract void run(long value);
}
