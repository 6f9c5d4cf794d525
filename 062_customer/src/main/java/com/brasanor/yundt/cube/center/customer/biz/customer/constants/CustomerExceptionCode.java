/*
 * Enumerates customer-module error codes, each pairing a numeric string code from 20030 to 20041
 * with a Chinese message that callers read through the IExceptionCode getters.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.constants;

import com.brasanor.icommerce.utils.IExceptionCode;

/**
 * <p>
 * Description: 客户异常编码
 * </p>
 */
public enum CustomerExceptionCode implements IExceptionCode {
    /**
     * 区域编码已存在
     */
    AREA_CODE_ALREADY_EXISTS("20030", "区域编码已存在"),

    /**
     * 区域名字已存在
     */
    AREA_NAME_ALREADY_EXISTS("20031", "区域名字已存在"),

    /**
     * 区域编码无效
     */
    INVALID_AREA_CODE("20032", "区域编码无效"),

    /**
     * 该区域下存在子区域，请先删除子区域
     */
    REGION_EXISTS_CHILD("20033", "该区域下存在子区域，请先删除子区域"),
    /**
     * 该区域下存在客户，请先将该部分客户转移到其他区域
     */
    REGION_EXISTS_CUSTOMER("20034", "该区域下存在客户，请先将该部分客户转移到其他区域"),

    /**
     * 无效的区域id
     */
    INVALID_ZONE_ID("20035", "无效的区域id"),

    /**
     * 父级区域编码无效
     */
    INVALID_PARENT_REGION_CODE("20036", "父级区域编码无效"),

    /**
     * 参数不足
     */
    INSUFFICIENT_PARAMETERS("20037", "参数不足"),

    /**
     * 该用户已是业务员，不允许再次绑定
     */
    CUSTOMER_SALESMAN_EXISTS("20038", "该用户已是业务员，不允许再次绑定"),

    /**
     * 业务员编码已存在
     */
    CUSTOMER_SALESMAN_CODE("20039", "业务员编码已存在"),

    /**
     * 无效的用户id
     */
    INVALID_USER_ID("20040", "无效的用户id"),

    /**
     * 员工编号已存在
     */
    CUSTOMER_SALESMAN_JOB_NUMBER("20041", "员工编号已存在");

    /**
     * Set once per constant at construction; the codes differ across all constants, so the code
     * alone identifies an error.
     */
    private final String code;
    private final String msg;

    /**
     * Each constant passes its code first and its message second, so swapping the arguments would
     * make getCode return the message.
     */
    CustomerExceptionCode(String val, String info) {
        this.code = val;
        this.msg = info;
    }

    @Override
    public String getCode() {
        // Returns the numeric string, e.g. "20037" for INSUFFICIENT_PARAMETERS.
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

}
