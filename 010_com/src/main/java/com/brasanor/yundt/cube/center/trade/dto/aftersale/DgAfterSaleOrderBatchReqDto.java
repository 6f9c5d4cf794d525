/*
 * Request body for a batch change to after-sale orders. It carries tag codes, an internal reason
 * and an internal remark for the listed order ids. Lombok supplies the accessors.
 */
package com.brasanor.yundt.cube.center.trade.dto.aftersale;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 修改快递单号请求对象
 */

@Getter
@Setter
@ApiModel(value = "DgAfterSaleOrderBatchReqDto", description = "修改快递单号请求对象")
public class DgAfterSaleOrderBatchReqDto {


    @ApiModelProperty(name = "tagCodes", value = "售后订单标签编码集合")
    private List<String> tagCodes;

    @ApiModelProperty(name = "afterSaleOrderReason", value = "内部售后原因")
    private String afterSaleOrderReason;

    /**
     * These ids are the targets of the batch, and the other fields hold the values to apply to
     * them.
     */
    @ApiModelProperty(name = "afterSaleOrderIds", value = "售后单id")
    private List<Long> afterSaleOrderIds;

    @ApiModelProperty(name = "innerRemark", value = "内部备注")
    private String innerRemark;

}
