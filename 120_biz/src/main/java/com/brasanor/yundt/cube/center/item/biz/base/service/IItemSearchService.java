/*
 * Declares the item search engine operations: indexing or shelving one item, paged search, full
 * sync, and handling an incoming message whose result is an mq MessageResponse.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;

/**
 * @Description 商品搜索引擎服务
 */
public interface IItemSearchService {

    /**
     * @Description 引擎入口/上下架
     */
    void index(Long sessionShopId, Long itemId, Integer soldOutType, Integer platform, String ctx);

    /**
     * @Description 高性能搜索商品服务
     */
    ItemSearchRespDto query(ItemSearchQueryReqDto queryDto, Integer pageNum, Integer pageSize);

    /**
     * @Description 全量同步
     */
    void sync();

    /**
     * Accepts an untyped Object message, so the implementation must work out its concrete type,
     * and reports the outcome as a MessageResponse.
     */
    MessageResponse process(Object message);
}
