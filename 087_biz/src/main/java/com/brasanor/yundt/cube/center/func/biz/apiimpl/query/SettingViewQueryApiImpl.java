/*
 * Exposes setting-view queries as a Spring bean: each method hands its request object straight to
 * the injected ISettingViewService and wraps whatever comes back in a RestResponse. No validation,
 * conversion or paging logic lives here, so request checks, defaults and error handling all belong
 * to the service, which also builds the page-wrapped trees.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.OptionDepdSettingDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingValueQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingViewQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ViewDescReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ViewNodeQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ViewSettingQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SettingValueTreeRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SettingViewRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ViewDescRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ViewSettingTreeDto;
import com.brasanor.yundt.cube.center.func.api.query.ISettingViewQueryApi;
import com.brasanor.yundt.cube.center.func.biz.service.ISettingViewService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * The bean name is given explicitly, so lookups by the name settingViewQueryApi resolve to this
 * implementation of ISettingViewQueryApi.
 */
@Service("settingViewQueryApi")
public class SettingViewQueryApiImpl implements ISettingViewQueryApi {

    /**
     * Set by the container through field injection; every method dereferences it, so the class
     * only works once wiring has filled it in.
     */
    @Resource
    private ISettingViewService settingViewService;

    @Override
    public RestResponse<SettingViewRespDto> queryById(Long id) {
        return new RestResponse<>(settingViewService.queryById(id));
    }

    /**
     * pageNum and pageSize pass through unchanged, so null or out-of-range page numbers are left
     * for the service to handle.
     */
    @Override
    public RestResponse<PageInfo<SettingViewRespDto>> queryByPage(SettingViewQueryReqDto settingViewQueryReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(settingViewService.queryByPage(settingViewQueryReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<ViewSettingTreeDto>> queryViewSettingTree(ViewSettingQueryReqDto viewSettingQueryReqDto) {
        return new RestResponse<>(settingViewService.queryViewSettingTree(viewSettingQueryReqDto));
    }

    @Override
    public RestResponse<PageInfo<ViewSettingTreeDto>> queryViewNodeChildren(ViewNodeQueryReqDto viewNodeQueryReqDto) {
        return new RestResponse<>(settingViewService.queryViewNodeChildren(viewNodeQueryReqDto));
    }

    @Override
    public RestResponse<PageInfo<SettingValueTreeRespDto>> querySettingValueTree(SettingValueQueryReqDto settingValueQueryReqDto) {
        return new RestResponse<>(settingViewService.querySettingValueTree(settingValueQueryReqDto));
    }

    /**
     * The API method name differs from the service call: the dependent-setting tree comes from
     * getDepdSetting, and its result is returned as a page of SettingValueTreeRespDto, the same
     * shape that querySettingValueTree returns.
     */
    @Override
    public RestResponse<PageInfo<SettingValueTreeRespDto>> queryDepdSettingValueTree(OptionDepdSettingDto optionDepdSettingDto) {
        return new RestResponse<>(settingViewService.getDepdSetting(optionDepdSettingDto));
    }

    @Override
    public RestResponse<ViewDescRespDto> getViewAllItemDescByViewId(ViewDescReqDto viewDescReqDto) {
        return new RestResponse<>(settingViewService.getViewAllItemDescByViewId(viewDescReqDto));
    }
}
