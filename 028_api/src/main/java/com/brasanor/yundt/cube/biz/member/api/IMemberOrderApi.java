/*
 * Declares a Feign client for test endpoints under /v1/synOrder that push order data into the
 * member service and trigger level-related tasks. Two calls post a MemberGrowthExtReqDto body, and
 * one of them also sends an execution time query parameter. The rest are GET calls with no body.
 * Only their paths, /test0 to /test4, tell the GET calls apart, so the method names and operation
 * text are the only guide to what each does.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.request.MemberGrowthExtReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.Date;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 测试接口
 * </p>
 *
 */
@Api(tags = "测试接口")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/synOrder", url = "${yundt.cube.center.member.api:}")
public interface IMemberOrderApi {

    @PostMapping
    @ApiOperation(value = "同步退货出库订单（测试）", notes = "同步退货出库订单")
    RestResponse<Void> addMemberOrder(@Valid @RequestBody MemberGrowthExtReqDto reqDto);

    /**
     * Posts the same body as addMemberOrder, but to /test, and adds a required executionTime query
     * parameter.
     */
    @PostMapping("/test")
    @ApiOperation(value = "同步退货出库订单(测试)", notes = "同步退货出库订单（测试）")
    @ApiImplicitParams({
            // Documents executionTime on the API page only, as the time that triggers a scheduled
            // task. It does not change how Feign sends the value.
            @ApiImplicitParam(name = "executionTime", value = "触发定时任务执行时间", dataType = "Date")
    })
    RestResponse<Void> addMemberOrderByTest(@Valid @RequestBody MemberGrowthExtReqDto reqDto,
                                            @RequestParam(value = "executionTime") Date executionTime);

    /**
     * Per its operation text, this deletes a key on the service side. It takes no arguments and
     * returns no data.
     */
    @GetMapping(value = "/test0")
    @ApiOperation(value = "删除key", notes = "删除key")
    RestResponse<Void> deleteTask();

    /**
     * Sends executionTime as a plain string query parameter, unlike the Date in
     * addMemberOrderByTest. The operation text embeds a sample event as JSON with escaped quotes.
     */
    @GetMapping(value = "/test4")
    @ApiOperation(value = "执行消费升级营销事件{\\\"id\\\":1216181078111783937,\\\"name\\\":\\\"等级升级-A\\\",\\\"eventCode\\\":\\\"level_up\\\",\\\"type\\\":2,\\\"subDay\\\":0,\\\"execTime\\\":\\\"17:43:37\\\",\\\"realExecuteTime\\\":1565245734888}", notes = "执行消费升级营销事件")
    RestResponse<Void> excuteConsumeLevelTask(@RequestParam("executionTime") String executionTime);

    /**
     * Sends a GET to /test1 with no input and returns a Long.
     */
    @GetMapping(value = "/test1")
    @ApiOperation(value = "消费升级", notes = "消费升级")
    RestResponse<Long> consumeAndImproveLevel();

    /**
     * /test2 has the same shape as /test1, with no input and a Long result, for the case where
     * consumption does not raise the level.
     */
    @GetMapping(value = "/test2")
    @ApiOperation(value = "消费不升级", notes = "消费不升级")
    RestResponse<Long> consumeAndNoImproveLevel();

    /**
     * /test3 has the same shape again, for paying members whose consumption does not raise the
     * level.
     */
    @GetMapping(value = "/test3")
    @ApiOperation(value = "付费会员消费不升级", notes = "付费会员消费不升级")
    RestResponse<Long> consumeByMember();
}
