/*
 * Shows one category of group entries. onCreate reads the whole raw JSON resource into a string,
 * picks an index range from the Position extra, collects the url field of each entry in that
 * range, reverses the list and hands it, with a category title, to a GroupListAdapter on a
 * vertical RecyclerView. A banner ad is placed in a container at startup, and leaving with Back
 * starts an interstitial load before finishing. The banner and its container live in static fields
 * shared by all instances.
 */
package com.lantatra.girlsgroup.hotgirljoin;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.lantatra.girlsgroup.hotgirljoin.adapter.GroupListAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Free_App_Grp_Activity extends AppCompatActivity {
    RecyclerView recyclerView;
    GroupListAdapter adapter;
    /**
     * Static, so each new instance replaces the banner and container held by the previous one;
     * onDestroy releases them.
     */
    public static AdView bannerAd;
    public static RelativeLayout adContainer;
    int position;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_activity_grp_main);
        recyclerView = findViewById(R.id.recycleView);
        // A missing extra defaults to 0, which selects the first range (1 to 500) and the first
        // title.
        position = getIntent().getIntExtra("Position",0);
        setupBannerAd();

        final ArrayList<String> data = new ArrayList<>();

        String json = null;
        {
            String result = null;
            // The whole resource is read into memory before parsing, and because this runs inside
            // onCreate, the read happens on the main thread.
            result = readStream(getResources().openRawResource(R.raw.free_girl_grp));
            json = result;
            // range of group entries shown for the selected category
            int s = 0;
            int e = 100;

            try {
                // Each position p from 0 to 13 selects indices 500p+1 to 500(p+1); for example,
                // position 2 reads 1001 to 1500. Any other position keeps the default range of 0
                // to 100, which is 101 entries.
                if(position == 0)
                {


                    s = 1;
                    e = 500;
                }

                else
                if(position == 1)
                {

                    s = 501;
                    e = 1000;
                }

          else if(position == 2)
                {
                    s = 1001;
                    e = 1500;
                }
                else if(position == 3)
                {
                    s = 1501;
                    e = 2000;
                }
                else if(position == 4)
                {
                    s = 2001;
                    e = 2500;
                }
                else if(position == 5)
                {
                    s = 2501;
                    e = 3000;
                }

                else if(position == 6)
                {
                    s = 3001;
                    e = 3500;
                }

                else if(position == 7)
                {
                    s = 3501;
                    e = 4000;
                }

                else if(position == 8)
                {
                    s = 4001;
                    e = 4500;
                }
                else if(position == 9)
                {
                    s = 4501;
                    e = 5000;
                }

                else if(position == 10)
                {
                    s = 5001;
                    e = 5500;
                }
                else if(position == 11)
                {
                    s = 5501;
                    e = 6000;
                }
                else if(position == 12)
                {
                    s = 6001;
                    e = 6500;
                }
                else if(position == 13)
                {
                    s = 6501;
                    e = 7000;
                }




                JSONArray ja = new JSONArray(json);
                // Both ends are inclusive, and index 0 is read only for positions outside 0 to 13.
                // If the array is shorter than e, getJSONObject throws JSONException, the catch
                // logs it, and data keeps the entries read so far, left unreversed.
                for(int i= s;i<=e;i++) {
                    JSONObject jsonobj = ja.getJSONObject(i);
                   // Only the url field of each entry is kept; an entry without that field throws
                   // JSONException and ends the loop in the same way.
                   String name = jsonobj.getString("url");
                    data.add(name);

                }
                // After reversing, the entry at index e comes first, for example index 500 for
                // position 0.
                Collections.reverse(data);   //list ulta
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }


        // The title stays empty for any position outside 0 to 13; each position in that range maps
        // to one fixed title.
        String ctit = "";
        if(position==0)
        {
            ctit = "Indian girls groups";
        }

                if(position==1) {   ctit =  "Punjabi girls groups"; }
                else
                    if(position==2) { ctit =  "Kerala girls groups"; }
                    else
                        if(position==3) { ctit = "Lahor girls groups"; }

                        else
                            if(position==4) { ctit =  "Local girls groups";}
                            else
                                if(position == 5) {ctit =  "Desi girls groups";}
                                else
                                    if(position == 6) {ctit = "Hot girls groups";}
                                        else
                                            if(position==7) {ctit = "Thailand girls groups";}
                                            else
                                                if(position==8) {ctit = "Pakistani girls groups";}
                                                else
                                                    if(position==9) {ctit = "Brazil girls groups";}
                                                    else
                                                        if(position==10) {ctit = "Nigerian girls groups";}
                                                        else
                                                            if(position==11) {ctit =  "USA girls groups";}
                                                                else
                                                                    if(position==12) {ctit =  "Canada girls groups";}
                                                                        else
                                                                            if(position==13) { ctit =   "Australian girls groups";}


        // The adapter receives the list, the position and the title; after a parse failure the
        // list may be empty or partial.
        adapter = new GroupListAdapter(this, data,position,ctit);

        // setHasFixedSize tells the RecyclerView that changes to the adapter's content do not
        // alter its own size, so it can skip a relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(Free_App_Grp_Activity.this));

        recyclerView.setAdapter(adapter);

    }

    private void setupBannerAd() {
        adContainer = findViewById(R.id.fbbanneradview);
        // The banner is built from the application context and the banner id string resource,
        // added to the container, then loaded.
        bannerAd = new AdView(getApplicationContext(), getResources().getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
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
        });
    }

    /**
     * Copies the stream into memory in 1024-byte chunks until read returns -1, closes both
     * streams, and decodes the bytes with the platform's default charset.
     */
    public String readStream(InputStream is) {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int i = 0;
        while (true) {
            try {
                while ((i = is.read(buffer)) != -1) {
                    bo.write(buffer, 0, i);
                }
            } catch (Exception e) {
                // a failed read is retried
                continue;
            }
            // This point is reached only after the inner loop ends normally at the end of the
            // stream.
            break;
        }
        try {
            bo.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bo.toString();
    }



    @Override
    protected void onDestroy() {
        bannerAd = null;
        adContainer = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The interstitial uses the application context, so its load carries on after this
        // activity finishes, and the ad is shown whenever it loads.
        AdsManager.initAds(getApplicationContext());
        finish();
       overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }

}
