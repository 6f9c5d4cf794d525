// Stand-in for the platform class com.brasanor.eo.CamelToUnderline.
package com.brasanor.eo;

/** Converts between camelCase property names and snake_case column names. */
public final class CamelToUnderline {

    private CamelToUnderline() {
    }

    public static String camelToUnderline(String name) {
        if (name == null || name.isEmpty() || name.indexOf('_') >= 0) {
            return name == null ? null : name.toLowerCase();
        }
        StringBuilder sb = new StringBuilder(name.length() + 8);
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (Character.isUpperCase(c)) {
                if (i > 0 && name.charAt(i - 1) != '_') {
                    sb.append('_');
                }
                sb.append(Character.toLowerCase(c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public static String underlineToCamel(String name) {
        if (name == null || name.indexOf('_') < 0) {
            return name;
        }
        StringBuilder sb = new StringBuilder(name.length());
        boolean upper = false;
        for (char c : name.toLowerCase().toCharArray()) {
            if (c == '_') {
                upper = sb.length() > 0;
            } else {
                sb.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return sb.toString();
    }
}
