/*
 * Serves item extension queries under /v1/adapter/itemExtend by passing each request DTO straight
 * to an injected IItemExtendAdapterQueryApi bean and returning its response as is. queryParam
 * yields a full list and queryByPage a PageInfo page.
 */
package com.brasanor.yundt.cube.center.item.svr.rest.adapter;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.ralrorix.adapter.api.IItemExtendAdapterQueryApi;
import com.ralrorix.adapter.api.dto.request.ItemExtendAdapterReqDto;
import com.ralrorix.adapter.api.dto.response.ItemExtendAdapterRespDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping({"/v1/adapter/itemExtend"})
public class ItemExtendAdapterRest implements IItemExtendAdapterQueryApi {

    // With no name given, @Resource looks first for a bean named after the field exactly as
    // written here, and only then by type.
    @Resource
    private IItemExtendAdapterQueryApi IItemExtendAdapterQueryApi;

    @Override
    public RestResponse<List<ItemExtendAdapterRespDto>> queryParam(ItemExtendAdapterReqDto reqDto) {
        return IItemExtendAdapterQueryApi.queryParam(reqDto);
    }

    @Override
    public RestResponse<PageInfo<ItemExtendAdapterRespDto>> queryByPage(ItemExtendAdapterReqDto itemExtendAdapterReqDto) {
        return IItemExtendAdapterQueryApi.queryByPage(itemExtendAdapterReqDto);
    }
}
