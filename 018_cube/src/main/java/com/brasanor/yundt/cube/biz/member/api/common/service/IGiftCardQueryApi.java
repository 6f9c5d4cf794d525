/*
 * Declares a Spring Cloud OpenFeign client for the member center's gift-card reads and exports.
 * Spring generates the implementation and turns each call into one HTTP request under
 * /v1/gift-card; when the url property is left empty, the target is resolved by service name. Most
 * list calls send a JSON filter string plus pageNum and pageSize, and get back a PageInfo page
 * inside a RestResponse. Single cards are fetched by id, code or encryption code placed in the
 * path, and export calls POST a request DTO. The interface holds no state, so calls need no set
 * order, and the Swagger annotations only shape the generated docs.
 */
package com.brasanor.yundt.cube.biz.member.api.common.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.request.GiftCardExportReqDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.request.GiftCardQueryReqDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.response.GiftCardExchangeRecordInfoDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.response.GiftCardExportRecordDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.response.GiftCardInfoDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.response.GiftCardMultipleActivateDetailInfoDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.response.GiftCardMultipleOptInfoDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.response.GiftCardTradeFlowInfoDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.response.MemberPaySyncDto;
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
 * <p>
 * 礼品卡查询接口
 * 礼品卡查询常用方法
 * </p>
 *
 */
@Api(tags="礼品卡查询接口")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", url = "${yundt.cube.center.member.api:}", path = "/v1/gift-card",
		contextId = "com-brasanor-yundt-cube-biz-member-api-common-service-IGiftCardQueryApi"
)
public interface IGiftCardQueryApi {

	/**
	 * 分页根据会员id查询礼品卡（小程序使用）
	 * @param memberId
	 * @param usable
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	@ApiOperation(value="分页根据会员id查询礼品卡（小程序使用）", notes="分页根据会员id查询礼品卡（小程序使用）")
	@ApiImplicitParams({
			// Query parameters are sent by their names, so queryByMemberId(7L, 1, 2, 10) becomes
			// GET /v1/gift-card/queryByMemberId?memberId=7&usable=1&pageNum=2&pageSize=10. usable
			// is an Integer flag: 1 asks for usable cards and 0 for unusable ones. None of the
			// four is marked optional, in the docs or in the @RequestParam binding, unlike the
			// batch-task query further down. Unlike the filter-based pages, this call takes no
			// tenant or instance values and selects by member id alone.
			@ApiImplicitParam(name = "memberId", value = "会员id", paramType = "query", required = true),
			@ApiImplicitParam(name = "usable", value = "是否可用：1可用，0不可用", paramType = "query", required = true),
			@ApiImplicitParam(name = "pageNum", value = "起始页", paramType = "query", required = true),
			@ApiImplicitParam(name = "pageSize", value = "每一页的记录数", paramType = "query", required = true),
	})
	@GetMapping(value ="/queryByMemberId", produces = MediaType.APPLICATION_JSON_VALUE)
	RestResponse<PageInfo<GiftCardInfoDto>> queryByMemberId(@RequestParam("memberId") Long memberId,
															@RequestParam("usable") Integer usable,
															@RequestParam("pageNum") Integer pageNum,
															@RequestParam("pageSize") Integer pageSize);

	/**
	 * 分页查询礼品卡模板信息列表（通用方法）
	 * @param filter
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	@ApiOperation(value="分页查询礼品卡模板信息列表（通用方法）", notes="分页礼品卡模板信息列表,filter为查询条件的json字符串，内容如下：\n" +
			"tenantId：租户ID\n" +
			"instanceId: 实例ID\n" +
			"filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
			"orderBy：升序字段,多个字段时逗号隔开\n" +
			"orderByDesc：降序字段,多个字段时逗号隔开\n" +
			"---------------------------------------------------------------------------------------------------\n" +
			"示例：\n" +
			"{\n" +
			"	\"tenantId\": 1,\n" +
			"	\"instanceId\": 1,\n" +
			"	\"filters\": [{\n" +
			"			\"property\": \"userName\",\n" +
			"			\"operator\": \"like\",\n" +
			"			\"value\": \"%liu%\"\n" +
			"		},\n" +
			"		{\n" +
			"			\"property\": \"phone\",\n" +
			"			\"operator\": \"eq\",\n" +
			"			\"value\": \"158xxxxxx\"\n" +
			"		}\n" +
			"	],\n" +
			"	\"orderBy\": \"createTime\",\n" +
			"	\"orderByDesc\": \"id\",\n" +
			"}")
	@ApiImplicitParams({
			// filter is one JSON document passed as an ordinary query parameter, so Feign
			// URL-encodes the whole string. For example,
			// {"tenantId":1,"instanceId":1,"filters":[{"property":"phone","operator":"eq","value":"x"}]}
			// travels as a single filter=... value. Each filter entry names a property, an
			// operator from the list in the notes (eq, ne, gt, lt, ge, le, like, in, isNull,
			// isNotNull) and a value. orderBy and orderByDesc take comma-separated column names.
			// Rows come back as GiftCardInfoDto, the same type used by the anonymous page and the
			// single-card lookups.
			@ApiImplicitParam(name = "filter", value ="查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query", required = true),
			@ApiImplicitParam(name = "pageNum", value = "起始页", paramType = "query", required = true),
			@ApiImplicitParam(name = "pageSize", value = "每一页的记录数", paramType = "query", required = true),
	})
	@GetMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
	RestResponse<PageInfo<GiftCardInfoDto>> queryGiftCardByPage(@RequestParam("filter") String filter,
                                                 @RequestParam("pageNum") Integer pageNum,
                                                 @RequestParam("pageSize") Integer pageSize);

	/**
	 * 分页查询礼品卡兑换记录信息列表（通用方法）
	 * @param filter
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	@ApiOperation(value="分页查询礼品卡交换记录信息列表（通用方法）", notes="分页查询礼品卡交换记录信息列表,filter为查询条件的json字符串，内容如下：\n" +
			"tenantId：租户ID\n" +
			"instanceId: 实例ID\n" +
			"filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
			"orderBy：升序字段,多个字段时逗号隔开\n" +
			"orderByDesc：降序字段,多个字段时逗号隔开\n" +
			"---------------------------------------------------------------------------------------------------\n" +
			"示例：\n" +
			"{\n" +
			"	\"tenantId\": 1,\n" +
			"	\"instanceId\": 1,\n" +
			"	\"filters\": [{\n" +
			"			\"property\": \"userName\",\n" +
			"			\"operator\": \"like\",\n" +
			"			\"value\": \"%liu%\"\n" +
			"		},\n" +
			"		{\n" +
			"			\"property\": \"phone\",\n" +
			"			\"operator\": \"eq\",\n" +
			"			\"value\": \"158xxxxxx\"\n" +
			"		}\n" +
			"	],\n" +
			"	\"orderBy\": \"createTime\",\n" +
			"	\"orderByDesc\": \"id\",\n" +
			"}")
	@ApiImplicitParams({
			// Uses the same filter convention and required paging values as the card page above,
			// but pages exchange records (GiftCardExchangeRecordInfoDto) from
			// /exchange/record/page. Filter property names therefore address fields of the
			// exchange records, not of the cards. A caller that reuses a card filter here has to
			// check that each property it names exists on this data set.
			@ApiImplicitParam(name = "filter", value ="查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query", required = true),
			@ApiImplicitParam(name = "pageNum", value = "起始页", paramType = "query", required = true),
			@ApiImplicitParam(name = "pageSize", value = "每一页的记录数", paramType = "query", required = true),
	})
	@GetMapping(value = "/exchange/record/page", produces = MediaType.APPLICATION_JSON_VALUE)
	RestResponse<PageInfo<GiftCardExchangeRecordInfoDto>> queryGiftCardExchangeRecordByPage(@RequestParam("filter") String filter,
																			@RequestParam("pageNum") Integer pageNum,
																			@RequestParam("pageSize") Integer pageSize);

	/**
	 * 分页查询礼品卡批量操作任务信息列表（通用方法）
	 * @param filter
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	@ApiOperation(value="分页查询礼品卡批量操作任务信息列表（通用方法）", notes="分页查询礼品卡批量操作任务信息列表,filter为查询条件的json字符串，内容如下：\n" +
			"tenantId：租户ID\n" +
			"instanceId: 实例ID\n" +
			"filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
			"orderBy：升序字段,多个字段时逗号隔开\n" +
			"orderByDesc：降序字段,多个字段时逗号隔开\n" +
			"---------------------------------------------------------------------------------------------------\n" +
			"示例：\n" +
			"{\n" +
			"	\"tenantId\": 1,\n" +
			"	\"instanceId\": 1,\n" +
			"	\"filters\": [{\n" +
			"			\"property\": \"userName\",\n" +
			"			\"operator\": \"like\",\n" +
			"			\"value\": \"%liu%\"\n" +
			"		},\n" +
			"		{\n" +
			"			\"property\": \"phone\",\n" +
			"			\"operator\": \"eq\",\n" +
			"			\"value\": \"158xxxxxx\"\n" +
			"		}\n" +
			"	],\n" +
			"	\"orderBy\": \"createTime\",\n" +
			"	\"orderByDesc\": \"id\",\n" +
			"}")
	@ApiImplicitParams({
			// Here pageNum and pageSize are optional in both the Swagger description and the
			// @RequestParam binding, so callers may pass null. Feign leaves a null query parameter
			// out of the URL; whether the server then pages with defaults or returns everything is
			// decided on its side. filter is still required. Every other paged query in this
			// interface sends both paging values as required.
			@ApiImplicitParam(name = "filter", value ="查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query", required = true),
			@ApiImplicitParam(name = "pageNum", value = "起始页", paramType = "query", required = false),
			@ApiImplicitParam(name = "pageSize", value = "每一页的记录数", paramType = "query", required = false),
	})
	@GetMapping(value = "/multipleOpt/page", produces = MediaType.APPLICATION_JSON_VALUE)
	RestResponse<PageInfo<GiftCardMultipleOptInfoDto>> queryGiftCardMultipleOptByPage(@RequestParam("filter") String filter,
																	  @RequestParam(name = "pageNum", required = false) Integer pageNum,
																	  @RequestParam(name = "pageSize", required = false) Integer pageSize);

	/**
	 * 分页查询礼品卡批量激活明细信息列表（通用方法）
	 * @param filter
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	@ApiOperation(value="分页查询礼品卡批量激活明细信息列表（通用方法）", notes="分页查询礼品卡批量激活明细信息列表,filter为查询条件的json字符串，内容如下：\n" +
			"tenantId：租户ID\n" +
			"instanceId: 实例ID\n" +
			"filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
			"orderBy：升序字段,多个字段时逗号隔开\n" +
			"orderByDesc：降序字段,多个字段时逗号隔开\n" +
			"---------------------------------------------------------------------------------------------------\n" +
			"示例：\n" +
			"{\n" +
			"	\"tenantId\": 1,\n" +
			"	\"instanceId\": 1,\n" +
			"	\"filters\": [{\n" +
			"			\"property\": \"userName\",\n" +
			"			\"operator\": \"like\",\n" +
			"			\"value\": \"%liu%\"\n" +
			"		},\n" +
			"		{\n" +
			"			\"property\": \"phone\",\n" +
			"			\"operator\": \"eq\",\n" +
			"			\"value\": \"158xxxxxx\"\n" +
			"		}\n" +
			"	],\n" +
			"	\"orderBy\": \"createTime\",\n" +
			"	\"orderByDesc\": \"id\",\n" +
			"}")
	@ApiImplicitParams({
			// Pages the detail rows of batch activation tasks
			// (GiftCardMultipleActivateDetailInfoDto) under /multipleOpt/activate/detail/page.
			// Unlike the task list just above, both paging parameters are required here. A file of
			// batch activation details is requested separately through
			// exportMultipleActivateDetail, which takes its criteria in a GiftCardExportReqDto
			// request body rather than a query string.
			@ApiImplicitParam(name = "filter", value ="查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query", required = true),
			@ApiImplicitParam(name = "pageNum", value = "起始页", paramType = "query", required = true),
			@ApiImplicitParam(name = "pageSize", value = "每一页的记录数", paramType = "query", required = true),
	})
	@GetMapping(value = "/multipleOpt/activate/detail/page", produces = MediaType.APPLICATION_JSON_VALUE)
	RestResponse<PageInfo<GiftCardMultipleActivateDetailInfoDto>> queryGiftCardMultipleActivateDetailByPage(@RequestParam("filter") String filter,
																                            @RequestParam("pageNum") Integer pageNum,
																                            @RequestParam("pageSize") Integer pageSize);

	/**
	 * 分页查询礼品卡交易流水信息列表（通用方法）
	 * @param filter
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	@ApiOperation(value="分页查询礼品卡交易流水信息列表（通用方法）", notes="分页礼品卡模板信息列表,filter为查询条件的json字符串，内容如下：\n" +
			"tenantId：租户ID\n" +
			"instanceId: 实例ID\n" +
			"filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
			"orderBy：升序字段,多个字段时逗号隔开\n" +
			"orderByDesc：降序字段,多个字段时逗号隔开\n" +
			"---------------------------------------------------------------------------------------------------\n" +
			"示例：\n" +
			"{\n" +
			"	\"tenantId\": 1,\n" +
			"	\"instanceId\": 1,\n" +
			"	\"filters\": [{\n" +
			"			\"property\": \"userName\",\n" +
			"			\"operator\": \"like\",\n" +
			"			\"value\": \"%liu%\"\n" +
			"		},\n" +
			"		{\n" +
			"			\"property\": \"phone\",\n" +
			"			\"operator\": \"eq\",\n" +
			"			\"value\": \"158xxxxxx\"\n" +
			"		}\n" +
			"	],\n" +
			"	\"orderBy\": \"createTime\",\n" +
			"	\"orderByDesc\": \"id\",\n" +
			"}")
	@ApiImplicitParams({
			// Pages trade flow rows as GiftCardTradeFlowInfoDto from /trade/flow/page, using the
			// shared filter convention. For example, pageNum=1 and pageSize=20 ask for the first
			// 20 matching rows, ordered by whatever orderBy or orderByDesc columns the filter
			// names. This differs from queryPayFlow, which selects by a single trade date string
			// and returns a plain List rather than a paged RestResponse.
			@ApiImplicitParam(name = "filter", value ="查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query", required = true),
			@ApiImplicitParam(name = "pageNum", value = "起始页", paramType = "query", required = true),
			@ApiImplicitParam(name = "pageSize", value = "每一页的记录数", paramType = "query", required = true),
	})
	@GetMapping(value = "/trade/flow/page", produces = MediaType.APPLICATION_JSON_VALUE)
	RestResponse<PageInfo<GiftCardTradeFlowInfoDto>> queryTradeFlowByPage(@RequestParam("filter") String filter,
																		  @RequestParam("pageNum") Integer pageNum,
																		  @RequestParam("pageSize") Integer pageSize);

	/**
	 * 分页查询匿名礼品卡模板信息列表（通用方法）
	 * @param filter
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	@ApiOperation(value="分页查询匿名礼品卡模板信息列表（通用方法）", notes="分页查询匿名礼品卡模板信息列表,filter为查询条件的json字符串，内容如下：\n" +
			"tenantId：租户ID\n" +
			"instanceId: 实例ID\n" +
			"filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
			"orderBy：升序字段,多个字段时逗号隔开\n" +
			"orderByDesc：降序字段,多个字段时逗号隔开\n" +
			"---------------------------------------------------------------------------------------------------\n" +
			"示例：\n" +
			"{\n" +
			"	\"tenantId\": 1,\n" +
			"	\"instanceId\": 1,\n" +
			"	\"filters\": [{\n" +
			"			\"property\": \"userName\",\n" +
			"			\"operator\": \"like\",\n" +
			"			\"value\": \"%liu%\"\n" +
			"		},\n" +
			"		{\n" +
			"			\"property\": \"phone\",\n" +
			"			\"operator\": \"eq\",\n" +
			"			\"value\": \"158xxxxxx\"\n" +
			"		}\n" +
			"	],\n" +
			"	\"orderBy\": \"createTime\",\n" +
			"	\"orderByDesc\": \"id\",\n" +
			"}")
	@ApiImplicitParams({
			// Anonymous cards come back in the same GiftCardInfoDto shape as the general card
			// page, but from their own /anonymous/page route. The client sends no flag to tell the
			// two lists apart; the route alone does. Callers still put tenantId and instanceId
			// inside the filter JSON rather than sending them as separate parameters, exactly as
			// on the other filter-based pages.
			@ApiImplicitParam(name = "filter", value ="查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query", required = true),
			@ApiImplicitParam(name = "pageNum", value = "起始页", paramType = "query", required = true),
			@ApiImplicitParam(name = "pageSize", value = "每一页的记录数", paramType = "query", required = true),
	})
	@GetMapping(value = "/anonymous/page", produces = MediaType.APPLICATION_JSON_VALUE)
	RestResponse<PageInfo<GiftCardInfoDto>> queryAnonymousGiftCardByPage(@RequestParam("filter") String filter,
                                                          @RequestParam("pageNum") Integer pageNum,
                                                          @RequestParam("pageSize") Integer pageSize);

	/**
	 * 分页查询礼品卡导出记录（通用方法）
	 * @param filter
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	@ApiOperation(value="分页查询礼品卡导出记录", notes="分页查询礼品卡导出记录,filter为查询条件的json字符串，内容如下：\n" +
			"tenantId：租户ID\n" +
			"instanceId: 实例ID\n" +
			"filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
			"orderBy：升序字段,多个字段时逗号隔开\n" +
			"orderByDesc：降序字段,多个字段时逗号隔开\n" +
			"---------------------------------------------------------------------------------------------------\n" +
			"示例：\n" +
			"{\n" +
			"	\"tenantId\": 1,\n" +
			"	\"instanceId\": 1,\n" +
			"	\"filters\": [{\n" +
			"			\"property\": \"userName\",\n" +
			"			\"operator\": \"like\",\n" +
			"			\"value\": \"%liu%\"\n" +
			"		},\n" +
			"		{\n" +
			"			\"property\": \"phone\",\n" +
			"			\"operator\": \"eq\",\n" +
			"			\"value\": \"158xxxxxx\"\n" +
			"		}\n" +
			"	],\n" +
			"	\"orderBy\": \"createTime\",\n" +
			"	\"orderByDesc\": \"id\",\n" +
			"}")
	@ApiImplicitParams({
			// Pages export records as GiftCardExportRecordDto from /page/export/record. The path
			// begins with /page, the same prefix as the card list, so the two routes differ only
			// by the trailing /export/record segments. The filter JSON and both required paging
			// values follow the same rules as the other paged queries in this interface.
			@ApiImplicitParam(name = "filter", value ="查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query", required = true),
			@ApiImplicitParam(name = "pageNum", value = "起始页", paramType = "query", required = true),
			@ApiImplicitParam(name = "pageSize", value = "每一页的记录数", paramType = "query", required = true),
	})
	@GetMapping(value = "/page/export/record", produces = MediaType.APPLICATION_JSON_VALUE)
	RestResponse<PageInfo<GiftCardExportRecordDto>> queryGiftCardExportRecordByPage(@RequestParam("filter") String filter,
                                                               @RequestParam("pageNum") Integer pageNum,
                                                               @RequestParam("pageSize") Integer pageSize);

	/**
	 * Fetches one card by the numeric id placed in the path: for id 42 the request is GET
	 * /v1/gift-card/42. The response wraps a single GiftCardInfoDto instead of a page. No tenant
	 * or instance values are sent, so from the client side the lookup depends on the id alone; any
	 * scoping by tenant is left to the server.
	 */
	@ApiOperation(value="查询单个礼品卡信息", notes="查询单个礼品卡信息")
	@ApiImplicitParams({
			// paramType path tells the docs that the id is a path segment, which matches the
			// @PathVariable binding on the method. The annotation itself has no effect on the
			// request Feign builds.
			@ApiImplicitParam(name = "id", value = "礼品卡Id", paramType = "path", required = true),
	})
	@GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
	RestResponse<GiftCardInfoDto> queryById(@PathVariable(value = "id") Long id);

	/**
	 * Looks a card up by its card code rather than its database id, via GET
	 * /v1/gift-card/code/{code}. The extra /code segment puts this route two segments deep. A code
	 * therefore never falls into the single-segment /{id} pattern, even when it looks like a
	 * number.
	 */
	@ApiOperation(value="根据礼品卡编号查询单个礼品卡信息", notes="根据礼品卡编号查询单个礼品卡信息")
	@ApiImplicitParams({
			// Only the Swagger description is set here. What reaches the server is governed by the
			// @PathVariable below, which places the code string in the path segment after /code.
			@ApiImplicitParam(name = "code", value = "礼品卡编号", required = true),
	})
	@GetMapping(value = "/code/{code}", produces = MediaType.APPLICATION_JSON_VALUE)
	RestResponse<GiftCardInfoDto> queryByCode(@PathVariable(value = "code") String code);

	/**
	 * Looks a card up by the encrypted form of its code, via /encryptionCode/{encryptionCode}. The
	 * client sends the string exactly as the caller gives it and performs no encryption. Callers
	 * therefore pass an encrypted value they already hold, for example one taken from an earlier
	 * card response, and the server matches it.
	 */
	@ApiOperation(value="根据加密礼品卡编号查询单个礼品卡信息", notes="根据加密礼品卡编号查询单个礼品卡信息")
	@ApiImplicitParams({
			// As with the code lookup, the binding that counts is the @PathVariable. The value
			// travels in the URL path rather than in a body or query parameter, so it appears in
			// the request line of every lookup made through this method.
			@ApiImplicitParam(name = "encryptionCode", value = "加密礼品卡编号", required = true),
	})
	@GetMapping(value = "/encryptionCode/{encryptionCode}", produces = MediaType.APPLICATION_JSON_VALUE)
	RestResponse<GiftCardInfoDto> queryByEncryptionCode(@PathVariable(value = "encryptionCode") String encryptionCode);

	/**
	 * 导出指定礼品卡模板下的卡号卡密
	 * @return
	 */
	@PostMapping(value = "/export/by/template", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "导出指定礼品卡模板下的卡号卡密", notes = "导出卡号卡密，filter为查询条件的json字符串，内容如下：\n" +
			"tenantId：租户ID\n" +
			"instanceId: 实例ID\n" +
			"filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
			"orderBy：升序字段,多个字段时逗号隔开\n" +
			"orderByDesc：降序字段,多个字段时逗号隔开\n" +
			"---------------------------------------------------------------------------------------------------\n" +
			"示例：\n" +
			"{\n" +
			"	\"tenantId\": 1,\n" +
			"	\"instanceId\": 1,\n" +
			"	\"filters\": [{\n" +
			"			\"property\": \"userName\",\n" +
			"			\"operator\": \"like\",\n" +
			"			\"value\": \"%liu%\"\n" +
			"		},\n" +
			"		{\n" +
			"			\"property\": \"phone\",\n" +
			"			\"operator\": \"eq\",\n" +
			"			\"value\": \"158xxxxxx\"\n" +
			"		}\n" +
			"	],\n" +
			"	\"orderBy\": \"createTime\",\n" +
			"	\"orderByDesc\": \"id\",\n" +
			"}")
	RestResponse<String> exportByTemplate(@RequestBody GiftCardExportReqDto giftCardExportReqDto);

	/**
	 * 导出给微信的指定礼品卡模板下的卡号卡密
	 * @return
	 */
	@PostMapping(value = "/export/weChat", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "导出给微信的指定礼品卡模板下的卡号卡密", notes = "导出卡号卡密，filter为查询条件的json字符串，内容如下：\n" +
			"tenantId：租户ID\n" +
			"instanceId: 实例ID\n" +
			"filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
			"orderBy：升序字段,多个字段时逗号隔开\n" +
			"orderByDesc：降序字段,多个字段时逗号隔开\n" +
			"---------------------------------------------------------------------------------------------------\n" +
			"示例：\n" +
			"{\n" +
			"	\"tenantId\": 1,\n" +
			"	\"instanceId\": 1,\n" +
			"	\"filters\": [{\n" +
			"			\"property\": \"userName\",\n" +
			"			\"operator\": \"like\",\n" +
			"			\"value\": \"%liu%\"\n" +
			"		},\n" +
			"		{\n" +
			"			\"property\": \"phone\",\n" +
			"			\"operator\": \"eq\",\n" +
			"			\"value\": \"158xxxxxx\"\n" +
			"		}\n" +
			"	],\n" +
			"	\"orderBy\": \"createTime\",\n" +
			"	\"orderByDesc\": \"id\",\n" +
			"}")
	RestResponse<String> exportByTemplate4WeChat(@RequestBody GiftCardExportReqDto giftCardExportReqDto);

	/**
	 * 导出批量激活明细
	 * @return
	 */
	@PostMapping(value = "/export/multiple/activate/detail", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "导出批量激活明细", notes = "导出批量激活明细，filter为查询条件的json字符串，内容如下：\n" +
			"tenantId：租户ID\n" +
			"instanceId: 实例ID\n" +
			"filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
			"orderBy：升序字段,多个字段时逗号隔开\n" +
			"orderByDesc：降序字段,多个字段时逗号隔开\n" +
			"---------------------------------------------------------------------------------------------------\n" +
			"示例：\n" +
			"{\n" +
			"	\"tenantId\": 1,\n" +
			"	\"instanceId\": 1,\n" +
			"	\"filters\": [{\n" +
			"			\"property\": \"userName\",\n" +
			"			\"operator\": \"like\",\n" +
			"			\"value\": \"%liu%\"\n" +
			"		},\n" +
			"		{\n" +
			"			\"property\": \"phone\",\n" +
			"			\"operator\": \"eq\",\n" +
			"			\"value\": \"158xxxxxx\"\n" +
			"		}\n" +
			"	],\n" +
			"	\"orderBy\": \"createTime\",\n" +
			"	\"orderByDesc\": \"id\",\n" +
			"}")
	RestResponse<String> exportMultipleActivateDetail(@RequestBody GiftCardExportReqDto giftCardExportReqDto);

	/**
	 * 测试生成Excel文件
	 * @return
	 */
	@PostMapping(value = "/export/test", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "测试生成Excel文件", notes = "测试生成Excel文件，filter为查询条件的json字符串，内容如下：\n" +
			"tenantId：租户ID\n" +
			"instanceId: 实例ID\n" +
			"filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
			"orderBy：升序字段,多个字段时逗号隔开\n" +
			"orderByDesc：降序字段,多个字段时逗号隔开\n" +
			"---------------------------------------------------------------------------------------------------\n" +
			"示例：\n" +
			"{\n" +
			"	\"tenantId\": 1,\n" +
			"	\"instanceId\": 1,\n" +
			"	\"filters\": [{\n" +
			"			\"property\": \"userName\",\n" +
			"			\"operator\": \"like\",\n" +
			"			\"value\": \"%liu%\"\n" +
			"		},\n" +
			"		{\n" +
			"			\"property\": \"phone\",\n" +
			"			\"operator\": \"eq\",\n" +
			"			\"value\": \"158xxxxxx\"\n" +
			"		}\n" +
			"	],\n" +
			"	\"orderBy\": \"createTime\",\n" +
			"	\"orderByDesc\": \"id\",\n" +
			"}")
	RestResponse<String> exportTest(@RequestBody GiftCardExportReqDto giftCardExportReqDto);

	/**
	 * 导出礼品卡信息列表
	 * @return
	 */
	@PostMapping(value = "/export", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "导出礼品卡信息列表", notes = "导出卡号卡密，filter为查询条件的json字符串，内容如下：\n" +
			"tenantId：租户ID\n" +
			"instanceId: 实例ID\n" +
			"filters:查询条件，由property、operator、value组成，分别代表属性、运算符(eq | ne | gt | lt | ge | le | like | in | isNull | isNotNull )、属性值\n" +
			"orderBy：升序字段,多个字段时逗号隔开\n" +
			"orderByDesc：降序字段,多个字段时逗号隔开\n" +
			"---------------------------------------------------------------------------------------------------\n" +
			"示例：\n" +
			"{\n" +
			"	\"tenantId\": 1,\n" +
			"	\"instanceId\": 1,\n" +
			"	\"filters\": [{\n" +
			"			\"property\": \"userName\",\n" +
			"			\"operator\": \"like\",\n" +
			"			\"value\": \"%liu%\"\n" +
			"		},\n" +
			"		{\n" +
			"			\"property\": \"phone\",\n" +
			"			\"operator\": \"eq\",\n" +
			"			\"value\": \"158xxxxxx\"\n" +
			"		}\n" +
			"	],\n" +
			"	\"orderBy\": \"createTime\",\n" +
			"	\"orderByDesc\": \"id\",\n" +
			"}")
	RestResponse<String> exportCardInfo(@RequestBody GiftCardExportReqDto giftCardExportReqDto);

	/**
	 * 查询模板文件Url
	 * @param templateType 模板文件类型：1-批量激活模板文件；2-批量取消模板文件
	 * @return
	 */
	@ApiOperation(value="查询模板文件Url", notes="查询模板文件Url")
	@ApiImplicitParam(name = "templateType", value = "模板文件类型：1-批量激活模板文件；2-批量取消模板文件", required = true)
	@GetMapping(value = "/template/file/url", produces = MediaType.APPLICATION_JSON_VALUE)
	RestResponse<String> queryTemplateFileUrl(@RequestParam(value = "templateType") Integer templateType);


	/**
	 * 查询礼品卡账户支付流水
	 * @return
	 */
	@ApiOperation(value="查询礼品卡账户支付流水", notes="查询礼品卡账户支付流水")
	@GetMapping(value = "/pay/list", produces = MediaType.APPLICATION_JSON_VALUE)
	List<MemberPaySyncDto> queryPayFlow(@NotNull(message = "交易日期不能为空") @RequestParam(value = "tradeDate") String tradeDate);

	/**
	 * 导出礼品卡
	 * @return
	 */
	@PostMapping(value = "/exportGiftCard", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "导出礼品卡", notes = "导出礼品卡")
	RestResponse<List<String>> exportGiftCard(@RequestBody GiftCardQueryReqDto giftCardQueryReqDto);

	/**
	 * 校验券导出上传oss是否成功
	 */
	@ApiOperation(value = "校验券导出上传oss是否成功", notes = "校验券导出上传oss是否成功")
	@GetMapping("/checkExportGiftCard")
	RestResponse<Boolean> checkExportGiftCard(@RequestParam("fileName") String fileName);
}
