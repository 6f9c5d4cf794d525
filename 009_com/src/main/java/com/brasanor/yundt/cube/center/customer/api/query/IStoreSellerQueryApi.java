/*
 * Feign client for reading seller-store relation records under /v1/storeSeller. It returns one
 * record by id, a page of records by a filter string, and the list of store category codes.
 */
package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreCategoryCodeRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerRespDto;
import com.github.pagehelper.PageInfo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.List;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * This client uses the same service name property as the other store clients, so only its
 * contextId tells the Feign beans apart.
 */
@Api(tags = "客商中心:商家药店关系查询服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-query-IStoreSellerQueryApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/storeSeller", url = "${mj.center.customer.api:}")
public interface IStoreSellerQueryApi {

    /**
     * id is an optional query parameter, and Feign omits it from the URL when it is null.
     */
    @GetMapping(value = "/queryById")
    @ApiOperation(value = "queryById", notes = "queryById")
    RestResponse<StoreSellerRespDto> queryById(@RequestParam(name = "id", required = false) Long id);

    /**
     * filter, pageNum and pageSize are all optional and declare no defaults, unlike the clients
     * that bind 1 and 10.
     */
    @GetMapping(value = "/queryByPage")
    @ApiOperation(value = "queryByPage", notes = "queryByPage")
    RestResponse<PageInfo<StoreSellerRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter, @RequestParam(name = "pageNum", required = false) Integer pageNum, @RequestParam(name = "pageSize", required = false) Integer pageSize);

    /**
     * This takes no input, so the returned category list does not depend on any record id.
     */
    @GetMapping(value = "/queryStoreCategory")
    @ApiOperation(value = "queryStoreCategory", notes = "queryStoreCategory")
    RestResponse<List<StoreCategoryCodeRespDto>> queryStoreCategory();
}
