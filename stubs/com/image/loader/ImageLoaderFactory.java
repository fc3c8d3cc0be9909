// Stand-in for the unserved com.image.loader library (no published artifact known). The callers
// show only create(Activity) and load(); nothing says what is loaded or where it goes, so the
// loader made here loads nothing.
package com.image.loader;

import android.app.Activity;

public final class ImageLoaderFactory {

    private ImageLoaderFactory() {
    }

    public static ImageLoader create(Activity activity) {
        return () -> {
            // Nothing to load: the callers do not say what the content is.
        };
    }
}
