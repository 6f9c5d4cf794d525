/*
 * Defines the transfer order types as integer codes, each paired with a Chinese description. The
 * class's static block copies each constant's code and description into a shared map when the enum
 * is initialised, so lookups by code read that map instead of scanning the constants.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 调拨单类型枚举
 * </p>
 */
public enum CsTransferOrderTypeExtEnum{
    
    PHYSICAL(1, "实物调拨"),
    CONSIGNMENT_SALES(2, "寄售调拨"),
    MATERIAL_TRANSFORM(3, "物料转换"),
    SHOP_SALE(4, "店售仓发"),
    CHANNEL_IN_LOAN(5, "渠道借货"),
    MOVE(6, "库位移动"),
    SHOP_ENQUIRY(7, "门店要货"),
    POS_SPECIAL_TRANS(8, "横调"),
    POS_SHOP_RETURN(9, "门店退货"),

    ;
    /**
     *列表
     */
    private static final Map<Integer, String> CODE_MAP = new HashMap<>();
    /**
     * 类型
     */
    private Integer  code;
    /**
     * 词语
     */
    private String  desc;

    /**
     * 构造函数
     * @param type 类型
     * @param dec 词语
     */
    private CsTransferOrderTypeExtEnum(Integer type, String dec) {
        this.code = type;
        this.desc = dec; 
    }

    /**
     * 初始化列表
     */
    static {
        // Runs once, after every constant has been built. Each code is distinct, so no entry
        // overwrites another.
        for (CsTransferOrderTypeExtEnum codeEnum : CsTransferOrderTypeExtEnum.values()) {
            CODE_MAP.put(codeEnum.getCode(), codeEnum.getDesc());
        }
    }

    /**
     * Any code with no constant, including null, gets null back. For example, 3 gives "物料转换" and
     * 10 gives null.
     */
    public static String getDescByCode(Integer type){
        return CODE_MAP.get(type);
    }

    /**
     * Hands out the same map instance the lookups read, so any change a caller makes also alters
     * later getDescByCode results.
     */
    public static Map<Integer, String> getCodeMap() {
        return CODE_MAP;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Changes only this constant's field. CODE_MAP keeps the code and description captured at
     * initialisation.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
