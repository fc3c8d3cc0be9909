// Stand-in for the unserved com.image.loader library (no published artifact known): the loader
// MainFragment asks to load the first slide's image content.
package com.image.loader;

public interface ImageLoader {

    /** Loads the content; called each time the first slide is shown. */
    void load();
}
