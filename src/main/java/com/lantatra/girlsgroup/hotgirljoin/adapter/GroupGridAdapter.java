/*
 * Fills a grid from a list of GroupItem entries, inflating one cell per position with its title
 * and drawable. Tapping a cell starts the ad manager and opens a detail activity with the tapped
 * position as an extra. Each position reports its own view type, and the type count equals the
 * item count, so the grid reuses a cell only for the position it was built for.
 */
package com.lantatra.girlsgroup.hotgirljoin.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lantatra.girlsgroup.hotgirljoin.AdsManager;
import com.lantatra.girlsgroup.hotgirljoin.Free_App_Grp_Activity;
import com.lantatra.girlsgroup.hotgirljoin.R;
import com.lantatra.girlsgroup.hotgirljoin.model.GroupItem;

import java.util.ArrayList;

public class GroupGridAdapter extends BaseAdapter {
    private Context context;

    private ArrayList<GroupItem> items;

    public GroupGridAdapter(Context context, ArrayList<GroupItem> items) {
        this.context = context;
        this.items = items;
    }


    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public int getItemViewType(int position) {

        return position;
    }

    public int getViewTypeCount() {

        return getCount();
    }

    public View getView(final int position, View convertView,
                        ViewGroup parent) {


        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View gridView =  convertView;

        // A non-null convertView is returned without rebinding. This relies on the
        // one-type-per-position scheme, because the recycled cell already shows this position's
        // data.
        if (convertView != null) {

            return gridView;

        }
        else {
            gridView = inflater.inflate(R.layout.free_item_grid_grp, null);

            ImageView thumbNail = gridView.findViewById(R.id.imgIcon);
            RelativeLayout layoutMain = gridView.findViewById(R.id.relativeMain);

            TextView grid_text = gridView
                    .findViewById(R.id.grid_text);

                grid_text.setText(items.get(position).title);
                thumbNail.setImageDrawable(context.getResources().getDrawable(items.get(position).imageRes));
                // Set onclick listener here


                layoutMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdsManager.initAds(context);
                        context.startActivity(new Intent(context, Free_App_Grp_Activity.class).putExtra("Position", position));
                    }
                });


        return gridView;
    }

}
}
