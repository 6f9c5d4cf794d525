/*
 * Carries an offline balance payment request: the amount to pay and the order number it applies
 * to.
 */
package com.brasanor.yundt.module.trade.api.dto.request;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;

import lombok.Data;

@ApiModel(value="OfflineAccountPayReqDto", description="线下余额支付请求dto")
@Data
public class OfflineAccountPayReqDto {

    private BigDecimal offlineAmount;

    private String orderNo;
}
