/*
 * Checked exception for the callback crypto that keeps a numeric code next to its message, so
 * callers can branch on the stage that failed.
 */
package com.brasanor.yundt.cube.center.channel.wechat.callback;

/**
 * 企业微信回调加解密异常，code 为错误码
 */
public class AesException extends Exception {

    public static final int VALIDATE_SIGNATURE_ERROR = -40001;
    public static final int PARSE_XML_ERROR = -40002;
    public static final int COMPUTE_SIGNATURE_ERROR = -40003;
    public static final int ILLEGAL_AES_KEY = -40004;
    public static final int VALIDATE_CORPID_ERROR = -40005;
    public static final int DECRYPT_AES_ERROR = -40007;
    public static final int ILLEGAL_BUFFER = -40008;

    /**
     * Final, and set only by the constructor.
     */
    private final int code;

    public AesException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
