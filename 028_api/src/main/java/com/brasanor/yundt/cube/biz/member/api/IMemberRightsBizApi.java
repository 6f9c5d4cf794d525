package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.RightsDefineBizAddReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.RightsDefineBizDelReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.RightsDefineBizModReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.RightsDefineBizModifyReqDto;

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
 * 会员权益Api
 *
 */
@Api(tags = "会员中心：权益操作")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path="/v1/memberRights",  url = "${yundt.cube.center.member.api:}")
public interface IMemberRightsBizApi {

    /**
     * 新增权益定义
     *
     * @param rightsDefineBizAddReqDto
     * @return
     */
    @PostMapping(value = "/")
    @ApiOperation(value = "新增权益定义/新增权益", notes = "新增权益定义/新增权益定义")
    RestResponse<Long> save(@Valid @RequestBody RightsDefineBizAddReqDto rightsDefineBizAddReqDto);

    /**
     * 根据id编辑
     *
     * @param id
     * @param rightsDefineBizModifyReqDto
     * @return
     */
    @PutMapping(value = "/{id}")
    @ApiOperation(value = "编辑权益", notes = "编辑权益")
    RestResponse<Long> edit(@NotNull(message = "id不能为空") @PathVariable(value = "id") Long id,
                            @Valid @RequestBody RightsDefineBizModifyReqDto rightsDefineBizModifyReqDto);

    /**
     * 批量删除权益接口
     */
    @ApiOperation(value = "批量删除权益接口", notes = "批量删除权益接口")
    @DeleteMapping(value = "/")
    RestResponse<Void> batchDelete(@RequestBody RightsDefineBizDelReqDto rightsDefineBizDelReqDto);

    /**
     * 批量批量展示/屏蔽权益接口
     */
    @ApiOperation(value = "批量批量展示/屏蔽权益接口", notes = "批量批量展示/屏蔽权益接口")
    @PutMapping(value = "/")
    RestResponse<Void> batchEdit(@RequestBody RightsDefineBizModReqDto rightsDefineBizModReqDto);
}
