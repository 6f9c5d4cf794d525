/*
 * Declares a Feign client for member warning records in the member center. It lists or pages them
 * by a JSON filter string and exports them. It also triggers two parameterless GET jobs: one
 * described as emailing the previous day's warned members at 7 o'clock, and one as reactivating
 * members frozen by a stored-value warning after 24 hours. Requests go under /v1/memberWarnInfo on
 * the configured service, and every response is wrapped in RestResponse.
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
 * @Description  会员预警信息
 *
 **/
@Api(tags = "会员中心：会员预警信息")
@FeignClient(
        path = "/v1/memberWarnInfo",
        name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        url="${yundt.cube.center.member.api:}",
        contextId = "com-brasanor-yundt-cube-biz-member-api-basis-query-IMemberWarnInfoQueryApi"
)
public interface IMemberWarnInfoQueryApi {



    /**
     * 查询预警信息列表
     */
    @GetMapping(value = "/query")
    @ApiOperation(value = "查询会员预警信息", notes = "查询会员预警信息")
    @ApiImplicitParams({
            // The documented filter is a JSON object whose filters array holds conditions. Each
            // condition is made of a property, an operator from the listed set and a value. The
            // example matches records whose comsumeNum equals 5. The whole JSON travels
            // URL-encoded as a single query parameter.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 \"filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\\n\"" +
                    "{\"filters\": [{\"property\": \"comsumeNum\",\"operator\": \"eq\",\"value\": \"5\"}]}", dataType = "string", paramType = "query", required = true)

    })
    RestResponse<List<MemberWarnInfoRespDto>> queryMemberWarnInfo(@RequestParam("filter") String filter);



    /**
     * 查询预警信息分页列表
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询会员预警信息", notes = "分页查询会员预警信息")
    @ApiImplicitParams({
            // The paged variant takes the same single filter string plus pageNum and pageSize, and
            // returns a PageHelper PageInfo instead of a plain list.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query", required = true)
    })
    RestResponse<PageInfo<MemberWarnInfoRespDto>> queryMemberWarnInfoByPage(@RequestParam("filter") String filter, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);


    /**
     * 导出会员预警信息列表
     */
    @GetMapping(value = "/downExcel")
    @ApiOperation(value = "导出会员预警信息列表", notes = "导出会员预警信息列表")
    @ApiImplicitParams({
            // type selects which warnings are exported, 1 for member order warnings and 2 for
            // stored-value warnings, and filter narrows them further; the result comes back as a
            // String inside RestResponse.
            @ApiImplicitParam(name = "type", value = "类型，1会员订单预警，2会员储值预警", dataType = "integer", paramType = "query", required = true),
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query", required = true)
    })
    RestResponse<String> downExcel(@RequestParam("type") Integer type, @RequestParam("filter") String filter);

    /**
     * 每日7点发送昨日预警会员信息
     */
    @GetMapping(value = "/sendEmail")
    @ApiOperation(value = "每日7点发送昨日预警会员信息", notes = "每日7点发送昨日预警会员信息")
    RestResponse<Void> sendEmail();


    /**
     * 24小时自动解冻的储值预警的会员
     */
    @GetMapping(value = "/activateMemberBy24Hour")
    @ApiOperation(value = "24小时自动解冻的储值预警的会员", notes = "24小时自动解冻的储值预警的会员")
    RestResponse<Void> activateMemberBy24Hour();
}
