/*
 * Kinds of stock pre-occupation operation, each with a code and a description of how it is made
 * idempotent. A static block copies every constant's code and description into CODE_MAP once, when
 * the class loads, and the two static lookups read only that map.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 预占库存业务操作类型
 *
 *
 */
public enum PreemptOperateTypeEnum {

    NORMAL("normal", "正常预占，通过平台单号做幂等，不会释放库存"),
    ADD_PREEMPT("add_preempt", "新增预占，通过来源单号做幂等，用于补发场景"),
    UPDATE_PREEMPT("update_preempt", "通过来源单号做幂等，释放掉原来的订单，重新预占");

    private String code;
    private String desc;

    /**
     * Built once from the codes and descriptions present at class load; later setCode or setDesc
     * calls on a constant do not change it.
     */
    private static final Map<String, String> CODE_MAP;

    static {
        CODE_MAP = new HashMap<>();
        for (PreemptOperateTypeEnum codeEnum : PreemptOperateTypeEnum.values()) {
            CODE_MAP.put(codeEnum.getCode(), codeEnum.getDesc());
        }
    }

    PreemptOperateTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * A plain map lookup, so an unknown code or null gives null, for example "add_preempt" gives
     * ADD_PREEMPT's description.
     */
    public static String getDescByCode(String code) {
        return CODE_MAP.get(code);
    }

    /**
     * Returns the map itself rather than a copy, so a caller that puts into it changes what
     * getDescByCode answers.
     */
    public static Map<String, String> getCodeMap() {
        return CODE_MAP;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
