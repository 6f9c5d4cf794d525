package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberWarnCofigCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberWarnCofigUpdateReqDto;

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
 * <p>会员预警阈值Api</p>
 *
 */
@Api(tags = "会员中心：预警阈值设置")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberWarnCofig", url = "${yundt.cube.center.member.api:}")
public interface IMemberWarnCofigApi {
    /**
     * 新增预警阈值设置/v1/memberWarnCofig
     *
     * @param memberWarnCofigCreateReqDto 预警阈值新增参数
     */
    @PostMapping
    @ApiOperation(value = "新增预警阈值设置", notes = "新增预警阈值设置")
    RestResponse<Long> addMemberWarnCofig(@RequestBody @Valid MemberWarnCofigCreateReqDto memberWarnCofigCreateReqDto);

    /**
     * 编辑预警阈值设置/v1/memberWarnCofig
     *
     * @param id                          预警阈值ID
     * @param memberWarnCofigUpdateReqDto 预警阈值更新参数
     */
    @PutMapping(value = "/{id}")
    @ApiOperation(value = "编辑预警阈值设置", notes = "编辑预警阈值设置")
    RestResponse<Void> modifyMemberWarnCofig(@PathVariable("id") Long id, @RequestBody @Valid MemberWarnCofigUpdateReqDto memberWarnCofigUpdateReqDto);

    /**
     * 删除预警阈值设置/v1/memberWarnCofig
     *
     * @param id 预警阈值ID
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除预警阈值设置", notes = "删除预警阈值设置")
    RestResponse<Void> deleteMemberWarnCofig(@PathVariable("id") Long id);
}
