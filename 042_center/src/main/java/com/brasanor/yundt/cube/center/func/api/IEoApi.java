package com.brasanor.yundt.cube.center.func.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.EoCreateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 功能包EO接口
 */
@Api(tags = "基础数据中心：功能包EO服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-func-api-query-IEoQueryApi", name = "${yundt.cube.center.data.name:yundt-cube-center-data}", path = "/v1/eo", url = "${yundt.cube.center.data.api:}")
public interface IEoApi {

    /**
     * 新增功能包EO
     *
     * @param createReqDto 功能包dto
     * @return 功能包eo code
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增功能包EO", notes = "新增功能包EO")
    RestResponse<Long> addEo(@RequestBody EoCreateReqDto createReqDto);

    /**
     * 修改功能包EO
     *
     * @param modifyReqDto 功能包eo dto
     * @return 空
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改功能包EO", notes = "修改功能包EO")
    RestResponse<Void> modifyEo(@RequestBody EoCreateReqDto modifyReqDto);

    /**
     * 删除功能包EO
     *
     * @param ids 功能包EO id
     * @return 空
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除功能包EO", notes = "删除功能包EO")
    RestResponse<Void> removeEo(@PathVariable("ids") String ids,  @RequestParam("instanceId") Long instanceId);

}
