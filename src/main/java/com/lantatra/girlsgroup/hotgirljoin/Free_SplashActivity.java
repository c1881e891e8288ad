/*
 * Splash screen that loads the list of promoted apps before opening the main activity. When a
 * network is available, it decodes the base address into AppConfig.lastLink and runs LoadAppsTask.
 * That task fetches the configuration in the background, fills AppConfig.apps and the version and
 * store fields, then starts the main activity. Without a network, a dialog is shown whose OK
 * button finishes the splash.
 */
package com.lantatra.girlsgroup.hotgirljoin;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.Window;
import android.view.WindowManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Free_SplashActivity extends AppCompatActivity {

    AppConfig appConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //full screen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // The no-title feature and the fullscreen flag are set above, before this call, because
        // window features must be requested before content is added.
        setContentView(R.layout.free_activity_splash);

        // The shared list is replaced with an empty one on each launch, so entries from an earlier
        // run are dropped before the task fills it.
        AppConfig.apps = new ArrayList<>();
        appConfig = new AppConfig(this);
        try {
            if (appConfig.isNetworkAvailable()) {

                byte[] decodedBytes = Base64.decode(AppConfig.BASE_ENDPOINT, Base64.DEFAULT);
                // The fetcher prefixes this decoded string to the file name, so it must be set
                // before the task starts.
                AppConfig.lastLink = new String(decodedBytes, StandardCharsets.UTF_8);
                LoadAppsTask task = new LoadAppsTask();
                task.execute();

            } else {

                SweetAlertDialog alertDialog = new SweetAlertDialog(Free_SplashActivity.this, SweetAlertDialog.WARNING_TYPE);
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


    class LoadAppsTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {

            try {

                JSONObject dataObj = ConfigFetcher.fetchConfig();
                if (dataObj != null && dataObj.length() > 0) {
                    JSONArray data = dataObj.getJSONArray("FSSApps");
                    // The first entry also supplies the version, the update link and the backup
                    // link, and the loop below adds it to the list as well if it is visible.
                    JSONObject appInfo = data.getJSONObject(0);
                    AppConfig.appVersion = appInfo.getString("FSSVersion");
                    AppConfig.marketUrl = appInfo.getString("FSSurl");
                    AppConfig.marketUrlBackup = appInfo.getString("FSApp");
                    int total = data.length();
                    if (total > 0) {
                        for (int i = 0; i < total; i++) {
                            AppInfo app = new AppInfo();
                            JSONObject dataObject = data.getJSONObject(i);
                            String appName = dataObject.getString("FSSName");
                            String bundleId = dataObject.getString("FSSUrl");
                            String iconUrl = dataObject.getString("FSSIcon");
                            String appDesc = dataObject.getString("FSSDesc");

                            app.setName(appName);
                            app.setUrl(bundleId);
                            app.setIconUrl(iconUrl);
                            app.setDescription(appDesc);
                            // Visibility is a substring test, so "true" shows the entry and
                            // "false" hides it; a missing FSSView key throws and stops the loop.
                            boolean isVisible = dataObject.getString("FSSView").contains("true");
                            if (isVisible) {
                                AppConfig.apps.add(app);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
            }

            // Any JSONException ends parsing early and keeps the apps added so far; a null or
            // empty config leaves the list empty.
            return null;
        }

        protected void openMainActivity(Void result) {
            super.onPostExecute(result);
            startActivity(new Intent(Free_SplashActivity.this, IBook_Main_Activity_.class));
            finish();
        }

        @Override
        protected void onPostExecute(Void result) {
            // The main activity opens once the background work returns, whether the fetch
            // succeeded or not.
            openMainActivity(result);
        }


    }
}
