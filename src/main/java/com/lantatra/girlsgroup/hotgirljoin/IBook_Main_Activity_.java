/*
 * Main screen showing a grid of the promoted apps from AppConfig.apps, a native ad, custom fonts
 * on three labels, and buttons that the layout wires to other screens and store links. After
 * setting up the views, onCreate compares the installed version with AppConfig.appVersion when
 * online and shows an update dialog that cannot be dismissed if the installed version is older.
 * When offline, it shows a dialog that closes the screen. Back goes to the exit screen.
 */
package com.lantatra.girlsgroup.hotgirljoin;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public class IBook_Main_Activity_ extends AppCompatActivity {
    private String versionName;
    AppConfig appConfig;

    private Typeface typeface;
    private TextView myWorkText;
    private TextView editorText;
    private TextView tutorialText;

    GridView gridView;
    AppListAdapter appadapter;
    SharedPreferences prefs;

    private void setupFonts() {
        // The font is loaded from assets; if the file is missing, createFromAsset throws and
        // onCreate fails.
        typeface = Typeface.createFromAsset(getAssets(), "QuantifyBold.ttf");
        editorText = findViewById(R.id.tv_editor);
        editorText.setTypeface(typeface);
        myWorkText = findViewById(R.id.tv_mywork);
        myWorkText.setTypeface(typeface);
        tutorialText = findViewById(R.id.tv_tutorial);
        tutorialText.setTypeface(typeface);
    }

    /**
     * Creates a native ad for the given activity and, when it loads, renders it with the
     * 300-height template into the container, replacing any earlier content and making the
     * container visible; errors leave the container as it was.
     */
    public void loadNativeAd(final Activity activity) {
        final LinearLayout adContainer = activity.findViewById(R.id.fb_native_ad_container);
        final NativeAd nativeAd = new NativeAd(activity, getResources().getString(R.string.fb_native_id));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Checks that the callback is for this ad instance before rendering it.
                if (nativeAd == ad) {
                    adContainer.setVisibility(View.VISIBLE);
                    View adView = NativeAdView.render(activity, nativeAd, NativeAdView.Type.HEIGHT_300);
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });
        nativeAd.loadAd();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen, and the exit screen is then opened in its
        // place with a slide animation.
        super.onBackPressed();
        startActivity(new Intent(IBook_Main_Activity_.this, Free_ExitActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //full screen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ibook_activity_main_);
        com.a.a.b_2.a(new com.a.a.b_2.b_3(5, 3));
        com.a.a.b_2.b(this);
        com.a.a.b_2.c(this);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        loadNativeAd(IBook_Main_Activity_.this);

        gridView = findViewById(R.id.gridView1);
        // The grid shows the same shared list that the splash task filled, so grid position i is
        // AppConfig.apps.get(i).
        appadapter = new AppListAdapter(getApplicationContext(), AppConfig.apps);
        gridView.setAdapter(appadapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                try {
                    // The stored url is used as the package id in a market: link; if no app can
                    // handle it, startActivity throws and a toast is shown.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + AppConfig.apps.get(i).getUrl())));

                } catch (Exception e) {
                    Toast.makeText(IBook_Main_Activity_.this, "Unable to open this app.", Toast.LENGTH_SHORT).show();
                }

            }

        });

        setupFonts();

        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        this.appConfig = new AppConfig(this);


        try {

            // AppConfig.appVersion holds whatever the splash fetch stored from the first config
            // entry.
            if (appConfig.isNetworkAvailable()) {


                // Compares the versions part by part, so "1.2" against "1.3" shows the dialog and
                // "1.10" ranks above "1.9". A null or non-numeric version throws and skips the
                // dialog.
                if (compareVersions(versionName, AppConfig.appVersion) < 0) {
                    SweetAlertDialog alertDialog = new SweetAlertDialog(IBook_Main_Activity_.this, SweetAlertDialog.WARNING_TYPE);
                    // Outside touches and Back are both disabled, so the dialog can only be closed
                    // through its button, which opens the update link and finishes this screen.
                    alertDialog.setCanceledOnTouchOutside(false);
                    alertDialog.setCancelable(false);
                    alertDialog.setTitleText("Update App!")
                            .setContentText("Link Successful Aadhar Card Please Update your App!!")
                            .setConfirmText("Update Now")
                            .showCancelButton(false)
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.marketUrl)));
                                    sweetAlertDialog.cancel();
                                    finish();
                                }
                            }).show();
                }


            } else {


                // Only outside touches are disabled here, so Back can still cancel this dialog
                // without finishing the screen.
                SweetAlertDialog alertDialog = new SweetAlertDialog(IBook_Main_Activity_.this, SweetAlertDialog.WARNING_TYPE);
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setTitleText("OOps!")
                        .setContentText("Network Not Available! Please Check your Internet Connection!!")
                        .setConfirmText("OK")
                        .showCancelButton(false)
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.cancel();
                                finish();
                            }
                        }).show();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Opens Free_App_MainActivity without finishing this screen, and starts an interstitial load
     * that shows whenever it finishes loading.
     */
    public void onEditorClicked(View view) {
        startActivity(new Intent(getApplicationContext(), Free_App_MainActivity.class));

        AdsManager.initAds(getApplicationContext());
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);

    }

    public void onMoreAppClicked(View view) {
        // Opens the developer page on the store site, built from the developer_id string resource.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.developer_id))));
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }

    public void onTopAppClicked(View view) {
        // Opens the backup store link read from the first config entry during the splash fetch.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.marketUrlBackup)));
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }

    /** Compares dotted versions part by part as whole numbers; a missing part counts as 0. */
    static int compareVersions(String version, String other) {
        String[] parts = version.split("\\."), otherParts = other.split("\\.");
        // Loops over the longer length, so "1.2" against "1.2.0" compares 1 with 1, 2 with 2, then
        // 0 with 0, and returns 0. "2.0" against "1.9.9" returns at the first part, since 2 > 1.
        for (int i = 0; i < Math.max(parts.length, otherParts.length); i++) {
            // Integer.parseInt throws NumberFormatException for a part such as "0-beta", and the
            // caller's try block catches it.
            int order = Integer.compare(i < parts.length ? Integer.parseInt(parts[i]) : 0,
                    i < otherParts.length ? Integer.parseInt(otherParts[i]) : 0);
            if (order != 0) {
                return order;
            }
        }
        return 0;
    }


}
