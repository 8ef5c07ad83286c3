/*
 * String helpers that turn null or empty input into an empty string.
 */
package com.renrotix.v3.mcore.core.helpers;

public class StringHelper {

    public String checkNotNull(String name) {
        if (name == null) {
            return "";
        }
        if (name.isEmpty()) {
            return "";
        }
        return name;
    }

    public String capitalize(String name) {
        if (name == null) {
            return "";
        }
        if (name.isEmpty()) {
            return "";
        }

        // Upper-cases each space-separated word's first character, e.g. "ana  maria" gives "Ana
        // Maria": the empty word between the spaces still adds a space, and the final trim drops
        // only the trailing one.
        StringBuffer parts = new StringBuffer();
        for (String n : name.split(" ")) {
            char[] c = n.trim().toCharArray();
            if (c.length > 0) {
                c[0] = Character.toUpperCase(c[0]);
            }
            parts.append(new String(c)).append(" ");
        }
        return parts.toString().trim();
    }
}
