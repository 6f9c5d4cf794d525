package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.response.TrolleyRepDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.TrolleyEo;

import java.util.List;

/**
 * Cart lookups.
 */
public interface ITrolleyService {

    /**
     * 购物车 添加
     * @param trolley
     * @return
     */
    Long addTrolley(TrolleyEo trolley);

    /**
     * 单条查询购物车
     * @param trolley
     * @return
     */
    TrolleyEo get(TrolleyEo trolley);
    /**
     * Returns only the cart id, not the entity that get returns.
     */
    Long getTrolleyIdByCache(TrolleyEo trolley);

    /**
     * 单个用户购物车中(已勾选/或未勾选)的商品数量
     * @param trolley
     * @param selectType
     * @return
     */
    TrolleyEo get(TrolleyEo trolley, Integer selectType);

    /**
     * List counterpart of get with selectType.
     */
    List<TrolleyRepDto> getTrolleyList(TrolleyEo trolley, Integer selectType);
}
