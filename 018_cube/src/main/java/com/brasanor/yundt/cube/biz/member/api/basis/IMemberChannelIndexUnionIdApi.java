/*
 * Feign client for the union_id index of member channels: add, edit and delete calls under
 * /v1/member-channel/union-index. The path nests under the member-channel client's path and uses
 * the same service name, yet each client is built separately.
 */
package com.brasanor.yundt.cube.biz.member.api.basis;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberChannelIndexUnionIdCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberChannelIndexUnionIdUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * This contextId differs from the member-channel client's, which lets both clients point at the
 * same service name without a bean name clash. The nested path keeps these routes apart from that
 * client's /{id} routes.
 */
@FeignClient(value="${yundt.cube.center.member.api.name:yundt-cube-center-member}", path="/v1/member-channel/union-index", contextId = "com-brasanor-yundt-cube-biz-member-api-basis-IMemberChannelIndexUnionIdApi", url = "${yundt.cube.center.member.api:}")
@Api(tags="会员中心：会员渠道union_id索引")
public interface IMemberChannelIndexUnionIdApi {

    /**
     * Create posts a validated body to the client root and receives a Long in the RestResponse.
     */
    @PostMapping
    @ApiOperation(value = "新增会员渠道union_id索引", notes = "新增会员渠道union_id索引")
    public RestResponse<Long> addMemberChannelIndexUnionId(
            @RequestBody @Valid MemberChannelIndexUnionIdCreateReqDto memberChannelIndexUnionIdCreateReqDto) ;

    @PutMapping("/{id}")
    @ApiOperation(value = "编辑会员渠道union_id索引", notes = "编辑会员渠道union_id索引")
    public RestResponse<Void> modifyMemberChannelIndexUnionId(
            @PathVariable(value = "id") Long id,
            @RequestBody @Valid MemberChannelIndexUnionIdUpdateReqDto memberChannelIndexUnionIdUpdateReqDto) ;

    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除会员渠道union_id索引", notes = "删除会员渠道union_id索引")
    public RestResponse<Void> deleteMemberChannelIndexUnionId(
            @PathVariable(value = "id") Long id) ;

}
