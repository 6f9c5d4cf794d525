/*
 * Holds the response code string "0" that marks a successful response.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

public interface ResponseCode {
    /** 成功响应码 */
    static final String SUCCESS = "0";
}
