/*
 * Builds the category list in onCreate and binds it to the layout's grid, so the screen shows one
 * cell per entry with its title and icon.
 */
package com.lantatra.girlsgroup.hotgirljoin;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import com.lantatra.girlsgroup.hotgirljoin.adapter.GroupGridAdapter;
import com.lantatra.girlsgroup.hotgirljoin.model.GroupItem;

import java.util.ArrayList;

/**
 * Category screen opened from the main screen: the 14 categories in the position order that
 * Free_App_Grp_Activity reads; a tap is handled by GroupGridAdapter.
 */
public class Free_App_MainActivity extends AppCompatActivity {
    /**
     * Assigned only in onCreate; it is null before then.
     */
    GridView gridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_activity_app_main);

        // The order of these adds is the grid position. Inserting or moving an entry therefore
        // shifts the Position passed on for every later category. For example, "Lahor girls
        // groups" sits at index 3, and the category test expects a tap on it to send Position 3.
        ArrayList<GroupItem> items = new ArrayList<>();
        items.add(new GroupItem("Indian girls groups", R.drawable.ic_indian));
        items.add(new GroupItem("Punjabi girls groups", R.drawable.ic_punjabi));
        items.add(new GroupItem("Kerala girls groups", R.drawable.ic_kerala));
        items.add(new GroupItem("Lahor girls groups", R.drawable.ic_lahor));
        items.add(new GroupItem("Local girls groups", R.drawable.ic_local));
        items.add(new GroupItem("Desi girls groups", R.drawable.ic_desi));
        items.add(new GroupItem("Hot girls groups", R.drawable.ic_hot));
        items.add(new GroupItem("Thailand girls groups", R.drawable.ic_thailand));
        items.add(new GroupItem("Pakistani girls groups", R.drawable.ic_pakistani));
        items.add(new GroupItem("Brazil girls groups", R.drawable.ic_brazil));
        items.add(new GroupItem("Nigerian girls groups", R.drawable.ic_nigerian));
        items.add(new GroupItem("USA girls groups", R.drawable.ic_usa));
        items.add(new GroupItem("Canada girls groups", R.drawable.ic_canada));
        items.add(new GroupItem("Australian girls groups", R.drawable.ic_australian));

        // Must come after setContentView, because gridView1 exists only once the layout is
        // inflated.
        gridView = findViewById(R.id.gridView1);
        gridView.setAdapter(new GroupGridAdapter(this, items));
    }
}
