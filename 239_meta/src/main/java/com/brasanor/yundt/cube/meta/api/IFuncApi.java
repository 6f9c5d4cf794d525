package com.brasanor.yundt.cube.meta.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.dto.request.FuncDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * IFuncApi
 */
@Api(tags = "元数据：数据权限函数服务")
@FeignClient(value = "${yundt.cube.center.meta.api.name:yundt-cube-center-meta}", contextId = "com.brasanor.yundt.cube.center.meta.api-IFuncApi", path = "/v1/func", url = "${yundt.cube.center.meta.api:}")
public interface IFuncApi {

    /**
     * 新增数据权限函数
     *
     * @param funcDto 数据权限函数Dto
     * @return RestResponse<Long>
     */
    @PostMapping("")
    @ApiOperation(value = "新增数据权限函数", notes = "新增数据权限函数")
    RestResponse<Long> addFunc(@RequestBody FuncDto funcDto);

    /**
     * 根据id修改数据权限函数
     *
     * @param funcDto 数据权限函数Dto
     */
    @PutMapping("")
    @ApiOperation(value = "修改数据权限函数", notes = "修改数据权限函数")
    RestResponse<Void> modifyFunc(@RequestBody FuncDto funcDto);

    /**
     * 根据id删除数据权限函数
     *
     * @param id 数据权限函数id
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除数据权限函数", notes = "删除数据权限函数")
    RestResponse<Void> removeFunc(@PathVariable("id") Long id);
}
