/*
 * Declares a Feign client for the member service's base settings for points and growth values
 * under /v1/memberPointGrowthConfig. It lists all settings, edits one or many, and reads one by
 * id. Its url comes from the same property key as the third-party login client, while its service
 * name keeps the biz-center-member default. Reads return response DTOs, and edits send request
 * DTOs.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberPointGrowthConfigReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberPointGrowthConfigRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;

@Api(tags = "会员中心：会员积分和成长值基础配置")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberPointGrowthConfig", url = "${brasanor.yundt.cube.biz.member.api:}")
public interface IMemberPointGrowthConfigApi {

    /**
     * Lists all settings with a PUT to the base path and no arguments.
     */
    @PutMapping
    @ApiOperation(value = "查询所有的积分和成长值配置信息", notes = "查询所有的积分和成长值配置信息")
    RestResponse<List<MemberPointGrowthConfigRespDto>> queryPointGrowthConfigs();

    /**
     * The DTO parameter carries no annotation. Spring Cloud OpenFeign treats a single unannotated
     * parameter as the request body, so the DTO is posted to /edit.
     */
    @PostMapping("/edit")
    @ApiOperation(value = "修改基础配置", notes = "修改基础配置")
    RestResponse<Void> modifyPointGrowthConfig(MemberPointGrowthConfigReqDto addMember);

    /**
     * The list is likewise unannotated, so the whole list becomes the body posted to /batch/edit.
     */
    @PostMapping("/batch/edit")
    @ApiOperation(value = "批量修改", notes = "批量修改")
    RestResponse<Void> modifyPointGrowthConfigs(List<MemberPointGrowthConfigReqDto> addMember);

    @GetMapping("/{id}")
    @ApiOperation(value = "根据id获取配置", notes = "根据id获取配置")
    RestResponse<MemberPointGrowthConfigRespDto> queryPointGrowthConfig(@NotNull(message = "ID不能为空") @PathVariable("id") Long id);
}
