/*
 * Declares the service contract for store-seller records: CRUD and paging, a batch update from
 * UpdateStoreSellerReqDto, single and list lookups filtered by a request dto, and a store category
 * listing.
 */
package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreSellerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.UpdateStoreSellerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreCategoryCodeRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerRespDto;
import com.github.pagehelper.PageInfo;
import java.util.List;

/**
 * 商家药店关系服务
 */
public interface IStoreSellerService {
    Long addStoreSeller(StoreSellerReqDto addReqDto);
    void modifyStoreSeller(StoreSellerReqDto modifyReqDto);
    void removeStoreSeller(String ids, Long instanceId);
    StoreSellerRespDto queryById(Long id);
    PageInfo<StoreSellerRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);
    /**
     * Batch update driven by UpdateStoreSellerReqDto, a different type from the StoreSellerReqDto
     * that modifyStoreSeller takes.
     */
    void batchUpdateStoreSeller(UpdateStoreSellerReqDto reqDto);
    /**
     * selectOne returns one dto and selectList a list for the same filter dto type, so callers
     * choose by how many matches they expect.
     */
    StoreSellerRespDto selectOne(StoreSellerReqDto storeSellerReqDto);
    /**
     * Takes no arguments and returns every store category code entry.
     */
    List<StoreCategoryCodeRespDto> queryStoreCategory();
    List<StoreSellerRespDto> selectList(StoreSellerReqDto storeSellerReqDto);
}
