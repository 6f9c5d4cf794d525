/*
 * Template for payment helpers, typed by the payment response DTO. prePay runs baseCheck, then the
 * customerCheck and toPrePay hooks inside a try block that turns any exception into a
 * BizException, and finally asks the subclass to buildResult. addOrderPayRecord fills an
 * AddPayRecordReqDto from the request, lets buildOrderRecord adjust it, and sends it to the order
 * service, returning the payment parameter string it gets back. Subclasses must supply parameter
 * setup, result building and the callback and status checks.
 */
package com.brasanor.yundt.module.trade.biz.pay;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.dto.request.SimplePayReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.AddPayRecordReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.BasePayRespDto;
import com.brasanor.yundt.module.trade.api.enums.PayMethodEnum;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

public abstract class AbstractPayHelp<R extends BasePayRespDto> {
	/**
	 * Built with getClass, so log entries name the concrete subclass.
	 */
	private Logger logger = LoggerFactory.getLogger(getClass());
	@Resource
	IOrderService orderService;
	@Resource
	private ICommonsMqService commonsMqService;

	/**
	 * How the variable arguments are read is left to each subclass.
	 */
	public abstract SimplePayReqDto initParam(Object... args);

	public SimplePayReqDto prePay(SimplePayReqDto simplePayReqDto) {

		// Runs outside the try block, so validation errors propagate unchanged instead of being
		// wrapped with the credit payment message.
		baseCheck(simplePayReqDto);
		try {
			customerCheck(simplePayReqDto);
			toPrePay(simplePayReqDto);
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure in the hooks surfaces as a BizException whose message is the credit
			// payment failure text followed by the original message.
			throw new BizException("信用支付失败:" + e.getMessage());
		}

		return buildResult(simplePayReqDto);
	}

	public SimplePayReqDto prePay(Map<String, Object> request) throws Exception {
		// Conversion goes through map2Bean, which subclasses can override to fill the DTO from the
		// map.
		SimplePayReqDto payRequest = map2Bean(request);

		return prePay(payRequest);
	}

	protected abstract SimplePayReqDto buildResult(SimplePayReqDto req);

	protected void error(Exception e) {

	}

	/**
	 * 创建订单支付记录
	 *
	 * @param req
	 * @return 支付参数
	 */
	protected String addOrderPayRecord(SimplePayReqDto req) {
		AddPayRecordReqDto addPayRecordReqDto = new AddPayRecordReqDto();
		addPayRecordReqDto.setDeviceType(req.getDeviceType());
		addPayRecordReqDto.setOrderNo(req.getOrderNo());
		addPayRecordReqDto.setPayAmount(req.getPayAmount());
		addPayRecordReqDto.setSrcType(req.getSrcType());
		addPayRecordReqDto.setPayType(req.getPayType());
		addPayRecordReqDto.setPayDate(new Date());
		// If the pay method code has no matching enum value, the Assert throws
		// IllegalArgumentException before the order service is called.
		PayMethodEnum payMethodTobEnum = PayMethodEnum.fromCode(req.getPayMethod());
		Assert.notNull(payMethodTobEnum, " 支付类型异常");
		// The enum's numeric code is stored as a string, and its name becomes the remark.
		addPayRecordReqDto.setPayMethod(payMethodTobEnum.getNum() + "");
		addPayRecordReqDto.setRemark(payMethodTobEnum.getName());
		// The store pay amount defaults to zero; buildOrderRecord runs afterwards and can
		// overwrite this or any other field.
		addPayRecordReqDto.setStorePayAmount(BigDecimal.valueOf(0));

		buildOrderRecord(req, addPayRecordReqDto);

		String payRequest = null;
		try {
			payRequest = orderService.orderPay(addPayRecordReqDto);
			logger.info("订单[{}]添加记录/获取微信支付参数获取返回:[{}]", req.getOrderNo(), payRequest);
			return payRequest;
		} catch (Exception e) {
			logger.error("订单[{}]创建支付记录失败,原因:[{}]", req.getOrderNo(), e.getMessage());
			e.printStackTrace();
			// Failures from orderPay are rethrown as a BizException that includes the order number
			// and the original message.
			throw new BizException("订单[" + req.getOrderNo() + "]创建支付记录失败,原因 " + e.getMessage());
		}

	}

	/**
	 * Default is a no-op; override it to add fields to the pay record.
	 */
	public void buildOrderRecord(SimplePayReqDto simplePayReqDto, AddPayRecordReqDto addPayRecordReqDto) {

	}

	public SimplePayReqDto map2Bean(Map<String, Object> request) {
		SimplePayReqDto simplePayReqDto = new SimplePayReqDto();

		return simplePayReqDto;
	}

	protected void baseCheck(SimplePayReqDto request) {
		// The amount is checked before the method; an empty pay method string fails the same way
		// as a null one.
		if (request.getPayAmount() == null) {
			throw new BizException("支付金额PayAmount必填");
		}
		if (StringUtils.isEmpty(request.getPayMethod())) {
			throw new BizException("支付方式PayMethod必填");
		}
	}

	public void customerCheck(SimplePayReqDto simplePayReqDto) {

	}

	public void toPrePay(SimplePayReqDto simplePayReqDto) {

	}

	/**
	 * Subclasses define how a failed payment is handled.
	 */
	public abstract void errorCallBack(SimplePayReqDto req);

	/**
	 * 支付调用后置回调
	 *
	 * @param simplePayReqDto 支付信息
	 */
	public void successCallBack(SimplePayReqDto simplePayReqDto) {
		// 调用default 方法
		successCallBackDefine(simplePayReqDto);
	}

	/**
	 * 支付调用后置回调
	 *
	 * @param simplePayReqDto 支付信息
	 */
	public abstract void successCallBackDefine(SimplePayReqDto simplePayReqDto);

	/**
	 * Subclass rule for whether the order may be submitted with this payment.
	 */
	public abstract boolean allowSubmitOrder(SimplePayReqDto simplePayReqDto);

	/**
	 * Subclass rule for whether a prepayment has already been made for this request.
	 */
	public abstract boolean isPrePayed(SimplePayReqDto simplePayReqDto);

	/**
	 * 客户确认退货调用
	 *
	 * @param simplePayReqDto 支付参数
	 */
	public void customerConfirmRefund(SimplePayReqDto simplePayReqDto) {
	}

}
