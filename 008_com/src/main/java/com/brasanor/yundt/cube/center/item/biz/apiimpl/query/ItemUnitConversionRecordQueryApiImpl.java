/*
 * Exposes the item unit-conversion record queries by passing every call to the injected record
 * service and wrapping what it returns in a RestResponse. No method here validates, filters or
 * reshapes its input or output, so paging, matching and empty-input behaviour all come from the
 * service. The class holds no state of its own apart from that service reference, so calls can
 * come in any order.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemConversionRecordReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemUnitRecordReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemConversionRecordRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemUnitConversionDataRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemUnitConversionRecordRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemUnitConversionRecordQueryApi;
import com.brasanor.yundt.cube.center.item.biz.service.IItemUnitConversionRecordService;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 单位转换记录 查询接口实现
 * </p>
 */
@Service
public class ItemUnitConversionRecordQueryApiImpl implements IItemUnitConversionRecordQueryApi {

    /**
     * The service is injected without a bean name, so exactly one matching service bean must exist
     * in the context for this class to start.
     */
    @Resource
    private IItemUnitConversionRecordService itemUnitConversionRecordService;

    /**
     * Whatever the service returns for the id, including null, becomes the response body
     * unchanged.
     */
    @Override
    public RestResponse<ItemUnitConversionRecordRespDto> queryById(Long id) {
        return new RestResponse<>(itemUnitConversionRecordService.queryById(id));
    }

    /**
     * The filter string and the page number and size go to the service as given, so a null page
     * number or size is the service's concern.
     */
    @Override
    public RestResponse<PageInfo<ItemUnitConversionRecordRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(itemUnitConversionRecordService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * The request list is not checked here, so a null or empty list reaches the service as is.
     */
    @Override
    public RestResponse<List<ItemUnitConversionDataRespDto>> selectItemUnitConversion(List<ItemUnitRecordReqDto> reqDtoList) {
        return new RestResponse<>(itemUnitConversionRecordService.selectItemUnitConversion(reqDtoList));
    }

    @Override
    public RestResponse<List<ItemUnitConversionRecordRespDto>> selectItemOriginalUnit(List<ItemUnitRecordReqDto> reqDtoList) {
        return new RestResponse<>(itemUnitConversionRecordService.selectItemOriginalUnit(reqDtoList));
    }

    @Override
    public RestResponse<List<ItemUnitConversionRecordRespDto>> selectItemUnitByCode(List<ItemUnitRecordReqDto> reqDtoList) {
        return new RestResponse<>(itemUnitConversionRecordService.selectItemUnitByCode(reqDtoList));
    }

    @Override
    public RestResponse<List<ItemUnitConversionRecordRespDto>> selectItemUnitByParams(ItemUnitRecordReqDto reqDto) {
        return new RestResponse<>(itemUnitConversionRecordService.selectItemUnitByParams(reqDto));
    }

    /**
     * Takes a Set, so document codes arrive already de-duplicated before the service sees them.
     */
    @Override
    public RestResponse<List<ItemUnitConversionRecordRespDto>> queryItemUnitByDocumentCodes(Set<String> documentCodeSet) {
        return new RestResponse<>(itemUnitConversionRecordService.queryItemUnitByDocumentCodes(documentCodeSet));
    }

    /**
     * This method and the two below it take the same request type and return the same response
     * type, and differ only in which service query they call.
     */
    @Override
    public RestResponse<List<ItemConversionRecordRespDto>> selectItemConversionRecord(List<ItemConversionRecordReqDto> reqDtoList) {
        return new RestResponse<>(itemUnitConversionRecordService.selectItemConversionRecord(reqDtoList));
    }

    @Override
    public RestResponse<List<ItemConversionRecordRespDto>> selectItemSaleConversionRecord(List<ItemConversionRecordReqDto> reqDtoList) {
        return new RestResponse<>(itemUnitConversionRecordService.selectItemSaleConversionRecord(reqDtoList));
    }

    @Override
    public RestResponse<List<ItemConversionRecordRespDto>> selectItemSaleBox(List<ItemConversionRecordReqDto> reqDtoList) {
        return new RestResponse<>(itemUnitConversionRecordService.selectItemSaleBox(reqDtoList));
    }

    /**
     * Unlike the list-taking methods above, this one takes a single request object.
     */
    @Override
    public RestResponse<List<ItemConversionRecordRespDto>> selectItemConversion(ItemUnitRecordReqDto reqDto) {
        return new RestResponse<>(itemUnitConversionRecordService.selectItemConversion(reqDto));
    }

    /**
     * The result list is wrapped directly, so its order and size are whatever the service
     * produces.
     */
    @Override
    public RestResponse<List<ItemUnitConversionRecordRespDto>> batchSelect(List<ItemUnitRecordReqDto> reqDtoList) {
        return new RestResponse<>(itemUnitConversionRecordService.batchSelect(reqDtoList));
    }
}
