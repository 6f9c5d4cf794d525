/*
 * Declares a Feign client for gift card read and export calls on the member service, so callers
 * invoke these methods as plain Java calls and each one becomes an HTTP request under
 * /v1/gift-card. The service name and base URL come from configuration placeholders, and the name
 * falls back to the literal after the colon when its property is unset. Most methods are paged
 * GETs sharing one contract: a JSON filter string plus page number and page size as query
 * parameters, returning a PageInfo wrapped in RestResponse. The rest look up a single card, start
 * exports through POST bodies, fetch a template file URL, or list pay flow records. The interface
 * holds no state, and calls need no particular order.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.GiftCardExportReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.GiftCardExchangeRecordInfoDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.GiftCardExportRecordDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.GiftCardInfoDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.GiftCardMultipleActivateDetailInfoDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.GiftCardMultipleOptInfoDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.GiftCardTradeFlowInfoDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberPaySyncDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 礼品卡查询接口
 *
 */
@Api(tags = "礼品卡查询接口")
@FeignClient(value = "${yundt.cube.center.member.api.name:biz-center-member}",path = "/v1/gift-card", url = "${yundt.cube.center.member.api:}")
public interface IGiftCardQueryApi {

    /**
     * The swagger annotations only feed generated API docs. Feign builds the request from the
     * mapping and parameter annotations alone, so editing these notes changes nothing on the wire.
     * This method resolves to GET /v1/gift-card/page with filter, pageNum and pageSize all sent as
     * required query parameters, so the filter JSON travels URL-encoded in the query string.
     */
    @ApiOperation(value ="分页查询礼品卡模板信息列表（通用方法）", notes = "分页礼品卡模板信息列表,filter为查询条件的json字符串，内容如下：\n" +
            "tenantId：租户ID\n" +
            "instanceId: 实例ID\n" +
            "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
            "orderBy：升序字段,多个字段时逗号隔开\n" +
            "orderByDesc：降序字段,多个字段时逗号隔开\n" +
            "---------------------------------------------------------------------------------------------------\n" +
            "示例：\n" +
            "{\n" +
            "\t\"tenantId\": 1,\n" +
            "\t\"instanceId\": 1,\n" +
            "\t\"filters\": [{\n" +
            "\t\t\t\"property\": \"userName\",\n" +
            "\t\t\t\"operator\": \"like\",\n" +
            "\t\t\t\"value\": \"%liu%\"\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"property\": \"phone\",\n" +
            "\t\t\t\"operator\": \"eq\",\n" +
            "\t\t\t\"value\": \"158xxxxxx\"\n" +
            "\t\t}\n" +
            "\t],\n" +
            "\t\"orderBy\": \"createTime\",\n" +
            "\t\"orderByDesc\": \"id\",\n" +
            "}")
    @ApiImplicitParams({
            // These documented names must match the @RequestParam names on the method below. The
            // docs and the real binding are declared separately and nothing ties them together, so
            // renaming one without the other makes the docs wrong without any error.
            @ApiImplicitParam(name="filter",value="查询条件json字符串,例如 {name:\"App1\"}",dataType="string",paramType="query",required=true),
            @ApiImplicitParam(name = "pageNum",value = "起始页",paramType = "query",required = true),
            @ApiImplicitParam(name = "pageSize",value = "每一页的记录数",paramType = "query",required = true)
    })
    @GetMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<PageInfo<GiftCardInfoDto>> queryGiftCardByPage(@RequestParam("filter") String filter, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * Uses the same filter and paging contract as queryGiftCardByPage, but against
     * /exchange/record/page and returning exchange record DTOs. The filter is passed through as an
     * opaque string and is not parsed or checked by this interface, so a malformed filter is only
     * noticed by whatever handles the request.
     */
    @ApiOperation(value ="分页查询礼品卡交换记录信息列表（通用方法）", notes = "分页查询礼品卡交换记录信息列表,filter为查询条件的json字符串，内容如下：\n" +
            "tenantId：租户ID\n" +
            "instanceId: 实例ID\n" +
            "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
            "orderBy：升序字段,多个字段时逗号隔开\n" +
            "orderByDesc：降序字段,多个字段时逗号隔开\n" +
            "---------------------------------------------------------------------------------------------------\n" +
            "示例：\n" +
            "{\n" +
            "\t\"tenantId\": 1,\n" +
            "\t\"instanceId\": 1,\n" +
            "\t\"filters\": [{\n" +
            "\t\t\t\"property\": \"userName\",\n" +
            "\t\t\t\"operator\": \"like\",\n" +
            "\t\t\t\"value\": \"%liu%\"\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"property\": \"phone\",\n" +
            "\t\t\t\"operator\": \"eq\",\n" +
            "\t\t\t\"value\": \"158xxxxxx\"\n" +
            "\t\t}\n" +
            "\t],\n" +
            "\t\"orderBy\": \"createTime\",\n" +
            "\t\"orderByDesc\": \"id\",\n" +
            "}")
    @ApiImplicitParams({
            // This is a repeated documentation block. Keep it in step with the @RequestParam
            // declarations below if a parameter is renamed or its required flag changes.
            @ApiImplicitParam(name="filter",value="查询条件json字符串,例如 {name:\"App1\"}",dataType="string",paramType="query",required=true),
            @ApiImplicitParam(name = "pageNum",value = "起始页",paramType = "query",required = true),
            @ApiImplicitParam(name = "pageSize",value = "每一页的记录数",paramType = "query",required = true)
    })
    @GetMapping(value = "/exchange/record/page", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<PageInfo<GiftCardExchangeRecordInfoDto>> queryGiftCardExchangeRecordByPage(@RequestParam("filter") String filter, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * Unlike the other paged queries, pageNum and pageSize are optional here, so a caller may pass
     * null for either one. What paging the service applies in that case is not decided by this
     * interface.
     */
    @ApiOperation(value ="分页查询礼品卡批量操作任务信息列表（通用方法）", notes = "分页查询礼品卡批量操作任务信息列表,filter为查询条件的json字符串，内容如下：\n" +
            "tenantId：租户ID\n" +
            "instanceId: 实例ID\n" +
            "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
            "orderBy：升序字段,多个字段时逗号隔开\n" +
            "orderByDesc：降序字段,多个字段时逗号隔开\n" +
            "---------------------------------------------------------------------------------------------------\n" +
            "示例：\n" +
            "{\n" +
            "\t\"tenantId\": 1,\n" +
            "\t\"instanceId\": 1,\n" +
            "\t\"filters\": [{\n" +
            "\t\t\t\"property\": \"userName\",\n" +
            "\t\t\t\"operator\": \"like\",\n" +
            "\t\t\t\"value\": \"%liu%\"\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"property\": \"phone\",\n" +
            "\t\t\t\"operator\": \"eq\",\n" +
            "\t\t\t\"value\": \"158xxxxxx\"\n" +
            "\t\t}\n" +
            "\t],\n" +
            "\t\"orderBy\": \"createTime\",\n" +
            "\t\"orderByDesc\": \"id\",\n" +
            "}")
    @ApiImplicitParams({
            // required=false in these docs mirrors required = false on the two @RequestParam
            // annotations below. Changing one without the other makes the docs disagree with the
            // actual binding.
            @ApiImplicitParam(name="filter",value="查询条件json字符串,例如 {name:\"App1\"}",dataType="string",paramType="query",required=true),
            @ApiImplicitParam(name = "pageNum",value = "起始页",paramType = "query",required = false),
            @ApiImplicitParam(name = "pageSize",value = "每一页的记录数",paramType = "query",required = false)
    })
    @GetMapping(value = "/multipleOpt/page", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<PageInfo<GiftCardMultipleOptInfoDto>> queryGiftCardMultipleOptByPage(@RequestParam("filter") String filter, @RequestParam(value = "pageNum",required = false) Integer pageNum, @RequestParam(value = "pageSize",required = false) Integer pageSize);

    /**
     * Pages over the detail rows of batch activation tasks at /multipleOpt/activate/detail/page.
     * Its page arguments are required, unlike the task-level queryGiftCardMultipleOptByPage above,
     * so null page values should not be passed here.
     */
    @ApiOperation(value ="分页查询礼品卡批量激活明细信息列表（通用方法）", notes = "分页查询礼品卡批量激活明细信息列表,filter为查询条件的json字符串，内容如下：\n" +
            "tenantId：租户ID\n" +
            "instanceId: 实例ID\n" +
            "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
            "orderBy：升序字段,多个字段时逗号隔开\n" +
            "orderByDesc：降序字段,多个字段时逗号隔开\n" +
            "---------------------------------------------------------------------------------------------------\n" +
            "示例：\n" +
            "{\n" +
            "\t\"tenantId\": 1,\n" +
            "\t\"instanceId\": 1,\n" +
            "\t\"filters\": [{\n" +
            "\t\t\t\"property\": \"userName\",\n" +
            "\t\t\t\"operator\": \"like\",\n" +
            "\t\t\t\"value\": \"%liu%\"\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"property\": \"phone\",\n" +
            "\t\t\t\"operator\": \"eq\",\n" +
            "\t\t\t\"value\": \"158xxxxxx\"\n" +
            "\t\t}\n" +
            "\t],\n" +
            "\t\"orderBy\": \"createTime\",\n" +
            "\t\"orderByDesc\": \"id\",\n" +
            "}")
    @ApiImplicitParams({
            // The filter is documented as required and is bound without required = false, so every
            // call must supply it, even an empty JSON object, for the request to carry the
            // parameter.
            @ApiImplicitParam(name="filter",value="查询条件json字符串,例如 {name:\"App1\"}",dataType="string",paramType="query",required=true),
            @ApiImplicitParam(name = "pageNum",value = "起始页",paramType = "query",required = true),
            @ApiImplicitParam(name = "pageSize",value = "每一页的记录数",paramType = "query",required = true)
    })
    @GetMapping(value = "/multipleOpt/activate/detail/page", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<PageInfo<GiftCardMultipleActivateDetailInfoDto>> queryGiftCardMultipleActivateDetailByPage(@RequestParam("filter") String filter, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * Paged trade flow query at /trade/flow/page, yielding GiftCardTradeFlowInfoDto pages. It uses
     * the same filter, pageNum and pageSize query parameters as the card list.
     */
    @ApiOperation(value ="分页查询礼品卡交易流水信息列表（通用方法）", notes = "分页礼品卡模板信息列表,filter为查询条件的json字符串，内容如下：\n" +
            "tenantId：租户ID\n" +
            "instanceId: 实例ID\n" +
            "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
            "orderBy：升序字段,多个字段时逗号隔开\n" +
            "orderByDesc：降序字段,多个字段时逗号隔开\n" +
            "---------------------------------------------------------------------------------------------------\n" +
            "示例：\n" +
            "{\n" +
            "\t\"tenantId\": 1,\n" +
            "\t\"instanceId\": 1,\n" +
            "\t\"filters\": [{\n" +
            "\t\t\t\"property\": \"userName\",\n" +
            "\t\t\t\"operator\": \"like\",\n" +
            "\t\t\t\"value\": \"%liu%\"\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"property\": \"phone\",\n" +
            "\t\t\t\"operator\": \"eq\",\n" +
            "\t\t\t\"value\": \"158xxxxxx\"\n" +
            "\t\t}\n" +
            "\t],\n" +
            "\t\"orderBy\": \"createTime\",\n" +
            "\t\"orderByDesc\": \"id\",\n" +
            "}")
    @ApiImplicitParams({
            // The page arguments are boxed Integers even though they are required. Their type
            // allows null at compile time, so only the required binding and the receiving side
            // stand between a null argument and a bad request.
            @ApiImplicitParam(name="filter",value="查询条件json字符串,例如 {name:\"App1\"}",dataType="string",paramType="query",required=true),
            @ApiImplicitParam(name = "pageNum",value = "起始页",paramType = "query",required = true),
            @ApiImplicitParam(name = "pageSize",value = "每一页的记录数",paramType = "query",required = true)
    })
    @GetMapping(value = "/trade/flow/page", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<PageInfo<GiftCardTradeFlowInfoDto>> queryTradeFlowByPage(@RequestParam("filter") String filter, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * Returns the same GiftCardInfoDto page type as queryGiftCardByPage, but from the separate
     * /anonymous/page endpoint. A caller can tell the two result sets apart only by which method
     * it called, not by the element type.
     */
    @ApiOperation(value ="分页查询匿名礼品卡模板信息列表（通用方法）", notes = "分页查询匿名礼品卡模板信息列表,filter为查询条件的json字符串，内容如下：\n" +
            "tenantId：租户ID\n" +
            "instanceId: 实例ID\n" +
            "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
            "orderBy：升序字段,多个字段时逗号隔开\n" +
            "orderByDesc：降序字段,多个字段时逗号隔开\n" +
            "---------------------------------------------------------------------------------------------------\n" +
            "示例：\n" +
            "{\n" +
            "\t\"tenantId\": 1,\n" +
            "\t\"instanceId\": 1,\n" +
            "\t\"filters\": [{\n" +
            "\t\t\t\"property\": \"userName\",\n" +
            "\t\t\t\"operator\": \"like\",\n" +
            "\t\t\t\"value\": \"%liu%\"\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"property\": \"phone\",\n" +
            "\t\t\t\"operator\": \"eq\",\n" +
            "\t\t\t\"value\": \"158xxxxxx\"\n" +
            "\t\t}\n" +
            "\t],\n" +
            "\t\"orderBy\": \"createTime\",\n" +
            "\t\"orderByDesc\": \"id\",\n" +
            "}")
    @ApiImplicitParams({
            // Same required filter and paging parameters as the other card list query. Keep the
            // two blocks consistent if the shared contract changes.
            @ApiImplicitParam(name="filter",value="查询条件json字符串,例如 {name:\"App1\"}",dataType="string",paramType="query",required=true),
            @ApiImplicitParam(name = "pageNum",value = "起始页",paramType = "query",required = true),
            @ApiImplicitParam(name = "pageSize",value = "每一页的记录数",paramType = "query",required = true)
    })
    @GetMapping(value = "/anonymous/page", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<PageInfo<GiftCardInfoDto>> queryAnonymousGiftCardByPage(@RequestParam("filter") String filter, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * Pages over export records at /page/export/record. The fixed page and export segments make
     * this a three-segment path, so it cannot overlap the one-segment /{id} lookup or the /page
     * listing.
     */
    @ApiOperation(value ="分页查询礼品卡导出记录", notes = "分页查询礼品卡导出记录,filter为查询条件的json字符串，内容如下：\n" +
            "tenantId：租户ID\n" +
            "instanceId: 实例ID\n" +
            "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
            "orderBy：升序字段,多个字段时逗号隔开\n" +
            "orderByDesc：降序字段,多个字段时逗号隔开\n" +
            "---------------------------------------------------------------------------------------------------\n" +
            "示例：\n" +
            "{\n" +
            "\t\"tenantId\": 1,\n" +
            "\t\"instanceId\": 1,\n" +
            "\t\"filters\": [{\n" +
            "\t\t\t\"property\": \"userName\",\n" +
            "\t\t\t\"operator\": \"like\",\n" +
            "\t\t\t\"value\": \"%liu%\"\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"property\": \"phone\",\n" +
            "\t\t\t\"operator\": \"eq\",\n" +
            "\t\t\t\"value\": \"158xxxxxx\"\n" +
            "\t\t}\n" +
            "\t],\n" +
            "\t\"orderBy\": \"createTime\",\n" +
            "\t\"orderByDesc\": \"id\",\n" +
            "}")
    @ApiImplicitParams({
            // The parameters match the other paged GETs, so one filter builder can serve every
            // paged method in this interface.
            @ApiImplicitParam(name="filter",value="查询条件json字符串,例如 {name:\"App1\"}",dataType="string",paramType="query",required=true),
            @ApiImplicitParam(name = "pageNum",value = "起始页",paramType = "query",required = true),
            @ApiImplicitParam(name = "pageSize",value = "每一页的记录数",paramType = "query",required = true)
    })
    @GetMapping(value = "/page/export/record", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<PageInfo<GiftCardExportRecordDto>> queryGiftCardExportRecordByPage(@RequestParam("filter") String filter, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * Single-card lookup by a numeric id placed in the path. The id is typed Long, so only numeric
     * keys can be passed through this method, and string codes go through the separate code
     * lookups below.
     */
    @ApiOperation(value ="查询单个礼品卡信息", notes = "查询单个礼品卡信息")
    @ApiImplicitParams({
            // The trailing comma inside this annotation array is legal Java and has no effect on
            // the docs.
            @ApiImplicitParam(name="id",value="礼品卡Id",paramType = "path",required = true),
    })
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<GiftCardInfoDto> queryById(@PathVariable("id") Long id);

    /**
     * Looks up one card by its plain code. The extra /code/ segment makes this a two-segment path,
     * so a non-numeric code never lands on the one-segment /{id} template.
     */
    @ApiOperation(value ="根据礼品卡编号查询单个礼品卡信息", notes = "根据礼品卡编号查询单个礼品卡信息")
    @ApiImplicitParams({
            // No paramType is given here, unlike the id parameter above, so the docs may show the
            // code differently from how it is really sent. The actual binding is set only by
            // @PathVariable on the method.
            @ApiImplicitParam(name = "code",value = "礼品卡编号",required = true)
    })
    @GetMapping(value = "/code/{code}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<GiftCardInfoDto> queryByCode(@PathVariable("code")String code);

    /**
     * Same single-card lookup, but keyed by the encrypted code under its own /encryptionCode/
     * prefix. The value is expanded into the URL path as one segment rather than sent as a query
     * parameter.
     */
    @ApiOperation(value ="根据加密礼品卡编号查询单个礼品卡信息", notes = "根据加密礼品卡编号查询单个礼品卡信息")
    @ApiImplicitParams({
            // This documented name must equal the @PathVariable name below for the docs to line up
            // with the route template.
            @ApiImplicitParam(name = "encryptionCode",value = "加密礼品卡编号",required = true)
    })
    @GetMapping(value = "/encryptionCode/{encryptionCode}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<GiftCardInfoDto> queryByEncryptionCode(@PathVariable("encryptionCode") String encryptionCode);

    /**
     * Sends the whole GiftCardExportReqDto as a JSON request body rather than as query parameters.
     * This keeps the export criteria out of the URL, unlike the paged GET filters. The returned
     * String comes back inside RestResponse, and its content is set by the service.
     */
    @PostMapping(value = "/export/by/template", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value ="导出指定礼品卡模板下的卡号卡密", notes = "导出卡号卡密，filter为查询条件的json字符串，内容如下：\n" +
            "tenantId：租户ID\n" +
            "instanceId: 实例ID\n" +
            "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
            "orderBy：升序字段,多个字段时逗号隔开\n" +
            "orderByDesc：降序字段,多个字段时逗号隔开\n" +
            "---------------------------------------------------------------------------------------------------\n" +
            "示例：\n" +
            "{\n" +
            "\t\"tenantId\": 1,\n" +
            "\t\"instanceId\": 1,\n" +
            "\t\"filters\": [{\n" +
            "\t\t\t\"property\": \"userName\",\n" +
            "\t\t\t\"operator\": \"like\",\n" +
            "\t\t\t\"value\": \"%liu%\"\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"property\": \"phone\",\n" +
            "\t\t\t\"operator\": \"eq\",\n" +
            "\t\t\t\"value\": \"158xxxxxx\"\n" +
            "\t\t}\n" +
            "\t],\n" +
            "\t\"orderBy\": \"createTime\",\n" +
            "\t\"orderByDesc\": \"id\",\n" +
            "}")
    RestResponse<String> exportByTemplate(@RequestBody GiftCardExportReqDto reqDto);


    /**
     * Takes the same body type and returns the same type as exportByTemplate, but targets the
     * separate /export/weChat route. The two methods differ only in the route they hit, so any
     * difference in the exported output is decided by the service.
     */
    @PostMapping(value = "/export/weChat", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value ="导出给微信的指定礼品卡模板下的卡号卡密", notes = "导出卡号卡密，filter为查询条件的json字符串，内容如下：\n" +
            "tenantId：租户ID\n" +
            "instanceId: 实例ID\n" +
            "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
            "orderBy：升序字段,多个字段时逗号隔开\n" +
            "orderByDesc：降序字段,多个字段时逗号隔开\n" +
            "---------------------------------------------------------------------------------------------------\n" +
            "示例：\n" +
            "{\n" +
            "\t\"tenantId\": 1,\n" +
            "\t\"instanceId\": 1,\n" +
            "\t\"filters\": [{\n" +
            "\t\t\t\"property\": \"userName\",\n" +
            "\t\t\t\"operator\": \"like\",\n" +
            "\t\t\t\"value\": \"%liu%\"\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"property\": \"phone\",\n" +
            "\t\t\t\"operator\": \"eq\",\n" +
            "\t\t\t\"value\": \"158xxxxxx\"\n" +
            "\t\t}\n" +
            "\t],\n" +
            "\t\"orderBy\": \"createTime\",\n" +
            "\t\"orderByDesc\": \"id\",\n" +
            "}")
    RestResponse<String> exportByTemplate4WeChat(@RequestBody GiftCardExportReqDto reqDto);

    /**
     * Exports the batch activation detail rows that queryGiftCardMultipleActivateDetailByPage
     * pages through. It shares the GiftCardExportReqDto body with every other export method in
     * this interface.
     */
    @PostMapping(value = "/export/multiple/activate/detail", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value ="导出批量激活明细", notes = "导出批量激活明细，filter为查询条件的json字符串，内容如下：\n" +
            "tenantId：租户ID\n" +
            "instanceId: 实例ID\n" +
            "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
            "orderBy：升序字段,多个字段时逗号隔开\n" +
            "orderByDesc：降序字段,多个字段时逗号隔开\n" +
            "---------------------------------------------------------------------------------------------------\n" +
            "示例：\n" +
            "{\n" +
            "\t\"tenantId\": 1,\n" +
            "\t\"instanceId\": 1,\n" +
            "\t\"filters\": [{\n" +
            "\t\t\t\"property\": \"userName\",\n" +
            "\t\t\t\"operator\": \"like\",\n" +
            "\t\t\t\"value\": \"%liu%\"\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"property\": \"phone\",\n" +
            "\t\t\t\"operator\": \"eq\",\n" +
            "\t\t\t\"value\": \"158xxxxxx\"\n" +
            "\t\t}\n" +
            "\t],\n" +
            "\t\"orderBy\": \"createTime\",\n" +
            "\t\"orderByDesc\": \"id\",\n" +
            "}")
    RestResponse<String> exportMultipleActivateDetail(@RequestBody GiftCardExportReqDto reqDto);

    /**
     * Posts to /export/test with the same body as the other exports. It is its own route, so a
     * call here is never routed as a call to /export.
     */
    @PostMapping(value = "/export/test", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value ="测试生成Excel文件", notes = "测试生成Excel文件，filter为查询条件的json字符串，内容如下：\n" +
            "tenantId：租户ID\n" +
            "instanceId: 实例ID\n" +
            "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
            "orderBy：升序字段,多个字段时逗号隔开\n" +
            "orderByDesc：降序字段,多个字段时逗号隔开\n" +
            "---------------------------------------------------------------------------------------------------\n" +
            "示例：\n" +
            "{\n" +
            "\t\"tenantId\": 1,\n" +
            "\t\"instanceId\": 1,\n" +
            "\t\"filters\": [{\n" +
            "\t\t\t\"property\": \"userName\",\n" +
            "\t\t\t\"operator\": \"like\",\n" +
            "\t\t\t\"value\": \"%liu%\"\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"property\": \"phone\",\n" +
            "\t\t\t\"operator\": \"eq\",\n" +
            "\t\t\t\"value\": \"158xxxxxx\"\n" +
            "\t\t}\n" +
            "\t],\n" +
            "\t\"orderBy\": \"createTime\",\n" +
            "\t\"orderByDesc\": \"id\",\n" +
            "}")
    RestResponse<String> exportTest(@RequestBody GiftCardExportReqDto reqDto);

    /**
     * Exports the card list through POST /export. This path is a prefix of the other export
     * routes, but each of those adds further segments, so all of them stay distinct mappings.
     */
    @PostMapping(value = "/export", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value ="导出礼品卡信息列表", notes = "导出卡号卡密，filter为查询条件的json字符串，内容如下：\n" +
            "tenantId：租户ID\n" +
            "instanceId: 实例ID\n" +
            "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
            "orderBy：升序字段,多个字段时逗号隔开\n" +
            "orderByDesc：降序字段,多个字段时逗号隔开\n" +
            "---------------------------------------------------------------------------------------------------\n" +
            "示例：\n" +
            "{\n" +
            "\t\"tenantId\": 1,\n" +
            "\t\"instanceId\": 1,\n" +
            "\t\"filters\": [{\n" +
            "\t\t\t\"property\": \"userName\",\n" +
            "\t\t\t\"operator\": \"like\",\n" +
            "\t\t\t\"value\": \"%liu%\"\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"property\": \"phone\",\n" +
            "\t\t\t\"operator\": \"eq\",\n" +
            "\t\t\t\"value\": \"158xxxxxx\"\n" +
            "\t\t}\n" +
            "\t],\n" +
            "\t\"orderBy\": \"createTime\",\n" +
            "\t\"orderByDesc\": \"id\",\n" +
            "}")
    RestResponse<String> exportCardInfo(@RequestBody GiftCardExportReqDto reqDto);

    /**
     * templateType is a required Integer query parameter. Per the documented values, 1 selects the
     * batch activation template file and 2 the batch cancel template file. Nothing in this
     * signature rejects other numbers.
     */
    @GetMapping(value = "/template/file/url", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value ="查询模板文件Url", notes = "查询模板文件Url")
    @ApiImplicitParam(name = "templateType",value = "模板文件类型：1-批量激活模板文件；2-批量取消模板文件",required = true)
    RestResponse<String> queryTemplateFileUrl(@RequestParam("templateType") Integer templateType);

    @GetMapping(value = "/pay/list", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value ="查询礼品卡账户支付流水", notes = "查询礼品卡账户支付流水")
    List<MemberPaySyncDto> queryPayFlow(@NotNull(message = "交易日期不能为空") @RequestParam("tradeDate") String tradeDate);

}
