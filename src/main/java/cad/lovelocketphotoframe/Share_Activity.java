/*
 * Displays the image file at AppGlobals.savedImagePath and, when the share button is tapped, sends
 * AppGlobals.savedImageUri through the system share chooser. Both values are read from AppGlobals,
 * so they must be set before this screen opens.
 */
package cad.lovelocketphotoframe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.calsaro.loveloketphotoframe.R;

import unnamed.AppGlobals;

/**
 * Shows the image the editor saved and shares it.
 */
public class Share_Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ImageView savedImage = (ImageView) findViewById(R.id.savedImage);
        // decodeFile returns null when the path is null or the file cannot be decoded, and the
        // view then shows no image.
        savedImage.setImageBitmap(BitmapFactory.decodeFile(AppGlobals.savedImagePath));
        findViewById(R.id.shareButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, AppGlobals.savedImageUri);
                startActivity(Intent.createChooser(shareIntent, "Share Image"));
            }
        });
    }
}
