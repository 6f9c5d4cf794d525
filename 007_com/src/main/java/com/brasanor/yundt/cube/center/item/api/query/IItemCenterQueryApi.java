/*
 * Declares a Feign client for item center queries under /v1/itemCenter: a paged item price list, a
 * paged list of SKUs excluded from free-gift quotas, and shop item details by item code. Each
 * method posts a request DTO as the body and gets its result inside a RestResponse.
 */
package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailBaseInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemPricePageReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemShopQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemSkuExcludeReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemPricePageRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemSkuExcludeRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 商品中心查询
 *
 */
@Api(tags = "商品中心查询")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}",
        contextId = "com-yx-tcbj-center-item-api-query-IItemCenterQueryApi",
        path = "/v1/itemCenter", url = "${yundt.cube.center.item.api:}")
public interface IItemCenterQueryApi {

    /**
     * Paging and filter criteria travel inside ItemPricePageReqDto in the request body rather than
     * as a filter string, so no pageNum or pageSize defaults are declared here.
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "商品价格列表分页数据", notes = "商品价格列表分页数据，filter=ItemPricePageReqDto")
    RestResponse<PageInfo<ItemPricePageRespDto>> queryPriceByPage(@RequestBody ItemPricePageReqDto reqDto);

    /**
     * As with queryPriceByPage, any paging input has to travel in ItemSkuExcludeReqDto, and
     * results come back as a PageInfo page.
     */
    @PostMapping(value = "/sku/exclude/page")
    @ApiOperation(value = "查询sku排除分页", notes = "免费赠品额度商品排除查询，filter=ItemReqDto")
    RestResponse<PageInfo<ItemSkuExcludeRespDto>> findItemSkuExclude(@RequestBody ItemSkuExcludeReqDto reqDto);

    /**
     * 接口功能描述：根据商品编码查询店铺商品列表
     */
    @PostMapping(value = "/queryShopItemList")
    @ApiOperation(value = "根据商品编码查询店铺商品列表", notes = "根据商品编码查询店铺商品列表")
    RestResponse<List<ItemDetailBaseInfoRespDto>> queryShopItemList(@RequestBody ItemShopQueryReqDto reqDto);

}
