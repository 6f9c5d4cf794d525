/*
 * Declares a Feign client for the report service's store endpoints. It offers a paged store search
 * driven by a request body, and a parameterless fetch of all brands.
 */
package com.brasanor.yundt.cube.center.customer.biz.proxy.report;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ItBrandDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreSearchReqDto;
import com.yx.tcbj.center.customer.api.dto.response.StoreSearchRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Both calls go under /v1/store on the service named by the property, whose default is
 * tcbj-center-report.
 */
@Api(tags = "报表中心：药店查询接口")
@FeignClient(name = "${com.brasanor.tcbj.api.name:tcbj-center-report}", url = "${tcbj.center.report.api:}", path = "/v1/store")
public interface IStoreSearchQueryApi {

    /**
     * POSTs the search criteria and asks for a JSON reply. The PageHelper PageInfo carries paging
     * totals alongside the StoreSearchRespDto rows.
     */
    @PostMapping(value = "/queryStoreListSearch", produces = "application/json")
    @ApiOperation(value = "分页查询药店信息", notes = "分页查询药店信息")
    RestResponse<PageInfo<StoreSearchRespDto>> queryStoreListSearch(@RequestBody StoreSearchReqDto queryReqDto);

    /**
     * A GET with no parameters that returns the whole brand list as one unpaged list.
     */
    @GetMapping(value = "/queryBrands", produces = "application/json")
    @ApiOperation(value = "查询所有品牌信息", notes = "查询所有品牌信息")
    RestResponse<List<ItBrandDto>> queryBrands();

}
