/*
 * Shared string constants for the credit service: user-facing result messages, prefixes and a
 * suffix for generated numbers, success and failure codes, and message topic and tag settings.
 * Fields of an interface are implicitly public, static and final.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.constant;

public interface Constants {

    /**
     * Key prefix ending in '#', so a suffix appended to it stays separated from the rest of the
     * key.
     */
    String GENERATOR_NUMBER_KEY = "credit#genrator#number#";
    // 应用名称
    String APPLICATION_NAME = "yundt-cube-center-credit";
    // 支付提示信息
    String PAYMENT_FAILURE_MSG = "可用余额不足，支付失败！";
    String PAYMENT_SUCCESS_MSG = "信用支付成功";
    String PAYMENT_REPEAT_MSG = "此笔订单已经存在信用流水";
    String PAYMENT_NONENTITY_MSG = "此笔订单不存在信用流水";
    // 退款金额超过支付金额
    String REFUND_AMOUNT_BEYOND_MSG = "退款金额超过支付金额";
    // 不存在的信用账户
    String NO_EXIST_ACCOUNT = "该客户编码不存在信用账户";
    // 错误的操作类型
    String WRONG_TYPE = "错误的操作类型";
    // 操作成功
    String SUCCESS_MSG = "操作成功";
    /**
     * 流水号前缀
     */
    String FLOW_NO_PREFIX = "LS";
    /**
     * 非订单信用法初始化前缀
     */
    String INIT_PREFIX = "INIT";
    /**
     * oa审批前缀
     */
    String OA_NO_PREFIX = "OA";
    /**
     * 部门code前缀
     */
    String GROUP_CODE_PREFIX = "BM";

    /**
     * 账户流水号后缀
     */
    String ACCOUNT_FLOW_NO = "-001";
    /**
     * 成功code
     */
    String SUCC_CODE = "0";
    /**
     * 失败code
     */
    String FAIL_CODE = "1";
    /**
     * 退款失败
     */
    String REFUND_FAIL_CODE = "1001";

    /**
     * 信用支付中文名称
     */
    String CREDIT_PAYMENT = "信用支付";

    /**
     * Property placeholder in ${key:default} form: where Spring resolves it, the configured key
     * wins and otherwise the text after the colon is used; read raw, it is just this literal.
     */
    String CREDIT_AVAILABLE_BALANCE_LACKING_TOPIC = "${yundt.cube.credit.topic:SINGLE_TOPIC}";

    String CREDIT_AVAILABLE_BALANCE_LACKING_TAG = "${yundt.cube.credit.tag.credit.availableBalanceLacking:CREDIT_AVAILABLE_BALANCE_LACKING_TAG}";
    /**
     * 场景：信用账户可用余额不足
     */
    String AVAILABLE_BALANCE_LACKING_EVENT_CODE = "B2B_003-ExcessCreditLimit";


}
