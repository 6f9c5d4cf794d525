package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.OffItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;

import java.util.List;

/**
 * 商品上下架相关方法封装到此服务
 *
 */
public interface ItemExtShelfService {

    /**
     * 保存商品与货架关系
     *
     * @param list 商品货架关系列表
     * @return ShelfEo对象列表
     */
    List<ShelfEo> saveShelf(List<ShelfReqDto> list, Integer type);

    /**
     * 商品上架处理
     *
     * @param list 上架商品列表
     */
    void onShelfOperation(List<ItemShelfReqDto> list, boolean flag, Long itemId);

    /**
     * 商品下架处理
     *
     * @param itemCodes 下架商品列表
     */
    void offShelfOperation(List<OffItemReqDto> itemCodes, boolean flag, Long itemId);
}
