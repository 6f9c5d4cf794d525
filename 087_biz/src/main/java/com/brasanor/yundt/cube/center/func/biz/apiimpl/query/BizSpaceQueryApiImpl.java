/*
 * Query endpoints for business spaces: lookup by code, paged search, tree and relation views, and
 * configuration values. Each method forwards its request DTO to the space service and wraps the
 * reply in a RestResponse, so behavior on missing spaces or empty filters lives in the service.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceTreeReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizSpaceConfigValueRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizSpaceRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizSpaceTreeDto;
import com.brasanor.yundt.cube.center.func.api.query.IBizSpaceQueryApi;
import com.brasanor.yundt.cube.center.func.biz.service.IBizSpaceService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("bizSpaceQueryApi")
public class BizSpaceQueryApiImpl implements IBizSpaceQueryApi {


    @Resource
    private IBizSpaceService bizSpaceService;

    @Override
    public RestResponse<BizSpaceRespDto> queryByCode(BizSpaceReqDto bizSpaceReqDto) {
        // Takes the whole request DTO rather than a bare code string, unlike some sibling query
        // APIs.
        return new RestResponse<BizSpaceRespDto>(bizSpaceService.queryByCode(bizSpaceReqDto));
    }

    @Override
    public RestResponse<PageInfo<BizSpaceRespDto>> queryByPage(BizSpaceQueryReqDto bizSpaceQueryReqDto, Integer pageNum, Integer pageSize) {
        // Paging arguments go through unchanged.
        return new RestResponse<PageInfo<BizSpaceRespDto>>(bizSpaceService.queryByPage(bizSpaceQueryReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<BizSpaceTreeDto> getBizSpaceTree(BizSpaceTreeReqDto bizSpaceTreeReqDto) {
        // Tree and relation views share the request type and the BizSpaceTreeDto result type but
        // call different service methods.
        return new RestResponse<BizSpaceTreeDto>(bizSpaceService.getBizSpaceTree(bizSpaceTreeReqDto));
    }

    @Override
    public RestResponse<BizSpaceTreeDto> getBizSpaceRelation(BizSpaceTreeReqDto bizSpaceTreeReqDto) {
        return new RestResponse<BizSpaceTreeDto>(bizSpaceService.getBizSpaceRelation(bizSpaceTreeReqDto));
    }

    @Override
    public RestResponse<List<BizSpaceConfigValueRespDto>> queryConfigValue(BizSpaceReqDto bizSpaceReqDto) {
        // Configuration values come back as a plain list, not paged.
        return new RestResponse<>(bizSpaceService.queryConfigValue(bizSpaceReqDto));
    }
}
