/*
 * Declares a Feign client that reads member warning-threshold settings from the member center,
 * either as a full list or as one page. The service name and base URL come from configuration.
 * With the URL property left empty, the client is found by service name. The contextId keeps this
 * client's bean apart from the other clients that share that service name. Both calls send their
 * criteria as one JSON string in the filter query parameter.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberWarnCofigRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description  预警配置
 *
 **/
@Api(tags = "会员中心：预警阈值设置")
@FeignClient(
        path = "/v1/memberWarnCofig",
        name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        url="${yundt.cube.center.member.api:}",
        contextId = "com-brasanor-yundt-cube-biz-member-api-basis-query-IMemberWarnCofigQueryApi"
)
public interface IMemberWarnCofigQueryApi {



    /**
     * 查询预警阈值设置列表
     */
    @GetMapping(value = "/query")
    @ApiOperation(value = "查询预警阈值设置", notes = "查询预警阈值设置")
    @ApiImplicitParams({
            // The Swagger entry only documents the parameter; the real binding is
            // @RequestParam("filter"), so that name must match the server endpoint's parameter.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query", required = true)

    })
    RestResponse<List<MemberWarnCofigRespDto>> queryMemberWarnCofig(@RequestParam("filter") String filter);



    /**
     * 查询预警阈值设置分页列表
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询预警阈值设置", notes = "分页查询预警阈值设置")
    @ApiImplicitParams({
            // pageNum and pageSize go as separate query parameters next to the filter string, and
            // the page comes back wrapped in PageHelper's PageInfo.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query", required = true)
    })
    RestResponse<PageInfo<MemberWarnCofigRespDto>> queryMemberWarnCofigByPage(@RequestParam("filter") String filter, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);
}
