/*
 * Declares a Feign client for creating, editing and deleting WeChat tags at the member center's
 * /v1/wechat/tag path. It uses the same configurable service name and base URL as the other WeChat
 * clients. Operations share one base path and differ by HTTP verb: POST creates, PUT edits and
 * DELETE with an ID in the path removes.
 */
package com.brasanor.yundt.cube.biz.member.api.wechat;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.wechat.dto.request.WechatTagAddReqDto;
import com.brasanor.yundt.cube.biz.member.api.wechat.dto.request.WechatTagUpdateReqDto;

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
 * 微信标签API
 */
@Api(tags = "会员中心：微信标签")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-wechat-IWechatTagApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/wechat/tag", url = "${yundt.cube.center.member.api:}")
public interface IWechatTagApi {

    @PostMapping
    @ApiOperation(value = "创建微信标签", notes = "创建微信标签")
    RestResponse<Void> addTag(@Valid @RequestBody WechatTagAddReqDto wechatTagAddReqDto);

    /**
     * Sends the edited tag as a JSON body to the base path with PUT, validated the same way as
     * addTag.
     */
    @PutMapping
    @ApiOperation(value = "编辑微信标签", notes = "编辑微信标签")
    RestResponse<Void> edit(@Valid @RequestBody WechatTagUpdateReqDto wechatTagUpdateReqDto);

    /**
     * The ID is placed into the {id} path segment, so an ID of 42 becomes DELETE
     * /v1/wechat/tag/42.
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除微信标签", notes = "删除微信标签")
    RestResponse<Void> deteleWechatTag(@NotNull(message = "id不能为空") @PathVariable("id") Long id);

}
