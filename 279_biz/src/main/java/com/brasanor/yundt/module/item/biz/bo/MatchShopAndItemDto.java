/*
 * Bundles a map from Long keys to item lists with a list of shop ids in one Lombok holder.
 */
package com.brasanor.yundt.module.item.biz.bo;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;

import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class MatchShopAndItemDto {

    private Map<Long, List<ItemRespDto>> itemIdMap;

    private List<Long> rangeShopList;
}
