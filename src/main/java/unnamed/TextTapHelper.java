/*
 * Reports a double tap on the view it listens to by passing that view's id to the delete listener.
 * The tapped flag and last tap time carry over between events, so one instance tracks a single tap
 * sequence.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch listener for a text view: a second tap within the double-tap timeout reports the view's id.
 */
public class TextTapHelper implements View.OnTouchListener {
    private DeleteListener deleteListener;
    private boolean tapped;
    private long lastTapTime;

    public interface DeleteListener {
        void onDeleteRequested(int id);
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The gap is measured in event time, and a gap equal to the timeout still counts.
            if (tapped && event.getEventTime() - lastTapTime <= ViewConfiguration.getDoubleTapTimeout()) {
                // Clearing the flag makes a third quick tap start a new pair instead of firing
                // again.
                tapped = false;
                if (deleteListener != null) {
                    deleteListener.onDeleteRequested(view.getId());
                }
            } else {
                tapped = true;
                lastTapTime = event.getEventTime();
            }
        }
        // Every event is consumed, including non-down ones.
        return true;
    }
}
