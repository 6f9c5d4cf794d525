/*
 * Adapts the ability-group API to the ability-group service, one service call per API method.
 * Creation returns the service's String inside a new response. Modify, remove and sort call the
 * service and answer with the shared RestResponse.VOID. Each DTO is passed through untouched, so
 * all rules for groups and their ordering live in the service. The class is registered as bean
 * "abilityGroupApi" and is marked deprecated.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.IAbilityGroupApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupRemoveReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupSortDto;
import com.brasanor.yundt.cube.center.func.biz.service.IAbilityGroupService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Title: 能力分组API的实现<br/>
 * Description: 能力分组API的实现<br/>
 */
@Service("abilityGroupApi")
@Deprecated
public class AbilityGroupApiImpl implements IAbilityGroupApi {

    /**
     * This is the single dependency, injected by the container; it stays null outside Spring.
     */
    @Resource
    private IAbilityGroupService abilityGroupService;

    @Override
    public RestResponse<String> addAbilityGroup(AbilityGroupCreateReqDto abilityGroupCreateReqDto) {
        // The service's String result is wrapped as the body without change.
        return new RestResponse<String>(this.abilityGroupService.addAbilityGroup(abilityGroupCreateReqDto));
    }

    @Override
    public RestResponse<Void> modifyAbilityGroup(AbilityGroupModifyReqDto abilityGroupModifyReqDto) {
        this.abilityGroupService.modifyAbilityGroup(abilityGroupModifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeAbilityGroup(AbilityGroupRemoveReqDto abilityGroupRemoveReqDto) {
        this.abilityGroupService.removeAbilityGroup(abilityGroupRemoveReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> sortAbilityGroup(AbilityGroupSortDto abilityGroupSortDto) {
        // The new order comes entirely from the service's handling of the DTO; this method adds
        // only the void reply.
        this.abilityGroupService.sortAbilityGroup(abilityGroupSortDto);
        return RestResponse.VOID;
    }


}
