package com.brasanor.yundt.cube.center.credit.api.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

/**
 * <p>
 * 导入账期账单请求
 * </p>
 *
 */
@Data
public class AccountBillImportReqDto extends BaseImportInfoReqDto {

    /**
     * 销售订单号
     */
    @Excel(name = "销售订单号*")
    private String orderNo;

    /**
     * 客户编号
     */
    @Excel(name = "客户编号*")
    private String customerCode;

    /**
     * 客户名称
     */
    @Excel(name = "客户名称")
    private String customerName;
    /**
     * 据算日期
     */
    @Excel(name = "起算日期*")
    private String statementDate;
    /**
     * 到期时间
     */
    @Excel(name = "到期日期*")
    private String lastPayBackTime;
    /**
     * 账期总金额
     */
    @Excel(name = "账单金额*")
    private String billAmount;
    /**
     * 已还款金额
     */
    @Excel(name = "已还款*")
    private String alreadyRepaidAmount;
    /**
     * 待还款金额
     */
    @Excel(name = "待还款*")
    private String notYetAmount;

    /**
     * 还款状态
     */
    @Excel(name = "还款状态")
    private String status;

    /**
     * 逾期状态
     */
    @Excel(name = "逾期状态")
    private String overdueStatus;
}
