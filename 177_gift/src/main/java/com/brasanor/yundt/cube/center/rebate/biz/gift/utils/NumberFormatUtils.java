/*
 * Checks that a string is a plain unsigned decimal number with an optional length cap and a
 * bounded count of fraction digits.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.utils;

import java.util.Objects;
import java.util.regex.Pattern;

public class NumberFormatUtils {

    /**
     * 判断一个数字字符串是否为数字,并且是否符合指定格式精度
     * @param number 字符串数字
     * @param minFloat 小数位最小长度
     * @param maxFloat 小数位最大长度
     * @param numberMaxLength 该字符串最大长度(包含'.'),不大于0时不限制
     */
    public static boolean numberCheck(String number,int minFloat,int maxFloat,int numberMaxLength) {
        if(Objects.isNull(number)){
            return false;
        }
        if(numberMaxLength > 0){
            if(number.length() > numberMaxLength){
                return false;
            }
        }
        // For minFloat 0 and maxFloat 2 the pattern becomes ^\d+(\.\d{0,2})?, so "12." also
        // passes, while signs, exponents and commas never do.
        String pattern = String.format("^\\d+(\\.\\d{%s,%s})?", minFloat, maxFloat);
        // Pattern.matches needs the whole string to match, not just a prefix.
        return Pattern.matches(pattern, number);
    }



    public static void main(String[] args) {
        // "111212.12" has 9 characters, within the cap of 10, and two fraction digits, so this
        // prints true.
        boolean bool =  numberCheck("111212.12",0,2,10);
        System.out.println(bool);
    }

}
