/*
 * Feign client for message templates under /v2/message-template: add with a validated body
 * returning a Long, plus delete and update addressed by the template id in the path. Each method
 * maps to one HTTP request whose reply is wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.marketing.api.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.dto.request.MessageTemplateReqDto;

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
 * Resolves the host from the same service-name and url properties as the other marketing clients,
 * and the empty PostMapping value below targets the base path itself. Delete and update both bind
 * the placeholder named atId. Renaming the Java parameters is harmless, but the name strings must
 * keep matching {atId}, and NotNull declares that the id may not be null.
 */
@Api(tags = "营销中心：消息模版服务")
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v2/message-template", url = "${yundt.cube.center.marketing.api:}")
public interface IMessageTemplateApi {
    /**
     * 增加消息模版.
     *
     * @param messageTemplateReqDto a message template req dto
     * @return the rest response
     */
    @PostMapping("")
    @ApiOperation(value = "增加消息模版", notes = "增加消息模版")
    RestResponse<Long> addMessageTemplate(@Valid @RequestBody MessageTemplateReqDto messageTemplateReqDto);

    /**
     * 删除消息模版.
     *
     * @return the rest response
     */
    @DeleteMapping("/{atId}")
    @ApiOperation(value = "根据消息模板ID删除消息模版", notes = "根据消息模版ID删除消息模版")
    RestResponse<Void> deleteMessageTemplate(@NotNull(message = "ID不允许为空") @PathVariable(name = "atId") final Long id);

    /**
     * 修改消息模版.
     *
     * @param atId a id
     * @param messageTemplateReqDto a message template req dto
     * @return the rest response
     */
    @PutMapping("/{atId}")
    @ApiOperation(value = "根据消息模版ID更新消息模版", notes = "根据消息模版ID更新消息模版")
    RestResponse<Void> modifyActivityTemplate(@NotNull(message = "ID不允许为空") @PathVariable(name = "atId") final Long atId, @Valid @RequestBody MessageTemplateReqDto messageTemplateReqDto);
}
