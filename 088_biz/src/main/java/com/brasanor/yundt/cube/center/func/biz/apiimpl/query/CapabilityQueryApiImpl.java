/*
 * Serves queries over the multi-level capability hierarchy (多级能力) as the bean capabilityQueryApi.
 * Five queries are forwarded to ICapabilityService: lookup by code, the capability tree,
 * capability settings, paged capabilities of a domain and paged root nodes. Each result is wrapped
 * in a RestResponse. No tree walking or paging happens in this class.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.base.CapabilityBaseDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.CapabilityDomainQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.CapabilitySettingQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.CapabilityTreeQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.CapabilityRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.CapabilitySettingsRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.CapabilitySimpleRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.CapabilityTreeRespDto;
import com.brasanor.yundt.cube.center.func.api.query.ICapabilityQueryApi;
import com.brasanor.yundt.cube.center.func.biz.service.ICapabilityService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 多级能力
 * <p/>
 * 
 */
@Service("capabilityQueryApi")
public class CapabilityQueryApiImpl  implements ICapabilityQueryApi{

    @Resource
    private ICapabilityService capabilityService;

    @Override
    public RestResponse<CapabilitySimpleRespDto> queryByCode(String code) {
        // Lookup by code returns CapabilitySimpleRespDto, a different type from the
        // CapabilityTreeRespDto that queryCapabilityTree returns.
        return new RestResponse<>(capabilityService.queryByCode(code));
    }

    @Override
    public RestResponse<CapabilityTreeRespDto> queryCapabilityTree(CapabilityTreeQueryReqDto capabilityTreeQueryReqDto) {
        return new RestResponse<>(capabilityService.queryCapabilityTree(capabilityTreeQueryReqDto));
    }

    @Override
    public RestResponse<CapabilitySettingsRespDto> queryCapabilitySettings(CapabilitySettingQueryReqDto capabilitySettingQueryReqDto) {
        return new RestResponse<>(capabilityService.queryCapabilitySettings(capabilitySettingQueryReqDto));
    }

    @Override
    public RestResponse<PageInfo<CapabilityRespDto>> queryCapabilityByDomain(CapabilityDomainQueryReqDto capabilityDomainQueryReqDto, Integer pageNum, Integer pageSize) {
        // The paging arguments follow the filter DTO in the same order the service takes them.
        // Both are Integer, so swapping pageNum and pageSize would still compile.
        return new RestResponse<>(capabilityService.queryCapabilityByDomain(capabilityDomainQueryReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<CapabilityBaseDto>> queryRootNode(Integer pageNum, Integer pageSize) {
        // Root-node paging takes no filter, only pageNum and pageSize, and yields
        // CapabilityBaseDto rows from the dto.base package.
        return new RestResponse<>(capabilityService.queryRootNode(pageNum, pageSize));
    }
}
