/*
 * Shared parent of the trade responses that forwards either a data map or a result, fail code and
 * fail message straight to the base response, adding no state of its own.
 */
package com.brasanor.yundt.cube.center.payment.dto.trade.base;

import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;

import java.util.Map;

/**
 * 功能: 交易响应基类
 *
 */
public class TradeBaseResponse extends BaseResponse {

    public TradeBaseResponse() {
    }

    public TradeBaseResponse(Map<String, String> data) {
        super(data);
    }

    public TradeBaseResponse(String result, String failCode, String failMsg) {
        super(result, failCode, failMsg);
    }
}
