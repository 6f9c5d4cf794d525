/*
 * Declares an OpenFeign client that creates, edits, batch-deletes and batch-shows or hides rights
 * packages under /v1/memberRightsPackage. It uses the same verb scheme as the rights client: POST,
 * PUT and DELETE on "/" plus PUT on "/{id}". Every client in this package points at the same
 * service name, so each needs its own contextId to register as a separate Feign bean with its own
 * configuration.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.MemberRightsPackageAddReqDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.MemberRightsPackageModifyReqDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.RightsPackageDelReqDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.RightsPackageModStatusReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name and URL are read from configuration placeholders when the client is created.
 * The name property falls back to yundt-cube-center-member.
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-IMemberRightsPackageApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/memberRightsPackage",url = "${yundt.cube.center.member.api:}")
@Api(tags = "会员中心：权益操作")
public interface IMemberRightsPackageApi {

    @PostMapping("/")
    @ApiOperation(value = "新增权益包", notes = "新增权益包")
    @ApiImplicitParam(name = "dto", value = "权益包添加dto", dataType = "MemberRightsPackageAddReqDto", paramType = "body", required = true)
    RestResponse<Long> addMemberRightsPackage(@Valid @RequestBody MemberRightsPackageAddReqDto dto);

    /**
     * Unlike the rights and category edits, this one returns Void, so callers that need the id
     * must keep the one they passed in the path.
     */
    @PutMapping("/{id}")
    @ApiOperation(value = "修改权益包", notes = "修改权益包")
    @ApiImplicitParams({
            // Both entries here are documentation only; the real binding comes from the
            // annotations on the parameters.
            @ApiImplicitParam(name = "id", value = "权益包id", dataType = "long", paramType = "path", required = true),
            @ApiImplicitParam(name = "dto", value = "权益包修改dto", dataType = "MemberRightsPackageModifyReqDto", paramType = "body", required = true)
    })
    RestResponse<Void> updateMemberRightsPackage(@NotNull(message = "id不能为空") @PathVariable(value = "id") Long id,
                                                 @Valid @RequestBody MemberRightsPackageModifyReqDto dto);

    /**
     * Removes several packages in one DELETE call, with their identifiers taken from the body DTO
     * and not from the URL.
     */
    @ApiOperation(value = "批量删除权益包接口", notes = "批量删除权益包接口")
    @DeleteMapping("/")
    @ApiImplicitParam(name = "rightsPackageDelReqDto", value = "批量删除dto", dataType = "RightsPackageDelReqDto", paramType = "body", required = true)
    RestResponse<Void> batchDelete(@RequestBody RightsPackageDelReqDto rightsPackageDelReqDto);

    /**
     * PUT on "/" with no id segment, so it cannot be confused with updateMemberRightsPackage. The
     * status to apply comes from the DTO.
     */
    @ApiOperation(value = "批量展示/屏蔽权益包接口", notes = "批量展示/屏蔽权益包接口")
    @PutMapping("/")
    @ApiImplicitParam(name = "rightsPackageModStatusReqDto", value = "权益包修改状态dto", dataType = "RightsPackageModStatusReqDto", paramType = "body", required = true)
    RestResponse<Void> batchEdit(@RequestBody RightsPackageModStatusReqDto rightsPackageModStatusReqDto);

}
