package com.b.a;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.OkHttpClient;

import java.io.IOException;

/** Stand-in for the HTTP client that ConfigFetcher calls by its obfuscated names; hands on to OkHttp 2.7.5. */
public class s {
    private final OkHttpClient client = new OkHttpClient();

    /** Prepares the request; the returned call's a() executes it. */
    public a_2 a(v request) {
        return new a_2(client.newCall(request.request));
    }

    public static class a_2 {
        private final Call call;

        a_2(Call call) {
            this.call = call;
        }

        public x a() throws IOException {
            return new x(call.execute());
        }
    }
}
