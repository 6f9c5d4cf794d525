package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.TrolleyItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TrolleyReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TrolleyItemRepDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.TrolleyItemEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Cart line items. queryTrolleyItems has three overloads: paged by trolleyId, filtered by item
 * fields, or all of a user's cart. batchAddTrolleyItem returns the new ids.
 */
public interface ITrolleyItemService {

    /**
     * 添加购物车里 商品
     * @param trolleyItem
     * @return
     */
    TrolleyItemEo addTrolleyItem(TrolleyItemEo trolleyItem);

    /**
     * 修改改物车里商品
     * @param trolleyItem
     */
    void modifyTrolleyItem(TrolleyItemEo trolleyItem);

    /**
     * 删除出购物车中的商品
     * @param id
     */
    void removeTrolleyItem(Long id);

    /**
     * 分页查询购物车里的商品
     * @param trolleyId
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<TrolleyItemRepDto> queryTrolleyItems(Long trolleyId, Integer pageNum, Integer pageSize);

    /**
     * Unpaged query filtered by item-level request fields. This differs from the TrolleyReqDto
     * overload, which covers the user's whole cart.
     */
    List<TrolleyItemRepDto> queryTrolleyItems(TrolleyItemReqDto reqDto);

    /**
     * 查询单个购物车商品
     *
     * @param id
     * @return
     */
    TrolleyItemRepDto queryTrolleyItem(Long id);

    /**
     * 查询用户 购物车全部商品
     *
     * @param trolleyReqDto
     * @return
     */
    List<TrolleyItemRepDto> queryTrolleyItems(TrolleyReqDto trolleyReqDto);

    /**
     * 批量添加购物车 商品
     *
     * @param trolleyItemList
     * @return
     */
    List<Long> batchAddTrolleyItem(List<TrolleyItemReqDto> trolleyItemList);

    /**
     * 批量 删除购物车商品
     *
     * @param ids
     */
    void batchRemoveTrolleyItem(List<Long> ids);
}
