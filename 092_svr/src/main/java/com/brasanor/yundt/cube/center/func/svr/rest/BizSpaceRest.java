/*
 * Serves business-space operations under /v1/biz-space by forwarding each call unchanged to one of
 * two injected services. Writes such as create, modify, remove and config or app-instance relation
 * changes go to the IBizSpaceApi bean. Reads such as code lookup, paging, tree and config-value
 * queries go to the IBizSpaceQueryApi bean. The controller adds only request binding and
 * validation, and returns the delegate's RestResponse as it is.
 */
package com.brasanor.yundt.cube.center.func.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.IBizSpaceApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceAppInstanceRelationReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceConfigReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceConfigValueReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceTreeReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizSpaceConfigValueRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizSpaceRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizSpaceTreeDto;
import com.brasanor.yundt.cube.center.func.api.query.IBizSpaceQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 接口实现
 *
 */
@RestController
@RequestMapping(value = "/v1/biz-space")
public class BizSpaceRest implements IBizSpaceApi, IBizSpaceQueryApi {

    @Resource
    private IBizSpaceApi bizSpaceApi;
    /**
     * Receives all the read calls. If no matching bean exists, the application fails at startup
     * rather than on the first request.
     */
    @Resource
    private IBizSpaceQueryApi bizSpaceQueryApi;

    @Override
    public RestResponse<String> addBizSpace(@RequestBody BizSpaceCreateReqDto bizSpaceCreateReqDto) {
        return bizSpaceApi.addBizSpace(bizSpaceCreateReqDto);
    }

    @Override
    public RestResponse<Void> modifyBizSpace(@RequestBody BizSpaceModifyReqDto bizSpaceModifyReqDto) {
        return bizSpaceApi.modifyBizSpace(bizSpaceModifyReqDto);
    }

    @Override
    public RestResponse<Void> removeBizSpace(@SpringQueryMap BizSpaceReqDto bizSpaceReqDto) {
        return bizSpaceApi.removeBizSpace(bizSpaceReqDto);
    }

    @Override
    public RestResponse<Void> setBizSpaceConfig(@Valid @RequestBody BizSpaceConfigReqDto bizSpaceConfigReqDto) {
        return bizSpaceApi.setBizSpaceConfig(bizSpaceConfigReqDto);
    }

    @Override
    public RestResponse<BizSpaceRespDto> queryByCode(@SpringQueryMap BizSpaceReqDto bizSpaceReqDto) {
        return bizSpaceQueryApi.queryByCode(bizSpaceReqDto);
    }

    /**
     * When pageNum or pageSize is absent, paging defaults to page 1 with 10 rows, so a request
     * with only filter fields asks for the first ten matches. Explicit values are passed on
     * unchecked, including zero or negative ones.
     */
    @Override
    public RestResponse<PageInfo<BizSpaceRespDto>> queryByPage(@SpringQueryMap BizSpaceQueryReqDto bizSpaceQueryReqDto,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return bizSpaceQueryApi.queryByPage(bizSpaceQueryReqDto, pageNum, pageSize);
    }


    @Override
    public RestResponse<BizSpaceTreeDto> getBizSpaceTree(@SpringQueryMap  BizSpaceTreeReqDto bizSpaceTreeReqDto) {
        return bizSpaceQueryApi.getBizSpaceTree(bizSpaceTreeReqDto);
    }

    /**
     * Unlike getBizSpaceTree, this query rejects a request whose fields break the DTO's
     * constraints before delegating.
     */
    @Override
    public RestResponse<BizSpaceTreeDto> getBizSpaceRelation(@Valid @SpringQueryMap BizSpaceTreeReqDto bizSpaceTreeReqDto) {
        return bizSpaceQueryApi.getBizSpaceRelation(bizSpaceTreeReqDto);
    }

    @Override
    public RestResponse<List<BizSpaceConfigValueRespDto>> queryConfigValue(@Valid @SpringQueryMap BizSpaceReqDto bizSpaceReqDto) {
        return bizSpaceQueryApi.queryConfigValue(bizSpaceReqDto);
    }

    /**
     * The space code comes from the URL path and the values come from a JSON array body. Both are
     * handed to setBizSpaceConfigValue in that order.
     */
    @Override
    public RestResponse<Void> setBizSpaceConfigValue(@PathVariable("code") String code, @Valid @RequestBody List<BizSpaceConfigValueReqDto> bizSpaceConfigValueReqDtoList) {
        return bizSpaceApi.setBizSpaceConfigValue(code, bizSpaceConfigValueReqDtoList);
    }

    /**
     * Passes the service's Long result back without inspecting it.
     */
    @Override
    public RestResponse<Long> addBizSpaceAppInstanceRelation(@RequestBody BizSpaceAppInstanceRelationReqDto addReqDto){
        return bizSpaceApi.addBizSpaceAppInstanceRelation(addReqDto);
    }
}
