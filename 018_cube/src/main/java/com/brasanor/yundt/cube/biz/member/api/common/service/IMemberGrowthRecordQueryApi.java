package com.brasanor.yundt.cube.biz.member.api.common.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.response.MemberGrowthRecordRespDto;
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
 * <p>会员中心 - 会员成长记录API</p>
 *
 *
 */
@Api(tags = "会员中心：会员成长记录信息")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        url = "${yundt.cube.center.member.api:}",
        path = "/v1/memberGrowthRecord",
        contextId = "com-brasanor-yundt-cube-biz-member-api-common-service-IMemberGrowthRecordQueryApi")
public interface IMemberGrowthRecordQueryApi {

    /**
     * 查询会员成长记录信息
     *
     * @param filter 查询条件json字符串
     */
    @GetMapping("/query")
    @ApiOperation(value = "查询会员成长记录信息", notes = "查询会员成长记录信息")
    @ApiImplicitParams({@ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query")})
    RestResponse<List<MemberGrowthRecordRespDto>> queryMemberGrowthRecord(@RequestParam("filter") String filter);


    /**
     * 分页查询会员成长记录信息
     *
     * @param filter   查询条件json字符串,例如 {name:\"App1\"}
     * @param pageNum  起始页
     * @param pageSize 每一页的记录数
     */
    @GetMapping("/page")
    @ApiOperation(value = "分页查询会员成长记录信息", notes = "分页查询会员成长记录信息")
    @ApiImplicitParams({@ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")})
    RestResponse<PageInfo<MemberGrowthRecordRespDto>> queryMemberGrowthRecordByPage(@RequestParam("filter") String filter, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);


    /**
     *
     * 查询会员成长记录信息周期内的消费金额
     *
     * @param memberId  会员id
     */
    @GetMapping("/findOrderCycleMoney")
    @ApiOperation(value = "查询会员的周期消费金额", notes = "查询会员的周期消费金额")
    @ApiImplicitParam(name = "memberId", value = "会员id", dataType = "long", paramType = "path", required = true)
    RestResponse<Integer> findOrderCycleMoney(@RequestParam("memberId") Long memberId);


    /**
     *
     * 查询会员成长记录信息今年的消费金额
     *
     * @param memberId  会员id
     */
    @GetMapping("/findOrderYearMoney")
    @ApiOperation(value = "查询会员的年度消费金额", notes = "查询会员的年度消费金额")
    @ApiImplicitParam(name = "memberId", value = "会员id", dataType = "long", paramType = "path", required = true)
    RestResponse<Integer> findOrderYearMoney(@RequestParam("memberId") Long memberId);
}
