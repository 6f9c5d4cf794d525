package com.brasanor.yundt.cube.center.payment.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * The error codes of the payment center's configuration (stores, apps, pay types, partners,
 * gateways, collection accounts), with their messages.
 */
public class ErrorConfigCode {

    private static final Map<String, String> ERROR_CONFIG_MAP = new HashMap<>();

    static {
        ERROR_CONFIG_MAP.put("EXISTING", "已存在");
        ERROR_CONFIG_MAP.put("INVALID_PARAM", "参数有误");
        ERROR_CONFIG_MAP.put("NOT_FOUND_STORE", "没有查到该商户信息");
        ERROR_CONFIG_MAP.put("NOT_FOUND_APP", "没有查到该应用信息");
        ERROR_CONFIG_MAP.put("NOT_FOUND_CATEGORY", "没有查到该支付类别信息");
        ERROR_CONFIG_MAP.put("NOT_FOUND_PAYTYPE", "没有查到该支付方式信息");
        ERROR_CONFIG_MAP.put("NOT_FOUND_PAYPARTNER", "没有查到该支付渠道信息");
        ERROR_CONFIG_MAP.put("NOT_FOUND_PAYGATEWAY", "没有查到该支付通道信息");
        ERROR_CONFIG_MAP.put("NOT_FOUND_PAYACCOUNT", "没有查到该收款账号信息");
        ERROR_CONFIG_MAP.put("NOT_FOUND_PAYAUTH", "没有查到该应用授权信息");
    }

    /** The message of the code; an unknown code gives the unknown-error text. */
    public static String getErrorMsg(String code) {
        return ERROR_CONFIG_MAP.getOrDefault(code, "未知错误");
    }
}
