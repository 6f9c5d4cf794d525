/*
 * Describes one child order from a manual split: the goods it receives, the logical warehouse it
 * ships from, and an optional status and type to give it. The nested LogicWarehouse groups the
 * warehouse identifiers; the outer class gets Lombok getters, setters, equals and hashCode, while
 * the nested class gets only getters and setters.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Data
@ApiModel(value = "SplitChildOrderReqDto", description = "手工拆单后子单对象Dto")
public class DgSplitChildOrderReqDto extends BaseDto {
    /**
     * 拆分的商品列表
     */
    @ApiModelProperty(name = "goodsList", value = "拆分的商品列表")
    private List<DgSplitOrderItemReqDto> goodsList;

    /**
     * 拆单后的订单发货逻辑仓信息
     */
    @ApiModelProperty(name = "logicWarehouse", value = "发货逻辑仓信息")
    private LogicWarehouse logicWarehouse;

    /**
     * 指定拆单后的子订单状态
     */
    @ApiModelProperty(name = "orderStatus", value = "指定拆单后的子订单状态")
    private String orderStatus;

    /**
     * 指定拆单后的子订单类型
     */
    @ApiModelProperty(name = "orderType", value = "指定拆单后的子订单类型")
    private String orderType;

    @Getter
    @Setter
    @ApiModel(value = "LogicWarehouse", description = "发货逻辑仓信息")
    public static class LogicWarehouse {
        @ApiModelProperty(name = "deliveryLogicWarehouseId", value = "发货逻辑仓id")
        private Long deliveryLogicWarehouseId;

        @ApiModelProperty(name = "deliveryLogicWarehouseCode", value = "发货逻辑仓code")
        private String deliveryLogicWarehouseCode;

        @ApiModelProperty(name = "deliveryLogicWarehouseName", value = "发货逻辑仓名称")
        private String deliveryLogicWarehouseName;

        /**
         * Kept apart from deliveryLogicWarehouseCode, so the sourcing result's warehouse code and
         * the delivery warehouse code can differ.
         */
        @ApiModelProperty(name = "sgLogicWarehouseCode", value = "寻源结果发货逻辑仓code")
        private String sgLogicWarehouseCode;
    }
}
