/*
 * Lists the automatic strategy kinds (customer audit, business audit, picking, sending to
 * warehouse) as code and description pairs. Code-to-constant and code-to-description maps are
 * built once when the class loads, for lookups.
 */
package com.ralrorix.dg.base.center.trade.enums;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum CisStrategyOrderTypeEnum {
    CUSTOMER("CUSTOMER", "自动客审策略"),
    BUSINESS("BUSINESS", "自动商审策略"),
    PICK("PICK", "自动配货策略"),

    PICKED("PICKED", "自动下发仓库策略");

    private String code;
    private String desc;
    /**
     * Built from values() after the constants exist. A duplicate code would make toMap throw and
     * stop the enum from loading.
     */
    public static final Map<String, CisStrategyOrderTypeEnum> CODE_LOOKUP = Arrays.stream(values())
            .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(values()).collect(
            Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));


    /**
     * Returns the same shared map whichever constant it is called on.
     */
    public Map<String, String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }

    CisStrategyOrderTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Gives null, not an exception, for a code that matches no constant.
     */
    public static CisStrategyOrderTypeEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }


    public String getCode() {
        return code;
    }

    /**
     * @return the desc
     */
    public String getDesc() {
        return desc;
    }


}
