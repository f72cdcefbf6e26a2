/*
 * Moves the tracker to a new screen. It optionally records an exit for the screen the tracker
 * holds and logs a "_vs" event with origin "auto" when the screen changed. The previous screen's
 * values are added to that event. It then stores the new screen in the tracker and on the proxy.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.AppMeasurement;

final class ScreenViewTask implements Runnable {
    private ScreenTracker tracker;
    private AppMeasurement.g previous;
    private ScreenInfo current;
    private boolean shouldRecordPrevious;

    ScreenViewTask(ScreenTracker tracker, boolean shouldRecordPrevious, AppMeasurement.g previous, ScreenInfo current) {
        this.tracker = tracker;
        this.shouldRecordPrevious = shouldRecordPrevious;
        this.previous = previous;
        this.current = current;
    }

    @Override
    public final void run() {
        // The current screen is recorded as left before it is replaced, and only when requested.
        if (this.shouldRecordPrevious && this.tracker.currentScreen != null) {
            this.tracker.recordScreenExit(this.tracker.currentScreen);
        }

        // A screen view is logged only when the screen actually changed
        boolean screenChanged;
        // A screen counts as unchanged only when previous is non-null, a_3 matches and b and a are
        // equal under EqualityUtils.areEqual. A null previous always counts as a change.
        if (this.previous != null && this.previous.a_3 == this.current.a_3 && EqualityUtils.areEqual(this.previous.b, this.current.b) && EqualityUtils.areEqual(this.previous.a, this.current.a)) {
            screenChanged = false;
        } else {
            screenChanged = true;
        }

        if (screenChanged) {
            Bundle bundle = new Bundle();
            ScreenTracker.fillBundle(this.current, bundle);
            if (this.previous != null) {
                // _pn is skipped when a is null, but _pc is put even when b is null.
                if (this.previous.a != null) {
                    bundle.putString("_pn", this.previous.a);
                }

                bundle.putString("_pc", this.previous.b);

                bundle.putLong("_pi", this.previous.a_3);
            }

            tracker.getService().logEvent("auto", "_vs", bundle);
        }

        // The tracker and proxy are updated even when no event was logged.
        this.tracker.currentScreen = this.current;
        this.tracker.getProxy().setCurrentScreen(this.current);
    }
}
