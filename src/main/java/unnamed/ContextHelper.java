/*
 * Stores the Context given at construction; nothing here reads it back.
 */
package unnamed;

import android.content.Context;

public class ContextHelper {
    private Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
