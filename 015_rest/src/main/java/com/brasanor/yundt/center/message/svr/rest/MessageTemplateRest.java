/*
 * Exposes message-template operations under /v1/template by forwarding each call unchanged to one
 * of two injected services. The add, update, delete, status, batch, event-binding and WeChat-sync
 * calls go to the IMessageTemplateApi bean, and every lookup goes to the IMessageTemplateQueryApi
 * bean. The controller keeps no state of its own beyond those two references. Its only checks are
 * the Bean Validation triggered by @Valid and Spring's handling of required parameters, so each
 * RestResponse is exactly what the delegate returns. Paging endpoints fill in page 1 and 10 rows
 * when the client omits those values.
 */
package com.brasanor.yundt.center.message.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.IMessageTemplateApi;
import com.brasanor.yundt.center.message.api.dto.WechatRawMessageTemplateDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageTemplateQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.request.MessageTemplateReqDto;
import com.brasanor.yundt.center.message.api.dto.request.RawMessageTemplateQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.request.WechatMessageTemplateReqDto;
import com.brasanor.yundt.center.message.api.dto.response.MessageTemplateReplaceRespDto;
import com.brasanor.yundt.center.message.api.dto.response.MessageTemplateRespDto;
import com.brasanor.yundt.center.message.api.dto.response.MsgTypeEnumRespDto;
import com.brasanor.yundt.center.message.api.query.IMessageTemplateQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>消息模板的rest服务</p>
 *
 */
@RestController
@RequestMapping("/v1/template")
public class MessageTemplateRest implements IMessageTemplateApi, IMessageTemplateQueryApi {

    @Resource
    private IMessageTemplateApi messageTemplateApi;

    /**
     * Target of every read-only call, resolved the same way as the field above.
     */
    @Resource
    private IMessageTemplateQueryApi messageTemplateQueryApi;

    /**
     * The body is validated before delegation, so a constraint failure rejects the request without
     * calling the service. The Long returned is whatever the service produces.
     */
    @Override
    public RestResponse<Long> add(@Valid @RequestBody MessageTemplateReqDto messageTemplateReqDto) {
        return messageTemplateApi.add(messageTemplateReqDto);
    }

    /**
     * 该方法已废弃
     */
    @Deprecated
    @Override
    public RestResponse<Void> update(@PathVariable("id") Long id, @Valid @RequestBody MessageTemplateReqDto messageTemplateReqDto) {
        // Still forwards both the path id and the validated body, so the deprecation marks the
        // method for callers but changes no behaviour.
        return messageTemplateApi.update(id, messageTemplateReqDto);
    }

    /**
     * Body-only overload: unlike the deprecated variant, no path id is passed, so the delegate
     * receives just the validated DTO.
     */
    @Override
    public RestResponse<Void> update(@Valid @RequestBody MessageTemplateReqDto messageTemplateReqDto) {
        return messageTemplateApi.update(messageTemplateReqDto);
    }

    /**
     * 该方法已废弃
     */
    @Deprecated
    @Override
    public RestResponse<Void> delete(@PathVariable("id") Long id) {
        // The deprecated single delete still reaches the service, with the id taken from the path.
        return messageTemplateApi.delete(id);
    }

    /**
     * The ids string is passed through unparsed, and this layer does no splitting or format check
     * on it.
     */
    @Override
    public RestResponse<Void> remove(String ids) {
        return messageTemplateApi.remove(ids);
    }

    /**
     * Both path segments are forwarded as they arrive; providerTplCode is neither trimmed nor
     * validated here.
     */
    @Override
    public RestResponse<Void> bindProviderTplCode(@PathVariable("id") Long id, @PathVariable("providerTplCode") String providerTplCode) {
        return messageTemplateApi.bindProviderTplCode(id, providerTplCode);
    }

    /**
     * status is a required query parameter, so a request without it is rejected by Spring before
     * the service is called.
     */
    @Override
    public RestResponse<Void> modifyStatus(@PathVariable("id") Long id, @RequestParam("status") Integer status) {
        return messageTemplateApi.modifyStatus(id, status);
    }

    @Override
    public RestResponse<MessageTemplateRespDto> queryById(@PathVariable("id") Long id) {
        return messageTemplateQueryApi.queryById(id);
    }

    /**
     * filter is optional and can reach the service as null. A call that sends only pageSize=20
     * asks for page 1 with 20 rows.
     */
    @Override
    public RestResponse<PageInfo<MessageTemplateRespDto>> queryByPage(
            @RequestParam(name = "filter", required = false) String filter,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return messageTemplateQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<MessageTemplateRespDto>> queryPage(@SpringQueryMap MessageTemplateQueryReqDto messageTemplateQueryReqDto,
                                                                    @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                    @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return messageTemplateQueryApi.queryPage(messageTemplateQueryReqDto, pageNum, pageSize);
    }

    /**
     * Unlike the other paging endpoints, no defaultValue is declared on these parameters here.
     */
    @Override
    public RestResponse<PageInfo<MsgTypeEnumRespDto>> getMsgTypeListOfPage(Integer pageNum, Integer pageSize) {
        return messageTemplateQueryApi.getMsgTypeListOfPage(pageNum, pageSize);
    }

    @Override
    public RestResponse<List<MsgTypeEnumRespDto>> getMsgTypeList() {
        return messageTemplateQueryApi.getMsgTypeList();
    }

    @Override
    public RestResponse<Map<String, String>> queryMessageVariables() {
        return messageTemplateQueryApi.queryMessageVariables();
    }

    @Override
    public RestResponse<Long> addAndRelateEvent(@RequestBody MessageTemplateReqDto messageTemplateReqDto,
                                                @RequestParam("eventId") Long eventId,
                                                @RequestParam("targetChannels") String targetChannels) {
        return messageTemplateApi.addAndRelateEvent(messageTemplateReqDto, eventId, targetChannels);
    }

    /**
     * The whole id list goes to the service in one call, and an empty list is forwarded as it is.
     */
    @Override
    public RestResponse<Void> enableBatch(@RequestBody @Valid List<Long> ids) {
        return messageTemplateApi.enableBatch(ids);
    }

    @Override
    public RestResponse<Void> disableBatch(@RequestBody @Valid List<Long> ids) {
        return messageTemplateApi.disableBatch(ids);
    }

    /**
     * The deprecated batch delete still reaches the service with the full id list.
     */
    @Deprecated
    @Override
    public RestResponse<Void> deleteBatch(@RequestBody @Valid List<Long> ids) {
        return messageTemplateApi.deleteBatch(ids);
    }

    /**
     * Second add overload, taking a WeChat template DTO; it returns Void rather than the Long of
     * the generic add.
     */
    @Override
    public RestResponse<Void> add(@RequestBody @Valid WechatMessageTemplateReqDto messageTemplateReqDto) {
        return messageTemplateApi.add(messageTemplateReqDto);
    }

    @Override
    public RestResponse<Void> update(@PathVariable("id") Long id, @RequestBody @Valid WechatMessageTemplateReqDto messageTemplateReqDto) {
        return messageTemplateApi.update(id, messageTemplateReqDto);
    }

    /**
     * Here id is a query parameter, whereas queryById reads it from the path.
     */
    @Override
    public RestResponse<MessageTemplateRespDto> queryRawWechatMessageTemplate(@RequestParam("id") Long id) {
        return messageTemplateQueryApi.queryRawWechatMessageTemplate(id);
    }

    /**
     * This overload takes msgType from the path; the next one binds query parameters onto
     * RawMessageTemplateQueryReqDto instead.
     */
    @Override
    public RestResponse<List<MessageTemplateRespDto>> queryRawMessageTemplate(@PathVariable("msgType") Integer msgType) {
        return messageTemplateQueryApi.queryRawMessageTemplate(msgType);
    }

    @Override
    public RestResponse<List<MessageTemplateRespDto>> queryRawMessageTemplate(@SpringQueryMap RawMessageTemplateQueryReqDto queryReqDto) {
        return messageTemplateQueryApi.queryRawMessageTemplate(queryReqDto);
    }

    @Override
    public RestResponse<Void> syncWechatMessageTemplate(@RequestBody List<WechatRawMessageTemplateDto> rawTemplateList) {
        return messageTemplateApi.syncWechatMessageTemplate(rawTemplateList);
    }

    /**
     * The map built by the query service for this template id is returned without reshaping.
     */
    @Override
    public RestResponse<Map<String, MessageTemplateReplaceRespDto>> queryWechatMessageTemplatePropertyMap(
            @RequestParam("id") Long id) {
        return messageTemplateQueryApi.queryWechatMessageTemplatePropertyMap(id);
    }

    /**
     * Looks a template up by the provider's template code rather than the local id; the code is a
     * required query parameter.
     */
    @Override
    public RestResponse<MessageTemplateRespDto> queryRawMessageTemplateByProviderCode(@RequestParam("providerTplCode") String providerTplCode) {
        return messageTemplateQueryApi.queryRawMessageTemplateByProviderCode(providerTplCode);
    }
}
