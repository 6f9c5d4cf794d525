/*
 * Serves the item extension API by delegating each call, with its argument unchanged, to a single
 * injected extension service and wrapping the result in a RestResponse. Three methods return data:
 * addItemExt and createItemExt return a Long from the service, and addItemList returns a
 * String-to-String map. All others return the shared RestResponse.VOID after the service returns.
 * The methods share no state beyond the service reference, impose no call order, and let service
 * exceptions propagate to the caller.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemExtApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStatReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.ItemExtDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemControlReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtUpdateBySapReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtUpdateReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendOnShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemInventoryDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemOffReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemSyncReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.OnShelfAddressReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.BuydeemItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtService;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品（产品）扩展服务实现类
 * </p>
 *
 */
@Service
public class ItemExtApiImpl implements IItemExtApi {

    /**
     * This is the single backing service for every endpoint below; nothing else is injected.
     */
    @Resource
    private IItemExtService itemExtService;

    @Override
    public RestResponse<Long> addItemExt(ItemExtReqDto addReqDto) {
        // addItemExt takes an ItemExtReqDto while createItemExt below takes an ItemExtDto; both
        // return the service's Long as-is.
        return new RestResponse<>(itemExtService.addItemExt(addReqDto));
    }

    @Override
    public RestResponse<Long> createItemExt(ItemExtDto addReqDto) {
        return new RestResponse<>(itemExtService.createItemExt(addReqDto));
    }

    @Override
    public RestResponse<Void> batchCreateItemExt(List<ItemExtDto> addReqDto) {
        // The list goes to the service's batchCreateItemExt in one call rather than looping
        // createItemExt, so no ids come back.
        itemExtService.batchCreateItemExt(addReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateItemExt(ItemExtUpdateReqDto addReqDto) {
        itemExtService.updateItemExt(addReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateItemExtBySap(ItemExtUpdateBySapReqDto sapUpdateReqDto) {
        // updateItemExtBySap uses its own DTO type and service method, separate from updateItemExt
        // above.
        itemExtService.updateItemExtBySap(sapUpdateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyItemExt(ItemExtReqDto modifyReqDto) {
        itemExtService.modifyItemExt(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeItemExt(String ids, Long instanceId) {
        itemExtService.removeItemExt(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Map<String, String>> addItemList(List<ItemExtReqDto> itemExtReqDtoList) {
        // The map produced by the service is returned without inspection; this layer adds no keys
        // and does no checking.
        return new RestResponse<>(itemExtService.addItemList(itemExtReqDtoList));
    }

    @Override
    public RestResponse<Void> onShelf(ItemExtendOnShelfReqDto itemExtendOnShelfReqDto) {
        itemExtService.onShelf(itemExtendOnShelfReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> hDOnShelf(ItemExtendOnShelfReqDto itemExtendOnShelfReqDto) {
        // hDOnShelf takes the same DTO type as onShelf but calls the service's separate hDOnShelf
        // method.
        itemExtService.hDOnShelf(itemExtendOnShelfReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> offShelfItem(@NotNull List<ItemOffReqDto> offItemReqDtos) {
        // The @NotNull on the parameter is a declared constraint; this method does no null check
        // of its own before passing the list on.
        itemExtService.offShelfItem(offItemReqDtos);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> editItem(ItemExtendReqDto extendReqDto) {
        itemExtService.editItem(extendReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> itemIncrementSync(List<ItemSyncReqDto> itemSyncReqDtoList) {
        // itemIncrementSync and itemBatchSync accept the same list type and differ only in the
        // service method they call.
        itemExtService.itemIncrementSync(itemSyncReqDtoList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> itemBatchSync(List<ItemSyncReqDto> itemSyncReqDtoList) {
        itemExtService.itemBatchSync(itemSyncReqDtoList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> saveItemInventory(List<ItemInventoryDto> inventoryDtos) {
        // This endpoint calls saveChangeInventory on the service, not a method named
        // saveItemInventory, so search for that name when tracing it.
        itemExtService.saveChangeInventory(inventoryDtos);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> setOnShelfAddress(OnShelfAddressReqDto addressReqDto) {
        itemExtService.setOnShelfAddress(addressReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> addOrModifyItemSalesCount(ItemStatReqDto itemStatReqDto) {
        itemExtService.addOrModifyItemSalesCount(itemStatReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> pullBuydeemItemData(List<String> itemCodes) {
        // Only item codes are passed on; this layer fetches nothing itself.
        itemExtService.pullBuydeemItemData(itemCodes);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> saveBuydeemItem(List<BuydeemItemDetailRespDto> detailRespDtos) {
        itemExtService.saveBuydeemItem(detailRespDtos);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batchOnShelfItem(List<String> itemCodes) {
        // This endpoint identifies items by code strings rather than by the DTO that onShelf
        // takes.
        itemExtService.batchOnShelfItem(itemCodes);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batchUpdateItemControlStatus(ItemControlReqDto itemControlReqDto) {
        itemExtService.batchUpdateItemControlStatus(itemControlReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> batchUpdatePushWmsStatus(List<Long> itemIds, Integer pushWms, String thirdSystem) {
        // All three arguments are forwarded as received; a null pushWms or thirdSystem is not
        // rejected here.
        itemExtService.batchUpdatePushWmsStatus(itemIds, pushWms, thirdSystem);
        return RestResponse.VOID;
    }
}
