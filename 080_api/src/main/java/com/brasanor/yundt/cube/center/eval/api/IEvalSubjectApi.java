/*
 * Declares the Feign client for evaluation subjects under /v1/subject, with create, delete by
 * primary key and update. Create and update share EvalSubjectReqDto but validate it against the
 * Add or Update group, so the same DTO can demand different fields per operation. Each call
 * returns a RestResponse, with a Long payload only on creation.
 */
package com.brasanor.yundt.cube.center.eval.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.eval.api.dto.request.EvalSubjectReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @Description ：评价主体api接口
 **/
@Api(tags = "评价中心：评价主体服务")
@FeignClient(name = "${yundt.cube.center.eval.api.name:yundt-cube-center-eval}", path = "/v1/subject", url = "${yundt.cube.center.eval.api:}")
@Validated
public interface IEvalSubjectApi {

    /**
     * POSTs to the bare base path; the body must satisfy the Add group constraints.
     */
    @ApiOperation(value = "新增评价主体", notes = "新增评价主体")
    @PostMapping(produces = "application/json", consumes = "application/json")
    RestResponse<Long> addEvalSubject(@Validated(EvalSubjectReqDto.Add.class) @RequestBody EvalSubjectReqDto evalSubjectReqDto);

    /**
     * Sends DELETE /v1/subject/{id}; the required id travels only in the path.
     */
    @ApiOperation(value = "删除评价主体", notes = "根据主键ID删除评价主体")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "主键ID", dataType = "Long", paramType = "path", required = true)
    })
    @DeleteMapping(value = "/{id}", produces = "application/json")
    RestResponse<Void> removeById(@PathVariable("id") Long id);

    /**
     * PUT to the base path, checked against the Update group, with no consumes value declared and
     * no payload in the response.
     */
    @ApiOperation(value = "更新评价主体", notes = "更新评价主体")
    @PutMapping(produces = "application/json")
    RestResponse<Void> updateEvalSubject(@Validated(EvalSubjectReqDto.Update.class) @RequestBody EvalSubjectReqDto evalSubjectReqDto);
}
