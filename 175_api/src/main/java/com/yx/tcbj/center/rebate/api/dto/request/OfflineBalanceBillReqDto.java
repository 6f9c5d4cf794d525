/*
 * Request body for IOfflineBalanceBillApi.addOfflineBalanceBill, which answers with a Long. It
 * carries the customer, linked document numbers, amount, date, and type, source and business
 * strings. Lombok @Data supplies the accessors.
 */
package com.yx.tcbj.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 线下余额单据
 */
@Data
@ApiModel(value = "OfflineBalanceBillReqDto", description = "线下余额单据")
public class OfflineBalanceBillReqDto {

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    @ApiModelProperty(name = "relationNo", value = "关联单号")
    private String relationNo;

    @ApiModelProperty(name = "receiptRecordsNo", value = "收款记录号")
    private String receiptRecordsNo;

    @ApiModelProperty(name = "amount", value = "金额")
    private BigDecimal amount;

    @ApiModelProperty(name = "billDate", value = "单据日期")
    private Date billDate;

    /**
     * Plain strings, not enum types. The DTO itself accepts any text here, in billSource and in
     * businessContent.
     */
    @ApiModelProperty(name = "billType", value = "单据类型")
    private String billType;

    @ApiModelProperty(name = "billSource", value = "单据来源")
    private String billSource;

    @ApiModelProperty(name = "businessContent", value = "业务内容")
    private String businessContent;
}
