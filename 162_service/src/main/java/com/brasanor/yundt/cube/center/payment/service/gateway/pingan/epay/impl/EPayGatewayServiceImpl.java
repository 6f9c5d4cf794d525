/*
 * Ping An E-payment/E-wallet gateway that routes each order to a dedicated gateway or check
 * service bean. createEnterOrder picks the service by the order's transaction type. checkOrder
 * first tells enterprise trade ids from refund ids, then picks the status check the same way.
 * Withdrawals and member payments also read remark4 of the order's attach info to choose the
 * SMS-code or confirm variant. Every real call goes through the chosen bean's execute, so this
 * class holds no state of its own.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.pingan.epay.impl;

import com.brasanor.yundt.cube.center.payment.constant.enums.EnterOrderType;
import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.service.gateway.GatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.pingan.epay.EPayCapitalGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.capital.AllotResp;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.capital.CancelResp;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.capital.ExtractResp;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.capital.PayResp;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.capital.RecordResp;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.finance.FinanceResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.sms.AquireSmsResp;
import com.brasanor.yundt.cube.center.settlement.dao.das.EnterpriseOrderAttachInfoDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.EnterpriseOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * E付通/E钱包网关实现类
 * 
 */
@Service("ePayGatewayService")
public class EPayGatewayServiceImpl implements GatewayService<EnterpriseOrderEo, RefundOrderEo, EnterpriseOrderEo>,EPayCapitalGatewayService {

	
	private Logger logger = LoggerFactory.getLogger(EPayGatewayServiceImpl.class);
	/**
	 * One status-check service per order kind; checkOrder chooses among them.
	 */
	@Resource
	private AbstractEPayCheckGatewayService		ePayAllotOrderCheckGatewayService;
	@Resource
	private AbstractEPayCheckGatewayService	ePayRecordOrderCheckGatewayService;
	@Resource
	private AbstractEPayCheckGatewayService		ePayPayOrderCheckGatewayService;
	@Resource
	private AbstractEPayCheckGatewayService		ePayRefundOrderCheckGatewayService;
	@Resource
	private AbstractEPayCheckGatewayService	ePayExtractOrderCheckGatewayService;
	@Resource
	private EnterpriseOrderDas payEnterpriseOrderDas;
    @Resource
    private EnterpriseOrderAttachInfoDas enterpriseOrderAttachinfoDas;
	/**
	 * One operation service per partner call; the type parameters fix the order entity and the
	 * partner response each one handles.
	 */
	@Resource
	private AbstractEPayGatewayService<EnterpriseOrderEo, PayResp> ePayOrderComfirmGatewayService;
	@Resource
	private AbstractEPayGatewayService<EnterpriseOrderEo, PayResp> ePayOrderCreateGatewayService;
	@Resource
	private AbstractEPayGatewayService<RefundOrderEo, PayResp> ePayRefundOrderGatewayService;
	@Resource
	private AbstractEPayGatewayService<EnterpriseOrderEo, ExtractResp> ePayExtractOrderGatewayService;
	@Resource
	private AbstractEPayGatewayService<EnterpriseOrderEo, AquireSmsResp> ePayAquireSmsCodeGatewayService;
	@Resource
	private AbstractEPayGatewayService<RefundOrderEo, CancelResp> ePayOrderCancelGatewayService;
	@Resource
	private AbstractEPayGatewayService<EnterpriseOrderEo, AllotResp> ePayOrderAllotGatewayService;
	@Resource
	private AbstractEPayGatewayService<EnterpriseOrderEo, RecordResp> ePayOrderRecordGatewayService;
	@Resource
	private AbstractEPayGatewayService<PartnerConfigEo, FinanceResponse> ePayOrderDownloadGatewayService;
	
	
	/* 分账下单
	 */
	@Override
	public BaseGatewayResult createEnterOrder(EnterpriseOrderEo order) {
		// RECORD orders go to the record service; any unmatched type falls through to
		// extractOrder. If getTradeIdType returns null, the enum switch throws
		// NullPointerException.
		switch(EnterOrderType.getTradeIdType(order.getTranType())) {
			case ALLOT:
				return this.allotOrder(order);
			case RECORD:
				return this.allotRecordOrder(order);
			case EXTRACT:
				return this.extractOrder(order);
			case PAY:
				return this.createPayTrade(order);
			default:
				return this.extractOrder(order);
		}
	}

	/**
	 * Only ids of the ENTERTRADE kind are looked up as enterprise orders; every other id is
	 * treated as a refund. Within enterprise orders, RECORD and any unmatched type use the record
	 * check. The result of execute is cast to CheckResult.
	 */
	public CheckResult checkOrder(String tradeId) {
		if(TradeIdType.verifyIdType(tradeId,TradeIdType.ENTERTRADE)) {
			EnterpriseOrderEo enterpriseOrder = payEnterpriseOrderDas.selectByLogicKey(tradeId);
			switch(EnterOrderType.getTradeIdType(enterpriseOrder.getTranType())) {
				case ALLOT:
					return (CheckResult) ePayAllotOrderCheckGatewayService.execute(tradeId);
				case EXTRACT:
					return (CheckResult) ePayExtractOrderCheckGatewayService.execute(tradeId);
				case PAY:
					return (CheckResult) ePayPayOrderCheckGatewayService.execute(tradeId);
				default:
					return (CheckResult) ePayRecordOrderCheckGatewayService.execute(tradeId);
			}
		} else {
			return (CheckResult) ePayRefundOrderCheckGatewayService.execute(tradeId);
		}
	}

	/* 会员交易下单
	 */
	@Override
	public BaseGatewayResult createPayTrade(EnterpriseOrderEo order) {
        // remark4 of the attach info selects the flow: "COMFIRM" confirms and pays. Any other
        // value, including null, creates a pre-pay order.
        EnterpriseOrderAttachInfoEo attachinfoEo = enterpriseOrderAttachinfoDas.selectByLogicKey(order.getTradeId());
        if("COMFIRM".equals(attachinfoEo.getRemark4())) {
			return ePayOrderComfirmGatewayService.execute(order);
		} else {
			return ePayOrderCreateGatewayService.execute(order);
		}
	}

	/* 会员交易退款下单
	 */
	@Override
	public BaseGatewayResult createRefundTrade(RefundOrderEo order) {
		// Refunds need no type dispatch; all go to the single refund service.
		return ePayRefundOrderGatewayService.execute(order);
	}

	/* 对账文件下载
	 */
	public BaseGatewayResult downloadTradeOrder(PartnerConfigEo partnerConfig) {
		// The partner configuration identifies which account's reconciliation file is fetched.
		return ePayOrderDownloadGatewayService.execute(partnerConfig);
	}
	
	/* 支付失败关闭订单
	 */
	@Override
	public BaseGatewayResult closePayTrade(EnterpriseOrderEo order) {
		logger.warn("暂时不支持订单通知，功能未实现");
		return new BaseGatewayResult();
	}

	/* 会员交易充值结果通知接口
	 */
	public BaseGatewayResult handleNotify(Map<String, String> notify, String ntfyTradeId) throws Exception {
		logger.warn("暂时不支持订单通知，功能未实现");
		return new BaseGatewayResult();
	}
	
	@Override
	public BaseGatewayResult aquireSmsCode(EnterpriseOrderEo order) {
		// Reached directly, or from extractOrder when remark4 asks for an SMS code.
		return ePayAquireSmsCodeGatewayService.execute(order);
	}

	public BaseGatewayResult allotOrder(EnterpriseOrderEo order) {
		// Called from createEnterOrder for ALLOT orders.
		return ePayOrderAllotGatewayService.execute(order);
	}

	public BaseGatewayResult allotRecordOrder(EnterpriseOrderEo order) {
		// Called from createEnterOrder for RECORD orders.
		return ePayOrderRecordGatewayService.execute(order);
	}

	public BaseGatewayResult extractOrder(EnterpriseOrderEo order) {
        // EXTRACT orders and orders of unmatched type both arrive here, so the attach info decides
        // the actual call.
        EnterpriseOrderAttachInfoEo attachinfoEo = enterpriseOrderAttachinfoDas.selectByLogicKey(order.getTradeId());
        // An "AQ_SMS" marker requests an SMS code instead of performing the withdrawal. Any other
        // remark, including null, goes to the withdrawal service.
        if ("AQ_SMS".equals(attachinfoEo.getRemark4())) {
			return this.aquireSmsCode(order);
		} else {
			return ePayExtractOrderGatewayService.execute(order);
		}
	}

	public BaseGatewayResult cancelOrder(RefundOrderEo order) {
		// Cancels through the refund-order entity; no type dispatch or attach-info check is
		// applied.
		return ePayOrderCancelGatewayService.execute(order);
	}

	@Override
	public BaseGatewayResult createEnterpriseTransferOrder(EnterpriseOrderEo order) {
		return null;
	}

}
