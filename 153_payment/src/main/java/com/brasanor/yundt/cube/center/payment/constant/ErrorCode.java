/*
 * Maps the trade and settlement services' error codes to Chinese messages, filled once in the
 * static block and then wrapped read-only, and looks a message up by code with a fixed fallback
 * text.
 */
package com.brasanor.yundt.cube.center.payment.constant;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The payment center's error codes of its trade and settlement services, with their messages.
 */
public class ErrorCode {

    public static final Map<String, String> ERROR_CODE_MAP;

    static {
        Map<String, String> map = new HashMap<>();
        map.put("SYSTEM_ERROR", "系统繁忙");
        map.put("INVALID_PARAM", "参数有误");
        map.put("INVALID_SIGN", "签名有误");
        map.put("INVALID_STORE_ID", "商户不存在");
        map.put("INVALID_APP_ID", "应用不存在或未授权");
        map.put("SERVICE_UNAUTHORIZED", "服务未授权");
        map.put("INVALID_NOTIFY_URL", "通知地址不合法");
        map.put("INVALID_ORDER_AMT", "订单金额不合法");
        map.put("INVALID_ORDER_ID", "订单号不合法");
        map.put("INVALID_TRADE_ID", "交易号不存在");
        map.put("INVALID_USER_ID", "用户不合法");
        map.put("INVALID_REFUND_SUBORDER", "子订单不允许退款");
        map.put("TRADE_ID_NOT_EMPTY", "交易号不能为空");
        map.put("FORBIDEN_REFUND", "订单不允许退款");
        map.put("ORDER_SUCCESS", "订单已支付成功");
        map.put("ORDER_EXISTS", "订单已存在");
        map.put("SETTLEMENT_ORDER_NOT_EXIST", "结算单不存在");
        map.put("SETTLEMENT_RULE_NOT_EXIST", "结算规则不存在");
        map.put("SETTLEMENT_TRADE_NOT_EXIST", "结算交易不存在");
        map.put("SETTLEMENT_TRADE_ITEM_NOT_EXIST", "结算交易明细不存在");
        // The map is wrapped after filling, so any put on ERROR_CODE_MAP throws
        // UnsupportedOperationException, and new codes must be added inside this block.
        ERROR_CODE_MAP = Collections.unmodifiableMap(map);
    }

    /** The message of the code; an unknown code gives the unknown-error text. */
    public static String getErrorMsg(String code) {
        // Lookup is case-sensitive: "ORDER_EXISTS" gives 订单已存在, while "order_exists", an unknown
        // code or null gives 未知错误.
        return ERROR_CODE_MAP.getOrDefault(code, "未知错误");
    }
}
