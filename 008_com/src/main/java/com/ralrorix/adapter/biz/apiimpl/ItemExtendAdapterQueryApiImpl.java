/*
 * Exposes item-extension queries as a Spring service. Each call is delegated to
 * IItemExtendAdapterService and the result is wrapped in a RestResponse, with no logic added here.
 */
package com.ralrorix.adapter.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.ralrorix.adapter.api.IItemExtendAdapterQueryApi;
import com.ralrorix.adapter.api.dto.request.ItemExtendAdapterReqDto;
import com.ralrorix.adapter.api.dto.response.ItemExtendAdapterRespDto;
import com.ralrorix.adapter.biz.service.IItemExtendAdapterService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ItemExtendAdapterQueryApiImpl implements IItemExtendAdapterQueryApi {
    @Resource
    private IItemExtendAdapterService itemExtendAdapterService;

    @Override
    public RestResponse<List<ItemExtendAdapterRespDto>> queryParam(ItemExtendAdapterReqDto reqDto) {
        // The service filters by a single code or a code list, and caps the result at ten rows
        // when neither is given.
        return new RestResponse<>(itemExtendAdapterService.queryParam(reqDto));
    }

    @Override
    public RestResponse<PageInfo<ItemExtendAdapterRespDto>> queryByPage(ItemExtendAdapterReqDto itemExtendReqDto) {
        // Paging is driven by the page number and size carried inside the request DTO.
        return new RestResponse<>(itemExtendAdapterService.queryByPage(itemExtendReqDto));
    }
}
