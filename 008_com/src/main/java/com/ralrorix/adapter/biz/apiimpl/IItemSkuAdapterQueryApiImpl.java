/*
 * Adapts the adapter layer's paged SKU query to the item center's SKU service. The adapter request
 * is copied into an ItemSkuQueryReqDto, the page number and size are passed separately to
 * IItemSkuService, and the resulting page is wrapped in a RestResponse.
 */
package com.ralrorix.adapter.biz.apiimpl;

import cn.hutool.core.bean.BeanUtil;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSkuService;
import com.github.pagehelper.PageInfo;
import com.ralrorix.adapter.api.IItemSkuAdapterQueryApi;
import com.ralrorix.adapter.api.dto.request.ItemSkuAdapterQueryReqDto;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class IItemSkuAdapterQueryApiImpl implements IItemSkuAdapterQueryApi {

    @Resource
    private IItemSkuService itemSkuService;

    @Override
    public RestResponse<PageInfo<ItemSkuQueryRespDto>> querySkuPage(ItemSkuAdapterQueryReqDto itemSkuAdapterQueryReqDto) {

        ItemSkuQueryReqDto itemSkuQueryReqDto = new ItemSkuQueryReqDto();
        // Hutool copies only the properties whose names match; any query field the adapter DTO
        // lacks stays unset.
        BeanUtil.copyProperties(itemSkuAdapterQueryReqDto,itemSkuQueryReqDto);
        // Paging values are read from the adapter DTO itself, not from the copied query DTO.
        return new RestResponse<>(itemSkuService.querySkuPage(itemSkuQueryReqDto,itemSkuAdapterQueryReqDto.getPageNum(),itemSkuAdapterQueryReqDto.getPageSize()));
    }
}
