package com.brasanor.yundt.cube.center.rebate.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.CategoryAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.CategoryModifyReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 返利分类服务
 * 
 */
@Api(tags = "返利分类服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-rebate-api-ICategoryApi", name = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", path = "/v1/category")
public interface ICategoryApi {

    /**
     * 新增返利分类
     * @param addReqDto
     * @return
     */
    @PostMapping("")
    @ApiOperation(value = "新增返利分类", notes = "新增返利分类")
    RestResponse<Long> addCategory(@RequestBody CategoryAddReqDto addReqDto);

    /**
     * 修改返利分类
     * @param modifyReqDto
     * @return
     */
    @PutMapping("")
    @ApiOperation(value = "修改返利分类", notes = "修改返利分类")
    RestResponse<Void> modifyCategory(@RequestBody CategoryModifyReqDto modifyReqDto);

    /**
     * 删除返利分类
     * @param id
     * @return
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除返利分类", notes = "删除返利分类")
    RestResponse<Void> removeCategory(@PathVariable("id") String id);
}
