/*
 * Declares a Feign client for the message center's extended sending endpoints under
 * /v1/message/ext. Each method posts one MessageReqExtDto as a JSON body and gets back a
 * RestResponse with no payload. The service name and base URL come from properties; the url
 * property defaults to empty, so the client is resolved by service name. @Valid asks for bean
 * validation of the request body.
 */
package com.brasanor.bestore.api;

import com.brasanor.bestore.api.dto.request.MessageReqExtDto;
import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * MessageExtApi定制
 *
 */
@Api(tags = "消息中心：消息拓展发送服务")
@FeignClient(contextId = "com-brasanor-bestore-api-IMessageExtApi", name = "${yundt.cube.center.message.api.name:yundt-cube-center-message}", path = "/v1/message/ext", url = "${yundt.cube.center.message.api:}")
public interface IMessageExtApi {
	
	/**
	 * The empty value maps this call to the base path itself.
	 */
	@PostMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "发送消息", notes = "发送消息")
	RestResponse<Void> send(@Valid @RequestBody MessageReqExtDto request) throws InterruptedException;

	@PostMapping(value = "/sms", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "发送短信", notes = "发送短信")
	RestResponse<Void> sendSms(@Valid @RequestBody MessageReqExtDto request) throws InterruptedException;

	@PostMapping(value = "/in-mail", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "发送站内信", notes = "发送站内信")
	RestResponse<Void> sendInMail(@Valid @RequestBody MessageReqExtDto request) throws InterruptedException;

	/**
	 * Unlike the three calls above, this one and sendApp state the request content type explicitly
	 * as JSON with a UTF-8 charset.
	 */
	@PostMapping(value = "/wechat", consumes = "application/json;charset=utf-8",
			produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "发送微信模板消息", notes = "发送微信模板消息")
	RestResponse<Void> sendWeChat(@Valid @RequestBody MessageReqExtDto request) throws InterruptedException;

	@PostMapping(value = "/app", consumes = "application/json;charset=utf-8",
			produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "发送APP消息", notes = "发送APP消息")
	RestResponse<Void> sendApp(@Valid @RequestBody MessageReqExtDto request) throws InterruptedException;
}
