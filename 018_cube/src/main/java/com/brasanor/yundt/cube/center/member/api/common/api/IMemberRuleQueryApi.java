/*
 * Declares a Feign client for the member service's older points-rule query endpoints under
 * /v1/rule, grouped into two kinds: rule lookups (by tenant and event code, or by a JSON example
 * filter) and rule-set lookups (by id, by an array of rule ids, by a paged JSON Criteria filter,
 * or paged by event code). Each method maps one GET endpoint and returns a RestResponse wrapping a
 * DTO, a list, or a PageHelper PageInfo. Filters travel as JSON strings in the query, so callers
 * serialize the criteria object themselves before calling. No call depends on another, and the
 * interface holds no state.
 */
package com.brasanor.yundt.cube.center.member.api.common.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberRuleRespDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberRuleSetRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId keeps this client's bean distinct from other clients that share the same service
 * name. The name property defaults to yundt-cube-center-member and the url property defaults to
 * empty, so requests are routed by service name unless an explicit url is configured.
 */
@Api(tags = "会员中心：积分规则管理(旧)")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-member-api-common-api-IMemberRuleQueryApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/rule", url = "${yundt.cube.center.member.api:}")
public interface IMemberRuleQueryApi {
	/**
	 * 根据事件编码查询积分规则列表
	 * @param tenantId 租户id
	 * @param eventCode 事件编码
	 * @param status 规则状态
	 */
    @RequestMapping(value = "/tenant/{id}/event/{code}/rule/list", method = RequestMethod.GET)
	@ApiOperation(value = "根据事件编码查询规则列表", notes = "根据事件编码查询规则列表")
	@ApiImplicitParams({ 
		// Path segment id binds to tenantId and code binds to eventCode. Status is the only
		// optional input: its documented values are 1 for enabled and 2 for disabled. When the
		// caller passes null, no status parameter is sent, so no status value is supplied to
		// filter the rule list.
		@ApiImplicitParam(name = "id", value = "租户id", dataType = "Long", paramType = "path"),
		@ApiImplicitParam(name = "code", value = "事件编码", dataType = "String", paramType = "path"),
		@ApiImplicitParam(name = "status", value = "规则状态【启用：1，禁用：2】", dataType = "integer", paramType = "query")})
    RestResponse<List<MemberRuleRespDto>> getRulesByEventCode(
    		@PathVariable("id") Long tenantId,
    		@PathVariable("code") String eventCode,
			@RequestParam(value = "status", required = false) Integer status);
    
    /**
     * 查询规则列表
     * @param filter 查询条件
     */
    @RequestMapping(value = "/rule/list", method = RequestMethod.GET)
	@ApiOperation(value = "查询规则列表", notes = "查询规则列表,filter=MemberRuleEo.class")
    RestResponse<List<MemberRuleRespDto>> queryRulesByExample(
    		@RequestParam(value = "filter") String filter);
    
    /**
     * 根据id查询单个会员规则集
     * @param id 规则集id
     */
    @RequestMapping(value = "/ruleset/{id}", method = RequestMethod.GET)
	@ApiOperation(value = "根据id查询单个会员规则集", notes = "根据id查询单个会员规则集")
	RestResponse<MemberRuleSetRespDto> getRuleSet(@PathVariable("id") Long id);
    
    /**
     * 根据规则id集合查询所属会员规则集
     * @param ruleIds
     */
    @RequestMapping(value = "/ruleset/by/{ruleIds}", method = RequestMethod.GET)
	@ApiOperation(value = "根据规则id集合查询所属会员规则集", notes = "根据规则id集合查询所属会员规则集")
    RestResponse<List<MemberRuleSetRespDto>> findRuleSetsByRuleIds(@PathVariable("ruleIds") Long[] ruleIds);
    
    /**
     * 分页查询会员规则集（通用方法）
     * @param filter
     * @param pageNum
     * @param pageSize
     */
    @RequestMapping(value = "/ruleset/page", method = RequestMethod.GET)
	@ApiOperation(value = "分页查询会员规则集（通用方法）", notes = "分页查询会员规则集列表的通用方法,filter=Criteria.class为查询条件的json字符串，内容如下：\ntenantId：租户ID\ninstanceId: 实例ID\nfilters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\nreses: 查询关联的对象，如member关联的me_member_info信息\norderBy：升序字段,多个字段时逗号隔开\norderByDesc：降序字段,多个字段时逗号隔开\n---------------------------------------------------------------------------------------------------\n示例：\n{\n\t\"tenantId\": 1,\n\t\"instanceId\": 1,\n\t\"filters\": [{\n\t\t\t\"property\": \"name\",\n\t\t\t\"operator\": \"like\",\n\t\t\t\"value\": \"%liu%\"\n\t\t},\n\t\t{\n\t\t\t\"property\": \"modelId\",\n\t\t\t\"operator\": \"eq\",\n\t\t\t\"value\": \"1\"\n\t\t}\n\t],\n\t\"orderBy\": \"createTime\",\n\t\"orderByDesc\": \"id\",\n\t\"reses\": [\"memberInfo\", \"rights\", \"account\",\"address\",\"billInfo\",\"contactsInfo\"]\n}")
    @ApiImplicitParams({ 
		// Filter must be the JSON form of a Criteria object, as the notes example shows. For
		// example, tenantId 1, instanceId 1, a like filter on name with value %liu%, an eq filter
		// on modelId 1, orderBy createTime and orderByDesc id. PageNum selects the page and
		// pageSize sets how many records each page holds; none of the three has a default here.
		@ApiImplicitParam(name = "filter", value = "查询条件json字符串", dataType = "string", paramType = "query"),
		@ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
		@ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")})
	RestResponse<PageInfo<MemberRuleSetRespDto>> queryRuleSetByPage(
			@ApiParam("查询条件") @RequestParam(value = "filter") String filter, 
			@ApiParam("起始页") @RequestParam(value = "pageNum") Integer pageNum,
			@ApiParam("每一页的记录数") @RequestParam(value = "pageSize") Integer pageSize);
    
    /**
     * 根据事件编码查询积分规则集列表
     * @param eventCode
     * @param filter
     * @param pageNum
     * @param pageSize
     */
    @GetMapping("/event/{code}/ruleset/list")
	@ApiOperation(value = "根据事件编码查询规则集列表", notes = "根据租户id、实例id、规则状态和事件编码分页查询规则集列表")
	@ApiImplicitParams({
		// Unlike getRulesByEventCode, only the event code goes in the path here. Tenant id,
		// instance id and status must be packed into the filter JSON, and all three query
		// parameters are marked required in the API documentation.
		@ApiImplicitParam(name = "filter", value = "tenantId, instanceId, status通过filter传递,json格式", dataType = "string", paramType = "query", required = true),
		@ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query", required = true),
		@ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query", required = true)})
    RestResponse<PageInfo<MemberRuleSetRespDto>> queryRuleSetByEventCode(@PathVariable("code") String eventCode,
			@ApiParam("查询条件") @RequestParam(value = "filter") String filter,
			@ApiParam("起始页") @RequestParam(value = "pageNum") Integer pageNum,
			@ApiParam("每一页的记录数") @RequestParam(value = "pageSize") Integer pageSize);
}
