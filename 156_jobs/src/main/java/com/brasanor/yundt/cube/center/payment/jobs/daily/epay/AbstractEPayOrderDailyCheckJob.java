/*
 * Shared base for the daily checks against the capital channel's witness-account orders. At
 * construction it looks up the channel, config, trade-id and message beans by name through
 * AppUtil. It offers a local success total for yesterday and a per-order comparison that throws on
 * the first mismatch, which callers turn into messages. The partnerConfig field is not filled in
 * here, so each subclass that uses it must load it before use.
 */
package com.brasanor.yundt.cube.center.payment.jobs.daily.epay;

import com.brasanor.huieryun.scheduler.util.AppUtil;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.brasanor.yundt.cube.center.payment.jobs.PayAbstractJob;
import com.brasanor.yundt.cube.center.payment.service.gateway.PartnerConfigManager;
import com.brasanor.yundt.cube.center.payment.service.message.MessageServiceHelper;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.EPayCapitalPartnerService;
import com.brasanor.yundt.cube.center.payment.service.trade.TradeIdGenService;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.OrderMertic;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.mapper.EnterpriseOrderMapper;

import java.math.BigDecimal;
import java.util.Date;

import org.joda.time.DateTime;

public abstract class AbstractEPayOrderDailyCheckJob extends PayAbstractJob {
	protected EPayCapitalPartnerService ePayCapitalPartnerService = (EPayCapitalPartnerService) AppUtil.getBean("ePayCapitalPartnerService");
	/**
	 * Left null by this class; a subclass assigns it before building channel requests from it.
	 */
	protected PartnerConfigEo partnerConfig; 
	protected PartnerConfigManager partnerConfigManager = (PartnerConfigManager) AppUtil.getBean("partnerConfigManager");
	protected TradeIdGenService tradeIdGenService = (TradeIdGenService) AppUtil.getBean("tradeIdGenService");
	protected MessageServiceHelper messageServiceHelper = (MessageServiceHelper) AppUtil.getBean("messageServiceHelper");;
	
	/**
	 * Sums local enterprise orders of the given type in SUCCESS status over yesterday's
	 * midnight-to-midnight window, through a single aggregate query, and returns that metric's
	 * total amount.
	 */
	protected BigDecimal getLocalDailyAmount(String type){
		DateTime dateTime = new DateTime(new Date());
		String format = "yyyy-MM-dd 00:00:00";
		OrderMertic mertic = ((EnterpriseOrderMapper) payEnterpriseOrderDas.getMapper()).orderMertic(dateTime.minusDays(1).toString(format), dateTime.toString(format), OrderStatus.SUCCESS.getStatus(), type);
		return mertic.getTotalAmount();
	}
	
	/**
	 * 比较本地订单和渠道订单
	 * @param title
	 * @param tradeId
	 * @param status
	 * @param amount
	 * @throws Exception
	 */
	protected void compareWithLocalOrder(String title, String tradeId, String status, String amount) throws Exception{
		// Checks run in a fixed order: existence, then status, then amount. The first failure
		// throws an Exception with a readable message, which callers send on as an alert.
		logger.info("比较渠道订单：{} 开始!", tradeId);
		EnterpriseOrderEo payEnterpriseOrder = payEnterpriseOrderDas.selectByLogicKey(tradeId);
		
		if(null == payEnterpriseOrder){
			logger.error("见证宝{}订单明细核对失败，渠道订单:{}存在，本地订单不存在！", title,tradeId);
			throw new Exception("见证宝"+title+"订单明细核对失败，渠道订单存在，本地订单不存在！");
		}
		
		// Channel status "0" means success (logged as S). The status check runs only then, so a
		// non-"0" channel record skips it and still goes on to the amount check.
		if("0".equals(status) && !OrderStatus.SUCCESS.getStatus().equals(payEnterpriseOrder.getStatus())){
			logger.error("见证宝{}订单明细核对失败，渠道订单状态和本地订单状态不一致，本地订单状态：{}，渠道订单状态：{}", title,payEnterpriseOrder.getStatus(),"0".equals(status)?"S":"F");
			throw new Exception("见证宝"+title+"订单明细核对失败，渠道订单状态和本地订单状态不一致!");
		}
		
		// compareTo ignores scale, so a channel amount of "10.0" matches a local 10.00. A
		// non-numeric amount string makes the BigDecimal constructor throw NumberFormatException.
		if(payEnterpriseOrder.getAmount().compareTo(new BigDecimal(amount)) != 0){
			logger.error("见证宝{}订单明细核对失败，本地订单金额和渠道订单金额不一致，本地订单金额：{}，渠道订单金额：{}", title,payEnterpriseOrder.getAmount().toString(),amount);
			throw new Exception("见证宝"+title+"订单明细核对失败，本地订单金额和渠道订单金额不一致!");
		}
		
		logger.info("见证宝{}订单:{} 和本地订单一致，核对通过!",title,tradeId);
	}
	
}
