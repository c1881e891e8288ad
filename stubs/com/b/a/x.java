package com.b.a;

import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;

/** Stand-in for the HTTP response of the client in s: g() is its body, whose f() reads it as text; hands on to OkHttp 2.7.5. */
public class x {
    private final Response response;

    x(Response response) {
        this.response = response;
    }

    public a_2 g() {
        return new a_2(response.body());
    }

    public static class a_2 {
        private final ResponseBody body;

        a_2(ResponseBody body) {
            this.body = body;
        }

        public String f() throws IOException {
            return body.string();
        }
    }
}
