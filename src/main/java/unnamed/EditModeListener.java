/*
 * Callback for leaving edit mode; the implementer decides what clearing means.
 */
package unnamed;

public interface EditModeListener {
    void clearEditMode();
}
