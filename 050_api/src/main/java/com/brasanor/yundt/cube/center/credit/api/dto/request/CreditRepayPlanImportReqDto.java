/*
 * Holds one spreadsheet row of an imported repayment plan. easypoi matches each column by its
 * exact header text, asterisk included, and keeps each cell as a String, so dates, period counts
 * and amounts still need parsing downstream.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

/**
 * Lombok generates the accessors; its equals and hashCode cover only fields declared here, not
 * inherited ones.
 */
@Data
public class CreditRepayPlanImportReqDto extends BaseImportInfoReqDto {

    /**
     * 销售订单号
     */
    @Excel(name = "销售订单号*")
    private String orderNo;

    /**
     * 客户编码
     */
    @Excel(name = "客户编码*")
    private String customerCode;

    /**
     * 起算日期
     */
    @Excel(name = "起算日期*")
    private String startDate;

    /**
     * 总期数
     */
    @Excel(name = "总期数*")
    private String cycleTotalNum;

    /**
     * 本期期数
     */
    @Excel(name = "本期期数*")
    private String cycleNum;

    /**
     * 实付金额
     */
    @Excel(name = "实付金额*")
    private String paidAmount;

    /**
     * 退款金额
     */
    @Excel(name = "退款金额*")
    private String refundAmount;

    /**
     * 已还款金额（¥）
     */
    @Excel(name = "已还款金额（¥）*")
    private String receivedAmount;

    /**
     * 到期日
     */
    @Excel(name = "到期日*")
    private String endDate;
}
