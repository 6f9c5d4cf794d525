/*
 * Exposes setting create, modify and remove calls, delegating each to the injected setting
 * service. Creation returns the service's String result in a new RestResponse. Modify and remove
 * pass their whole request DTOs through and reply with the shared void response.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.ISettingApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingRemoveReqDto;
import com.brasanor.yundt.cube.center.func.biz.service.ISettingService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("settingApi")
public class SettingApiImpl implements ISettingApi {

    @Resource
    private ISettingService settingService;

    @Override
    public RestResponse<String> createSetting(SettingCreateReqDto settingCreateReqDto) {
        return new RestResponse<>(settingService.createSetting(settingCreateReqDto));
    }

    @Override
    public RestResponse<Void> modifySetting(SettingModifyReqDto settingModifyReqDto) {
        settingService.modifySetting(settingModifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeSetting(SettingRemoveReqDto settingRemoveReqDto) {
        // Removal takes a full request DTO rather than a bare code, so the service decides which
        // of its fields select the setting.
        settingService.removeSetting(settingRemoveReqDto);
        return RestResponse.VOID;
    }
}
