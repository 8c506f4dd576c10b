// Stand-in for the Pushwoosh SDK's Pushwoosh: the push server can't be had, so tags are kept locally.
package com.pushwoosh;

import com.pushwoosh.tags.TagsBundle;

public final class Pushwoosh {
    private static final Pushwoosh INSTANCE = new Pushwoosh();

    private TagsBundle tags = new TagsBundle();

    private Pushwoosh() {
    }

    public static Pushwoosh getInstance() {
        return INSTANCE;
    }

    public synchronized void setTags(TagsBundle newTags) {
        tags = tags.plus(newTags);
    }

    /** All tags set so far, later values over earlier ones (what the server would hold). */
    public synchronized TagsBundle getTags() {
        return tags;
    }
}
