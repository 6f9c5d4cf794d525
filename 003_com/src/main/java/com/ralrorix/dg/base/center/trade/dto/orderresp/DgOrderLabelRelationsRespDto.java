/*
 * Holds order labels grouped by string key in two maps, one for record labels and one for item
 * labels, each mapping a key to a list of DgOrderLabelRespDto.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * 订单标识记录集合对象
 */
@Data
@ApiModel(value = "DgOrderLabelRelationsRespDto", description = "订单标识记录集合对象")
public class DgOrderLabelRelationsRespDto {

    /**
     * Both maps are null until set; once set, looking up a key that has no group returns null
     * rather than an empty list, so callers must check before iterating.
     */
    @ApiModelProperty(name = "orderLabelRecordMaps", value = "订单标识集合")
    private Map<String, List<DgOrderLabelRespDto>> orderLabelRecordMaps;

    @ApiModelProperty(name = "orderLabelItemMaps", value = "订单商品标识集合")
    private Map<String, List<DgOrderLabelRespDto>> orderLabelItemMaps;

    public Map<String, List<DgOrderLabelRespDto>> getOrderLabelRecordMaps() {
        return orderLabelRecordMaps;
    }

    public Map<String, List<DgOrderLabelRespDto>> getOrderLabelItemMaps() {
        return orderLabelItemMaps;
    }

    public void setOrderLabelRecordMaps(final Map<String, List<DgOrderLabelRespDto>> orderLabelRecordMaps) {
        this.orderLabelRecordMaps = orderLabelRecordMaps;
    }

    public void setOrderLabelItemMaps(final Map<String, List<DgOrderLabelRespDto>> orderLabelItemMaps) {
        this.orderLabelItemMaps = orderLabelItemMaps;
    }
}
