/*
 * Declares a Spring Cloud OpenFeign client for the endpoints under /v1/points-trade. Callers
 * invoke these methods and Feign turns each into an HTTP GET against the service named by the
 * yundt.cube.center.member.api.name property, which defaults to yundt-cube-center-member, or
 * against the url property when that is non-empty. Paged queries return PageHelper PageInfo
 * wrapped in RestResponse. Each filter argument is a JSON string whose shape is described in that
 * operation's notes, and the client passes it through unparsed. The record page query requires
 * pageNum and pageSize, while the trade page query defaults them to 1 and 10. The interface is
 * marked deprecated.
 */
package com.brasanor.yundt.cube.center.member.api.point.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.AccountStatRespDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.PointsRecordRespDto;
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
 * <p>
 * 积分交易
 * </p>
 */
@Deprecated
@Api(tags = "会员中心：积分交易")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-member-api-point-query-IPointsTradeQueryApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", url = "${yundt.cube.center.member.api:}", path = "/v1/points-trade")
public interface IPointsTradeQueryApi {

    /**
     * 分页查询积分明细
     *
     * @param filter
     *            查询条件
     * @param pageNum
     *            起始页
     * @param pageSize
     *            每一页的记录数
     * @return 分页消息
     */
    @RequestMapping(value = "/record/page", produces = "application/json", method = RequestMethod.GET)
    @ApiImplicitParams({ @ApiImplicitParam(name = "filter", value = "查询条件json字符串", dataType = "string", paramType = "query", required = true), @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query", required = true) })
    @ApiOperation(value = "分页查询积分明细", notes = "分页查询积分明细的通用方法,filter为查询条件的json字符串，内容如下：\ntenantId：租户ID\ninstanceId: 实例ID\nfilters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\nreses: 查询关联的对象\norderBy：升序字段,多个字段时逗号隔开\norderByDesc：降序字段,多个字段时逗号隔开\nfieldScope：筛选对应表需要查询的字段\n"
            + "---------------------------------------------------------------------------------------------------\n" + "示例：\n" + "{\n" + "	\"tenantId\": 1,\n" + "	\"instanceId\": 1,\n"
            + "	\"filters\": [{\n" + "			\"property\": \"points\",\n" + "			\"operator\": \"gt\",\n" + "			\"value\": 0\n" + "		},\n" + "		{\n"
            + "			\"property\": \"remark\",\n" + "			\"operator\": \"eq\",\n" + "			\"value\": \"xxxxxxx\"\n" + "		}\n" + "	],\n"
            + "	\"orderBy\": \"createTime\",\n" + "	\"orderByDesc\": \"id\",\n" + "	\"reses\": [\"member\", \"account\", \"memberInfo\"],\n"
            + "	\"fieldScope\" : [ " + "		{\"member\": [\"levelName\", \"memberLevelDefineId\"]}, "
            + "		{\"pointsAccount\": [\"memberId\", \"pointsAccountCode\", \"availablePoints\"]}, " + "		{\"memberInfo\": [ \"address\", \"realName\", \"phone\"]} " + "	]" + "}")
    RestResponse<PageInfo<PointsRecordRespDto>> queryPointsRecordByPage(@RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum") Integer pageNum,
            @RequestParam(value = "pageSize") Integer pageSize);

    /**
     * 统计会员积分
     *
     * @param memberId
     *            会员Id
     * @param filter
     *            积分统计的条件
     * @return 积分统计结果
     */
    @RequestMapping(value = "/member/{memberId}/record/statistics", produces = "application/json", method = RequestMethod.GET)
    @ApiOperation(value = "会员积分统计汇总", notes = "会员积分统计汇总，filter为积分统计的条件，内容如下：\ntenantId: 租户ID\ninstanceId: 实例ID\nstartTime: 开始时间\nendTime: 结束时间\npointsAccountCode: 积分账户编码（根据积分账户编码分库，查询时不带积分账户编码可能会有性能问题）\n" + "---------------------------------------------------------------------------------------\n" + "示例：\n"
            + "{\n" + "	\"tenantId\": 1,\n" + "	\"instanceId\": 1,\n" + "	\"startTime\": \"2018-12-01 00:00:00\",\n" + "	\"endTime\": \"2019-01-01 00:00:00\"\n}")
    @ApiImplicitParams({ @ApiImplicitParam(name = "memberId", value = "会员ID", dataType = "integer", paramType = "path", required = true),
            @ApiImplicitParam(name = "filter", value = "统计条件,json字符串", dataType = "string", paramType = "query", required = true) })
    RestResponse<PointsStatRespDto> countPointsRecord(@PathVariable(value = "memberId") Long memberId, @RequestParam(value = "filter") String filter);

    /**
     * Returns account statistics for the id in the path. Per the operation text, this id names the
     * member model whose points accounts are counted, unlike the memberId path used by
     * countPointsRecord. Only that path id is sent; there is no JSON filter carrying tenant,
     * instance or time range, as the other statistics calls take.
     */
    @RequestMapping(value = "/{id}/account/points", produces = "application/json", method = RequestMethod.GET)
    @ApiOperation(value = "统计会员体系下的积分账户", notes = "统计会员体系下的积分账户")
    RestResponse<AccountStatRespDto> countAccountPoints(@PathVariable(value = "id") Long id);

    /**
     * 根据交易订单号获取积分交易
     *
     * @param instanceId
     *            实例id
     * @param orderNo
     *            交易订单号
     */
    @ApiOperation(value = "根据交易订单号获取积分交易", notes = "根据交易订单号获取积分交易")
    @RequestMapping(value = "/app/{instanceId}/order-no/{orderNo}", produces = "application/json", method = RequestMethod.GET)
    @ApiImplicitParams({ @ApiImplicitParam(name = "instanceId", value = "实例id", required = true, paramType = "path", dataType = "Long"),
            @ApiImplicitParam(name = "orderNo", value = "交易订单号", required = true, paramType = "path", dataType = "string") })
    RestResponse<PointsTradeRespDto> queryByOrderNo(@PathVariable(value = "instanceId") Long instanceId, @PathVariable(value = "orderNo") String orderNo);

    /**
     * 积分统计概要
     *
     * @param filter
     *            积分统计的条件
     * @return 积分统计结果
     */
    @RequestMapping(value = "/summary", produces = "application/json", method = RequestMethod.GET)
    @ApiOperation(value = "积分统计概要", notes = "积分统计概要，filter为积分统计的条件，内容如下：\ntenantId: 租户ID\ninstanceId: 实例ID\nmemberModelId: 会员体系ID\nmemberId: 会员ID\nstartTime: 开始时间\nendTime: 结束时间\npointsAccountCode: 积分账户编码\n" + "---------------------------------------------------------------------------------------\n" + "示例：\n"
            + "{\n" + "	\"tenantId\": 1,\n" + "	\"instanceId\": 1,\n" + "	\"memberModelId\": 1,\n" + "	\"startTime\": \"2018-12-01 00:00:00\",\n" + "	\"endTime\": \"2019-01-01 00:00:00\"\n}")
    @ApiImplicitParam(name = "filter", value = "统计条件,json字符串", dataType = "string", paramType = "query", required = true)
    RestResponse<PointsStatRespDto> summary(@RequestParam("filter") String filter);

    /**
     * 分页查询积分交易
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询积分交易", notes = "分页查询积分交易")
    @ApiImplicitParam(name="filter",value = "查询条件,json字符串", dataType="PointsTradeQueryReqDto")
    RestResponse<PageInfo<PointsTradeRespDto>> queryPointsTradeByPage(@RequestParam(value = "filter") String filter,
                                                                       @RequestParam(value = "item",required = false)String item,
                                                                       @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                       @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
