package com.brasanor.yundt.connector.core.api.dto;

import lombok.Data;

/**
 * 发货包裹
 */
@Data
public class PackageReqDto {

    // 运单号
    private String shippingNo;

    // 物流公司名称
    private String shippingCompany;

    // 物流公司编码
    private String shippingCompanyCode;
}
