/*
 * Declares basic discount item operations: add returning a Long id, modify, remove by an id
 * String, look up by id, and page through matches.
 */
package com.brasanor.yundt.cube.center.price.biz.service;

import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountItemModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.DiscountItemRespDto;
import com.github.pagehelper.PageInfo;

/**
 * CUBE - 服务类
 */
public interface IDiscountItemService {
    
    Long addDiscountItem(DiscountItemAddReqDto addReqDto);

    void modifyDiscountItem(DiscountItemModifyReqDto modifyReqDto);

    /**
     * The ids are passed as a single String, not as a List<Long>.
     */
    void removeDiscountItem(String ids);

    DiscountItemRespDto queryDiscountItemById(Long id);

    /**
     * Paging values are boxed Integers, and the result is a PageHelper PageInfo.
     */
    PageInfo<DiscountItemRespDto> queryDiscountItemByPage(DiscountItemQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);
}
