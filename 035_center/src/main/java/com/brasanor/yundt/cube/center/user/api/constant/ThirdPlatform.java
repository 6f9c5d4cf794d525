/*
 * Third-party login platforms keyed by int codes 1 to 5, with fromCode mapping a code back to its
 * constant.
 */
package com.brasanor.yundt.cube.center.user.api.constant;

/**
 * 第三方平台:1 微信， 2 QQ， 3 新浪， 4 支付宝， 5 钉钉
 */
public enum ThirdPlatform {
    WECHAT(1),
    QQ(2),
    SINA(3),
    ALIPAY(4),
    DINGTALK(5);

    private final int code;

    ThirdPlatform(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * 按代码取平台, 未知代码返回null
     */
    public static ThirdPlatform fromCode(int code) {
        for (ThirdPlatform e : values()) {
            // A linear scan over the constants; an unknown code such as 0 returns null, so callers
            // must handle null.
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
