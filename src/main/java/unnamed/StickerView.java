/*
 * Keeps the sticker's top-left corner in left and top, centres it once on the first size change,
 * and moves it by the finger's change on each move. A down on the red handle calls onDelete. A
 * down on the bitmap raises the view, then calls onBringToFront and onSelect. Edit state changes
 * only when a caller invokes setInEdit.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A sticker on the canvas. The view fills its parent and draws its bitmap at a position the user
 * drags; in edit state it adds a border and a delete handle on the top-left corner. Touches that
 * miss the sticker are not consumed, so they reach the views beneath.
 */
public class StickerView extends View {
    private static final float HANDLE_RADIUS = 16f;
    private Bitmap bitmap;
    private float left;
    private float top;
    private boolean placed;
    private float lastX;
    private float lastY;
    private boolean inEdit;
    private OperationListener operationListener;
    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface OperationListener {
        void onDelete();

        void onSelect(StickerView stickerView);

        void onBringToFront(StickerView stickerView);
    }

    public StickerView(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f);
        borderPaint.setColor(Color.WHITE);
        handlePaint.setColor(Color.RED);
    }

    public void setImageResource(int resId) {
        // Set the image before the view is laid out, because centring in onSizeChanged only
        // happens when a bitmap is already present; a later replacement keeps the current
        // position.
        bitmap = BitmapFactory.decodeResource(getResources(), resId);
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new sticker starts in the middle.
        if (!placed && bitmap != null) {
            placed = true;
            // Halving the spare space centres the bitmap; for example a 1080 px wide view and a
            // 200 px wide bitmap give left = 440.
            left = (w - bitmap.getWidth()) / 2f;
            top = (h - bitmap.getHeight()) / 2f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, left, top, null);
        if (inEdit) {
            canvas.drawRect(left, top, left + bitmap.getWidth(), top + bitmap.getHeight(), borderPaint);
            canvas.drawCircle(left, top, HANDLE_RADIUS, handlePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The handle is tested before the bounds check, so a tap within 16 px of the
                // corner triggers onDelete even outside the bitmap. This view only notifies the
                // listener here and does not remove itself.
                if (inEdit && Math.hypot(x - left, y - top) <= HANDLE_RADIUS) {
                    if (operationListener != null) {
                        operationListener.onDelete();
                    }
                    return true;
                }
                // Returning false on a miss lets the touch pass to the views beneath; points
                // exactly on the edges count as hits.
                if (bitmap == null || x < left || y < top || x > left + bitmap.getWidth() || y > top + bitmap.getHeight()) {
                    return false;
                }
                // bringToFront moves this view to the top of its parent, so it draws last and
                // receives touches before its siblings.
                bringToFront();
                if (operationListener != null) {
                    operationListener.onBringToFront(this);
                    operationListener.onSelect(this);
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Each move adds only the change since the last event, so the sticker keeps its
                // offset under the finger. Moves arrive here only after a down returned true.
                left += x - lastX;
                top += y - lastY;
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
