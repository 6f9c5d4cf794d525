/*
 * Confirmation notice that carries only the order number, as a string.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import lombok.Data;

/**
 * 通知ERP订单已确认：订单号
 */
@Data
public class NotifyConfirmOrderReqDto {

    private String orderNo;
}
