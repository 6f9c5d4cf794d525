package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemRelationComparisonReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRelationComparisonRespDto;
import com.github.pagehelper.PageInfo;

/**
 * @Description 商品关联关系对比服务
 */
public interface IItemRelationComparisonService {

    /**
     * @Description 分页查询
     */
    PageInfo<ItemRelationComparisonRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);

    /**
     * @Description 商品关联关系对比服务——新增
     */
    void addItemRelationComparison(ItemRelationComparisonReqDto reqDto);

    /**
     * @Description 商品关联关系对比服务——修改
     */
    void modifyItemRelationComparison(ItemRelationComparisonReqDto reqDto);

    /**
     * @Description 商品关联关系对比服务——主键查询
     */
    ItemRelationComparisonRespDto queryById(Long id);
}
