/*
 * Names the picture configuration types with a type key and a description, and offers a lookup by
 * key.
 */
package com.brasanor.yundt.module.bitem.api.enums;

public enum PictureConfigEnum {
    WEB_PC_LOGIN("web_pc_login", "登陆图片"),
    WEB_PC_BANNER("web_pc_banner", "banner图片");

    private String type;
    private String msg;

    PictureConfigEnum(String type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the matching constant's type, which equals the input, so it works as a check that
     * yields the key or null. Matching is case-sensitive, and a null input returns null.
     */
    public static String getPictureConfigType(String type) {
        for (PictureConfigEnum tagEnum : PictureConfigEnum.values()) {
            if (tagEnum.getType().equals(type)) {
                return tagEnum.type;
            }
        }
        return null;
    }
}
