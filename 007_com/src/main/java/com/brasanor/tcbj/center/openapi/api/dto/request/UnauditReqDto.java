/*
 * Reverse-audit request for a child tenant's ERP bill, made of two strings.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import lombok.Data;

/**
 * 子租户ERP单据反审核请求：子租户(上级第三方编码)、单据编号
 */
@Data
public class UnauditReqDto {

    private String tenantId;

    private String number;
}
