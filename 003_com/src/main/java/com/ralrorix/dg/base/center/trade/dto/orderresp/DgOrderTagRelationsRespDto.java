/*
 * Groups order-level and item-level tag lists in two maps keyed by strings. What a key means is
 * decided by the code that fills the maps, and either map may be null.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * @Description 订单标签记录集合
 */
@Data
@ApiModel(value = "DgOrderTagRelationsRespDto", description = "订单标签记录集合对象")
public class DgOrderTagRelationsRespDto {

    @ApiModelProperty(name = "orderTagRecordMaps", value = "订单标签集合")
    private Map<String, List<DgOrderTagRespDto>> orderTagRecordMaps;

    @ApiModelProperty(name = "orderTagItemMaps", value = "订单商品标签集合")
    private Map<String, List<DgOrderTagRespDto>> orderTagItemMaps;

}
