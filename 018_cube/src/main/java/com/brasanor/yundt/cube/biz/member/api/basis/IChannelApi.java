/*
 * Feign client for creating, editing and deleting channel records under /v1/channel on the member
 * service. Create posts a validated body and gets a Long back; edit and delete target one channel
 * by its path id.
 */
package com.brasanor.yundt.cube.biz.member.api.basis;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.ChannelCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.ChannelUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value="${yundt.cube.center.member.api.name:yundt-cube-center-member}", path="/v1/channel", contextId = "com-brasanor-yundt-cube-biz-member-api-basis-IChannelApi", url = "${yundt.cube.center.member.api:}")
@Api(tags="会员中心：渠道管理信息")
public interface IChannelApi {

    @PostMapping
    @ApiOperation(value = "新增渠道管理信息", notes = "新增渠道管理信息")
    public RestResponse<Long> addChannel(
            @RequestBody @Valid ChannelCreateReqDto channelCreateReqDto) ;

    /**
     * The path id selects the channel and the body holds the new values. Both are required, and
     * nothing but an empty RestResponse comes back.
     */
    @PutMapping("/{id}")
    @ApiOperation(value = "编辑渠道管理信息", notes = "编辑渠道管理信息")
    public RestResponse<Void> modifyChannel(
            @PathVariable(value = "id") Long id,
            @RequestBody @Valid ChannelUpdateReqDto channelUpdateReqDto) ;

    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除渠道管理信息", notes = "删除渠道管理信息")
    public RestResponse<Void> deleteChannel(
            @PathVariable(value = "id") Long id) ;

}
