/*
 * Publishes API-catalogue operations under /v1/api: putting APIs on shelf, binding and unbinding,
 * batch import of APIs and error codes, and queries over APIs, realms, modules and centers. Each
 * method forwards its arguments to one of two beans chosen by explicit name. Changes go to the
 * bean named apiApi, reads go to the bean named apiQueryApi, and their RestResponse comes back
 * unchanged. Several request types come from the data package rather than the func package, so
 * this controller spans both models. Two queryByPage overloads coexist and are told apart only by
 * their filter type.
 */
package com.brasanor.yundt.cube.center.func.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.dto.ApiBatchDto;
import com.brasanor.yundt.cube.center.data.dto.ErrorCodeDto;
import com.brasanor.yundt.cube.center.func.api.IApi;
import com.brasanor.yundt.cube.center.func.api.dto.TwoTuple;
import com.brasanor.yundt.cube.center.func.api.dto.request.ApiBaseReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ApiComboBoxReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.ApiQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BindApiReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleApiQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.RealmApiQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.RealmErrorCodeQueryReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.ShelfStatusReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.UnBindApiReqDto;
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
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Api操作Rest
 */
@RestController
@RequestMapping("/v1/api")
public class ApiRest implements IApiQueryApi, IApi {

    /**
     * The bean name is fixed explicitly because this controller also implements IApiQueryApi;
     * injecting by type alone could match this class as well as the real query bean.
     */
    @Resource(name = "apiQueryApi")
    private IApiQueryApi apiQueryApi;
    @Resource(name = "apiApi")
    private IApi api;

    @Override
    public RestResponse<Void> onShelf(@RequestBody ShelfStatusReqDto statusReqDto) {
        return api.onShelf(statusReqDto);
    }

    @Override
    public RestResponse<Void> bind(@RequestBody BindApiReqDto bindApReqDto) {
        return api.bind(bindApReqDto);
    }

    @Override
    public RestResponse<Void> unBind(@RequestBody UnBindApiReqDto unBindApiReqDto) {
        return api.unBind(unBindApiReqDto);
    }

    /**
     * The whole batch arrives as one JSON body and is handed over in a single call; this method
     * adds no splitting, checks or transaction of its own.
     */
    @Override
    public RestResponse<Void> addApiBatch(@RequestBody ApiBatchDto apiBatchDto) {
        return api.addApiBatch(apiBatchDto);
    }

    /**
     * The body is a bare JSON array of error codes, and an empty array is forwarded as an empty
     * list.
     */
    @Override
    public RestResponse<Void> addErrorCodeBatch(@RequestBody List<ErrorCodeDto> errorCodeDtos) {
        return api.addErrorCodeBatch(errorCodeDtos);
    }

    /**
     * Missing paging parameters default to page 1 of size 10, so a request carrying only filter
     * fields reaches the delegate as (filter, 1, 10).
     */
    @Override
    public RestResponse<PageInfo<ApiRespDto>> queryByPage(@SpringQueryMap ApiQueryReqDto apiQueryReqDto, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return apiQueryApi.queryByPage(apiQueryReqDto, pageNum, pageSize);
    }

    /**
     * The apiId path variable is converted to a Long, so a non-numeric value fails conversion
     * before the delegate runs.
     */
    @Override
    public RestResponse<ApiDetailRespDto> queryById(@PathVariable(value = "apiId") Long apiId) {
        return apiQueryApi.queryById(apiId);
    }

    @Override
    public RestResponse<List<String>> queryGroupName() {
        return apiQueryApi.queryGroupName();
    }

    /**
     * The map, including its TwoTuple values, is built by apiQueryApi and returned here without
     * change.
     */
    @Override
    public RestResponse<Map<String, TwoTuple<String, Long>>> queryGroupNameMap() {
        return apiQueryApi.queryGroupNameMap();
    }

    @Override
    public RestResponse<List<RealmApiRespDto>> queryRealmApi(@SpringQueryMap RealmApiQueryReqDto realmApiQueryReqDto) {
        return apiQueryApi.queryRealmApi(realmApiQueryReqDto);
    }

    @Override
    public RestResponse<List<RealmErrorCodeRespDto>> queryRealmErrorCode(@SpringQueryMap RealmErrorCodeQueryReqDto realmErrorCodeQueryReqDto) {
        return apiQueryApi.queryRealmErrorCode(realmErrorCodeQueryReqDto);
    }

    @Override
    public RestResponse<List<ApiBaseRespDto>> queryApiBaseInfoByPaths(@SpringQueryMap ApiBaseReqDto apiBaseReqDto) {
        return apiQueryApi.queryApiBaseInfoByPaths(apiBaseReqDto);
    }

    @Override
    public RestResponse<PageInfo<ModuleDto>> queryModuleByPage(@SpringQueryMap ModuleDto moduleDto, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return apiQueryApi.queryModuleByPage(moduleDto, pageNum, pageSize);
    }

    /**
     * Takes no input; the count is computed entirely by the query bean.
     */
    @Override
    public RestResponse<Integer> countCenters() {
        return apiQueryApi.countCenters();
    }

    /**
     * Unlike its neighbours, this parameter carries no binding annotation in this class.
     */
    @Override
    public RestResponse<List<ApiComboBoxRespDto>> comboBoxList(ApiComboBoxReqDto apiComboBoxReqDto) {
        return apiQueryApi.comboBoxList(apiComboBoxReqDto);
    }

    /**
     * This overload differs from the earlier queryByPage only in taking a BundleApiQueryReqDto,
     * which is validated first. Each call resolves to the matching apiQueryApi overload by the
     * argument's static type.
     */
    @Override
    public RestResponse<PageInfo<BundleApiQueryRespDto>> queryByPage(@Valid @SpringQueryMap BundleApiQueryReqDto queryReqDto, @RequestParam(value = "pageNum", required = false, defaultValue = "1")  Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return apiQueryApi.queryByPage(queryReqDto, pageNum, pageSize);
    }


    /**
     * moduleCode here, and appCode and appVersion below, carry no binding annotations in this
     * class.
     */
    @Override
    public RestResponse<List<ApiDto>> queryByModuleCode(String moduleCode) {
        return apiQueryApi.queryByModuleCode(moduleCode);
    }

    @Override
    public RestResponse<List<ApiDto>> queryByAppCodeAndVersion(String appCode, String appVersion) {
        return apiQueryApi.queryByAppCodeAndVersion(appCode, appVersion);
    }
}
