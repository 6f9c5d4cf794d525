/*
 * Declares a Spring Cloud OpenFeign client that reads member channel records from the member
 * center under /v1/memberChannel. The service name comes from the property
 * yundt.cube.center.member.api.name and defaults to biz-center-member. The url property defaults
 * to empty, and in that case Feign resolves the target by the service name instead of a fixed
 * address. Every method is a GET that sends its arguments as query parameters and gets its result
 * wrapped in RestResponse. Lookups come in three shapes: by a single memberId, by a JSON filter
 * string returning a list, and paged. The paged form is either pageNum alone for the TianMao list,
 * or a filter with pageNum and pageSize returning a PageInfo.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberChannelRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberChannelTianMaoRespDto;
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
 * <p>
 * 会员渠道信息
 * </p>
 */
@Api(tags = "会员中心：会员渠道信息")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberChannel", url = "${yundt.cube.center.member.api:}")
public interface IMemberChannelQueryApi {

    /**
     * 查询单个会员渠道信息
     * @param memberId
     * @return
     */
    @GetMapping(value = "/queryMemberChannelByMemberId")
    @ApiOperation(value = "查询会员渠道信息", notes = "查询会员渠道信息")
    RestResponse<MemberChannelRespDto> queryMemberChannelByMemberId(
            @RequestParam(value = "memberId") Long memberId);

    /**
     * 查询会员信息
     * @param pageNum
     * @return
     */
    @GetMapping(value = "/queryTianmaoMemberChannelNo")
    @ApiOperation(value = "根据渠道编码查询会员信息", notes = "根据渠道编码查询会员信息")
    RestResponse<List<MemberChannelTianMaoRespDto>>  queryTianmaoMemberChannelNo(
            @RequestParam(value = "pageNum") Integer pageNum);
    /**
     * <p>
     * 根据查询条件，查询会员渠道信息
     * </p>
     *
     * @param filter 查询条件json字符串,例如 {"name":"App1"}
     * @return 返回结果
     */
    @GetMapping(value = "/query")
    @ApiOperation(value = "查询会员渠道信息", notes = "查询会员渠道信息")
    @ApiImplicitParams({@ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", paramType = "query", dataType = "string")})
    RestResponse<List<MemberChannelRespDto>> queryMemberChannel(@RequestParam(value = "filter") String filter);

    /**
     * 分页查询会员渠道信息
     *
     * @param filter   查询条件json字符串,例如 {"name":"App1"}
     * @param pageNum  起始页
     * @param pageSize 每一页的记录数
     * @return 会员集合
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询会员渠道信息", notes = "分页查询会员渠道信息")
    @ApiImplicitParams({
            // The ApiImplicitParam entries only shape the Swagger documentation. The names
            // actually sent on the wire are the ones in the RequestParam annotations below, so a
            // renamed parameter must change in both places to keep the docs accurate. None of
            // these three parameters has a defaultValue, unlike the paged points queries
            // elsewhere, so callers supply filter, pageNum and pageSize themselves.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", paramType = "query", dataType = "string"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", paramType = "query", dataType = "integer"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", paramType = "query", dataType = "integer")})
    RestResponse<PageInfo<MemberChannelRespDto>> queryMemberChannelByPage(@RequestParam(value = "filter") String filter,
                                                                          @RequestParam("pageNum") Integer pageNum,
                                                                          @RequestParam("pageSize") Integer pageSize);

}
