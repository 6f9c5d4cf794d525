/*
 * Extends the perform-order line request with fields for batch updates. It carries a nested list
 * of lines of this same type to update, plus status and refund-status values that act as
 * conditions for choosing which lines to update. Lombok @Data compares only these three fields in
 * equals and hashCode.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "BizSaleOrderItemReqDto", description = "销售订单商品行请求对象")
@Data
public class DgBizPerformOrderItemReqDto extends DgPerformOrderItemReqDto {
    /**
     * 更新数据的集合
     */
    @ApiModelProperty(name = "updateOrderItemList", value = "更新的item集合")
    private List<DgBizPerformOrderItemReqDto> updateOrderItemList;

    /**
     * 更新的orderItemId条件退款状态
     */
    @ApiModelProperty(name = "queryUpdateRefundStatusList", value = "更新的orderItemId条件退款状态")
    private List<String> queryUpdateRefundStatusList;

    /**
     * 更新的orderItemId条件状态
     */
    @ApiModelProperty(name = "queryUpdateStatus", value = "更新的orderItemId条件状态")
    private List<String> queryUpdateStatusList;

}
