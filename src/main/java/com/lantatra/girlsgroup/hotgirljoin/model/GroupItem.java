/*
 * A plain holder that pairs a grid cell's title with a drawable resource id.
 */
package com.lantatra.girlsgroup.hotgirljoin.model;

public class GroupItem {
    public String title;
    public int imageRes;

    public GroupItem(String title, int imageRes) {
        this.title = title;
        this.imageRes = imageRes;
    }
}
