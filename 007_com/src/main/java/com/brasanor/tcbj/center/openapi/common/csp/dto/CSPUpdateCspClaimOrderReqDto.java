/*
 * Status update for one CSP claim order, keyed by OA sheet number and carrying the type, logistics
 * provider and approval details.
 */
package com.brasanor.tcbj.center.openapi.common.csp.dto;

import lombok.Data;

/**
 * 更新 CSP 物流商索赔订单状态请求：OA 单号、状态、订单类型、物流商、审批人、审批备注
 */
@Data
public class CSPUpdateCspClaimOrderReqDto {

    private String oaSheetNo;

    private String status;

    private String orderType;

    private String logisticsProvider;

    private String approver;

    private String approvalRemark;
}
