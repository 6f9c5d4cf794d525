/*
 * Declares a Feign client for level initialisation tasks in the member service under
 * /v1/level-init/task. It adds a task with POST, deletes one with DELETE /{id} and edits one with
 * PUT /{id}; add and edit take the same LevelInitTaskReqDto body.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.LevelInitTaskReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;

@Api(tags = "会员中心：等级初始化任务")
@FeignClient(
        contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-IMemberLevelInitTaskApi",
        name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        path = "/v1/level-init/task",
        url="${yundt.cube.center.member.api:}")
public interface IMemberLevelInitTaskApi {
    @PostMapping
    @ResponseBody
    @ApiOperation(value = "新增", notes = "新增")
    RestResponse<Long> add(@RequestBody LevelInitTaskReqDto levelInitTaskReqDto);

    @DeleteMapping("/{id}")
    @ResponseBody
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> delete(@PathVariable("id") Long id);

    /**
     * The path id chooses the task: edit(5L, dto) sends PUT /v1/level-init/task/5 with dto as the
     * JSON body.
     */
    @PutMapping("/{id}")
    @ResponseBody
    @ApiOperation(value = "编辑", notes = "编辑")
    RestResponse<Void> edit(@PathVariable("id") Long id, @RequestBody LevelInitTaskReqDto levelInitTaskReqDto);

}
