/*
 * Exposes item bundle operations on the service selected by the project.domain.prefix property,
 * with a tcbj default. It adds, modifies and removes bundle relations, configures and edits
 * extended bundles, and removes single bundle items. It also shelves items in batch by code,
 * imports and shelves items from an import request, and batch-imports bundles. Every method
 * forwards to that one service. Results such as the new id, the bundles response, the removed
 * item's code or the import result string are wrapped in a RestResponse; the other methods return
 * the shared RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IRItemBundleApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemBundlesReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtBundleReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.RItemBundleReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.BundlesRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.IRItemBundleService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class RItemBundleApiImpl implements IRItemBundleApi {

    @Resource(name = "${project.domain.prefix:tcbj}RItemBundleService")
    private IRItemBundleService rItemBundleService;

    @Override
    public RestResponse<Long> addRItemBundle( RItemBundleReqDto addReqDto) {
        // Returns the Long the service produces for the new bundle relation.
        return new RestResponse<>(this.rItemBundleService.addRItemBundle(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyRItemBundle( RItemBundleReqDto modifyReqDto) {
        this.rItemBundleService.modifyRItemBundle(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeRItemBundle( String ids, Long instanceId) {
        // The comma-joined id string and instance id are passed as received.
        this.rItemBundleService.removeRItemBundle(ids,instanceId);
        return RestResponse.VOID;
    }

    /**
     * 配置组合项
     * @param itemExtBundleReqDto {@link ItemExtBundleReqDto}
     */
    @Override
    public RestResponse<Void> addItemBundle(ItemExtBundleReqDto itemExtBundleReqDto) {
        this.rItemBundleService.addItemBundle(itemExtBundleReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<BundlesRespDto> addItemExtBundles(ItemBundlesReqDto reqDto) {
        // Unlike editItemExtBundles, creation returns the service's bundles response to the
        // caller.
        return new RestResponse<>(
        rItemBundleService.addItemExtBundles(reqDto));
    }

    @Override
    public RestResponse<Void> editItemExtBundles(ItemBundlesReqDto reqDto) {
        rItemBundleService.editItemExtBundles(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeBundleItem(Long id, Long itemId) {
        // Both the bundle id and the item id are forwarded, so the service gets both values to
        // identify which item to remove.
        rItemBundleService.removeBundleItem(id,itemId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<String> removeVattiBundleItem(Long id) {
        // The service returns an item code for the removed entry, and that code is returned to the
        // caller.
        String itemCode = rItemBundleService.removeVattiBundleItem(id);
        return new RestResponse<>(itemCode);
    }

    @Override
    public RestResponse<Void> batchShelfItemByCode(List<String> codes) {
        // Codes are forwarded as a list in one call rather than one call per code.
        rItemBundleService.batchShelfItemByCode(codes);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<String> importAndShelfItem(ImportDto importDto) {
        // Wraps the String the service returns after importing and shelving.
        return new RestResponse<>(rItemBundleService.importAndShelfItem(importDto));
    }

    @Override
    public RestResponse<Void> batchImportBundleItem(List<ItemBundlesReqDto> reqDtos) {
        rItemBundleService.batchImportBundleItem(reqDtos);
        return RestResponse.VOID;
    }
}
