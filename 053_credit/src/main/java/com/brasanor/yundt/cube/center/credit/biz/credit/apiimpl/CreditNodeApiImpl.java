/*
 * Fronts the credit quota engine as the Spring bean "creditNodeApi". Several calls go to
 * IAccountQuotaAction: matching an order to usable credit accounts, validating and occupying
 * quota, pre-occupying quota, releasing quota on repayment, return or refund, recording
 * repayments, changing a repayment plan and updating quota records. Code generation goes to
 * GenerateCode instead. The engine calls log their request and result as JSON at info level around
 * the delegate call. updateQuotaRecord first copies the instance, tenant and user ids from its
 * request into ServiceContext.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.apiimpl;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditNodeApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.AccountQuotaRecordUpdateReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.EngineOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.EngineResult;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.HitCreditAccountOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.ReturnMoneyDetailOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.ReverseOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.GeneralRuleCodeType;
import com.brasanor.yundt.cube.center.credit.biz.credit.engine.action.IAccountQuotaAction;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditNodeService;
import com.brasanor.yundt.cube.center.credit.biz.credit.untils.GenerateCode;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("creditNodeApi")
public class CreditNodeApiImpl implements ICreditNodeApi {

	private Logger logger = LoggerFactory.getLogger(this.getClass());
	
	@Resource
	private ICreditNodeService creditNodeService;
	@Resource
	private IAccountQuotaAction accountQuotaAction;
	@Resource
	private GenerateCode generateCode;
	
	@Override
	public RestResponse<EngineResult> hitCreditAccounts(HitCreditAccountOrderReq hitCreditAccountOrderReq) {
		// The whole request is serialized with fastjson on every call. The result line is logged
		// only after the action returns, so an exception leaves just the input line.
		logger.info("根据客户订单信息，获取可用信用账户,入参：{}", JSON.toJSONString(hitCreditAccountOrderReq));
		EngineResult engineResult = accountQuotaAction.hitCreditAccounts(hitCreditAccountOrderReq);
		logger.info("根据客户订单信息，获取可用信用账户,出参：{}", JSON.toJSONString(engineResult));
		return new RestResponse<EngineResult>(engineResult);
	}
	
	@Override
	public RestResponse<EngineResult> doAction(EngineOrderReq engineOrderReq) {
		logger.info("订单校验、额度占用,入参：{}", JSON.toJSONString(engineOrderReq));
		// The EngineResult from the action is returned as the body without being inspected here.
		EngineResult engineResult = accountQuotaAction.doAction(engineOrderReq);
		logger.info("订单校验、额度占用,出参：{}", JSON.toJSONString(engineResult));
		return new RestResponse<EngineResult>(engineResult);
	}
	
	@Override
	public RestResponse<Void> changeRePayPlan(String orderNo) {
		// The order number is passed as given, and nothing is logged for this call.
		accountQuotaAction.changeRePayPlan(orderNo);
		return new RestResponse<>();
	}
	
	@Override
	public RestResponse<Long> preOccupyQuota(EngineOrderReq engineOrderReq) {
		logger.info("订单校验、预先额度占用,入参：{}", JSON.toJSONString(engineOrderReq));
		// Unlike the other engine calls, this one returns the Long id produced by the action
		// rather than an EngineResult.
		Long actionId = accountQuotaAction.preOccupyQuota(engineOrderReq);
		logger.info("订单校验、预先额度占用,出参：{}", JSON.toJSONString(actionId));
		return new RestResponse<Long>(actionId);
	}
	
	/**
	 * 客户还款、订单回款/退款
	 * @param reverseOrderReq
	 * @return
	 */
	@Override
	public RestResponse<EngineResult> doReleaseAction(ReverseOrderReq reverseOrderReq) {
		logger.info("客户还款、订单回款/退款,入参：{}", JSON.toJSONString(reverseOrderReq));
		EngineResult engineResult = accountQuotaAction.doReleaseAction(reverseOrderReq);
		logger.info("客户还款、订单回款/退款,退出：{}", JSON.toJSONString(engineResult));
		return new RestResponse<EngineResult>(engineResult);
	}

	/**
	 * 还款信息入参
	 * @param returnMoneyDetailOrderReq
	 * @return
	 */
	@Override
	public RestResponse<EngineResult> returnMoneyAction(ReturnMoneyDetailOrderReq returnMoneyDetailOrderReq) {
		// These log messages use the same text as doReleaseAction's, so in the logs the two calls
		// can be told apart only by their payloads.
		logger.info("客户还款、订单回款/退款,入参：{}", JSON.toJSONString(returnMoneyDetailOrderReq));
		EngineResult engineResult = accountQuotaAction.returnMoneyAction(returnMoneyDetailOrderReq);
		logger.info("客户还款、订单回款/退款,退出：{}", JSON.toJSONString(engineResult));
		return new RestResponse<EngineResult>(engineResult);
	}

	/**
	 * 编码生成
	 */
	@Override
	public RestResponse<String> queryCodeByType(Integer type) {
		// The integer type is mapped to a GeneralRuleCodeType before generation, and the generated
		// code string becomes the response body.
		String code = generateCode.createCode(GeneralRuleCodeType.getType(type));
		return new RestResponse<>(code);
	}

	/**
	 * 额度记录更新，先按请求设置实例、租户和用户上下文
	 * @param accountQuotaRecordUpdateReq
	 * @return
	 */
	@Override
	public RestResponse<Void> updateQuotaRecord(AccountQuotaRecordUpdateReq accountQuotaRecordUpdateReq) {
		// These three keys are set before the action runs, so code that reads ServiceContext
		// during the update sees the request's instance, tenant and user; String.valueOf turns a
		// null id into the text "null".
		ServiceContext.getContext().set("yes.req.instanceId", String.valueOf(accountQuotaRecordUpdateReq.getInstanceId()));
		ServiceContext.getContext().set("yes.req.tenantId", String.valueOf(accountQuotaRecordUpdateReq.getTenantId()));
		ServiceContext.getContext().set("yes.req.userId", String.valueOf(accountQuotaRecordUpdateReq.getUserId()));
		accountQuotaAction.updateQuotaRecord(accountQuotaRecordUpdateReq);
		return new RestResponse<>();
	}
}
