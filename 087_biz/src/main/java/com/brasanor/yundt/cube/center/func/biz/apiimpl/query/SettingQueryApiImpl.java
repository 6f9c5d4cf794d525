/*
 * Query endpoints for settings: detail by code, a paged settings search, bundle settings and a
 * bundle's dependent settings, all delegated to the settings service with results wrapped in
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleDepdSettingReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleSettingQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BundleSettingTreeRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SettingDetailRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SettingRespDto;
import com.brasanor.yundt.cube.center.func.api.query.ISettingQueryApi;
import com.brasanor.yundt.cube.center.func.biz.service.ISettingService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("settingQueryApi")
public class SettingQueryApiImpl implements ISettingQueryApi {

    @Resource
    private ISettingService settingService;

    @Override
    public RestResponse<SettingDetailRespDto> queryByCode(String code) {
        // Returns the detail view for one setting code.
        return new RestResponse<SettingDetailRespDto>(settingService.queryByCode(code));
    }

    @Override
    public RestResponse<PageInfo<SettingRespDto>> querySettingsPage(SettingQueryReqDto settingQueryReqDto,
                                                                    Integer pageNum, Integer pageSize) {
        return new RestResponse<PageInfo<SettingRespDto>>(settingService.querySettingsPage(settingQueryReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<BundleSettingTreeRespDto>> queryBundleSetting(BundleSettingQueryReqDto bundleSettingQueryReqDto) {
        // No separate page number or size is taken, so the request DTO and the service alone shape
        // the returned page.
        return new RestResponse<PageInfo<BundleSettingTreeRespDto>>(settingService.queryBundleSetting(bundleSettingQueryReqDto));
    }

    @Override
    public RestResponse<PageInfo<BundleSettingTreeRespDto>> getBundleSettingDepdSetting(BundleDepdSettingReqDto req) {
        // The service result is wrapped here in a new PageInfo; given a plain list of 3 items,
        // PageHelper's constructor reports one page with total 3, while a PageHelper Page keeps
        // its own paging totals.
        return new RestResponse<PageInfo<BundleSettingTreeRespDto>>(new PageInfo<BundleSettingTreeRespDto>(settingService.getBundleSettingDepdSetting(req)));
    }


}
