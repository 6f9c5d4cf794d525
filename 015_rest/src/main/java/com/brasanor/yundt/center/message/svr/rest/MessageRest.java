/*
 * Accepts message sending and message queries under /v1/message. Every send variant and notify
 * forward their DTO to messageApi, while paged listing and the in-mail status lookup go to
 * messageQueryApi. Results pass back unchanged. An InterruptedException raised by a delegate
 * propagates out of the matching method without being caught. Both beans are looked up by explicit
 * name, so the bean definitions must keep those names.
 */
package com.brasanor.yundt.center.message.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.IMessageApi;
import com.brasanor.yundt.center.message.api.dto.request.EventMsgReqDto;
import com.brasanor.yundt.center.message.api.dto.request.InMailStatusReqDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageNotifyDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageReqDto;
import com.brasanor.yundt.center.message.api.dto.response.InMailStatusRespDto;
import com.brasanor.yundt.center.message.api.dto.response.MessageRespDto;
import com.brasanor.yundt.center.message.api.query.IMessageQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 消息服务实现类
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/v1/message")
public class MessageRest implements IMessageApi, IMessageQueryApi {

  @Resource(name = "messageApi")
  private IMessageApi messageApi;

  @Resource(name = "messageQueryApi")
  private IMessageQueryApi messageQueryApi;

  /**
   * If the body fails bean validation, the request is rejected before messageApi.send is invoked.
   * An InterruptedException from the delegate is rethrown to the caller.
   */
  @Override
  public RestResponse<Void> send(@Valid @RequestBody MessageReqDto messageReqDto)
      throws InterruptedException {
    return messageApi.send(messageReqDto);
  }

  /**
   * seconds is bound to a primitive int, so it can never be null here, and its value is passed on
   * to sendDelay without any range check.
   */
  @Override
  @Deprecated
  public RestResponse<Void> sendDelay(
      @PathVariable(value = "seconds") int seconds,
      @Valid @RequestBody MessageReqDto messageReqDto) {
    return messageApi.sendDelay(seconds, messageReqDto);
  }

  @Override
  public RestResponse<Void> sendSms(@Valid @RequestBody MessageReqDto messageReqDto)
      throws InterruptedException {
    return messageApi.sendSms(messageReqDto);
  }

  @Override
  public RestResponse<Void> sendMail(@Valid @RequestBody MessageReqDto messageReqDto)
      throws InterruptedException {
    return messageApi.sendMail(messageReqDto);
  }

  @Override
  public RestResponse<Void> sendInMail(@Valid @RequestBody MessageReqDto messageReqDto)
      throws InterruptedException {
    return messageApi.sendInMail(messageReqDto);
  }

  @Override
  public RestResponse<Void> sendWeChat(@Valid @RequestBody MessageReqDto messageReqDto)
      throws InterruptedException {
    return messageApi.sendWeChat(messageReqDto);
  }

  @Override
  public RestResponse<Void> sendApp(@Valid @RequestBody MessageReqDto messageReqDto)
      throws InterruptedException {
    return messageApi.sendApp(messageReqDto);
  }

  @Override
  public RestResponse<Void> notify(@Valid @RequestBody MessageNotifyDto messageNotifyDto) {
    return messageApi.notify(messageNotifyDto);
  }

  /**
   * Unlike the other paged queries here, pageNum and pageSize are required and have no defaults,
   * so a request missing either one fails binding before messageQueryApi is called.
   */
  @Override
  public RestResponse<PageInfo<MessageRespDto>> queryByPage(
      @RequestParam(name = "filter", required = false) String filter,
      @RequestParam(value = "pageNum") Integer pageNum,
      @RequestParam(value = "pageSize") Integer pageSize) {
    return messageQueryApi.queryByPage(filter, pageNum, pageSize);
  }

  @Override
  public RestResponse<Void> sendEventMsg(@Valid @RequestBody EventMsgReqDto eventMsgReqDto)
      throws InterruptedException {
    return messageApi.sendEventMsg(eventMsgReqDto);
  }

  @Override
  public RestResponse<Void> sendWeChatCompany(MessageReqDto messageReqDto) {
    return messageApi.sendWeChatCompany(messageReqDto);
  }

  /**
   * Although this is a read, it takes a validated request body rather than query parameters, and
   * the body goes to messageQueryApi unchanged.
   */
  @Override
  public RestResponse<InMailStatusRespDto> queryInMailStatus(
      @Valid @RequestBody InMailStatusReqDto inMailStatusReqDto) {
    return messageQueryApi.queryInMailStatus(inMailStatusReqDto);
  }

  /**
   * Criteria are bound into a MessageQueryReqDto from query parameters, and missing paging values
   * default to page 1 and size 10, unlike queryByPage above.
   */
  @Override
  public RestResponse<PageInfo<MessageRespDto>> queryPage(
      @SpringQueryMap MessageQueryReqDto messageQueryReqDto,
      @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
      @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
    return messageQueryApi.queryPage(messageQueryReqDto, pageNum, pageSize);
  }
}
