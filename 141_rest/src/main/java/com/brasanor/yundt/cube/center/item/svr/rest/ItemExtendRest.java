/*
 * Serves item extension data under the /v1/itemExtend prefix by implementing both the write and
 * the read interface and passing each call, with its arguments untouched, to an injected bean of
 * the matching interface. Adds, batch adds, import updates, modifications, price changes and
 * removals go to itemExtendApi, and every lookup goes to itemExtendQueryApi. The class holds no
 * state beyond these two references and needs no call order. The RestResponse the delegate builds,
 * success or error, is returned as is.
 */
package com.brasanor.yundt.cube.center.item.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemExtendApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemDataQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendImportDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemInfoSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpItemQueryDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemBaseUnitQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemDataQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemExtendRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemInfoSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.OmsItemDetailDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.OmsItemRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemExtendQueryApi;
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
 * 扩展数据表 Rest
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/v1/itemExtend")
public class ItemExtendRest implements IItemExtendApi, IItemExtendQueryApi {

    /**
     * Target for all write calls. It must resolve to a bean other than this controller, which
     * implements the same interface, or each call would invoke itself.
     */
    @Resource
    private IItemExtendApi itemExtendApi;
    /**
     * Target for all read calls, under the same rule that it must not resolve to this controller.
     */
    @Resource
    private IItemExtendQueryApi itemExtendQueryApi;

    @Override
    public RestResponse<Long> addItemExtend(@RequestBody ItemExtendReqDto addReqDto) {
        return itemExtendApi.addItemExtend(addReqDto);
    }

    /**
     * The list reaches the delegate as given; this class declares no binding annotation on it and
     * does no size or empty check.
     */
    @Override
    public RestResponse<Void> addItemExtendBatch(List<ItemExtendReqDto> addReqDto) {
        return itemExtendApi.addItemExtendBatch(addReqDto);
    }

    /**
     * Passes the import rows straight through, so any per-row validation or failure shows up only
     * in the delegate's response.
     */
    @Override
    public RestResponse<Void> updateImportData(List<ItemExtendImportDto> updateDto) {
        return itemExtendApi.updateImportData(updateDto);
    }

    @Override
    public RestResponse<Void> modifyItemExtend(@RequestBody ItemExtendReqDto modifyReqDto) {
        return itemExtendApi.modifyItemExtend(modifyReqDto);
    }

    /**
     * Shares the request type of modifyItemExtend but goes to a separate delegate method.
     */
    @Override
    public RestResponse<Void> modifyPrice(ItemExtendReqDto modifyReqDto) {
        return itemExtendApi.modifyPrice(modifyReqDto);
    }

    /**
     * The ids path segment is forwarded as one raw string and is not split here. A request without
     * instanceId is rejected by Spring before the delegate is reached.
     */
    @Override
    public RestResponse<Void> removeItemExtend(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return itemExtendApi.removeItemExtend(ids, instanceId);
    }

    @Override
    public RestResponse<ItemExtendRespDto> queryById(@PathVariable("id") Long id) {
        return itemExtendQueryApi.queryById(id);
    }

    @Override
    public RestResponse<List<ItemExtendRespDto>> queryParam(ItemExtendReqDto reqDto) {
        return itemExtendQueryApi.queryParam(reqDto);
    }

    /**
     * When pageNum or pageSize is absent or empty, Spring supplies 1 and 10, so a request carrying
     * only filter asks for the first page of ten rows. The filter parameter itself is required.
     */
    @Override
    public RestResponse<PageInfo<ItemExtendRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return itemExtendQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * Same name as the filter-based paging method but a different overload: the whole query comes
     * from the JSON body, and pages of OmsItemRespDto are returned.
     */
    @Override
    public RestResponse<PageInfo<OmsItemRespDto>> queryByPage(@RequestBody PcpItemQueryDto queryDto) {
        return itemExtendQueryApi.queryByPage(queryDto);
    }

    @Override
    public RestResponse<OmsItemDetailDto> queryItemDetailById(@PathVariable("id") Long id) {
        return itemExtendQueryApi.queryItemDetailById(id);
    }

    @Override
    public RestResponse<ItemInfoSkuRespDto> queryItemSkuByCode(@RequestBody ItemInfoSkuReqDto itemInfoSkuReqDto) {
        return itemExtendQueryApi.queryItemSkuByCode(itemInfoSkuReqDto);
    }

    @Override
    public RestResponse<List<OmsItemDetailDto>> queryItemDetailByCode(@RequestBody ItemDataQueryReqDto queryReqDto) {
        return itemExtendQueryApi.queryItemDetailByCode(queryReqDto);
    }

    @Override
    public RestResponse<List<ItemDataQueryRespDto>> queryItemData(@RequestBody ItemDataQueryReqDto queryReqDto) {
        return itemExtendQueryApi.queryItemData(queryReqDto);
    }

    @Override
    public RestResponse<List<ItemBaseUnitQueryRespDto>> queryBaseUnitByLongCodes(@RequestBody ItemDataQueryReqDto queryReqDto) {
        return itemExtendQueryApi.queryBaseUnitByLongCodes(queryReqDto);
    }

    /**
     * The body is a bare JSON array of item codes, such as ["A1","B2"], handed over unchanged.
     */
    @Override
    public RestResponse<List<ItemDataQueryRespDto>> querySimpleItemDataForReportByItemCodes(@RequestBody List<String> itemCodeList) {
        return itemExtendQueryApi.querySimpleItemDataForReportByItemCodes(itemCodeList);
    }

    @Override
    public RestResponse<List<ItemDataQueryRespDto>> queryItemDataByCode(@RequestBody ItemDataQueryReqDto queryReqDto) {
        return itemExtendQueryApi.queryItemDataByCode(queryReqDto);
    }
}
