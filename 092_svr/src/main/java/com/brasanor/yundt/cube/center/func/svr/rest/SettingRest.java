/*
 * Serves setting definitions under /v1/setting as a pass-through. Create, modify and remove go to
 * the ISettingApi bean. Lookups, paging and bundle-setting trees go to the ISettingQueryApi bean,
 * and domain-event queries go to the IDomainEventQueryApi bean. Each method returns the delegate's
 * RestResponse unchanged, and the controller holds no state beyond the three references.
 */
package com.brasanor.yundt.cube.center.func.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.request.DomainEventQueryReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.DomainEventRespDto;
import com.brasanor.yundt.cube.center.data.api.query.IDomainEventQueryApi;
import com.brasanor.yundt.cube.center.func.api.ISettingApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleDepdSettingReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleSettingQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingRemoveReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BundleSettingTreeRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SettingDetailRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SettingRespDto;
import com.brasanor.yundt.cube.center.func.api.query.ISettingQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 接口实现
 * 
 *
 */
@RestController
@RequestMapping(value = "/v1/setting")
public class SettingRest implements ISettingApi, ISettingQueryApi, IDomainEventQueryApi {

    @Resource
    private ISettingApi              settingApi;
    @Resource
    private ISettingQueryApi         settingQueryApi;
    @Resource
    private IDomainEventQueryApi     domainEventQueryApi;

    /**
     * Creation returns a String from the service rather than a numeric id.
     */
    @Override
    public RestResponse<String> createSetting(@RequestBody SettingCreateReqDto settingCreateReqDto) {
        return settingApi.createSetting(settingCreateReqDto);
    }

    @Override
    public RestResponse<Void> modifySetting(@RequestBody SettingModifyReqDto settingModifyReqDto) {
        return settingApi.modifySetting(settingModifyReqDto);
    }

    /**
     * Removal criteria arrive as query parameters bound into SettingRemoveReqDto, not as a body or
     * a single path code.
     */
    @Override
    public RestResponse<Void> removeSetting(@SpringQueryMap SettingRemoveReqDto settingRemoveReqDto) {
        return settingApi.removeSetting(settingRemoveReqDto);
    }

    /**
     * Returns a detail DTO, which has a different shape from the SettingRespDto rows that the
     * paged query yields.
     */
    @Override
    public RestResponse<SettingDetailRespDto> queryByCode(@PathVariable("code") String code) {
        return settingQueryApi.queryByCode(code);
    }

    /**
     * Because the class also implements IDomainEventQueryApi, this setting controller answers
     * domain-event lookups too, forwarding them to that separate service.
     */
    @Override
    public RestResponse<DomainEventRespDto> queryDomainEvent(@SpringQueryMap DomainEventQueryReqDto domainEventQueryReqDto) {
        return domainEventQueryApi.queryDomainEvent(domainEventQueryReqDto);
    }

    /**
     * Absent paging parameters mean page 1 with 10 rows. For example, pageNum=3 on its own asks
     * the service for the third page of 10 rows.
     */
    @Override
    public RestResponse<PageInfo<SettingRespDto>> querySettingsPage(@SpringQueryMap SettingQueryReqDto settingQueryReqDto,
                                                                    @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                    @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {


        return settingQueryApi.querySettingsPage(settingQueryReqDto, pageNum, pageSize);
    }

    /**
     * Takes no paging parameters even though it returns a PageInfo, so any page limits must come
     * from the DTO or the service.
     */
    @Override
    public RestResponse<PageInfo<BundleSettingTreeRespDto>> queryBundleSetting(@SpringQueryMap BundleSettingQueryReqDto bundleSettingQueryReqDto) {
        return settingQueryApi.queryBundleSetting(bundleSettingQueryReqDto);
    }


    /**
     * Has the same response shape as queryBundleSetting but is driven by a
     * BundleDepdSettingReqDto; the result is passed through unchanged.
     */
    @Override
    public RestResponse<PageInfo<BundleSettingTreeRespDto>> getBundleSettingDepdSetting(@SpringQueryMap BundleDepdSettingReqDto bundleDepdSettingReqDto) {
        return settingQueryApi.getBundleSettingDepdSetting(bundleDepdSettingReqDto);
    }
}
