/*
 * Serves item SKU endpoints under /v1/item/sku and implements both the SKU command and query
 * interfaces. Adding, modifying and removing SKUs, their details and their directory link go to
 * itemSkuApi. Lookups by code, id, item, directory and cargo code, paged searches and the
 * cost-price update go to itemSkuQueryApi. Every method forwards its arguments unchanged and
 * returns the delegate's RestResponse, with no state or checks of its own.
 */
package com.brasanor.yundt.cube.center.item.svr.rest.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IItemSkuApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemBundleReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemRelationSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfSkuSearchReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirShelfItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRelationSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuExtRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 商品sku rest
 */
@RestController
@RequestMapping(value = "/v1/item/sku")
public class ItemSkuRest implements IItemSkuApi, IItemSkuQueryApi {

    @Resource
    private IItemSkuApi itemSkuApi;

    /**
     * Resolved the same way, first by the field name itemSkuQueryApi.
     */
    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;

    @Override
    public RestResponse<Void> addItemSku(@RequestBody List<ItemBundleReqDto> itemBundleReqDtos) {
        return itemSkuApi.addItemSku(itemBundleReqDtos);
    }

    @Override
    public RestResponse<Void> modifyItemSku(@RequestBody List<ItemBundleReqDto> itemBundleReqDtos) {
        return itemSkuApi.modifyItemSku(itemBundleReqDtos);
    }

    /**
     * All three ids are required query parameters, and no body is read.
     */
    @Override
    public RestResponse<Void> modifyDirItemRelation(@RequestParam("shopId") Long shopId, @RequestParam("dirId") Long dirId, @RequestParam("itemId") Long itemId) {
        return itemSkuApi.modifyDirItemRelation(shopId, dirId, itemId);
    }

    /**
     * Spring converts the ids path segment into a List<Long>, so 3,7 becomes [3, 7]; a non-numeric
     * element fails conversion with a 400 before itemSkuApi runs. instanceId and tenantId are
     * required query parameters.
     */
    @Override
    public RestResponse<Integer> removeItemSku(@PathVariable(value = "ids") List<Long> skuIds, @RequestParam(value = "instanceId") Long instanceId, @RequestParam(value = "tenantId") Long tenantId) {
        return itemSkuApi.removeItemSku(skuIds, instanceId, tenantId);
    }

    @Override
    public RestResponse<Void> modifyItemSkuDetail(@RequestBody List<ItemSkuReqDto> itemSkuReqDtos, @RequestParam(value = "shopId") Long shopId, @RequestParam(value = "itemId") Long itemId) {
        return itemSkuApi.modifyItemSkuDetail(itemSkuReqDtos, shopId, itemId);
    }

    /**
     * The codes are read from a JSON array in the request body, and queryBySkuId and
     * queryByItemIdList take their ids the same way.
     */
    @Override
    public RestResponse<List<ItemSkuRespDto>> queryBySkuCode(@RequestBody List<String> skuCodes) {
        return itemSkuQueryApi.queryBySkuCode(skuCodes);
    }

    @Override
    public RestResponse<List<ItemSkuRespDto>> queryBySkuId(@RequestBody List<Long> skuIds) {
        return itemSkuQueryApi.queryBySkuId(skuIds);
    }

    @Override
    public RestResponse<List<ItemSkuRespDto>> queryByItemIdList(@RequestBody List<Long> itemId) {
        return itemSkuQueryApi.queryByItemIdList(itemId);
    }

    /**
     * pageNum and pageSize default to 1 and 10, so a request that omits both asks for the first
     * page of ten rows; the rest of the query comes from the JSON body.
     */
    @Override
    public RestResponse<PageInfo<ItemRelationSkuRespDto>> queryItemRelationSku(@RequestBody ItemRelationSkuReqDto itemRelationSkuReqDto, @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize) {
        return itemSkuQueryApi.queryItemRelationSku(itemRelationSkuReqDto, pageNum, pageSize);
    }

    /**
     * name is optional and is passed as null when absent, while dirId is required.
     */
    @Override
    public RestResponse<List<DirShelfItemRespDto>> queryByDirId(@RequestParam(name = "dirId") Long dirId, @RequestParam(name = "name", required = false) String name) {
        return itemSkuQueryApi.queryByDirId(dirId, name);
    }

    @Override
    public RestResponse<PageInfo<DirShelfItemRespDto>> querySkuPageByDirId(@RequestBody ItemShelfSkuSearchReqDto itemShelfSkuSearchReqDto) {
        return itemSkuQueryApi.querySkuPageByDirId(itemShelfSkuSearchReqDto);
    }

    @Override
    public RestResponse<List<ItemSkuRespDto>> queryByItemId(@RequestParam("itemId") Long itemId) {
        return itemSkuQueryApi.queryByItemId(itemId);
    }

    @Override
    public RestResponse<List<ItemSkuRespDto>> queryDetailByItemIds(List<Long> itemIds) {
        return itemSkuQueryApi.queryDetailByItemIds(itemIds);
    }

    /**
     * Although this call changes the cost price, it goes to itemSkuQueryApi rather than
     * itemSkuApi, so its behaviour is defined by that bean.
     */
    @Override
    public RestResponse<String> updateCostPrice(@RequestBody ItemSkuReqDto itemSkuReqDto) {
        return itemSkuQueryApi.updateCostPrice(itemSkuReqDto);
    }

    @Override
    public RestResponse<PageInfo<ItemSkuQueryRespDto>> querySkuPage(ItemSkuQueryReqDto itemSkuQueryReqDto, Integer pageNum, Integer pageSize) {
        return itemSkuQueryApi.querySkuPage(itemSkuQueryReqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<ItemSkuExtRespDto>> queryByCargoCode(List<String> cargoCodes) {
        return itemSkuQueryApi.queryByCargoCode(cargoCodes);
    }

    @Override
    public RestResponse<List<ItemSkuExtRespDto>> querySkuExtBySkuId(List<Long> skuIds) {
        return itemSkuQueryApi.querySkuExtBySkuId(skuIds);
    }
}
