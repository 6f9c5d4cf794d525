/*
 * Shelf management endpoints under /v1/bitem: bulk on-sale, a shop SKU scope check, B-side batch
 * on-shelf, batch setting, and changing the external item code on an item authorization record.
 * The on-sale path runs a brand authorization check through IBitemShelfV2Service first. It then
 * wraps the request list in a ServiceEvent tagged ON_SHELF and hands the event to
 * IBitemShelfService. The other endpoints call IBitemShelfService directly with their bodies.
 */
package com.brasanor.yundt.module.bitem.rest;

import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.module.bitem.api.IBitemShelfService;
import com.brasanor.yundt.module.bitem.api.IBitemShelfV2Service;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemOnShelfReqDto;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemOnShelfTobReqDto;
import com.brasanor.yundt.module.bitem.api.dto.request.ShopItemReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ShopItemRespDto;
import com.brasanor.yundt.module.bitem.api.enums.BitemEventCodeEnum;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "商品组件：商品管理服务")
@RestController
@RequestMapping(value = "/v1/bitem")
public class BItemServiceRest {

    /**
     * Handles on-shelf events, the scope check, batch operations and the item authorization
     * update.
     */
    @Autowired
    private IBitemShelfService bitemShelfService;

    /**
     * Used only for the brand authorization check that comes before on-sale.
     */
    @Resource
    private IBitemShelfV2Service bitemShelfV2Service;

    @ApiOperation(value = "批量上架商品", notes = "商品批量上架")
    @PutMapping("/onSale")
    RestResponse<Void> onShelf(@Valid @RequestBody List<ItemOnShelfReqDto> itemOnShelfReqDtos) {
        // The check runs before the event is built, so if it throws, onShelf is never reached.
        bitemShelfV2Service.itemBrandAuthCheck(itemOnShelfReqDtos);
        // The event's code and name both come from ON_SHELF, and the validated request list is its
        // payload.
        ServiceEvent<?> serviceEvent = new ServiceEvent<>(BitemEventCodeEnum.ON_SHELF.getCode(), BitemEventCodeEnum.ON_SHELF.getName(), itemOnShelfReqDtos);
        bitemShelfService.onShelf(serviceEvent);
        return new RestResponse<>();
    }

    @PostMapping(value = "/checkShopSkuScope")
    @ApiOperation(value = "大B(经销商)检查sku是否可以在店铺上架售卖", notes = "检查sku是否可以在店铺上架售卖")
    public RestResponse<ShopItemRespDto> checkShopSkuScope(@RequestBody ShopItemReqDto shopItemReqDto) {
        // The body has no @Valid. The result of newCheckShopSkuScope is returned as the response
        // data.
        return new RestResponse<>(bitemShelfService.newCheckShopSkuScope(shopItemReqDto));
    }

    @ApiOperation(value = "批量上架商品(B端专用)", notes = "批量上架商品(B端专用)")
    @PutMapping("/batch/on-shelf")
    RestResponse<Void> batchOnShelfItem(@Valid @RequestBody List<ItemOnShelfTobReqDto> itemOnShelfReqDtos) {
        // Unlike /onSale, this path skips the brand check and the event wrapper and passes the
        // list directly.
        bitemShelfService.batchOnShelfItem(itemOnShelfReqDtos);
        return RestResponse.VOID;
    }

    @ApiOperation(value = "修改商品授权表的外围商品编码", notes = "修改商品授权表的外围商品编码")
    @PutMapping("/modifyItemAuth")
    RestResponse<Void> modifyItemAuth(@RequestBody ItemAuthReqDto modifyReqDto) {
        // The body has no @Valid, so the service receives the DTO as sent.
        bitemShelfService.modifyItemAuth(modifyReqDto);
        return new RestResponse<>();
    }

    @ApiOperation(value = "批量设置商品(B端专用)", notes = "批量设置商品(B端专用)")
    @PutMapping("/batch/setting")
    RestResponse<Void> batchSetting(@Valid @RequestBody List<ItemOnShelfTobReqDto> itemOnShelfReqDtos) {
        // Takes the same B-side DTO list as batch on-shelf, validated by @Valid, but sends it to
        // batchSetting.
        bitemShelfService.batchSetting(itemOnShelfReqDtos);
        return RestResponse.VOID;
    }
}
