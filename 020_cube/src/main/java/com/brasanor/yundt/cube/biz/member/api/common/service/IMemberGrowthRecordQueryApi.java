/*
 * Declares a Spring Cloud OpenFeign client whose calls go over HTTP GET to the member service
 * under /v1/memberGrowthRecord, each returning its payload wrapped in RestResponse. The target
 * service name comes from a property with a default, and the url property defaults to empty; in
 * that case the client is resolved by the service name. Growth records can be fetched in three
 * ways: as a full list or as a PageHelper page, both driven by a JSON filter string, or as a page
 * driven by a criteria object on the /es/page path. Two more calls return a member's cycle and
 * yearly spending totals as Integer, looked up by member id.
 */
package com.brasanor.yundt.cube.biz.member.api.common.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.request.MemberGrowthRecordQueryReqDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.response.MemberGrowthRecordRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 会员成长记录信息 FeignClient 接口
 * </p>
 *
 */
@Api(tags = "会员中心：会员成长记录信息")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-common-service-IMemberGrowthRecordQueryApi", value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", url = "${yundt.cube.center.member.api:}", path = "/v1/memberGrowthRecord")
public interface IMemberGrowthRecordQueryApi {

    /**
     * 查询会员成长记录信息
     *
     * @param filter
     * @return
     */
    @GetMapping(value = "/query")
    @ApiOperation(value = "查询会员成长记录信息", notes = "查询会员成长记录信息")
    @ApiImplicitParams({
            // The filter is a JSON object serialized into a single query parameter named filter,
            // and the example shows the expected shape. The client sends the string as given and
            // does no parsing or validation of it.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query")
    })
    RestResponse<List<MemberGrowthRecordRespDto>> queryMemberGrowthRecord(@RequestParam(name = "filter") String filter);

    /**
     * 分页查询会员成长记录信息
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询会员成长记录信息", notes = "分页查询会员成长记录信息")
    @ApiImplicitParams({
            // Both paging parameters are plain request parameters with no default here, unlike the
            // /es/page call below, which declares 1 and 10. Callers therefore pass the filter,
            // page number and page size together.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name="pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name="pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
    })
    RestResponse<PageInfo<MemberGrowthRecordRespDto>> queryMemberGrowthRecordByPage(@RequestParam(name = "filter") String filter,
                                                                  @RequestParam(name="pageNum") Integer pageNum,
                                                                  @RequestParam(name="pageSize") Integer pageSize);

    /**
     * 分页查询会员成长值流水明细(新的接口查询es)
     *
     * @param queryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/es/page")
    @ApiOperation(value = "分页查询会员成长值流水明细(新的接口查询es)", notes = "分页查询会员成长值流水明细(新的接口查询es)")
    @ApiImplicitParams({
            // @SpringQueryMap expands the criteria object's properties into separate query
            // parameters instead of a JSON filter string. The declared defaults of page 1 and 10
            // records per page also appear in the Swagger description.
            @ApiImplicitParam(name="pageNum", value = "起始页", dataType = "int", paramType = "query", defaultValue = "1"),
            @ApiImplicitParam(name="pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", defaultValue = "10")
    })
    RestResponse<PageInfo<MemberGrowthRecordRespDto>> queryByPage(@SpringQueryMap MemberGrowthRecordQueryReqDto queryReqDto,
                                                                  @RequestParam(name="pageNum", defaultValue = "1")Integer pageNum,
                                                                  @RequestParam(name="pageSize", defaultValue = "10")Integer pageSize);


    /**
     * 查询会员的周期消费金额
     *
     * @param memberId
     * @return
     */
    @GetMapping(value = "/findOrderCycleMoney")
    @ApiOperation(value = "查询会员的周期消费金额", notes = "查询会员的周期消费金额")
    @ApiImplicitParam(name = "memberId", value = "会员id", dataType = "long", paramType = "path", required = true)
    RestResponse<Integer> findOrderCycleMoney(@RequestParam(name = "memberId") Long memberId);

    /**
     * 查询会员的年度消费金额
     *
     * @param memberId
     * @return
     */
    @GetMapping(value = "/findOrderYearMoney")
    @ApiOperation(value = "查询会员的年度消费金额", notes = "查询会员的年度消费金额")
    @ApiImplicitParam(name = "memberId", value = "会员id", dataType = "long", paramType = "path", required = true)
    RestResponse<Integer> findOrderYearMoney(@RequestParam(name = "memberId") Long memberId);

}
