/*
 * Declares a Feign client for supplier reads on the same /v1/supplier path and service name as the
 * write client. Its different contextId lets both client beans exist side by side. Suppliers are
 * fetched by an id in the path, or by a filter string and returned either as a paged PageInfo or
 * as a plain list.
 */
package com.brasanor.yundt.cube.center.item.api.communitybuy.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.SupplierRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 商品中心:供应商API
 *
 */
@Api(tags = "商品中心:供应商服务")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", contextId = "com-brasanor-yundt-cube-center-item-api-base-query-ISupplierQueryApi", path = "/v1/supplier", url = "${yundt.cube.center.item.api:}")
public interface ISupplierQueryApi {

    /**
     * Sends a GET to /v1/supplier/{id}, with the given id filled into the path.
     */
    @ApiOperation(value = "根据ID供应商", notes = "根据ID供应商")
    @GetMapping(value = "/{id}")
    RestResponse<SupplierRespDto> queryById(@PathVariable("id") Long id);

    /**
     * Sends the filter, page number and page size as query parameters on GET /v1/supplier/list and
     * gets back a PageHelper PageInfo page.
     */
    @ApiOperation(value = "分页查询供应商", notes = "分页查询供应商")
    @GetMapping(value = "/list")
    RestResponse<PageInfo<SupplierRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                               @RequestParam(name = "pageNum") Integer pageNum,
                                                               @RequestParam(name = "pageSize") Integer pageSize);

    /**
     * Takes the same filter parameter as the paged query but calls /no-page and gets back a plain
     * List with no paging data.
     */
    @ApiOperation(value = "查询供应商表", notes = "查询供应商列表")
    @GetMapping(value = "/no-page")
    RestResponse<List<SupplierRespDto>> queryByList(@RequestParam(name = "filter") String filter);
}
