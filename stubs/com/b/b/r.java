package com.b.b;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/** Stand-in for the image loader that the app lists call by its obfuscated names; hands on to Picasso 2.5.2. */
public class r {
    private final Picasso picasso;

    private r(Picasso picasso) {
        this.picasso = picasso;
    }

    public static r a(Context context) {
        return new r(Picasso.with(context));
    }

    public a_2 a(String url) {
        return new a_2(picasso.load(url));
    }

    public static class a_2 {
        private final RequestCreator creator;

        a_2(RequestCreator creator) {
            this.creator = creator;
        }

        /** The image shown while loading. */
        public a_2 a(int placeholderRes) {
            creator.placeholder(placeholderRes);
            return this;
        }

        /** The image shown when loading fails. */
        public a_2 b(int errorRes) {
            creator.error(errorRes);
            return this;
        }

        public void a(ImageView view) {
            creator.into(view);
        }
    }
}
