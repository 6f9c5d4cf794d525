/*
 * Declares a Feign client for customised message template management under
 * /v1/messageTemplate/ext. It covers batch enable, disable and delete by id list, and adding or
 * updating plain and WeChat templates. It also syncs a list of raw WeChat templates. Every call
 * returns a RestResponse with no payload. Methods that share a name are overloads told apart by
 * the body DTO type, and each overload maps to a different path.
 */
package com.brasanor.bestore.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.dto.WechatRawMessageTemplateDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageTemplateReqDto;
import com.brasanor.yundt.center.message.api.dto.request.WechatMessageTemplateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 定制服务：消息模板操作接口
 *
 */
@Api(tags = "消息中心：消息模板定制API")
@FeignClient(contextId = "com-brasanor-bestore-api-IMessageTemplateExtApi", name = "${yundt.cube.center.message.api.name:yundt-cube-center-message}", url = "${yundt.cube.center.message.api:}", path = "/v1/messageTemplate/ext")
public interface IMessageTemplateExtApi {
	
	/**
	 * The ids travel as a JSON array in the body, not in the path; enableBatch, disableBatch and
	 * deleteBatch all take the same shape.
	 */
	@PutMapping(value = "/enable", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "批量启用消息模板", notes = "批量启用消息模板")
	RestResponse<Void> enableBatch(@Valid @RequestBody List<Long> ids);

	@PutMapping(value = "/disable", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "批量禁用消息模板", notes = "批量禁用消息模板")
	RestResponse<Void> disableBatch(@Valid @RequestBody List<Long> ids);

	/**
	 * The ids are sent as a request body on an HTTP DELETE.
	 */
	@DeleteMapping(value = "/delete", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "批量删除消息模板", notes = "批量删除消息模板")
	RestResponse<Void> deleteBatch(@Valid @RequestBody List<Long> ids);

	@PostMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "新增模板", notes = "新增模板:建议使用/v1/template")
	RestResponse<Void> add(@Valid @RequestBody MessageTemplateReqDto request);

	@PostMapping(value = "/wechat", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "新增微信公众号模板", notes = "新增微信公众号模板")
	RestResponse<Void> add(@RequestBody WechatMessageTemplateReqDto request);

	/**
	 * The template id comes from the path while the new field values come from the body.
	 */
	@PutMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "修改模板", notes = "修改模板")
	RestResponse<Void> update(@PathVariable(name = "id") Long id, @Valid @RequestBody MessageTemplateReqDto request);
	
	/**
	 * Shares the update name with the overload above but targets the /wechat/{id} path with a
	 * WeChat template body.
	 */
	@PutMapping(value = "/wechat/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "修改微信消息模板", notes = "修改微信消息模板")
	RestResponse<Void> update(@PathVariable(name = "id") Long id,@Valid @RequestBody WechatMessageTemplateReqDto request);
	
	
	@PostMapping(value = "/wechat/sync", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "同步微信消息模板", notes = "同步微信消息模板")
	RestResponse<Void> syncWechatMessageTemplate(@RequestBody List<WechatRawMessageTemplateDto> templates);

	
}
