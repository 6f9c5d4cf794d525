/*
 * Serves the second version of item detail and editing under /v2/item, again by delegating every
 * call to the shared IItem service and wrapping the result in a RestResponse. The two read
 * handlers default an omitted shopId, and itemType where accepted, to 0, so the service always
 * receives non-null values for them. The edit handler validates the JSON body before calling the
 * service and returns an empty response once it completes.
 */
package com.brasanor.yundt.module.item.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.item.api.IItem;
import com.brasanor.yundt.module.item.api.dto.request.ItemDetailInfoReqDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemDetailInfoRespDtoV2;
import com.brasanor.yundt.module.item.api.dto.response.marketing.ItemForActivityInfoRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 商品基本信息 前端控制器
 * </p>
 */
@Api(tags = "商品组件：商品查询服务")
@RestController
@RequestMapping(value = "/v2/item")
public class ItemRestV2 {

    /**
     * Shared service reference; this controller holds no other state.
     */
    @Resource
    private IItem item;

    /**
     * Unlike the v1 detail lookup, this takes itemType as a query parameter and has no busType or
     * userId input.
     */
    @GetMapping("/detail/{id}")
    @ApiOperation(value = "根据商品ID查询商品详情", notes = "根据商品ID查询商品详情")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "商品id", paramType = "path", dataType = "Int", required = true),
            @ApiImplicitParam(name = "shopId", value = "店铺id", paramType = "query", dataType = "Long"),
    })
    public RestResponse<ItemDetailInfoRespDtoV2> itemBaseDetail(@PathVariable("id") Long id, @RequestParam(value = "shopId",required = false, defaultValue = "0") Long shopId, @RequestParam(value = "itemType",required = false, defaultValue = "0") Integer itemType) {
        // A call with only the path id reaches the service as (id, 0, 0) because of the declared
        // defaults.
        return new RestResponse<>(item.queryItemDetailV2(id, shopId,itemType));
    }

    /**
     * Edits SKU-level settings such as shelf state, price, retail price and shop category in one
     * request.
     */
    @PutMapping("/modify-detail")
    @ApiOperation(value = "编辑商品Sku规格信息", notes = "编辑商品Sku快速上下架或设置价格、修改零售价、更换店铺类目")
    @ApiImplicitParam(name = "itemDetailInfoReqDto", paramType = "body", dataType = "ItemDetailInfoReqDto", required = true, value = "编辑商品Sku规格信息")
    RestResponse<Void> modifyItemSkuDetail(@Valid
                                           @RequestBody ItemDetailInfoReqDto itemDetailInfoReqDto){
        // @Valid runs bean validation on the body first, so a body that breaks the DTO's
        // constraints is rejected and this call never happens; an exception from the service
        // propagates instead of producing a response.
        item.modifyItemSkuDetail(itemDetailInfoReqDto);
        // An empty RestResponse signals success, since the service returns nothing.
        return new RestResponse<>();
    }

    /**
     * Activity-oriented detail of an item; an omitted shopId defaults to 0 as in the other read
     * handler.
     */
    @GetMapping("/detail/activity/{id}")
    @ApiOperation(value = "根据商品ID查询商品详情", notes = "根据商品ID查询商品详情")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "商品id", paramType = "path", dataType = "Int", required = true),
            @ApiImplicitParam(name = "shopId", value = "店铺id", paramType = "query", dataType = "Long"),
    })
    public RestResponse<ItemForActivityInfoRespDto> itemActivityDetail(@PathVariable("id") Long id, @RequestParam(value = "shopId",required = false, defaultValue = "0") Long shopId) {
        return new RestResponse<>(item.queryItemActivityDetail(id, shopId));
    }

}
