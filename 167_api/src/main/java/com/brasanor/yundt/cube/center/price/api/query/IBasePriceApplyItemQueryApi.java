/*
 * Declares a Feign client for the line items of base-price applications, served under
 * /v1/base-price-apply-item. Besides generic page, list, id and ids lookups, it offers an item
 * view scoped to one application, a paged optional-SKU query and a price-limit lookup. GET calls
 * carry their filters as query parameters, and POST calls carry a JSON body.
 */
package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.ItemSkuPriceLimitQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuOptionalQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceApplyItemExtRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceApplyItemRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemSkuPriceLimitRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuOptionalQueryRespDto;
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
import java.util.List;

/**
 * 基础价格申请商品查询 接口
 */
@Api(tags = "价格中心：基础价格申请商品服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-query-IBasePriceApplyItemQueryApi",
    path = "/v1/base-price-apply-item", url = "${yundt.cube.center.price.api:}")
public interface IBasePriceApplyItemQueryApi {

    /**
     * Filter fields become query parameters, and pageNum and pageSize default to 1 and 10.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "queryByPage", notes = "queryByPage")
    RestResponse<PageInfo<BasePriceApplyItemRespDto>> queryByPage(@SpringQueryMap BasePriceApplyItemQueryReqDto reqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * POSTs the same BasePriceApplyItemQueryReqDto as a JSON body and returns all matches unpaged.
     */
    @PostMapping(value = "/list")
    @ApiOperation(value = "queryByList", notes = "queryByList")
    RestResponse<List<BasePriceApplyItemRespDto>> queryByList(@RequestBody BasePriceApplyItemQueryReqDto reqDto);

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "queryById", notes = "queryById")
    RestResponse<BasePriceApplyItemRespDto> queryById(@PathVariable("id") Long id);

    /**
     * Batch lookup in which the id list is sent as a JSON array body.
     */
    @PostMapping(value = "/ids")
    @ApiOperation(value = "queryByIds", notes = "queryByIds")
    RestResponse<List<BasePriceApplyItemRespDto>> queryByIds(@RequestBody List<Long> ids);

    /**
     * applyId is a required query parameter, while channel may be omitted. For applyId 12 and page
     * 2, the request is GET /v1/base-price-apply-item/item/page?applyId=12&pageNum=2&pageSize=10.
     * The result uses BasePriceApplyItemExtRespDto rather than the plain item DTO.
     */
    @GetMapping(value = "/item/page")
    @ApiOperation(value = "queryItemByPage", notes = "queryItemByPage")
    RestResponse<PageInfo<BasePriceApplyItemExtRespDto>> queryItemByPage(@RequestParam("applyId") Long applyId, @RequestParam(name = "channel", required = false) Integer channel, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Returns a PageInfo yet declares no pageNum or pageSize parameters, so the entire query
     * travels in the JSON body.
     */
    @PostMapping(value = "/optional/page")
    @ApiOperation(value = "queryOptionalItemByPage", notes = "queryOptionalItemByPage")
    RestResponse<PageInfo<ItemSkuOptionalQueryRespDto>> queryOptionalItemByPage(@RequestBody ItemSkuOptionalQueryReqDto itemSkuOptionalQueryReqDto);

    /**
     * Despite the /list path, the response is a single ItemSkuPriceLimitRespDto for the whole
     * request body.
     */
    @PostMapping(value = "/price/list")
    @ApiOperation(value = "queryItemPriceList", notes = "queryItemPriceList")
    RestResponse<ItemSkuPriceLimitRespDto> queryItemPriceList(@RequestBody ItemSkuPriceLimitQueryReqDto itemSkuPriceLimitQueryReqDto);
}
