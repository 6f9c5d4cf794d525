/*
 * Declares a Feign client that reads message templates from the message center service, with every
 * path under /v1/messageTemplate/ext. Its calls fall into three groups. Some read saved templates,
 * through a paged list or a lookup by id. Some read raw templates synced from WeChat and Alipay,
 * by id, by provider code, or as a dropdown list for one message type. Two return lookup maps, one
 * of template variables and one of WeChat field mappings. Each call is a GET whose result comes
 * back wrapped in RestResponse.
 */
package com.brasanor.bestore.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.dto.RawMessageTemplateDto;
import com.brasanor.yundt.center.message.api.dto.response.MessageTemplateReplaceRespDto;
import com.brasanor.yundt.center.message.api.dto.response.MessageTemplateRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 消息模板查询定制API
 * </p>
 *
 */
@FeignClient(
    contextId = "com-brasanor-bestore-api-query-IMessageTemplateExtQueryApi",
    name = "${yundt.cube.center.message.api.name:yundt-cube-center-message}",
    url = "${yundt.cube.center.message.api:}",
    path = "/v1/messageTemplate/ext"
)
@Api(tags = "消息中心：消息模板查询定制API")
public interface IMessageTemplateExtQueryApi {

    /**
     * Takes no arguments and returns the variable table as a plain String-to-String map.
     */
    @GetMapping(value = "/variables", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "查询消息模板设置变量", notes = "查询消息模板设置变量")
    RestResponse<Map<String, String>> queryMessageVariables();

    /**
     * filter is marked optional while pageNum and pageSize are required; the result is a
     * PageHelper PageInfo, which carries the page's rows together with paging totals.
     */
    @ApiOperation(value = "分页查询消息模板", notes = "分页查询消息模板")
    @GetMapping(value = "/list", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<PageInfo<MessageTemplateRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter,
                                                               @RequestParam("pageNum") Integer pageNum,
                                                               @RequestParam("pageSize") Integer pageSize);

    /**
     * The id goes into the path, so queryById(12L) requests GET /v1/messageTemplate/ext/12.
     */
    @ApiOperation(value = "查询一条消息模板", notes = "查询一条消息模板")
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiImplicitParam(name = "id", value = "消息模板ID", dataType = "Long", paramType = "path", required = true)
    RestResponse<MessageTemplateRespDto> queryById(@PathVariable("id") Long id);


    /**
     * Unlike queryById, the id travels as a query parameter, so an id of 12 yields GET
     * /v1/messageTemplate/ext/raw/wechat?id=12.
     */
    @ApiOperation(value = "根据id查询同步来的微信原生消息模板", notes = "根据id查询同步来的微信原生消息模板（这个接口只针对微信/支付宝的新增功能）")
    @GetMapping(value = "/raw/wechat", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "消息模板ID", dataType = "Long", required = true),
    })
    RestResponse<MessageTemplateRespDto> queryRawWechatMessageTemplate(@RequestParam("id") Long id);

    /**
     * msgType is a path segment, so a msgType of 4 calls /v1/messageTemplate/ext/raw/list/4; each
     * returned item supplies a title to display and an id to pass on.
     */
    @ApiOperation(value = "查询原生消息模板下拉", notes = "查询原生消息模板下拉（取字段title为下拉选显示项，传递id）")
    @GetMapping(value = "/raw/list/{msgType}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "msgType", value = "消息类型（微信4，支付宝6）", dataType = "Long", paramType = "path", required = true)
    })
    RestResponse<List<MessageTemplateRespDto>> queryRawMessageTemplate(@PathVariable("msgType") Integer msgType);

    /**
     * The id goes in the path here, and the result is a RawMessageTemplateDto rather than the
     * MessageTemplateRespDto that the WeChat lookup returns, so the two raw lookups give callers
     * different shapes.
     */
    @ApiOperation(value = "查询同步来的支付宝原生消息模板", notes = "查询同步来的支付宝原生消息模板（这个接口只针对微信/支付宝的新增功能）")
    @GetMapping(value = "/raw/alipay/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "消息模板ID", dataType = "Long", paramType = "path", required = true)
    })
    RestResponse<RawMessageTemplateDto> queryRawAlipayMessageTemplate(@PathVariable("id") Long id);


    /**
     * Returns a map from String keys to MessageTemplateReplaceRespDto values for the template
     * named by the id query parameter.
     */
    @GetMapping(value = "/raw/wechat/property/map", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "查询微信模板键值对应关系map", notes = "查询微信模板键值对应关系map")
    RestResponse<Map<String, MessageTemplateReplaceRespDto>> queryWechatMessageTemplatePropertyMap(@RequestParam("id") Long id);

    /**
     * Looks a template up by the provider's own template code string instead of the internal Long
     * id, sent as the providerTplCode query parameter.
     */
    @ApiOperation(value = "根据模板提供者编号查询微信原生模板", notes = "根据模板提供者编号查询微信原生模板")
    @GetMapping(value = "/raw/wechat/providerTplCode",produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<MessageTemplateRespDto> queryRawMessageTemplateByProviderCode(@RequestParam("providerTplCode") String providerTplCode);
}
