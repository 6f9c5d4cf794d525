/*
 * Declares a Feign client with one GET call that lists a member's orders, keyed by member number
 * and order number, against the member-center service resolved from properties.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberOrderRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api( tags = { "会员中心：会员订单" })
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberOrder", url = "${yundt.cube.center.member.api:}")
public interface IMemberOrderQueryApi {
    // memberNo and orderNo are both required, and paging defaults to page 1 with 10 rows. The
    // result is a plain list with no total count, so callers cannot tell from it how many pages
    // exist.
    @GetMapping( value = "/queryMemberOrderByMemberNo" )
    @ApiOperation( value = "根据会员编号查看会员订单", notes = "根据会员编号查看会员订单" )
    RestResponse<List<MemberOrderRespDto>> queryMemberOrderByPage(@RequestParam("memberNo") String memberNo,
                                                                  @RequestParam(name = "orderNo") String orderNo,
                                                                  @RequestParam( name = "pageNum", defaultValue = "1" ) Integer pageNum,
                                                                  @RequestParam( name = "pageSize", defaultValue = "10" ) Integer pageSize);
}
