/*
 * Gives the two initialization sync modes String codes equal to their constant names, so name()
 * and getCode return the same text.
 */
package com.brasanor.yundt.cube.center.price.api.constants;

/**
 * 初始化同步方式：全量（先删后建）、增量（已存在则复用）。
 */
public enum SyncTypeEnum {

    ALL("ALL", "全量"),
    INCREMENT("INCREMENT", "增量");

    private final String code;
    private final String desc;

    SyncTypeEnum(String code, String desc) {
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
