/*
 * Tracks whether an after-sale order's cancellation has not happened, succeeded or failed. Each
 * constant carries its status both as a string code and as an Integer. The two static maps index
 * only by the string form, so a lookup by number has to go through the string code.
 */
package com.ralrorix.dg.base.center.trade.constants.aftersale;

import com.ralrorix.dg.base.center.trade.constants.SaleOrderStatus;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum DgAfterSaleOrderCancelStatusEnum implements SaleOrderStatus {

    NOT_CANCEL("0","未取消", 0),
    CANCEL_OK("1","已取消", 1),
    CANCEL_FAIL("2","取消失败", 2);

    private String code;

    /**
     * Numeric twin of code, set from the constructor's third argument; for CANCEL_FAIL, code is
     * "2" and codeInt is 2.
     */
    private Integer codeInt;
    /** 描述 */
    private String desc;

    DgAfterSaleOrderCancelStatusEnum(String code, String desc, Integer statusInit) {
        this.code = code;
        this.desc = desc;
        this.codeInt = statusInit;
    }

    @Override
    public String getCode() {
        return code;
    }

    public Integer getCodeInt() {
        return codeInt;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    public static final Map<String, DgAfterSaleOrderCancelStatusEnum> CODE_LOOKUP = Arrays.stream(DgAfterSaleOrderCancelStatusEnum.values())
            .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    /**
     * Returns null for an unlisted code such as "3".
     */
    public static DgAfterSaleOrderCancelStatusEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(DgAfterSaleOrderCancelStatusEnum.values())
            .collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

    public Map<String,String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }

}
