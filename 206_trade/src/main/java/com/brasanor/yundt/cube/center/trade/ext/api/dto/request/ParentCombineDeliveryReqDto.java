/*
 * Holds the parent-order settings for a combined delivery and is nested in OrderDeliveryExtReqDto.
 * Unlike the other request DTOs here, it does not extend BaseReqDto.
 */
package com.brasanor.yundt.cube.center.trade.ext.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "ParentCombineDeliveryReqDto", description = "父订单合并发货参数")
public class ParentCombineDeliveryReqDto {

    @ApiModelProperty(name = "tradeNo", value = "父发货单交易号")
    private String tradeNo;

    @ApiModelProperty(name = "warehouseSerial", value = "仓库id：给机会在发货时指定仓库id，如果下单时候已经有仓库id则不替换")
    private String warehouseSerial;

    /**
     * The 0/1 flag has no validation, so other values and null pass through unchanged.
     */
    @ApiModelProperty(name = "isComplete", value = "是否已经完成：0否 1是")
    private Integer isComplete;

    @ApiModelProperty(name = "deliveryFlowName", value = "发货流程名称:非必填，不填用默认的")
    private String deliveryFlowName;
}
