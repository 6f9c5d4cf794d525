/*
 * Enumerates account-security error codes, each pairing a string code with a user-facing message;
 * the one constant is USER_ACCOUNT_LOCK, code 4018.
 */
package com.brasanor.yundt.cube.bundle.periodic.center.identity.api.exception;

/** 账号安全异常码 */
public enum AccountSecurityExceptionCode {
    USER_ACCOUNT_LOCK("4018", "用户账号已被锁定，请稍后再试");

    private final String code;
    private final String msg;

    AccountSecurityExceptionCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
