/*
 * Exposes ability-group write and query operations under /v1/ability-group. It implements both
 * ability-group interfaces and forwards each call unchanged to another bean of the same interface
 * type. Add, modify, remove and sort go to abilityGroupApi. Lookups by code, tree, list, biz space
 * and scene docs go to abilityGroupQueryApi. The RestResponse those beans return is passed back as
 * is, so status and error shaping happen there, and the class keeps no state beyond the two
 * injected references.
 */
package com.brasanor.yundt.cube.center.func.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.IAbilityGroupApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupDocDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupQueryDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupRemoveReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupSortDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupTreeReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceAbilityGroupReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AbilityGroupRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AbilityGroupTreeDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SceneDto;
import com.brasanor.yundt.cube.center.func.api.query.IAbilityGroupQueryApi;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 能力组Rest
 */
@RestController
@RequestMapping("/v1/ability-group")
public class AbilityGroupRest implements IAbilityGroupApi, IAbilityGroupQueryApi {

    @Resource
    private IAbilityGroupApi abilityGroupApi;
    @Resource
    private IAbilityGroupQueryApi abilityGroupQueryApi;

    @Override
    public RestResponse<String> addAbilityGroup(@RequestBody AbilityGroupCreateReqDto abilityGroupCreateReqDto) {
        return abilityGroupApi.addAbilityGroup(abilityGroupCreateReqDto);
    }

    @Override
    public RestResponse<Void> modifyAbilityGroup(@RequestBody AbilityGroupModifyReqDto abilityGroupModifyReqDto) {
        return abilityGroupApi.modifyAbilityGroup(abilityGroupModifyReqDto);
    }


    @Override
    public RestResponse<Void> removeAbilityGroup(@SpringQueryMap AbilityGroupRemoveReqDto abilityGroupRemoveReqDto) {
        return abilityGroupApi.removeAbilityGroup(abilityGroupRemoveReqDto);
    }


    @Override
    public RestResponse<Void> sortAbilityGroup(@Valid @RequestBody AbilityGroupSortDto abilityGroupSortDto) {
        return abilityGroupApi.sortAbilityGroup(abilityGroupSortDto);
    }

    @Override
    public RestResponse<AbilityGroupRespDto> queryByCode(@SpringQueryMap AbilityGroupQueryReqDto abilityGroupQueryReqDto) {
        return abilityGroupQueryApi.queryByCode(abilityGroupQueryReqDto);
    }

    @Override
    public RestResponse<AbilityGroupTreeDto> queryByTree(@SpringQueryMap AbilityGroupTreeReqDto abilityGroupTreeReqDto) {
        return abilityGroupQueryApi.queryByTree(abilityGroupTreeReqDto);
    }

    @Override
    public RestResponse<List<AbilityGroupRespDto>> queryByList(@SpringQueryMap AbilityGroupQueryDto abilityGroupQueryDto) {
        return abilityGroupQueryApi.queryByList(abilityGroupQueryDto);
    }

    /**
     * Only this query and querySceneDocList validate their parameter object before delegating; the
     * other queries pass their input through without checks.
     */
    @Override
    public RestResponse<List<AbilityGroupRespDto>> queryByBizSpaceCode(@Valid @SpringQueryMap BizSpaceAbilityGroupReqDto bizSpaceAbilityGroupReqDto) {
        return abilityGroupQueryApi.queryByBizSpaceCode(bizSpaceAbilityGroupReqDto);
    }

    @Override
    public RestResponse<List<SceneDto>> querySceneDocList(@Valid @SpringQueryMap AbilityGroupDocDto abilityGroupDocDto) {
        return abilityGroupQueryApi.querySceneDocList(abilityGroupDocDto);
    }
}
