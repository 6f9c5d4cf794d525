/*
 * Declares a Spring Cloud OpenFeign client that other services use to read evaluation rules from
 * the evaluation center over HTTP, with every call under /v1/rule. The service name comes from
 * yundt.cube.center.eval.api.name and defaults to yundt-cube-center-eval. The property
 * yundt.cube.center.eval.api can set a fixed base URL; when it is left blank, the name is used to
 * locate the service. Each method returns its payload wrapped in RestResponse, and the Swagger
 * annotations only document the endpoints.
 */
package com.brasanor.yundt.cube.center.eval.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.eval.api.dto.request.EvalRuleReqDto;
import com.brasanor.yundt.cube.center.eval.api.dto.response.EvalRuleRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 评价规则
 * </p>
 *
 */
@Api(tags = "评价中心：评价规则服务")
@FeignClient(name = "${yundt.cube.center.eval.api.name:yundt-cube-center-eval}", path = "/v1/rule", url = "${yundt.cube.center.eval.api:}")
public interface IEvalRuleQueryApi {

    /**
     * 根据主键查询评价规则
     *
     * @param id 主键ID
     * @return com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.center.eval.api.dto.response.EvalRuleRespDto>
     */
    @ApiOperation(value = "根据主键ID查询评价规则", notes = "根据主键ID查询评价规则")
    @ApiImplicitParams({
        // The id fills the {id} segment of the path, so queryById(42L) issues GET /v1/rule/42 and
        // expects a single rule back as JSON.
        @ApiImplicitParam(name = "id", value = "主键ID", dataType = "Long", paramType = "path", required = true)
    })
    @GetMapping(value = "/{id}", produces = "application/json")
    RestResponse<EvalRuleRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 分页查询评价规则列表
     *
     * @param evalRuleReqDto 评价规则DTO
     * @param pageNum 分页序号
     * @param pageSize 分页大小
     * @return com.brasanor.rest.RestResponse<com.github.pagehelper.PageInfo<com.brasanor.yundt.cube.center.eval.api.dto.response.EvalRuleRespDto>>
     */
    @ApiOperation(value = "分页查询评价规则列表", notes = "根据pageNum、pageSize、评价等级类型DTO，分页查询评价规则列表")
    @ApiImplicitParams({
        // The filter DTO is sent as the JSON body of the POST, while pageNum and pageSize go in
        // the query string. For example, pageNum 2 with pageSize 10 asks for the second block of
        // ten matching rules, returned inside a PageHelper PageInfo.
        @ApiImplicitParam(name = "evalRuleReqDto", value = "评价规则DTO", dataType = "evalRuleReqDto", paramType = "query", required = true),
        @ApiImplicitParam(name = "pageNum", value = "分页序号", dataType = "Long", paramType = "query", defaultValue = "1"),
        @ApiImplicitParam(name = "pageSize", value = "分页大小", dataType = "Long", paramType = "query", defaultValue = "10")
    })
    @PostMapping(value = "/page")
    RestResponse<PageInfo<EvalRuleRespDto>> queryByPage(@RequestBody EvalRuleReqDto evalRuleReqDto, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 据父评价规则ID查询子项评价规则列表
     *
     * @param id 父评价规则ID
     * @return com.brasanor.rest.RestResponse<java.util.List<com.brasanor.yundt.cube.center.eval.api.dto.response.EvalRuleRespDto>>
     */
    @ApiOperation(value = "据父评价规则ID查询子项评价规则列表", notes = "据父评价规则ID查询子项评价规则列表")
    @ApiImplicitParams({
        // This path id is the parent rule's key, not the key of the rules returned: GET
        // /v1/rule/parentRule/5 lists the child rules under rule 5 as a plain, unpaged list.
        @ApiImplicitParam(name = "id", value = "父评价规则ID", dataType = "Long", paramType = "path", required = true)
    })
    @GetMapping(value = "/parentRule/{id}", produces = "application/json")
    RestResponse<List<EvalRuleRespDto>> queryByParentRuleId(@PathVariable("id") Long id);
}
