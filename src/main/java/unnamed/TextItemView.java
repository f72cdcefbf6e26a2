/*
 * Image view that outlines itself in white while in edit state and draws plainly otherwise;
 * setInEdit flips the flag and asks for a redraw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;

/**
 * A text item on the canvas; in edit state it is outlined.
 */
public class TextItemView extends ImageView {
    private boolean inEdit;
    private Paint borderPaint = new Paint();

    public TextItemView(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        // Redrawing at once lets onDraw add or drop the outline.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (inEdit) {
            // The rectangle stops one pixel short of the width and height, so its right and bottom
            // strokes stay inside the view.
            canvas.drawRect(0, 0, getWidth() - 1, getHeight() - 1, borderPaint);
        }
    }
}
