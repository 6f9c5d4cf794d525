/*
 * Exposes item unit conversion records over HTTP under /v1/itemUnitConversionRecord by
 * implementing both the command and query API interfaces and passing each call unchanged to an
 * injected bean of the same interface. Add, modify and remove go to the command delegate, and
 * every lookup goes to the query delegate. No method here inspects or alters its arguments or the
 * returned RestResponse, so results, paging and errors all come from the delegates. Apart from the
 * two injected references, the controller holds no state.
 */
package com.brasanor.yundt.cube.center.item.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemUnitConversionRecordApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemConversionRecordReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemUnitConversionRecordReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemUnitRecordReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemConversionRecordRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemUnitConversionDataRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemUnitConversionRecordRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemUnitConversionRecordQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * ItemUnitConversionRecord 服务中心实现类
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/itemUnitConversionRecord")
public class ItemUnitConversionRecordRest implements IItemUnitConversionRecordApi, IItemUnitConversionRecordQueryApi {

    @Resource
    private IItemUnitConversionRecordApi itemUnitConversionRecordApi;

    @Resource
    private IItemUnitConversionRecordQueryApi itemUnitConversionRecordQueryApi;

    @Override
    public RestResponse<Long> addItemUnitConversionRecord(@RequestBody ItemUnitConversionRecordReqDto addReqDto) {
        return itemUnitConversionRecordApi.addItemUnitConversionRecord(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyItemUnitConversionRecord(@RequestBody ItemUnitConversionRecordReqDto modifyReqDto) {
        return itemUnitConversionRecordApi.modifyItemUnitConversionRecord(modifyReqDto);
    }

    /**
     * ids arrives as one raw path string and is forwarded as is, together with the required
     * instanceId. This method does no splitting or parsing of it.
     */
    @Override
    public RestResponse<Void> removeItemUnitConversionRecord(@PathVariable("ids") String ids,
                                                             @RequestParam("instanceId") Long instanceId) {
        return itemUnitConversionRecordApi.removeItemUnitConversionRecord(ids, instanceId);
    }

    @Override
    public RestResponse<ItemUnitConversionRecordRespDto> queryById(@PathVariable("id") Long id) {
        return itemUnitConversionRecordQueryApi.queryById(id);
    }

    /**
     * filter is a required query parameter, so Spring rejects a request without it before this
     * method runs. pageNum and pageSize fall back to 1 and 10, so a request with only ?filter=x
     * reaches the delegate as page 1 with size 10.
     */
    @Override
    public RestResponse<PageInfo<ItemUnitConversionRecordRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                               @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                               @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return itemUnitConversionRecordQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<ItemUnitConversionDataRespDto>> selectItemUnitConversion(@Validated @RequestBody List<ItemUnitRecordReqDto> reqDtoList) {
        return itemUnitConversionRecordQueryApi.selectItemUnitConversion(reqDtoList);
    }

    @Override
    public RestResponse<List<ItemUnitConversionRecordRespDto>> selectItemOriginalUnit(@Validated @RequestBody List<ItemUnitRecordReqDto> reqDtoList) {
        return itemUnitConversionRecordQueryApi.selectItemOriginalUnit(reqDtoList);
    }

    @Override
    public RestResponse<List<ItemUnitConversionRecordRespDto>> selectItemUnitByCode(@Validated @RequestBody List<ItemUnitRecordReqDto> reqDtoList) {
        return itemUnitConversionRecordQueryApi.selectItemUnitByCode(reqDtoList);
    }

    @Override
    public RestResponse<List<ItemUnitConversionRecordRespDto>> selectItemUnitByParams(@Validated @RequestBody ItemUnitRecordReqDto reqDto) {
        return itemUnitConversionRecordQueryApi.selectItemUnitByParams(reqDto);
    }

    /**
     * Because the body binds to a Set, duplicate codes in the incoming JSON array collapse to one
     * entry before the delegate sees them.
     */
    @Override
    public RestResponse<List<ItemUnitConversionRecordRespDto>> queryItemUnitByDocumentCodes(@Validated @RequestBody Set<String> documentCodeSet) {
        return itemUnitConversionRecordQueryApi.queryItemUnitByDocumentCodes(documentCodeSet);
    }

    /**
     * selectItemConversionRecord and selectItemSaleConversionRecord take the same request type and
     * return the same response type. Which query runs depends only on the method called, not on
     * the payload.
     */
    @Override
    public RestResponse<List<ItemConversionRecordRespDto>> selectItemConversionRecord(@Validated @RequestBody List<ItemConversionRecordReqDto> reqDtoList) {
        return itemUnitConversionRecordQueryApi.selectItemConversionRecord(reqDtoList);
    }

    @Override
    public RestResponse<List<ItemConversionRecordRespDto>> selectItemSaleConversionRecord(@Validated @RequestBody List<ItemConversionRecordReqDto> reqDtoList) {
        return itemUnitConversionRecordQueryApi.selectItemSaleConversionRecord(reqDtoList);
    }

    @Override
    public RestResponse<List<ItemConversionRecordRespDto>> selectItemSaleBox(List<ItemConversionRecordReqDto> reqDtoList) {
        return itemUnitConversionRecordQueryApi.selectItemSaleBox(reqDtoList);
    }

    @Override
    public RestResponse<List<ItemConversionRecordRespDto>> selectItemConversion(ItemUnitRecordReqDto reqDto) {
        return itemUnitConversionRecordQueryApi.selectItemConversion(reqDto);
    }

    /**
     * The whole list is handed over in one call, so any per-entry handling or result ordering is
     * the delegate's.
     */
    @Override
    public RestResponse<List<ItemUnitConversionRecordRespDto>> batchSelect(@Validated @RequestBody List<ItemUnitRecordReqDto> reqDtoList) {
        return itemUnitConversionRecordQueryApi.batchSelect(reqDtoList);
    }
}
