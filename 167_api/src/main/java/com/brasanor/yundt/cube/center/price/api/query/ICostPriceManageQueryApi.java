/*
 * Declares an OpenFeign client for cost price queries, so each method call becomes an HTTP request
 * under /v1/cost/price/manage on the service named by yundt.cube.center.price.api.name, which
 * defaults to yundt-cube-center-price. The url property defaults to empty, so the client resolves
 * by that service name unless a fixed address is configured. Each method returns its data wrapped
 * in RestResponse. queryByPage sends its filter as one string query parameter, and omitted paging
 * falls back to page 1 with 10 records per page.
 */
package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.response.CostPriceManageRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 成本价格管理表 服务类
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-price-api-query-ICostPriceManageQueryApi", name = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", path = "/v1/cost/price/manage", url = "${yundt.cube.center.price.api:}")
@Api(tags = "成本价格管理表服务")
public interface ICostPriceManageQueryApi {

    /**
     * 根据id查询成本价格管理表
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询成本价格管理表", notes = "根据id查询成本价格管理表")
    public RestResponse<CostPriceManageRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 查询分页数据
     * @param filter
     * @param pageNum 第几页
     * @param pageSize 每页记录数
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "成本价格管理表分页数据", notes = "根据filter查询条件查询成本价格管理表数据，filter=CostPriceManageReqDto")
    public RestResponse<PageInfo<CostPriceManageRespDto>> queryByPage(@RequestParam("filter")String filter,
                                                                      @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                      @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 成本价格管理级别查询
     * @return
     */
    @PostMapping(value = "/list/cost/price")
    @ApiOperation(value = "成本价格管理数据", notes = "成本价格管理数据")
    RestResponse<List<CostPriceManageRespDto>> listItemCostPrice(@RequestBody List<String> prodCode);

    /**
     * Sends the SKU codes as the JSON request body of a POST to /list/cost/sku-code and gets one
     * list back for the whole batch.
     */
    @PostMapping(value = "/list/cost/sku-code")
    @ApiOperation(value = "成本价格管理数据", notes = "成本价格管理数据")
    RestResponse<List<CostPriceManageRespDto>> listItemCostPriceBySkuCodes(@RequestBody List<String>  skuCodes);

    /**
     * Has the same argument and return type as listItemCostPriceBySkuCodes but posts to
     * /list/sku-code, so choosing between the two picks a different server handler, not a
     * different request shape.
     */
    @PostMapping(value = "/list/sku-code")
    @ApiOperation(value = "成本价格管理数据", notes = "成本价格管理数据")
    RestResponse<List<CostPriceManageRespDto>> listCostPriceBySkuCodes(@RequestBody List<String>  skuCodes);

}
