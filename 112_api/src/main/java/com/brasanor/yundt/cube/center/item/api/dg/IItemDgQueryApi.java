/*
 * Feign client contract for the sales-plan item calls under /v1/dg/item. It covers paged and
 * unpaged SKU lookups that share one filter DTO, plus single and batch unit conversion and pallet
 * or full-case rounding. The conversion and rounding calls take the same ItemExchangeUnitDgReqDto,
 * so one request list can feed both batchExchangeUnit and batchRound. The service name and URL
 * resolve from the same properties as in IItemInvoiceApi.
 */
package com.brasanor.yundt.cube.center.item.api.dg;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.dg.ItemExchangeUnitDgReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.dg.ItemSkuQueryDgReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.ItemExchangeUnitDgRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.ItemRoundDgRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.ItemSkuDgRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 商品管理服务接口
 * </p>
 *
 */
@Api(tags = "商品中心：商品销售计划服务")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", contextId = "com-yx-tcbj-center-api-IItemDgQueryApi", path = "/v1/dg/item", url = "${yundt.cube.center.item.api:}")
public interface IItemDgQueryApi {

    /**
     * Filters travel in the body, while pageNum and pageSize go as query parameters that default
     * to 1 and 10 when omitted. The result is a PageHelper PageInfo page.
     */
    @PostMapping("/querySkuPage")
    @ApiOperation(value = "销售计划分页查询商品sku列表", notes = "销售计划分页查询商品sku列表")
    RestResponse<PageInfo<ItemSkuDgRespDto>> querySkuPage(@RequestBody ItemSkuQueryDgReqDto reqDto,
                                                          @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                          @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Takes the same filter as querySkuPage but returns matches without paging.
     */
    @PostMapping("/querySkuList")
    @ApiOperation(value = "批量查询商品sku列表", notes = "批量查询商品sku列表", response = ItemSkuDgRespDto.class)
    RestResponse<List<ItemSkuDgRespDto>> querySkuList(@RequestBody ItemSkuQueryDgReqDto reqDto);


    @PostMapping("/exchangeUnit")
    @ApiOperation(value = "sku单位换算", notes = "sku单位换算")
    RestResponse<ItemExchangeUnitDgRespDto> exchangeUnit(@RequestBody @Validated ItemExchangeUnitDgReqDto reqDto);


    /**
     * List form of exchangeUnit, returning a list of conversion results in one call.
     */
    @PostMapping("/batchExchangeUnit")
    @ApiOperation(value = "sku单位批量换算", notes = "sku单位批量换算")
    RestResponse<List<ItemExchangeUnitDgRespDto>> batchExchangeUnit(@RequestBody @Validated List<ItemExchangeUnitDgReqDto> reqDtos);

    /**
     * Rounds quantities to whole pallets or cases, reusing the unit-conversion request type.
     */
    @PostMapping("/batchRound")
    @ApiOperation(value = "卡板/整箱取整", notes = "卡板/整箱取整")
    RestResponse<List<ItemRoundDgRespDto>> batchRound(@RequestBody @Validated List<ItemExchangeUnitDgReqDto> reqDtos);

}
