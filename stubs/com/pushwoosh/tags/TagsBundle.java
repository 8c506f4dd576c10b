// Stand-in for the Pushwoosh SDK's TagsBundle: an unmodifiable map of tag names to values.
package com.pushwoosh.tags;

import java.util.HashMap;
import java.util.Map;

public final class TagsBundle {
    private final Map<String, Object> values;

    public TagsBundle() {
        this(new HashMap<>());
    }

    TagsBundle(Map<String, Object> values) {
        this.values = values;
    }

    /** A new bundle with these tags and the other's, the other's winning on the same name. */
    public TagsBundle plus(TagsBundle other) {
        Map<String, Object> copy = new HashMap<>(values);
        copy.putAll(other.values);
        return new TagsBundle(copy);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }
}
