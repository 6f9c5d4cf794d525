/*
 * Serves system-parameter queries by delegating each call to the injected ISysParamService and
 * wrapping the result in a RestResponse, covering single, grouped, per-parameter and paged
 * lookups, plus a tenant-scoped paged search. The class is marked deprecated, so code that refers
 * to it gets compiler deprecation warnings, yet the container still registers it under the bean
 * name sysParamQueryApi.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamSingleQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SysParamItemRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SysParamRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SysParamValueRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.TenantSysParamRespDto;
import com.brasanor.yundt.cube.center.func.api.query.ISysParamQueryApi;
import com.brasanor.yundt.cube.center.func.biz.service.ISysParamService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("sysParamQueryApi")
@Deprecated
public class SysParamQueryApiImpl implements ISysParamQueryApi {

    @Resource
    private ISysParamService sysParamService;

    /**
     * The code is read out of the request and passed alongside the whole request object, so the
     * request must be non-null here; a null request fails with a NullPointerException before the
     * service is reached.
     */
    @Override
    public RestResponse<SysParamRespDto> queryByCode(SysParamSingleQueryReqDto sysParamSingleQueryReqDto) {
        return new RestResponse<>(sysParamService.queryByCode(sysParamSingleQueryReqDto.getCode(), sysParamSingleQueryReqDto));
    }

    @Override
    public RestResponse<PageInfo<SysParamRespDto>> queryByPage(SysParamQueryReqDto sysParamQueryReqDto, Integer pageNum, Integer pageSize) {
        PageInfo<SysParamRespDto> pageInfo = sysParamService.queryByPage(sysParamQueryReqDto, pageNum, pageSize);
        return new RestResponse<>(pageInfo);
    }

    @Override
    public RestResponse<List<SysParamRespDto>> queryByGroupCode(String groupCode) {
        List<SysParamRespDto> sysParamRespDtoList = sysParamService.queryByGroupCode(groupCode);
        return new RestResponse<>(sysParamRespDtoList);
    }

    @Override
    public RestResponse<List<SysParamItemRespDto>> queryItemByParamCode(String paramCode) {
        List<SysParamItemRespDto> sysParamValueDtoList = sysParamService.queryItemByParamCode(paramCode);
        return new RestResponse<>(sysParamValueDtoList);
    }

    @Override
    public RestResponse<List<SysParamValueRespDto>> queryValueByParamCode(String paramCode) {
        List<SysParamValueRespDto> sysParamValueRespDtoList = sysParamService.queryValueByParamCode(paramCode);
        return new RestResponse<>(sysParamValueRespDtoList);
    }

    /**
     * Unlike queryByPage, the tenant id is a separate first argument and the results come back as
     * pages of TenantSysParamRespDto; the filter and paging values are forwarded untouched.
     */
    @Override
    public RestResponse<PageInfo<TenantSysParamRespDto>> queryByPageForInstance(Long tenantId, SysParamQueryReqDto sysParamQueryReqDto, Integer pageNum, Integer pageSize) {
        PageInfo<TenantSysParamRespDto> pageInfo = sysParamService.queryByPageForInstance(tenantId, sysParamQueryReqDto, pageNum, pageSize);
        return new RestResponse<>(pageInfo);
    }
}
