package com.brasanor.yundt.cube.center.trade.api.constants;

/***
 * 支付结果
 * 
 */
public interface PayResult {
    /**
     * 支付结果：已接受
     */
    String ACCEPT = "ACCEPT";
    /**
     * 支付结果：成功
     */
    String SUCCESS = "SUCCESS";
    /**
     * 支付结果：失败
     */
    String FAIL = "FAIL";
    /**
     * 支付结果：系统异常
     */
    String ERROR = "ERROR";
    
}
