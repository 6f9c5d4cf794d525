/*
 * Serves setting views under /v1/setting-view by forwarding each request to one of two injected
 * services. View creation, modification and removal, and binding settings or setting values into a
 * view, go to ISettingViewApi. Lookups by id, paged lists, tree and child-node queries, value
 * trees and item descriptions go to ISettingViewQueryApi. The controller adds only request binding
 * and returns each delegate's RestResponse unchanged, so behaviour and errors are defined by those
 * services.
 */
package com.brasanor.yundt.cube.center.func.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.ISettingViewApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.OptionDepdSettingDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingValueQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingValueReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingViewQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SettingViewReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ViewBindSettingDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ViewDescReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ViewNodeQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ViewSettingQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SettingValueTreeRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SettingViewRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ViewDescRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ViewSettingTreeDto;
import com.brasanor.yundt.cube.center.func.api.query.ISettingViewQueryApi;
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
@RequestMapping(value = "/v1/setting-view")
public class SettingViewRest implements ISettingViewApi, ISettingViewQueryApi {

    @Resource
    private ISettingViewApi       settingViewApi;
    @Resource
    private ISettingViewQueryApi  settingViewQueryApi;

    @Override
    public RestResponse<Long> createSettingView(@RequestBody SettingViewReqDto createReqDto) {
        return settingViewApi.createSettingView(createReqDto);
    }

    @Override
    public RestResponse<Void> modifySettingView(@RequestBody SettingViewReqDto modifyReqDto) {
        return settingViewApi.modifySettingView(modifyReqDto);
    }

    /**
     * Removal is keyed by the numeric id in the path, the same key that queryById uses.
     */
    @Override
    public RestResponse<Void> removeSettingView(@PathVariable("id") Long id) {
        return settingViewApi.removeSettingView(id);
    }

    /**
     * Binding settings to a view returns a String result, while setSettingValueInView returns
     * nothing.
     */
    @Override
    public RestResponse<String> setSettingInView(@RequestBody ViewBindSettingDto viewBindSettingDto) {
        return settingViewApi.setSettingInView(viewBindSettingDto);
    }

    @Override
    public RestResponse<Void> setSettingValueInView(@RequestBody SettingValueReqDto settingValueReqDto) {
        return settingViewApi.setSettingValueInView(settingValueReqDto);
    }

    @Override
    public RestResponse<SettingViewRespDto> queryById(@PathVariable("id") Long id) {
        return settingViewQueryApi.queryById(id);
    }

    /**
     * Page 1 with 10 rows is used when the paging parameters are omitted. Other values pass
     * through unchecked; for example, pageSize=0 reaches the service as 0.
     */
    @Override
    public RestResponse<PageInfo<SettingViewRespDto>> queryByPage(@SpringQueryMap SettingViewQueryReqDto settingViewQueryReqDto,
                                                                  @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                  @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {


        return settingViewQueryApi.queryByPage(settingViewQueryReqDto, pageNum, pageSize);
    }

    /**
     * The tree, child-node and value-tree queries take no paging parameters although they return
     * PageInfo, so their paging depends only on the DTO and the query service.
     */
    @Override
    public RestResponse<PageInfo<ViewSettingTreeDto>> queryViewSettingTree(@SpringQueryMap ViewSettingQueryReqDto viewSettingQueryReqDto) {
        return settingViewQueryApi.queryViewSettingTree(viewSettingQueryReqDto);
    }

    @Override
    public RestResponse<PageInfo<ViewSettingTreeDto>> queryViewNodeChildren(@SpringQueryMap ViewNodeQueryReqDto viewNodeQueryReqDto) {
        return settingViewQueryApi.queryViewNodeChildren(viewNodeQueryReqDto);
    }

    /**
     * Criteria are bound from query parameters into SettingValueQueryReqDto and handed over
     * unchanged.
     */
    @Override
    public RestResponse<PageInfo<SettingValueTreeRespDto>> querySettingValueTree(@SpringQueryMap SettingValueQueryReqDto settingValueQueryReqDto) {
        return settingViewQueryApi.querySettingValueTree(settingValueQueryReqDto);
    }

    /**
     * Uses OptionDepdSettingDto as its criteria, bound from query parameters like the other
     * queries in this controller.
     */
    @Override
    public RestResponse<PageInfo<SettingValueTreeRespDto>> queryDepdSettingValueTree(@SpringQueryMap OptionDepdSettingDto optionDepdSettingDto) {
        return settingViewQueryApi.queryDepdSettingValueTree(optionDepdSettingDto);
    }

    /**
     * Returns a single ViewDescRespDto rather than a page; the criteria come from the fields of
     * ViewDescReqDto.
     */
    @Override
    public RestResponse<ViewDescRespDto> getViewAllItemDescByViewId(@SpringQueryMap ViewDescReqDto viewDescReqDto) {
        return settingViewQueryApi.getViewAllItemDescByViewId(viewDescReqDto);
    }
}
