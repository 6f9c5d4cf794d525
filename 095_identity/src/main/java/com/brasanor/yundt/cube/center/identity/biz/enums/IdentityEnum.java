/*
 * Lists login methods, each with an integer code and a Chinese description. Codes 0 to 7 cover
 * credential combinations, and 101 to 106 cover phone-bound third-party logins. getEnumByIndex
 * resolves a code back to its constant.
 */
package com.brasanor.yundt.cube.center.identity.biz.enums;

public enum IdentityEnum {
    /**
     * 手机号>用户名>邮箱 + 密码
     */
    LOGIN_MULTIPLE_PASSWORD(0, "手机号>用户名>邮箱 + 密码"),
    /**
     * 用户名+密码
     */
    LOGIN_USERNAME_PASSWORD(1, "用户名+密码"),
    /**
     * 手机+密码
     */
    LOGIN_PHOHE_PASSWORD(2, "手机+密码"),
    /**
     * 手机+验证码
     */
    LOGIN_PHOHE_CODE(3, "手机+验证码"),

    /**
     * 邮箱+密码
     */
    LOGIN_EMAIL_PASSWORD(4, "邮箱+密码"),
    /**
     * 身份证+密码
     */
    LOGIN_IDCARD_PASSWORD(5, "身份证+密码"),
    /**
     * 用户名+加密码+图形验证码
     */
    LOGIN_USERNAME_PASSWORD_CODE(6, "用户名+加密码+图形验证码"),
    /**
     * 用户名+加密码+滑块验证码
     */
    LOGIN_USERNAME_PASSWORD_SLIDE_CODE(7, "用户名+加密码+滑块验证码"),

    /**
     * 手机绑定微信登陆
     */
    LOGIN_PHOHE_BIND_WEIXIN(101, "手机绑定微信登陆"),
    /**
     * 手机绑定qq登陆
     */
    LOGIN_PHONE_BIND_QQ(102, "手机绑定QQ登录"),
    /**
     * 手机绑定微博登陆
     */
    LOGIN_PHONE_BIND_WEIBO(103, "手机绑定微博登录"),
    /**
     * 手机绑定钉钉登陆
     */
    LOGIN_PHONE_BIND_DINGTALK(104, "手机绑定钉钉登录"),
    /**
     * 手机绑定facebook登陆
     */
    LOGIN_PHONE_BIND_FACEBOOK(105, "手机绑定FACEBOOK登录"),
    /**
     * 手机绑定微信小程序登陆
     */
    LOGIN_PHONE_BIND_WECHAT_MINI_PROGRAM(106, "手机绑定微信小程序登录");
    private Integer code;
    private String desc;

    IdentityEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans values() in order and returns null when no code matches; for example, 8 or 100 both
     * give null. index must be non-null, since intValue() is called on it directly.
     */
    public static IdentityEnum getEnumByIndex(Integer index) {
        for (IdentityEnum statusEnum : IdentityEnum.values()) {
            // Compares unboxed ints rather than calling equals, so codes match by value; index 103
            // returns LOGIN_PHONE_BIND_WEIBO.
            if (statusEnum.getCode().intValue() == index.intValue()) {
                return statusEnum;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

}
