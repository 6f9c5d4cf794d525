/*
 * Declares store review operations. Paged queries cover stores under a region path, salesman-store
 * partners, the history of relation bindings and review pattern configuration. Each takes pageNum
 * and pageSize and returns a PageInfo. Two writes bind a store to a salesman or save or update a
 * pattern configuration. Two methods take an uploaded MultipartFile and return a BizImportRespDto;
 * both declare throws Exception.
 */
package com.brasanor.yundt.module.customer.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.CustomerStoreResponseDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckPatternReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckRelationReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerCheckPatternRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerCheckRelationRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSalesmanRelationRespDto;
import com.brasanor.yundt.module.customer.api.dto.response.BizImportRespDto;
import com.github.pagehelper.PageInfo;

import org.springframework.web.multipart.MultipartFile;

/**
 * 门店审核服务
 */
public interface IStoreCheckService {

    /**
     * regionPath is a single String path rather than an id list.
     */
    PageInfo<CustomerStoreResponseDto> queryCustomerStorePage(String regionPath, Integer pageNum, Integer pageSize);

    PageInfo<StoreSalesmanRelationRespDto> queryPersonPartnerPage(String salesmanCode, Integer pageNum, Integer pageSize);

    void bindStoreAndSalesmanRelation(CustomerCheckRelationReqDto customerCheckRelation);

    /**
     * Takes an uploaded MultipartFile and wraps the BizImportRespDto in a RestResponse.
     */
    RestResponse<BizImportRespDto> exportCustomerCheckRelationByExcel(MultipartFile multipartFileimportCheck) throws Exception;

    PageInfo<CustomerCheckRelationRespDto> queryStoreAndSalesmanRelationBindHistoryPage(String keyword, Integer pageNum, Integer pageSize);

    void saveOrUpdateCustomerCheckPatternConfig(CustomerCheckPatternReqDto customerCheckPatternConfigReqDto);

    PageInfo<CustomerCheckPatternRespDto> queryPatternConfigByPage(String keyword, Integer pageNum, Integer pageSize);

    /**
     * Unlike the relation upload, also takes a customerName and returns the BizImportRespDto
     * without a RestResponse wrapper.
     */
    BizImportRespDto exportPatternConfig(String customerName, MultipartFile multipartFileimportCheck) throws Exception;
}
