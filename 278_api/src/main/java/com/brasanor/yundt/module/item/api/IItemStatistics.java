/*
 * Contract for a paged query of recommended items.
 */
package com.brasanor.yundt.module.item.api;

import com.brasanor.yundt.module.item.api.dto.response.ItemRecommandRespDto;
import com.github.pagehelper.PageInfo;

/**
 * center-item
 *
 */
public interface IItemStatistics {


    /**
     * Takes limit and offset, not the pageNum and pageSize used by other paged queries.
     */
    public PageInfo<ItemRecommandRespDto> queryRecommendItems(Integer limit,Integer offset);


}
