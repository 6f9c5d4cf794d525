/*
 * Declares an OpenFeign client that reads message-template data from the message-center service
 * over HTTP GET under /v1/template, covering stored templates, message-type enums, template
 * variables and raw provider templates. The service name and base URL come from configuration
 * placeholders. When the URL resolves to empty, which is its default, OpenFeign locates the target
 * by service name, which defaults to yundt-cube-center-message. Every method wraps its payload in
 * RestResponse, and the paged ones return a pagehelper PageInfo. The methods share no state and
 * need no call order.
 */
package com.brasanor.yundt.center.message.api.query;

import com.brasanor.yundt.center.message.api.dto.request.RawMessageTemplateQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.response.MessageTemplateReplaceRespDto;
import java.util.Map;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.dto.request.MessageTemplateQueryReqDto;
import com.brasanor.yundt.center.message.api.dto.response.MessageTemplateRespDto;
import com.brasanor.yundt.center.message.api.dto.response.MsgTypeEnumRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 消息模板 查询服务接口
 * </p>
 */
@Api(tags = "消息中心：消息查询服务")
@FeignClient(contextId = "com-brasanor-yundt-center-message-api-query-IMessageTemplateQueryApi", name = "${yundt.cube.center.message.api.name:yundt-cube-center-message}", path = "/v1/template", url = "${yundt.cube.center.message.api:}")
public interface IMessageTemplateQueryApi {

    /**
     * The id is sent as a path segment, so a null id cannot form a valid URL for this call.
     */
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据消息模板id查询消息模板", notes = "根据消息模板id查询消息模板")
    @ApiImplicitParam(name = "id", value = "消息模板ID", dataType = "Long", paramType = "path", required = true)
    RestResponse<MessageTemplateRespDto> queryById(@PathVariable("id") Long id);

    /**
     * Unlike getMsgTypeListOfPage, pageNum and pageSize have no defaults and are required. A
     * caller must supply both, while filter may be omitted to list every template page by page.
     */
    @GetMapping(value = "/list", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询消息模板", notes = "分页查询消息模板")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "filter", value = "过滤条件, 对应的对象为：MessageTemplateEo", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true)})
    RestResponse<PageInfo<MessageTemplateRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter,
                                                            @RequestParam("pageNum") Integer pageNum,
                                                            @RequestParam("pageSize") Integer pageSize);

    /**
     * 根据条件分页查询消息模板(支持按更新起始时间查询)
     */
    @GetMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据条件分页查询消息模板(支持按更新起始时间查询)", notes = "根据条件分页查询消息模板")
    RestResponse<PageInfo<MessageTemplateRespDto>> queryPage(@SpringQueryMap MessageTemplateQueryReqDto reqDto,
                                                             @RequestParam("pageNum") Integer pageNum,
                                                             @RequestParam("pageSize") Integer pageSize);

    /**
     * 获取消息类型枚举
     */
    @GetMapping(value = "/msg-type", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "获取消息类型枚举", notes = "获取消息类型枚举")
    RestResponse<List<MsgTypeEnumRespDto>> getMsgTypeList();

    /**
     * If pageNum or pageSize is absent from the request, the bound handler falls back to page 1
     * with 10 rows. So a request that sends only pageNum=3 returns rows 21 to 30.
     */
    @GetMapping(value = "/msg-type/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页获取消息类型枚举", notes = "分页获取消息类型枚举")
    RestResponse<PageInfo<MsgTypeEnumRespDto>> getMsgTypeListOfPage(@RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                  @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Takes no arguments and returns the whole variable set at once as one String-to-String map,
     * with no paging, so callers look entries up by key.
     */
    @GetMapping(value = "/variables", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "查询消息模板设置变量", notes = "查询消息模板设置变量")
    RestResponse<Map<String, String>> queryMessageVariables();

    /**
     * Here the id travels as a query parameter, unlike queryById which puts it in the path. Both
     * return the same MessageTemplateRespDto shape.
     */
    @GetMapping(value = "/raw/wechat", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "查询微信原始消息模板", notes = "查询微信原始消息模板")
    RestResponse<MessageTemplateRespDto> queryRawWechatMessageTemplate(@RequestParam("id") Long id);

    /**
     * Overloads the next method, and Java tells the two apart by argument type. This one takes
     * only the numeric msgType in the path and returns an unpaged list.
     */
    @GetMapping(value = "/raw/list/{msgType}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "按消息类型查询原始消息模板", notes = "按消息类型查询原始消息模板")
    RestResponse<List<MessageTemplateRespDto>> queryRawMessageTemplate(@PathVariable("msgType") Integer msgType);

    @GetMapping(value = "/raw/list", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "按条件查询原始消息模板", notes = "按条件查询原始消息模板")
    RestResponse<List<MessageTemplateRespDto>> queryRawMessageTemplate(@SpringQueryMap RawMessageTemplateQueryReqDto queryReqDto);

    /**
     * Returns, for the template with this id, a map from each property key to its replacement
     * description. Callers can resolve keys without parsing the template body themselves.
     */
    @GetMapping(value = "/raw/wechat/property/map", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "查询微信模板键值对应关系map", notes = "查询微信模板键值对应关系map")
    RestResponse<Map<String, MessageTemplateReplaceRespDto>> queryWechatMessageTemplatePropertyMap(@RequestParam("id") Long id);

    /**
     * Looks up a single template by the provider's own template code, passed as a query string,
     * rather than by the internal numeric id.
     */
    @GetMapping(value = "/raw/wechat/providerTplCode", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "按渠道商模板编码查询原始消息模板", notes = "按渠道商模板编码查询原始消息模板")
    RestResponse<MessageTemplateRespDto> queryRawMessageTemplateByProviderCode(@RequestParam("providerTplCode") String providerTplCode);
}
