package com.brasanor.yundt.cube.center.rebate.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionModifyReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 条件实例表服务
 *
 */
@Api(tags = "条件实例表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-rebate-api-IConditionApi", name = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", path = "/v1/condition")
public interface IConditionApi {

    /**
     * 新增条件实例表
     * @param addReqDto
     * @return
     */
    @PostMapping("")
    @ApiOperation(value = "新增条件实例表", notes = "新增条件实例表")
    RestResponse<Long> addCondition(@RequestBody ConditionAddReqDto addReqDto);

    /**
     * 修改条件实例表
     * @param modifyReqDto
     * @return
     */
    @PutMapping("")
    @ApiOperation(value = "修改条件实例表", notes = "修改条件实例表")
    RestResponse<Void> modifyCondition(@RequestBody ConditionModifyReqDto modifyReqDto);

    /**
     * 删除条件实例表
     * @param ids
     * @return
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除条件实例表", notes = "删除条件实例表")
    RestResponse<Void> removeCondition(@PathVariable("ids") String ids);
}
