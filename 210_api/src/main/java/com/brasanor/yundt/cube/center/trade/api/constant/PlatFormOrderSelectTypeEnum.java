/*
 * Three query modes for finding related sale orders: the currently usable ones, the single
 * original one, or all of them. Codes are the strings "1" to "3", resolved through a map built at
 * class load, and descriptions come from a second map.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum PlatFormOrderSelectTypeEnum implements SaleOrderStatus {

    NOW_USE("1", "查询关联可用的销售单列表"),
    ORIGIN("2", "查询关联的单个原销售单"),
    ALL("3", "查询所有关联的销售单列表"),
    ;


    private String code;

    private String desc;

    PlatFormOrderSelectTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    public static final Map<String, PlatFormOrderSelectTypeEnum> CODE_LOOKUP = Arrays.stream(values())
            .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(values())
            .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

    /**
     * Looks up by string, so forCode("2") returns ORIGIN while an unknown code such as "4" returns
     * null instead of throwing.
     */
    public static PlatFormOrderSelectTypeEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

    public Map<String, String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }

}
