// Stand-in for the platform class com.brasanor.cube.utils.VariableUtil.
package com.brasanor.cube.utils;

public class VariableUtil {

    /** camelCase to underscore_case, e.g. createTime gives create_time. */
    public static String underscoreName(String name) {
        StringBuilder sb = new StringBuilder();
        for (char c : name.toCharArray()) {
            if (Character.isUpperCase(c)) {
                if (sb.length() > 0) {
                    sb.append('_');
                }
                sb.append(Character.toLowerCase(c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
