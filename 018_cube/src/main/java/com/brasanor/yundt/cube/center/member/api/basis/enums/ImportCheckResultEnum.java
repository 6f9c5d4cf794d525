/*
 * Lists the possible outcomes of checking one imported member record. The record can bind a user
 * to an existing member, update an existing binding, swap an existing bound user for a new one, be
 * rejected, overwrite data partly or fully, be inserted, or be inserted while a prospect becomes a
 * member. Each constant's code string is identical to its own name.
 */
package com.brasanor.yundt.cube.center.member.api.basis.enums;

public enum ImportCheckResultEnum {
    IMPORT_CHECK_BIND_USER("IMPORT_CHECK_BIND_USER", "会员信息已经存在，绑定用户"),
    IMPORT_CHECK_BIND_USER_UPDATE("IMPORT_CHECK_BIND_USER_UPDATE", "会员信息已经存在，更新覆盖绑定，绑定用户"),
    IMPORT_CHECK_BIND_USER_EXIST_UPDATE("IMPORT_CHECK_BIND_USER_EXIST_UPDATE", "绑定用户已经存在,更换新的绑定用户，绑定用户"),
    IMPORT_CHECK_FAILED("IMPORT_CHECK_FAILED", "数据检查不通过，不进行处理"),
    IMPORT_CHECK_UPDATE("IMPORT_CHECK_UPDATE", "数据进行部分覆盖或者全部覆盖"),
    IMPORT_CHECK_INSERT("IMPORT_CHECK_INSERT", "数据新增记录"),
    IMPORT_CHECK_INSERT_GUEST2MEMBER("IMPORT_CHECK_INSERT_GUEST2MEMBER", "数据新增记录，潜客转会员");

    private String code;
    private String desc;

    ImportCheckResultEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
