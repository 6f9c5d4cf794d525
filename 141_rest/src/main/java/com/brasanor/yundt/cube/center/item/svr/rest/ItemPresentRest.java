/*
 * Serves the present-item endpoints under /v1/present/item. Paging goes to iItemPresentQueryApi,
 * while putUpPresent and deletePresent go to iItemPresentApi, each with its arguments unchanged.
 */
package com.brasanor.yundt.cube.center.item.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemPresentApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemMainReqDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemPresentQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * ItemPresentRest
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/v1/present/item")
public class ItemPresentRest implements IItemPresentApi, IItemPresentQueryApi {

    @Resource
    private IItemPresentApi iItemPresentApi;
    @Resource
    private IItemPresentQueryApi iItemPresentQueryApi;

    public RestResponse<PageInfo<ItemRespDto>> presentItemsByPage(@ModelAttribute ItemMainReqDto mainReqDto){
        return iItemPresentQueryApi.presentItemPage(mainReqDto);
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> presentItemPage(@RequestBody ItemMainReqDto mainReqDto) {
        return iItemPresentQueryApi.presentItemPage(mainReqDto);
    }

    /**
     * The id list comes from a JSON array body and is passed whole to one delegate call.
     */
    @Override
    public RestResponse<Void> putUpPresent(@RequestBody List<Long> itemIds){
        return iItemPresentApi.putUpPresent(itemIds);
    }

    @Override
    public RestResponse<Long> deletePresent(@RequestParam("itemId")Long itemId) {
        return iItemPresentApi.deletePresent(itemId);
    }
    /**
     * Also binds from request parameters, but goes to the delegate's queryByPage rather than
     * presentItemPage.
     */
    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryByPage(@ModelAttribute ItemMainReqDto mainReqDto) {
        return iItemPresentQueryApi.queryByPage(mainReqDto);
    }
}
