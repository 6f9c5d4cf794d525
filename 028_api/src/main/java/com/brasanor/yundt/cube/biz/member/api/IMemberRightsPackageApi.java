package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.MemberRightsPackageAddReqDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.MemberRightsPackageModifyReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.RightsPackageDelReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.RightsPackageModStatusReqDto;

import io.swagger.annotations.Api;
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
 * 类描述 会员权益包API
 *
 */
@Api(tags = "会员中心：权益操作")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberRightsPackage", url = "${yundt.cube.center.member.api:}")
public interface IMemberRightsPackageApi {

    /**
     * 新增权益包
     *
     * @param memberRightsPackageAddReqDto
     * @return
     */
    @PostMapping(value = "/")
    @ApiOperation(value = "新增权益包/新增权益包", notes = "新增权益包/新增权益包")
    RestResponse<Long> addMemberRightsPackage(@Valid @RequestBody MemberRightsPackageAddReqDto memberRightsPackageAddReqDto);

    /**
     * 修改权益包
     *
     * @param id
     * @param memberRightsPackageModifyReqDto
     * @return
     */
    @PutMapping(value = "/{id}")
    @ApiOperation(value = "修改权益包", notes = "修改权益包")
    RestResponse<Void> updateMemberRightsPackage(@NotNull(message = "id不能为空") @PathVariable("id") Long id,
                                                 @Valid @RequestBody MemberRightsPackageModifyReqDto memberRightsPackageModifyReqDto);

    /**
     * 批量删除权益包接口
     */
    @ApiOperation(value = "批量删除权益包接口", notes = "批量删除权益包接口")
    @DeleteMapping(value = "/")
    RestResponse<Void> batchDelete(@RequestBody RightsPackageDelReqDto rightsPackageDelReqDto);

    /**
     * 批量批量展示/屏蔽权益包接口
     */
    @ApiOperation(value = "批量批量展示/屏蔽权益包接口", notes = "批量批量展示/屏蔽权益包接口")
    @PutMapping(value = "/")
    RestResponse<Void> batchEdit(@RequestBody RightsPackageModStatusReqDto rightsPackageModStatusReqDto);
}
