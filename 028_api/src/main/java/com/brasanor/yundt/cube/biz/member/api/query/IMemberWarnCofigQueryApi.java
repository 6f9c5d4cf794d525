/*
 * Declares an OpenFeign client that reads warning threshold settings under /v1/memberWarnCofig,
 * either as a full list or one page at a time. Both methods take the same filter: a JSON string in
 * a query parameter, which the caller builds itself.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberWarnCofigRespDto;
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
 * 预警阈值设置
 */
@Api(tags = "会员中心：预警阈值设置")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberWarnCofig", url = "${yundt.cube.center.member.api:}")
public interface IMemberWarnCofigQueryApi {
    /**
    * 预警阈值设置 查询
    **/

    @GetMapping(value = "/query")
    @ApiOperation(value = "查询预警阈值设置", notes = "查询预警阈值设置")
    @ApiImplicitParams({
        // filter has no required=false, so the request must carry it; a value like the example has
        // to travel URL-encoded in the query string, which Feign handles when it expands the
        // parameter.
        @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query")
        }
    )
    RestResponse<List<MemberWarnCofigRespDto>> queryMemberWarnCofig(@RequestParam(name = "filter") String filter);
    /**
     * 预警阈值设置 分页查询
     **/

    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询预警阈值设置", notes = "分页查询预警阈值设置")
    @ApiImplicitParams({
            // pageNum and pageSize are required here and have no defaults, unlike the rule-set
            // page query, so a caller wanting the second page of 20 passes pageNum=2 and
            // pageSize=20 explicitly.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
    }
    )
    RestResponse<PageInfo<MemberWarnCofigRespDto>> queryMemberWarnCofigByPage(@RequestParam(name = "filter") String filter, @RequestParam(name = "pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

}
