/*
 * Lists sale order statuses as code/description pairs and builds two lookup maps from them once,
 * when the enum class initialises: code to constant and code to description. forCode and
 * getCodeAndDesc read those maps, and allowAuditNotPassStatus supplies a fixed subset of codes.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public enum SaleOrderStatusEnum implements SaleOrderStatus{

    WAIT_CHECK("WAIT_CHECK","待确认"),
    WAIT_PICK("WAIT_PICK","待配货"),
    WAIT_DELIVERY("WAIT_DELIVERY", "待发货"),
    COMPLETE("COMPLETE", "已完成"),
    RECEIVED("RECEIVED", "已签收"),
    CANCEL("CANCEL", "已取消"),
    FINISH("FINISH", "已完结"),
    SPLIT("SPLIT", "被拆分"),
    CANCELING("CANCELING", "取消中"),
    OBSOLETE("OBSOLETE", "已作废"),
    WAIT_CUSTOMER_AUDIT("WAIT_CUSTOMER_AUDIT", "待客服审核"),
    WAIT_BUSINESS_AUDIT("WAIT_BUSINESS_AUDIT", "待商务审核");


    private String code;
    private String desc;

    /**
     * Collectors.toMap throws IllegalStateException on a repeated key, so every code must stay
     * unique or the enum fails to initialise.
     */
    public static final Map<String, SaleOrderStatusEnum> CODE_LOOKUP = Arrays.stream(values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum));

    public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(values()).collect(Collectors.toMap(thisEnum -> thisEnum.code, thisEnum -> thisEnum.desc));

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return this.desc;
    }

    SaleOrderStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 根据编码获取枚举,如果没有则返回null
     *
     * @param code 枚举的编码
     * @return 枚举
     */
    public static SaleOrderStatusEnum forCode(String code) {
        // Unknown codes return null rather than throwing, unlike the enumOf methods of the type
        // enums.
        return CODE_LOOKUP.get(code);
    }

    /**
     * 根据编码与和描述map

     * @return map对象,编码->描述
     */
    public Map<String, String> getCodeAndDesc() {
        // Instance method, but every constant returns the same shared map.
        return CODE_DESC_MAP;
    }

    /**
     * Builds a new list on each call holding the WAIT_CHECK, WAIT_PICK and CANCEL codes.
     */
    public static List<String> allowAuditNotPassStatus(){
        return Lists.newArrayList(WAIT_CHECK.code,WAIT_PICK.code,CANCEL.code);
    }

}
