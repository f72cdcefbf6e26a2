/*
 * Tests how photos reach the editor's two slots. Gallery picks and camera captures pass through
 * the crop screen and land in the slot whose button started them. Permission results either start
 * the gallery pick, request again, or point to settings. Results are fed back with receiveResult,
 * and confirmCrop returns the crop screen's result under the intent and code the editor started it
 * with.
 */
package com.calsaro.loveloketphotoframe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.calsaro.loveloketphotoframe.R;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class PhotoPickTest extends EditorTestBase {
    /**
     * Camera and write-storage permissions, in the order passed with request code 56.
     */
    private static final String[] BOTH = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Sends the crop screen's confirm and hands its result back to the editor. */
    private static void confirmCrop(ImageEditingActivity editor) {
        // The latest start-for-result must be the crop screen under request code 123.
        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(123, crop.requestCode);
        assertEquals(CropActivity.class.getName(), crop.intent.getComponent().getClassName());
        CropActivity cropActivity = Robolectric.buildActivity(CropActivity.class, crop.intent).setup().get();
        cropActivity.findViewById(com.calsaro.loveloketphotoframe.R.id.confirmButton).performClick();
        // Returns only the crop screen's result code, with no data; the cropped image travels in
        // the static capturedBitmap.
        shadowOf(editor).receiveResult(crop.intent, shadowOf(cropActivity).getResultCode(), null);
    }

    private static Bitmap photo(ImageEditingActivity editor, int id) {
        ImageView view = (ImageView) editor.findViewById(id);
        // An empty slot has no drawable and yields null; a filled slot is expected to hold a
        // BitmapDrawable.
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void galleryPhotosGoThroughTheCropIntoTheSlotOfTheirButton() {
        ImageEditingActivity editor = editor();
        // A touch on an empty slot leaves it in MATRIX; each photo still fills its slot when it arrives.
        touch(editor.findViewById(PHOTO1), MotionEvent.ACTION_DOWN, 10, 10);
        touch(editor.findViewById(PHOTO2), MotionEvent.ACTION_DOWN, 10, 10);
        Bitmap[] held = new Bitmap[2];
        // The second slot's button first, then the first slot's twice: the last pick replaces photo 1.
        for (int slot : new int[] {1, 0, 0}) {
            // pickGalleryButton serves slot 0 and pickGalleryButton2 serves slot 1.
            editor.findViewById(slot == 0 ? R.id.pickGalleryButton : R.id.pickGalleryButton2).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
            // Gallery picks use request code 1 with a pick action on external images.
            assertEquals(1, pick.requestCode);
            shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
            // The pick result alone must already load a bitmap into the static before cropping.
            assertNotNull(ImageEditingActivity.capturedBitmap);
            confirmCrop(editor);
            // After confirm the static holds the crop, which its slot should show by identity,
            // while the other slot keeps its earlier photo or null.
            held[slot] = ImageEditingActivity.capturedBitmap;
            assertSame(held[0], photo(editor, PHOTO1));
            assertSame(held[1], photo(editor, PHOTO2));
            // Only the slot just filled is checked for fit.
            assertTrue(fillsItsSlot((ImageView) editor.findViewById(slot == 0 ? PHOTO1 : PHOTO2)));
        }
        // Both photos set: the sticker button opens the panel instead of asking for photos.
        ShadowToast.reset();
        editor.findViewById(R.id.stickerButton).performClick();
        // No toast means the tool found both photos in place.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void cameraPhotoIsCroppedSquareIntoTheFirstSlot() {
        ImageEditingActivity editor = editor();
        // A pick for the second slot, cancelled, does not send the camera's photo there.
        editor.findViewById(R.id.pickGalleryButton2).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        // After this cancelled second-slot pick, the capture below must still land in slot 0.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        editor.findViewById(R.id.cameraButton).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // Camera captures use request code 1888 and return their bitmap in the data extra.
        assertEquals(1888, capture.requestCode);
        Bitmap data = solid(40, 20, Color.RED);
        shadowOf(editor).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("data", data));
        // The captured bitmap itself becomes the static, before any crop.
        assertSame(data, ImageEditingActivity.capturedBitmap);
        confirmCrop(editor);
        Bitmap slot = photo(editor, PHOTO1);
        // The 40x20 capture crops to a 20x20 square, the side of its shorter edge.
        assertEquals(20, slot.getWidth());
        assertEquals(20, slot.getHeight());
        assertNull(photo(editor, PHOTO2));
    }

    @Test
    public void permissionResultsForBothPermissions() {
        ImageEditingActivity editor = editor();
        int granted = PackageManager.PERMISSION_GRANTED;
        int denied = PackageManager.PERMISSION_DENIED;

        // With both permissions granted, the editor goes on to the gallery pick.
        editor.onRequestPermissionsResult(56, BOTH, new int[] {granted, granted});
        assertEquals(Intent.ACTION_PICK, shadowOf(editor).getNextStartedActivityForResult().intent.getAction());

        // A camera denial without a rationale shows no dialog, only the settings toast.
        editor.onRequestPermissionsResult(56, BOTH, new int[] {denied, granted});
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        editor.onRequestPermissionsResult(56, BOTH, new int[] {denied, granted});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.PermissionsRequest again = shadowOf(editor).getLastRequestedPermission();
        assertEquals(56, again.requestCode);
        // Only membership is checked, so the new request may name other permissions as well.
        assertTrue(Arrays.asList(again.requestedPermissions).contains(Manifest.permission.CAMERA));
    }

    @Test
    public void permissionResultsForReadingStorage() {
        ImageEditingActivity editor = editor();
        String[] read = {Manifest.permission.READ_EXTERNAL_STORAGE};
        // Code 23 covers the read permission alone, and granting it starts the gallery pick.
        editor.onRequestPermissionsResult(23, read, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(Intent.ACTION_PICK, shadowOf(editor).getNextStartedActivityForResult().intent.getAction());

        editor.onRequestPermissionsResult(23, read, new int[] {PackageManager.PERMISSION_DENIED});
        // A denial is expected to request the same permission again under the same code.
        ShadowActivity.PermissionsRequest again = shadowOf(editor).getLastRequestedPermission();
        assertEquals(23, again.requestCode);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, again.requestedPermissions[0]);
    }
}
