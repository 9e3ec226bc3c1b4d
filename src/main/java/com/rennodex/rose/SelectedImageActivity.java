/*
 * Shows one rose drawable in the selected_image view, chosen by the zero-based grid position in
 * the "img_id" extra.
 */
package com.rennodex.rose;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public class SelectedImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_image);

        ImageView imageView = findViewById(R.id.selected_image);
        int position = getIntent().getIntExtra("img_id", 0);
        // Names start at ros1, so position 4 shows ros5, and a missing extra falls back to 0,
        // which shows ros1.
        imageView.setImageResource(getResources().getIdentifier(
                "ros" + (position + 1), "drawable", getPackageName()));
    }
}
