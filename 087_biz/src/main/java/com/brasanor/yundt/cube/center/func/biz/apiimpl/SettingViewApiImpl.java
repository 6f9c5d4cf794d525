/*
 * Handles setting views: creating, modifying and removing them, binding settings into a view, and
 * setting values there. All calls forward to the injected view service. Create returns a Long and
 * bind returns a String, each wrapped in a new RestResponse, while the other three reply with the
 * shared void response.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.ISettingViewApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingValueReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingViewReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ViewBindSettingDto;
import com.brasanor.yundt.cube.center.func.biz.service.ISettingViewService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("settingViewApi")
public class SettingViewApiImpl implements ISettingViewApi {

    @Resource
    private ISettingViewService settingViewService;

    @Override
    public RestResponse<Long> createSettingView(SettingViewReqDto createReqDto) {
        return new RestResponse<>(settingViewService.createSettingView(createReqDto));
    }

    @Override
    public RestResponse<Void> modifySettingView(SettingViewReqDto modifyReqDto) {
        // Create and modify share SettingViewReqDto, so the record to change must be identified
        // from the DTO itself rather than from a separate argument.
        settingViewService.modifySettingView(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeSettingView(Long id) {
        // Removal is by numeric id alone.
        settingViewService.removeSettingView(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<String> setSettingInView(ViewBindSettingDto viewBindSettingDto) {
        return new RestResponse<>(settingViewService.setSettingInView(viewBindSettingDto));
    }

    @Override
    public RestResponse<Void> setSettingValueInView(SettingValueReqDto settingValueReqDto) {
        settingViewService.setSettingValueInView(settingValueReqDto);
        return RestResponse.VOID;
    }

}
