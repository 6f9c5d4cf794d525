/*
 * Routes each Wechat payment operation to its own gateway bean and returns that bean's execute
 * result: paying, refunding, enterprise transfer, closing, order checking, async notifications and
 * daily bill download. Check and notify pick their target from the trade id's type, using
 * TradeIdType.verifyIdType. The class keeps no state besides the injected delegates, so each call
 * stands alone.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.impl;

import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.service.gateway.DefaultGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.NotifyAssitantVo;
import com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.AbstractWechatGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.AbstractWechatQueryGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.WechatGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.finance.DownLoadResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.notify.NotifyMsg;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.query.QueryResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.query.RefundQueryResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade.CloseResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade.RefundResponse;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 微信网关接口的实现
 */
@Service("wechatGatewayService")
public class WechatGatewayServiceImpl extends DefaultGatewayService implements WechatGatewayService<PayOrderEo, RefundOrderEo, EnterpriseOrderEo> {

	@Resource
	private AbstractWechatGatewayService<PayOrderEo, CloseResponse> wechatPayOrderCreateGatewayService;

	@Resource
	private AbstractWechatGatewayService<RefundOrderEo, RefundResponse> wechatRefundOrderCreateGatewayService;

	@Resource
	private AbstractWechatGatewayService<NotifyAssitantVo, NotifyMsg> wechatPayOrderNotifyGatewayService;

	@Resource
	private AbstractWechatGatewayService<NotifyAssitantVo, NotifyMsg> wechatRefundOrderNotifyGatewayServiceImpl;

	/**
	 * The check delegates take a plain trade id string, not an order entity.
	 */
	@Resource
	private AbstractWechatQueryGatewayService<QueryResponse> wechatPayOrderCheckGatewayService;

	@Resource
	private AbstractWechatQueryGatewayService<RefundQueryResponse> wechatRefundOrderCheckGatewayService;

	@Resource
	private AbstractWechatGatewayService<PayOrderEo, CloseResponse> wechatPayOrderCloseGatewayService;

	@Resource
	private AbstractWechatGatewayService<PartnerConfigEo, DownLoadResponse> wechatOrderDownloadeGatewayService;

	@Resource
	private AbstractWechatGatewayService<EnterpriseOrderEo, CloseResponse> wechatTransferOrderCreateGatewayService;

	/*
	 * 发起支付交易
	 */
	@Override
	public BaseGatewayResult createPayTrade(PayOrderEo order) {
		// The order is handed on as it is, so any validation or partner call for a new payment
		// happens inside the delegate.
		return wechatPayOrderCreateGatewayService.execute(order);
	}

	@Override
	public BaseGatewayResult createEnterpriseTransferOrder(EnterpriseOrderEo enterpriseOrderEo) {
		// Enterprise transfers go through their own delegate, keyed on EnterpriseOrderEo rather
		// than PayOrderEo.
		return wechatTransferOrderCreateGatewayService.execute(enterpriseOrderEo);
	}

	/*
	 * 发起退款交易
	 */
	@Override
	public BaseGatewayResult createRefundTrade(RefundOrderEo order) {

		return wechatRefundOrderCreateGatewayService.execute(order);

	}

	/*
	 * 校验订单
	 */
	public CheckResult checkOrder(String tradeId) {
		// Any id that is not a pay id goes to the refund check, so an id of an unknown type
		// reaches the refund delegate instead of failing here.
		if (TradeIdType.verifyIdType(tradeId, TradeIdType.PAY)) {
			// The cast throws ClassCastException if the delegate's result is not a CheckResult.
			return (CheckResult) wechatPayOrderCheckGatewayService.execute(tradeId);
		} else {
			return (CheckResult) wechatRefundOrderCheckGatewayService.execute(tradeId);
		}

	}

	/*
	 * 处理异步通知
	 */
	public BaseGatewayResult handleNotify(Map<String, String> notify, String ntfyTradeId) {

		// Unlike checkOrder, this accepts only pay or refund ids and throws a RuntimeException
		// naming the id for any other type.
		if (TradeIdType.verifyIdType(ntfyTradeId, TradeIdType.PAY)) {
			// The raw notify parameters travel to the delegate together with the id, wrapped in
			// one NotifyAssitantVo.
			return wechatPayOrderNotifyGatewayService.execute(new NotifyAssitantVo(ntfyTradeId, notify));
		} else if (TradeIdType.verifyIdType(ntfyTradeId, TradeIdType.REFUND)) {
			return wechatRefundOrderNotifyGatewayServiceImpl.execute(new NotifyAssitantVo(ntfyTradeId, notify));
		} else {
			throw new RuntimeException("不支持的订单类型,订单号为：" + ntfyTradeId);
		}

	}

	/*
	 * 关闭支付交易
	 */
	@Override
	public BaseGatewayResult closePayTrade(PayOrderEo order) {
		// Closing uses a delegate separate from creation, though both take a PayOrderEo.
		return wechatPayOrderCloseGatewayService.execute(order);
	}

	/*
	 * 日账单下载
	 */
	public BaseGatewayResult downloadTradeOrder(PartnerConfigEo partnerConfig) {
		// This resolves to the bean named wechatOrderDownloadeGatewayService. That bean builds the
		// bill request from the config's account, merchant id, key and day offset, then stores the
		// parsed rows.
		return wechatOrderDownloadeGatewayService.execute(partnerConfig);
	}

}
