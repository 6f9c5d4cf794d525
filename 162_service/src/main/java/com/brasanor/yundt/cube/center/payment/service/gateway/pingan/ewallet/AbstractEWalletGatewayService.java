/*
 * Shared base for the e-wallet gateway operations, giving each subclass the partner client, the
 * attach-info data access and a few helpers. parseResponse copies a partner response's outcome
 * onto a gateway result. getAttachInfo reads an order's JSON attach info into an AttachInfo.
 * recordOrderNo stores a newly generated trade id on the order's attach-info row.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.pingan.ewallet;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.payment.service.gateway.AbstractGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.pingan.ewallet.impl.bean.AttachInfo;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.EWalletPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.BaseRespDomain;
import com.brasanor.yundt.cube.center.settlement.dao.das.PayOrderAttachInfoDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractEWalletGatewayService<T, M> extends AbstractGatewayService<T, M> {

	/**
	 * Built with getClass(), so log entries carry the concrete subclass name rather than this base
	 * class.
	 */
	protected Logger logger = LoggerFactory.getLogger(getClass());

	protected static final String TIME_PATTERN = "yyyyMMddHHmmss";

	@Resource
	protected EWalletPartnerService eWalletPartnerService;

	@Resource
	protected PayOrderAttachInfoDas payOrderAttachInfoDas;

	/**
	 * Only the error code decides the outcome: a blank code marks success even when an error
	 * message is present. The same gwResult instance is changed and returned.
	 */
	protected BaseGatewayResult parseResponse(BaseGatewayResult gwResult, BaseRespDomain resp) {

		// 表示失败
		if (StringUtils.isNotBlank(resp.getErrorCode())) {
			gwResult.setDoneSucc(false);
			gwResult.setErrorCode(resp.getErrorCode());
			gwResult.setErrorMsg(resp.getErrorMsg());

		} else {
			// 设置为true
			gwResult.setDoneSucc(true);

		}
		return gwResult;
	}

	public void seteWalletPartnerService(EWalletPartnerService eWalletPartnerService) {
		this.eWalletPartnerService = eWalletPartnerService;
	}

	/**
	 * Deserialises the order's attachInfo JSON string with fastjson into an AttachInfo bean.
	 */
	protected AttachInfo getAttachInfo(PayOrderEo payOrder) {
		return JSON.parseObject(payOrder.getAttachInfo(), AttachInfo.class);
	}

	/**
	 * Finds the attach-info row by the order's trade id, then writes a new trade id generated for
	 * ptMerId into remark1. The row must already exist, because its id is read without a check.
	 */
	public void recordOrderNo(PayOrderEo payOrder, String ptMerId) throws Exception {

		// 获取该支付订单明细
		PayOrderAttachInfoEo attachInfoEo = payOrderAttachInfoDas.selectByLogicKey(payOrder.getTradeId());
		// A fresh example holding only id and remark1 lets the selective update change remark1
		// without touching the row's other columns.
		PayOrderAttachInfoEo example = PayOrderAttachInfoEo.newInstance();
		example.setId(attachInfoEo.getId());
		example.setRemark1(tradeIdGenService.genTradeId(ptMerId));
		payOrderAttachInfoDas.updateSelective(example);

	}

}
