/*
 * Maintains bundle relations between items/SKUs. It covers single-relation add, modify and remove,
 * bundle creation and editing from extended DTOs, removal of bundle members, shelving by code, and
 * imports. Of the eleven methods, four return a service result as the payload: the Long from
 * addRItemBundle, the BundlesRespDto from addItemExtBundles, and the Strings from
 * removeVattiBundleItem and importAndShelfItem. The other seven return RestResponse.VOID. No
 * method catches exceptions, so service failures reach the caller unchanged.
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

/**
 * <p>
 * 商品/SKU-组合商品/SKU 关系 服务实现类
 * </p>
 *
 */
@Service
public class RItemBundleApiImpl implements IRItemBundleApi {

    /**
     * 按项目前缀注入对应的RItemBundleService实现
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}RItemBundleService")
    private IRItemBundleService rItemBundleService;

    /**
     * 添加商品/SKU-组合商品/SKU 关系
     *
     * @param addReqDto
     * @return
     */
    @Override
    public RestResponse<Long> addRItemBundle(RItemBundleReqDto addReqDto) {
        // The service bean is looked up by the name ralrorix.dg.base.project + "RItemBundleService".
        // The default prefix gives tcbjRItemBundleService. Every method here delegates to it.
        return new RestResponse<>(rItemBundleService.addRItemBundle(addReqDto));
    }

    /**
     * 修改商品/SKU-组合商品/SKU 关系
     *
     * @param modifyReqDto
     * @return
     */
    @Override
    public RestResponse<Void> modifyRItemBundle(RItemBundleReqDto modifyReqDto) {
        // The DTO is passed as received, and no fields are checked here.
        rItemBundleService.modifyRItemBundle(modifyReqDto);
        return RestResponse.VOID;
    }

    /**
     * 根据主键ID删除商品/SKU-组合商品/SKU 关系
     *
     * @param ids
     * @return
     */
    @Override
    public RestResponse<Void> removeRItemBundle(String ids, Long instanceId) {
        // ids is handed over as one unparsed string together with instanceId.
        rItemBundleService.removeRItemBundle(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> addItemBundle(ItemExtBundleReqDto itemExtBundleReqDto) {
        // Takes a single ItemExtBundleReqDto and returns nothing to the caller. By contrast,
        // addItemExtBundles takes ItemBundlesReqDto and returns a BundlesRespDto.
        rItemBundleService.addItemBundle(itemExtBundleReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<BundlesRespDto> addItemExtBundles(ItemBundlesReqDto reqDto) {
        // The BundlesRespDto built by the service is returned as the payload.
        return new RestResponse<>(rItemBundleService.addItemExtBundles(reqDto));
    }

    @Override
    public RestResponse<Void> editItemExtBundles(ItemBundlesReqDto reqDto) {
        rItemBundleService.editItemExtBundles(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeBundleItem(Long id, Long itemId) {
        // Both ids are passed in the order received without null checks, so a null id reaches the
        // service.
        rItemBundleService.removeBundleItem(id, itemId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<String> removeVattiBundleItem(Long id) {
        // The service returns an item code string, which is sent back as the payload. The similar
        // removeBundleItem returns VOID instead.
        String itemCode = rItemBundleService.removeVattiBundleItem(id);
        return new RestResponse<>(itemCode);
    }

    @Override
    public RestResponse<Void> batchShelfItemByCode(List<String> codes) {
        // The codes list is passed whole, and duplicates or blank entries are not filtered here.
        rItemBundleService.batchShelfItemByCode(codes);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<String> importAndShelfItem(ImportDto importDto) {
        // The String returned by the service becomes the payload directly.
        return new RestResponse<>(rItemBundleService.importAndShelfItem(importDto));
    }

    @Override
    public RestResponse<Void> batchImportBundleItem(List<ItemBundlesReqDto> reqDtos) {
        // All DTOs go to the service in one call, so how one failing entry affects the rest is up
        // to the service.
        rItemBundleService.batchImportBundleItem(reqDtos);
        return RestResponse.VOID;
    }
}
