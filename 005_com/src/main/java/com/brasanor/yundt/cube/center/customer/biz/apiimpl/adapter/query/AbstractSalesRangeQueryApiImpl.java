/*
 * Exposes sales-organization queries by passing each request unchanged to a service bean chosen by
 * a project-prefixed name, so the behaviour depends on which project registers that bean. Every
 * method except queryAllSalesOrgByPage wraps the service's return value in a RestResponse. That
 * one method returns the bare list, so its callers get no response envelope. Paging, filtering and
 * null handling all happen in the service, not here. The class keeps no state beyond the injected
 * service.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.SalesRangeExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.SalesRangeReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.SalesRangeRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ISalesRangeQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.service.ISalesRangeService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

/**
 * <p>销售组织查询服务适配器抽象实现</p>
 */
public abstract class AbstractSalesRangeQueryApiImpl implements ISalesRangeQueryApi {

    /**
     * Resolved by name from the ralrorix.dg.base.project prefix, so the service bean must be
     * registered under exactly that name.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ISalesRangeService")
    private ISalesRangeService salesRangeService;

    @Override
    public RestResponse<PageInfo<SalesRangeRespDto>> querySalesOrgByPage(SalesRangeReqDto salesRangeReqDto){
        // This layer adds only the RestResponse wrapper; the page itself is built by the service
        // from the request DTO.
        return new RestResponse<>(salesRangeService.querySalesOrgByPage(salesRangeReqDto));
    }

    /**
    * TODO(查询所有销售组织)
    * @param salesRangeReqDto
    * @return java.util.List<SalesRangeRespDto>
    */
    @Override
    public List<SalesRangeRespDto> queryAllSalesOrgByPage(SalesRangeExtReqDto salesRangeReqDto){
        // Despite the ByPage name, this returns a plain List with no RestResponse wrapper. It also
        // takes the extended SalesRangeExtReqDto rather than SalesRangeReqDto.
        return salesRangeService.queryAllSalesOrgByPage(salesRangeReqDto);
    }

    @Override
    public RestResponse<PageInfo<SalesRangeRespDto>> querySalesOrgRelationDepByPage(SalesRangeReqDto salesRangeReqDto){
        return new RestResponse<>(salesRangeService.querySalesOrgRelationDepByPage(salesRangeReqDto));
    }


    @Override
    public RestResponse<PageInfo<SalesRangeRespDto>> queryAllSalesOrgRelationByPage(SalesRangeReqDto salesRangeReqDto){
        return new RestResponse<>(salesRangeService.queryAllSalesOrgRelationByPage(salesRangeReqDto));
    }


    @Override
    public RestResponse<List<SalesRangeRespDto>> querySalesOrgRelationDepByCode(SalesRangeReqDto salesRangeReqDto){
        // Returns the full list as the service gives it, with no PageInfo, unlike the paged
        // department queries above.
        return new RestResponse<>(salesRangeService.querySalesOrgRelationDepByCode(salesRangeReqDto));
    }


    @Override
    public RestResponse<SalesRangeRespDto> queryByOrganizationCode(String organizationCode){
        // The organization code is passed through without checks, so a null or blank code reaches
        // the service as given.
        return new RestResponse<>(salesRangeService.queryByOrganizationCode(organizationCode));
    }

    @Override
    public RestResponse<List<SalesRangeRespDto>> querySalesOrgRelationDepByList(SalesRangeReqDto salesRangeReqDto){
        return new RestResponse<>(salesRangeService.querySalesOrgRelationDepByList(salesRangeReqDto));
    }


    @Override
    public RestResponse<PageInfo<SalesRangeRespDto>> querySalesOrgDepByPage(SalesRangeReqDto salesRangeReqDto) {
        return new RestResponse<>(salesRangeService.querySalesOrgDepByPage(salesRangeReqDto));
    }

}
