/*
 * Declares a Feign client for limit items under /v1/limitItem, by id or as a filtered page. As in
 * the other price-center clients here, the service name and url are resolved from properties.
 * Callers receive the RestResponse envelope and unwrap the payload themselves.
 */
package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.LimitItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.LimitItemRespDto;
import com.github.pagehelper.PageInfo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 限价商品查询 接口
 */
@Api(tags = "价格中心：限价商品服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-query-ILimitItemQueryApi",
    path = "/v1/limitItem", url = "${yundt.cube.center.price.api:}")
public interface ILimitItemQueryApi {

    /**
     * Maps id 9 to GET /v1/limitItem/9.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "queryLimitItemById", notes = "queryLimitItemById")
    RestResponse<LimitItemRespDto> queryLimitItemById(@PathVariable("id") Long id);

    @GetMapping(value = "/page")
    @ApiOperation(value = "queryLimitItemByPage", notes = "queryLimitItemByPage")
    RestResponse<PageInfo<LimitItemRespDto>> queryLimitItemByPage(@SpringQueryMap LimitItemQueryReqDto reqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
