package com.brasanor.yundt.connector.core.api.dto;

import lombok.Data;

/**
 * 拒绝渠道退货
 */
@Data
public class ReturngoodsRefuseReqDto {

    // 渠道编码
    private String channelCode;

    // 店铺编码
    private String shopCode;

    // 渠道退款单号
    private String refundId;

    // 拒绝凭证图片
    private byte[] refuseProof;
}
