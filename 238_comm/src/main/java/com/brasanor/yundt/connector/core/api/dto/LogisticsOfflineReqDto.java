package com.brasanor.yundt.connector.core.api.dto;

import lombok.Data;

/**
 * 渠道订单线下物流发货
 */
@Data
public class LogisticsOfflineReqDto {

    // 渠道订单号
    private String tid;

    // 店铺编码
    private String shopCode;

    // 渠道物流公司编码
    private String companyCode;

    // 运单号
    private String outSid;
}
