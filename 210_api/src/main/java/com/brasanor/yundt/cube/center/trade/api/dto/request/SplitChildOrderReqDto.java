/*
 * Describes one child order made by a manual split: its goods lines, the logical warehouse it
 * ships from, and the status and type it should get. Lombok @Data generates the outer accessors,
 * while the nested warehouse holder gets only getters and setters.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 手工拆单后子单对象Dto
 *
 */
@Data
@ApiModel(value = "SplitChildOrderReqDto", description = "手工拆单后子单对象Dto")
public class SplitChildOrderReqDto extends BaseVo {

    /**
     * 拆分的商品列表
     */
    @ApiModelProperty(name = "goodsList", value = "拆分的商品列表")
    private List<SplitOrderItemReqDto> goodsList;

    /**
     * 发货逻辑仓信息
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

    /**
     * Only getters and setters are generated here, so equals and hashCode stay those of Object and
     * compare two holders by identity, not by warehouse id, code or name.
     */
    @Getter
    @Setter
    public static class LogicWarehouse {

        @ApiModelProperty(name = "deliveryLogicWarehouseId", value = "寻源发货逻辑仓id")
        private Long deliveryLogicWarehouseId;

        @ApiModelProperty(name = "deliveryLogicWarehouseCode", value = "寻源发货逻辑仓code")
        private String deliveryLogicWarehouseCode;

        @ApiModelProperty(name = "deliveryLogicWarehouseName", value = "寻源发货逻辑仓名称")
        private String deliveryLogicWarehouseName;

    }
}
