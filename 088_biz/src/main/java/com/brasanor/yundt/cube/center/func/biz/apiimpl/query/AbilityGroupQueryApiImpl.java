/*
 * Exposes ability-group queries as the Spring bean named abilityGroupQueryApi, implementing
 * IAbilityGroupQueryApi. Each of the five methods passes its request DTO unchanged to the injected
 * IAbilityGroupService and wraps what the service returns in a new RestResponse. Lookup by code,
 * tree building, list filtering, business-space lookup and scene-document retrieval all happen in
 * the service. The class keeps no state beyond that one injected service.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupDocDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupQueryDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupTreeReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceAbilityGroupReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AbilityGroupRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AbilityGroupTreeDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SceneDto;
import com.brasanor.yundt.cube.center.func.api.query.IAbilityGroupQueryApi;
import com.brasanor.yundt.cube.center.func.biz.service.IAbilityGroupService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 能力服务组
 * <p/>
 * 
 */
@Service("abilityGroupQueryApi")
@Deprecated
public class AbilityGroupQueryApiImpl  implements IAbilityGroupQueryApi {

    @Resource
    private IAbilityGroupService abilityGroupService;

    @Override
    public RestResponse<AbilityGroupRespDto> queryByCode(AbilityGroupQueryReqDto abilityGroupQueryReqDto) {
        // There is no validation, null check or try block here, so a null request reaches the
        // service as is and any exception it throws goes straight to the caller.
        return new RestResponse<>(abilityGroupService.queryByCode(abilityGroupQueryReqDto));
    }

    @Override
    public RestResponse<AbilityGroupTreeDto> queryByTree(AbilityGroupTreeReqDto abilityGroupTreeReqDto) {
        return new RestResponse<>(abilityGroupService.queryByTree(abilityGroupTreeReqDto));
    }

    @Override
    public RestResponse<List<AbilityGroupRespDto>> queryByList(AbilityGroupQueryDto abilityGroupQueryDto) {
        // The list from the service is handed to RestResponse as returned, so an empty list
        // reaches the client unchanged.
        return new RestResponse<>(abilityGroupService.queryByList(abilityGroupQueryDto));
    }

    @Override
    public RestResponse<List<AbilityGroupRespDto>> queryByBizSpaceCode(BizSpaceAbilityGroupReqDto bizSpaceAbilityGroupReqDto) {
        return new RestResponse<>(abilityGroupService.queryByBizSpaceCode(bizSpaceAbilityGroupReqDto));
    }

    @Override
    public RestResponse<List<SceneDto>> querySceneDocList(AbilityGroupDocDto abilityGroupDocDto) {
        return new RestResponse<>(abilityGroupService.querySceneDocList(abilityGroupDocDto));
    }
}
