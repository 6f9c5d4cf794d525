/*
 * Exposes shopping-cart operations over HTTP under /v1/trade/shopping-cart. Each handler passes
 * its bound request straight to the injected IShoppingCart and wraps whatever comes back in a
 * RestResponse. Requests come in through Spring's binding as JSON bodies, query parameters or
 * query-bound DTOs, and some pass bean validation before the single service call. The controller
 * keeps no state beyond that one dependency, and no endpoint needs another to be called first.
 */
package com.brasanor.yundt.module.trade.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.trade.api.IShoppingCart;
import com.brasanor.yundt.module.trade.api.dto.request.CartItemBatchReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.CombinedPackageItemReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.ShoppingCartItemReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.TrolleyQueryReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.MutShoppingCartRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.ShoppingCartRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "交易组件：购物车服务" )
@RestController
@RequestMapping(value = "/v1/trade/shopping-cart")
public class ShoppingCartRest {

    /**
     * Sole collaborator: every endpoint below delegates to it, so cart behaviour and persistence
     * live entirely behind this interface.
     */
    @Resource
    private IShoppingCart shoppingCart;

    @ApiOperation("商品加入购物车")
    @ApiImplicitParam(name = "shoppingCartItemReqDto", paramType = "body", dataType = "ShoppingCartItemReqDto", required = true, value = "商品信息")
    @PostMapping(value = "/item")
    public RestResponse<Long> addItem(@Valid @RequestBody ShoppingCartItemReqDto shoppingCartItemReqDto){
        // @Valid makes Spring run bean validation on the body first, so a DTO that breaks its
        // constraints is rejected before addItem is reached. The Long the service returns is
        // passed back unchanged.
        return new RestResponse<>(shoppingCart.addItem(shoppingCartItemReqDto));
    }

    @ApiOperation("商品批量加入购物车")
    @ApiImplicitParam(name = "cartItemBatchReqDto", paramType = "body", dataType = "CartItemBatchReqDto", required = true, value = "购物车商品批量添加信息")
    @PostMapping(value = "/item-batch")
    public RestResponse<List<String>> addItemBatch(@Valid @RequestBody CartItemBatchReqDto cartItemBatchReqDto){
        return new RestResponse<>(shoppingCart.addItemBatch(cartItemBatchReqDto));
    }
    
    
    @ApiOperation("商品批量加入购物车")
    @ApiImplicitParam(name = "cartItemBatchReqDto", paramType = "body", dataType = "CartItemBatchReqDto", required = true, value = "购物车商品批量添加信息")
    @PostMapping(value = "/item-batch/ext")
    public RestResponse<List<String>> addItemBatchExt(@Valid @RequestBody CartItemBatchReqDto cartItemBatchReqDto){
        // Takes the same request type as /item-batch but calls addItemBatchExt, so the two batch
        // endpoints differ only in which service method handles them.
        return new RestResponse<>(shoppingCart.addItemBatchExt(cartItemBatchReqDto));
    }

    @ApiOperation(value = "批量删除购物车商品", notes = "批量删除购物车商品，ids多个已逗号隔开")
    @ApiImplicitParam(name = "ids", paramType = "query", dataType = "String", required = true, value = "购物车商品项id")
    @DeleteMapping(value = "/item")
    public RestResponse<Void> removeItem(@RequestParam(value = "ids") String ids){
        // Ids arrive as one comma-separated string, e.g. "3,7,9", and are passed on unsplit, so
        // parsing happens in the service. The empty response is built only after removeItem
        // returns without throwing.
        shoppingCart.removeItem(ids);
        return new RestResponse<>();
    }

    @ApiOperation("修改购物车商品数量")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", paramType = "query", dataType = "String", required = true, value = "购物车商品项id"),
            @ApiImplicitParam(name = "itemNum", paramType = "query", dataType = "Int", required = true, value = "商品数量")
    })
    @PutMapping(value = "/item")
    public RestResponse<Void> modifyItem(@RequestParam("id") Long id,@RequestParam("itemNum") Integer itemNum){
        // Both parameters are required by @RequestParam, so Spring rejects a request missing
        // either one before this call.
        shoppingCart.modifyItem(id,itemNum);
        return new RestResponse<>();
    }

    @ApiOperation("查询购物车商品列表")
    @GetMapping(value = "/item/list")
    public RestResponse<ShoppingCartRespDto> queryItemList(TrolleyQueryReqDto trolleyQueryReqDto){
        // Without @RequestBody the DTO is bound from query parameters, which suits this GET
        // mapping.
        return new RestResponse<>(shoppingCart.queryItemList(trolleyQueryReqDto));
    }
    
    
    @ApiOperation("查询复合购物车商品列表")
    @GetMapping(value = "/item/mut/list")
    public RestResponse<MutShoppingCartRespDto> queryMutItemList(TrolleyQueryReqDto trolleyQueryReqDto){
        return new RestResponse<>(shoppingCart.queryMutItemList(trolleyQueryReqDto));
    }
    
    
    @ApiOperation("查询复合购物车商品分组列表")
    @PostMapping(value = "/item/mut/group/list")
    public RestResponse<MutShoppingCartRespDto> queryMutItemGroupList(@RequestBody TrolleyQueryReqDto trolleyQueryReqDto){
        // Reads the same query DTO from a JSON body via POST and calls queryMutItemList, the same
        // service method as /item/mut/list, so both endpoints return a MutShoppingCartRespDto
        // built the same way. No @Valid is applied here.
        return new RestResponse<>(shoppingCart.queryMutItemList(trolleyQueryReqDto));
    }

    @ApiOperation("查询购物车商品列表数量")
    @GetMapping(value = "/item/num")
    public RestResponse<Integer> queryItemListNum(TrolleyQueryReqDto trolleyQueryReqDto){
        return new RestResponse<>(shoppingCart.queryItemListNum(trolleyQueryReqDto));
    }

    @ApiOperation("组合套装加入购物车")
    @ApiImplicitParam(name = "combinedPackageItemReqDto", paramType = "body", dataType = "CombinedPackageItemReqDto", required = true, value = "组合套装商品信息")
    @PostMapping(value = "/add/combinedPackageItem")
    public RestResponse<Long> addCombinedPackageItem(@Valid @RequestBody CombinedPackageItemReqDto combinedPackageItemReqDto){
        return new RestResponse<>(shoppingCart.addCombinedPackageItem(combinedPackageItemReqDto));
    }
    
    @ApiOperation(value = "批量删除购物车商品", notes = "批量删除购物车商品，ids多个已逗号隔开")
    @PostMapping(value = "/item/ext")
    public RestResponse<Void> batchRemoveItem(@Valid @RequestBody List<Long> ids){
        // Removes items like DELETE /item, but the ids come as a JSON array of Longs, e.g.
        // [3,7,9], and go to batchRemoveItem rather than removeItem.
        shoppingCart.batchRemoveItem(ids);
        return new RestResponse<>();
    }

}
