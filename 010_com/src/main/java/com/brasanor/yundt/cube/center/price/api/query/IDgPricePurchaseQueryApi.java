/*
 * Feign client that declares the price center's purchase-price policy queries: one lookup by id,
 * two paged searches that return PageInfo, and one unpaged SKU price list per sales company. Every
 * result comes back wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceQueryReqV2Dto;
import com.brasanor.yundt.cube.center.price.dto.request.SkuPurchasePolicyPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.dto.request.SkuPurchasePriceSupplierQueryReqDto;
import com.brasanor.yundt.cube.center.price.dto.response.PriceInfoRespV2Dto;
import com.brasanor.yundt.cube.center.price.dto.response.PriceRespV2Dto;
import com.brasanor.yundt.cube.center.price.dto.response.SkuPolicyPriceRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name takes its default when the property is unset; an empty url property leaves
 * Feign to resolve that name rather than call a fixed address.
 */
@FeignClient(name = "${com.brasanor.yundt.cube.center.price.api.name:ralrorix-dg-base-center-price}", url = "${com.brasanor.yundt.cube.center.price.api:}")
@Api(tags = "价格中心-价格中心：采购价政策服务")
public interface IDgPricePurchaseQueryApi {

    /**
     * The id is bound into the path, so 42 gives /v1/dg/price-purchase/info/42.
     */
    @GetMapping(value = "/v1/dg/price-purchase/info/{id}")
    @ApiOperation(value = "根据id查询价格政策信息", notes = "根据id查询价格政策信息")
    RestResponse<PriceInfoRespV2Dto> queryPriceById(@PathVariable(name = "id", required = true) Long id);

    /**
     * The paging parameters travel inside the request body, and the PageInfo reply carries the
     * page rows together with its totals.
     */
    @PostMapping(value = "/v1/dg/price-purchase/page")
    @ApiOperation(value = "价格政策分页数据", notes = "价格政策分页数据")
    RestResponse<PageInfo<PriceRespV2Dto>> queryPriceByPage(@RequestBody PriceQueryReqV2Dto reqDto);


    /**
     * Same paging contract as the policy page query, but each row is shaped per SKU.
     */
    @PostMapping(value = "/v1/dg/price-purchase/sku/page")
    @ApiOperation(value = "sku维度分页数据", notes = "sku维度分页数据")
    RestResponse<PageInfo<SkuPolicyPriceRespDto>> querySkuPurchasePolicyPriceByPage(@RequestBody SkuPurchasePolicyPriceQueryReqDto reqDto);


    /**
     * Unlike the two page queries, this returns the whole matching list without paging.
     */
    @PostMapping(value = "/v1/dg/price-purchase/saleCompany/sku/purchase/list")
    @ApiOperation(value = "根据销售公司获取sku匹配政策的价格", notes = "根据销售公司获取sku匹配政策的价格")
    RestResponse<List<SkuPolicyPriceRespDto>> querySaleCompanySkuPolicyPurchasePrice(@RequestBody SkuPurchasePriceSupplierQueryReqDto reqDto);


}
