/*
 * Defines the shop module's error catalogue: each constant pairs a fixed string code with a short
 * message, which callers read through the two getters. The codes run consecutively from 30000 to
 * 30009.
 */
package com.brasanor.yundt.module.shop.api.enums;

public enum ShopModuleExceptionCode {

    /**
     * 不能重复审核
     */
    REAUDIT_SHOP_FAIL("30000","不能重复审核店铺"),
    /**
     * 创建自营商户失败
     */
    SELF_MERCHANT_FAIL("30001","创建自营商户失败"),
    /**
     * 商户下的店铺数量超出范围
     */
    SHOP_NUM_FAIL("30002","商户下的店铺数量超出范围"),
    /**
     * 查询不到对应的商户信息
     */
    QUERY_MERCHANT_FAIL("30003","查询不到对应的商户信息"),
    /**
     * 该账号已经绑定了商户
     */
    BIND_MERCHANT_EXIST("30004","该账号已存在对应的商户信息"),
    /**
     * 审核不通过必须填写审核意见
     */
    AUDIT_OPINION_NULL("30005","审核不通过时，必须填审核意见"),
    /**
     * 不能重复发起入驻申请
     */
    DUPLICATE_APPLY_FAIL("30006","不能重复发起入驻申请"),
    /**
     * 查询不到对应的店铺信息
     */
    QUERY_SHOP_FAIL("30007","查询不到对应的店铺信息"),
    /**
     * 查询不到对应的组织id
     */
    QUERY_ORGID_FAIL("30008","查询不到对应的组织id"),

    /**
     * The last constant ends before the semicolon below; a new constant would take the next free
     * code, 30010.
     */
    SELLER_NOT_EXIST("30009","商家信息不存在")
    ;


    /***
     * 异常编码
     */
    private final String code;

    /***
     * 异常短消息
     */
    private final String msg;

    /**
     * Both fields are final, so each constant's code and message never change after the enum is
     * loaded.
     */
    ShopModuleExceptionCode(String code, String msg){
        this.code = code;
        this.msg = msg;
    }


    /**
     * The code is a String, so compare it with equals rather than as a number.
     */
    public String getCode(){
        return code;
    }

    public String getMsg(){
        return msg;
    }

}
