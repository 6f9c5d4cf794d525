/*
 * Exposes system parameter management over REST under /v2/param by passing every call, arguments
 * unchanged, to one of two injected beans. Writes (create, import, modify, delete, item and value
 * changes) go to sysParamApi, and reads (single, paged, group, item and value lookups) go to
 * sysParamQueryApi. The controller holds no state beyond these two references and adds no logic of
 * its own, so each result is whatever the delegate returns. Its own work is limited to request
 * binding and validation of @Valid bodies under @Validated.
 */
package com.brasanor.yundt.cube.center.func.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.ISysParamApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamItemModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamItemReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamRemoveDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamSingleQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamValueReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ConfigImportDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SysParamItemRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SysParamRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SysParamValueRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.TenantSysParamRespDto;
import com.brasanor.yundt.cube.center.func.api.query.ISysParamQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 参数模型
 * </p>
 *
 */
@RestController(value = "sysParamRest")
@RequestMapping(value = "/v2/param")
@Validated
public class SysParamRest implements ISysParamApi, ISysParamQueryApi {

    /**
     * Injected by name, because this controller also implements ISysParamApi, so matching by type
     * alone would find this bean too. Its own bean name is "sysParamRest", so the lookup reaches a
     * different implementation.
     */
    @Resource(name = "sysParamApi")
    private ISysParamApi sysParamApi;

    /**
     * Resolved by name for the same reason, since this class also implements ISysParamQueryApi.
     */
    @Resource(name = "sysParamQueryApi")
    private ISysParamQueryApi sysParamQueryApi;

    @Override
    public RestResponse<Long> addSysParam(@Valid @RequestBody SysParamCreateReqDto sysParamCreateReqDto) {
        return sysParamApi.addSysParam(sysParamCreateReqDto);
    }

    /**
     * The list comes from the JSON body. The optional portion query parameter is null when omitted
     * and is passed on as null.
     */
    @Override
    public RestResponse<ConfigImportDto> importSysParam(@Valid @RequestBody List<SysParamCreateReqDto> sysParamCreateReqDtos, @RequestParam(value = "portion", required = false) Integer portion) {
        return sysParamApi.importSysParam(sysParamCreateReqDtos, portion);
    }

    @Override
    public RestResponse<Void> deleteSysParam(@SpringQueryMap SysParamRemoveDto paramCode) {
        return sysParamApi.deleteSysParam(paramCode);
    }

    @Override
    public RestResponse<Void> modifySysParam(@Valid @RequestBody SysParamModifyReqDto sysParamModifyReqDto) {
        return sysParamApi.modifySysParam(sysParamModifyReqDto);
    }

    /**
     * paramCode comes from the URL path and the items come from the body. Both are handed on
     * together so the delegate can attach the items to that parameter.
     */
    @Override
    public RestResponse<Void> addSysParamItem(@PathVariable(value = "paramCode") String paramCode,
                                              @Valid @RequestBody List<SysParamItemReqDto> sysParamItemDtoList) {
        return sysParamApi.addSysParamItem(paramCode, sysParamItemDtoList);
    }

    @Override
    public RestResponse<Void> setSysParamValue(@PathVariable(value = "paramCode") String paramCode,
                                               @Valid @RequestBody List<SysParamValueReqDto> sysParamValueDtoList) {
        return sysParamApi.setSysParamValue(paramCode, sysParamValueDtoList);
    }

    @Override
    public RestResponse<Void> modifySysParamItem(@RequestParam(value = "paramCode") String paramCode,
                                                 @RequestParam(value = "itemCode") String itemCode,
                                                 @RequestBody SysParamItemModifyReqDto sysParamItemModifyReqDto) {
        return sysParamApi.modifySysParamItem(paramCode, itemCode, sysParamItemModifyReqDto);
    }


    /**
     * Both codes are required request parameters; without either one, Spring rejects the call
     * before sysParamApi is reached.
     */
    @Override
    public RestResponse<Void> removeSysParamItem(@RequestParam(value = "paramCode") String paramCode, @RequestParam(value = "itemCode") String itemCode) {
        return sysParamApi.removeSysParamItem(paramCode, itemCode);
    }

    @Override
    public RestResponse<SysParamRespDto> queryByCode(@SpringQueryMap SysParamSingleQueryReqDto sysParamSingleQueryReqDto) {
        return sysParamQueryApi.queryByCode(sysParamSingleQueryReqDto);
    }

    /**
     * pageNum and pageSize default to 1 and 10, so a request with neither gets the first page of
     * up to ten entries. The filter fields are bound from query parameters.
     */
    @Override
    public RestResponse<PageInfo<SysParamRespDto>> queryByPage(@SpringQueryMap SysParamQueryReqDto sysParamQueryReqDto,
                                                               @RequestParam(value = "pageNum", required = false,
                                                                       defaultValue = "1") Integer pageNum, @RequestParam(
                                                                       value = "pageSize", required = false, defaultValue =
                                                                       "10") Integer pageSize) {
        return sysParamQueryApi.queryByPage(sysParamQueryReqDto, pageNum, pageSize);
    }

    /**
     * groupCode is taken from the path and returns a plain list rather than a page.
     */
    @Override
    public RestResponse<List<SysParamRespDto>> queryByGroupCode(@PathVariable(value = "groupCode") String groupCode) {
        return sysParamQueryApi.queryByGroupCode(groupCode);
    }


    @Override
    public RestResponse<List<SysParamItemRespDto>> queryItemByParamCode(@PathVariable(value = "paramCode") String paramCode) {
        return sysParamQueryApi.queryItemByParamCode(paramCode);
    }

    @Override
    public RestResponse<List<SysParamValueRespDto>> queryValueByParamCode(@PathVariable(value = "paramCode") String paramCode) {
        return sysParamQueryApi.queryValueByParamCode(paramCode);
    }

    /**
     * ids arrives as one path segment string and is not split or parsed here.
     */
    @Override
    public RestResponse<Void> deleteSysParamValue(@PathVariable(value = "ids") String ids) {
        return sysParamApi.deleteSysParamValue(ids);
    }

    /**
     * tenantId is a required query parameter, and paging uses the same defaults of page 1 and size
     * 10. The result type is TenantSysParamRespDto rather than SysParamRespDto.
     */
    @Override
    public RestResponse<PageInfo<TenantSysParamRespDto>> queryByPageForInstance(@RequestParam(value = "tenantId") Long tenantId,
                                                                                @SpringQueryMap SysParamQueryReqDto sysParamQueryReqDto,
                                                                                @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return sysParamQueryApi.queryByPageForInstance(tenantId, sysParamQueryReqDto, pageNum, pageSize);
    }

    /**
     * Unlike setSysParamValue, no paramCode path variable is taken, so the body list is the only
     * input passed to the delegate.
     */
    @Override
    public RestResponse<Void> setSysParamValueForTenant(@Valid @RequestBody List<SysParamValueReqDto> sysParamValueDtoList) {
        return sysParamApi.setSysParamValueForTenant(sysParamValueDtoList);
    }
}
