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
 * <p>会员规则接口</p>
 *
 */
@Api(tags = "会员中心：积分规则管理")
@FeignClient(value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/rule", url = "${yundt.cube.center.member.api:}", contextId = "com-brasanor-yundt-cube-biz-member-api-point-query-IMemberRuleExtQueryApi")
public interface IMemberRuleExtQueryApi {
    /**
     * 分页查询积分规则
     *
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询会员规则信息", notes = "分页查询会员规则信息")
    @ApiImplicitParams({@ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"), @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")})
    RestResponse<PageInfo<MemberRuleExtRespDto>> queryMemberRuleByPage(@SpringQueryMap MemberRuleSampleReqDto reqDto, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据ID 查询规则
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据Id查询规则", notes = "根据Id查询规则")
    RestResponse<MemberRuleExtRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 根据操作编码查询用户行为限制
     *
     * @param operationCode
     * @return
     */
    @GetMapping(value = "/behavior-limit/{operationCode}")
    @ApiOperation(value = "根据操作编码查询用户行为限制", notes = "根据操作编码查询用户行为限制")
    RestResponse<BehaviorLimitRespDto> queryBehaviorLimit(@PathVariable(value = "operationCode") String operationCode);

    /**
     * 查行为编码
     *
     * @return java.util.List<com.brasanor.yundt.cube.biz.member.api.point.dto.response.PointOperationRespDto>
     */
    @GetMapping(value = "/behavior-code")
    RestResponse<List<PointOperationRespDto>> queryBehaviorCodeList();

    /**
     * 根据事件ID查询行为编码
     *
     * @param eventId
     * @return
     */
    @GetMapping("/behavior-code-by-eventId")
    RestResponse<PointOperationRespDto> queryBehaviorCodeByEventId(@RequestParam("eventId") Long eventId);

    /**
     * 根据用户ID和操作编码获取行为统计
     *
     * @param memberId      用户ID
     * @param operationCode 操作编码
     * @return 行为统计
     */
    @GetMapping(value = "/behavior-stat/memberId/{memberId}/operationCode/{operationCode}")
    @ApiOperation(value = "根据会员ID和操作编码获取行为统计", notes = "根据会员ID和操作编码获取行为统计")
    RestResponse<BehaviorStatisticsRespDto> getBehaviorStatByMember(@PathVariable(value = "memberId") Long memberId, @PathVariable(value = "operationCode") String operationCode);
}
