/*
 * Lists the ways a platform order query selects related sales orders, keyed by the string codes
 * "1" to "3", with getCode and getDesc implementing SaleOrderStatus; static code maps back forCode
 * and getCodeAndDesc.
 */
package com.ralrorix.dg.base.center.trade.constants;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 平台订单查询单据类型枚举
 */
public enum DgPlatFormOrderSelectTypeEnum implements SaleOrderStatus {

    NOW_USE("1", "查询关联可用的销售单列表"),
    ORIGIN("2", "查询关联的单个原销售单"),
    ALL("3", "查询所有关联的销售单列表");

    private String code;
    private String desc;

    /**
     * Built after the constants during class initialization; a repeated code would make toMap
     * throw and stop the enum from loading.
     */
    public static final Map<String, DgPlatFormOrderSelectTypeEnum> CODE_LOOKUP = Arrays.stream(DgPlatFormOrderSelectTypeEnum.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(DgPlatFormOrderSelectTypeEnum.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    DgPlatFormOrderSelectTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Matches code text exactly: forCode("2") returns ORIGIN, while "02" or " 2" return null.
     */
    public static DgPlatFormOrderSelectTypeEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }


    public Map<String, String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }
}
