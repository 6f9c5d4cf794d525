/*
 * Enumerates preemption operation modes; each description states which order number the
 * idempotency check uses and whether the earlier order is released. A static map from code to
 * description is built once for getDescByCode, which returns null for unknown codes.
 */
package com.brasanor.yundt.cube.center.inventory.share.enums;

import java.util.HashMap;
import java.util.Map;

public enum PreemtOperateTypeEnum {

    NORMAL("normal", "正常预占，通过平台单号做幂等，不会释放库存"),
    ADD_PREEMT("add_preemt", "新增预占，通过来源单号做幂等，用于补发场景"),
    UPDATE_PREEMT("update_preemt", "通过来源单号做幂等，释放掉原来的订单，重新预占")
    ;



    /**
     * Declared above the instance fields but still filled after all three constants exist, because
     * enum constants are initialised before the static initialisers that follow them in the
     * source.
     */
    private static final Map<String, String> CODE_MAP = new HashMap<>();

    static {
        for (PreemtOperateTypeEnum codeEnum : values()) {
            CODE_MAP.put(codeEnum.getCode(), codeEnum.getDesc());

        }
    }

    public static String getDescByCode(String code) {
        return CODE_MAP.get(code);
    }

    public static Map<String, String> getCodeMap() {
        return CODE_MAP;
    }

    private String code;
    private String desc;

    private PreemtOperateTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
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
