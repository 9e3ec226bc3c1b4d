package com.rennodex.rose;

/**
 * GridViewActivity shows its ad banner only when check is 1.
 */
public class View_Pager {
    public static int check;
}
