/*
 * A Spring Cloud OpenFeign client for the gift-quota configuration under /v1/gift-config. It
 * offers two ways to read the master configuration: implicit, with no arguments, or by an explicit
 * organization id. It also has a paged SKU listing and a shop-scoped lookup of excluded SKU ids.
 * Both configuration reads return GiftConfigBaseRespDto.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.ItemSkuListQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.GiftConfigBaseRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance.ItemSkuListRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Set;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 赠品额度配置查询服务
 */
@Api(tags = "赠品额度配置查询服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-rebate-api-gift-query-IGiftConfigQueryApi", name = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", path = "/v1/gift-config")
public interface IGiftConfigQueryApi {

    /**
     * Takes no arguments. Which configuration comes back is not chosen by the caller through this
     * method.
     */
    @GetMapping("/base")
    @ApiOperation(value = "查询总控配置", notes = "查询总控配置")
    RestResponse<GiftConfigBaseRespDto> queryBase();

    /**
     * The filter is sent as a JSON body, while pageNum and pageSize are required query parameters.
     * Omitting either leaves the request without that parameter, which the required RequestParam
     * does not allow.
     */
    @PostMapping("/sku/page")
    @ApiOperation(value = "分页查询Sku列表", notes = "分页查询Sku列表")
    RestResponse<PageInfo<ItemSkuListRespDto>> getSkuList(@RequestBody ItemSkuListQueryReqDto itemSkuListQueryReqDto,
                                                          @RequestParam("pageNum") Integer pageNum,
                                                          @RequestParam("pageSize") Integer pageSize);

    /**
     * The organization id is placed in the URL path. The result type is the same as queryBase.
     */
    @GetMapping("/organization/{organizationId}")
    @ApiOperation(value = "根据组织id查询总控配置", notes = "根据组织id查询总控配置")
    RestResponse<GiftConfigBaseRespDto> queryByOrganizationId(@PathVariable("organizationId") Long organizationId);

    /**
     * Sends the candidate SKU ids as a JSON array and the shop as a required query parameter. The
     * result is a Set, so each excluded id appears once even if the input repeats it.
     */
    @PostMapping("/exclude/sku")
    @ApiOperation(value = "查询店铺需要排除的sku", notes = "查询店铺需要排除的sku")
    RestResponse<Set<Long>> getExcludeSkuList(@RequestBody List<Long> skuList, @RequestParam("shopId") Long shopId);
}
