/*
 * Declares an OpenFeign client for adding, editing and deleting rights categories under
 * /v1/memberRightsType on the member centre service. Creation uses POST on "/", while editing and
 * deleting address one category through the "/{id}" segment with PUT and DELETE. Each result
 * arrives inside RestResponse.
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
 * This contextId is distinct from those of the other clients that share the same service name and
 * configuration placeholders.
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-IMemberRightsTypeApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/memberRightsType",url = "${yundt.cube.center.member.api:}")
@Api(tags = "会员中心：权益操作")
public interface IMemberRightsTypeApi {

    @PostMapping("/")
    @ApiOperation(value = "新增权益分类", notes = "新增权益分类")
    @ApiImplicitParam(name = "dto", value = "权益分类dto", dataType = "MemberRightsTypeReqDto", paramType = "body", required = true)
    RestResponse<Long> addMemberRightsType(@Valid @RequestBody MemberRightsTypeReqDto dto);

    /**
     * The id in the path selects the category and the body holds the new values. For example, PUT
     * /v1/memberRightsType/3 returns a Long in the reply.
     */
    @PutMapping("/{id}")
    @ApiOperation(value = "修改权益分类", notes = "根据id修改权益分类")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "分类id", dataType = "long", paramType = "path", required = true),
            @ApiImplicitParam(name = "dto", value = "权益分类dto", dataType = "MemberRightsTypeModifyReqDto", paramType = "body", required = true)
    })
    RestResponse<Long> updateMemberRightsType(@NotNull(message = "id不能为空") @PathVariable(value = "id") Long id,
                                                        @Valid @RequestBody MemberRightsTypeModifyReqDto dto);

    /**
     * Deletes exactly one category per call, chosen by the path id, as in DELETE
     * /v1/memberRightsType/3. There is no request body and the payload is Void.
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除分类（被引用不能删除）", notes = "删除分类")
    @ApiImplicitParam(name = "id", value = "分类id", dataType = "long", paramType = "path", required = true)
    RestResponse<Void> delete(@NotNull(message = "id不能为空") @PathVariable(value = "id") Long id);

}
