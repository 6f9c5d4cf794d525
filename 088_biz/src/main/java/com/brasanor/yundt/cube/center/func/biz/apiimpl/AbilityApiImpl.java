/*
 * Exposes ability creation, modification and removal by passing each request DTO unchanged to the
 * injected ability service and wrapping the outcome in a RestResponse. No validation or conversion
 * happens here. The class is registered as the Spring bean "abilityApi" and is marked deprecated.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.IAbilityApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityRemoveDto;
import com.brasanor.yundt.cube.center.func.biz.service.IAbilityService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Title: 能力api实现<br>
 * Description: 能力api实现<br>
 */
@Service("abilityApi")
@Deprecated
public class AbilityApiImpl implements IAbilityApi {

    @Resource
    private IAbilityService abilityService;

    @Override
    public RestResponse<String> addAbility(AbilityCreateReqDto addReqDto) {
        // The String the service returns becomes the response body unchanged.
        return new RestResponse<String>(abilityService.addAbility(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyAbility(AbilityModifyReqDto modifyReqDto) {
        // Any exception from the service propagates, so VOID is returned only after the update
        // completes.
        this.abilityService.modifyAbility(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeAbility(AbilityRemoveDto abilityRemoveDto) {
        this.abilityService.removeAbility(abilityRemoveDto);
        return RestResponse.VOID;
    }


}
