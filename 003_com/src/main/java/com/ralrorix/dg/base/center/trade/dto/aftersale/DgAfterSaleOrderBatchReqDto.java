/*
 * Carries after-sale order ids together with tag codes, an internal remark and an internal reason.
 * It has no validation constraints and does not extend RequestDto.
 */
package com.ralrorix.dg.base.center.trade.dto.aftersale;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@ApiModel(value = "DgAfterSaleOrderBatchReqDto", description = "修改快递单号请求对象")
@Data
public class DgAfterSaleOrderBatchReqDto {

    @ApiModelProperty(name = "afterSaleOrderIds", value = "售后单id")
    private List<Long> afterSaleOrderIds;

    @ApiModelProperty(name = "String", value = "售后订单标签编码集合")
    private List<String> tagCodes;

    @ApiModelProperty(name = "innerRemark", value = "内部备注")
    private String innerRemark;

    @ApiModelProperty(name = "afterSaleOrderReason", value = "内部售后原因")
    private String afterSaleOrderReason;
}
