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
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ItemRelationComparisonRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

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
     * Looks up comparisons by channel code, channel item code and channel SKU code, returning a
     * full list, not a page. queryByPage above takes pageNum before pageSize.
     */
    List<ItemRelationComparisonRespDto> queryByParam(String channelCode,String channelItemCode,String channelSkuCode);
}
