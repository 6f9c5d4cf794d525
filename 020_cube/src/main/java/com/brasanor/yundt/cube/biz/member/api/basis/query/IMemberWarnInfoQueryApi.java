/*
 * Declares a Feign client for member warning records in the member center. It offers a filtered
 * list query, a paged query, an Excel export, and two parameterless triggers: a warning email and
 * an automatic reactivation of stored-value-warned members. The filter criteria always travel as a
 * JSON string in the query string. The interface holds no logic; the behavior described comes from
 * its annotations.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberWarnInfoRespDto;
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
 * Shares the member-center service name and url properties with the other clients, and its
 * mappings sit under /v1/memberWarnInfo.
 */
@Api(tags = {"会员中心：会员预警信息"})
@FeignClient(
        name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        contextId = "com-brasanor-yundt-cube-biz-member-api-basis-query-IMemberWarnInfoQueryApi",
        path = "/v1/memberWarnInfo",
        url = "${yundt.cube.center.member.api:}")
public interface IMemberWarnInfoQueryApi {
    // Returns every matching record as a plain list, with no paging, so a broad filter returns
    // everything it matches.
    @GetMapping(value = "/query")
    @ApiOperation(value = "查询会员预警信息", notes = "查询会员预警信息")
    @ApiImplicitParams({
            // The filter JSON holds a filters array of property, operator and value triples. The
            // operator is one of eq, ne, gt, lt, ge, le, like, in, isNull or isNotNull. For
            // example, property comsumeNum with operator eq and value 5 selects records whose
            // comsumeNum equals 5.
            @ApiImplicitParam(name = "filter",
                    value = "查询条件json字符串,例如 \"filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\\n" +
                            "\"{\"filters\": [{\"property\": \"comsumeNum\",\"operator\": \"eq\",\"value\": \"5\"}]}",
                    dataType = "string", paramType = "query", required = true),
    })
    RestResponse<List<MemberWarnInfoRespDto>> queryMemberWarnInfo(@RequestParam("filter") String filter);

    // pageNum and pageSize are both required here and carry no defaults, unlike the paged
    // membership query. A caller must always send both values.
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询会员预警信息", notes = "分页查询会员预警信息")
    @ApiImplicitParams({@ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query", required = true),})
    RestResponse<PageInfo<MemberWarnInfoRespDto>> queryMemberWarnInfoByPage(@RequestParam("filter") String filter,
                                                                            @RequestParam("pageNum") Integer pageNum,
                                                                            @RequestParam("pageSize") Integer pageSize);

    // type picks which warnings to export: 1 for member order warnings, 2 for stored-value
    // warnings. The filter narrows the rows, and the result comes back as a String in
    // RestResponse.
    @GetMapping(value = "/downExcel")
    @ApiOperation(value = "导出会员预警信息列表", notes = "导出会员预警信息列表")
    @ApiImplicitParams({@ApiImplicitParam(name = "type", value = "类型，1会员订单预警，2会员储值预警", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query", required = true)})
    RestResponse<String> downExcel(@RequestParam("type")Integer type, @RequestParam("filter") String filter);


    // Takes no input. Per its description, it is meant to run daily at 7:00 and email the previous
    // day's warned members.
    @GetMapping(value = "/sendEmail")
    @ApiOperation(value = "每日7点发送昨日预警会员信息", notes = "每日7点发送昨日预警会员信息")
    RestResponse<Void> sendEmail();

    // Takes no input, so the server chooses the members. Per its description, it reactivates
    // members frozen by a stored-value warning once 24 hours have passed.
    @GetMapping(value = "/activateMemberBy24Hour")
    @ApiOperation(value = "24小时自动解冻的储值预警的会员", notes = "24小时自动解冻的储值预警的会员")
    RestResponse<Void> activateMemberBy24Hour();
}
