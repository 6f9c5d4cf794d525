/*
 * Declares the remote contract for evaluation levels as a Spring Cloud OpenFeign client: each
 * method becomes an HTTP call under /v1/level on the eval service and returns a RestResponse
 * wrapper. Add and update send the same request DTO but validate it against different groups, and
 * a level can be deleted either by primary key or by its level type value.
 */
package com.brasanor.yundt.cube.center.eval.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.eval.api.dto.request.EvalLevelReqDto;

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
 * @Description ：评价等级api接口
 **/
@Api(tags = "评价中心：评价等级服务")
@FeignClient(name = "${yundt.cube.center.eval.api.name:yundt-cube-center-eval}", path = "/v1/level", url = "${yundt.cube.center.eval.api:}")
@Validated
public interface IEvalLevelApi {

    /**
     * POSTs to the bare base path; the body must pass the Add group constraints, and the response
     * carries a Long payload.
     */
    @ApiOperation(value = "新增评价等级类型", notes = "新增评价等级类型")
    @PostMapping(produces = "application/json", consumes = "application/json")
    RestResponse<Long> addEvalLevel(@Validated(EvalLevelReqDto.Add.class) @RequestBody EvalLevelReqDto evalLevelReqDto);

    @ApiOperation(value = "删除评价等级类型", notes = "根据主键ID删除评价等级类型")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "主键ID", dataType = "Long", paramType = "path", required = true)
    })
    @DeleteMapping(value = "/{id}", produces = "application/json")
    RestResponse<Void> removeById(@PathVariable("id") Long id);

    /**
     * The {type} path segment binds to the levelType argument, so a call becomes DELETE
     * /v1/level/type/{value}, kept apart from removeById's /{id} route by the /type prefix.
     */
    @ApiOperation(value = "删除评价等级类型", notes = "根据评价等级类型值删除")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "levelType", value = "评价等级类型值", dataType = "Long", paramType = "path", required = true)
    })
    @DeleteMapping(value = "/type/{type}", produces = "application/json")
    RestResponse<Void> removeByLevelType(@PathVariable("type") Integer levelType);

    /**
     * Validated with the Update group rather than Add, so the same DTO can require different
     * fields for each operation.
     */
    @ApiOperation(value = "更新评价等级类型", notes = "更新评价等级类型")
    @PutMapping(produces = "application/json")
    RestResponse updateEvalLevel(@Validated(EvalLevelReqDto.Update.class) @RequestBody EvalLevelReqDto evalLevelReqDto);
}
