/*
 * Names the inspection mode for after-sale goods: platform-created, platform-synced or internally
 * created records. Codes equal the constant names. Static maps built at class load give
 * code-to-constant and code-to-description lookups; unlike the status enums, this one does not
 * implement SaleOrderStatus.
 */
package com.ralrorix.dg.base.center.trade.constants.aftersale;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * @describe 平台售后验货模式
 */
public enum DgAfterSaleOrderCheckModelEnum {

    /**
     * 平台售后验货模式
     */
    PLATFORM_CREATE("PLATFORM_CREATE", "平台创建"),
    PLATFORM_SYNC("PLATFORM_SYNC", "平台同步"),
    CREATE("CREATE", "内部创建");
    ;

    private String code;
    /** 描述 */
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    DgAfterSaleOrderCheckModelEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static final Map<String, DgAfterSaleOrderCheckModelEnum> CODE_LOOKUP = Arrays.stream(DgAfterSaleOrderCheckModelEnum.values())
            .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    /**
     * A miss returns null rather than a fallback constant, so callers must null-check;
     * forCode("create") is null because the keys are case-sensitive.
     */
    public static DgAfterSaleOrderCheckModelEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(DgAfterSaleOrderCheckModelEnum.values())
            .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

    public Map<String,String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }

}
