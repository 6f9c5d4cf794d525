/*
 * Declares the service contract for store areas: CRUD and paging, lookups by code, province or
 * code list, a full list and a tree view, plus sync and init operations that take batches of area
 * dtos.
 */
package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreAreaReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreQueryProvinceReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreAreaRespDto;
import com.github.pagehelper.PageInfo;
import java.util.List;

/**
 * 门店区域服务
 */
public interface IStoreAreaService {
    Long addStoreArea(StoreAreaReqDto addReqDto);
    void modifyStoreArea(StoreAreaReqDto modifyReqDto);
    void removeStoreArea(String ids, Long instanceId);
    StoreAreaRespDto queryById(Long id);
    PageInfo<StoreAreaRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);
    StoreAreaRespDto queryByCode(String code);
    /**
     * Resolves one area from a province request dto.
     */
    StoreAreaRespDto queryByProvince(StoreQueryProvinceReqDto reqDto);
    List<StoreAreaRespDto> queryByCodes(List<String> codes);
    /**
     * Takes a batch of area dtos and returns a String instead of a count or list; initStoreArea
     * has the same shape.
     */
    String syncStoreArea(List<StoreAreaReqDto> reqDtoList);
    List<StoreAreaRespDto> queryAllStoreArea();
    /**
     * Returns a List of area dtos arranged as a tree, while queryAllStoreArea returns every area
     * as a flat list.
     */
    List<StoreAreaRespDto> queryTree();
    String initStoreArea(List<StoreAreaReqDto> reqDtoList);
}
