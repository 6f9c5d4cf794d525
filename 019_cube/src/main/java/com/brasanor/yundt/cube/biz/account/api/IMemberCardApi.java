/*
 * Declares a Feign client for member card lifecycle and balance work in the account center. It
 * covers recharging, creating, adding and binding cards, freezing, amount updates, status and
 * password updates, recharge reversal, offline amount adjustment, monthly stored-value statistics,
 * member info edits, deletion, account merging and card flow export. Some calls send a DTO as the
 * JSON body. Others send ids and values as query parameters, including on GET and PUT mappings.
 * Several methods return a raw RestResponse, so this interface does not fix their payload type.
 */
package com.brasanor.yundt.cube.biz.account.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.account.api.dto.request.DisableMemberAllReqDto;
import com.brasanor.yundt.cube.biz.account.api.dto.request.MemberAccountMergeReqDto;
import com.brasanor.yundt.cube.biz.account.api.dto.request.MemberCardAccountUpdateReqDto;
import com.brasanor.yundt.cube.biz.account.api.dto.request.MemberCardAddReqDto;
import com.brasanor.yundt.cube.biz.account.api.dto.response.CardFinanceRecordRespDto;
import com.brasanor.yundt.cube.biz.account.api.dto.response.MmmberCardMonthAmountRespDto;
import com.brasanor.yundt.cube.biz.account.api.dto.response.TradeFlowRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The base path /v1/memberCard prefixes every mapping below. Where a mapping sets produces,
 * OpenFeign sends it as the Accept header. With no URL property set, the service is located by the
 * configured name, which defaults to yundt-cube-center-account.
 */
@Api(tags = "会员卡操作接口")
@FeignClient(
		name = "${yundt.cube.center.account.api.name:yundt-cube-center-account}",
		path = "/v1/memberCard",
		url = "${yundt.cube.center.account.api:}",
        contextId = "src-main-com-brasanor-yundt-cube-biz-account-api-IMemberCardApi")
public interface IMemberCardApi {

	/**
	 * 会员卡充值
	 * @param reqDto
	 * @return
	 */
	@PostMapping(value = "/recharge", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "会员卡充值", notes = "会员卡充值")
    RestResponse<CardFinanceRecordRespDto> rechargeToCardAccount(@RequestBody MemberCardAccountUpdateReqDto reqDto);

	/**
	 * 生成会员卡
	 * @param memberCardAddReqDto
	 * @return
	 */
	@PostMapping(value = "/save", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "生成会员卡", notes = "生成会员卡")
    RestResponse<String> saveMemberCard(@RequestBody @Valid MemberCardAddReqDto memberCardAddReqDto);

	/**
	 * 添加会员卡
	 * @param memberCardAddReqDto
	 * @return
	 */
	@PostMapping(value = "/add", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "添加会员卡", notes = "添加会员卡")
    RestResponse<String> addMemberCard(@RequestBody @Valid MemberCardAddReqDto memberCardAddReqDto);

	/**
	 * 账户绑定会员卡
	 * @param memberId
	 * @param cardNo
	 * @return
	 */
	@PostMapping(value = "/bind", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "账户绑定会员卡", notes = "账户绑定会员卡")
    RestResponse bindMemberCard(@NotNull@RequestParam(name = "memberId") Long memberId,@NotNull @RequestParam(name = "cardNo")String cardNo);

	/**
	 * 会员卡冻结
	 * @param reqDto
	 */
	@PostMapping(value = "/freeze", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "会员卡冻结", notes = "会员卡冻结")
    RestResponse disableMemberCard(@RequestBody @Valid DisableMemberAllReqDto reqDto);
	/**
	 * 金额修改
	 * @param reqDto
	 * @return
	 */
	@PostMapping(value = "/updateAmount", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "接收赠送规则", notes = "接收赠送规则")
	RestResponse updateAmount(@RequestBody @Valid MemberCardAccountUpdateReqDto reqDto);

	/**
	 * 通过memberId修改状态
	 * @param memberId
	 * @param status
	 * @return
	 */
	@PostMapping(value = "/updateStauts", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "会员id", notes = "会员ID 和需要修改的状态")
    RestResponse updateStautsByMemberId(@RequestParam("memberId")Long memberId,@RequestParam("status")String status);

	/**
	 * 充值冲正
	 * @param reqDto
	 * @return
	 */
	@PostMapping(value = "/correction", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "充值冲正", notes = "会员充值冲正")
	RestResponse<TradeFlowRespDto> correction(@RequestBody @Valid MemberCardAccountUpdateReqDto reqDto);

	/**
	 * 密码修改
	 * @param memberId
	 * @param password
	 * @return
	 */
	@GetMapping(value = "/updatePassword", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "修改密码", notes = "修改密码")
	RestResponse updatePassword(@RequestParam("memberId") Long memberId, @RequestParam("password")String password);

	/**
	 *  线下金额调整
	 */
	@PostMapping(value = "/adjustment/amount", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "线下金额调整", notes = "线下金额调整")
	RestResponse adjustmentAmount(@RequestBody @Valid MemberCardAccountUpdateReqDto reqDto);

	/**
	 * 月统计储值
	 * @return
	 */
	@GetMapping(value = "/month/amount", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "月统计储值", notes = "月统计储值")
	RestResponse<MmmberCardMonthAmountRespDto> monthAmount(@RequestParam("monthAmount")BigDecimal monthAmount);

	/**
	 * Sends GET /v1/memberCard/updateMemberInfo with memberId always required. The name and the
	 * second optional value are marked required = false, so callers may pass null for either. The
	 * second value goes out under the parameter name moblie exactly as written, and the receiving
	 * service must use that same spelling.
	 */
	@GetMapping(value = "/updateMemberInfo", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "修改姓名,手机号", notes = "修改姓名，手机号")
	RestResponse updateMemberInfo(@RequestParam("memberId") Long memberId, @RequestParam(value = "name", required = false)String name, @RequestParam(value = "moblie", required = false)String moblie);

	/**
	 * 注销并逻辑删除
	 * @param memberId
	 * @return
	 */
	@GetMapping(value = "/delete", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiOperation(value = "注销并逻辑删除", notes = "注销并逻辑删除")
	RestResponse delete(@RequestParam("memberId") Long memberId);

	/**
	 * This deprecated merge identifies the main and sub member only by two ids sent as query
	 * parameters of a PUT to /memberMerge. It returns a String inside RestResponse, as its
	 * replacement does.
	 */
	@PutMapping(value = "/memberMerge")
	@ApiOperation(value = "会员账户合并(废弃)", notes = "会员账户合并(废弃)")
	@Deprecated
	RestResponse<String> memberAccountMerge(@RequestParam(name = "mainMemberId") Long mainMemberId
			, @RequestParam(name = "subMemberId") Long subMemberId);

	/**
	 * Sends the whole MemberAccountMergeReqDto as the PUT body to /memberMerge/new. This lets
	 * fields beyond the two member ids reach the service without changing the method signature,
	 * unlike the older id-pair call above.
	 */
	@PutMapping(value = "/memberMerge/new")
	@ApiOperation(value = "会员账户合并--新合并接口", notes = "会员账户合并--新合并接口 增加了一些会员信息记录")
	RestResponse<String> memberAccountMergeByDto(@RequestBody MemberAccountMergeReqDto memberAccountMergeReqDto);

	/**
	 * 会员卡导出
	 *
	 * @param cardAccountId 卡片账户id
	 * @param filter 查询条件json字符串
	 * @param pageNum 起始页
	 * @param pageSize 每一页的记录数
	 * @param type 导出文件类型
	 * @return
	 */
	@GetMapping(value = "/export/card/flow", produces = MediaType.APPLICATION_JSON_VALUE)
	@ApiImplicitParams(
			{
					// These Swagger entries only document parameters; Feign builds the request
					// from the @RequestParam annotations on exportCardFlow. In those annotations
					// filter and type are required, while cardAccountId, pageNum and pageSize may
					// be null, so a minimal call sends GET
					// /v1/memberCard/export/card/flow?filter=...&type=.... The filter value is a
					// JSON string shaped like the example in the notes: tenantId, instanceId, a
					// filters list of property, operator and value entries, and ordering fields.
					// This client passes that string through unparsed.
					@ApiImplicitParam(name = "filter",
							value = "查询条件json字符串,例如 {name:\"App1\"}",
							dataType = "string", paramType = "query"),
					@ApiImplicitParam(name = "pageNum",
							value = "起始页",
							dataType = "integer", paramType = "query"),
					@ApiImplicitParam(name = "pageSize",
							value = "每一页的记录数",
							dataType = "integer", paramType = "query"),
					@ApiImplicitParam(name = "cardAccountId",
							value = "账户id",
							dataType = "integer", paramType = "query")
			}
	)
	@ApiOperation(value = "会员卡流水导出列表",
			notes = "会员卡流水导出列表,filter为查询条件的json字符串，内容如下：\n" +
					"示例：\n"+
					"{\n" +
					"\t\"tenantId\": 1,\n" +
					"\t\"instanceId\": 1,\n" +
					"\t\"filters\": [{\n" +
					"\t\t\t\"property\": \"cardAccount\",\n" +
					"\t\t\t\"operator\": \"eq\",\n" +
					"\t\t\t\"value\": \"23232323\"\n" +
					"\t\t},\n" +
					"\t\t{\n" +
					"\t\t\t\"property\": \"type\",\n" +
					"\t\t\t\"operator\": \"eq\",\n" +
					"\t\t\t\"value\": \"01\"\n" +
					"\t\t}\n" +
					"\t],\n" +
					"\t\"orderBy\": \"createTime\",\n" +
					"\t\"orderByDesc\": \"id\",\n" +
					"}")
	RestResponse<String> exportCardFlow(@RequestParam(value = "cardAccountId", required = false) Long cardAccountId, @RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false) Integer pageNum, @RequestParam("type") String type,
									 @RequestParam(name = "pageSize", required = false) Integer pageSize);
}
