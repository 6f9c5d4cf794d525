/*
 * Feign client through which oms reads a member's consumption summary from
 * /v1/memberOnlineConsumerSummary. It reaches the member center service through the same name and
 * url properties as the other member clients.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberOnlineConsumerSummaryResqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "oms查会员信息：oms查会员信息")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-basis-query-IMemberOnlineConsumerSummaryQueryApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/memberOnlineConsumerSummary", url = "${yundt.cube.center.member.api:}")
public interface IMemberOnlineConsumerSummaryQueryApi {

    /**
     * storeId and userName are both required query parameters, so the summary is keyed by that
     * pair of values.
     */
    @GetMapping("/queryMemberOnlineConsumerSummary")
    @ApiOperation(value = "oms查会员线下消费信息", notes = "oms查会员线下消费信息")
    RestResponse<MemberOnlineConsumerSummaryResqDto> queryMemberOnlineConsumerSummary(@RequestParam(value = "storeId") Long storeId,
                                                                                      @RequestParam(value = "userName") String userName);
}
