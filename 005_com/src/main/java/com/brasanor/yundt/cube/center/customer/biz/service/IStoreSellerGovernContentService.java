/*
 * Declares the service contract for the govern content attached to store-seller govern records:
 * CRUD and paging, lookups by one or many store-seller ids or by organization, updates of area,
 * store, store-parent and blacklist content from an allot request, and paged lookups of the
 * governed stores and areas.
 */
package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreGovernAllotReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreSellerGovernContentReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernContentRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernRespDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;
import java.util.List;

/**
 * 商家药店管辖内容服务
 */
public interface IStoreSellerGovernContentService {
    Long addStoreSellerGovernContent(StoreSellerGovernContentReqDto addReqDto);
    void modifyStoreSellerGovernContent(StoreSellerGovernContentReqDto modifyReqDto);
    void removeStoreSellerGovernContent(String ids, Long instanceId);
    StoreSellerGovernContentRespDto queryById(Long id);
    PageInfo<StoreSellerGovernContentRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);
    /**
     * Batch form of queryByStoreSellerId; both return lists, because one store-seller id can own
     * several content rows.
     */
    List<StoreSellerGovernContentRespDto> queryByStoreSellerIds(List<Long> storeSellerId);
    List<StoreSellerGovernContentRespDto> queryByStoreSellerId(Long storeSellerId);
    /**
     * Replaces the content String of a single row identified by its id.
     */
    void updateGovernContent(Long id, String governContent);
    /**
     * Deletes content for one store seller restricted to one governType, while deleteGovernContent
     * removes content for the store seller without a type filter.
     */
    void deleteStoreGovernContent(Long storeSellerId, String governType);
    /**
     * The four update methods from here down share StoreGovernAllotReqDto, so one allot request
     * can drive the area, store, store-parent and blacklist content alike.
     */
    void updateStoreSellerGovernArea(StoreGovernAllotReqDto reqDto);
    void updateStoreSellerGovernStore(StoreGovernAllotReqDto reqDto);
    void updateStoreSellerGovernStoreParent(StoreGovernAllotReqDto reqDto);
    void updateStoreSellerGovernBlacklist(StoreGovernAllotReqDto reqDto);
    /**
     * Takes an existing govern record together with an allot request, so the caller must load the
     * StoreSellerGovernRespDto first.
     */
    void dealStoreGovernContent(StoreSellerGovernRespDto storeSellerGovern, StoreGovernAllotReqDto governContent);
    /**
     * Pages the stores governed by one record for a given governType, using pageNum and pageSize.
     */
    PageInfo<StoreRespDto> querySellerGovernStore(Long id, String governType, Integer pageNum, Integer pageSize);
    List<StoreAreaRespDto> querySellerGovernArea(Long id);
    void deleteGovernContent(Long storeSellerId);
    /**
     * Returns store dtos for an organization, and the two methods after it return the matching
     * content rows and plain content Strings for the same organization id.
     */
    List<StoreRespDto> queryByOrgId(Long orgId);
    List<StoreSellerGovernContentRespDto> queryGovernContentByOrgId(Long orgId);
    List<String> queryGovernContentListByOrgId(Long orgId);
}
