package com.brasanor.yundt.module.trade.biz.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditNodeApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.EngineOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.EngineResult;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.ReverseOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditUsageRecordType;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.OrderNodeEnum;
import com.brasanor.yundt.cube.center.trade.api.IPayApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayMethodReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.IOrderBizApi;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.OrderAuditReqDto;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.dto.request.order.AddPayRecordReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.DeliveryConfirmReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderAuditToBReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OutboundConfirmReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderPayRespDto;
import com.brasanor.yundt.module.trade.api.enums.OrderBizTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.PayMethodEnum;
import com.brasanor.yundt.module.trade.api.enums.PlaceTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.TradeModuleExcpCode;
import com.yx.tcbj.center.rebate.api.IOfflineBalanceBillApi;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceBillReqDto;
import com.yx.tcbj.center.rebate.api.enums.OfflineBalanceBillSourceEnum;
import com.yx.tcbj.center.rebate.api.enums.OfflineBalanceBillTypeEnum;
import com.yx.tcbj.center.rebate.api.enums.OfflineBalanceBusinessEnum;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import jodd.util.StringUtil;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

/**
 * <p>订单服务</p>
 *
 */
@Service
@RefreshScope
public class OrderServiceImpl implements IOrderService {

	@Resource
	private ILockService lockService;

	private static final Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);

	@Resource
	private ICreditNodeApi creditNodeApi;

	@Resource
	private IPayApi payApi;

	@Resource
	private IOrderBizApi orderBizApi;

	@Autowired
    private IOrderBizQueryApi orderBizQueryApi;

	@Autowired
    private IOfflineBalanceBillApi offlineBalanceBillApi;


	private void auditOrder(OrderAuditToBReqDto orderAuditToBReqDto, OrderAuditReqDto orderAuditReqDto) {
		orderAuditReqDto.setAuditDesc(orderAuditToBReqDto.getAuditDesc());
		orderAuditReqDto.setAuditor(orderAuditToBReqDto.getAuditor());
		orderAuditReqDto.setAuditResult(orderAuditToBReqDto.getAuditResult());
		orderAuditReqDto.setAuditType(orderAuditToBReqDto.getAuditType()+"");
		orderAuditReqDto.setFlowDefId(0L);
		orderAuditReqDto.setOrderFlowName("ORDER_TOB");
		orderAuditReqDto.setOrderTradeStatus(orderAuditReqDto.getOrderTradeStatus());
		Map<String,Object> stringStringHashMap = new HashMap<>();
		// Only an audit result of 1 counts as "pass"; every other value is sent as "reject".
		stringStringHashMap.put("auditStatus",1==orderAuditToBReqDto.getAuditResult() ? "pass" : "reject");
		orderAuditReqDto.setExtFields(stringStringHashMap);
		orderAuditReqDto.setTradeNo(orderAuditToBReqDto.getOrderNo());
		// 调用中心进行审核
		RestResponse<Void> voidRestResponse = orderBizApi.auditOrder(orderAuditToBReqDto.getOrderNo(), orderAuditReqDto);
		RestResponseHelper.extractData(voidRestResponse);

	}

	/**
	 * 出库订单
	 * @param orderAuditToBReqDto
	 * @return
	 */
	private EngineResult getEngineResultRestResponse1(OutboundConfirmReqDto orderAuditToBReqDto) {

		EngineOrderReq engineOrderReq = new EngineOrderReq();
		engineOrderReq.setIsPassOverdueStrategyRemind(orderAuditToBReqDto.getIsPassOverdueStrategyRemind());
		engineOrderReq.setIsPassQuotaStrategyRemind(orderAuditToBReqDto.getIsPassQuotaStrategyRemind());
		// Credit check at the node that creates the delivery.
		engineOrderReq.setOrderNode(OrderNodeEnum.CREATE_DELIVERY.getType());
		engineOrderReq.setOrderNo(orderAuditToBReqDto.getOrderNo());
		RestResponse<EngineResult> restResponse = creditNodeApi.doAction(engineOrderReq);
		EngineResult engineResult = RestResponseHelper.extractData(restResponse);
		logger.info("出库订单前缀,查询信用中心:" + JSON.toJSONString(engineResult));
		return restResponse.getData();
	}

	/**
	 * 发货订单
	 * @param deliveryConfirmReqDto
	 * @return
	 */
	private EngineResult getEngineResultRestResponse2(DeliveryConfirmReqDto deliveryConfirmReqDto) {

		EngineOrderReq engineOrderReq = new EngineOrderReq();
		engineOrderReq.setIsPassOverdueStrategyRemind(deliveryConfirmReqDto.getIsPassOverdueStrategyRemind());
		engineOrderReq.setIsPassQuotaStrategyRemind(deliveryConfirmReqDto.getIsPassQuotaStrategyRemind());
		// Credit check at the node that confirms the delivery.
		engineOrderReq.setOrderNode(OrderNodeEnum.CONFIRM_DELIVERY.getType());
		engineOrderReq.setOrderNo(deliveryConfirmReqDto.getOrderNo());
		RestResponse<EngineResult> restResponse = creditNodeApi.doAction(engineOrderReq);
		EngineResult engineResult = RestResponseHelper.extractData(restResponse);
		logger.info("发货订单前缀,查询信用中心:" + JSON.toJSONString(engineResult));
		return restResponse.getData();

	}



	/**
	 * 审核订单
	 * @param orderAuditToBReqDto
	 * @return
	 */
	private EngineResult getEngineResultRestResponse(OrderAuditToBReqDto orderAuditToBReqDto) {

		EngineOrderReq engineOrderReq = new EngineOrderReq();
		engineOrderReq.setIsPassOverdueStrategyRemind(orderAuditToBReqDto.getIsPassOverdueStrategyRemind());
		engineOrderReq.setIsPassQuotaStrategyRemind(orderAuditToBReqDto.getIsPassQuotaStrategyRemind());
		String nodCod = acceptAuditTypeToNodeCode(orderAuditToBReqDto.getAuditType());
		engineOrderReq.setOrderNode(nodCod);
		engineOrderReq.setOrderNo(orderAuditToBReqDto.getOrderNo());
		engineOrderReq.setAuditResult(orderAuditToBReqDto.getAuditResult());
		RestResponse<EngineResult> restResponse = creditNodeApi.doAction(engineOrderReq);
		EngineResult engineResult = RestResponseHelper.extractData(restResponse);
		logger.info("审核订单前缀,查询信用中心:" + JSON.toJSONString(engineResult));
		return restResponse.getData();

	}

	/**
	 * 释放额度
	 * @param orderAuditToBReqDto
	 * @return
	 */
	private EngineResult releaseCredit(OrderAuditToBReqDto orderAuditToBReqDto) {

		ReverseOrderReq reverseOrderReq = new ReverseOrderReq();
		// Audit type 1 uses the customer-reject remark, and every other type uses the
		// finance-reject remark, even though the node code may differ.
		reverseOrderReq.setRemark(orderAuditToBReqDto.getAuditType()==1?
				CreditUsageRecordType.RELEASE_CUSTOMER_REJECT.getDesc()
				:CreditUsageRecordType.RELEASE_FINANCE_REJECT.getDesc());
		String nodCod = rejectAuditTypeToNodeCode(orderAuditToBReqDto.getAuditType());
		reverseOrderReq.setIsRefund(2);
		reverseOrderReq.setOrderNo(orderAuditToBReqDto.getOrderNo());
		reverseOrderReq.setNodeCode(nodCod);
		reverseOrderReq.setReceiveType(2);
		logger.info("组装数据 ,释放额度:"+ JSON.toJSONString(reverseOrderReq));
		RestResponse<EngineResult> restResponse = creditNodeApi.doReleaseAction(reverseOrderReq);
		EngineResult engineResult = RestResponseHelper.extractData(restResponse);
		return engineResult;

	}

	/**
	 * Audit type 1 maps to the service audit node and 2 to the finance audit node. Any other value
	 * gives an empty node code. A null type throws when the switch unboxes it.
	 */
	private String acceptAuditTypeToNodeCode(Integer auditType) {
		switch (auditType) {
			case 1: {
				return OrderNodeEnum.SERVICE_AUDIT.getType();
			}
			case 2: {
				return OrderNodeEnum.FINANCE_AUDIT.getType();
			}
		}
		return "";
	}

	/**
	 * Same mapping for the reject side, which also maps type 4 to the refund node. Unmatched types
	 * give an empty code.
	 */
	private String rejectAuditTypeToNodeCode(Integer auditType) {
		switch (auditType) {
			case 1: {
				return OrderNodeEnum.SERVICE_REJECT.getType();
			}
			case 2: {
				return OrderNodeEnum.FINANCE_REJECT.getType();
			}
			case 4: {
				return OrderNodeEnum.REFUND.getType();
			}
		}
		return "";
	}

	@Override
	public String orderPay(AddPayRecordReqDto addPayRecordReqDto){
		if (StringUtils.isBlank(addPayRecordReqDto.getOrderNo())){
			throw new BizException("订单编号不能为空");
		}
		// Serializes payments per order, keyed by this class's simple name and the order number,
		// with two 1500 ms timing arguments. The amount check and the payment write for one order
		// therefore run one at a time, so two requests cannot both pass validateAmount before
		// either is recorded.
		Mutex lock = lockService.lock(this.getClass().getSimpleName(), addPayRecordReqDto.getOrderNo(), 1500,1500, TimeUnit.MILLISECONDS);
		//返回的支付单号
		String tradeNum ;
		try{

            // Fetched for the customer id used after payment. validateAmount loads the same order
            // again on its own.
            OrderDetailRespDto orderDetailRespDto = RestResponseHelper.extractData(orderBizQueryApi.getOrderDetail(addPayRecordReqDto.getOrderNo()));

			// Rejects a payment that would push the total above the order amount. For example,
			// with an order of 100 and 60 already paid, paying 50 gives 110 and is rejected, while
			// paying 40 reaches exactly 100 and passes.
			boolean paymentVOValidate = validateAmount(addPayRecordReqDto.getOrderNo(), addPayRecordReqDto.getPayAmount());
			if (!paymentVOValidate){
				BizExceptionHelper.throwBizException(TradeModuleExcpCode.PAY_AMOUNT_ERROR);
			}
			PayMethodReqDto payMethodReqDto = new PayMethodReqDto();
			payMethodReqDto.setFlowDefId(0L);
			payMethodReqDto.setOrderNo(addPayRecordReqDto.getOrderNo());
			payMethodReqDto.setPayFlowName("PAY_TOB");
			payMethodReqDto.setPayMethod(addPayRecordReqDto.getPayMethod());
			payMethodReqDto.setTradeNo(addPayRecordReqDto.getOrderNo());

			payMethodReqDto.setOpenId(addPayRecordReqDto.getOpenId());
			Map<String, Object> addrExtFields = new HashMap<>();
			addrExtFields.put("account",addPayRecordReqDto.getAccount());
			addrExtFields.put("attachements",addPayRecordReqDto.getAttachmentList());
			addrExtFields.put("confirmTime",new Date());
			addrExtFields.put("creditAmount",addPayRecordReqDto.getCreditPayAmount());
			addrExtFields.put("payAmount",addPayRecordReqDto.getPayAmount());
			addrExtFields.put("payTime",addPayRecordReqDto.getPayDate());
			addrExtFields.put("remark",addPayRecordReqDto.getRemark());
			addrExtFields.put("storeAmount",addPayRecordReqDto.getStorePayAmount());
			String payMeth = "";
			// Converts the caller's numeric pay-method code into the center's code. An
			// unrecognised code leaves payMeth empty, and that empty value replaces the raw method
			// set earlier. A null method makes the switch throw, and that is also caught below.
			switch (addPayRecordReqDto.getPayMethod()){
				case "1":payMeth = PayMethodEnum.OFFLINE_AMOUNT_PAY.getCode(); break;
				case "2":payMeth = PayMethodEnum.OFFLINE_PUBLIC_REMIT_PAY.getCode();break;
				case "3":payMeth = PayMethodEnum.CREDIT_PAY.getCode();break;
				case "4":payMeth = PayMethodEnum.STORED_AMOUNT_PAY.getCode();break;
				// Code "5" maps to the literal "101", not to an enum constant.
				case "5":payMeth = "101";break;
				case "8":payMeth = PayMethodEnum.ACCOUNT_PERIOD.getCode();break;
				case "10":payMeth = PayMethodEnum.NORMAL_PAY_HELP.getCode();break;
				case "15":payMeth =  PayMethodEnum.OFFLINE_ACCOUNT_PAY.getCode();break;
				default:
					break;
			}
			payMethodReqDto.setPayMethod(payMeth);
			payMethodReqDto.setExtFields(addrExtFields);
			// An empty device type defaults to "PC".
			if (StringUtils.isEmpty(addPayRecordReqDto.getDeviceType())){
				addPayRecordReqDto.setDeviceType("PC");
			}

			//如果是业务员端下单 设置为 SALESMAN
			if (PlaceTypeEnum.SALESMAN.getCode().equals(addPayRecordReqDto.getSrcType())){
				addPayRecordReqDto.setDeviceType("SALESMAN");
			}
			// B端订单默认PC
			payMethodReqDto.setDeviceType(addPayRecordReqDto.getDeviceType());

			logger.info("发起modifyPayMethod请求调用订单支付接口,解析结果为{}", JSON.toJSONString(payMethodReqDto));
			RestResponse restResponse = payApi.modifyPayMethod(addPayRecordReqDto.getOrderNo(), payMethodReqDto);
			tradeNum = (String) RestResponseHelper.extractData(restResponse);


            // 支付成功写余额单据
            String customerId = orderDetailRespDto== null ? null: orderDetailRespDto.getCustomerId();
            // The balance bill is written only when all four hold: the method is not
            // OFFLINE_ACCOUNT_PAY, the pay amount is strictly above zero, a payment number came
            // back, and the order has a customer id.
            if (!PayMethodEnum.OFFLINE_ACCOUNT_PAY.getCode().equals(payMeth)
                    && BigDecimal.ZERO.compareTo(addPayRecordReqDto.getPayAmount()) < 0 && StringUtil.isNotBlank(tradeNum) && StringUtils.isNotBlank(customerId)){
                OfflineBalanceBillReqDto billReqDto = new OfflineBalanceBillReqDto();
                billReqDto.setBillDate(addPayRecordReqDto.getPayDate());
                billReqDto.setBillType(OfflineBalanceBillTypeEnum.RECEIPT.getCode());
                billReqDto.setBusinessContent(OfflineBalanceBusinessEnum.BUSINESS_ORDER.getCode());
                // A non-numeric customer id throws NumberFormatException here, which the catch
                // below turns into a BizException.
                billReqDto.setCustomerId(Long.valueOf(customerId));
                billReqDto.setAmount(addPayRecordReqDto.getPayAmount());
                billReqDto.setBillSource(OfflineBalanceBillSourceEnum.ORDER_OFF_SUBMIT.getCode());
                billReqDto.setRelationNo(addPayRecordReqDto.getOrderNo());
                billReqDto.setReceiptRecordsNo(tradeNum);
                logger.info("线下支付新增余额单据入参：{}",JSON.toJSONString(billReqDto));
                RestResponseHelper.extractData(offlineBalanceBillApi.addOfflineBalanceBill(billReqDto));
            }



		}catch (Exception e){
			logger.error("创建支付记录异常, orderNo={}, reason={}", addPayRecordReqDto.getOrderNo(), e.getMessage(), e);
			throw new BizException("创建支付记录异常,原因 " + StringUtils.defaultIfBlank(e.getMessage(),e.getClass().getSimpleName()));
		}finally {
			// Runs on every path, including a failed validation, so the order lock is always
			// released.
			lockService.unlock(lock);
		}
		return tradeNum;
	}

	/**
	 * Returns true when the order is not found or when any of the three amounts is null, so the
	 * check is skipped in those cases. Returns false on any exception, so a failed lookup blocks
	 * the payment.
	 */
	public Boolean validateAmount(String orderNo, BigDecimal currentPayAmount){
		try{
			RestResponse<OrderDetailRespDto> restResponse = orderBizQueryApi.getOrderDetail(orderNo);
			OrderDetailRespDto orderData = RestResponseHelper.extractData(restResponse);
			if (null != orderData) {
				BigDecimal payAmount = orderData.getPayAmount();
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("orderNo", orderNo);
				OrderPayRespDto orderPayRespDto = new OrderPayRespDto();
				// The amount already paid is taken from buildPayRecord. The response object passed
				// in is only scratch space here.
				BigDecimal alreadyPayAmount = buildPayRecord(jsonObject, orderPayRespDto);
				if(null != payAmount && null != currentPayAmount && null != alreadyPayAmount){
					if(alreadyPayAmount.add(currentPayAmount).compareTo(payAmount)>0){
						return false;
					}
				}
			}
		}catch (Exception e){
			logger.error("付款时订单金额校验异常，orderNo:{}",orderNo, e);
			return false;
		}
		return true;

	}

    /**
     * Builds the management view of an order's payments: the amount already paid, the order
     * fields, and the amount still due.
     */
    @Override
    public OrderPayRespDto getMgmtPayRecord(String orderNo){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderNo", orderNo);

        OrderPayRespDto orderPayRespDto = new OrderPayRespDto();
        BigDecimal alreadyPayAmount = buildPayRecord(jsonObject, orderPayRespDto);

        com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto detail = buildRefundPayRecord(orderNo, orderPayRespDto);

        orderPayRespDto.setAlreadyPayAmount(alreadyPayAmount);
        orderPayRespDto.setOrderNo(detail.getOrderNo());
        orderPayRespDto.setOrderTradeStatus(detail.getOrderTradeStatus());
        orderPayRespDto.setPayAmount(detail.getPayAmount());
        orderPayRespDto.setPayStatus(detail.getPayStatus());
        orderPayRespDto.setPayStatusName(detail.getPayStatusName());
        orderPayRespDto.setPlaceType(detail.getPlaceType());
        orderPayRespDto.setBizType(detail.getBizType());
        // isNumeric is false for null or empty values, so a missing bizType leaves the name unset
        // instead of failing in Integer.valueOf.
        if (StringUtils.isNumeric(detail.getBizType())){
            orderPayRespDto.setBizTypeName(OrderBizTypeEnum.toName(Integer.valueOf(detail.getBizType())));
        }
        // Amount still due is the order amount minus the amount paid, with a null paid amount
        // counted as zero. For example, 200 - 150 = 50. A null order amount gives null.
        orderPayRespDto.setWaitPayAmount(null == detail.getPayAmount() ? null: detail.getPayAmount().subtract(Optional.ofNullable(alreadyPayAmount).orElse(BigDecimal.ZERO)));
        return orderPayRespDto;
    }

}
