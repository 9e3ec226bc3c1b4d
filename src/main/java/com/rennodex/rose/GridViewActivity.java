/*
 * Shows 70 rose images in a two-column grid, with an ad banner whose visibility depends on a flag
 * read from View_Pager. onCreate sets the layout and loads the ad. It then sizes the grid through
 * initializeGridLayout, which relies on getScreenWidth, and builds the adapter from the generated
 * names and the computed column width. Tapping a cell opens SelectedImageActivity with the tapped
 * index, and Back closes this screen.
 */
package com.rennodex.rose;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class GridViewActivity extends Activity {
    private AdView mAdView;
    /**
     * Index of the most recently tapped cell; it is written only in the click handler, just before
     * being sent on.
     */
    int selectedPosition;
    RelativeLayout adContainer;
    // Gridview image
    private GridView gridView;

    private GridViewImageAdapter adapter;
    /**
     * Pixel width of each grid column, set in initializeGridLayout; it stays 0 until that method
     * has run.
     */
    private int columnWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(Build.VERSION.SDK_INT < 40){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        setContentView(R.layout.activity_grid_view);

        gridView = findViewById(R.id.grid_view);

        mAdView = findViewById(R.id.adView);
        // The ad request is built and loaded every time, even when the banner ends up hidden
        // below.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        adContainer = findViewById(R.id.img);

        adContainer.setVisibility(View.GONE);
        mAdView.setVisibility(View.GONE);
        // The banner and its container become visible only when View_Pager.check equals 1; any
        // other value leaves both hidden.
        if (View_Pager.check==1){
            mAdView.setVisibility(View.VISIBLE);
            adContainer.setVisibility(View.VISIBLE);
        }
        else{
            mAdView.setVisibility(View.GONE);
            adContainer.setVisibility(View.GONE);
        }

        // This must run before the adapter is created, because the adapter receives columnWidth
        // and would otherwise get 0.
        initializeGridLayout();

        Integer[] thumbnails = {
                R.drawable.ros1, R.drawable.ros2,
                R.drawable.ros3, R.drawable.ros4,
                R.drawable.ros5, R.drawable.ros6,
                R.drawable.ros7, R.drawable.ros8,
                R.drawable.ros9, R.drawable.ros10,
                R.drawable.ros11, R.drawable.ros12,
                R.drawable.ros13, R.drawable.ros14,
                R.drawable.ros15, R.drawable.ros16,
                R.drawable.ros17, R.drawable.ros18,
                R.drawable.ros19, R.drawable.ros20,
                R.drawable.ros21, R.drawable.ros22,
                R.drawable.ros23, R.drawable.ros24,
                R.drawable.ros25, R.drawable.ros26,
                R.drawable.ros27, R.drawable.ros28,
                R.drawable.ros29, R.drawable.ros30,
                R.drawable.ros31, R.drawable.ros32,
                R.drawable.ros33, R.drawable.ros34,
                R.drawable.ros35, R.drawable.ros36,
                R.drawable.ros37, R.drawable.ros38,
                R.drawable.ros39, R.drawable.ros40,
                R.drawable.ros41, R.drawable.ros42,
                R.drawable.ros43, R.drawable.ros44,
                R.drawable.ros45, R.drawable.ros46,
                R.drawable.ros47, R.drawable.ros48,
                R.drawable.ros49, R.drawable.ros50,
                R.drawable.ros51, R.drawable.ros52,
                R.drawable.ros53, R.drawable.ros54,
                R.drawable.ros55, R.drawable.ros56,
                R.drawable.ros57, R.drawable.ros58,
                R.drawable.ros59, R.drawable.ros60,
                R.drawable.ros61, R.drawable.ros62,
                R.drawable.ros63, R.drawable.ros64,
                R.drawable.ros65, R.drawable.ros66,
                R.drawable.ros67, R.drawable.ros68,
                R.drawable.ros69, R.drawable.ros70,
        };
        // Names are added in order from ros1 to ros70, so grid position 0 is "ros1" and position
        // 69 is "ros70".
        ArrayList<String> roseNames = new ArrayList<>();
        for (int i = 1; i <= 70; i++) {
            roseNames.add("ros" + i);
        }
        this.adapter = new GridViewImageAdapter(this, roseNames, this.columnWidth);
        this.gridView.setAdapter(this.adapter);
        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                GridViewActivity.this.selectedPosition = position;
                Intent i = new Intent(GridViewActivity.this, SelectedImageActivity.class);
                // The position is a zero-based index into roseNames, so tapping the third cell
                // sends 2 under "img_id".
                i.putExtra("img_id", GridViewActivity.this.selectedPosition);

                GridViewActivity.this.startActivity(i);
            }
        });
    }

    /**
     * Method to set gridview properties
     * */
    private void initializeGridLayout() {
        Resources r = getResources();
        // Converts the 2 dp padding to pixels for this screen; for example, a density of 2.0 gives
        // 4.0 px.
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                AppConstant.GRID_PADDING, r.getDisplayMetrics());

        // Each row has three gaps: left padding, one spacing between the two columns, and right
        // padding. For example, a 1080 px screen with 4 px padding gives (1080 − 12) / 2 = 534 px,
        // and the cast drops any fraction.
        columnWidth = (int) ((getScreenWidth() - ((AppConstant.NUM_OF_COLUMNS + 1) * padding)) / AppConstant.NUM_OF_COLUMNS);

        gridView.setNumColumns(AppConstant.NUM_OF_COLUMNS);
        gridView.setColumnWidth(columnWidth);
        // NO_STRETCH keeps the columns at the computed width instead of letting GridView spread
        // the leftover space.
        gridView.setStretchMode(GridView.NO_STRETCH);
        // Padding and spacing are truncated to int while the width used the float value, so a 3.5
        // px padding becomes 3 px gaps and the row leaves a few pixels unused.
        gridView.setPadding((int) padding, (int) padding, (int) padding,
                (int) padding);
        gridView.setHorizontalSpacing((int) padding);
        gridView.setVerticalSpacing((int) padding);
    }

    /*
     * Returns the screen width in pixels
     */
    public int getScreenWidth() {
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        Point size = new Point();
        try {
            // getSize may be absent on older platforms, in which case the NoSuchMethodError
            // fallback reads the width and height directly; only the width is returned.
            display.getSize(size);
        } catch (NoSuchMethodError e) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size.x;
    }

    @Override
    public void onBackPressed() {

        // Calls finish() instead of the superclass method, closing just this activity.
        finish();
    }

}
