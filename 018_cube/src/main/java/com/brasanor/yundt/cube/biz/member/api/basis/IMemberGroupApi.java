/*
 * Declares the member center's remote calls for member group records, mapped to POST, PUT and
 * DELETE under /v1/member-group. Every reply is wrapped in RestResponse: add carries a Long
 * payload, while edit and delete carry none.
 */
package com.brasanor.yundt.cube.biz.member.api.basis;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberGroupCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberGroupUpdateReqDto;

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
 * contextId must stay unique among clients that point at the same service name; otherwise their
 * Spring bean definitions collide.
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-basis-IMemberGroupApi", name="${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/member-group", url="${yundt.cube.center.member.api:}")
@Api(tags="会员中心：会员分组信息")
public interface IMemberGroupApi {
    
    @PostMapping
    @ApiOperation(value="新增会员分组信息", notes="新增会员分组信息")
    RestResponse<Long> addMemberGroup(@RequestBody @Valid MemberGroupCreateReqDto memberGroup);

    /**
     * Edit takes the target id from the path and the new field values from a validated body, so
     * both must be supplied for the PUT to resolve.
     */
    @PutMapping(value="/{id}")
    @ApiOperation(value="编辑会员分组信息", notes="编辑会员分组信息")
    RestResponse<Void> modifyMemberGroup(
        @PathVariable(value="id")Long id,
        @RequestBody @Valid MemberGroupUpdateReqDto memberGroup
    );

    /**
     * The path variable name is given explicitly, so binding does not depend on parameter names
     * being kept at runtime.
     */
    @DeleteMapping(value="/{id}")
    @ApiOperation(value="删除会员分组信息", notes="删除会员分组信息")
    RestResponse<Void> deleteMemberGroup(@PathVariable("id") Long id);
}
