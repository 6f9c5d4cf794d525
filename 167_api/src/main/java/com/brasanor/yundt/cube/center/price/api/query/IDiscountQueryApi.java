/*
 * Declares a Feign client for discounts under /v1/discount: one discount by id, a filtered page of
 * discounts, and a page of the items belonging to one discount. The item page returns the same
 * DiscountItemRespDto as IDiscountItemQueryApi, but it selects by the discount id in the path
 * instead of a filter DTO.
 */
package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.DiscountItemRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.DiscountRespDto;
import com.github.pagehelper.PageInfo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 折扣查询 接口
 */
@Api(tags = "价格中心：折扣服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-query-IDiscountQueryApi",
    path = "/v1/discount", url = "${yundt.cube.center.price.api:}")
public interface IDiscountQueryApi {

    /**
     * Returns DiscountRespDto only; the discount's items are fetched separately through
     * queryDiscountItemByPage.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "queryDiscountById", notes = "queryDiscountById")
    RestResponse<DiscountRespDto> queryDiscountById(@PathVariable("id") Long id);

    /**
     * reqDto is flattened into query parameters, and pageNum and pageSize default to 1 and 10.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "queryDiscountByPage", notes = "queryDiscountByPage")
    RestResponse<PageInfo<DiscountRespDto>> queryDiscountByPage(@SpringQueryMap DiscountQueryReqDto reqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * For discountId 7, pageNum 2 and pageSize 20, the call is GET
     * /v1/discount/7/item/page?pageNum=2&pageSize=20.
     */
    @GetMapping(value = "/{discountId}/item/page")
    @ApiOperation(value = "queryDiscountItemByPage", notes = "queryDiscountItemByPage")
    RestResponse<PageInfo<DiscountItemRespDto>> queryDiscountItemByPage(@PathVariable("discountId") Long discountId, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
