/*
 * Describes a manual split of one sales order. The order is named by id and number, the statuses
 * for the original order and the new child orders are given as strings, and each child order is
 * listed in orderList. Lombok @Data supplies the accessors.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

@ApiModel(value = "SplitOrderReqDto", description = "手工拆单对象Dto")
@Data
public class DgSplitOrderReqDto extends BaseDto {

    @ApiModelProperty(name = "saleOrderId",value = "订单主键ID")
    private Long saleOrderId;

    @ApiModelProperty(name = "saleOrderNo",value = "销售订单号")
    private String saleOrderNo;

    @ApiModelProperty(name = "oriOrderStatus",value = "拆单后，指定原订单的状态")
    private String oriOrderStatus;

    @ApiModelProperty(name = "initOrderStatus",value = "指定拆单后的子订单状态")
    private String initOrderStatus;

    @ApiModelProperty(name = "initOmsOrderStatus",value = "指定拆单后的oms子订单状态")
    private String initOmsOrderStatus;

    @ApiModelProperty(name = "remainOrderType",value = "拆单后，剩余商品订单的订单类型")
    private String remainOrderType;

    /**
     * One entry per child order to be created.
     */
    @ApiModelProperty(name = "orderList",value = "拆分的子订单")
    private List<DgSplitChildOrderReqDto> orderList;

}
