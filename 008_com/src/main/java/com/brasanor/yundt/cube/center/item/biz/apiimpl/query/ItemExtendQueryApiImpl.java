/*
 * Serves item extension queries by wrapping each result from one injected extension service in a
 * RestResponse. The service implementation is chosen by bean name from the project property, so
 * the same endpoints can return project-specific data. Every method is a pass-through with no
 * conversion, validation or state. The two queryByPage overloads split filter-string paging from a
 * query-object search that returns OMS item rows.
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
 * <p>
 * 商品扩展信息查询实现类
 * </p>
 *
 */
@Service
public class ItemExtendQueryApiImpl implements IItemExtendQueryApi {

    /**
     * The bean name comes from ralrorix.dg.base.project, defaulting to the "tcbj" prefix. Which
     * IItemExtendService implementation is injected depends on that property. An unmatched name
     * stops the context from starting.
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}ItemExtendService")
    private IItemExtendService itemExtendService;

    @Override
    public RestResponse<ItemExtendRespDto> queryById(Long id) {
        // Wraps the service result as is, null included.
        return new RestResponse<>(itemExtendService.queryById(id));
    }

    @Override
    public RestResponse<List<ItemExtendRespDto>> queryParam(ItemExtendReqDto reqDto) {
        return new RestResponse<>(itemExtendService.queryParam(reqDto));
    }

    @Override
    public RestResponse<PageInfo<ItemExtendRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Paging arguments flow through untouched.
        return new RestResponse<>(itemExtendService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<OmsItemRespDto>> queryByPage(PcpItemQueryDto queryDto) {
        // This overload is selected by the PcpItemQueryDto argument and returns OmsItemRespDto
        // pages instead of ItemExtendRespDto.
        return new RestResponse<>(itemExtendService.queryByPage(queryDto));
    }

    @Override
    public RestResponse<OmsItemDetailDto> queryItemDetailById(Long id) {
        // The detail lookup by id is carried back unchanged.
        return new RestResponse<>(itemExtendService.queryItemDetailById(id));
    }

    @Override
    public RestResponse<List<OmsItemDetailDto>> queryItemDetailByCode(ItemDataQueryReqDto queryReqDto) {
        // Takes the same request type as queryItemData and queryBaseUnitByLongCodes, but each maps
        // to its own service method.
        return new RestResponse<>(itemExtendService.queryItemDetailByCode(queryReqDto));
    }
    @Override
    public RestResponse<ItemInfoSkuRespDto> queryItemSkuByCode(ItemInfoSkuReqDto itemInfoSkuReqDto) {
        // ItemUnitConversionQueryApiImpl serves a method with this same signature through the unit
        // conversion service, while this one goes to the extension service.
        return new RestResponse<>(itemExtendService.queryItemSkuByCode(itemInfoSkuReqDto));
    }

    @Override
    public RestResponse<List<ItemDataQueryRespDto>> queryItemData(ItemDataQueryReqDto queryReqDto) {
        return new RestResponse<>(itemExtendService.queryItemData(queryReqDto));
    }

    @Override
    public RestResponse<List<ItemBaseUnitQueryRespDto>> queryBaseUnitByLongCodes(ItemDataQueryReqDto queryReqDto) {
        // Shares ItemDataQueryReqDto with the other code queries, so which service method runs is
        // fixed by this endpoint, not by the request.
        return new RestResponse<>(itemExtendService.queryBaseUnitByLongCodes(queryReqDto));
    }

    @Override
    public RestResponse<List<ItemDataQueryRespDto>> querySimpleItemDataForReportByItemCodes(List<String> itemCodeList) {
        // Takes a bare list of item codes rather than a request object.
        return new RestResponse<>(itemExtendService.querySimpleItemDataForReportByItemCodes(itemCodeList));
    }

    @Override
    public RestResponse<List<ItemDataQueryRespDto>> queryItemDataByCode(ItemDataQueryReqDto queryReqDto) {
        // Delegates to queryItemDataByCode, which is a separate service method from queryItemData
        // even though both take the same request.
        return new RestResponse<>(itemExtendService.queryItemDataByCode(queryReqDto));
    }

}
