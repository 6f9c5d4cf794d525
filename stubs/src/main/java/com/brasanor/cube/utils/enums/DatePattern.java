// Stand-in for the platform class com.brasanor.cube.utils.enums.DatePattern.
package com.brasanor.cube.utils.enums;

public enum DatePattern {

    DATETIME_PATTERN("yyyy-MM-dd HH:mm:ss"),
    DATE_PATTERN("yyyy-MM-dd"),
    MONTH_PATTERN("yyyy-MM");

    private final String pattern;

    DatePattern(String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }
}
