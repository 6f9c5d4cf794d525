package com.brasanor.yundt.center.message.api;

import com.brasanor.yundt.center.message.api.dto.WechatRawMessageTemplateDto;
import com.brasanor.yundt.center.message.api.dto.request.WechatMessageTemplateReqDto;
import java.util.List;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.dto.request.MessageTemplateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 类功能：消息模板接口
 *
 */
@Api(tags = "消息中心：消息模板管理服务")
@FeignClient(name = "${yundt.cube.center.message.api.name:yundt-cube-center-message}", path = "/v1/template", url = "${yundt.cube.center.message.api:}", contextId = "com-brasanor-yundt-center-message-api-IMessageTemplateApi")
public interface IMessageTemplateApi {

    /**
     * 新增消息模板
     *
     * @param messageTemplateReqDto
     * @return
     */
    @ApiOperation(value = "新增消息模板", notes = "新增消息模板")
    @PostMapping(value = "",produces=MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Long> add(@Valid @RequestBody MessageTemplateReqDto messageTemplateReqDto);

    /**
     * 根据消息模板Id修改模板
     *
     * @param id
     * @param messageTemplateReqDto
     * @return
     */
    @ApiOperation(value = "根据消息模板Id修改模板", notes = "根据消息模板Id修改模板")
    @PutMapping(value = "/{id}",produces=MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> update(@PathVariable("id") Long id, @Valid @RequestBody MessageTemplateReqDto messageTemplateReqDto);

    /**
     * 根据消息模板Id修改模板
     *
     * @param messageTemplateReqDto
     * @return
     */
    @ApiOperation(value = "根据消息模板Id修改模板", notes = "根据消息模板Id修改模板")
    @PutMapping(value = "",produces=MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> update(@Valid @RequestBody MessageTemplateReqDto messageTemplateReqDto);

    /**
     * 根据消息模板Id删除模板
     *
     * @param id
     * @return
     */
    @ApiOperation(value = "根据消息模板Id删除模板", notes = "根据消息模板Id删除模板")
    @DeleteMapping(value = "/{id}",produces=MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> delete(@PathVariable("id") Long id);

    /**
     * 绑定供应商模板
     *
     * @param id
     */
    @ApiOperation(value = " 绑定供应商模板", notes = " 绑定供应商模板，id：消息模板id \n\t providerTplCode：供应商模板编码")
    @PutMapping(value = "/{id}/tplCode/{providerTplCode}",produces=MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> bindProviderTplCode(@PathVariable("id") Long id, @PathVariable("providerTplCode") String providerTplCode);

    /**
     * 修改消息模板状态:0是待启用，3是禁用，4是启用
     *
     * @param id
     */
    @ApiOperation(value = " 修改消息模板状态", notes = "修改消息模板状态:0是待启用，3是禁用，4是启用")
    @PutMapping(value = "/{id}/status",produces=MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> modifyStatus(@PathVariable("id") Long id, @RequestParam("status") Integer status);
    
    /**
     * 新增并关联事件
     * @param messageTemplateReqDto
     * @return
     */
    @ApiOperation(value = " 新增并关联事件", notes = "新增并关联事件")
    @PostMapping(value = "/relate/event",produces=MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Long> addAndRelateEvent(@RequestBody MessageTemplateReqDto messageTemplateReqDto,
    		@RequestParam("eventId") Long eventId, @RequestParam("targetChannels") String targetChannels);

    @ApiOperation(value = "批量删除消息模板", notes = "ids为逗号分隔的消息模板id")
    @DeleteMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> remove(@RequestParam("ids") String ids);

    @ApiOperation(value = "批量启用消息模板", notes = "批量启用消息模板")
    @PutMapping(value = "/enable", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> enableBatch(@Valid @RequestBody List<Long> ids);

    @ApiOperation(value = "批量禁用消息模板", notes = "批量禁用消息模板")
    @PutMapping(value = "/disable", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> disableBatch(@Valid @RequestBody List<Long> ids);

    @ApiOperation(value = "批量删除消息模板", notes = "批量删除消息模板")
    @DeleteMapping(value = "/delete", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> deleteBatch(@Valid @RequestBody List<Long> ids);

    @ApiOperation(value = "新增微信消息模板", notes = "新增微信消息模板")
    @PostMapping(value = "/wechat", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> add(@Valid @RequestBody WechatMessageTemplateReqDto messageTemplateReqDto);

    @ApiOperation(value = "修改微信消息模板", notes = "修改微信消息模板")
    @PutMapping(value = "/wechat/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> update(@PathVariable("id") Long id, @Valid @RequestBody WechatMessageTemplateReqDto messageTemplateReqDto);

    @ApiOperation(value = "同步微信公众号消息模板", notes = "同步微信公众号消息模板")
    @PostMapping(value = "/wechat/sync", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> syncWechatMessageTemplate(@RequestBody List<WechatRawMessageTemplateDto> rawTemplateList);
}
