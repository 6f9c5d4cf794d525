/*
 * Declares an OpenFeign client for reading message types from the message-center service under
 * /v1/message-type. It shares the service-name and URL placeholders of the other message clients,
 * and its distinct contextId lets it register as a separate client bean. It fetches a type by id,
 * pages through types by filter, and pages through the templates that belong to one type.
 */
package com.brasanor.yundt.center.message.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.dto.request.MessageTypeQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.response.MessageTemplateRespDto;
import com.brasanor.yundt.center.message.api.dto.response.MessageTypeRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 消息类型 查询服务接口
 * </p>
 */
@Api(tags = "消息中心：消息类型管理服务")
@FeignClient(contextId = "com-brasanor-yundt-center-message-api-query-IMessageTypeQueryApi", name = "${yundt.cube.center.message.api.name:yundt-cube-center-message}", path = "/v1/message-type", url = "${yundt.cube.center.message.api:}")
public interface IMessageTypeQueryApi {

    /**
     * Fetches one message type whose id is given as a path segment, wrapped in RestResponse.
     */
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据id查询消息类型详情", notes = "根据id查询消息类型详情")
    RestResponse<MessageTypeRespDto> queryById(@PathVariable("id") Long id);

    @GetMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询消息类型列表", notes = "分页查询消息类型列表")
    RestResponse<PageInfo<MessageTypeRespDto>> queryByPage(@SpringQueryMap MessageTypeQueryReqDto reqDto,
                                                 @RequestParam("pageNum") Integer pageNum,
                                                 @RequestParam("pageSize") Integer pageSize);

    /**
     * 根据消息类型id分页查询消息模板列表
     */
    @GetMapping(value = "/{messageTypeId}/msgTemp", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据消息类型id分页查询消息模板列表", notes = "根据消息类型id分页查询消息模板列表")
    RestResponse<PageInfo<MessageTemplateRespDto>> queryMsgTempByMsgType(@PathVariable("messageTypeId") Long messageTypeId,
                                                               @RequestParam("pageNum") Integer pageNum,
                                                               @RequestParam("pageSize") Integer pageSize);
}
