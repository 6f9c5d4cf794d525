/*
 * Holds two fixed applet name strings, suitable as WeChat appName keys.
 */
package com.brasanor.yundt.cube.center.user.api.partner.wechat.constants;

public class WechatAppNameConstant {

    public static final String IMK_APPLET = "imkApplet";
    public static final String ICOM_APPLET = "icomApplet";
}
