/*
 * Holds one pattern that matches sort tokens such as field_asc or field_desc.
 */
package com.brasanor.yundt.cube.center.member.api.constants;

/**
 * <p>
 * 正则表达式常量定义
 * </p>
 */
public class RegexConstants {
    /**
     * The greedy group 1 keeps everything up to the last underscore, so "create_time_desc,," gives
     * "create_time" and "desc", and trailing commas are allowed.
     */
    public final static String REGEX_SORT_STR = "^(.*)_(asc|desc),*$";
}
