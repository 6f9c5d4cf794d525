/*
 * Declares a Feign client for the member service's points-trade queries, resolving the service
 * name from a property with a default. The URL property defaults to empty, so calls go through
 * service discovery by name. Every mapping below is appended to the /v1/points-trade path prefix.
 * Each call returns a RestResponse wrapper, holding a PageInfo for the paged queries or a single
 * DTO otherwise. Query conditions travel as a JSON string in the filter query parameter rather
 * than as typed fields, so the caller must serialize them before calling. The points-trade page
 * query at the end is the one paged call here whose pageNum and pageSize fall back to 1 and 10.
 */
package com.brasanor.yundt.cube.center.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.dto.response.PointsRecordRespDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.PointsStatRespDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.PointsTradeRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 积分交易服务
 *
 */
@Api(tags = "会员中心：积分交易")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/points-trade", url = "${yundt.cube.center.member.api:}")
public interface IPointsTradeQueryApi {

    @RequestMapping(value = "/record/page", method = RequestMethod.GET, produces = {"application/json"})
    @ApiImplicitParams({
            // The Swagger annotations only document the parameters, while the @RequestParam
            // annotations on the method decide binding. The filter JSON combines tenant and
            // instance IDs, a filters array of property/operator/value triples, related objects in
            // reses, and per-object field lists in fieldScope. For example, property "points" with
            // operator "gt" and value 0 keeps only records with positive points.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串", dataType = "string", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true)})
    @ApiOperation(value = "分页查询积分明细", notes = "分页查询积分明细的通用方法,filter为查询条件的json字符串，内容如下：\n" +
            "tenantId：租户ID\n" +
            "instanceId: 实例ID\n" +
            "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
            "reses: 查询关联的对象\n" +
            "orderBy：升序字段,多个字段时逗号隔开\n" +
            "orderByDesc：降序字段,多个字段时逗号隔开\n" +
            "fieldScope：筛选对应表需要查询的字段\n" +
            "---------------------------------------------------------------------------------------------------\n" +
            "示例：\n" +
            "{\n" +
            "\t\"tenantId\": 1,\n" +
            "\t\"instanceId\": 1,\n" +
            "\t\"filters\": [{\n" +
            "\t\t\t\"property\": \"points\",\n" +
            "\t\t\t\"operator\": \"gt\",\n" +
            "\t\t\t\"value\": 0\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"property\": \"remark\",\n" +
            "\t\t\t\"operator\": \"eq\",\n" +
            "\t\t\t\"value\": \"xxxxxxx\"\n" +
            "\t\t}\n" +
            "\t],\n" +
            "\t\"orderBy\": \"createTime\",\n" +
            "\t\"orderByDesc\": \"id\",\n" +
            "\t\"reses\": [\"member\", \"account\", \"memberInfo\"],\n" +
            "\t\"fieldScope\" : [ \t\t{\"member\": [\"levelName\", \"memberLevelDefineId\"]}, \t\t{\"pointsAccount\": [\"memberId\", \"pointsAccountCode\", \"availablePoints\"]}, \t\t{\"memberInfo\": [ \"address\", \"realName\", \"phone\"]} \t]}")
    RestResponse<PageInfo<PointsRecordRespDto>> queryPointsRecordByPage(@RequestParam("filter") String filter,
                                                                        @RequestParam("pageNum") Integer pageNum,
                                                                        @RequestParam("pageSize") Integer pageSize);

    /**
     * Aggregates one member's points records into a PointsStatRespDto, the same type that summary
     * returns. The member is fixed by the memberId path segment, so the filter JSON carries only
     * tenant, instance, time window and account code. Including pointsAccountCode lets the server
     * go straight to the right storage partition.
     */
    @RequestMapping(value = "/member/{memberId}/record/statistics", method = RequestMethod.GET, produces = {"application/json"})
    @ApiOperation(value = "会员积分统计汇总", notes = "会员积分统计汇总，filter为积分统计的条件，内容如下：\n" +
            "tenantId: 租户ID\n" +
            "instanceId: 实例ID\n" +
            "startTime: 开始时间\n" +
            "endTime: 结束时间\n" +
            "pointsAccountCode: 积分账户编码（根据积分账户编码分库，查询时不带积分账户编码可能会有性能问题）\n" +
            "---------------------------------------------------------------------------------------\n" +
            "示例：\n" +
            "{\n" +
            "\t\"tenantId\": 1,\n" +
            "\t\"instanceId\": 1,\n" +
            "\t\"startTime\": \"2018-12-01 00:00:00\",\n" +
            "\t\"endTime\": \"2019-01-01 00:00:00\"\n" +
            "}")
    @ApiImplicitParams({
            // memberId is bound from the {memberId} path segment and filter from the query string,
            // matching the mapping on the method.
            @ApiImplicitParam(name = "memberId", value = "会员ID", dataType = "int", paramType = "path", required = true),
            @ApiImplicitParam(name = "filter", value = "统计条件,json字符串", dataType = "string", paramType = "query", required = true)})
    RestResponse<PointsStatRespDto> countPointsRecord(@PathVariable("memberId") Long memberId, @RequestParam("filter") String filter);

    /**
     * Looks up a single trade by its order number within one instance and returns a
     * PointsTradeRespDto, not a page. Both values are path segments, so orderNo is placed into the
     * URL path and must be non-null for the path to expand.
     */
    @RequestMapping(value = "/app/{instanceId}/order-no/{orderNo}", method = RequestMethod.GET, produces = {"application/json"})
    @ApiOperation(value = "根据交易订单号获取积分交易", notes = "根据交易订单号获取积分交易")
    RestResponse<PointsTradeRespDto> queryByOrderNo(@PathVariable("instanceId") Long instanceId, @PathVariable("orderNo") String orderNo);

    /**
     * Returns the same PointsStatRespDto as countPointsRecord, but with no member in the path. The
     * scope comes entirely from the filter JSON, which can name a member model, a single member, a
     * time window or an account code, so one call can aggregate over many members.
     */
    @RequestMapping(value = "/summary", method = RequestMethod.GET, produces = {"application/json"})
    @ApiOperation(value = "积分统计概要", notes = "积分统计概要，filter为积分统计的条件，内容如下：\n" +
            "tenantId: 租户ID\n" +
            "instanceId: 实例ID\n" +
            "memberModelId: 会员体系ID\n" +
            "memberId: 会员ID\n" +
            "startTime: 开始时间\n" +
            "endTime: 结束时间\n" +
            "pointsAccountCode: 积分账户编码\n" +
            "---------------------------------------------------------------------------------------\n" +
            "示例：\n" +
            "{\n" +
            "\t\"tenantId\": 1,\n" +
            "\t\"instanceId\": 1,\n" +
            "\t\"memberModelId\": 1,\n" +
            "\t\"startTime\": \"2018-12-01 00:00:00\",\n" +
            "\t\"endTime\": \"2019-01-01 00:00:00\"\n" +
            "}")
    @ApiImplicitParam(name = "filter", value = "统计条件,json字符串", dataType = "string", paramType = "query", required = true)
    RestResponse<PointsStatRespDto> summary(@RequestParam("filter") String filter);


    //   ----------------------------------------------- 积分交易 -----------------------------------------------

    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询积分交易", notes = "分页查询积分交易")
    @ApiImplicitParam(name = "filter", value = "查询条件,json字符串", dataType = "PointsTradeQueryReqDto")
    RestResponse<PageInfo<PointsTradeRespDto>> queryPointsTradeByPage(@RequestParam("filter") String filter,
                                                                      @RequestParam(value = "item", required = false) String item,
                                                                      @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                      @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
