/*
 * Declares a Feign client for the member center service that adds, edits and deletes rights types
 * under /v1/memberRightsType, wrapping every reply in RestResponse. The service name and base URL
 * come from properties. When the URL property is left at its empty default, Feign resolves the
 * named service rather than a fixed host. Add and update both reply with a Long payload, and
 * delete replies with none. The delete operation's description says a type that is still
 * referenced cannot be removed. Its own contextId lets this client be registered alongside the
 * other loyalty clients that share the same service name.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.MemberRightsTypeModifyReqDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.MemberRightsTypeReqDto;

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
 * @Description 权益分类
 */
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/memberRightsType", url = "${yundt.cube.center.member.api:}", contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-IMemberRightsTypeApi")
@Api(tags = "会员中心：权益分组")
public interface IMemberRightsTypeApi {

    /**
     * 新增分类
     *
     * @param dto 权益分类
     */
    @PostMapping(value = "/")
    @ApiOperation(value = "新增权益分类", notes = "新增权益分类")
    @ApiImplicitParam(name = "dto", value = "权益分类dto", dataType = "MemberRightsTypeReqDto", paramType = "body", required = true)
    RestResponse<Long> addMemberRightsType(@Valid @RequestBody MemberRightsTypeReqDto dto);


    /**
     * 修改分类
     *
     * @param id  分类id
     * @param dto 权益分类
     */
    @PutMapping(value = "/{id}")
    @ApiOperation(value = "修改权益分类", notes = "根据id修改权益分类")
    @ApiImplicitParams({
            // These implicit-param entries only feed the Swagger docs; binding actually comes from
            // @PathVariable and @RequestBody on the parameters, so renaming a parameter without
            // updating these names leaves the docs out of step. The id carries @NotNull and the
            // body is marked for bean validation.
            @ApiImplicitParam(name = "id", value = "分类id", dataType = "long", paramType = "path", required = true),
            @ApiImplicitParam(name = "dto", value = "权益分类dto", dataType = "MemberRightsTypeModifyReqDto", paramType = "body", required = true)
    })
    RestResponse<Long> updateMemberRightsType(@NotNull(message = "id不能为空") @PathVariable(value = "id") Long id, @Valid @RequestBody MemberRightsTypeModifyReqDto dto);


    /**
     * 删除分类
     *
     * @param id 分类id
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除分类（被引用不能删除）", notes = "删除分类")
    @ApiImplicitParam(name = "id", value = "分类id", dataType = "long", paramType = "path", required = true)
    RestResponse<Void> delete(@NotNull(message = "id不能为空") @PathVariable(value = "id") Long id);
}
