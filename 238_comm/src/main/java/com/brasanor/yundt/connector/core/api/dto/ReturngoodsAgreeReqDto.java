package com.brasanor.yundt.connector.core.api.dto;

import lombok.Data;

/**
 * 同意渠道退货
 */
@Data
public class ReturngoodsAgreeReqDto {

    // 渠道编码
    private String channelCode;

    // 店铺编码
    private String shopCode;

    // 渠道退款单号
    private String refundId;

    // 备注
    private String remark;
}
