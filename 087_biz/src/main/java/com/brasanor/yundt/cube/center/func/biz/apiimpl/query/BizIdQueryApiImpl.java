/*
 * Query endpoints for business IDs and business spaces, each a one-line pass-through to the
 * business ID service whose result is wrapped in a RestResponse. Tenant-scoped lookups take the
 * tenant id as an argument, while the combined ID-and-space lookup works from the two codes alone.
 * No validation, defaulting or error mapping happens here, so null or unknown codes reach the
 * service as given.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.BizConfigResDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.BizIdQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.SpaceIdQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizIdAndBizSpaceDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizIdQueryResDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizSpaceRespDto;
import com.brasanor.yundt.cube.center.func.api.query.IBizIdQueryApi;
import com.brasanor.yundt.cube.center.func.biz.service.IBizIdService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 业务ID 接口实现
 *
 */
@Service("bizIdQueryApi")
public class BizIdQueryApiImpl implements IBizIdQueryApi {

    @Resource
    private IBizIdService bizIdService;

    @Override
    public RestResponse<BizIdQueryResDto> queryByCode(Long tenantId, String code) {
        return new RestResponse<BizIdQueryResDto>(bizIdService.queryByCode(tenantId, code));
    }

    @Override
    public RestResponse<BizIdAndBizSpaceDto> queryBizIdAndBizSpace(String bizIdCode, String bizSpaceCode) {
        // Fetches a business ID and a business space in one call, keyed only by their two codes
        // with no tenant argument.
        return new RestResponse<BizIdAndBizSpaceDto>(bizIdService.queryBizIdAndBizSpace(bizIdCode, bizSpaceCode));
    }

    @Override
    public RestResponse<PageInfo<BizIdQueryResDto>> queryByPage(BizIdQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<PageInfo<BizIdQueryResDto>>(bizIdService.queryByPage(queryReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<BizSpaceRespDto>> queryBizSpaceByPage(SpaceIdQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        // Space paging is served by the business ID service here, not by a separate space service.
        return new RestResponse<PageInfo<BizSpaceRespDto>>(bizIdService.queryBizSpaceByPage(queryReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<BizConfigResDto>> queryBizSpaceIdConfigs(Long tenantId, String spaceCode, String idCode) {
        // Returns configuration entries for the space and ID codes under one tenant as a plain
        // list, not a page.
        return new RestResponse<List<BizConfigResDto>>(bizIdService.queryBizSpaceIdConfigs(tenantId, spaceCode, idCode));
    }
}
