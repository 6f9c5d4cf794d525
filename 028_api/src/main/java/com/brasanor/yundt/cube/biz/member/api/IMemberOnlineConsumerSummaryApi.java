/*
 * Declares a Feign client that writes members' online consumption summaries under
 * /v1/memberOnlineConsumerSummary. It can add one summary, add or update a list, or update a
 * single summary. Each call sends its DTO or list as a JSON body. The single calls return a Long,
 * and the list call returns a list of strings.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberOnlineConsumerSummaryReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 线上会员消费信息 前端控制器
 * </p>
 */
@Api(tags = "oms会员信息：更新和插入数据")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberOnlineConsumerSummary", url = "${yundt.cube.center.member.api:}")
public interface IMemberOnlineConsumerSummaryApi {

    /**
     * Posts one summary to /addMemberOnlineConsumerSummary under the base path and returns a Long
     * from the service.
     */
    @PostMapping(value="/addMemberOnlineConsumerSummary")
    @ApiOperation(value = "新增会员线上消费信息", notes = "新增会员线上消费信息")
    RestResponse<Long> addMemberOnlineConsumerSummary(@RequestBody MemberOnlineConsumerSummaryReqDto reqDto);

    /**
     * Takes a whole list and, per its operation text, adds or updates the summaries in it. The
     * service answers with a list of strings.
     */
    @PostMapping(value="/updateMemberOnlineConsumerSummary")
    @ApiOperation(value = "新增/修改会员线上消费信息", notes = "新增/修改会员线上消费信息")
    RestResponse<List<String>> updateMemberOnlineConsumerSummary(@RequestBody List<MemberOnlineConsumerSummaryReqDto> reqDtoList);

    /**
     * Unlike the other two calls, this one uses PUT, so the service must map that verb at
     * /modifyMemberOnlineConsumerSummary.
     */
    @PutMapping(value="/modifyMemberOnlineConsumerSummary")
    @ApiOperation(value = "修改会员线上消费信息", notes = "修改会员线上消费信息")
    RestResponse<Long> modifyMemberOnlineConsumerSummary(@RequestBody MemberOnlineConsumerSummaryReqDto reqDto);

}
