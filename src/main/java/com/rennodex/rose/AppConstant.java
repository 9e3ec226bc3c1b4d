/*
 * Fixed settings for the image grid: column count, padding in dp, and accepted image file
 * extensions.
 */
package com.rennodex.rose;

import java.util.Arrays;
import java.util.List;

public class AppConstant {
    public static final int NUM_OF_COLUMNS = 2;

    public static final int GRID_PADDING = 2;

    public static final List<String> FILE_EXTN = Arrays.asList("jpg", "jpeg", "png");
}
