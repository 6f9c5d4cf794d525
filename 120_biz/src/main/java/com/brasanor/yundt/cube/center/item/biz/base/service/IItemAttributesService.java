package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemAttributesEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IItemAttributesService {

    /**
     * 批量新增
     * @param prodPropList
     * @return
     */
    int addPropBatch(List<ItemAttributesEo> prodPropList);


    /**
     * Unlike addPropBatch, which returns an int, this returns a Long.
     */
    Long addProp(ItemAttributesEo prodProp);
    /**
     * 根据主键删除
     * @param id
     */
    void removeById(Long id);

    /**
     * Has the same Long parameter as removeById, so passing an attribute id here, or an item id
     * there, still compiles.
     */
    void removeByItemId(Long itemId);

    /**
     * 批量删除
     * @param prodPropList
     */
    int removeByIds(List<ItemAttributesEo> prodPropList);

    /**
     * 修改
     * @param prodProp
     */
    void modifyProp(ItemAttributesEo prodProp);

    /**
     * 根据Id查询
     * @param id
     * @return
     */
    ItemAttributesEo queryById(Long id);

    /**
     * 根据条件分页查询
     * @param prodProp
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ItemAttributesEo> queryByPage(ItemAttributesEo prodProp, Integer pageNum, Integer pageSize);

    /**
     * 根据条件查询
     * @param itemIds
     * @return
     */
    List<ItemAttributesEo> queryByItemIds(List<Long> itemIds);

    /**
     * 根据条件查询集合数据
     * @param prodProp
     * @return
     */
    List<ItemAttributesEo> queryByList(ItemAttributesEo prodProp);

}
