/*
 * Declares the Feign client that reads member information from the member-center service under
 * /v1/memberInfo, for one member's detail or a paged list. The service name and base URL come from
 * properties. The name falls back to a built-in default, and the URL falls back to empty, in which
 * case Feign finds the service by name. Each result comes back wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberQueryReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberExtRespDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberInfoDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 会员信息 Query查询
 * </p>
 */
@Api(tags = "会员中心：会员信息查询")
@FeignClient(name = "${yundt.cube.center.member.api.name:vicutu-center-member}", path = "/v1/memberInfo", url = "${yundt.cube.center.member.api:}")
public interface IMemberInfoQueryApi {

    /**
     * Sends the record id in the path and the member id as a query parameter, and declares both as
     * non-null.
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "查询会员信息详情", notes = "查询会员信息详情")
    RestResponse<MemberInfoDetailRespDto> queryMemberInfoDetail(
            @NotNull(message = "ID不允许为空") @PathVariable(value = "id") Long id,
            @NotNull(message = "memberlId不允许为空") @RequestParam(value = "memberId") Long memberlId
    );

    /**
     * Expands the request DTO's fields into query parameters next to pageNum and pageSize, which
     * default to 1 and 10 when absent.
     */
    @GetMapping("/listByPage")
    @ApiOperation(value = "会员信息分页列表", notes = "会员信息分页列表")
    RestResponse<PageInfo<MemberExtRespDto>> queryByPage(@SpringQueryMap MemberQueryReqDto memberQueryReqDto,
                                                         @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                         @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);
}
