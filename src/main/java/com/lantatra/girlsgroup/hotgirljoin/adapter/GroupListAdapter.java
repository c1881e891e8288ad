/*
 * Shows a RecyclerView of link rows, each with a join button that opens its link and a share
 * button that sends it as plain text. Both buttons advance the shared ad counter in AppConfig.
 * While their done flags are 0, the join button also advances the rate and share counters, and it
 * opens the matching dialog when a counter reaches its threshold. Confirming a dialog stores its
 * flag in SharedPreferences, and createItemHolder reads those stores back. The flags and editors
 * are static, so all instances share them.
 */
package com.lantatra.girlsgroup.hotgirljoin.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lantatra.girlsgroup.hotgirljoin.AdsManager;
import com.lantatra.girlsgroup.hotgirljoin.AppConfig;
import com.lantatra.girlsgroup.hotgirljoin.R;

import java.util.ArrayList;

public class GroupListAdapter extends RecyclerView.Adapter {

    private FragmentActivity activity;
    private ArrayList<String> links;
    private int groupCount;

    public GroupListAdapter(FragmentActivity activity, ArrayList<String> links, int groupCount, String titlePrefix) {
        this.activity = activity;
        this.links = links;
        this.groupCount = groupCount;
        this.titlePrefix = titlePrefix;
    }

    String titlePrefix;
    int position;

    /**
     * 0 means the prompt is still due. It becomes 1 from stored preferences or after the user
     * confirms.
     */
    public static int rateDone;
    public static int shareDone;

    /**
     * These editors are assigned in createItemHolder. The dialogs that use them are opened only
     * from row clicks, so a holder, and with it the editors, exists first.
     */
    public static SharedPreferences.Editor sharePrefEditor;
    public static SharedPreferences.Editor ratePrefEditor;

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        Button joinButton;
        Button shareButton;

        public GroupViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.textGroupList);
            joinButton = view.findViewById(R.id.btnJoin);
            shareButton = view.findViewById(R.id.btnShare);
        }
    }

    /**
     * Inflates a row and, on every call, reloads both done flags from preferences. The stored
     * value is the string "true", and this code only ever raises the flags to 1, never back to 0.
     */
    public GroupViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.free_row_grp_items, parent, false);

        GroupViewHolder holder = new GroupViewHolder(v);

        SharedPreferences ratePref = activity.getSharedPreferences("rate_pref", 0);
        ratePrefEditor = ratePref.edit();
        if (ratePref.getString("pref_check_rate", "false").equals("true")) {
            rateDone = 1;
        }
        SharedPreferences sharePref = activity.getSharedPreferences("share_pref", 0);
        sharePrefEditor = sharePref.edit();
        if (sharePref.getString("pref_check_share", "false").equals("true")) {
            shareDone = 1;
        }


        return holder;
    }



    public void bindItemHolder(GroupViewHolder holder, int position) {
        final String link = links.get(position);
        // Rows are numbered from 1, so position 0 is titled with the prefix followed by " 1".
        this.position = position + 1;
        holder.titleView.setText(titlePrefix + " " + this.position);

        int rem = position % 2;

        holder.joinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The counter runs 1, 2, 3, 4. On the click where it equals the threshold (5 by
                // default), it resets to 1 and loads ads instead of incrementing. Clicks on both
                // buttons in every row feed this one counter.
                if ( AppConfig.adThreshold == AppConfig.adCounter ) {
                    AppConfig.adCounter = 1;
                    AdsManager.initAds(activity);
                } else {
                    AppConfig.adCounter++;
                }
                // Once rateDone is 1, the rate counter stops advancing. With the default threshold
                // of 10, the tenth counted join click opens the dialog.
                if(rateDone == 0) {
                    if (AppConfig.rateThreshold == AppConfig.rateCounter) {
                        AppConfig.rateCounter = 1;
                        showRateDialog();
                    } else {
                        AppConfig.rateCounter++;
                    }
                }
                // Sharing uses the same scheme with a threshold of 15. If both counters reach
                // their thresholds on one click, both dialogs are requested, rate first.
                if(shareDone == 0) {
                    if (AppConfig.shareThreshold == AppConfig.shareCounter) {
                        AppConfig.shareCounter = 1;
                        showShareDialog();
                    } else {
                        AppConfig.shareCounter++;
                    }
                }

                // A link that no app can handle raises ActivityNotFoundException, which is caught
                // and reported with a long toast.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "No application can handle this request."
                            + " Please install a web browser or check your URL.", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        });


        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ( AppConfig.adThreshold == AppConfig.adCounter ) {
                    AppConfig.adCounter = 1;
                    AdsManager.initAds(activity);
                } else {
                    AppConfig.adCounter++;
                }
                // Sends the raw link through a chooser; any exception is only logged.
                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, link);
                    sendIntent.setType("text/plain");
                    activity.startActivity(Intent.createChooser(sendIntent, "Share..."));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The dialog cannot be cancelled, so its only exit is the confirm button. Confirming marks
     * sharing as done before the app's store link is sent to a fixed target package.
     */
    public void showShareDialog(){
        final SweetAlertDialog pDialog = new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        pDialog.setTitleText("ShareApp!")
                .setContentText("Please Share this App to 10 Groups And 10 Person WhatsApp to Join More Groups!")
                .setConfirmText("Share Now !").showCancelButton(false)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog fDialog) {
                        fDialog.cancel();

                        try{
                            // The flag is persisted too, so createItemHolder restores it after a restart.
                            shareDone= 1;
                            sharePrefEditor.putString("pref_check_share", "true");
                            sharePrefEditor.commit();
                            Intent share = new Intent(android.content.Intent.ACTION_SEND);
                            share.setType("text/plain");
                            share.setPackage("com.whatsapp");
                            share.putExtra(Intent.EXTRA_SUBJECT, "Girls Groups for WhatsApp");
                            String ShareSub = "*Hot Girls Groups for WhatsApp* \n\n Wow! Try This amazing App Hot Girls Whatsapp Groups \"Make your own Girlfriend.. I am loving it and I am sure you will like it too. Install app from\" \n https://play.google.com/store/apps/details?id=";
                            // The message is the fixed ShareSub text followed by this app's
                            // package name, which completes the store link.
                            share.putExtra(Intent.EXTRA_TEXT,ShareSub+activity.getPackageName());
                            try {
                                activity.startActivity(Intent.createChooser(share, "Share!"));
                            } catch (ActivityNotFoundException e1) {
                                Toast.makeText(activity, "Whatsapp have not been installed.",
                                        Toast.LENGTH_SHORT).show();
                            }
                        }catch(Exception e){}

                    }
                })
                .show();
    }

    public  void showRateDialog(){
        final SweetAlertDialog pDialog = new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        pDialog.setTitleText("Rate Us !")
                .setContentText("Please give 5 rate to Join More Groups")
                .setConfirmText("Rate Now !").showCancelButton(false)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog fDialog) {
                        fDialog.cancel();
                        try {
                            ratePrefEditor.putString("pref_check_rate", "true");
                            ratePrefEditor.commit();
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getApplication().getPackageName())));
                            rateDone = 1;
                        } catch (ActivityNotFoundException e) {
                            // On this fallback path rateDone stays 0 for now, but the stored flag
                            // makes createItemHolder set it to 1 the next time a row is created.
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getApplication().getPackageName())));
                        }

                    }
                })
                .show();
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    /**
     * Both hooks cast to GroupViewHolder, which holds because onCreateViewHolder only returns that
     * type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((GroupViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }
}
