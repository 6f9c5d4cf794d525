/*
 * Base class for Ping An E-wallet/E-payment order status checks. _execute asks the subclass for a
 * QueryOrderReq through getQueryReq and sends it with EPayCapitalPartnerService.queryOrder.
 * rechargeResult then passes that response to the subclass's rechargeResponse. Subclasses can
 * build the request with initQueryReq, which takes the account and enterprise code from the
 * partner configuration row named by a config code. The nested enums map the partner's status,
 * transaction type and function codes to names.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.pingan.epay.impl;

import com.brasanor.yundt.cube.center.payment.service.gateway.AbstractGatewayCheckService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.EPayCapitalPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.QueryOrderReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.QueryOrderResp;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;

import javax.annotation.Resource;

/**
 * 平安E钱包/E付通 重发处理抽象类
 * 
 *
 */
public abstract class AbstractEPayCheckGatewayService extends AbstractGatewayCheckService<String, QueryOrderResp>{

	/**
	 * Sends every status query; it is injected by the container, or set through
	 * setePayCapitalPartnerService.
	 */
	@Resource
	private EPayCapitalPartnerService ePayCapitalPartnerService;
	/**
	 * Year-month-day date pattern shared with subclasses.
	 */
	protected static final String PATTERN = "yyyyMMdd";
	
	/**
	 * 平安E钱包/E付通 返回交易状态对照表
	 */
	public enum TranStatus {
		/**
		 * Codes are compared as strings, so a response status must equal "0", "1" or "2" exactly
		 * to match.
		 */
		SUCC("0"),					//交易成功
		FAIL("1"),					//交易失败
		EXCE("2");					//交易异常
				
		private String status;
		TranStatus(String status){
			this.status = status;
		}
		public String getStatus() {
			return status;
		}
		public void setStatus(String status) {
			this.status = status;
		}		
	}
		
	/**
	 * 平安E钱包/E付通 交易类型标志映射表
	 */
	public enum TranFlag {
		MARK("1","登记挂账"),			//登记挂账
		PAY("2","支付"),				//支付
		EXTRECT("3","提现"),			//提现
		ALLOT("4","清分"),				//清分
		PRE_PAY("5","下单预支付"),		//下单预支付
		PAID("6","确认并支付"),			//确认并支付
		REFUND("7","退款"),			//退款
		PAY2PL("8","支付到平台");		//支付到平台
		
		private String flag;
		private String desc;
		private TranFlag(String flag,String desc){
			this.flag = flag;
			this.desc = desc;
		}
		public String getFlag() {
			return flag;
		}
		public void setFlag(String flag) {
			this.flag = flag;
		}
		public String getDesc() {
			return desc;
		}
		public void setDesc(String desc) {
			this.desc = desc;
		}
		/**
		 * Linear scan over the constants; for example "7" returns "退款". An unknown flag, or null,
		 * matches nothing and returns null.
		 */
		public static String getDescByFlag(String flag) {
			for(TranFlag f : values()) {
				if(f.getFlag().equals(flag)) {
					return f.getDesc();
				}
			}
			return null;
		}
		
	}
	
	/**
	 * 平安E钱包/E付通 交易设备端口标志映射表
	 */
	public enum FuncFlag {
		TRADE("2","会员交易"),	
		EXTRACT("3","提现"),			
		RECHARGE("4","充值"),			
		;
		
		private String flag;
		private String desc;
		private FuncFlag(String flag,String desc){
			this.flag = flag;
			this.desc = desc;
		}
		public String getFlag() {
			return flag;
		}
		public void setFlag(String flag) {
			this.flag = flag;
		}
		public String getDesc() {
			return desc;
		}
		public void setDesc(String desc) {
			this.desc = desc;
		}
	}
	
	/**
	 * 查询订单的重发处理
	 */
	@Override
	public QueryOrderResp _execute(String tradeId) throws Exception {
		// The request comes entirely from the subclass, so any lookup failure in getQueryReq
		// propagates as an exception before the partner is called.
		return ePayCapitalPartnerService.queryOrder(this.getQueryReq(tradeId));
	}

	/**
	 * 平安查询订单   状态更新	
	 */
	@Override
	public BaseGatewayResult rechargeResult(String tradeId, QueryOrderResp queryOrderResp) throws Exception {
		// The subclass updates local state from the response first; the CheckResult is then built
		// from 1 and the trade id, whatever the response contains.
		this.rechargeResponse(tradeId,queryOrderResp);
		return new CheckResult(1, tradeId);
	}

	
	/**
	 * 此方法用于各个抽象实现类提供获得具体报文
	 * @param tradeId
	 * @return
	 * @throws Exception
	 */
	public abstract QueryOrderReq getQueryReq(String tradeId) throws Exception ;
	
	/**
	 * 用于返回以后的处理
	 * @param tradeId
	 * @param queryOrderResp
	 * @throws Exception
	 */
	public abstract void rechargeResponse(String tradeId, QueryOrderResp queryOrderResp) throws Exception ;
	
	/** 通用方法获取QueryReq 
	 * @param accId	资金账户id
	 * @param logNo 第三方流水号
	 * @param cfgCode 配置code
	 * @return
	 * @throws Exception
	 */
	protected QueryOrderReq initQueryReq(String accId, String logNo, String cfgCode) throws Exception {
		// The configuration row found by cfgCode supplies the trading account and enterprise code
		// that Ping An expects on every query.
		PartnerConfigEo partnerConfig = payPartnerConfigDas.selectByLogicKey(cfgCode);
		QueryOrderReq request = new QueryOrderReq();
		request.setSupAcctId(partnerConfig.getPtAccount());		// 交易账号(由平安提供)
		request.setQydm(partnerConfig.getPtMerId());		//企业代码
		// Identifies the original transaction to look up by its third-party serial number.
		request.setOrigThirdLogNo(logNo);
		return request;
	}	

	/** ePayCapitalPartnerService
	 * @param ePayCapitalPartnerService to set
	 */
	public void setePayCapitalPartnerService(EPayCapitalPartnerService ePayCapitalPartnerService) {
		this.ePayCapitalPartnerService = ePayCapitalPartnerService;
	}
}
