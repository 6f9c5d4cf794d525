/*
 * Groups order labels as two lists, record-level and item-level, where both lists share the
 * DgOrderLabelRespDto element type.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 订单标识记录集合对象
 */
@Data
@ApiModel(value = "DgOrderLabelRelationRespDto", description = "订单标识记录集合对象")
public class DgOrderLabelRelationRespDto {

    /**
     * Unlike DgOrderLabelCollectionRespDto, which uses distinct record and item types, both fields
     * here hold the same type, so one element can be placed in either list without conversion.
     */
    @ApiModelProperty(name = "orderLabelRecords", value = "订单标识集合")
    private List<DgOrderLabelRespDto> orderLabelRecords;

    @ApiModelProperty(name = "orderLabelItems", value = "订单商品标识集合")
    private List<DgOrderLabelRespDto> orderLabelItems;

    public List<DgOrderLabelRespDto> getOrderLabelRecords() {
        return orderLabelRecords;
    }

    public List<DgOrderLabelRespDto> getOrderLabelItems() {
        return orderLabelItems;
    }

    public void setOrderLabelRecords(final List<DgOrderLabelRespDto> orderLabelRecords) {
        this.orderLabelRecords = orderLabelRecords;
    }

    public void setOrderLabelItems(final List<DgOrderLabelRespDto> orderLabelItems) {
        this.orderLabelItems = orderLabelItems;
    }
}
