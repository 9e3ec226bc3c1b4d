/*
 * Feeds a GridView with image cells built from a caller-supplied list of drawable resource names,
 * one cell per name in list order. getView reuses a recycled ImageView when one is passed in,
 * sizes it as a square of the constructor's width and resolves the drawable by name in the
 * activity's package each time a cell is bound.
 */
package com.rennodex.rose;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * One square cell per drawable name (ros<n>), showing that drawable.
 */
public class GridViewImageAdapter extends BaseAdapter {
    private Activity activity;
    private ArrayList<String> names;
    private int imageWidth;

    public GridViewImageAdapter(Activity activity, ArrayList<String> names, int imageWidth) {
        this.activity = activity;
        this.names = names;
        this.imageWidth = imageWidth;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes any recycled view came from this adapter, since every cell it creates
        // is an ImageView.
        ImageView imageView = convertView == null ? new ImageView(activity) : (ImageView) convertView;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new GridView.LayoutParams(imageWidth, imageWidth));
        // getIdentifier looks the name up at runtime on every bind, and it returns 0 when no
        // drawable has that name.
        imageView.setImageResource(activity.getResources().getIdentifier(
                names.get(position), "drawable", activity.getPackageName()));
        return imageView;
    }
}
