package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemBundleRelationEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 *组合商品
 */
public interface IBundleItemService {

    /**
     * 批量新增
     * @param bundleList
     * @return
     */
    int addBundleItemBatch(List<ItemBundleRelationEo> bundleList);


    /**
     * Unlike addBundleItemBatch, which returns an int, this returns a Long, so the two results
     * cannot be used in place of each other.
     */
    Long addBundleItem(ItemBundleRelationEo bundle);
    /**
     * 根据主键删除
     * @param id
     */
    void removeById(Long id);

    /**
     * 根据商品Id删除
     * @param id
     */
    void removeByItemId(Long id );

    /**
     * 批量删除
     * @param bundleList
     */
    int removeByIds(List<ItemBundleRelationEo> bundleList);

    /**
     * 修改
     * @param bundle
     */
    void modifyBundleItem(ItemBundleRelationEo bundle);

    /**
     * 根据Id查询
     * @param id
     * @return
     */
    ItemBundleRelationEo queryById(Long id);

    /**
     * 根据条件分页查询
     * @param bundle
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ItemBundleRelationEo> queryByPage(ItemBundleRelationEo bundle, Integer pageNum, Integer pageSize);

    /**
     * 根据条件查询集合数据
     * @param bundle
     * @return
     */
    List<ItemBundleRelationEo> queryByList(ItemBundleRelationEo bundle);

}
