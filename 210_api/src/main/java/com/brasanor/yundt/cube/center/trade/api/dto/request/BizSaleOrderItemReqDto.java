/*
 * Extends the single order-item request with batch-update data: a list of items to update and two
 * string lists of status values used as update conditions.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "BizSaleOrderItemReqDto",description = "销售订单商品行请求对象")
@Data
public class BizSaleOrderItemReqDto extends SaleOrderItemReqDto{


    /**
     * 更新的item集合
     */
    @ApiModelProperty(name = "updateOrderItemList", value = "更新的item集合")
    private List<SaleOrderItemReqDto> updateOrderItemList;




    /**
     * 修改条件的oms_order_item_Id退款状态字段
     */
    @ApiModelProperty(name = "queryUpdateRefundStatusList", value = "更新的orderItemId条件退款状态")
    private List<String> queryUpdateRefundStatusList;

    /**
     * 更新条件的订单行状态
     */
    @ApiModelProperty(name = "queryUpdateStatus", value = "更新的orderItemId条件状态")
    private List<String> queryUpdateStatusList;
}
