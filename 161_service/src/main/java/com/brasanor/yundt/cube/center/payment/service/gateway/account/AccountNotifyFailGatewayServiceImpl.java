/*
 * Handles a failure notice for an order paid from an account. _execute reloads the order by
 * tradeId. For pay type "800" it marks the order and its sub-orders failed, then asks the account
 * transaction API for a "RECHARGEBACK" on the order's account and amount. An order that is already
 * failed returns result code "0" without an update or a reversal. Any other pay type returns
 * "ERROR_PAY_TYPE".
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.account;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.api.ITransactionApi;
import com.brasanor.yundt.cube.center.account.api.dto.request.tran.PayReqDto;
import com.brasanor.yundt.cube.center.payment.constant.Constant;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.CheckStatus;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.GwStatus;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.brasanor.yundt.cube.center.payment.service.exception.OrderProcessorException;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.settlement.dao.das.AppDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.AppEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("accountNotifyFailGatewayService")
public class AccountNotifyFailGatewayServiceImpl extends AbstractAccountGatewayService<PayOrderEo, RestResponse> {
	
	/**
	 * The reversal goes through this API's modifyTransaction, not through accountPartnerService.
	 */
	@Resource
	private ITransactionApi iTransactionApi;

	

	
	/**
	 * Looked up by the order's appCode to read its close-order flag.
	 */
	@Resource
	private AppDas payAppsDas;
	
	@Override
	public RestResponse _execute(PayOrderEo payOrderEo) throws Exception {
		RestResponse restResponse = new RestResponse();
		// Only the tradeId of the argument is used; the stored row drives every later step.
		PayOrderEo order = payOrderDas.selectByLogicKey(payOrderEo.getTradeId());
		if(null == order){
			logger.error("渠道订单不存在 tradeId: {}",payOrderEo.getTradeId());
			throw new OrderProcessorException("渠道订单不存在");
		}
		if (order.getPayType().equals("800")) {
			// The order is turned into a JSON object so its status fields can be overwritten by
			// key, and it is then parsed back into the same entity class.
			JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(order));
			AppEo app = payAppsDas.selectByLogicKey(jsonObject.getString("appCode"));
			if (!Constant.IS_CLOSE_ORDER.equals(app.getIsCloseOrder())) {
				logger.info("不需要关闭订单(订单置为失败)");
			}
			// An order that has already failed is not written again, and the account reversal
			// below is not repeated.
			if (OrderStatus.isFailStatus(order.getStatus())) {
				logger.info("订单状态已经是失败状态，不需要更新");
				restResponse.setResultCode("0");
				return restResponse;
			} else {
				//实体类使用的是下划线命名，补充下划线字段
				jsonObject.put("error_code", jsonObject.get("errorCode"));
				jsonObject.put("error_msg", jsonObject.get("errorMsg"));
				//状态统一设置成失败
				jsonObject.put("status", OrderStatus.FAIL.getStatus());
				jsonObject.put("gw_status", GwStatus.FAIL.getStatus());
				// An existing finish time is kept; only a missing one is set to now.
				if (null == jsonObject.getString("finishTime")) {
					jsonObject.put("finishTime", new Date());
				}
				// Parsing with order.getClass() keeps the stored entity's runtime type for the
				// update.
				PayOrderEo payOrder  = JSON.parseObject(jsonObject.toJSONString(), order.getClass());
				// The warning is only logged; an order already checked as successful is still set
				// to failed.
				if (CheckStatus.isSuccStatus(order.getCheckStatus())) {
					logger.warn("订单 tradeId:{},原本已经核实,接到渠道失败通知,修改订单状态,此后该订单不会进行订单核对",order.getTradeId());
				}
				// The main order is written first, then every sub-order under the same tradeId
				// gets the same failed status pair.
				payOrderDas.updateSelective(payOrder);
				payOrderDas.updateSubOrder(payOrder.getTradeId(),OrderStatus.FAIL.getStatus(),GwStatus.FAIL.getStatus());
			}
			logger.info("订单状态已经更新为失败！开始账户冲正");
			// The reversal takes the account, amount, instance and tenant from the stored order,
			// not from the notice.
			Long accountId = Long.valueOf(order.getAccountId());
			BigDecimal amount = order.getAmount();
			Long instanceId = order.getInstanceId();
			Long tenantId = order.getTenantId();
			PayReqDto payReqDto = new PayReqDto();
			payReqDto.setAccountId(accountId);
			payReqDto.setTranAmt(amount);
			payReqDto.setInstanceId(instanceId);
			payReqDto.setTenantId(tenantId);
			payReqDto.setTradeId(order.getTradeId());
			payReqDto.setInstanceId(order.getInstanceId());
			payReqDto.setTenantId(order.getTenantId());
			// The DTO is flattened into a map through JSON because modifyTransaction takes a map.
			Map<String, Object> map = JSON.parseObject(JSON.toJSONString(payReqDto), Map.class);
			iTransactionApi.modifyTransaction("RECHARGEBACK", map);
			restResponse.setResultCode("0");
			return restResponse;
		}
		// Any other pay type leaves the order unchanged.
		restResponse.setResultCode("ERROR_PAY_TYPE");
		return restResponse;
	}

	@Override
	public void validate(PayOrderEo payOrderEo, RestResponse restResponse) throws Exception {
		
	}

	@Override
	public BaseGatewayResult rechargeResult(PayOrderEo payOrderEo, RestResponse restResponse) throws Exception {
		return null;
	}

}
