/*
 * Runs the photo-frame editor. A frame drawable named by the launching intent sits over two photo
 * slots. Each slot is filled by picking from the gallery or taking a camera shot, passing the
 * bitmap through CropActivity, and placing the result in the slot chosen by AppGlobals.photoSlot.
 * Once both slots hold an image, the sticker, brightness, text and save buttons unlock; stickers
 * and text images are added on top of the canvas layout, and one deselect listener takes them out
 * of edit mode. Saving trims the canvas capture into capturedBitmap, writes the canvas as a PNG,
 * requests a media scan and opens the share screen.
 */
package com.calsaro.loveloketphotoframe.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import cad.lovelocketphotoframe.Share_Activity;

import com.calsaro.loveloketphotoframe.R;
import com.calsaro.loveloketphotoframe.stickerviewNew.HorizontalListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppGlobals;
import unnamed.BannerAdRequest;
import unnamed.BannerAdSize;
import unnamed.BannerAdView;
import unnamed.BaseActivity;
import unnamed.EditModeListener;
import unnamed.PhotoTouchListener;
import unnamed.StickerAdapter;
import unnamed.StickerView;
import unnamed.TextItemView;
import unnamed.TextTapHelper;

/**
 * Implements TextActivity.TextAddedListener, but onCreate registers a separate anonymous listener
 * with TextActivity, and that listener is the one that also attaches the double-tap delete helper.
 */
public class ImageEditingActivity extends BaseActivity implements TextActivity.TextAddedListener {

    ImageView backButton,pickGalleryButton,textButton,adjustButton,stickerButton,cameraButton,photoView1,photoView2,frameImage
    ,saveButton;
    private ImageView pickGalleryButton2;
    SeekBar brightnessSeekBar;
    /**
     * Stickers in the order they were added; onBringToFront moves a sticker to the end of this
     * list.
     */
    private ArrayList<View> stickerViews;
    /**
     * The sticker in edit mode; setActiveSticker and onSelect take the previous one out of edit
     * before putting the new one in.
     */
    private StickerView activeStickerView;
    private StickerAdapter stickerAdapter;  //  Custom adapter
    /**
     * Request code for the gallery pick; the camera uses 1888 and the crop screen 123, and
     * onActivityResult routes on these three values.
     */
    private static int pickRequestCode=1;
    private static int defaultQuality = 80;
    private LinearLayout bottomPanel;
    private HorizontalListView stickerList;
    private Integer selectedStickerRes;
    private int frameId;
    /**
     * Toggle state for the adjust button: true means the next press leaves the brightness bar
     * visible, false means it hides it; the text button resets it to true.
     */
    private boolean seekBarShown = true;
    public boolean isTextMode = true;  // By default text mode is chosen
    String[] fontFiles = {"font1.ttf", "font2.ttf", "font3.ttf", "font4.TTF", "font5.ttf", "font6.TTF", "font9.ttf", "font11.ttf",
            "font12.ttf", "font14.TTF", "font16.TTF", "font17.ttf", "font20.ttf"};
    /**
     * Set to true in onActivityResult once both photo views hold a drawable after a crop; the
     * sticker, adjust, text and save buttons only show a toast until then.
     */
    private boolean photoSelected = false;
    // Apply flags
    private boolean alternateFlag = false;
    /**
     * Identity 4x5 color matrix in row order; setBrightness writes the red, green and blue offsets
     * at indices 4, 9 and 14, and both photo views share this one array.
     */
    public float[] colorMatrix = { 1,0,0,0,0,0,1,0,0,0,0,0,1,0,0,0,0,0,1,0 };

    private TextItemView activeTextItem;
    FrameLayout canvasLayout;
    /**
     * Static hand-off bitmap: holds the gallery or camera image between the pick and the crop
     * result, and after a save it holds the trimmed canvas.
     */
    public static Bitmap capturedBitmap;
    /**
     * Takes the active sticker and active text item out of edit mode; invoked before saving, when
     * switching tools, on touches on the frame, canvas or bottom panel, and in onResume.
     */
    EditModeListener deselectListener = new EditModeListener() {
        @Override
        public void clearEditMode() {
            if (activeStickerView != null) {
                activeStickerView.setInEdit(false);
            }

            if (activeTextItem != null) {
                activeTextItem.setInEdit(false);
            }
        }
    };
    private Bundle extras;
    /**
     * Drawable ids of the sticker images, filled by loadStickerIds and handed to the adapter, so a
     * list position maps straight to an id.
     */
    private ArrayList<Integer> stickerResIds = new ArrayList<>();


    /**
     * Captures the canvas through its drawing cache and crops it to the bounding box of its
     * non-transparent pixels. The loop records the smallest x and y seen and, as right and bottom,
     * the distance from the far edge to the largest x and y. Example: width 100 with opaque
     * columns 10 to 89 gives left 10 and right 100 - 89 = 11, so the crop width is 100 - 10 - 11 +
     * 1 = 80, exactly columns 10 to 89; rows work the same way.
     */
    private Bitmap trimTransparentBorders()
    {
        canvasLayout.setDrawingCacheEnabled(true);
        Bitmap originalPictureWithoutTransparentBorders = Bitmap.createBitmap(canvasLayout.getDrawingCache());
        // Bitmap.setConfig exists from API 19 (KitKat) on, hence the version guard.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            originalPictureWithoutTransparentBorders.setConfig(Bitmap.Config.ARGB_8888);
        }
        canvasLayout.setDrawingCacheEnabled(false);
        int height = originalPictureWithoutTransparentBorders.getHeight();
        int width = originalPictureWithoutTransparentBorders.getWidth();
        // Distances from each edge to the nearest non-transparent pixel
        int bottom = height;
        int top = height;
        int right = width;
        int left = width;
        // Scans every pixel column by column, so the cost is width times height getPixel calls on
        // the full canvas.
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                if (originalPictureWithoutTransparentBorders.getPixel(x, y) != Color.TRANSPARENT) {
                    if (x < left) {
                        left = x;
                    }
                    if (width - x < right) {
                        right = width - x;
                    }
                    if (y < top) {
                        top = y;
                    }
                    if (height - y < bottom) {
                        bottom = height - y;
                    }
                }
            }
        }
        Log.d("Trimed bitmap", "left:" + left + " right:" + right + " top:" + top + " bottom:" + bottom);
        if (left == width) {
            return originalPictureWithoutTransparentBorders;   // no opaque pixel: nothing to trim to
        }
        return Bitmap.createBitmap(originalPictureWithoutTransparentBorders, left, top,
                width - left - right + 1, height - top - bottom + 1);
    }

    /**
     * Helper method to set brightness on an ImageView
     */
    private void setBrightness(ImageView imageView, int brightnessValue) {
        // The offset is added to each color channel, so brightnessValue 255 leaves colors
        // unchanged and lower values darken; the seek bar passes progress + 100, so progress 0
        // gives an offset of -155 and progress 155 gives 0.
        colorMatrix[4] = brightnessValue - 0xff; //0xff == 255
        colorMatrix[9] = brightnessValue - 0xff;
        colorMatrix[14] = brightnessValue - 0xff;
        // A fresh filter is needed for each change because ColorMatrixColorFilter copies the array
        // when it is built, so later writes to colorMatrix do not reach an earlier filter.
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
        imageView.setColorFilter(filter);
    }

    /**
     * Puts a sticker into edit mode after taking the previous one out; the argument must be
     * non-null since setInEdit is called on it.
     */
    private void setActiveSticker(StickerView stickerView) {
        if (activeStickerView != null) {
            activeStickerView.setInEdit(false);
        }
        this.activeStickerView = stickerView;
        activeStickerView.setInEdit(true);
    }
    /**
     * Shows msg with OK and Cancel buttons that both report to the same listener, which tells them
     * apart by its which argument.
     */
    private void showConfirmDialog(String msg, DialogInterface.OnClickListener listener)
    {
        AlertDialog.Builder  builder = new AlertDialog.Builder(this);
        builder.setMessage(msg)
                .setPositiveButton("OK", listener)
                .setNegativeButton("Cancel", listener)
                .create()
                .show();
    }
    /**
     * Starts the system camera without an output Uri, so the result comes back to onActivityResult
     * under request code 1888 with a bitmap in the "data" extra.
     */
    private  void openCamera(){

        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, 1888);
    }
    /**
     * Handles the answers to two permission requests: 56 from checkPermissions for camera and
     * write-storage, and 23 for read-storage.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case 56: {

                // Both permissions start as granted and are overwritten from the results, so a
                // permission left out of the request because it was already held still counts as
                // granted.
                Map<String, Integer> perms = new HashMap<>();
                // Initial
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                // Fill with results
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);

                    if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // All Permissions Granted
                        Log.d("vv", "sms & location services permission granted");
                        // With both granted the gallery opens, the same path the pick buttons
                        // take.
                        openGallery();
                    } else {
                        Log.d("vv", "Some permissions are not granted ask again ");
                        //permission is denied (this is the first time, when "never ask again" is not checked) so ask again explaining the usage of permission
                        // shouldShowRequestPermissionRationale will return true
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showConfirmDialog("SMS and Location Services Permission required for this app", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    switch(which){
                                        case DialogInterface.BUTTON_POSITIVE:

                                            checkPermissions();
                                            break;

                                    }
                                }
                            });
                        }
                        //permission is denied (and never ask again is  checked)
                        //shouldShowRequestPermissionRationale will return false
                        else {
                            // Both rationale checks returning false means the system will not show
                            // the prompt again, so only a pointer to the settings screen is left.
                            Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG)
                                    .show();
                        }
                    }                }
                break;
            }

            // Request code 23 is issued only by this branch.
            case  23 : {

                // Only the first result is read, since the request under this code carries a
                // single permission.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    openGallery();
                }else{
                    // A denial re-requests READ_EXTERNAL_STORAGE under code 23, so this branch
                    // runs again with the next answer.
                    if(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},23);

                    }
                }
                break;
            }
        }
    }

    /**
     * Returns true when camera and write-storage permissions are both held; otherwise it requests
     * only the missing ones under code 56 and returns false, and the outcome arrives later in
     * onRequestPermissionsResult. Here it is called from the rationale dialog's OK button.
     */
    private boolean checkPermissions() {
        int camerapermissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int storagepermissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (storagepermissionCheck!= PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (camerapermissionCheck!= PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        if (listPermissionsNeeded.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 56);
        return false;
    }
    /**
     * Launches the system picker for images in external media; the chosen Uri comes back to
     * onActivityResult under pickRequestCode, and the slot it fills is decided beforehand through
     * AppGlobals.photoSlot.
     */
    private void openGallery(){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent,pickRequestCode);}
// Initialize the sticker list
    private void setupStickerList(){
        // Called once from onCreate; a second call would append the 40 ids again and list every
        // sticker twice.
        loadStickerIds();
        stickerList = (HorizontalListView)findViewById(R.id.stickerList);      //  List view component
        stickerAdapter = new StickerAdapter(this, stickerResIds); //  Instantiating the array adapter
        stickerList.setAdapter(stickerAdapter);  //  Assign adapter to List View
        stickerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each tap builds a new sticker view, so the same sticker can be placed several
                // times.
                final StickerView stickerView = new StickerView(ImageEditingActivity.this);
                selectedStickerRes = stickerResIds.get(position);
                stickerView.setImageResource(selectedStickerRes);

                stickerView.setOperationListener(new StickerView.OperationListener() {
                    @Override
                    public void onDelete() {
                        // Removes the sticker from both the ordering list and the canvas.
                        stickerViews.remove(stickerView);
                        canvasLayout.removeView(stickerView);
                    }

                    @Override
                    public void onSelect(StickerView stickerView) {
                        // activeStickerView is set when each sticker is added, so it is non-null
                        // by the time any sticker reports a selection.
                        activeStickerView.setInEdit(false);
                        activeStickerView = stickerView;
                        activeStickerView.setInEdit(true);
                    }

                    @Override
                    public void onBringToFront(StickerView stickerView) {
                        // remove the sticker view from list and add it to last index
                        int index = stickerViews.indexOf(stickerView);
                        // Already last means nothing to move; otherwise remove(index) returns the
                        // sticker and add appends it, e.g. [A, B, C] with A brought forward
                        // becomes [B, C, A].
                        if (index == stickerViews.size() - 1) {
                            return;
                        } else {
                            stickerViews.add(stickerViews.remove(index));
                        }
                    }
                });
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
                int stickerViewDimension = 200;
                stickerView.setLayoutParams(new FrameLayout.LayoutParams(stickerViewDimension, stickerViewDimension, Gravity.CENTER));
                canvasLayout.addView(stickerView, params);
                stickerViews.add(stickerView);
                // The new sticker becomes the one in edit, and the list is hidden again after the
                // pick.
                setActiveSticker(stickerView);
                stickerList.setVisibility(View.GONE);

            }
        });
    }
    /**
     * Appends the 40 sticker drawables in display order, so list position n maps to sticker n + 1.
     */
    private void loadStickerIds() {
        stickerResIds.add(R.drawable.sticker1);
        stickerResIds.add(R.drawable.sticker2);
        stickerResIds.add(R.drawable.sticker3);
        stickerResIds.add(R.drawable.sticker4);
        stickerResIds.add(R.drawable.sticker5);
        stickerResIds.add(R.drawable.sticker6);
        stickerResIds.add(R.drawable.sticker7);
        stickerResIds.add(R.drawable.sticker8);
        stickerResIds.add(R.drawable.sticker9);
        stickerResIds.add(R.drawable.sticker10);
        stickerResIds.add(R.drawable.sticker11);
        stickerResIds.add(R.drawable.sticker12);
        stickerResIds.add(R.drawable.sticker13);
        stickerResIds.add(R.drawable.sticker14);
        stickerResIds.add(R.drawable.sticker15);
        stickerResIds.add(R.drawable.sticker16);
        stickerResIds.add(R.drawable.sticker17);
        stickerResIds.add(R.drawable.sticker18);
        stickerResIds.add(R.drawable.sticker19);
        stickerResIds.add(R.drawable.sticker20);
        stickerResIds.add(R.drawable.sticker21);
        stickerResIds.add(R.drawable.sticker22);
        stickerResIds.add(R.drawable.sticker23);
        stickerResIds.add(R.drawable.sticker24);
        stickerResIds.add(R.drawable.sticker25);
        stickerResIds.add(R.drawable.sticker26);
        stickerResIds.add(R.drawable.sticker27);
        stickerResIds.add(R.drawable.sticker28);
        stickerResIds.add(R.drawable.sticker29);
        stickerResIds.add(R.drawable.sticker30);
        stickerResIds.add(R.drawable.sticker31);
        stickerResIds.add(R.drawable.sticker32);
        stickerResIds.add(R.drawable.sticker33);
        stickerResIds.add(R.drawable.sticker34);
        stickerResIds.add(R.drawable.sticker35);
        stickerResIds.add(R.drawable.sticker36);
        stickerResIds.add(R.drawable.sticker37);
        stickerResIds.add(R.drawable.sticker38);
        stickerResIds.add(R.drawable.sticker39);
        stickerResIds.add(R.drawable.sticker40);

    }

    /**
     * Wires the editor: ads, the frame from the "FrmID" extra, the photo slots, the sticker list
     * and every button. The launching intent must carry extras with FrmID set to a drawable id,
     * since getExtras and getDrawable are used without a check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_editing);
        AppGlobals.loadBanner(this,AppGlobals.bannerAdId);
        AppGlobals.loadFullScreenAd(this,AppGlobals.fullScreenAdId);
        // The footer banner is only built when AppGlobals.isOnline reports a connection.
        if (AppGlobals.isOnline(this)) {
            final BannerAdView adView  = new BannerAdView(ImageEditingActivity.this);
            adView.setAdSize(BannerAdSize.STANDARD);
            adView.setAdUnitId(AppGlobals.footerBannerAdId);
            RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adContainer);
            adContainer.addView(adView);
            adView.loadAd(new BannerAdRequest.Builder().build());
        }
        frameImage = (ImageView)findViewById(R.id.frameImage);
        canvasLayout = (FrameLayout) findViewById(R.id.canvasLayout);

        /**
         *  Add newly created text views to the canvas
         */
        TextActivity.setTextAddedListener(new TextActivity.TextAddedListener(){
            @Override
            public void onTextAdded(ImageView iv) {
                // Each text image from TextActivity is added to the canvas with a tap helper whose
                // delete request carries the view id.
                canvasLayout.addView(iv);
                Toast.makeText(ImageEditingActivity.this,"Double Tap to Delete Text....",Toast.LENGTH_SHORT).show();
                TextTapHelper tapHelper = new TextTapHelper();

                tapHelper.setDeleteListener(new TextTapHelper.DeleteListener() {
                    @Override
                    public void onDeleteRequested(int id) {


                        // Checks every canvas child that is an ImageView against the tapped id and
                        // asks about each match, so duplicate ids give one dialog per match.
                        for (int i = 0; i < canvasLayout.getChildCount(); i++) {
                            if (canvasLayout.getChildAt(i) instanceof ImageView) {
                                // ask to delete the text view with the tapped id

                                View v = canvasLayout.getChildAt(i);
                                if (v.getId() == id) {
                                    System.out.println("OK");
                                    deleteitemFromview(v);

                                }
                            }
                        }

                    }
                });
                iv.setOnTouchListener(tapHelper);
            }

        });


        pickGalleryButton = (ImageView)findViewById(R.id.pickGalleryButton);
        pickGalleryButton2 = (ImageView)findViewById(R.id.pickGalleryButton2);
        pickGalleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppGlobals.photoSlot=0;   //  pick first image for adjustment mode
                openGallery();
            }
        });

        pickGalleryButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppGlobals.photoSlot=1;   //  pick second image for adjustment mode
                openGallery();
            }
        });



        textButton=(ImageView)findViewById(R.id.text);
        adjustButton=(ImageView)findViewById(R.id.adjustButton);
        stickerButton=(ImageView)findViewById(R.id.stickerButton);
        cameraButton=(ImageView)findViewById(R.id.cameraButton);
        backButton = (ImageView)findViewById(R.id.backButton);
        photoView1=(ImageView)findViewById(R.id.photoView1);
        photoView2=(ImageView)findViewById(R.id.photoView2);
        saveButton = (ImageView)findViewById(R.id.saveButton);
        brightnessSeekBar = (SeekBar)findViewById(R.id.brightnessSeekBar);
        bottomPanel = (LinearLayout)findViewById(R.id.bottomPanel);
        stickerList = (HorizontalListView)findViewById(R.id.stickerList);
        extras=getIntent().getExtras();
        frameId = extras.getInt("FrmID");


        frameImage.setImageDrawable(getResources().getDrawable(frameId));
        photoView1.setOnTouchListener(new PhotoTouchListener());
        photoView2.setOnTouchListener(new PhotoTouchListener());
        // The list must exist before any sticker is added, so it is created before
        // setupStickerList wires the taps.
        stickerViews = new ArrayList<>();
        setupStickerList();
        stickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photoSelected) {
                    bottomPanel.setVisibility(View.VISIBLE);  // Show bottom panel
                    stickerList.setVisibility(View.VISIBLE);   //  Show sticker list
                    brightnessSeekBar.setVisibility(View.GONE);  //  Hide brightness adjustment seek bar
                    AppGlobals.popup.show();
                    deselectListener.clearEditMode();
                } else {
                    Toast.makeText(ImageEditingActivity.this,"Select Photo.......",Toast.LENGTH_SHORT).show();
                }
            }
        });
        frameImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returns false so the touch is not consumed here; the listener only clears edit
                // mode.
                deselectListener.clearEditMode();
                return false;
            }
        });

        adjustButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deselectListener.clearEditMode();
                if (photoSelected) {
                    // The bar is first made visible and then toggled: with seekBarShown true it
                    // stays visible and the flag turns false; the next press hides it and sets the
                    // flag back to true.
                    brightnessSeekBar.setVisibility(View.VISIBLE);
                    bottomPanel.setVisibility(View.VISIBLE);
                    stickerList.setVisibility(View.GONE);
                    if (seekBarShown) {
                        brightnessSeekBar.setVisibility(View.VISIBLE);
                        seekBarShown = false;
                    } else {
                        brightnessSeekBar.setVisibility(View.GONE);
                        seekBarShown = true;
                    }
                } else {
                    Toast.makeText(ImageEditingActivity.this, "Select Photo.......", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // If seek bar changes
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setBrightness(photoView1, progress + 100);
                setBrightness(photoView2, progress + 100);
                brightnessSeekBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //  noop
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // noop
            }


        });
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppGlobals.photoSlot = photoView1.getDrawable() == null ? 0 : 1;   // camera fills the first slot while it is empty
                openCamera();
                Toast.makeText(ImageEditingActivity.this,"Select Photo.......",Toast.LENGTH_SHORT).show();
            }


        });
            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (photoSelected) {
                        // Items leave edit mode and the bottom panel is hidden before the canvas
                        // is captured, then the trimmed capture is stored in capturedBitmap ahead
                        // of writing the file.
                        deselectListener.clearEditMode();
                        bottomPanel.setVisibility(View.GONE);
                        capturedBitmap = trimTransparentBorders();
                        saveCollage();
                    } else {
                        Toast.makeText(ImageEditingActivity.this,"Select Photo.......",Toast.LENGTH_SHORT).show();
                    }
                }
            });
        textButton.setOnClickListener(new View.OnClickListener() {
            @Override
              public void onClick(View v) {
                if (photoSelected) {
                    deselectListener.clearEditMode();
                    stickerList.setVisibility(View.GONE); // Hide sticker list if its visible
                    isTextMode = true;
                    // Resets the adjust toggle so the next adjust press leaves the brightness bar
                    // visible.
                    seekBarShown = true;
                    // TextActivity reports the new text back through the static listener set in
                    // onCreate.
                    startActivity(new Intent(ImageEditingActivity.this, TextActivity.class));
                }else {
                    Toast.makeText(ImageEditingActivity.this,"Select Photo.......",Toast.LENGTH_SHORT).show();

                }
            }
        });
        bottomPanel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                deselectListener.clearEditMode();

            }
        });
            canvasLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deselectListener.clearEditMode();
                }
            });
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageEditingActivity.super.onBackPressed();
                }
            });
        }
    /**
     * Writes the canvas under the external storage folder AppGlobals.folderName and records its
     * path and Uri in AppGlobals. It then asks the media scanner to index the file and opens the
     * share screen. When the file cannot be written it shows "Save Failed.." and stops there.
     */
    private void saveCollage() {

        canvasLayout.setDrawingCacheEnabled(true);
        // The file gets the full canvas from the drawing cache, not the trimmed bitmap put into
        // capturedBitmap just before.
        AppGlobals.savedBitmap = canvasLayout.getDrawingCache();
        String extr = Environment.getExternalStorageDirectory().toString();
        File myPath = new File(extr + "/" + AppGlobals.folderName);
        myPath.mkdirs();
        // The timestamp makes each name new, so the delete below only acts on a name clash.
        myPath = new File(myPath, "LoveLocket" + System.currentTimeMillis() + ".png");

        if (myPath.exists()) {
            myPath.delete();
        }

        try {
            if (!myPath.exists()) {
                myPath.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(myPath);
            // PNG is lossless, so the quality argument 10 has no effect; a false return is turned
            // into an IOException so it ends in the same failure toast.
            boolean written = AppGlobals.savedBitmap.compress(Bitmap.CompressFormat.PNG, 10, fos);
            canvasLayout.setDrawingCacheEnabled(false);
            fos.close();
            if (!written) {
                throw new IOException("Could not write " + myPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(ImageEditingActivity.this, "Save Failed..", Toast.LENGTH_SHORT).show();
            return;
        }
        // Path and Uri are recorded in AppGlobals only after a successful write.
        AppGlobals.savedImagePath = myPath.getPath();

        Intent mediaScanIntent = new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        AppGlobals.savedImageUri = Uri.fromFile(new File(AppGlobals.savedImagePath));
        mediaScanIntent.setData(AppGlobals.savedImageUri);
        this.sendBroadcast(mediaScanIntent);
        Toast.makeText(ImageEditingActivity.this, "Saved SuccessFull..",
                Toast.LENGTH_SHORT).show();
        startActivity(new Intent(getApplicationContext(), Share_Activity.class));
        // The full-screen ad is shown only when it has finished loading.
        if (AppGlobals.fullScreenAd.isLoaded()) {
            AppGlobals.fullScreenAd.show();
        }
    }
    /*
 *  Helper method implementation for TextActivity callback
 */
    @Override
    public void onTextAdded(ImageView imageView) {
        // Adds the view without a delete helper; the anonymous listener registered in onCreate is
        // the one that also wires double-tap deletion.
        canvasLayout.addView(imageView);
    }

    /**
     * Confirms before removing v from the canvas. The positive button is labelled "No" and only
     * dismisses; the negative one is labelled "YES" and removes the view.
     */
    public void deleteitemFromview(final View v){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // set message
        alertDialogBuilder.setMessage("Are you sure to Delete ?");
        alertDialogBuilder.setPositiveButton("No",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,int id) {
                        dialog.dismiss();
                    }
                });
        alertDialogBuilder.setNegativeButton("YES",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        canvasLayout.removeView(v);
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
    /**
     * Routes three results: a gallery pick (pickRequestCode) or camera shot (1888) stores the
     * bitmap in capturedBitmap and opens CropActivity under 123; a successful crop puts
     * capturedBitmap into the slot named by AppGlobals.photoSlot. Cancelled results match no
     * branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == pickRequestCode && resultCode == RESULT_OK && intent != null && intent.getData() != null) {
            try {
                // If getBitmap throws IOException, the crop screen is not opened and the slots
                // stay as they were.
                capturedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), intent.getData());
                startActivityForResult(new Intent(this,CropActivity.class), 123);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        else if(requestCode == 1888 && resultCode == RESULT_OK) {
            capturedBitmap = (Bitmap) intent.getExtras().get("data"); // return captured bitmap here
            startActivityForResult(new Intent(this,CropActivity.class),123);
        } else if(requestCode == 123 && resultCode == RESULT_OK){
            // Crop done you can load the bitmap here
            // A touch leaves its slot in MATRIX, so the new photo gets centerCrop back and fills the slot.
            if (AppGlobals.photoSlot == 0) {
                photoView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                photoView1.setImageBitmap(capturedBitmap);   // picture loaded in first photo view
            } else {
                photoView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                photoView2.setImageBitmap(capturedBitmap);  // picture loaded in 2nd photo view
            }
            // Only when both slots are filled do the editing tools unlock; e.g. a first crop into
            // slot 0 leaves photoSelected false.
            if (photoView1.getDrawable() != null && photoView2.getDrawable() != null) {
                photoSelected = true;
            }
        }
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen, e.g. from TextActivity, leaves no sticker or text item in edit
        // mode.
        deselectListener.clearEditMode();
    }
}
