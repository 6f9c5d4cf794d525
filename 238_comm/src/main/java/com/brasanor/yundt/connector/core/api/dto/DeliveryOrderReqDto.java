package com.brasanor.yundt.connector.core.api.dto;

import java.util.List;

import lombok.Data;

/**
 * 发货单确认（WMS发货完成）
 */
@Data
public class DeliveryOrderReqDto {

    // 发货单号
    private String deliveryOrderNo;

    // 包裹列表
    private List<PackageReqDto> packageReqDtoList;
}
