package com.brasanor.yundt.cube.center.func.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.ICapabilityApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.CapabilityCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.CapabilityModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.CapabilityRemoveReqDto;
import com.brasanor.yundt.cube.center.func.biz.service.ICapabilityService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Title: 能力api实现类<br>
 * Description: 能力api实现类<br>
 */

@Service("capabilityApi")
public class CapabilityApiImpl implements ICapabilityApi {
    @Resource
    private ICapabilityService capabilityService;

    @Override
    public RestResponse<String> createCapability(CapabilityCreateReqDto capabilityCreateReqDto) {
        // This uses the raw RestResponse constructor, so the compiler does not check that the
        // service's return value matches the String body type.
        return new RestResponse(capabilityService.createCapability(capabilityCreateReqDto));
    }

    @Override
    public RestResponse<Void> modifyCapability(CapabilityModifyReqDto capabilityModifyReqDto) {
        // Modify and remove return VOID only after the service call completes. Exceptions pass
        // straight to the caller.
        this.capabilityService.modifyCapability(capabilityModifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCapability(CapabilityRemoveReqDto capabilityRemoveReqDto) {
        this.capabilityService.removeCapability(capabilityRemoveReqDto);
        return RestResponse.VOID;
    }
}
