/*
 * Answers queries about APIs (功能点) and their groups, realm APIs, realm error codes, modules,
 * center counts and combo-box options, as the bean apiQueryApi. Every method delegates to the
 * injected IApiService and wraps its result in a RestResponse. Nothing is filtered, cached or
 * transformed here. The two queryByPage overloads share a name and are told apart by their request
 * type, and each forwards to the service overload with the same parameter types.
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.TwoTuple;
import com.brasanor.yundt.cube.center.func.api.dto.request.ApiBaseReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ApiComboBoxReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.ApiQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleApiQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.RealmApiQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.RealmErrorCodeQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiBaseRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiComboBoxRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiDetailRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BundleApiQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ModuleDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.RealmApiRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.RealmErrorCodeRespDto;
import com.brasanor.yundt.cube.center.func.api.query.IApiQueryApi;
import com.brasanor.yundt.cube.center.func.biz.service.IApiService;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 功能点查询 api
 * <p/>
 * 
 */
@Service("apiQueryApi")
public class ApiQueryApiImpl implements IApiQueryApi {

    @Resource
    private IApiService apiService;

    @Override
    public RestResponse<PageInfo<ApiRespDto>> queryByPage(ApiQueryReqDto apiQueryReqDto, Integer pageNum, Integer pageSize) {
        // ApiQueryReqDto is imported from the center.data.api request package, not the func one
        // used by the other requests, so this overload matches the IApiQueryApi signature declared
        // with that type.
        return new RestResponse<>(apiService.queryByPage(apiQueryReqDto, pageNum, pageSize));
    }

	@Override
	public RestResponse<ApiDetailRespDto> queryById(Long apiId) {
        return new RestResponse<>(apiService.queryById(apiId));
	}

    @Override
    public RestResponse<List<String>> queryGroupName() {
        return new RestResponse<>(apiService.queryGroupName());
    }

	@Override
	public RestResponse<Map<String, TwoTuple<String, Long>>> queryGroupNameMap() {
		// The interface method queryGroupNameMap is served by the service's queryGroupNameMapNew,
		// not by a service method of the same name. The map goes from a String key to a TwoTuple
		// of a String and a Long.
		return new RestResponse<>(apiService.queryGroupNameMapNew());
	}

    @Override
    public RestResponse<List<RealmApiRespDto>> queryRealmApi(RealmApiQueryReqDto realmApiQueryReqDto) {
        return new RestResponse<>(apiService.queryRealmApi(realmApiQueryReqDto));
    }

    @Override
    public RestResponse<List<RealmErrorCodeRespDto>> queryRealmErrorCode(RealmErrorCodeQueryReqDto realmErrorCodeQueryReqDto) {
        return new RestResponse<>(apiService.queryRealmErrorCode(realmErrorCodeQueryReqDto));
    }

    @Override
    public RestResponse<List<ApiBaseRespDto>> queryApiBaseInfoByPaths(ApiBaseReqDto apiBaseReqDto) {
        return new RestResponse<>(apiService.queryApiBaseInfoByPaths(apiBaseReqDto));
    }

    @Override
    public RestResponse<PageInfo<ModuleDto>> queryModuleByPage(ModuleDto moduleDto, Integer pageNum, Integer pageSize) {
        // Module paging uses ModuleDto both as the filter and as the row type of the returned
        // PageInfo.
        return new RestResponse<>(apiService.queryModuleByPage(moduleDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<Integer> countCenters() {
        return new RestResponse<>(apiService.countCenters());
    }

    @Override
    public RestResponse<List<ApiComboBoxRespDto>> comboBoxList(ApiComboBoxReqDto apiComboBoxReqDto) {
        return new RestResponse<>(apiService.comboBoxList(apiComboBoxReqDto));
    }

	/**
	 * This is the overload for bundle queries. Because queryReqDto is statically a
	 * BundleApiQueryReqDto, Java resolves the service call to the bundle overload, and the rows
	 * come back as BundleApiQueryRespDto rather than ApiRespDto.
	 */
	@Override
	public RestResponse<PageInfo<BundleApiQueryRespDto>> queryByPage(BundleApiQueryReqDto queryReqDto,Integer pageNum, Integer pageSize) {
		return new RestResponse<>(apiService.queryByPage(queryReqDto,pageNum, pageSize));
	}

	@Override
	public RestResponse<List<ApiDto>> queryByModuleCode(String moduleCode) {
		return new RestResponse<>(apiService.queryByModuleCode(moduleCode));
	}

    @Override
    public RestResponse<List<ApiDto>> queryByAppCodeAndVersion(String appCode, String appVersion) {
        // Neither appCode nor appVersion is checked here; both go to the service exactly as given.
        return new RestResponse<>(apiService.queryByAppCodeAndVersion(appCode, appVersion));
    }
}
