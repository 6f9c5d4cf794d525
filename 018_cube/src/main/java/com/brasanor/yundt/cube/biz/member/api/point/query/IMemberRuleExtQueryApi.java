/*
 * Declares a Feign client for reading the member center's point rules and member behavior data
 * under /v1/rule, and every method is an HTTP GET returning a RestResponse. Rules are read either
 * as a page, filtered by a DTO flattened into query parameters, or singly by an id carried in the
 * path. Operation codes can be listed in full or looked up by an event id sent as a query
 * parameter. An operation code then selects a behavior limit, or, together with a member id, that
 * member's behavior statistics. The methods share no state, so callers may use them in any order.
 */
package com.brasanor.yundt.cube.biz.member.api.point.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.point.dto.request.MemberRuleSampleReqDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.response.BehaviorLimitRespDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.response.BehaviorStatisticsRespDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.response.MemberRuleExtRespDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.response.PointOperationRespDto;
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
import org.springframework.web.bind.annotation.RequestParam;

/**
 * As with the other point clients, the target name defaults to yundt-cube-center-member, and the
 * empty default url lets Feign find the service by that name. The unique contextId lets several
 * clients aim at one service without clashing bean names. Path variables are placed straight into
 * the URL template: queryBehaviorLimit with code ABC is sent as GET /v1/rule/behavior-limit/ABC.
 * getBehaviorStatByMember with member 5 and code ABC is sent as
 * /v1/rule/behavior-stat/memberId/5/operationCode/ABC.
 */
@Api(tags = "会员中心：积分规则管理")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        contextId = "com-brasanor-yundt-cube-biz-member-api-point-query-IMemberRuleExtQueryApi",
        path = "/v1/rule",
        url = "${yundt.cube.center.member.api:}"
)
public interface IMemberRuleExtQueryApi {
    
    /**
     * 分页查询会员规则信息
     * @param reqDto 查询条件参数对象
     * @return
     */
    @GetMapping(value = "/page")
    @ApiImplicitParams({
            // These entries only feed Swagger. Paging actually defaults through @RequestParam to
            // page 1 with 10 rows, and both parameters are optional. Like the other page
            // queries, reqDto carries @SpringQueryMap.
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query"),
    })
    @ApiOperation(value = "分页查询会员规则信息", notes = "分页查询会员规则信息")
    RestResponse<PageInfo<MemberRuleExtRespDto>> queryMemberRuleByPage(@SpringQueryMap MemberRuleSampleReqDto reqDto,
                                                                       @RequestParam(value = "pageNum",required = false, defaultValue = "1")Integer pageNum,
                                                                       @RequestParam(value = "pageSize",required = false, defaultValue = "10")Integer pageSize);

    /**
     * 根据id查询积分规则
     * @param id
     * @return
     */
    @ApiOperation(value = "根据Id查询规则", notes = "根据Id查询规则")
    @GetMapping(value = "/{id}")
    RestResponse<MemberRuleExtRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 根据操作编码查询用户行为限制
     * @param operationCode 操作编码
     * @return
     */
    @ApiOperation(value = "根据操作编码查询用户行为限制", notes = "根据操作编码查询用户行为限制")
    @GetMapping(value = "/behavior-limit/{operationCode}")
    RestResponse<BehaviorLimitRespDto> queryBehaviorLimit(@PathVariable(value = "operationCode") String operationCode);

    /**
     * 获取积分操作编码列表
     * @return
     */
    @GetMapping(value = "/behavior-code")
    RestResponse<List<PointOperationRespDto>> queryBehaviorCodeList();

    /**
     * 根据事件ID查询积分操作编码
     * @param eventId
     * @return
     */
    @GetMapping(value = "/behavior-code-by-eventId")
    RestResponse<PointOperationRespDto> queryBehaviorCodeByEventId(@RequestParam(value = "eventId") Long eventId);

    /**
     * 根据会员ID和操作编码获取行为统计
     * @param memberId 会员ID
     * @param operationCode 操作编码
     * @return
     */
    @ApiOperation(value = "根据会员ID和操作编码获取行为统计", notes = "根据会员ID和操作编码获取行为统计")
    @GetMapping(value = "/behavior-stat/memberId/{memberId}/operationCode/{operationCode}")
    RestResponse<BehaviorStatisticsRespDto> getBehaviorStatByMember(@PathVariable(value = "memberId") Long memberId,
                                                                    @PathVariable(value = "operationCode") String operationCode);
}
