/*
 * Feign client for bundle (combination) item definitions under /v1/item/bundle. It has two layers.
 * The first is plain add, modify and remove of single bundle definition records through
 * RItemBundleReqDto. The second is richer operations on bundle items through ItemBundlesReqDto:
 * add, edit, two removal calls, and bulk import either with shelving or without it. Deletes send
 * their keys as query or path parameters with no body, and only three calls return data: a Long, a
 * BundlesRespDto or a String.
 */
package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemBundlesReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtBundleReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.RItemBundleReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.BundlesRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId gives this client its own Feign context and bean name under the shared service
 * name.
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-item-api-IRItemBundleApi", name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/item/bundle", url = "${yundt.cube.center.item.api:}")
@Api(tags = "商品中心：组合商品定义服务")
public interface IRItemBundleApi {

    /**
     * Add and modify share RItemBundleReqDto and the empty relative path, and differ only by POST
     * versus PUT.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增", notes = "新增")
    RestResponse<Long> addRItemBundle(@RequestBody RItemBundleReqDto rItemBundleReqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> modifyRItemBundle(@RequestBody RItemBundleReqDto rItemBundleReqDto);

    /**
     * ids is one string in the path, and instanceId is declared required and sent as a query
     * parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> removeRItemBundle(@PathVariable("ids")String ids, @RequestParam(name = "instanceId", required = true)Long instanceId);

    /**
     * Deprecated. The non-deprecated addItemExtBundles takes an ItemBundlesReqDto and returns a
     * BundlesRespDto instead of no data.
     */
    @Deprecated
    @PostMapping(value = "/addItemBundle")
    @ApiOperation(value = "新增组合商品", notes = "新增组合商品")
    RestResponse<Void> addItemBundle(@RequestBody ItemExtBundleReqDto itemExtBundleReqDto);

    /**
     * Add and edit take the same ItemBundlesReqDto. Add answers with a BundlesRespDto, while edit
     * returns no data.
     */
    @PostMapping(value = "/addItemExtBundles")
    @ApiOperation(value = "新增组合商品信息", notes = "新增组合商品信息")
    RestResponse<BundlesRespDto> addItemExtBundles(@RequestBody ItemBundlesReqDto itemBundlesReqDto);

    @PostMapping(value = "/editItemExtBundles")
    @ApiOperation(value = "编辑组合商品信息", notes = "编辑组合商品信息")
    RestResponse<Void> editItemExtBundles(@RequestBody ItemBundlesReqDto itemBundlesReqDto);

    /**
     * Sends id and itemId as required query parameters on a DELETE with no body.
     */
    @DeleteMapping(value = "/removeBundleItem")
    @ApiOperation(value = "删除组合商品信息", notes = "删除组合商品信息")
    RestResponse<Void> removeBundleItem(@RequestParam("id") Long id, @RequestParam("itemId") Long itemId);

    /**
     * Takes only an id and answers with a String, unlike removeBundleItem, whose result carries no
     * data.
     */
    @DeleteMapping(value = "/removeVattiBundleItem")
    @ApiOperation(value = "删除星河组合商品信息", notes = "删除星河组合商品信息")
    RestResponse<String> removeVattiBundleItem(@RequestParam("id") Long id);


    /**
     * Per its notes, this call both imports bundle items and puts them on shelf.
     * batchImportBundleItem is the variant that imports without shelving.
     */
    @PostMapping(value = "/importAndShelfItem")
    @ApiOperation(value = "批量导入组合商品，上架", notes = "批量导入组合商品，上架")
    RestResponse<String> importAndShelfItem(@RequestBody @Validated ImportDto importDto);

    /**
     * Per its notes, for each item code it looks up itemId and skuId, sets a default front
     * category and puts the item on shelf in bulk; it is meant for data initialisation.
     */
    @PostMapping(value = "/batchShelfItemByCode")
    @ApiOperation(value = "根据商品编码，查询itemId,skuId,设置默认前台类目批量上架（初始化数据时使用）", notes = "根据商品编码，查询itemId,skuId,设置默认前台类目批量上架（初始化数据时使用）")
    RestResponse<Void> batchShelfItemByCode(@RequestBody List<String> itemCodeList);



    /**
     * Takes a list of the same ItemBundlesReqDto used by addItemExtBundles, so one request carries
     * many bundles. Its notes say it does not put them on shelf.
     */
    @PostMapping(value = "/batchImportBundleItem")
    @ApiOperation(value = "批量导入组合商品(不上架)", notes = "批量导入组合商品(不上架)")
    RestResponse<Void> batchImportBundleItem(@RequestBody List<ItemBundlesReqDto> req);
}
