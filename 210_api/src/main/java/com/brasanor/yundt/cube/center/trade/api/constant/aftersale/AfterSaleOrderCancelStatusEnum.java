/*
 * Models the cancel status of a reverse order with a string code, an Integer twin of that code and
 * a label. Static maps keyed by the string code back forCode and getCodeAndDesc. getCodeInt gives
 * the same value as an Integer, so CANCEL_FAIL gives "2" and 2.
 */
package com.brasanor.yundt.cube.center.trade.api.constant.aftersale;

import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderStatus;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * <p>
 *  逆向单取消状态
 * </p>
 */
public enum AfterSaleOrderCancelStatusEnum implements SaleOrderStatus {
    NOT_CANCEL("0", "未取消",0),
    CANCEL_OK("1", "已取消",1),
    CANCEL_FAIL("2", "取消失败",2);
    private String code;
    /**
     * Set only in the constructor and kept equal to the numeric value of code, so "1" pairs with
     * 1. Keep both in step when adding a constant.
     */
    private Integer codeInt;
    private String desc;

    public static final Map<String, AfterSaleOrderCancelStatusEnum> CODE_LOOKUP = Arrays.stream(AfterSaleOrderCancelStatusEnum.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));
    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(AfterSaleOrderCancelStatusEnum.values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }



    AfterSaleOrderCancelStatusEnum(String code, String desc,Integer statusInit) {
        this.code = code;
        this.desc = desc;
        this.codeInt = statusInit;
    }

    /**
     * A code outside "0", "1" and "2" returns null. The lookup works on strings only, so an
     * integer status must be converted first, as String.valueOf(2) finds CANCEL_FAIL.
     */
    public static AfterSaleOrderCancelStatusEnum forCode(String code) {
        return CODE_LOOKUP.get(code);
    }

    public Map<String, String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }
    public Integer getCodeInt() {
        return codeInt;
    }
}
