/*
 * Declares an OpenFeign client for evaluation tags under /v1/tag, pointed at the evaluation center
 * by the same name and URL properties as the rule and subject clients. It offers three lookups:
 * one tag by its own key, all tags attached to a given evaluation rule, and a filtered, paged
 * search. The by-rule lookup returns a plain list, while the search returns a PageInfo page. Every
 * result is wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.eval.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.eval.api.dto.request.EvalTagReqDto;
import com.brasanor.yundt.cube.center.eval.api.dto.response.EvalTagRespDto;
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
 * 评价标签
 * </p>
 *
 */
@Api(tags = "评价中心：评价标签服务")
@FeignClient(name = "${yundt.cube.center.eval.api.name:yundt-cube-center-eval}", path = "/v1/tag", url = "${yundt.cube.center.eval.api:}")
public interface IEvalTagQueryApi {

    /**
     * 根据主键查询评价标签
     *
     * @param id 主键ID
     * @return com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.center.eval.api.dto.response.EvalTagRespDto>
     */
    @ApiOperation(value = "根据主键ID查询评价标签", notes = "根据主键ID查询评价标签")
    @ApiImplicitParams({
        // queryById(3L) issues GET /v1/tag/3; the id is the tag's own key, not a rule key.
        @ApiImplicitParam(name = "id", value = "主键ID", dataType = "Long", paramType = "path", required = true)
    })
    @GetMapping(value = "/{id}", produces = "application/json")
    RestResponse<EvalTagRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据评价规则ID查询评价标签列表
     *
     * @param ruleId 评价规则ID
     * @return com.brasanor.rest.RestResponse<java.util.List<com.brasanor.yundt.cube.center.eval.api.dto.response.EvalTagRespDto>>
     */
    @ApiOperation(value = "根据评价规则ID查询评价标签列表", notes = "一个评价规则ID对应多条评价标签记录")
    @ApiImplicitParams({
        // The value fills the {id} placeholder through @PathVariable("id"), so the Java name
        // ruleId never appears on the wire. For example, ruleId 7 produces GET /v1/tag/evalRule/7,
        // which returns every tag linked to rule 7 in one unpaged list.
        @ApiImplicitParam(name = "ruleId", value = "评价规则ID", dataType = "Long", paramType = "path", required = true)
    })
    @GetMapping(value = "/evalRule/{id}", produces = "application/json")
    RestResponse<List<EvalTagRespDto>> queryListByRuleId(@PathVariable("id") Long ruleId);

    /**
     * 分页查询评价标签列表
     *
     * @param evalTagReqDto 评价标签请求DTO
     * @param pageNum 分页序号
     * @param pageSize 分页大小
     * @return com.brasanor.rest.RestResponse<com.github.pagehelper.PageInfo<com.brasanor.yundt.cube.center.eval.api.dto.response.EvalTagRespDto>>
     */
    @ApiOperation(value = "分页查询评价标签列表", notes = "根据pageNum、pageSize、评价标签请求DTO，分页查询评价标签列表")
    @ApiImplicitParams({
        // The tag filter is posted as the JSON body, with pageNum and pageSize in the query string
        // and declared defaults of 1 and 10. Unlike the rule and subject page endpoints, this one
        // also declares a JSON response type.
        @ApiImplicitParam(name = "evalTagReqDto", value = "评价标签请求DTO", dataType = "evalTagReqDto", paramType = "query", required = true),
        @ApiImplicitParam(name = "pageNum", value = "分页序号", dataType = "Long", paramType = "query", defaultValue = "1"),
        @ApiImplicitParam(name = "pageSize", value = "分页大小", dataType = "Long", paramType = "query", defaultValue = "10")
    })
    @PostMapping(value = "/page", produces = "application/json")
    RestResponse<PageInfo<EvalTagRespDto>> queryByPage(@RequestBody EvalTagReqDto evalTagReqDto, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
