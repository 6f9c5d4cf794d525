/*
 * Declares a Feign client that reads the activity tags attached to items from
 * /v2/item/activity-tag. It returns the tags as a page, or as a list fetched by GET with query
 * parameters or by POST with a JSON body. It also offers a per-shop lookup of exchange items,
 * filtered by a single-buy support enum. Responses are wrapped in RestResponse.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ExchangeSingleItemEsDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.SupportSingleBuyEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.fallback.ItemActivityTagFallBack;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The fallback class names the implementation Feign calls in place of the remote request when a
 * call fails and fallback support is enabled. For that case, it must implement this interface and
 * return its own results.
 */
@Api(tags = "促销中心:商品活动标签API")
@FeignClient(value = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", contextId = "com-brasanor-yundt-cube-center-promotion-api-activity-base-service-query-IItemActivityTagQueryApi", path = "/v2/item/activity-tag", url = "${yundt.cube.center.promotion.api:}", fallback = ItemActivityTagFallBack.class)
public interface IItemActivityTagQueryApi {

    /**
     * 关联商品的列表（分页）
     *
     * @return 商品分页列表
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询商品活动标签列表", notes = "分页查询商品活动标签列表")
    RestResponse<PageInfo<ItemActivityTagDto>> queryByPage(
            @SpringQueryMap ItemActivityTagQueryReqDto queryReqDto,
            @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * 关联商品的列表
     *
     * @return 商品列表
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "查询商品活动标签列表", notes = "根据商品id查询商品活动标签列表")
    RestResponse<List<ItemActivityTagDto>> queryList(
            @SpringQueryMap ItemActivityTagQueryReqDto queryReqDto);

    /**
     * This shares the /list path with the GET method above, and the HTTP method tells the two
     * apart. The criteria travel as a JSON request body rather than flattened query parameters, so
     * long id collections are not bound by URL length.
     */
    @PostMapping(value = "/list")
    @ApiOperation(value = "查询商品活动标签列表", notes = "根据商品id查询商品活动标签列表")
    RestResponse<List<ItemActivityTagDto>> queryListOnPost(
            @RequestBody ItemActivityTagQueryReqDto queryReqDto);

    /**
     * 获取店铺下不支持单独购买的换购商品
     *
     * @param shopId      店铺id
     * @param supportType 是否支持单独购买
     * @return 集合数据
     */
    @Deprecated
    @GetMapping(value = "/queryExchangeItemByShopId/{shopId}")
    @ApiOperation(value = "根据店铺id查询不支持单独购买换购商品", notes = "根据店铺id查询不支持单独购买换购商品")
    RestResponse<List<ExchangeSingleItemEsDto>> queryExchangeItemByShopId(@RequestParam("shopId")  Long shopId,
                                                                          @RequestParam(value = "supportType", required = false)SupportSingleBuyEnum supportType);

}
