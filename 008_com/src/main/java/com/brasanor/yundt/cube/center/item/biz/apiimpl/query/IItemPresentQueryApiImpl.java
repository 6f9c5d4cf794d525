package com.brasanor.yundt.cube.center.item.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemMainReqDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemPresentQueryApi;
import com.brasanor.yundt.cube.center.item.biz.service.IItemPresentService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class IItemPresentQueryApiImpl implements IItemPresentQueryApi {

    @Resource
    private IItemPresentService iItemPresentService;

    @Override
    public RestResponse<PageInfo<ItemRespDto>> presentItemsByPage(ItemMainReqDto mainReqDto) {
        // presentItemsByPage and presentItemPage both call presentItemPage on the service with the
        // same argument, so the two endpoints return the same result for the same request.
        return new RestResponse<>(iItemPresentService.presentItemPage(mainReqDto));
    }

    /**
     * 查询赠品加价购列表
     *
     * @param mainReqDto
     * @return
     */
    @Override
    public RestResponse<PageInfo<ItemRespDto>> presentItemPage(ItemMainReqDto mainReqDto) {
        // Paging values, if any, travel inside ItemMainReqDto because this method has no separate
        // page parameters.
        return new RestResponse<>(iItemPresentService.presentItemPage(mainReqDto));
    }

    /**
     * 分页查询
     *
     * @param mainReqDto
     * @return
     */
    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryByPage(ItemMainReqDto mainReqDto) {
        // Calls the service's queryByPage with the same DTO type, so the result is not the
        // present-item page.
        return new RestResponse<>(iItemPresentService.queryByPage(mainReqDto));
    }
}
