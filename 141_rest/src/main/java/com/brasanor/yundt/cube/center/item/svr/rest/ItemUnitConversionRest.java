/*
 * Serves item unit conversions under /v1/itemUnitConversion as a pass-through controller. It
 * implements the command and query interfaces and forwards each request to an injected bean of the
 * matching interface. Create, modify, batch create and remove use the command delegate, while
 * by-id, by-code and paged lookups use the query delegate. The controller keeps no shared state
 * and adds no logic between the request and the delegate's RestResponse.
 */
package com.brasanor.yundt.cube.center.item.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemUnitConversionApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemInfoSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemUnitConversionQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemUnitConversionReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemInfoSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemUnitConversionRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemUnitConversionQueryApi;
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
 * ItemUnitConversion 服务中心实现类
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/itemUnitConversion")
public class ItemUnitConversionRest implements IItemUnitConversionApi, IItemUnitConversionQueryApi {

    @Resource
    private IItemUnitConversionApi itemUnitConversionApi;

    /**
     * The query delegate is chosen by the same name-first lookup, so renaming this field can
     * change which IItemUnitConversionQueryApi bean is used.
     */
    @Resource
    private IItemUnitConversionQueryApi itemUnitConversionQueryApi;

    @Override
    public RestResponse<Long> addItemUnitConversion(@RequestBody ItemUnitConversionReqDto addReqDto) {
        return itemUnitConversionApi.addItemUnitConversion(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyItemUnitConversion(@RequestBody ItemUnitConversionReqDto modifyReqDto) {
        return itemUnitConversionApi.modifyItemUnitConversion(modifyReqDto);
    }

    /**
     * The list is forwarded in a single call with no per-item checks here. An empty or partly
     * invalid list is handled wholly by the delegate.
     */
    @Override
    public RestResponse<Void> batchCreateItemUnitConversion(@RequestBody List<ItemUnitConversionReqDto> conversionReqDtoList) {
        return itemUnitConversionApi.batchCreateItemUnitConversion(conversionReqDtoList);
    }

    /**
     * The raw ids string and the required instanceId are passed through without parsing.
     */
    @Override
    public RestResponse<Void> removeItemUnitConversion(@PathVariable("ids") String ids,
                                                       @RequestParam("instanceId") Long instanceId) {
        return itemUnitConversionApi.removeItemUnitConversion(ids, instanceId);
    }

    @Override
    public RestResponse<ItemUnitConversionRespDto> queryById(@PathVariable("id") Long id) {
        return itemUnitConversionQueryApi.queryById(id);
    }

    /**
     * This overload takes paging from query parameters. filter is mandatory, and pageNum and
     * pageSize default to 1 and 10 when absent.
     */
    @Override
    public RestResponse<PageInfo<ItemUnitConversionRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                                         @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                         @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return itemUnitConversionQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * This overload of queryByPage takes its criteria from a JSON body instead of query
     * parameters. Java selects it by the ItemUnitConversionQueryReqDto parameter type, and it
     * forwards to the matching overload on the delegate.
     */
    @Override
    public RestResponse<PageInfo<ItemUnitConversionRespDto>> queryByPage(@RequestBody ItemUnitConversionQueryReqDto queryReqDto) {
        return itemUnitConversionQueryApi.queryByPage(queryReqDto);
    }

    @Override
    public RestResponse<List<ItemUnitConversionRespDto>> queryItemUnitById(@PathVariable("id") Long id) {
        return itemUnitConversionQueryApi.queryItemUnitById(id);
    }

    /**
     * code is taken from the URL path, and the delegate returns a list, so one code can map to
     * several conversions.
     */
    @Override
    public RestResponse<List<ItemUnitConversionRespDto>> queryItemUnitByCode(@PathVariable("code") String code) {
        return itemUnitConversionQueryApi.queryItemUnitByCode(code);
    }

    @Override
    public RestResponse<List<ItemUnitConversionRespDto>> queryItemUnitByCodeList(List<String> codeList) {
        return itemUnitConversionQueryApi.queryItemUnitByCodeList(codeList);
    }

    /**
     * The this qualifier changes nothing; it is the same query delegate used by the other lookups.
     */
    @Override
    public RestResponse<ItemInfoSkuRespDto> queryItemSkuByCode(@RequestBody ItemInfoSkuReqDto itemInfoSkuReqDto) {
        return this.itemUnitConversionQueryApi.queryItemSkuByCode(itemInfoSkuReqDto);
    }
}
