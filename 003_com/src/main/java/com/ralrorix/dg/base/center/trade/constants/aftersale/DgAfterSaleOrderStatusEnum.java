/*
 * Enumerates the states of an after-sale order, each with a code identical to its constant name
 * and a description. Nothing here enforces transitions between states. The enum only converts
 * between codes, constants and descriptions through forCode and the shared maps.
 */
package com.ralrorix.dg.base.center.trade.constants.aftersale;

import com.ralrorix.dg.base.center.trade.constants.SaleOrderStatus;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum DgAfterSaleOrderStatusEnum implements SaleOrderStatus {

    CREATED("CREATED","初始化创建"),
    /**
     * Per their descriptions, the three REFUNDING_ constants are sub-states of refund-only
     * handling: waiting to intercept goods, interception succeeded, and refunded.
     */
    REFUNDING_WAIT("REFUNDING_WAIT","仅退款处理中-待拦截货"),
    REFUNDING_GOODS_RETURN("REFUNDING_GOODS_RETURN","仅退款处理中-拦截成功"),
    REFUNDING_SUCCESS("REFUNDING_SUCCESS","仅退款处理中-已退款"),
    WAIT_AUDIT("WAIT_AUDIT","待审核"),
    AUDITED("AUDITED","已审核"),
    WAIT_REFUND("WAIT_REFUND","待退款"),
    WAIT_RETURN("WAIT_RETURN","待退货"),
    WAIT_CHECK_GOODS("WAIT_CHECK_GOODS","待验货"),
    IN_WAREHOUSE("IN_WAREHOUSE","已入库"),
    FINISH("FINISH","已完成"),
    CANCEL("CANCEL","已取消"),
    ABOLISH("ABOLISH","已作废");

    private final String code;
    /** 描述 */
    private final String desc;

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    DgAfterSaleOrderStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static final Map<String, DgAfterSaleOrderStatusEnum> CODE_LOOKUP = Arrays.stream(DgAfterSaleOrderStatusEnum.values())
            .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    /**
     * Lookup is exact and case-sensitive: forCode("finish") returns null, and only "FINISH"
     * matches.
     */
    public static DgAfterSaleOrderStatusEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(DgAfterSaleOrderStatusEnum.values())
            .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

    public Map<String,String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }

}
