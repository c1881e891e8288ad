/*
 * Fetches a JSON configuration with a blocking OkHttp call to AppConfig.lastLink with the file
 * name appended, and parses the response body as one JSONObject. An IOException, or a body that is
 * not a JSON object, yields null, so callers must check for null before reading fields.
 */
package com.lantatra.girlsgroup.hotgirljoin;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigFetcher {

  public static String fileName =  "iBook_HotGirlWAGroup.txt" ;
   private static Response response;

    public static JSONObject fetchConfig() {
        try {
            String url = AppConfig.lastLink + fileName;
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(url).build();
            response = client.newCall(request).execute();
            return new JSONObject(response.body().string());
        } catch (IOException ioException) {
            return null;
        } catch (JSONException jsonException) {
            return null;
        }
    }
}
