/*
 * Manages links between application instances and APIs under /v1/app-inst-api. Single and batch
 * creation, modification and removal are forwarded to appInstApiApi. Lookups by id and paged
 * lookups go to appInstApiQueryApi. Responses from those beans are returned unchanged.
 */
package com.brasanor.yundt.cube.center.func.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.IAppInstApiApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.AppInstApiReqDto;
import com.brasanor.yundt.cube.center.func.api.query.IAppInstApiQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 应用实例的api关系操作Rest
 */
@RestController
@RequestMapping("/v1/app-inst-api")
public class AppInstApiRest implements IAppInstApiApi, IAppInstApiQueryApi{

    /**
     * The field name selects the delegate bean; because this controller itself implements
     * IAppInstApiApi, a type-only match would not be unique.
     */
    @Resource
    private IAppInstApiApi appInstApiApi;
    @Resource
    private IAppInstApiQueryApi appInstApiQueryApi;

    @Override
    public RestResponse<Long> addAppInstApi(@RequestBody AppInstApiReqDto addReqDto){
        return appInstApiApi.addAppInstApi(addReqDto);
    }

    @Override
    public RestResponse<Void> addBatchAppInstApi(List<AppInstApiReqDto> appInstApiReqDtoList) {
        return appInstApiApi.addBatchAppInstApi(appInstApiReqDtoList);
    }

    @Override
    public RestResponse<Void> modifyAppInstApi(@RequestBody AppInstApiReqDto modifyReqDto){
        return appInstApiApi.modifyAppInstApi(modifyReqDto);
    }

    /**
     * Removal is by a numeric id taken from the path; queryById below binds the same "id" variable
     * name.
     */
    @Override
    public RestResponse<Void> removeAppInstApi(@PathVariable(value = "id") Long id){
        return appInstApiApi.removeAppInstApi(id);
    }



    @Override
    public RestResponse<AppInstApiReqDto> queryById(@PathVariable(value = "id") Long id){
        return appInstApiQueryApi.queryById(id);
    }

    /**
     * The same AppInstApiReqDto type serves as the filter and as the element type of the returned
     * page. Absent paging values default to pageNum 1 and pageSize 10.
     */
    @Override
    public RestResponse<PageInfo<AppInstApiReqDto>> queryByPage(@SpringQueryMap AppInstApiReqDto reqDto, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize){
        return appInstApiQueryApi.queryByPage(reqDto, pageNum, pageSize);
    }



}
