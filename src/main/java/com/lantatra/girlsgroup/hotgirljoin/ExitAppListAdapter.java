/*
 * Supplies rows for the exit screen's app list, in the same way as the main grid's adapter except
 * that each row also shows the app's description. getView inflates the row layout only when no
 * recycled view is given, keeps the logo, name and description views in a holder stored as the
 * view's tag, and fills them from the AppInfo at that position. Picasso loads the icon and shows
 * the launcher icon while loading or on error.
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

public class ExitAppListAdapter extends ArrayAdapter {
    private LayoutInflater inflater;
    List<AppInfo> apps;
    Context context;

    public ExitAppListAdapter(Context context, List<AppInfo> apps) {
        super(context, 0, apps);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.apps = apps;
    }

    /**
     * Returns the entry at that index of the list given to the constructor; an index outside the
     * list throws from List.get.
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
        ExitAppViewHolder appViewHolder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.free_row_applistexit, parent, false);
            appViewHolder = ExitAppViewHolder.create((LinearLayout) view);
            view.setTag(appViewHolder);
        } else {
            // The tag cast assumes every recycled view was inflated by this adapter and tagged
            // with an ExitAppViewHolder.
            appViewHolder = (ExitAppViewHolder) view.getTag();
        }

        AppInfo appInfo = this.getApp(position);
        appViewHolder.name.setText(appInfo.getName());
        appViewHolder.description.setText(appInfo.getDescription());
        Picasso.with(context)
                .load(appInfo.getIconUrl())
                .placeholder(R.mipmap.ic_launcher) // optional
                .error(R.mipmap.ic_launcher) // optional
                .into(appViewHolder.logo);

        return appViewHolder.root;
    }

    private static class ExitAppViewHolder {
        public final LinearLayout root;
        public final ImageView logo;
        public final TextView name;
        public final TextView description;

        private ExitAppViewHolder(LinearLayout root, ImageView logo, TextView name, TextView description) {
            this.root = root;
            this.logo = logo;
            this.name = name;
            this.description = description;
        }

        /**
         * Looks up the three child views by id once per inflated row; if the layout lacks one of
         * the ids, that field is null.
         */
        public static ExitAppViewHolder create(LinearLayout linearLayout) {
            ImageView logo = linearLayout.findViewById(R.id.applogo);
            TextView title = linearLayout.findViewById(R.id.appname);
            TextView description = linearLayout.findViewById(R.id.txtDescription);
            return new ExitAppViewHolder(linearLayout, logo, title, description);
        }
    }
}
