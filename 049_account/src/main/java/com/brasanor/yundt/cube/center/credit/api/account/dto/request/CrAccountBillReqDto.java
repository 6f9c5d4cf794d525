/*
 * Bill request and filter. It holds the statement date, amounts, customer, model type, repayment
 * and overdue status, repayment operator and times, order, shop and organization. A customerIdList
 * lets one request cover several customers. Lombok @Data generates the accessors.
 */
package com.brasanor.yundt.cube.center.credit.api.account.dto.request;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "CrAccountBillReqDto", description = "账单")
public class CrAccountBillReqDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "billNo", value = "账单号")
    private String billNo;

    @ApiModelProperty(name = "statementDate", value = "出账日期")
    private Date statementDate;

    @ApiModelProperty(name = "billAmount", value = "账单金额")
    private BigDecimal billAmount;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "modelType", value = "0 - 按账期天数 1- 按固定月结 ")
    private Integer modelType;

    @ApiModelProperty(name = "status", value = "0 - 已还款 1 - 未还款 2 - 部分还款")
    private Integer status;

    /**
     * These codes match ExpireStatusEnum, so getByCode(expireStatus) turns the value into a
     * constant.
     */
    @ApiModelProperty(name = "expireStatus", value = "0 - 未逾期 1 - 已逾期")
    private Integer expireStatus;

    @ApiModelProperty(name = "payBackPerson", value = "还款操作人")
    private String payBackPerson;

    @ApiModelProperty(name = "payBackTime", value = "还款时间")
    private Date payBackTime;

    @ApiModelProperty(name = "lastPayBackTime", value = "最后还款时间")
    private Date lastPayBackTime;

    /**
     * The repaid and unpaid amounts are independent fields. For a bill of 100 with 30 repaid,
     * notYetAmount reads 70 only if the caller sets it.
     */
    @ApiModelProperty(name = "alreadyRepaidAmount", value = "已还金额")
    private BigDecimal alreadyRepaidAmount;

    @ApiModelProperty(name = "notYetAmount", value = "未还金额")
    private BigDecimal notYetAmount;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "shop", value = "所属商家")
    private String shop;

    /**
     * Held as a String here, unlike the Long orgInfoId of the other account requests, so copying
     * between them needs a conversion.
     */
    @ApiModelProperty(name = "orgInfoId", value = "组织id")
    private String orgInfoId;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private String customerId;

    /**
     * The list holds Long ids, while customerId above is a single String.
     */
    @ApiModelProperty(name = "customerIdList", value = "客户id集合")
    private List<Long> customerIdList;
}
