/*
 * Supplies grid rows for a list of AppInfo. getView inflates a row layout only when no recycled
 * view is passed, keeps the row's logo and name views in a holder stored as the view's tag, then
 * fills them for the requested position. The name is set directly, and Picasso fetches the icon,
 * showing the launcher icon while loading and when the load fails.
 */
package com.lantatra.girlsgroup.hotgirljoin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class AppListAdapter extends ArrayAdapter {
    private LayoutInflater inflater;
    List<AppInfo> apps;
    Context context;

    public AppListAdapter(Context context, List<AppInfo> apps) {
        super(context, 0, apps);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.apps = apps;
    }

    /**
     * Indexes the list passed to the constructor; an out-of-range position throws from List.get.
     */
    public AppInfo getApp(int position) {
        return this.apps.get(position);
    }

    @Override
    public Object getItem(int position) {
        return this.getApp(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        AppListViewHolder appListViewHolder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.free_item_home_apps, parent, false);
            appListViewHolder = AppListViewHolder.create((LinearLayout) view);
            view.setTag(appListViewHolder);
        } else {
            // A recycled view already carries the holder set when it was inflated, so the lookups
            // by id are not repeated.
            appListViewHolder = (AppListViewHolder) view.getTag();
        }

        AppInfo appInfo = this.getApp(position);
        appListViewHolder.name.setText(appInfo.getName());
        Picasso.with(context)
                .load(appInfo.getIconUrl())
                .placeholder(R.mipmap.ic_launcher) // optional
                .error(R.mipmap.ic_launcher) // optional
                .into(appListViewHolder.logo);

        return appListViewHolder.root;
    }


    /**
     * Holds the row root plus its logo and name views, so they are found by id once per inflated
     * row.
     */
    private static class AppListViewHolder {
        public final LinearLayout root;
        public final ImageView logo;
        public final TextView name;

        private AppListViewHolder(LinearLayout root, ImageView logo, TextView name) {
            this.root = root;
            this.logo = logo;
            this.name = name;
        }

        public static AppListViewHolder create(LinearLayout linearLayout) {
            ImageView logo = linearLayout.findViewById(R.id.applogo);
            TextView title = linearLayout.findViewById(R.id.appname);
            return new AppListViewHolder(linearLayout, logo, title);
        }
    }
}
