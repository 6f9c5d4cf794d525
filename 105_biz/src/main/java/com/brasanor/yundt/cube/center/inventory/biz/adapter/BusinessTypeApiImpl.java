/*
 * Exposes business type maintenance and queries, forwarding each call to the injected business
 * type service. Writes cover add, modify, remove and a separate status change, and the void ones
 * return RestResponse.VOID after the service returns. Reads fetch a business type by id, by code,
 * by a set of ids carried inside a request DTO, by page, or by type. Queries by type come in two
 * shapes: a map from Long to String, or full response DTOs. Every result is wrapped unchanged in a
 * new RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsBusinessTypeApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ICsBusinessTypeService;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsBusinessTypeReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsBusinessTypeRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

public abstract class BusinessTypeApiImpl implements ICsBusinessTypeApi {

    @Resource
    protected ICsBusinessTypeService csBusinessTypeService;

    @Override
    public RestResponse<Long> addCsBusinessType(CsBusinessTypeReqDto addReqDto) {
        return new RestResponse<>(csBusinessTypeService.addCsBusinessType(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyCsBusinessType(CsBusinessTypeReqDto modifyReqDto) {
        csBusinessTypeService.modifyCsBusinessType(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCsBusinessType(String ids) {
        // Unlike the adjustment adapters, removal takes only the ids string, with no instance id.
        csBusinessTypeService.removeCsBusinessType(ids);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyCsBusinessTypeStatus(CsBusinessTypeReqDto modifyReqDto) {
        // The status change goes through its own service method, separate from the general modify
        // call, although both take the same request DTO.
        csBusinessTypeService.modifyCsBusinessTypeStatus(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<CsBusinessTypeRespDto> queryById(Long id) {
        return new RestResponse<>(csBusinessTypeService.queryById(id));
    }

    @Override
    public RestResponse<CsBusinessTypeRespDto> queryByCode(String code) {
        // Looks a business type up by its code string rather than by its numeric id.
        return new RestResponse<>(csBusinessTypeService.queryByCode(code));
    }

    @Override
    public RestResponse<List<CsBusinessTypeRespDto>> queryByIds(CsBusinessTypeReqDto csBusinessTypeReqDto) {
        // The ids to look up travel inside a CsBusinessTypeReqDto, not as a plain list argument.
        return new RestResponse<>(csBusinessTypeService.queryByIds(csBusinessTypeReqDto));
    }

    @Override
    public RestResponse<PageInfo<CsBusinessTypeRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(csBusinessTypeService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<Map<Long, String>> queryByType(String type) {
        // Returns a map whose Long keys and String values both come from the service.
        return new RestResponse<>(csBusinessTypeService.queryByType(type));
    }

    @Override
    public RestResponse<List<CsBusinessTypeRespDto>> queryListByType(String type) {
        // Same type filter as queryByType, but returns the full response DTOs instead of a map.
        return new RestResponse<>(csBusinessTypeService.queryListByType(type));
    }
}
