package com.b.a;

import com.squareup.okhttp.Request;

/** Stand-in for the HTTP request of the client in s: a GET request, built by v.a_2; hands on to OkHttp 2.7.5. */
public class v {
    final Request request;

    v(Request request) {
        this.request = request;
    }

    public static class a_2 {
        private final Request.Builder builder = new Request.Builder();

        public a_2 a(String url) {
            builder.url(url);
            return this;
        }

        public v a() {
            return new v(builder.build());
        }
    }
}
