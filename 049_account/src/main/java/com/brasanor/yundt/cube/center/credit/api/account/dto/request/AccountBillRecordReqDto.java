/*
 * Request carrying one repayment against a bill: bill number, serial number, amount, actual
 * repayment time, remark, operator and operation time. Lombok @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.credit.api.account.dto.request;

import java.math.BigDecimal;
import java.util.Date;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "AccountBillRecordReqDto", description = "账单回款记录")
public class AccountBillRecordReqDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "billNo", value = "账单号")
    private String billNo;

    @ApiModelProperty(name = "serialNo", value = "流水号")
    private String serialNo;

    /**
     * BigDecimal keeps the amount exact, but nothing here checks its sign or compares it with the
     * bill amount.
     */
    @ApiModelProperty(name = "returnAmount", value = "还款金额")
    private BigDecimal returnAmount;

    @ApiModelProperty(name = "returnTime", value = "实际还款时间")
    private Date returnTime;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "operatePerson", value = "还款操作人")
    private String operatePerson;

    /**
     * This is a separate field from returnTime, so the moment of recording can differ from the
     * moment the repayment happened.
     */
    @ApiModelProperty(name = "operateTime", value = "操作时间")
    private Date operateTime;

}
