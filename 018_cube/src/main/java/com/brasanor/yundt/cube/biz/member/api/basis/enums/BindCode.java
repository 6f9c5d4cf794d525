/*
 * Lists the result codes and messages for a member-binding request: three binding failures,
 * success, a parameter error, a retryable system error, and member-not-found.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.enums;

public enum BindCode {
    NOT_BRAND_MEMBER("E02", "绑定失败，非品牌会员，不可绑定"),
    BIND_BY_OTHER("E03", "绑定失败，已被其他用户绑定"),
    ALREADY_BIND("E04", "绑定失败，该帐号已经绑定"),

    /**
     * Declaration order does not follow the code strings, so ordinal() cannot stand in for the E/F
     * numbering.
     */
    SUC("SUC", "处理成功"),
    PARAM_ERROR("E01", "参数错误"),
    SYSTEM_BUSY("E05", "系统繁忙或异常，可重试"),
    NOT_EXIST_MEMBER("F01", "会员不存在");

    /**
     * 错误码
     */
    private String code;
    /**
     * 错误信息
     */
    private String name;

    BindCode(String code, String name){
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }
}
