package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPriceTypeEo;
import com.github.pagehelper.PageInfo;

/**
 * 价格类型业务
 */
public interface IPriceTypeService {

    /**
     * 添加
     * @param itemPriceTypeEo
     * @return
     */
    Long add(ItemPriceTypeEo itemPriceTypeEo);

    /**
     * 修改
     * @param itemPriceTypeEo
     * @return
     */
    void modify(ItemPriceTypeEo itemPriceTypeEo);

    /**
     * 删除
     * @param id
     * @param shopId
     * @param itemId
     */
    void removePriceType(Long id, Long shopId, Long itemId);

    /**
     * 分页查询
     * @param itemPriceTypeEo
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ItemPriceTypeEo> queryListForPage(ItemPriceTypeEo itemPriceTypeEo, Integer pageNum, Integer pageSize);

    /**
     * 根据ID获取数据
     *
     * @param id
     * @return
     */
    ItemPriceTypeEo getById(Long id);

}
