package com.lantatra.girlsgroup.hotgirljoin;

import com.b.a.s;
import com.b.a.v;
import com.b.a.x;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigFetcher {

  public static String fileName =  "iBook_HotGirlWAGroup.txt" ;
   private static x response;

    /**
     * Fetches lastLink plus fileName and parses the body as a JSON object, so lastLink must be set
     * first. Returns null on an I/O or parse failure.
     */
    public static JSONObject fetchConfig() {
        try {
            String url = AppConfig.lastLink + fileName;
            s client = new s();
            v request = (new v.a_2()).a(url).a();
            response = client.a(request).a();
            return new JSONObject(response.g().f());
        } catch (IOException ioException) {
            return null;
        } catch (JSONException jsonException) {
            return null;
        }
    }
}
