/*
 * Reverse-audit request; type is a nullable Integer, and nothing in this class limits it to 1 or
 * 2.
 */
package com.brasanor.tcbj.center.openapi.api.dto.request;

import lombok.Data;

/**
 * ERP财务反审核请求：单据类型(1-销售单，2-退货单)、单号、组织编码
 */
@Data
public class FinanceAuditReqDto {

    private Integer type;

    private String orderNo;

    private String orgCode;
}
