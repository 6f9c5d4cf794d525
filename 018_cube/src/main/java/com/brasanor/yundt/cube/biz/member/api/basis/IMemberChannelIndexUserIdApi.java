/*
 * Declares the Feign client for member channel identifier index records held by the member center
 * service: add, edit and delete, each under the /v1/member-channel/user-index prefix. Spring
 * builds the HTTP calls from these annotations, so callers inject the interface and never write
 * request code.
 */
package com.brasanor.yundt.cube.biz.member.api.basis;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberChannelIndexUserIdCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberChannelIndexUserIdUpdateReqDto;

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
 * contextId keeps this client's bean apart from the other clients that share the same service
 * name. When the url property is left empty, the target is resolved through the service name.
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-basis-IMemberChannelIndexUserIdApi", name="${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/member-channel/user-index", url="${yundt.cube.center.member.api:}")
@Api(tags="会员中心：会员渠道标识id索引")
public interface IMemberChannelIndexUserIdApi {
    
    @PostMapping
    @ApiOperation(value="新增会员渠道标识id索引", notes="新增会员渠道标识id索引")
    RestResponse<Long> addMemberChannelIndexUserId(@RequestBody @Valid MemberChannelIndexUserIdCreateReqDto memberChannelIndexUserId);

    @PutMapping(value="/{id}")
    @ApiOperation(value="编辑会员渠道标识id索引", notes="编辑会员渠道标识id索引")
    RestResponse<Void> modifyMemberChannelIndexUserId(
        @PathVariable(value="id")Long id,
        @RequestBody @Valid MemberChannelIndexUserIdUpdateReqDto memberChannelIndexUserId
    );

    @DeleteMapping(value="/{id}")
    @ApiOperation(value="删除会员渠道标识id索引", notes="删除会员渠道标识id索引")
    RestResponse<Void> deleteMemberChannelIndexUserId(@PathVariable("id") Long id);
}
