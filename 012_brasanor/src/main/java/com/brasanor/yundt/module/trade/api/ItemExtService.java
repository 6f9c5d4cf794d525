package com.brasanor.yundt.module.trade.api;

import com.brasanor.yundt.module.bitem.api.dto.request.ItemDepthQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemInfoRespDto;
import com.github.pagehelper.PageInfo;

/**
 * Exposes only the depth paging query. ItemService declares the same method signature alongside
 * its other item lookups.
 */
public interface ItemExtService {

    /**
     * 分页查询商品
     *
     * @param queryReqDto 商品查询参数
     * @param pageNo      页号
     * @param pageSize    页大小
     */
    PageInfo<ItemInfoRespDto> queryItemPageDepth(ItemDepthQueryReqDto queryReqDto, Integer pageNo, Integer pageSize);
}
