/*
 * REST controller under /v1/api that manages API definitions and their binding to resources, and
 * answers lookups and validation checks. Add, modify, remove, bind and unbind go to the injected
 * IApiApi bean, while queryById, queryByPage and validate go to IApiQueryApi. Each result is
 * returned unchanged, and the class holds no state of its own.
 */
package com.brasanor.yundt.cube.center.user.svr.rest;

import com.brasanor.cube.starter.api.auth.ApiValidateDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IApiApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.ApiBindReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ApiReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ApiQueryRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IApiQueryApi;
import com.github.pagehelper.PageInfo;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController("apiRest")
@RequestMapping(value = "/v1/api")
public class ApiRest implements IApiApi, IApiQueryApi {

    @Autowired
    private IApiApi apiApi;
    @Autowired
    private IApiQueryApi apiQueryApi;

    @Override
    public RestResponse<Long> addApi(@RequestBody @Valid ApiReqDto reqDto) {
        return apiApi.addApi(reqDto);
    }

    @Override
    public RestResponse<Void> modifyApi(@PathVariable("id") Long id, @RequestBody ApiReqDto reqDto) {
        return apiApi.modifyApi(id, reqDto);
    }

    @Override
    public RestResponse<Void> removeApi(@PathVariable("id") Long id) {
        return apiApi.removeApi(id);
    }

    /**
     * bindResource and unbindResource share ApiBindReqDto, and both validate it.
     */
    @Override
    public RestResponse<Void> bindResource(@RequestBody @Valid ApiBindReqDto bindReqDto) {
        return apiApi.bindResource(bindReqDto);
    }

    @Override
    public RestResponse<Void> unbindResource(@RequestBody @Valid ApiBindReqDto bindReqDto) {
        return apiApi.unbindResource(bindReqDto);
    }

    @Override
    public RestResponse<ApiQueryRespDto> queryById(@PathVariable("id") Long id) {
        return apiQueryApi.queryById(id);
    }

    /**
     * ApiReqDto doubles as the search filter. With no paging parameters the delegate receives page
     * 1 with size 10, and other values pass through without range checks.
     */
    @Override
    public RestResponse<PageInfo<ApiQueryRespDto>> queryByPage(@SpringQueryMap ApiReqDto reqDto,
                                                               @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                               @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return apiQueryApi.queryByPage(reqDto, pageNum, pageSize);
    }

    /**
     * The Boolean answer comes entirely from apiQueryApi; this method adds no logic of its own.
     */
    @Override
    public RestResponse<Boolean> validate(@SpringQueryMap ApiValidateDto validateDto) {
        return apiQueryApi.validate(validateDto);
    }
}
