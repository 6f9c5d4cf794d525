/*
 * Contract for maintaining item relation comparison records: a keyword-filtered paged list, lookup
 * by id, an update that also triggers review, and a batch operation over several records. Results
 * use PageHelper's PageInfo for paging.
 */
package com.brasanor.yundt.module.item.api;

import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.ItemRelationComparisonReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.ItemRelationComparisonRespDto;
import com.github.pagehelper.PageInfo;

/**
 * Ids reach operateByIds as one String rather than a list, with an Integer operate code. The
 * interface does not define how the string is split or what each code means; the implementation
 * decides both.
 */
public interface IItemRelationComparisonService {
    /**
     * @description 使用关键字，分页获取商品维护列表
     * @return: com.github.pagehelper.PageInfo<com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.ItemRelationComparisonRespDto>
     */
    public PageInfo<ItemRelationComparisonRespDto> queryItemRelationByPage(String keyWord,Integer pageNum,Integer pageSize);

    /**
     * @param itemRelationComparisonReqDto
     * @description 更新商品维护并且进行审核
     * @return: void
     */
    public void modifyItemRelationComparison(ItemRelationComparisonReqDto itemRelationComparisonReqDto);

    /**
     * @param id
     * @description 根据id获取商品维护
     * @return: com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.ItemRelationComparisonRespDto
     */
    public ItemRelationComparisonRespDto queryById(Long id);

    /**
     * @param operate, ids
     * @description 根据id，按照状态，批量下架商品
     * @return: void
     */
    public void operateByIds(Integer operate,String ids);
}
