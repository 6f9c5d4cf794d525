/*
 * Serves item bundles under /v1/item/bundle by implementing the bundle command and query
 * interfaces and forwarding every call unchanged to one of two injected delegates. Record CRUD,
 * bundle creation and editing, removal, import, shelving and batch import go to rItemBundleApi.
 * Bundle lookups, item paging and itemUse go to rItemBundleQueryApi. The controller itself keeps
 * no state and changes neither arguments nor responses.
 */
package com.brasanor.yundt.cube.center.item.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IRItemBundleApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemBundlesReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtBundleReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemQueryConditionReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.RItemBundleReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.BundlesRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemBundlesRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.RItemBundleRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IRItemBundleQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * RItemBundle 服务中心实现类
 * </p>
 * 
 */
@RestController
@RequestMapping("/v1/item/bundle")
public class RItemBundleRest implements IRItemBundleApi, IRItemBundleQueryApi {

    @Resource
    private IRItemBundleApi rItemBundleApi;

    /**
     * The query delegate is chosen by the same name-first rule, so the field name should stay in
     * step with the bean to inject.
     */
    @Resource
    private IRItemBundleQueryApi rItemBundleQueryApi;

    @Override
    public RestResponse<Long> addRItemBundle(@RequestBody RItemBundleReqDto addReqDto) {
        return rItemBundleApi.addRItemBundle(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyRItemBundle(@RequestBody RItemBundleReqDto modifyReqDto) {
        return rItemBundleApi.modifyRItemBundle(modifyReqDto);
    }

    /**
     * ids is the raw path string, forwarded together with the required instanceId without parsing.
     */
    @Override
    public RestResponse<Void> removeRItemBundle(@PathVariable("ids") String ids,
        @RequestParam("instanceId") Long instanceId) {
        return rItemBundleApi.removeRItemBundle(ids, instanceId);
    }

    @Override
    public RestResponse<RItemBundleRespDto> queryById(@PathVariable("id") Long id) {
        return rItemBundleQueryApi.queryById(id);
    }

    /**
     * filter is required. pageNum and pageSize default to 1 and 10, so only filter gives page 1 of
     * size 10.
     */
    @Override
    public RestResponse<PageInfo<RItemBundleRespDto>> queryByPage(@RequestParam("filter") String filter,
        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return rItemBundleQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<Void> addItemBundle(@RequestBody ItemExtBundleReqDto itemExtBundleReqDto) {
        return rItemBundleApi.addItemBundle(itemExtBundleReqDto);
    }

    /**
     * Unlike addItemBundle, this returns a BundlesRespDto body from the delegate, not Void.
     */
    @Override
    public RestResponse<BundlesRespDto> addItemExtBundles(ItemBundlesReqDto reqDto){
        return rItemBundleApi.addItemExtBundles(reqDto);
    }

    @Override
    public RestResponse<Void> editItemExtBundles(ItemBundlesReqDto reqDto){
        return rItemBundleApi.editItemExtBundles(reqDto);
    }

    @Override
    public RestResponse<ItemBundlesRespDto> queryBundleItem(@RequestBody ItemBundlesReqDto bundlesReqDto){
        return rItemBundleQueryApi.queryBundleItem(bundlesReqDto);
    }

    @Override
    public RestResponse<List<ItemBundlesRespDto>> queryBundleItemByCodes(List<String> itemCodes){
        return rItemBundleQueryApi.queryBundleItemByCodes(itemCodes);
    }

    /**
     * queryBundleItemByCodes above handles a code list and returns a list, while this takes one
     * code and returns a single ItemBundlesRespDto.
     */
    @Override
    public RestResponse<ItemBundlesRespDto> queryBundleItemByItemCode(String itemCode){
        return rItemBundleQueryApi.queryBundleItemByItemCode(itemCode);
    }

    /**
     * Both arguments are Long and are forwarded in the same order, id then itemId. Swapping them
     * at a call site would still compile.
     */
    @Override
    public RestResponse<Void> removeBundleItem(Long id, Long itemId){
        return rItemBundleApi.removeBundleItem(id,itemId);
    }

    @Override
    public RestResponse<String> removeVattiBundleItem(Long id){
        return rItemBundleApi.removeVattiBundleItem(id);
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> selectItemPage(@RequestBody ItemQueryConditionReqDto queryConditionReqDto){
        return rItemBundleQueryApi.selectItemPage(queryConditionReqDto);
    }

    /**
     * The delegate's String result is returned as the response body without change.
     */
    @Override
    public RestResponse<String> importAndShelfItem(ImportDto importDto){
        return rItemBundleApi.importAndShelfItem(importDto);
    }

    @Override
    public RestResponse<Void> batchShelfItemByCode(@RequestBody List<String> codes){
        return rItemBundleApi.batchShelfItemByCode(codes);
    }

    /**
     * Although it returns Void, this is routed to the query delegate, not the command one.
     */
    @Override
    public RestResponse<Void> itemUse(Long itemId){
        return rItemBundleQueryApi.itemUse(itemId);
    }

    /**
     * The list is forwarded in one call, so per-entry failures and partial imports are up to the
     * delegate.
     */
    @Override
    public RestResponse<Void> batchImportBundleItem(List<ItemBundlesReqDto> reqDtos){
        return rItemBundleApi.batchImportBundleItem(reqDtos);
    }
}
