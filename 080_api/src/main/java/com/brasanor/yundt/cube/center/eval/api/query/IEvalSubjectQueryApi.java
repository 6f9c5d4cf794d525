/*
 * Declares an OpenFeign client for reading evaluation subjects from the evaluation center under
 * /v1/subject. It resolves its target through the same service-name and optional fixed-URL
 * properties as the other evaluation clients in this package. Callers can fetch one subject by its
 * key or page through the subjects that match a filter DTO. @Validated marks the interface for
 * Spring method validation, and every response arrives wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.eval.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.eval.api.dto.request.EvalSubjectReqDto;
import com.brasanor.yundt.cube.center.eval.api.dto.response.EvalSubjectRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 评价主体
 * </p>
 *
 */
@Api(tags = "评价中心：评价主体服务")
@FeignClient(name = "${yundt.cube.center.eval.api.name:yundt-cube-center-eval}", path = "/v1/subject", url = "${yundt.cube.center.eval.api:}")
@Validated
public interface IEvalSubjectQueryApi {

    /**
     * 根据主键查询评价主体
     *
     * @param id 主键ID
     * @return com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.center.eval.api.dto.response.EvalSubjectRespDto>
     */
    @ApiOperation(value = "根据主键ID查询评价主体", notes = "根据主键ID查询评价主体")
    @ApiImplicitParams({
        // queryById(10L) becomes GET /v1/subject/10 and returns a single subject, not a list.
        @ApiImplicitParam(name = "id", value = "主键ID", dataType = "Long", paramType = "path", required = true)
    })
    @GetMapping(value = "/{id}", produces = "application/json")
    RestResponse<EvalSubjectRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 分页查询评价主体列表
     *
     * @param evalSubjectReqDto 评价主体DTO
     * @param pageNum 分页序号
     * @param pageSize 分页大小
     * @return com.brasanor.rest.RestResponse<com.github.pagehelper.PageInfo<com.brasanor.yundt.cube.center.eval.api.dto.response.EvalSubjectRespDto>>
     */
    @ApiOperation(value = "分页查询评价主体列表", notes = "根据pageNum、pageSize、评价等级主体DTO，分页查询评价主体列表")
    @ApiImplicitParams({
        // The filter criteria travel in the JSON request body and the paging values travel in the
        // query string. The mapping declares defaults of page 1 and size 10 for pageNum and
        // pageSize, so a request without them asks for at most the first ten subjects, wrapped in
        // a PageInfo.
        @ApiImplicitParam(name = "evalSubjectReqDto", value = "评价主体DTO", dataType = "evalSubjectReqDto", paramType = "query", required = true),
        @ApiImplicitParam(name = "pageNum", value = "分页序号", dataType = "Long", paramType = "query", defaultValue = "1"),
        @ApiImplicitParam(name = "pageSize", value = "分页大小", dataType = "Long", paramType = "query", defaultValue = "10")
    })
    @PostMapping(value = "/page")
    RestResponse<PageInfo<EvalSubjectRespDto>> queryByPage(@RequestBody EvalSubjectReqDto evalSubjectReqDto, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
