/*
 * Holds a precompiled mobile-number pattern and a check that treats null as invalid instead of
 * throwing.
 */
package com.brasanor.yundt.module.customer.biz.util;

import java.util.regex.Pattern;

public class CommonUtil {

    /** A mainland mobile number: 11 digits starting with 1. */
    private static final Pattern PHONE_NUM = Pattern.compile("^1\\d{10}$");

    public static boolean checkPhoneNum(String phoneNum) {
        return phoneNum != null && PHONE_NUM.matcher(phoneNum).matches();
    }
}
