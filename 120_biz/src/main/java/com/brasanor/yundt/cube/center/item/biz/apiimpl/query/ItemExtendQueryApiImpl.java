/*
 * Serves item extension, item detail, SKU and base-unit queries by forwarding each request to a
 * single extension service and wrapping its result in a RestResponse, without checks or conversion
 * of its own. The service bean is chosen by a configured name prefix, so every query here follows
 * whichever implementation that prefix selects.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemDataQueryReqDto;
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
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtendService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @desc: 商品扩展
 */
@Service
public class ItemExtendQueryApiImpl implements IItemExtendQueryApi {

    /**
     * Resolved from the project.domain.prefix property with tcbj as default, so the default bean
     * name is tcbjItemExtendService.
     */
    @Resource(name = "${project.domain.prefix:tcbj}ItemExtendService")
    private IItemExtendService itemExtendService;

    @Override
    public RestResponse<ItemExtendRespDto> queryById(Long id) {
        return new RestResponse(this.itemExtendService.queryById(id));
    }

    @Override
    public RestResponse<List<ItemExtendRespDto>> queryParam(ItemExtendReqDto reqDto) {
        return new RestResponse(this.itemExtendService.queryParam(reqDto));
    }

    @Override
    public RestResponse<PageInfo<ItemExtendRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The two queryByPage overloads differ: this one takes a filter string and explicit paging
        // and returns extension records, while the PcpItemQueryDto overload takes no separate
        // paging arguments and returns OMS item records.
        return new RestResponse(this.itemExtendService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<OmsItemRespDto>> queryByPage(PcpItemQueryDto queryDto) {
        return new RestResponse(this.itemExtendService.queryByPage(queryDto));
    }

    @Override
    public RestResponse<OmsItemDetailDto> queryItemDetailById(Long id) {
        return new RestResponse(this.itemExtendService.queryItemDetailById(id));
    }

    @Override
    public RestResponse<List<OmsItemDetailDto>> queryItemDetailByCode(ItemDataQueryReqDto queryReqDto) {
        // Detail lookup by code, queryItemData and queryBaseUnitByLongCodes all take
        // ItemDataQueryReqDto but return different shapes: full item details here, data rows and
        // base units below.
        return new RestResponse(this.itemExtendService.queryItemDetailByCode(queryReqDto));
    }

    @Override
    public RestResponse<ItemInfoSkuRespDto> queryItemSkuByCode(ItemInfoSkuReqDto itemInfoSkuReqDto) {
        return new RestResponse(this.itemExtendService.queryItemSkuByCode(itemInfoSkuReqDto));
    }

    @Override
    public RestResponse<List<ItemDataQueryRespDto>> queryItemData(ItemDataQueryReqDto queryReqDto) {
        return new RestResponse(this.itemExtendService.queryItemData(queryReqDto));
    }

    @Override
    public RestResponse<List<ItemBaseUnitQueryRespDto>> queryBaseUnitByLongCodes(ItemDataQueryReqDto queryReqDto) {
        return new RestResponse<>(this.itemExtendService.queryBaseUnitByLongCodes(queryReqDto));
    }

    @Override
    public RestResponse<List<ItemDataQueryRespDto>> querySimpleItemDataForReportByItemCodes(List<String> itemCodeList) {
        // Takes a bare code list rather than the request DTO, yet returns the same row type as
        // queryItemData.
        return new RestResponse<>(this.itemExtendService.querySimpleItemDataForReportByItemCodes(itemCodeList));
    }
}
