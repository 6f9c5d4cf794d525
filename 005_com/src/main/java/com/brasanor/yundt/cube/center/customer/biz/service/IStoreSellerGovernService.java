/*
 * Declares the service contract for store-seller govern records: CRUD and paging, two Excel upload
 * entry points, paged and export queries, area allotment, lookups by store or parent store, status
 * changes and building the store-seller relation.
 */
package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.GovernStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.request.BuildStoreSellerRelateReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreGovernAllotReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreSellerGovernQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreSellerGovernReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernExcelRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernRespDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;
import java.util.List;
import org.springframework.web.multipart.MultipartFile;

/**
 * 商家药店管辖服务
 */
public interface IStoreSellerGovernService {
    Long addStoreSellerGovern(StoreSellerGovernReqDto addReqDto);
    void modifyStoreSellerGovern(StoreSellerGovernReqDto modifyReqDto);
    void removeStoreSellerGovern(String ids, Long instanceId);
    StoreSellerGovernRespDto queryById(Long id);
    PageInfo<StoreSellerGovernRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);
    /**
     * Reads an uploaded MultipartFile and returns the outcome wrapped in a RestResponse carrying
     * StoreSellerGovernExcelRespDto; excelExt has the same signature.
     */
    RestResponse<StoreSellerGovernExcelRespDto> excel(MultipartFile file);
    RestResponse<StoreSellerGovernExcelRespDto> excelExt(MultipartFile file);
    /**
     * Pages with a StoreSellerGovernQueryReqDto, whereas queryByPage takes a filter String with
     * separate page arguments; queryExcel uses the same dto but returns an unpaged list.
     */
    PageInfo<StoreSellerGovernRespDto> queryPage(StoreSellerGovernQueryReqDto reqDto);
    /**
     * Allots areas from StoreGovernAllotReqDto and returns a Long.
     */
    Long allotStoreGovernArea(StoreGovernAllotReqDto reqDto);
    /**
     * Looks up by record id together with sellerId, unlike queryById, which takes the id alone.
     */
    StoreSellerGovernRespDto queryStoreSellerGovernByID(Long id, Long sellerId);
    List<StoreSellerGovernRespDto> queryExcel(StoreSellerGovernQueryReqDto reqDto);
    void deleteStoreSellerGovern(Long id);
    List<StoreSellerGovernRespDto> queryByStore(StoreReqDto storeReqDto);
    /**
     * Sets the status for a seller and organization pair, with the new value given as a
     * GovernStatusEnum constant.
     */
    void changeStoreSellerGovernStatus(Long sellerId, Long orgId, GovernStatusEnum governStatusEnum);
    List<StoreSellerGovernRespDto> queryByParentStoreId(String parentStoreId);
    /**
     * Takes a dedicated BuildStoreSellerRelateReqDto; IStoreSellerRelateService exposes a
     * buildStoreSellerRelate of its own that takes a seller id and an organization id.
     */
    void buildStoreSellerRelate(BuildStoreSellerRelateReqDto storeSellerRelateReqDto);
}
