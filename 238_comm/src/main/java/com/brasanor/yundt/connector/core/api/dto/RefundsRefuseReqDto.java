package com.brasanor.yundt.connector.core.api.dto;

import lombok.Data;

/**
 * 拒绝渠道退款
 */
@Data
public class RefundsRefuseReqDto {

    // 渠道编码
    private String channelCode;

    // 店铺编码
    private String shopCode;

    // 渠道退款单号
    private String refundId;

    // 拒绝原因
    private String refuseMessage;
}
