/*
 * Declares a Spring Cloud OpenFeign client for the member center's rule business records under
 * /v1/ruleBusiness, so callers get a proxy whose methods become HTTP calls with results wrapped in
 * RestResponse. The target is the service named by the name property, or the fixed address in the
 * url property when that is set. Records can be fetched by one id in the path, by a list of ids
 * sent as the ids request parameter, by the fields of a request DTO that @SpringQueryMap spreads
 * into query parameters, or page by page.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.RuleBusinessQueryReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.RuleBusinessRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 规则业务信息表 查询服务类
 * </p>
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-commander-query-IRuleBusinessQueryApi", value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/ruleBusiness", url = "${yundt.cube.center.member.api:}")
@Api(tags = "会员中心：规则业务信息")
public interface IRuleBusinessQueryApi {

    /**
     * 根据id查询规则业务信息
     */
    @ApiOperation(value = "根据id查询规则业务信息", notes = "根据id查询规则业务信息")
    @GetMapping(value = "/{id}")
    RestResponse<RuleBusinessRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 根据批量id查询规则业务信息
     */
    @ApiOperation(value = "根据批量id查询规则业务信息", notes = "根据批量id查询规则业务信息")
    @PostMapping(value = "/batch/query-by-id")
    RestResponse<List<RuleBusinessRespDto>> queryByIds(@RequestParam("ids") List<Long> ids);

    /**
     * 查询规则业务信息
     */
    @ApiOperation(value = "查询规则业务信息", notes = "查询规则业务信息")
    @GetMapping(value = "/query")
    RestResponse<List<RuleBusinessRespDto>> queryRuleBusiness(@SpringQueryMap RuleBusinessQueryReqDto reqDto);

    /**
     * 分页查询规则业务信息
     */
    @ApiOperation(value = "分页查询规则业务信息", notes = "分页查询规则业务信息")
    @ApiImplicitParams({
            // These Swagger entries only describe pageNum and pageSize in the generated API docs;
            // the values actually reach the server through the two @RequestParam arguments, sent
            // beside the DTO's expanded query fields. The PageHelper PageInfo result wraps the
            // rows of the requested page together with its paging metadata.
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
    })
    @GetMapping(value = "/page")
    RestResponse<PageInfo<RuleBusinessRespDto>> queryRuleBusinessByPage(@SpringQueryMap RuleBusinessQueryReqDto reqDto,@RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);
}
