/*
 * Declares a one-method OpenFeign client that updates a member base configuration by id under
 * /v1/newMemberConfig. Its url is read from brasanor.yundt.cube.biz.member.api, not from the
 * yundt.cube.center.member.api key the warning clients use. Each key must therefore be set on its
 * own to pin a fixed address.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.NewMemberConfigUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 会员基础配置
 * </p>
 * @Package: com.brasanor.yundt.cube.biz.member.api
 */
@Api(tags = "会员中心：会员基础配置")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/newMemberConfig", url= "${brasanor.yundt.cube.biz.member.api:}")
public interface INewMemberConfigApi{


    @PutMapping("/{id}")
    @ApiOperation(value = "根据指定id修改会员基础配置", notes = "根据指定id修改会员基础配置")
    RestResponse<Void> modifyMemberConfig(@NotNull(message = "id不能为空")@PathVariable("id") Long id, @RequestBody @Valid NewMemberConfigUpdateReqDto newMemberConfigUpdateReqDto);

}
