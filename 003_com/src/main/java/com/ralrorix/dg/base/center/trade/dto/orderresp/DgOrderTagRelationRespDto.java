/*
 * Holds two lists of DgOrderTagRespDto for an order: one for order-level tags and one for item
 * tags.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * @Description 订单标签记录集合对象
 */
@Data
@ApiModel(value = "DgOrderTagRelationRespDto", description = "订单标签记录集合对象")
public class DgOrderTagRelationRespDto {

    @ApiModelProperty(name = "orderTagRecords", value = "订单标签集合")
    private List<DgOrderTagRespDto> orderTagRecords;

    @ApiModelProperty(name = "orderTagItems", value = "订单商品标签集合")
    private List<DgOrderTagRespDto> orderTagItems;

    /**
     * CollectionUtils treats a null list as empty. So this returns false only when both lists are
     * null or empty, and true as soon as either has an element; the result is never null.
     */
    public Boolean isNotEmpty() {
        return CollectionUtils.isNotEmpty(orderTagRecords) || CollectionUtils.isNotEmpty(orderTagItems);
    }
}
