/*
 * Mixes mutable connection settings with fixed terminal codes and the fields left out of signing.
 */
package com.brasanor.yundt.cube.center.payment.constant;

public class PayConstant {
    /**
     * Non-final and never assigned here, so each stays null until some code sets it.
     */
    public static String STORE_ID;
    public static String APP_ID;
    public static String API_SECRET;
    public static String REQ_URL;

    /**
     * 终端
     */
    public static final String MOBILE_TERMINAL = "2";
    public static final String PC_TERMINAL = "1";

    // 签名时排除的字段
    public static final String[] ENCRYPT_SIGN_EXCLUDE_ATTR = new String[]{"sign", "extFields", "globalSign"};
}
