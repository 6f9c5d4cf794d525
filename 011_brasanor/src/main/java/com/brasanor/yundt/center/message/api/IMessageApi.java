package com.brasanor.yundt.center.message.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.dto.request.EventMsgReqDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageNotifyDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 类功能：消息发送接口
 *
 */
@Api(tags = "消息中心：消息发送服务")
@FeignClient(name = "${yundt.cube.center.message.api.name:yundt-cube-center-message}", path = "/v1/message", url = "${yundt.cube.center.message.api:}", contextId = "com-brasanor-yundt-center-message-api-IMessageApi")
public interface IMessageApi {

    /**
     * 发送消息
     *
     * @param messageReqDto
     * @throws InterruptedException
     */
    @ApiOperation(value = "发送消息", notes = "发送消息")
    @PostMapping(value = "",produces=MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> send(@Valid @RequestBody MessageReqDto messageReqDto) throws InterruptedException;


    /**
     * 发送延时消息
     *
     * @param seconds       延时多少秒
     * @param messageReqDto 消息发送请求Dto
     * @return
     */
    @ApiOperation(value = "发送延时消息", notes = "发送延时消息，seconds：延时多少秒 \t\n messageReqDto：消息发送请求Dto")
    @PostMapping(value = "/delay/{seconds}",produces=MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> sendDelay(@PathVariable("seconds") int seconds, @Valid @RequestBody MessageReqDto messageReqDto);
    /**
     * 发送短信
     *
     * @param messageReqDto
     * @throws InterruptedException
     */
    @ApiOperation(value = "发送短信", notes = "发送短信")
    @PostMapping(value = "/sms",produces=MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> sendSms(@Valid @RequestBody MessageReqDto messageReqDto) throws InterruptedException;

    /**
     * 发送邮件
     *
     * @param messageReqDto
     * @throws InterruptedException
     */
    @ApiOperation(value = "发送邮件", notes = "发送邮件")
    @PostMapping(value = "/mail",produces=MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> sendMail(@Valid @RequestBody MessageReqDto messageReqDto) throws InterruptedException;

    /**
     * 发送站内信
     *
     * @param messageReqDto
     * @throws InterruptedException
     */
    @ApiOperation(value = "发送站内信", notes = "发送站内信")
    @PostMapping(value = "/in-mail",produces=MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> sendInMail(@Valid @RequestBody MessageReqDto messageReqDto) throws InterruptedException;

    /**
     * 消息状态通知
     *
     * @param messageNotifyDto
     * @return
     */
    @ApiOperation(value = "消息状态通知", notes = "消息状态通知")
    @PutMapping(value = "/notify",produces=MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> notify(@Valid @RequestBody MessageNotifyDto messageNotifyDto);

    /**
     * 发送微信模板消息
     *
     * @param messageReqDto
     * @throws InterruptedException
     */
    @ApiOperation(value = "发送微信模板消息", notes = "发送微信模板消息")
    @PostMapping(value = "/wechat",produces=MediaType.APPLICATION_JSON_VALUE,consumes= "application/json;charset=utf-8")
    RestResponse<Void> sendWeChat(@Valid @RequestBody MessageReqDto messageReqDto) throws InterruptedException;

    /**
     * 发送APP消息
     *
     * @param messageReqDto
     * @throws InterruptedException
     */
    @ApiOperation(value = "发送APP消息", notes = "发送APP消息")
    @PostMapping(value = "/app",produces=MediaType.APPLICATION_JSON_VALUE,consumes= "application/json;charset=utf-8")
    RestResponse<Void> sendApp(@Valid @RequestBody MessageReqDto messageReqDto) throws InterruptedException;

    /**
     * 发送事件消息
     *
     * @param eventMsgReqDto
     * @return
     * @throws InterruptedException
     */
    @ApiOperation(value = "发送事件消息", notes = "发送事件消息")
    @PostMapping(value = "/eventMsg",produces=MediaType.APPLICATION_JSON_VALUE,consumes= "application/json;charset=utf-8")
    RestResponse<Void> sendEventMsg(@Valid @RequestBody EventMsgReqDto eventMsgReqDto) throws InterruptedException;

    @ApiOperation(value = "发送微信企业号消息", notes = "发送微信企业号消息")
    @PostMapping(value = "/wechat-company",produces=MediaType.APPLICATION_JSON_VALUE,consumes= "application/json;charset=utf-8")
    RestResponse<Void> sendWeChatCompany(@Valid @RequestBody MessageReqDto messageReqDto);
}
