/*
 * Declares a Feign client for base-price detail rows under /v1/base-price-item. It pairs generic
 * page, list, id and ids lookups on BasePriceItemQueryReqDto with SKU-oriented queries. These
 * cover already-priced SKUs by condition, a paged SKU retail-price listing with a matching count,
 * two SKU price lookups and a parameterless brand-organization name list. The retail-price page
 * and count take the same request DTO, so a caller can fetch a page and its counts with one
 * request object.
 */
package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceItemSkuQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuRetailPriceReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceItemRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BrandOrgNameRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemSkuRetailPriceCountRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuPriceQueryRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuRetailPriceRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 基础价格明细 查询接口：商品模块按组织、店铺、SKU 查询基础价格（零售价、供货价等）
 */
@Api(tags = "价格中心：基础价格明细查询服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-query-IBasePriceItemQueryApi",
    path = "/v1/base-price-item", url = "${yundt.cube.center.price.api:}")
public interface IBasePriceItemQueryApi {

    /**
     * In this GET form, reqDto's fields become query parameters, and pageNum and pageSize default
     * to 1 and 10.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询基础价格明细", notes = "分页查询基础价格明细")
    RestResponse<PageInfo<BasePriceItemRespDto>> queryByPage(@SpringQueryMap BasePriceItemQueryReqDto reqDto,
                                                             @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                             @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Sends the same filter as a JSON body and returns all matches without paging.
     */
    @PostMapping(value = "/list")
    @ApiOperation(value = "查询基础价格明细列表", notes = "查询基础价格明细列表")
    RestResponse<List<BasePriceItemRespDto>> queryByList(@RequestBody BasePriceItemQueryReqDto reqDto);

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "查询基础价格明细", notes = "查询基础价格明细")
    RestResponse<BasePriceItemRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The parameter is named idList here, but it is still sent as a JSON array body, for example
     * [4, 9].
     */
    @PostMapping(value = "/ids")
    @ApiOperation(value = "按 id 列表查询基础价格明细", notes = "按 id 列表查询基础价格明细")
    RestResponse<List<BasePriceItemRespDto>> queryByIds(@RequestBody List<Long> idList);

    /**
     * Uses its own request DTO, BasePriceItemSkuQueryReqDto, rather than the generic filter.
     */
    @PostMapping(value = "/set-price/list")
    @ApiOperation(value = "按条件查询已设价 SKU", notes = "按条件查询已设价 SKU")
    RestResponse<List<BasePriceItemSkuQueryRespDto>> querySetPriceListByCondition(@RequestBody BasePriceItemSkuQueryReqDto basePriceItemSkuQueryReqDto);

    /**
     * No separate pageNum or pageSize parameters are declared, so the request is entirely the JSON
     * body.
     */
    @PostMapping(value = "/sku-retail-price/page")
    @ApiOperation(value = "分页查询 SKU 零售价", notes = "分页查询 SKU 零售价")
    RestResponse<PageInfo<ItemSkuRetailPriceRespDto>> querySkuRetailPriceByPage(@RequestBody ItemSkuRetailPriceReqDto itemSkuRetailPriceReqDto);

    /**
     * Accepts exactly the DTO type the retail-price page takes, so the same object can be sent to
     * both to get a page and its summary counts.
     */
    @PostMapping(value = "/sku-retail-price/count")
    @ApiOperation(value = "统计 SKU 零售价设置情况", notes = "统计 SKU 零售价设置情况")
    RestResponse<ItemSkuRetailPriceCountRespDto> countSkuRetailPrice(@RequestBody ItemSkuRetailPriceReqDto itemSkuRetailPriceReqDto);

    /**
     * Takes no input at all: it is a bare GET /v1/base-price-item/brand-org-name that returns a
     * list.
     */
    @GetMapping(value = "/brand-org-name")
    @ApiOperation(value = "查询品牌组织名称", notes = "查询品牌组织名称")
    RestResponse<List<BrandOrgNameRespDto>> getBrandOrgNameList();

    /**
     * Shares its request and response types with queryRetailSkuPrice and differs only in path, so
     * the service, not the payload, decides which price each call returns.
     */
    @PostMapping(value = "/sku-price")
    @ApiOperation(value = "查询 SKU 价格", notes = "查询 SKU 价格")
    RestResponse<List<ItemSkuPriceQueryRespDto>> querySkuPrice(@RequestBody ItemSkuPriceQueryReqDto itemSkuPriceQueryReqDto);

    /**
     * The retail counterpart of querySkuPrice, posted to /retail-sku-price.
     */
    @PostMapping(value = "/retail-sku-price")
    @ApiOperation(value = "查询 SKU 零售价", notes = "查询 SKU 零售价")
    RestResponse<List<ItemSkuPriceQueryRespDto>> queryRetailSkuPrice(@RequestBody ItemSkuPriceQueryReqDto itemSkuPriceQueryReqDto);
}
