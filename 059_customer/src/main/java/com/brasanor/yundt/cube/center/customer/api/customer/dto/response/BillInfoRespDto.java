/*
 * Carries a customer's invoicing details back to API callers: the invoice title, tax number,
 * deposit bank and bank account, tied to an organization record. Lombok generates the accessors,
 * and Swagger annotations describe each field.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "BillInfoRespDto", description = "客户开票信息")
@Getter
@Setter
public class BillInfoRespDto extends BaseRespDto {

    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;

    @ApiModelProperty(name = "invoiceTitle", value = "发票抬头")
    private String invoiceTitle;

    @ApiModelProperty(name = "dutyNum", value = "税号")
    private String dutyNum;

    @ApiModelProperty(name = "depositBank", value = "开户银行")
    private String depositBank;

    @ApiModelProperty(name = "bankAccount", value = "银行账号")
    private String bankAccount;
}
