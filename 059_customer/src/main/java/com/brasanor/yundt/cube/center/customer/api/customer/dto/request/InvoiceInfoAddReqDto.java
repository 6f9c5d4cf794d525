/*
 * Payload for adding a customer's invoice details for one organisation: an invoice type code, a
 * title and a tax number.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "InvoiceInfoAddReqDto", description = "客户发票信息新增信息")
@Getter
@Setter
public class InvoiceInfoAddReqDto extends BaseReqDto {

    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;

    /**
     * The meaning of each invoice type code is not defined in this file.
     */
    @ApiModelProperty(name = "invoiceType", value = "发票类型")
    private Integer invoiceType;

    @ApiModelProperty(name = "invoiceTitle", value = "发票抬头")
    private String invoiceTitle;

    @ApiModelProperty(name = "dutyNum", value = "税号")
    private String dutyNum;
}
