/*
 * Declares basic operations on limit items: add returning a Long id, modify, remove by an id
 * String, look up by id, and page through matches.
 */
package com.brasanor.yundt.cube.center.price.biz.service;

import com.brasanor.yundt.cube.center.price.api.dto.request.LimitItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.LimitItemModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.LimitItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.LimitItemRespDto;
import com.github.pagehelper.PageInfo;

/**
 * CUBE - 权益适用商品表服务类
 */
public interface ILimitItemService {

    Long addLimitItem(LimitItemAddReqDto addReqDto);

    void modifyLimitItem(LimitItemModifyReqDto modifyReqDto);

    /**
     * The ids are passed as one String rather than a list.
     */
    void removeLimitItem(String ids);

    LimitItemRespDto queryLimitItemById(Long id);

    /**
     * Paging values are boxed Integers, and the result is a PageHelper PageInfo.
     */
    PageInfo<LimitItemRespDto> queryLimitItemByPage(LimitItemQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);
}
