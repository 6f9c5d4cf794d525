/*
 * Sends member online consumption summaries to the member center under
 * /v1/memberOnlineConsumerSummary. Three calls cover a single insert, a batch insert-or-update and
 * a single modify. Each takes MemberOnlineConsumerSummaryReqDto data in the body and returns a
 * RestResponse.
 */
package com.brasanor.yundt.cube.biz.member.api.basis;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberOnlineConsumerSummaryReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-basis-IMemberOnlineConsumerSummaryApi", name="${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/memberOnlineConsumerSummary", url="${yundt.cube.center.member.api:}")
@Api(tags="oms会员信息：更新和插入数据")
public interface IMemberOnlineConsumerSummaryApi  {

    /**
     * 新增会员线上消费信息
     */
    @PostMapping(value = "/addMemberOnlineConsumerSummary")
    @ApiOperation(value="新增会员线上消费信息", notes="新增会员线上消费信息")
    RestResponse<Long> addMemberOnlineConsumerSummary(@RequestBody MemberOnlineConsumerSummaryReqDto reqDto);

    /**
     * 新增或修改会员线上消费信息
     */
    @PostMapping(value = "/updateMemberOnlineConsumerSummary")
    @ApiOperation(value="新增/修改会员线上消费信息", notes="新增/修改会员线上消费信息")
    RestResponse<List<String>> updateMemberOnlineConsumerSummary(@RequestBody List<MemberOnlineConsumerSummaryReqDto> reqDto);

    /**
     * 修改会员线上消费信息
     */
    @PutMapping(value = "/modifyMemberOnlineConsumerSummary")
    @ApiOperation(value="修改会员线上消费信息", notes="修改会员线上消费信息")
    RestResponse<Long> modifyMemberOnlineConsumerSummary(@RequestBody MemberOnlineConsumerSummaryReqDto reqDto);
}
