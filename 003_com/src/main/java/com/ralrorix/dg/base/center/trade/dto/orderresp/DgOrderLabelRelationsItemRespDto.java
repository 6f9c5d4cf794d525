/*
 * Holds item labels grouped in a map of lists keyed by a string, together with a map of string
 * keys to Boolean flags.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * 订单标识记录集合对象
 */
@Data
@ApiModel(value = "DgOrderLabelRelationsItemRespDto", description = "订单标识记录集合对象")
public class DgOrderLabelRelationsItemRespDto {

    private Map<String, List<DgOrderLabelRespDto>> orderLabelItemMaps;

    /**
     * Values are boxed Boolean: get returns null both for a missing key and for a stored null, and
     * unboxing that null in a condition throws NullPointerException.
     */
    private Map<String, Boolean> codeExistMaps;

    public Map<String, List<DgOrderLabelRespDto>> getOrderLabelItemMaps() {
        return orderLabelItemMaps;
    }

    public Map<String, Boolean> getCodeExistMaps() {
        return codeExistMaps;
    }

    public void setOrderLabelItemMaps(final Map<String, List<DgOrderLabelRespDto>> orderLabelItemMaps) {
        this.orderLabelItemMaps = orderLabelItemMaps;
    }

    public void setCodeExistMaps(final Map<String, Boolean> codeExistMaps) {
        this.codeExistMaps = codeExistMaps;
    }
}
