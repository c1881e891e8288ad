/*
 * Exit screen with three ways out. Yes finishes this activity, while No and Back both return to
 * the main activity, and No also starts an interstitial load. A list below shows the fetched apps
 * and opens a tapped entry's market: link.
 */
package com.lantatra.girlsgroup.hotgirljoin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

public class Free_ExitActivity extends AppCompatActivity {
    ListView appList;

    Button btnYES , btnNO;
    ExitAppListAdapter appadapter;
    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity; the main activity is then started
        // explicitly, so Back leads there instead of leaving the app.
        super.onBackPressed();
        startActivity(new Intent(Free_ExitActivity.this, IBook_Main_Activity_.class));
        finish();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_activity_exit);
        btnYES = findViewById(R.id.btnYes);
        btnNO = findViewById(R.id.btnNo);


        btnYES.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only this activity is finished here.
                finish();
            }
        });



        btnNO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(Free_ExitActivity.this, IBook_Main_Activity_.class));
                finish();
                // The interstitial load starts after finish and uses the application context, so
                // it is not tied to this screen.
                AdsManager.initAds(getApplicationContext());
                overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
            }
        });



        appList = findViewById(R.id.listApps);
        // Uses the same shared list as the main grid, so row i maps to apps.get(i).
        appadapter = new ExitAppListAdapter(getApplicationContext(), AppConfig.apps);
        appList.setAdapter(appadapter);

        appList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // Any failure to open the link, such as no app handling market: URIs, is
                    // silently ignored.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + AppConfig.apps.get(i).getUrl())));
                } catch (Exception e) {

                }

            }
        });


    }


}
