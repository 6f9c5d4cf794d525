/*
 * Maps a third-party login type number from 1 to 6 to the name of the handler bean that processes
 * it, and getBeanNameByLoginType does the lookup.
 */
package com.brasanor.yundt.cube.center.identity.biz.enums;

public enum ThirdLoginTypeMappingEnums {
    /**
     * 微信
     */
    WECHAT(1, "weChatHandler"),
    /**
     * QQ
     */
    QQ(2, "qqHandler"),
    /**
     * sina 微博
     */
    SINA(3, "sinaHandler"),
    /**
     * 钉钉
     */
    DINGTALK(4, "dingTalkHandler"),
    /**
     * 脸书
     */
    FACEBOOK(5, "faceBookHandler"),
    /**
     * 微信小程序
     */
    WECHAT_MINI_PROGRAM(6, "wechatMiniProgramHandler");

    private Integer loginType;
    private String beanName;


    ThirdLoginTypeMappingEnums(Integer loginType, String beanName) {
        this.loginType = loginType;
        this.beanName = beanName;
    }

    /**
     * 获取对应登陆类型的处理器bean名称，未匹配时返回null
     */
    public static String getBeanNameByLoginType(Integer loginType) {
        if (loginType == null) {
            return null;
        }
        for (ThirdLoginTypeMappingEnums content : ThirdLoginTypeMappingEnums.values()) {
            if (content.getLoginType().equals(loginType)) {
                return content.getBeanName();
            }
        }
        return null;
    }

    public Integer getLoginType() {
        return loginType;
    }

    /**
     * Setters change the shared enum constant, so any change affects every later lookup in the
     * process.
     */
    public void setLoginType(Integer loginType) {
        this.loginType = loginType;
    }

    public String getBeanName() {
        return beanName;
    }

    public void setBeanName(String beanName) {
        this.beanName = beanName;
    }
}
