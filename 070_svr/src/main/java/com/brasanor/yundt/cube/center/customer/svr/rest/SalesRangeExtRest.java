/*
 * Routes sales-range requests under /v1/salesRange to two delegates chosen by bean name. Only the
 * batch add goes to the ISalesRangeExtApi bean, and every query goes to the ISalesRangeQueryApi
 * bean. The parameters of some methods are marked @RequestBody here while others carry no binding
 * annotation in this class. Results come back as the delegates built them, and one query returns a
 * bare list instead of a RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.ISalesRangeExtApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.SalesRangeExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.SalesRangeReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.SalesRangeRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ISalesRangeQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * SalesRangeExtRest
 * </p>
 */
@RestController
@RequestMapping("/v1/salesRange")
public class SalesRangeExtRest implements ISalesRangeExtApi, ISalesRangeQueryApi {

    /**
     * Bound by name from ralrorix.dg.base.project. The bean must differ from this controller, which
     * implements both ISalesRangeExtApi and ISalesRangeQueryApi, or calls would loop back here.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ISalesRangeExtApi")
    private ISalesRangeExtApi salesRangeApi;
    @Resource(name = "${ralrorix.dg.base.project}_ISalesRangeQueryApi")
    private ISalesRangeQueryApi salesRangeQueryApi;

    @Override
    public RestResponse<Void> batchAddSalesRange(List<SalesRangeReqDto> reqDtoList) {
        // The whole list is handed over in one call. This class does not check it for null,
        // emptiness or duplicates, so any such handling happens in the delegate.
        return salesRangeApi.batchAddSalesRange(reqDtoList);
    }

    @Override
    public List<SalesRangeRespDto> queryAllSalesOrgByPage(SalesRangeExtReqDto salesRangeReqDto) {
        // This is the only method here that returns a plain List without a RestResponse envelope,
        // so callers get the delegate's list directly with no wrapper to carry a status or
        // message.
        return salesRangeQueryApi.queryAllSalesOrgByPage(salesRangeReqDto);
    }

    @Override
    public RestResponse<PageInfo<SalesRangeRespDto>> querySalesOrgByPage(@RequestBody SalesRangeReqDto salesRangeReqDto) {
        // The parameter is marked @RequestBody, so the DTO is read from the request body. The
        // paged relation queries that follow declare no binding annotation in this class.
        return salesRangeQueryApi.querySalesOrgByPage(salesRangeReqDto);
    }

    @Override
    public RestResponse<PageInfo<SalesRangeRespDto>> querySalesOrgRelationDepByPage(SalesRangeReqDto salesRangeReqDto) {
        return salesRangeQueryApi.querySalesOrgRelationDepByPage(salesRangeReqDto);
    }

    @Override
    public RestResponse<PageInfo<SalesRangeRespDto>> queryAllSalesOrgRelationByPage(SalesRangeReqDto salesRangeReqDto) {
        return salesRangeQueryApi.queryAllSalesOrgRelationByPage(salesRangeReqDto);
    }

    @Override
    public RestResponse<List<SalesRangeRespDto>> querySalesOrgRelationDepByCode(@RequestBody SalesRangeReqDto salesRangeReqDto) {
        return salesRangeQueryApi.querySalesOrgRelationDepByCode(salesRangeReqDto);
    }

    @Override
    public RestResponse<SalesRangeRespDto> queryByOrganizationCode(String organizationCode) {
        // The organization code string reaches the delegate unchanged, and this method does not
        // trim it or check it for null.
        return salesRangeQueryApi.queryByOrganizationCode(organizationCode);
    }

    @Override
    public RestResponse<List<SalesRangeRespDto>> querySalesOrgRelationDepByList(@RequestBody SalesRangeReqDto salesRangeReqDto) {
        return salesRangeQueryApi.querySalesOrgRelationDepByList(salesRangeReqDto);
    }

    @Override
    public RestResponse<PageInfo<SalesRangeRespDto>> querySalesOrgDepByPage(@RequestBody SalesRangeReqDto reqDto) {
        // The body DTO is forwarded as is, so any paging settings it carries are read by the
        // delegate, not here.
        return salesRangeQueryApi.querySalesOrgDepByPage(reqDto);
    }
}
