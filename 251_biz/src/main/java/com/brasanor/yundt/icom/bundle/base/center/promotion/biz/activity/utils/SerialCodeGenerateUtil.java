/*
 * Produces coupon identifiers. It builds zero-padded three-digit batch numbers from the previous
 * batch number, makes random numeric coupon codes from a shared SecureRandom, and turns a coupon
 * code's string hash into a numeric user id. None of these methods depends on the others.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.utils;

import com.brasanor.cube.utils.RandomUtil;
import com.brasanor.huieryun.oss.api.IObjectStorageService;

import java.security.SecureRandom;

import org.apache.commons.lang3.StringUtils;

public class SerialCodeGenerateUtil {

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 批次编码生成规则
     * 规则：3位数字不够补0，
     */
    public static String generateCouponBatchNo(String currentBatchNo){
        // Blank input starts at "001"; "007" becomes 8 and then "008". Values over 999 print more
        // than three digits, and non-numeric input makes parseInt throw NumberFormatException.
        int index;
        if(StringUtils.isBlank(currentBatchNo)){
            index = 1;
        }else{
            Integer i = Integer.parseInt(currentBatchNo);
            index = i + 1;
        }
        IObjectStorageService objectStorageService = null;
        return String.format("%03d", index);
    }

    public static synchronized String generateCouponCode()
    {
        // The code's length equals the digit count of System.nanoTime() at the moment of the call.
        int length = String.valueOf(System.nanoTime()).length();
        StringBuilder s = new StringBuilder(length);
        // The first digit is 1 to 9, so the code never starts with zero.
        s.append(1 + RANDOM.nextInt(9));
        for (int i = 1; i < length; i++) {
            s.append(RANDOM.nextInt(10));
        }

        return s.toString();
    }

    /**
     * 根据券码算出用户id
     */
    public static Long gennarateUserIdByCouponCode(String couponCode){
        // Prefixes "1" to the absolute hash padded to 18 digits, so a hash of 12345 gives
        // 1000000000000012345; codes with equal hashes map to the same id, and a null code throws
        // NullPointerException.
        String format = "1" + String.format("%018d", Math.abs(couponCode.hashCode()));
        return Long.parseLong(format);
    }

    public static void main(String[] args) {
        System.out.println(RandomUtil.generateNumberString(6));
    }
}
