package com.brasanor.yundt.connector.core.api.dto;

import lombok.Data;

/**
 * 同意渠道退款
 */
@Data
public class RefundsAgreeReqDto {

    // 渠道编码
    private String channelCode;

    // 店铺编码
    private String shopCode;

    // 渠道退款单号
    private String refundId;

    // 退款金额（分）
    private String amount;

    // 退款验证码
    private String code;
}
