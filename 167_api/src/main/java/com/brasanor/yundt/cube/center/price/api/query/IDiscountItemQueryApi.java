/*
 * Declares a Feign client for discount items under /v1/discountItem, offering a lookup by id and a
 * filtered page. Items of one known discount can also be paged through IDiscountQueryApi without
 * building a filter DTO.
 */
package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.DiscountItemRespDto;
import com.github.pagehelper.PageInfo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 折扣商品查询 接口
 */
@Api(tags = "价格中心：折扣商品服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-query-IDiscountItemQueryApi",
    path = "/v1/discountItem", url = "${yundt.cube.center.price.api:}")
public interface IDiscountItemQueryApi {

    /**
     * Takes the id in the path, so id 15 gives GET /v1/discountItem/15.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "queryDiscountItemById", notes = "queryDiscountItemById")
    RestResponse<DiscountItemRespDto> queryDiscountItemById(@PathVariable("id") Long id);

    /**
     * The filter fields of DiscountItemQueryReqDto travel as query parameters, and pageNum and
     * pageSize default to 1 and 10 when left out.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "queryDiscountItemByPage", notes = "queryDiscountItemByPage")
    RestResponse<PageInfo<DiscountItemRespDto>> queryDiscountItemByPage(@SpringQueryMap DiscountItemQueryReqDto reqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
