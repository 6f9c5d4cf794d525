/*
 * Declares a deprecated Feign client for rights packages under /v1/memberRightsPackage, laid out
 * like the rights-definition client. POST "/" creates a package and returns its id, and PUT
 * "/{id}" modifies one package. DELETE "/" removes a batch of packages named in the body, and PUT
 * "/" changes display status for a batch. Only the create and update calls mark their bodies
 * @Valid, and update also marks the id @NotNull. Unlike the definition client's edit, update
 * returns no value. Both clients share one Swagger tag, so their operations are grouped together
 * in the generated docs.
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
 * <p>
 * 会员权益包定义表接口
 *
 *
 */
@Deprecated
@Api(tags = "会员中心：权益操作")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/memberRightsPackage", url = "${yundt.cube.center.member.api:}",
        contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-IMemberRightsPackageApi")
public interface IMemberRightsPackageApi {


    /**
     * 新增权益包
     *
     * @param dto
     * @return
     */
    @PostMapping(value = "/")
    @ApiOperation(value = "新增权益包", notes = "新增权益包")
    @ApiImplicitParam(name = "dto", value = "权益包添加dto", dataType = "MemberRightsPackageAddReqDto", paramType = "body", required = true)
    RestResponse<Long> addMemberRightsPackage(@Valid @RequestBody MemberRightsPackageAddReqDto dto);


    /**
     * 修改权益包
     */
    @PutMapping("/{id}")
    @ApiOperation(value = "修改权益包", notes = "修改权益包")
    @ApiImplicitParams({
            // Documentation only. The path id and body described here are actually bound by
            // @PathVariable("id") and @RequestBody on updateMemberRightsPackage, and the id there
            // carries @NotNull with its own message.
            @ApiImplicitParam(name = "id", value = "权益包id", dataType = "long", paramType = "path", required = true),
            @ApiImplicitParam(name = "dto", value = "权益包修改dto", dataType = "MemberRightsPackageModifyReqDto", paramType = "body", required = true)
    })
    RestResponse<Void> updateMemberRightsPackage(@NotNull(message = "id不能为空") @PathVariable("id") Long id, @Valid @RequestBody MemberRightsPackageModifyReqDto dto);

    /**
     * 删除/批量删除权益包
     *
     * @param dto
     * @return
     */
    @ApiOperation(value = "批量删除权益包接口", notes = "批量删除权益包接口")
    @DeleteMapping("/")
    @ApiImplicitParam(name = "rightsPackageDelReqDto", value = "批量删除dto", dataType = "RightsPackageDelReqDto", paramType = "body", required = true)
    RestResponse<Void> batchDelete(@RequestBody RightsPackageDelReqDto dto);

    /**
     * 修改权益包显示状态-启用下架
     *
     * @param dto
     * @return
     */
    @ApiOperation(value = "批量展示/屏蔽权益包接口", notes = "批量展示/屏蔽权益包接口")
    @PutMapping("/")
    @ApiImplicitParam(name = "rightsPackageModStatusReqDto", value = "权益包修改状态dto", dataType = "RightsPackageModStatusReqDto", paramType = "body", required = true)
    RestResponse<Void> batchEdit(@RequestBody RightsPackageModStatusReqDto dto);


}
