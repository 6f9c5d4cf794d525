/*
 * Extends the delivery record with its shipped item lines and the set of unit IDs; both fields are
 * stored as given, without copying.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Set;

@ApiModel(value = "OrderDeliveredDetailRespDto", description = "发货明细记录")
public class OrderDeliveredDetailRespDto extends OrderDeliveredRespDto {

	/**
     * 已发货明细
     */
    @ApiModelProperty(name = "deliveredItems", value = "已发货明细")
    private List<DeliveredItemRespDto> deliveredItems;

    /**
     * 单位ids
     */
    @ApiModelProperty(name = "unitIds", value = "单位ids")
    private Set<Long> unitIds;

    /**
     * Because this is a Set, duplicate unit IDs collapse into a single entry.
     */
    public Set<Long> getUnitIds() {
        return unitIds;
    }

    public void setUnitIds(Set<Long> unitIds) {
        this.unitIds = unitIds;
    }

    public List<DeliveredItemRespDto> getDeliveredItems() {
        return deliveredItems;
    }

    public void setDeliveredItems(List<DeliveredItemRespDto> deliveredItems) {
        this.deliveredItems = deliveredItems;
    }
}
