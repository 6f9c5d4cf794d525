/*
 * Payload for creating a customer's billing account for one organisation: title, tax number, bank
 * and account number, with Lombok accessors.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "BillInfoAddReqDto", description = "客户开票信息新增信息")
@Getter
@Setter
public class BillInfoAddReqDto extends BaseReqDto {

    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;

    /**
     * An Integer code with no mapping in this file; BillInfoQueryReqDto filters on the same field.
     */
    @ApiModelProperty(name = "accountType", value = "账户类型")
    private Integer accountType;

    @ApiModelProperty(name = "invoiceTitle", value = "发票抬头")
    private String invoiceTitle;

    @ApiModelProperty(name = "dutyNum", value = "税号")
    private String dutyNum;

    @ApiModelProperty(name = "depositBank", value = "开户银行")
    private String depositBank;

    @ApiModelProperty(name = "bankAccount", value = "银行账号")
    private String bankAccount;

    /**
     * An Integer flag where 1 marks the default; other values are not checked here.
     */
    @ApiModelProperty(name = "isDefault", value = "是否默认，1-默认")
    private Integer isDefault;
}
