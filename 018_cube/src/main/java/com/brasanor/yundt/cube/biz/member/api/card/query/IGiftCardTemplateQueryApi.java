/*
 * Declares a Feign client for gift card templates under /v1/gift-card-template in the member
 * center. It offers a paged query driven by a JSON filter string, a lookup of one template by id,
 * and a query for the next usable begin code when a template is created. Each call returns a
 * RestResponse wrapper, and the page query carries a PageHelper PageInfo of template records.
 */
package com.brasanor.yundt.cube.biz.member.api.card.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.card.dto.response.GiftCardTemplateInfoDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "礼品卡模板查询接口")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/gift-card-template",
        url = "${yundt.cube.center.member.api:}" ,contextId = "com-brasanor-yundt-cube-biz-member-api-card-query-IGiftCardTemplateQueryApi")
public interface IGiftCardTemplateQueryApi {

    /**
     * GET /page with all three parameters required; the caller serializes the filter to one JSON
     * string sent as a single query value, while pageNum and pageSize travel beside it rather than
     * inside the JSON.
     */
    @GetMapping(value = "/page" ,produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
    })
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
    RestResponse<PageInfo<GiftCardTemplateInfoDto>> queryGiveCardTemplateByPage(@RequestParam("filter") String filter,
                                                                                @RequestParam("pageNum") Integer pageNum,
                                                                                @RequestParam("pageSize") Integer pageSize);


    /**
     * The id fills the {id} path segment, giving GET /v1/gift-card-template/{id} and one template
     * record in the response.
     */
    @ApiOperation(value = "查询单个礼品卡模板信息", notes = "查询单个礼品卡模板信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "用户id", paramType = "path")
    })
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<GiftCardTemplateInfoDto> queryById(@PathVariable("id") Long id);

    /**
     * GET /available/beginCode; prefix is declared not required, so it is the only argument a
     * caller may pass as null, while tenantId, instanceId and type must all be supplied.
     */
    @GetMapping(value = "/available/beginCode", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "查询可用卡模板开始编码", notes = "新建模板时，查询可用卡模板开始编码")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "prefix", value = "编码前缀，可不传，不传后台默认LPK"),
            @ApiImplicitParam(name = "tenantId", value = "租户id"),
            @ApiImplicitParam(name = "type", value = "礼品卡类型")
    })
    RestResponse<String> queryAvailableBeginCode(@RequestParam(value = "prefix",required = false)String prefix,
                                                 @RequestParam("tenantId") Long tenantId,
                                                 @RequestParam("instanceId") Long instanceId,
                                                 @RequestParam("type") Integer type);
}
