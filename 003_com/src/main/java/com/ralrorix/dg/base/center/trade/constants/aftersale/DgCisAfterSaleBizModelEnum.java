/*
 * Names the after-sale business models, such as refund before or after shipping,
 * return-and-refund, and exchange, with codes equal to the constant names. It offers the same
 * forCode and getCodeAndDesc lookups as the status enums but implements no interface, so its
 * getters are plain methods.
 */
package com.ralrorix.dg.base.center.trade.constants.aftersale;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum DgCisAfterSaleBizModelEnum {
    TRANSFORM("TRANSFORM","转单入口"),
    JTK("JTK","发货前仅退款"),
    THTK("THTK","退货退款"),
    FHHTK("FHHTK","发货后仅退款"),
    HH("HH","换货"),
    SALE_RUND("SALE_RUND","销售退货"),
    ;
    private final String code;
    /** 描述 */
    private final String desc;
    DgCisAfterSaleBizModelEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
    public static final Map<String, DgCisAfterSaleBizModelEnum> CODE_LOOKUP = Arrays.stream(DgCisAfterSaleBizModelEnum.values())
            .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));
    /**
     * Returns null for an unknown code; "REFUND", for example, is not a key.
     */
    public static DgCisAfterSaleBizModelEnum forCode(String code) {
            return CODE_LOOKUP.get(code);
            }
    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(DgCisAfterSaleBizModelEnum.values())
            .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));
    public Map<String,String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }
    public String getCode() {
        return code;
    }
    public String getDesc() {
        return desc;
    }
}
