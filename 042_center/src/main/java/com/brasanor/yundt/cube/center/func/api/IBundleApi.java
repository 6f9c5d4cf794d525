package com.brasanor.yundt.cube.center.func.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BundleModifyReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 功能包接口
 */
@Api(tags = "基础数据中心：功能包服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-func-api-IBundleApi", name = "${yundt.cube.center.data.name:yundt-cube-center-data}", path = "/v1/bundle", url = "${yundt.cube.center.data.api:}")
public interface IBundleApi{

    /**
     * 新增功能包
     *
     * @param createReqDto 功能包dto
     * @return 功能包code
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增功能包", notes = "新增功能包")
    RestResponse<Long> addBundle(@RequestBody @Valid BundleCreateReqDto createReqDto);

    /**
     * 修改功能包
     *
     * @param modifyReqDto 功能包dto
     * @return 空
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改功能包", notes = "修改功能包")
    RestResponse<Void> modifyBundle(@RequestBody @Valid BundleModifyReqDto modifyReqDto);

    /**
     * 删除功能包
     *
     * @param code 功能包编码
     * @return 空
     */
    @DeleteMapping(value = "/by-code/{code}")
    @ApiOperation(value = "删除功能包", notes = "删除功能包")
    RestResponse<Void> removeBundle(@PathVariable("code") String code);

}
