/*
 * Result of pushing one sales order to the ERP, pairing the customer code and the middle-platform
 * order number with the sales number the ERP assigned.
 */
package com.ralrorix.dg.base.center.openapi.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "SalesTableAtJsRespDto", description = "销售订单同步ERP响应参数Dto")
public class SalesTableAtJsRespDto {

    @ApiModelProperty(name = "custAccount", value = "客户编码")
    private String custAccount;

    @ApiModelProperty(name = "origOrderId", value = "中台销售单号")
    private String origOrderId;

    /**
     * Read this together with origOrderId to match the two systems' numbers for the same order.
     */
    @ApiModelProperty(name = "salesId", value = "ERP安莱亚销售单号")
    private String salesId;

}
