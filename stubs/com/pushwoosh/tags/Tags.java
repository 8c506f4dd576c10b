// Stand-in for the Pushwoosh SDK's Tags: makes one-tag bundles.
package com.pushwoosh.tags;

import java.util.Collections;

public final class Tags {
    private Tags() {
    }

    public static TagsBundle booleanTag(String key, boolean value) {
        return new TagsBundle(Collections.singletonMap(key, value));
    }
}
