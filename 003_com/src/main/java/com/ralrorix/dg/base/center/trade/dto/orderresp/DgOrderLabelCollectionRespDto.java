/*
 * Carries order label data as two separate lists, one of label records and one of per-item labels,
 * each with its own element type.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 订单打标信息汇总结构
 */
@Data
@ApiModel(value = "DgOrderLabelCollectionRespDto", description = "订单标识记录集合对象")
public class DgOrderLabelCollectionRespDto {

    @ApiModelProperty(name = "orderLabelRecords", value = "订单标识集合")
    private List<DgOrderLabelRecordRespDto> orderLabelRecords;

    @ApiModelProperty(name = "orderLabelItems", value = "订单商品标识集合")
    private List<DgOrderLabelItemRespDto> orderLabelItems;

    public List<DgOrderLabelRecordRespDto> getOrderLabelRecords() {
        return orderLabelRecords;
    }

    public List<DgOrderLabelItemRespDto> getOrderLabelItems() {
        return orderLabelItems;
    }

    public void setOrderLabelRecords(final List<DgOrderLabelRecordRespDto> orderLabelRecords) {
        this.orderLabelRecords = orderLabelRecords;
    }

    public void setOrderLabelItems(final List<DgOrderLabelItemRespDto> orderLabelItems) {
        this.orderLabelItems = orderLabelItems;
    }
}
