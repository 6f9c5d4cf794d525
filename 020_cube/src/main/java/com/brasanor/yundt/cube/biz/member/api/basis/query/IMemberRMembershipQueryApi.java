/*
 * Declares a Feign client for reading rows of the member-to-membership relation table in the
 * member center. There are two calls. The first fetches one row by id. The second is a paged query
 * whose filter, per its notes, is a JSON string shaped like MemberRMembershipReqDto. Its pageNum
 * and pageSize are optional and default to 1 and 10.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberRMembershipRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Uses the same service-name and url properties as the other member-center clients, so it reaches
 * the same service. Its contextId only needs to be distinct among the clients that share that
 * name. Both mappings sit under /v1/memberRMembership, so queryById calls GET
 * /v1/memberRMembership/{id}.
 */
@Api(tags = {"会员中心：会员与会籍关系表（中间关系表）服务"})
@FeignClient(
        name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        contextId = "com-brasanor-yundt-cube-membership-api-query-IMemberRMembershipQueryApi",
        path = "/v1/memberRMembership",
        url = "${yundt.cube.center.member.api:}")
public interface IMemberRMembershipQueryApi {

    /**
     * 根据id查询会员与会籍关系表（中间关系表）信息
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询会员与会籍关系表（中间关系表）",
            notes = "根据id查询会员与会籍关系表（中间关系表）")
    RestResponse<MemberRMembershipRespDto> queryById(@PathVariable(name = "id") Long id);

    /**
     * 根据filter条件分页查询会员与会籍关系表（中间关系表）信息
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "会员与会籍关系表（中间关系表）分页数据",
            notes = "根据filter查询条件查询会员与会籍关系表（中间关系表）数据，filter=MemberRMembershipReqDto")
    RestResponse<PageInfo<MemberRMembershipRespDto>> queryByPage(
            @RequestParam("filter") String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
