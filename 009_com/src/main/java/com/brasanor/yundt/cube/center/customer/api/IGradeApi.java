/*
 * Declares a Feign client for the customer center's grade endpoints under /v1/grade. Add and
 * modify both post to the base path, so only the HTTP verb separates them. Delete takes the ids in
 * the path and instanceId as a required query parameter.
 */
package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.GradeReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/grade", contextId = "com-mj-center-customer-api-IGradeApi", url = "${mj.center.customer.api:}")
@Api(tags ="客商中心:等级服务")
public interface IGradeApi {
    /**
     * With an empty value this maps to POST /v1/grade. It returns a Long, while modify returns
     * Void.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增等级", notes = "新增等级")
    RestResponse<Long> addGrade(@RequestBody GradeReqDto gradeReqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改等级", notes = "修改等级")
    RestResponse<Void> modifyGrade(@RequestBody GradeReqDto gradeReqDto);

    /**
     * Sends DELETE /v1/grade/{ids}?instanceId=… with the ids as one caller-built string.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除等级", notes = "删除等级")
    RestResponse<Void> removeGrade(@PathVariable("ids") String gradeIds,@RequestParam("instanceId")Long instanceId);
}
