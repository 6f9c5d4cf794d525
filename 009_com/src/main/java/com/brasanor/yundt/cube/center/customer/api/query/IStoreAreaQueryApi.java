/*
 * Feign client for reading store area data under /v1/storeArea. A caller can get one area by id or
 * by code, a page of areas by filter, or the area tree. A province request posted in the body
 * selects a single area.
 */
package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreQueryProvinceReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreAreaRespDto;
import com.github.pagehelper.PageInfo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.List;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * This client shares the service name and base URL properties with the other customer query
 * clients. Its own contextId keeps its Feign bean separate.
 */
@Api(tags = "客商中心:门店区域查询服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-query-IStoreAreaQueryApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/storeArea", url = "${mj.center.customer.api:}")
public interface IStoreAreaQueryApi {

    /**
     * id is an optional query parameter, and a null value is omitted from the request.
     */
    @GetMapping(value = "/queryById")
    @ApiOperation(value = "queryById", notes = "queryById")
    RestResponse<StoreAreaRespDto> queryById(@RequestParam(name = "id", required = false) Long id);

    /**
     * The filter and both paging parameters are optional, and none declares a default value.
     */
    @GetMapping(value = "/queryByPage")
    @ApiOperation(value = "queryByPage", notes = "queryByPage")
    RestResponse<PageInfo<StoreAreaRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter, @RequestParam(name = "pageNum", required = false) Integer pageNum, @RequestParam(name = "pageSize", required = false) Integer pageSize);

    /**
     * This looks up a single area by its code. code is optional and is sent as a query parameter.
     */
    @GetMapping(value = "/queryByCode")
    @ApiOperation(value = "queryByCode", notes = "queryByCode")
    RestResponse<StoreAreaRespDto> queryByCode(@RequestParam(name = "code", required = false) String code);

    /**
     * This takes no arguments, and the tree comes back as a list of StoreAreaRespDto.
     */
    @GetMapping(value = "/queryTree")
    @ApiOperation(value = "queryTree", notes = "queryTree")
    RestResponse<List<StoreAreaRespDto>> queryTree();

    /**
     * Although it is only a query, it uses POST so the request object can be sent as a body. The
     * reply is one area, not a list.
     */
    @PostMapping(value = "/queryByProvince")
    @ApiOperation(value = "queryByProvince", notes = "按上级编码、级别和名称查询区域")
    RestResponse<StoreAreaRespDto> queryByProvince(@RequestBody StoreQueryProvinceReqDto reqDto);
}
