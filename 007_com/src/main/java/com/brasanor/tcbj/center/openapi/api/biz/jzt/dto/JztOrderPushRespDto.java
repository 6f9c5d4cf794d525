/*
 * Push reply with a flag, a code, a message, a status and the Jzt order number.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import lombok.Data;

/**
 * 九州通接收销售订单的结果
 */
@Data
public class JztOrderPushRespDto {

    private Boolean success;

    private String code;

    private String msg;

    private String status;

    /** 九州通的订单号 */
    private String thirdOrderCode;

    /**
     * 九州通已接收订单
     */
    public boolean isOrderAccepted() {
        // Only Boolean.TRUE accepts; a null success means not accepted, whatever status holds.
        return Boolean.TRUE.equals(success);
    }
}
