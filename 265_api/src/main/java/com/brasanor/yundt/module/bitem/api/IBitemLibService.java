/*
 * Declares item library queries that each take criteria plus page and limit integers. One returns
 * an ItemListInfo and three return PageHelper pages of SKU dtos.
 */
package com.brasanor.yundt.module.bitem.api;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuExtRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemListQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemListInfo;
import com.github.pagehelper.PageInfo;

public interface IBitemLibService {

    /**
     * This is the only method that returns ItemListInfo instead of a PageInfo.
     */
    ItemListInfo queryDealerItemlib(ItemListQueryReqDto itemListQueryReqDto, Integer page, Integer limit);

    PageInfo<ItemSkuExtRespDto> queryItemLibSkuByPage(ItemListQueryReqDto itemListQueryReqDto, Integer page, Integer limit);

    PageInfo<ItemSkuExtRespDto> queryDealerSkuByPage(ItemListQueryReqDto itemListQueryReqDto, Integer page, Integer limit);

    /**
     * Takes the item-center ItemSkuQueryReqDto instead of ItemListQueryReqDto and returns
     * ItemSkuQueryRespDto rows.
     */
    PageInfo<ItemSkuQueryRespDto> querySkuByPage(ItemSkuQueryReqDto searchDto, Integer page, Integer limit);
}
