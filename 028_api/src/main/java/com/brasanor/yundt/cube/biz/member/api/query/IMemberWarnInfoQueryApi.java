/*
 * Declares an OpenFeign client for member warning records under /v1/memberWarnInfo, with list and
 * paged queries filtered by a JSON string, an export call and a call that triggers the warning
 * email. Every method is a GET, so the filter travels URL-encoded in the query string, and the
 * caller builds it.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberWarnInfoRespDto;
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
 * 会员预警查询
 */
@Api(tags = "会员中心：会员预警信息")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberWarnInfo", url = "${yundt.cube.center.member.api:}")
public interface IMemberWarnInfoQueryApi {
    /**
     * 会员预警 查询
     **/

    @GetMapping(value = "/query")
    @ApiOperation(value = "查询会员预警信息", notes = "查询会员预警信息")
    @ApiImplicitParams({
            // The filter is required; the list form returns all matching records in one response,
            // while the paged form below also requires pageNum and pageSize, with no defaults.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query")
        }
    )
    RestResponse<List<MemberWarnInfoRespDto>> queryMemberWarnInfo(@RequestParam(name = "filter") String filter);
    /**
     * 会员预警 分页查询
     **/

    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询会员预警信息", notes = "分页查询会员预警信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
    }
    )
    RestResponse<PageInfo<MemberWarnInfoRespDto>> queryMemberWarnInfoByPage(@RequestParam(name = "filter") String filter, @RequestParam(name = "pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * The export returns a String inside RestResponse rather than the rows themselves, and both
     * type and filter are required.
     */
    @GetMapping(value = "/downExcel")
    @ApiOperation(value = "导出会员预警信息列表", notes = "导出会员预警信息列表")
    @ApiImplicitParams({
            // Only the values 1 and 2 are documented for type; the interface forwards any other
            // Integer unchanged.
            @ApiImplicitParam(name = "type", value = "类型，1会员订单预警，2会员储值预警", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query")
    }
    )
    RestResponse<String> downExcel (@RequestParam(name = "type") Integer type, @RequestParam(name = "filter") String filter);

    /**
     * sendEmail takes no parameters and returns only the status in RestResponse. Though it is
     * mapped as a GET, its purpose is sending mail, so it is not a pure read.
     */
    @GetMapping(value = "/sendEmail")
    @ApiOperation(value = "每日7点发送昨日预警会员信息", notes = "每日7点发送昨日预警会员信息")
    RestResponse<Void> sendEmail ();
}
