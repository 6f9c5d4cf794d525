/*
 * Lists warehouse supply directions, each a stored code plus a Chinese description, with a static
 * code-to-description lookup built once when the class loads.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.enums;

import java.util.HashMap;
import java.util.Map;

public enum ShareWarehouseTypeEnum {
    TO_VIRTUAL("to_virtual", "逻辑仓供货给虚仓"),
    TO_CHANNEL("to_channel", "虚仓供货给渠道仓"),
    LOGIC_TO_VIRTUAL("logic_to_virtual", "逻辑仓供货给虚仓"),
    VIRTUAL_TO_LOGIC("virtual_to_logic", "虚仓供货给逻辑仓");

    private String code;

    private String desc;

    private static final Map<String, String> CODE_MAP = new HashMap<>();

    static {
        for (ShareWarehouseTypeEnum codeEnum : ShareWarehouseTypeEnum.values()) {
            CODE_MAP.put(codeEnum.getCode(), codeEnum.getDesc());
        }
    }

    ShareWarehouseTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
    /**
     * Gives null for a null or unknown code.
     */
    public static String getDescByCode(String code){
        return CODE_MAP.get(code);
    }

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
