/*
 * Declares a Feign client for reading gift card templates from the member service under
 * /v1/gift-card-template. It offers a generic paged search driven by a JSON filter string, lookup
 * of one template or its bound shops by id, a query for an available starting code, and a batch
 * lookup by ids. Unlike the send-task client, paging here takes its filter as one string instead
 * of a flattened DTO, and its page arguments declare no defaults. The interface keeps no state, so
 * each call stands alone.
 */
package com.brasanor.yundt.cube.biz.member.api.card.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.card.dto.response.GiftCardTemplateInfoDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Shares the service name and url properties with the send-task client. The distinct contextId
 * lets both interfaces target one service without their Feign bean definitions clashing.
 */
@Api(tags = "礼品卡模板查询接口")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/gift-card-template", contextId = "com-brasanor-yundt-cube-biz-member-api-card-query-IGiftCardTemplateQueryApi", url = "${yundt.cube.center.member.api:}")
public interface IGiftCardTemplateQueryApi {

    /**
     * The whole filter travels as a single JSON string in the filter query parameter, so the
     * caller must serialize it first. pageNum and pageSize carry no defaultValue here, so callers
     * should pass both.
     */
    @GetMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiImplicitParams({
            // Per the notes below, the JSON holds tenantId and instanceId. It also holds a filters
            // array of property, operator and value triples using operators such as eq, like or
            // in, plus comma-separated orderBy and orderByDesc field lists. For example, property
            // phone with operator eq matches one exact value.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", required = false,dataType = "string",paramType = "query"),
            @ApiImplicitParam(name = "pageNum",value = "起始页",required = false,dataType = "integer",paramType = "query"),
            @ApiImplicitParam(name = "pageSize",value = "每一页的记录数",required = false,dataType = "integer",paramType = "query")})
    @ApiOperation(value = "分页查询礼品卡模板信息列表（通用方法）", notes = "分页礼品卡模板信息列表,filter为查询条件的json字符串，内容如下：\n" +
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
    RestResponse<PageInfo<GiftCardTemplateInfoDto>> queryGiveCardTemplateByPage(@RequestParam("filter")String filter,
                                                                        @RequestParam("pageNum")Integer pageNum,
                                                                        @RequestParam("pageSize")Integer pageSize);

    /**
     * Fetches one template by placing its id into the path segment of GET
     * /v1/gift-card-template/{id}.
     */
    @ApiOperation(value = "查询单个礼品卡模板信息", notes = "查询单个礼品卡模板信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "礼品卡id", paramType = "path")
    })
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<GiftCardTemplateInfoDto> queryById(@PathVariable("id") Long id);

    /**
     * Returns the shop bindings of one template as a list of strings. The literal shop segment
     * keeps this route apart from the plain /{id} lookup.
     */
    @ApiOperation(value = "查询单个礼品卡模板店铺绑定信息", notes = "查询单个礼品卡模板店铺绑定信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "礼品卡模板id", paramType = "path")
    })
    @GetMapping(value = "/shop/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<List<String>> queryShopById(@PathVariable("id") Long id);


    /**
     * tenantId, instanceId and type are required request parameters, while prefix is optional. The
     * swagger list below omits instanceId, yet the signature still requires it. The returned
     * String is the starting code offered for a new template.
     */
    @GetMapping(value = "/available/beginCode", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "查询可用卡模板开始编码", notes = "新建模板时，查询可用卡模板开始编码")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "prefix", value = "编码前缀，可不传，不传后台默认LPK", required = false),
            @ApiImplicitParam(name = "tenantId", value = "租户id"),
            @ApiImplicitParam(name = "type", value = "礼品卡类型"),
    })
    RestResponse<String> queryAvailableBeginCode(@RequestParam(value = "prefix",required = false)String prefix,
                                                 @RequestParam("tenantId")Long tenantId,
                                                 @RequestParam("instanceId")Long instanceId,
                                                 @RequestParam("type")Integer type);

    /**
     * Although mapped as POST, ids is bound as a request parameter rather than a body, so each id
     * is sent as a repeated ids query value. The response lists the matching templates.
     */
    @PostMapping("/batch/query-by-id")
    @ApiOperation(value = "根据批量id查询礼品卡信息", notes = "根据批量id查询礼品卡信息")
    RestResponse<List<GiftCardTemplateInfoDto>> queryByIds(@RequestParam("ids")List<Long> ids);
}
