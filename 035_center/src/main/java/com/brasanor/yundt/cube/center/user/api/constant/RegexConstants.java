/*
 * Holds one regex that splits strings like age_asc into the field name age and the direction asc,
 * allowing trailing commas.
 */
package com.brasanor.yundt.cube.center.user.api.constant;

/**
 * @Description 正则表达式
 */
public class RegexConstants {

    public static final String REGEX_SORT_STR = "^(.*)_(asc|desc),*$";
}
