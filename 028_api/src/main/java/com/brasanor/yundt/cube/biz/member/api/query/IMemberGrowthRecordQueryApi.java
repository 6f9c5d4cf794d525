/*
 * Declares the OpenFeign client for member growth records under /v1/memberGrowthRecord. It uses
 * the same biz-center-member default service name and empty default url as the channel client.
 * Four of its five operations are marked Deprecated: the filter list, the filter page, and the
 * cycle and yearly spending amounts, so any call to them raises a compiler warning. The remaining
 * operation, queryByPage, pages points change records from a JSON filter string. When the caller
 * omits paging arguments, it defaults to pageNum 1 and pageSize 10.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.response.GrowthRecordDetailsRespDto;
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
 * <p>
 * 会员成长记录信息
 * </p>
 */
@Api(tags = "会员中心：会员成长记录信息")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberGrowthRecord", url = "${yundt.cube.center.member.api:}")
public interface IMemberGrowthRecordQueryApi {

    /**
     * <p>
     * 根据查询条件，查询会员成长记录信息
     * </p>
     *
     * @param filter 查询条件json字符串,例如 {"name":"App1"}
     * @return 返回结果
     */
    @Deprecated
    @GetMapping(value = "/query")
    @ApiOperation(value = "查询会员成长记录信息", notes = "查询会员成长记录信息")
    @ApiImplicitParams({@ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", paramType = "query", dataType = "string")})
    RestResponse<List<MemberGrowthRecordRespDto>> queryMemberGrowthRecord(@RequestParam(value = "filter") String filter);

    /**
     * 分页查询会员成长记录信息
     *
     * @param filter   查询条件json字符串,例如 {"name":"App1"}
     * @param pageNum  起始页
     * @param pageSize 每一页的记录数
     * @return 会员集合
     */
    @Deprecated
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询会员成长记录信息", notes = "分页查询会员成长记录信息")
    @ApiImplicitParams({
            // These ApiImplicitParam entries only affect the Swagger page; binding uses the
            // RequestParam names in the signature below. Unlike queryByPage at the end of this
            // client, pageNum and pageSize here have no defaultValue, so callers must pass both.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", paramType = "query", dataType = "string"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", paramType = "query", dataType = "integer"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", paramType = "query", dataType = "integer")})
    RestResponse<PageInfo<MemberGrowthRecordRespDto>> queryMemberGrowthRecordByPage(@RequestParam(value = "filter") String filter,
                                                                                    @RequestParam("pageNum") Integer pageNum,
                                                                                    @RequestParam("pageSize") Integer pageSize);

    /**
     * Sends memberId as a query parameter to /findOrderCycleMoney and receives the cycle spending
     * amount as an Integer inside RestResponse. Because the method is Deprecated, each caller gets
     * a compiler warning.
     */
    @Deprecated
    @GetMapping(value = "/findOrderCycleMoney")
    @ApiOperation(value = "查询会员的周期消费金额", notes = "查询会员的周期消费金额")
    RestResponse<Integer> findOrderCycleMoney(@RequestParam(value = "memberId") Long memberId);


    /**
     * The yearly counterpart of findOrderCycleMoney, with the same memberId query parameter and
     * Integer result. It differs only in the path /findOrderYearMoney, and it is likewise
     * Deprecated.
     */
    @Deprecated
    @GetMapping(value = "/findOrderYearMoney")
    @ApiOperation(value = "查询会员的年度消费金额", notes = "查询会员的年度消费金额")
    RestResponse<Integer> findOrderYearMoney(@RequestParam(value = "memberId") Long memberId);

    /**
     * 分页查询会员积分变更流水
     *
     * @param filter 分页查询会员封装对象JSON{"phone":"手机号","memberNo":"会员编号","brandId":"品牌id","changeType":"变更类型名称","createStartTime":"变更开始时间","createEndTime":"变更截止时间","startValue":"变更数值开始值","endValue":"变更数值结束值"}
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/points/queryByPage")
    @ApiOperation(value = "分页查询会员积分变更流水", notes = "分页查询会员积分变更流水 \t\n filter分页查询会员封装对象JSON{\"phone\":\"手机号\",\"memberNo\":\"会员编号\",\"brandId\":\"品牌id\",\"changeType\":\"变更类型名称\",\"createStartTime\":\"变更开始时间\",\"createEndTime\":\"变更截止时间\",\"startValue\":\"变更数值开始值\",\"endValue\":\"变更数值结束值\"}")
    RestResponse<PageInfo<GrowthRecordDetailsRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                                   @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);
}
