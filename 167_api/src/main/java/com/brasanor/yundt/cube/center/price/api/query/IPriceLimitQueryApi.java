/*
 * Declares a Feign client for price limits at /v1/priceLimit. It covers single and paged lookup of
 * limits, paging the items under one limit, evaluating an order's price bean against limits, and
 * paging customer SKU limit details. The GET paging calls take filters from the query string, with
 * pageNum and pageSize defaulting to 1 and 10. The two POST calls send a JSON body and take no
 * separate paging parameters.
 */
package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceBeanReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceLimitQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceLimitSkuQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.LimitItemRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceAddOrModifyRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceLimitRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceLimitSkuDetailRespDto;
import com.github.pagehelper.PageInfo;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 限价查询 接口
 */
@Api(tags = "价格中心：限价服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-query-IPriceLimitQueryApi",
    path = "/v1/priceLimit", url = "${yundt.cube.center.price.api:}")
public interface IPriceLimitQueryApi {

    /**
     * The id is bound from the path segment, so id 5 requests /v1/priceLimit/5.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "queryPriceLimitById", notes = "queryPriceLimitById")
    RestResponse<PriceLimitRespDto> queryPriceLimitById(@PathVariable("id") Long id);

    /**
     * Filter fields of reqDto become query parameters, and an omitted page or size falls back to 1
     * or 10.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "queryPriceLimitByPage", notes = "queryPriceLimitByPage")
    RestResponse<PageInfo<PriceLimitRespDto>> queryPriceLimitByPage(@SpringQueryMap PriceLimitQueryReqDto reqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * limitId goes into the path ahead of /item/page. For example, limit 7, page 2, size 20
     * requests /v1/priceLimit/7/item/page?pageNum=2&pageSize=20.
     */
    @GetMapping(value = "/{limitId}/item/page")
    @ApiOperation(value = "queryLimitItemByPage", notes = "queryLimitItemByPage")
    RestResponse<PageInfo<LimitItemRespDto>> queryLimitItemByPage(@PathVariable("limitId") Long limitId, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * This call uses POST so the PriceBeanReqDto travels as a JSON body. The result type is
     * PriceAddOrModifyRespDto rather than PriceLimitRespDto.
     */
    @PostMapping(value = "/order")
    @ApiOperation(value = "queryOrderPriceLimit", notes = "queryOrderPriceLimit")
    RestResponse<PriceAddOrModifyRespDto> queryOrderPriceLimit(@RequestBody PriceBeanReqDto priceBeanReqDto);

    /**
     * This call has no pageNum or pageSize parameters, so any paging control must be carried
     * inside the posted PriceLimitSkuQueryReqDto.
     */
    @PostMapping(value = "/sku/page")
    @ApiOperation(value = "queryCustSkuPriceLimitByPage", notes = "queryCustSkuPriceLimitByPage")
    RestResponse<PageInfo<PriceLimitSkuDetailRespDto>> queryCustSkuPriceLimitByPage(@RequestBody PriceLimitSkuQueryReqDto reqDto);
}
