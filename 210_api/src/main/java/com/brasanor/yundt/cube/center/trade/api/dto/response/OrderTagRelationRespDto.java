/*
 * Pairs an order's tag records with its tag items, both held as OrderTagRespDto lists, so callers
 * can test whether any tag applies at all.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import java.util.List;

import lombok.Data;
import org.apache.commons.collections.CollectionUtils;

@Data
public class OrderTagRelationRespDto {

    private List<OrderTagRespDto> orderTagRecords;

    private List<OrderTagRespDto> orderTagItems;

    /**
     * True when either list has at least one element; a null list counts as empty, so the result
     * is never null even if neither list was set.
     */
    public Boolean isNotEmpty() {
        return CollectionUtils.isNotEmpty(orderTagRecords) || CollectionUtils.isNotEmpty(orderTagItems);
    }
}
