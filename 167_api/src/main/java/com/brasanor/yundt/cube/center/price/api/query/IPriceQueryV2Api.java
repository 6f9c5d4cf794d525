/*
 * Declares the version-2 Feign client for price policies under /v2/price, alongside the /v1/price
 * client. A lookup by id returns PriceInfoRespV2Dto, while paging returns PriceRespV2Dto entries.
 */
package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceQueryReqV2Dto;
import com.brasanor.yundt.cube.center.price.dto.response.PriceRespV2Dto;
import com.brasanor.yundt.cube.center.price.dto.response.PriceInfoRespV2Dto;
import com.github.pagehelper.PageInfo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 价格政策查询 V2 接口
 */
@Api(tags = "价格中心：价格政策服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-query-IPriceQueryV2Api",
    path = "/v2/price", url = "${yundt.cube.center.price.api:}")
public interface IPriceQueryV2Api {

    /**
     * The id is bound into the path, so id 3 requests /v2/price/3.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "queryPriceById", notes = "queryPriceById")
    RestResponse<PriceInfoRespV2Dto> queryPriceById(@PathVariable("id") Long id);

    /**
     * Unlike the v1 GET paging, this uses POST with the filter as a JSON body and no separate
     * paging parameters.
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "queryPriceByPage", notes = "queryPriceByPage")
    RestResponse<PageInfo<PriceRespV2Dto>> queryPriceByPage(@RequestBody PriceQueryReqV2Dto reqDto);
}
