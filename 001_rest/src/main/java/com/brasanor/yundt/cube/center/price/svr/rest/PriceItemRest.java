/*
 * Serves price items under /v1/priceItem by forwarding every call to injected command and query
 * beans of the interfaces the controller itself implements. Write requests arrive as JSON bodies
 * checked with Bean Validation before they are forwarded. Deletes and single reads take their ids
 * from the path, while list queries bind a filter DTO from query parameters alongside the paging
 * values. Nothing is cached or shared between requests, and each delegate's RestResponse is
 * returned untouched.
 */
package com.brasanor.yundt.cube.center.price.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IPriceItemApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuListQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceItemListRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceItemRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuListRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IPriceItemQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 价格条目接口
 */
@RestController
@RequestMapping(value = "/v1/priceItem")
public class PriceItemRest implements IPriceItemApi, IPriceItemQueryApi {

    @Resource
    private IPriceItemApi priceItemApi;

    @Resource
    private IPriceItemQueryApi priceItemQueryApi;

    /**
     * 添加
     *
     * @param reqDto
     * @return
     */
    @Override
    public RestResponse<Long> addPriceItem(@Valid @RequestBody PriceItemAddReqDto reqDto) {
        // @Valid makes Spring check the DTO's default-group constraints before this line runs; on
        // a violation the request is rejected with a validation error and the delegate is never
        // called.
        return priceItemApi.addPriceItem(reqDto);
    }

    /**
     * 修改
     *
     * @param reqDto
     * @return
     */
    @Override
    public RestResponse<Void> modifyPriceItem(@Valid @RequestBody PriceItemModifyReqDto reqDto) {
        return priceItemApi.modifyPriceItem(reqDto);
    }

    /**
     * 删除
     *
     * @param ids
     * @return
     */
    @Override
    public RestResponse<Void> removePriceItem(@PathVariable(value = "ids") String ids) {
        // The whole {ids} path segment is handed over as one String, and the delegate parses it.
        return priceItemApi.removePriceItem(ids);
    }

    /**
     * 根据id查询
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<PriceItemRespDto> queryPriceItemById(@PathVariable(value = "id") Long id) {
        return priceItemQueryApi.queryPriceItemById(id);
    }

    /**
     * 分页查询
     *
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<PriceItemListRespDto>> queryPriceItemByPage(@SpringQueryMap PriceItemQueryReqDto reqDto,
                                                                             @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                             @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // If both parameters are omitted, pageNum=1 and pageSize=10 are bound, so the delegate is
        // asked for page 1 with 10 rows per page; the DTO's fields are taken from query-string
        // parameters, not from a body.
        return priceItemQueryApi.queryPriceItemByPage(reqDto, pageNum, pageSize);
    }

    /**
     * 查询指定商品list
     *
     * @param itemSkuListQueryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<ItemSkuListRespDto>> getSkuList(ItemSkuListQueryReqDto itemSkuListQueryReqDto, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize) {
        // Unlike queryPriceItemByPage, pageNum and pageSize are required here and have no
        // defaults, so a request missing either one is rejected during binding and never reaches
        // the delegate.
        return priceItemQueryApi.getSkuList(itemSkuListQueryReqDto, pageNum, pageSize);
    }

}
