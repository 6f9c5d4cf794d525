/*
 * Feign client for querying seller-to-store governance records under /v1/storeSellerGovern. Both
 * operations post the same StoreSellerGovernQueryReqDto. One answers with a PageHelper page, and
 * the other, served at /queryExcel, answers with a plain list.
 */
package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreSellerGovernQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernRespDto;
import com.github.pagehelper.PageInfo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.List;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "客商中心:商家药店管辖查询服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-query-IStoreSellerGovernQueryApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/storeSellerGovern", url = "${mj.center.customer.api:}")
public interface IStoreSellerGovernQueryApi {

    /**
     * No separate paging parameters are declared, so everything the service needs travels in the
     * posted body.
     */
    @PostMapping(value = "/queryPage")
    @ApiOperation(value = "queryPage", notes = "queryPage")
    RestResponse<PageInfo<StoreSellerGovernRespDto>> queryPage(@RequestBody StoreSellerGovernQueryReqDto reqDto);

    /**
     * This returns a List with no page metadata, so the caller gets the whole result in one
     * response.
     */
    @PostMapping(value = "/queryExcel")
    @ApiOperation(value = "queryExcel", notes = "queryExcel")
    RestResponse<List<StoreSellerGovernRespDto>> queryExcel(@RequestBody StoreSellerGovernQueryReqDto reqDto);
}
