/*
 * Drives GridViewActivity under Robolectric, starting from the package's launch intent. The tests
 * check that the launcher entry is the grid and that it shows 70 roses in two columns, with square
 * cells as wide as a column. They also check that tapping a cell opens SelectedImageActivity with
 * that position, that the banner appears only when the static View_Pager.check is 1, and that back
 * finishes the grid. Each test starts a fresh activity through launch().
 */
package com.rennodex.rose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GridViewActivityTest {

    // Starts the app as a launcher does, with the package manager's launch intent.
    static GridViewActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails early if the launcher entry ever stops pointing at the grid.
        assertEquals(GridViewActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(GridViewActivity.class, intent).setup().get();
    }

    static int shown(View image) {
        // Compares the resource id Robolectric recorded for the drawable, not the pixels.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startsFromLauncherIntentWithAllRosesInTwoColumns() {
        GridView grid = launch().findViewById(R.id.grid_view);
        assertEquals(70, grid.getAdapter().getCount());
        assertEquals(2, grid.getNumColumns());
        View first = grid.getAdapter().getView(0, null, grid);
        assertEquals(R.drawable.ros1, shown(first));
        assertEquals(grid.getColumnWidth(), first.getLayoutParams().width);
        // The last index, 69, shows ros70, so the names run from ros1 to ros70.
        assertEquals(R.drawable.ros70, shown(grid.getAdapter().getView(69, null, grid)));
    }

    @Test
    public void bannerShowsOnlyWhenCheckIsOne() {
        GridViewActivity activity = launch();
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.img).getVisibility());
        // The activity reads check when it launches, so it is launched again after the value is
        // set. Because check is static and outlives this test, the finally block resets it to 0
        // for later tests.
        View_Pager.check = 1;
        try {
            activity = launch();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.img).getVisibility());
        } finally {
            View_Pager.check = 0;
        }
    }

    @Test
    public void tappingACellShowsThatRose() {
        GridViewActivity activity = launch();
        GridView grid = activity.findViewById(R.id.grid_view);
        // Cell 4 is the fifth cell. The extra carries the zero-based 4, and SelectedImageActivity
        // adds one to show ros5.
        grid.performItemClick(null, 4, 4);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectedImageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(4, started.getIntExtra("img_id", -1));
        SelectedImageActivity selected =
                Robolectric.buildActivity(SelectedImageActivity.class, started).setup().get();
        assertEquals(R.drawable.ros5, shown(selected.findViewById(R.id.selected_image)));
    }

    @Test
    public void backFinishesTheGrid() {
        GridViewActivity activity = launch();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
