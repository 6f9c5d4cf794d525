/*
 * Declares category price operations: modify an entry, search by page, and list entries by
 * category name.
 */
package com.brasanor.yundt.cube.center.price.biz.service;

import com.brasanor.yundt.cube.center.price.api.dto.request.PriceCategoryModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceCategoryQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceCategoryRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * CUBE - 类目增值表服务类
 */
public interface IPriceCategoryService {

    void modifyPriceCategory(PriceCategoryModifyReqDto modifyReqDto);

    /**
     * Paging values are boxed Integers, and the result is a PageHelper PageInfo.
     */
    PageInfo<PriceCategoryRespDto> queryPriceCategoryByPage(PriceCategoryQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    /**
     * Filters by a plain String name rather than a query DTO.
     */
    List<PriceCategoryRespDto> queryPriceCategoryList(String categoryName);

}
