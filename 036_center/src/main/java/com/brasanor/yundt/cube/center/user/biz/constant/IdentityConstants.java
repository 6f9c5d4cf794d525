/*
 * Holds the login methods as an enum and keeps one current login type in a static field. Callers
 * read and change that field through the getter and setter.
 */
package com.brasanor.yundt.cube.center.user.biz.constant;

public class IdentityConstants {
    /**
     * 现阶段只支持一种认证方式。
     */
    public static LoginType loginType;

    public enum LoginType {
        mobile("mobile"),//手机号验证码登陆
        phone("phone"),//电话号验证码登陆
        name("name"),//用户名登陆
        email("email"),//邮箱验证码登陆
        account("account"),
        openId("openId"),
        nameMobile("nameMobile"),//混合身份：用户名，手机，电话密码登陆
        nameMobielEmail("nameMobielEmail"),//混合身份：用户名，手机，电话，邮箱密码登陆
        nameMobileEmailCard("nameMobileEmailCard"),//混合身份：用户名，手机，电话，邮箱，身份证密码登陆
        nameCode("nameCode"),
        namePwd("namePwd");

        private String code;

        LoginType(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        /**
         * Scans the constants in declaration order and returns the first whose code equals the
         * argument exactly. For an unknown or null code it returns null, since equals(null) is
         * false.
         */
        public static LoginType getLoginTypeByCode(String code){
            LoginType ltype = null;
            for (LoginType type : LoginType.values()) {
                if(type.getCode().equals(code)){
                    ltype = type;
                    break;
                }
            }
            return ltype;
        }
    }

    public static LoginType getLoginType() {
        return loginType;
    }

    /**
     * This is state for the whole process, so the last call wins for every reader.
     */
    public static void setLoginType(LoginType loginType) {
        IdentityConstants.loginType = loginType;
    }
}
