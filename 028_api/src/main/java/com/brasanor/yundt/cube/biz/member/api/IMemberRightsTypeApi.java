package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberRightsTypeModifyReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberRightsTypeReqDto;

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
 *
 * 会员权益分类Api
 *
 */
@Api(tags = "会员中心：权益操作")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path="/v1/memberRightsType",  url = "${yundt.cube.center.member.api:}")
public interface IMemberRightsTypeApi {

    /**
     * 新增权益分类
     *
     * @param memberRightsTypeReqDto
     * @return
     */
    @PostMapping(value = "/")
    @ApiOperation(value = "新增权益分类/新增权益分类", notes = "新增权益分类/新增权益分类")
    RestResponse<Long> addMemberRightsType(@Valid @RequestBody MemberRightsTypeReqDto memberRightsTypeReqDto);

    /**
     * 修改权益分类
     *
     * @param id
     * @param memberRightsTypeModifyReqDto
     * @return
     */
    @PutMapping(value = "/{id}")
    @ApiOperation(value = "修改权益分类", notes = "")
    RestResponse<Long> updateMemberRightsType(@NotNull(message = "id不能为空") @PathVariable("id") Long id,
                                                 @Valid @RequestBody MemberRightsTypeModifyReqDto memberRightsTypeModifyReqDto);

    /**
     * 删除分类（被引用不能删除）
     *
     * @param id
     * @return
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除分类（被引用不能删除）", notes = "删除分类")
    RestResponse<Void> delete(@NotNull(message = "id不能为空") @PathVariable("id") Long id);
}
