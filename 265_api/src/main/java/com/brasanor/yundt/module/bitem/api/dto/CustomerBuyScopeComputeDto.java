/*
 * Accumulates the computed buy scope for one authorization target: allowed SKU, brand and category
 * ids plus banned SKU ids. Each list is grown by its own append method, and all four share one
 * helper.
 */
package com.brasanor.yundt.module.bitem.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "CustomerBuyScopeComputeDto", description = "客户可购范围计算结果")
public class CustomerBuyScopeComputeDto {
    @ApiModelProperty(name = "targetId", value = "授权对象id")
    private Long targetId;

    @ApiModelProperty(name = "skuIds", value = "可购sku id")
    private List<Long> skuIds;

    @ApiModelProperty(name = "brandIds", value = "可购品牌id")
    private List<Long> brandIds;

    @ApiModelProperty(name = "dirIds", value = "可购类目id")
    private List<Long> dirIds;

    @ApiModelProperty(name = "banSkuIds", value = "禁售sku id")
    private List<Long> banSkuIds;

    public void appendSkuIds(List<Long> ids) {
        skuIds = append(skuIds, ids);
    }

    public void appendBrandIds(List<Long> ids) {
        brandIds = append(brandIds, ids);
    }

    public void appendDirIds(List<Long> ids) {
        dirIds = append(dirIds, ids);
    }

    public void appendBanSkuIds(List<Long> ids) {
        banSkuIds = append(banSkuIds, ids);
    }

    /**
     * Returns target unchanged when ids is null or empty, so a list never touched stays null.
     * Otherwise it adds all ids in order and keeps duplicates; for example, appending [1,2] to [1]
     * yields [1,1,2].
     */
    private static List<Long> append(List<Long> target, List<Long> ids) {
        if (ids == null || ids.isEmpty()) {
            return target;
        }
        // A new list is made only when target is null; otherwise the existing list is changed in
        // place, so a list passed to a setter must be modifiable or addAll throws.
        List<Long> result = target == null ? new ArrayList<>() : target;
        result.addAll(ids);
        return result;
    }
}
