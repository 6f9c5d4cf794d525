/*
 * Feign client for reading what a seller governs over pharmacy stores, under
 * /v1/storeSellerGovernContent. It returns an organisation's governed content as strings, a page
 * of governed stores for a record id and govern type, and the governed areas for a record id.
 * Store results use StoreRespDto from the com.yx.tcbj package, while areas reuse StoreAreaRespDto.
 */
package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreAreaRespDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.List;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "客商中心:商家药店管辖内容查询服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-query-IStoreSellerGovernContentQueryApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/storeSellerGovernContent", url = "${mj.center.customer.api:}")
public interface IStoreSellerGovernContentQueryApi {

    /**
     * This returns plain strings rather than DTOs. orgId is optional and is left out of the
     * request when it is null.
     */
    @GetMapping(value = "/queryGovernContentListByOrgId")
    @ApiOperation(value = "queryGovernContentListByOrgId", notes = "queryGovernContentListByOrgId")
    RestResponse<List<String>> queryGovernContentListByOrgId(@RequestParam(name = "orgId", required = false) Long orgId);

    /**
     * id and governType together select the governed stores. All four parameters are optional, and
     * paging has no declared defaults.
     */
    @GetMapping(value = "/querySellerGovernStore")
    @ApiOperation(value = "querySellerGovernStore", notes = "querySellerGovernStore")
    RestResponse<PageInfo<StoreRespDto>> querySellerGovernStore(@RequestParam(name = "id", required = false) Long id, @RequestParam(name = "governType", required = false) String governType, @RequestParam(name = "pageNum", required = false) Integer pageNum, @RequestParam(name = "pageSize", required = false) Integer pageSize);

    /**
     * This takes the same optional id as querySellerGovernStore but returns an unpaged list of
     * areas.
     */
    @GetMapping(value = "/querySellerGovernArea")
    @ApiOperation(value = "querySellerGovernArea", notes = "querySellerGovernArea")
    RestResponse<List<StoreAreaRespDto>> querySellerGovernArea(@RequestParam(name = "id", required = false) Long id);
}
