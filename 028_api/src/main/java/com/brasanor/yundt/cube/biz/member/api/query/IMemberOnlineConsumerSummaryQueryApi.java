/*
 * Declares a Feign client through which oms looks up a member's consumption summary, addressed by
 * store and user name, using the same member-center service properties as most sibling query
 * clients.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberOnlineConsumerSummaryResqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api( tags = { "oms查会员信息：oms查会员信息" })
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberOnlineConsumerSummary", url = "${yundt.cube.center.member.api:}")
public interface IMemberOnlineConsumerSummaryQueryApi {

    // Both storeId and userName are required query parameters, and the summary for that pair comes
    // back as a single DTO rather than a list.
    @GetMapping( value = "/queryMemberOnlineConsumerSummary" )
    @ApiOperation( value = "oms查会员线下消费信息", notes = "oms查会员线下消费信息" )
    RestResponse<MemberOnlineConsumerSummaryResqDto> queryMemberOnlineConsumerSummary(@RequestParam("storeId") Long storeId,
                                                                                      @RequestParam( "userName" ) String userName);
}
