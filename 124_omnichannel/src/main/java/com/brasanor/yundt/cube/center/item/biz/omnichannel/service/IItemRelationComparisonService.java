package com.brasanor.yundt.cube.center.item.biz.omnichannel.service;

import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.ItemRelationComparisonReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.ItemRelationComparisonRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 商品关联对照关系表 服务类
 * </p>
 *
 */
public interface IItemRelationComparisonService {

    /**
     * 不匹配列表查询
     * @param facetSearch
     * @param pageSize
     * @param pageNum
     * @return
     */
    PageInfo<ItemRelationComparisonRespDto> queryByPage(String facetSearch, Integer pageSize, Integer pageNum);

    /**
     * 匹配
     * @param reqDto
     */
    void addItemRelationComparison(ItemRelationComparisonReqDto reqDto);

    /**
     * 忽略
     * @param reqDto
     */
    void modifyItemRelationComparison(ItemRelationComparisonReqDto reqDto);

    /**
     * 主键查询
     * @param id
     */
    ItemRelationComparisonRespDto queryById(Long id);

    /**
     * 根据ids操作
     * @param operateType
     * @param ids
     */
    void operateByIds(Integer operateType, String ids);
    /**
     * Looks up comparisons by a named parameter and its value within one shop, returning a full
     * list, not a page. queryByPage above takes pageSize before pageNum.
     */
    List<ItemRelationComparisonRespDto> queryByParam(String param,String value,String shopId);
}
