package com.brasanor.yundt.module.trade.biz.util;

import java.util.Objects;
import java.util.regex.Pattern;

public class NumberFormatUtils {

    /**
     * 校验为 正整数 false 非正整数,true 为正整数
     * @param arg
     * @return
     */
    public static boolean isPositiveInteger(String arg){
        if (Objects.isNull(arg)){
            return false;
        }
        String pattern = "\\d+";
        boolean bool = Pattern.matches(pattern, arg);
        // Leading zeros pass, e.g. "007" is true, while "0" is false. Digit strings beyond int
        // range are rejected as false.
        if (bool) {
            try {
                if (Integer.valueOf(arg) <= 0) {
                    return false;
                }
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return bool;
    }

    public static void main(String[] args) {
       boolean bool = isPositiveInteger("-1.1");
        System.out.println(bool);
    }


}
