/*
 * Declares a Feign client that manages configuration items for member personal information at
 * /v1/member/personalInfo/config. Items are added with a POST, and edited, switched in status and
 * deleted by id. The status change puts both the id and the new status in the path rather than in
 * a body. Add and edit share one request DTO, which @Valid checks.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberPersonalInfoConfigReqDto;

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
 * Like the operate-log client, this uses the retail-center-member default name and the brasanor url
 * key.
 */
@Api(tags = "会员中心：会员个性信息配置")
@FeignClient(name = "${yundt.cube.center.member.api.name:retail-center-member}", path = "/v1/member/personalInfo/config", url = "${brasanor.yundt.cube.biz.member.api:}")
public interface IMemberPersonalInfoConfigApi {

    /**
     * Posts the new item to the base path. The response carries no data, so this call returns no
     * id for the new item.
     */
    @PostMapping
    @ApiOperation(value = "新增会员个性信息项", notes = "新增会员个性信息项")
    RestResponse<Void> addConfig(@Valid @RequestBody MemberPersonalInfoConfigReqDto reqDto);

    /**
     * Sends the full DTO again for the edit, keyed by the id in the path.
     */
    @PutMapping("/{id}")
    @ApiOperation(value = "编辑会员个性信息项", notes = "编辑会员个性信息项")
    RestResponse<Void> modifyConfig(@PathVariable(name = "id") Long id, @Valid @RequestBody MemberPersonalInfoConfigReqDto reqDto);

    /**
     * Both values go in the path: id 5 and status 1, for example, give PUT
     * /v1/member/personalInfo/config/5/status/1.
     */
    @PutMapping("/{id}/status/{status}")
    @ApiOperation(value = "更新会员性信息项状态", notes = "更新会员性信息项状态")
    RestResponse<Void> modifyConfigStatus(@PathVariable(name = "id") Long id, @PathVariable(name = "status") Integer status);

    /**
     * Removes one item by id. It uses value = "id" where the other calls use name; the two are
     * aliases in Spring's PathVariable.
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "根据id删除个性信息项配置", notes = "根据id删除个性信息项配置")
    RestResponse<Void> removeConfigById(@PathVariable(value = "id") Long id);

}
