/*
 * Request body for replacing one existing order item line, found by its key, with a list of new
 * sale order items for the one-yuan difference case; Lombok @Data generates its accessors.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>Title:ModifyOrderItemForDifferenceReqDto</p>
 * <p>Description: 修改一元补差-商品替换订单商品 </p>
 */
@ApiModel(value = "ModifyOrderItemForDifferenceReqDto", description = "修改一元补差商品替换订单商品")
@Data
public class ModifyOrderItemForDifferenceReqDto {

    @ApiModelProperty(name = "originalOrderItemId", value = "原订单商品行主键ID")
    private Long originalOrderItemId;
    /**
     * Each entry is a SaleOrderItemReqDto, so a replacement line carries the same fields as an
     * ordinary sale order item request.
     */
    @ApiModelProperty(name = "newOrderItemList", value = "新的商品列表信息")
    private List<SaleOrderItemReqDto> newOrderItemList;
}
