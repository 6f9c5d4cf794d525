/*
 * Handles a payment-result callback as a chain of flow nodes that share one PayOrderNotifyBo.
 * handleNotify validates the request and sets the pay record's external serial, finish time and
 * success or fail status. paySuccess and payFail then run the extension post-processing before the
 * extension update. payNotifyOrder sums the order's successful pay records to report a full or
 * partial payment. checkIsRefund decides whether a payment must be given back, and payRefund
 * builds a refund for the record's whole amount. Every node reads the pay record already held by
 * the bo, because packBo fills in that record but does not create it.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.enhance.flow.ActionNode;
import com.brasanor.cube.enhance.flow.ActionNodeComponent;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.payment.dto.notify.PayOrderNotifyRequest;
import com.brasanor.yundt.cube.center.trade.api.constants.PayStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.RefundReqDto;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlowLockService;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.OrderPayedEvent;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.PayRecordDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayRecordEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdPayRecordEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IOrderCreateActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.IPayNotifyActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.PayOrderNotifyBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.RefundCreateBo;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 支付回调流程节点
 * </p>
 */
@Service("payNotifyFlowAction")
@ActionNodeComponent
public class PayNotifyFlowAction{

	@Resource
	protected IFlowLockService flowLockService;
	
	private static Logger logger = LoggerFactory.getLogger(PayNotifyFlowAction.class);

	/**
	 * Compared with the callback's order status; a null status is also treated as success in
	 * packBo.
	 */
	private static final String PAY_NOTIFY_STATUS_SUCC = "S";

	@Resource
	private PayRecordDas payRecordDas;
	
	
	@CubeResource
	private IPayNotifyActionExtPt payNotifyActionExtPt;

	@CubeResource
	private IOrderCreateActionExtPt orderCreateActionExtPt;
	
	@Resource
	private OrderFlowAction orderFlowAction;
	
	@Resource
	private OrderDas orderDas;

	@Resource
	private IOrderService orderService;

	@Resource
	private ICacheService cacheService;
	
	
	

	@ActionNode(entity = PayRecordEo.class, name = "支付回调")
	@Transactional
	public PayOrderNotifyBo handleNotify(PayOrderNotifyBo payOrderNotifyBo) {
		PayOrderNotifyRequest notifyReq = payOrderNotifyBo.getPayOrderNotifyRequest();
		logger.info("订单支付回调通知: {}", JSON.toJSON(notifyReq));

		// Validation runs before packBo, so the fields are filled only from a request the
		// extension point has accepted or replaced.
		notifyReq = this.validate(notifyReq);

		payOrderNotifyBo = this.packBo(payOrderNotifyBo, notifyReq);

		return payOrderNotifyBo;
	}

	@ActionNode(entity = PayRecordEo.class,name = "支付成功")
	@Transactional
	public PayOrderNotifyBo paySuccess(PayOrderNotifyBo payOrderNotifyBo) {
		// Post-processing runs before the update, so the update sees whatever the post-processor
		// changed on the bo.
		this.postProcessor(payOrderNotifyBo);
		return payNotifyActionExtPt.update(payOrderNotifyBo,payOrderNotifyBo.getPayOrderNotifyRequest());
	}

	@ActionNode(entity = PayRecordEo.class,name = "通知订单")
	@Transactional
	public OrderPayedEvent payNotifyOrder(PayOrderNotifyBo payOrderNotifyBo) {
		OrderPayedEvent orderPayedEvent = new OrderPayedEvent();
		String orderNo = payOrderNotifyBo.getPayRecordEo().getOrderNo();
		orderPayedEvent.setPayNo(payOrderNotifyBo.getPayRecordEo().getPayNo());
		orderPayedEvent.setOrderNo(orderNo);
		orderPayedEvent.setFinishTime(payOrderNotifyBo.getFinishTime());
		orderPayedEvent.setPayRecordEo(payOrderNotifyBo.getPayRecordEo());
		OrderEo orderEo =orderDas.findByOrderNo(orderNo);
		// The order's payable total is the target that the successful payments are measured
		// against.
		BigDecimal payAmount =orderEo.getPayAmount();
		// An empty record with only orderNo set serves as the query filter, so select returns
		// every pay record of this order.
		PayRecordEo payRecordEo=PayRecordEo.newInstance();
		payRecordEo.setOrderNo(orderNo);
		List<PayRecordEo> payRecordEos = payRecordDas.select(payRecordEo);
		// Only records whose stored status equals the SUCCESS name are counted. Example: order 100
		// with successful records of 60 and 40 sums to 100; if only the 60 had succeeded, the sum
		// is 60.
		BigDecimal reduce = payRecordEos.stream()
				.filter(bean->{
					if(PayStatusEnum.SUCCESS.getName().equals(bean.getPayStatus()))
						return true;
					else
						return false;
				})
				.map(StdPayRecordEo::getPayAmount).reduce(BigDecimal.ZERO, BigDecimal::add);

		// Defaults to "part" and switches to "all" once the sum reaches the order amount.
		// Overpayment also gives "all": for example, 100 owed against 130 paid.
		orderPayedEvent.setResult("part");
		if(payAmount.compareTo(reduce) <= 0){
			orderPayedEvent.setResult("all");
		}

		logger.info("[订单{}支付结果]:{}",orderNo,orderPayedEvent.getResult());

		logger.info("通知订单:{}", JSON.toJSONString(orderPayedEvent));
		return orderPayedEvent;
	}

	/**
	 * Shared by paySuccess and payFail and passes an empty string as the extension's third
	 * argument.
	 */
	public PayOrderNotifyBo postProcessor(PayOrderNotifyBo payOrderNotifyBo) {
		payNotifyActionExtPt.postProcessor(payOrderNotifyBo,payOrderNotifyBo.getPayOrderNotifyRequest(),"");
		return payOrderNotifyBo;
	}

	@ActionNode(entity = PayRecordEo.class,name = "支付失败")
	@Transactional
	public PayOrderNotifyBo payFail(PayOrderNotifyBo payOrderNotifyBo) {
		this.postProcessor(payOrderNotifyBo);
		return payNotifyActionExtPt.update(payOrderNotifyBo,payOrderNotifyBo.getPayOrderNotifyRequest());
	}

	@ActionNode(entity = PayRecordEo.class,name = "支付退款")
	@Transactional
	public RefundCreateBo payRefund(PayOrderNotifyBo payOrderNotifyBo) {
		RefundCreateBo refundCreateBo = new RefundCreateBo();
		refundCreateBo.setPayRecordEo(payOrderNotifyBo.getPayRecordEo());
		RefundReqDto refundReqDto = new RefundReqDto();
		// The refund covers this pay record's full amount, not the order's amount, and it is keyed
		// by the record's pay number.
		refundReqDto.setRefundTotalAmount(payOrderNotifyBo.getPayRecordEo().getPayAmount());
		refundReqDto.setPayNo(payOrderNotifyBo.getPayRecordEo().getPayNo());
		refundReqDto.setCancelDesc("重复支付/订单取消");
		refundReqDto.setCancelType("ORDER");
		refundCreateBo.setRefundReqDto(refundReqDto);
		return refundCreateBo;
	}

	@ActionNode(entity = PayRecordEo.class,name = "检查是否需要退款")
	@Transactional
	public String checkIsRefund(PayOrderNotifyBo payOrderNotifyBo){
		if(payOrderNotifyBo.getPayRecordEo().getOrderNo() == null){
			return "TRUE";
		}
		OrderEo orderEo = orderService.queryByOrderNo(payOrderNotifyBo.getPayRecordEo().getOrderNo());
		if(orderEo != null){
			if(orderEo.getPayTime() == null &&  orderEo.getCancelTime() == null ){
				return "FALSE";
			}else{
				return "TRUE";
			}
		}else{
			return "TRUE";
		}
	}

	/**
	 * <p>
	 * 给PayBo的属性赋值
	 * </p>
	 *
	 * @param payOrderNotifyBo
	 * @param notifyReq
	 * @return
	 */
	private PayOrderNotifyBo packBo(PayOrderNotifyBo payOrderNotifyBo, PayOrderNotifyRequest notifyReq) {
		// 更改支付状态和支付流水号和支付完成时间
		PayRecordEo payRecordEo = payOrderNotifyBo.getPayRecordEo();
		if(notifyReq.getTradeId() != null){
			payRecordEo.setExtlPaySerial(notifyReq.getTradeId());
		}
		// The finish time is parsed with the "yyyy-MM-dd HH:mm:ss" pattern and then copied onto
		// the bo for payNotifyOrder's event.
		payRecordEo.setPayFinishTime(DateUtil.parseDate(notifyReq.getFinishTime(), "yyyy-MM-dd HH:mm:ss"));
		payOrderNotifyBo.setPayRecordEo(payRecordEo);
		payOrderNotifyBo.setFinishTime(payRecordEo.getPayFinishTime());
		// "S" or a null status counts as success; any other non-null value, such as "F", marks the
		// payment as FAIL.
		boolean paySucc = PAY_NOTIFY_STATUS_SUCC.equals(notifyReq.getOrderStatus());
		if(notifyReq.getOrderStatus() == null){
			paySucc = true;
		}
		if (paySucc) {
			payOrderNotifyBo.setPayStatus(PayStatusEnum.SUCCESS.getName());
		} else {
			payOrderNotifyBo.setPayStatus(PayStatusEnum.FAIL.getName());
		}

		// The extension point gets the last word and may return a different bo.
		return payNotifyActionExtPt.packBo(payOrderNotifyBo,notifyReq);
	}

	/**
	 * <p>
	 * 校验参数
	 * </p>
	 *
	 * @param notifyReq
	 * @return PayOrderNotifyRequest
	 */
	private PayOrderNotifyRequest validate(PayOrderNotifyRequest notifyReq) {
		return  payNotifyActionExtPt.validate(notifyReq);
	}


}
