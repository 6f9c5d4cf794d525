/*
 * Remote client for rows that link a member to a member group, kept in the member center and
 * reached under /v1/member-group-member. Add returns a Long payload, while edit and delete return
 * an empty RestResponse<Void>. Create and update use separate DTOs, each validated on the way in.
 */
package com.brasanor.yundt.cube.biz.member.api.basis;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberGroupMemberCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberGroupMemberUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-basis-IMemberGroupMemberApi", name="${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/member-group-member", url="${yundt.cube.center.member.api:}")
@Api(tags="会员中心：会员分组与会员关系")
public interface IMemberGroupMemberApi {
    
    @PostMapping
    @ApiOperation(value="新增会员分组与会员关系", notes="新增会员分组与会员关系")
    RestResponse<Long> addMemberGroupMember(@RequestBody @Valid MemberGroupMemberCreateReqDto memberGroupMember);

    @PutMapping(value="/{id}")
    @ApiOperation(value="编辑会员分组与会员关系", notes="编辑会员分组与会员关系")
    RestResponse<Void> modifyMemberGroupMember(
        @PathVariable(value="id")Long id,
        @RequestBody @Valid MemberGroupMemberUpdateReqDto memberGroupMember
    );

    /**
     * Only the id travels, in the path; a DELETE here sends no body.
     */
    @DeleteMapping(value="/{id}")
    @ApiOperation(value="删除会员分组与会员关系", notes="删除会员分组与会员关系")
    RestResponse<Void> deleteMemberGroupMember(@PathVariable("id") Long id);
}
