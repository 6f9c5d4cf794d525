/*
 * Declares the member center's read-only Feign client for membership models (会员体系), their rule
 * sets and rules, and point-account statistics, all under /v1/member-model. Each method sends one
 * GET request and returns the service's RestResponse wrapper. Single lookups return one DTO, and
 * list lookups return a List. Paged lookups return a PageHelper PageInfo, which holds the page's
 * rows together with the totals. The interface holds no state, so its calls can be made in any
 * order.
 */
package com.brasanor.yundt.cube.center.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.dto.response.AccountStatRespDto;
import com.brasanor.yundt.cube.center.member.api.dto.response.MemberModelRespDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberRuleRespDto;
import com.brasanor.yundt.cube.center.member.api.dto.response.MemberRuleSetRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 会员体系查询服务
 *
 */
@Api(tags = "会员中心：会员查询服务")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/member-model", url = "${yundt.cube.center.member.api:}")
public interface IMemberModelQueryApi {

    /**
     * Both this route and queryById start with /{id}; the literal /sub/ segment is what selects
     * this one. The items segment is bound to a String array, so a comma-separated value such as
     * rightsDefine,rule gives two elements, and each element names one related collection to load
     * with the model.
     */
    @RequestMapping(value = "/{id}/sub/{items}", method = RequestMethod.GET)
    @ApiOperation(value = "查询会员体系的详细信息", notes = "根据会员体系的ID查询返回会员体系及其会员权益定义、会员规则、会员等级等 \t\n" +
            ",输入items可以查询会员权益定义、会员规则、会员等级等，查多个时可用逗号隔开,如rightsDefine,rule,levelDefine")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "会员体系Id", dataType = "long", paramType = "path", required = true),
            @ApiImplicitParam(name = "items", value = "会员的附加信息(如“rightsDefine,rule,levelDefine”)", dataType = "string", paramType = "path", required = true)
    })
    RestResponse<MemberModelRespDto> queryMemberModelAndItemsById(@PathVariable("id") Long id, @PathVariable("items") String[] items);

    /**
     * Returns only the model's own fields; to also get its rights definitions, rules or level
     * definitions, use queryMemberModelAndItemsById.
     */
    @RequestMapping(value = "/{id}", method = RequestMethod.GET)
    @ApiOperation(value = "查询会员体系信息", notes = "根据会员体系ID查询返回会员体系的信息")
    @ApiImplicitParam(name = "id", value = "会员体系Id", dataType = "Long", paramType = "path", required = true)
    RestResponse<MemberModelRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The optional example is raw JSON text carried in the query string, so the caller must
     * serialise it. The result is not paged, so every match comes back in one list; use queryPage
     * for large sets.
     */
    @RequestMapping(value = "/list", method = RequestMethod.GET)
    @ApiOperation(value = "查询会员体系列表", notes = "查询会员体系列表")
    @ApiImplicitParam(name = "example", value = "查询条件json字符串,例如 {name:\"张三\"}", dataType = "string", paramType = "query")
    RestResponse<List<MemberModelRespDto>> queryList(@RequestParam(name = "example",required = false) String example);

    /**
     * Shares the /ruleset prefix with the /ruleset/by/... and /ruleset/page routes, which are told
     * apart by their literal segments.
     */
    @RequestMapping(value = "/ruleset/{id}", method = RequestMethod.GET)
    @ApiOperation(value = "根据id查询单个会员规则集", notes = "根据id查询单个会员规则集")
    RestResponse<MemberRuleSetRespDto> getRuleSet(@PathVariable("id") Long id);

    /**
     * The rule ids go into one path segment, and the response lists the rule sets those rules
     * belong to, so one call can resolve the owners of many rules.
     */
    @RequestMapping(value = "/ruleset/by/{ruleIds}", method = RequestMethod.GET)
    @ApiOperation(value = "根据规则id集合查询所属会员规则集", notes = "根据规则id集合查询所属会员规则集")
    RestResponse<List<MemberRuleSetRespDto>> findRuleSetsByRuleIds(@PathVariable("ruleIds") Long[] ruleIds);

    /**
     * filter, pageNum and pageSize carry no required=false, so all three are mandatory request
     * parameters. With PageHelper's 1-based pages, pageNum 2 and pageSize 10 ask for the 11th to
     * 20th matching rule sets.
     */
    @RequestMapping(value = "/ruleset/page", method = RequestMethod.GET)
    @ApiImplicitParams(
            {
                    // The whole filter document, including any % wildcards in like values, travels
                    // as the value of this one query parameter.
                    @ApiImplicitParam(name = "filter", value = "查询条件json字符串", dataType = "string", paramType = "query"),
                    @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
                    @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
            }
    )
    @ApiOperation(value = "分页查询会员规则集（通用方法）", notes = "分页查询会员规则集列表的通用方法,filter为查询条件的json字符串，内容如下：\n" +
            "tenantId：租户ID\n" +
            "instanceId: 实例ID\n" +
            "filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
            "reses: 查询关联的对象，如member关联的member_info信息\n" +
            "orderBy：升序字段,多个字段时逗号隔开\n" +
            "orderByDesc：降序字段,多个字段时逗号隔开\n" +
            "---------------------------------------------------------------------------------------------------\n" +
            "示例：\n" +
            "{\n" +
            "\t\"tenantId\": 1,\n" +
            "\t\"instanceId\": 1,\n" +
            "\t\"filters\": [{\n" +
            "\t\t\t\"property\": \"name\",\n" +
            "\t\t\t\"operator\": \"like\",\n" +
            "\t\t\t\"value\": \"%liu%\"\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"property\": \"modelId\",\n" +
            "\t\t\t\"operator\": \"eq\",\n" +
            "\t\t\t\"value\": \"1\"\n" +
            "\t\t}\n" +
            "\t],\n" +
            "\t\"orderBy\": \"createTime\",\n" +
            "\t\"orderByDesc\": \"id\",\n" +
            "\t\"reses\": [\"memberInfo\", \"rights\", \"account\",\"address\",\"billInfo\",\"contactsInfo\"]\n" +
            "}")
    RestResponse<PageInfo<MemberRuleSetRespDto>> queryRuleSetByPage(@ApiParam("查询条件") @RequestParam("filter") String filter,
                                                                    @ApiParam("起始页") @RequestParam("pageNum") Integer pageNum,
                                                                    @ApiParam("每一页的记录数") @RequestParam("pageSize") Integer pageSize);


    /**
     * The id is a membership-model id, and the answer is one aggregate statistics object for that
     * model's point accounts rather than a list of accounts.
     */
    @RequestMapping(value = "/{id}/account/points", produces = "application/json", method = RequestMethod.GET)
    @ApiOperation(value = "统计会员体系下的积分账户", notes = "统计会员体系下的积分账户")
    RestResponse<AccountStatRespDto> countAccountPoints(@PathVariable("id") Long id);

    /**
     * Unlike queryRuleSetByPage, the condition here is optional while the page number and size
     * stay mandatory. Omitting example asks for a page over all models.
     */
    @RequestMapping(value = "/page", method = RequestMethod.GET)
    @ApiOperation(value = "分页查询会员体系列表", notes = "分页查询会员体系列表")
    @ApiImplicitParams(
            {
                    // Two condition shapes are accepted: a plain object of field values, or an
                    // object whose sqlFilters list holds property/operator/value triples.
                    @ApiImplicitParam(name = "example", value = "查询条件json字符串,例如 {name:\"张三\"}或者{\"sqlFilters\": [{ \"property\": \"name\", \"operator\": \"like\", \"value\": \"%测试%\" }]}", dataType = "string", paramType = "query"),
                    @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
                    @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
            }
    )
    RestResponse<PageInfo<MemberModelRespDto>> queryPage(@RequestParam(name = "example", required = false) String example,
                                                         @ApiParam("起始页") @RequestParam("pageNum") Integer pageNum,
                                                         @ApiParam("每一页的记录数") @RequestParam("pageSize") Integer pageSize);

    /**
     * Unlike the other /{id} routes in this interface, the id here is a tenant id. The rules are
     * selected by the event code, and status can narrow them further to enabled (1) or disabled
     * (2) rules.
     */
    @RequestMapping(value = "/tenant/{id}/event/{code}/rule/list", method = RequestMethod.GET)
    @ApiOperation(value = "根据事件编码查询规则列表", notes = "根据事件编码查询规则列表")
    @ApiImplicitParams(
            {
                    @ApiImplicitParam(name = "id", value = "租户id", dataType = "Long", paramType = "path"),
                    @ApiImplicitParam(name = "code", value = "事件编码", dataType = "String", paramType = "path"),
                    @ApiImplicitParam(name = "status", value = "规则状态【启用：1，禁用：2】", dataType = "integer", paramType = "query")
            }
    )
    RestResponse<List<MemberRuleRespDto>> getRulesByEventCode(@PathVariable("id") Long id,
                                                              @PathVariable("code") String code,
                                                              @RequestParam(value = "status",required = false) Integer status);

    /**
     * The Java parameter is named example, but it is sent as the required request parameter
     * filter, so callers must always supply it.
     */
    @RequestMapping(value = "/rule/list", method = RequestMethod.GET)
    @ApiOperation(value = "查询规则列表", notes = "查询规则列表")
    RestResponse<List<MemberRuleRespDto>> queryRulesByExample(@RequestParam("filter") String example);
}
