package unnamed;

/**
 * Clears the current screen after recording that the user left it.
 */
final class ScreenClearTask implements Runnable {
    private ScreenTracker tracker;
    private ScreenInfo screen;

    ScreenClearTask(ScreenTracker tracker, ScreenInfo screen) {
        this.tracker = tracker;
        this.screen = screen;
    }

    @Override
    public final void run() {
        this.tracker.recordScreenExit(this.screen);
        // Tracker and proxy are both set to null, so neither keeps the old screen.
        tracker.currentScreen = null;
        tracker.getProxy().setCurrentScreen(null);
    }
}
