/*
 * Stores and updates payment and refund records, and builds the requests sent to the external
 * payment center through the injected create and query trade services. A payment is usually
 * prepared in steps: packPayInfo builds the PayRecordEo and fills gaps in the request DTO,
 * packCombinePay totals the child orders of a parent order, and packPayRequest turns the DTO into
 * a PayRequest. The pay and refund calls then write the center's result back onto the record. The
 * status-changing methods only let a status keep or raise its enum code, so records cannot move
 * backward. Merchant credentials come from PayConfig or from the request, depending on the
 * isDefined flag, and the matching secret both encrypts each request and checks each response
 * signature.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.payment.api.query.IQueryTradeService;
import com.brasanor.yundt.cube.center.payment.api.trade.ICreateTradeService;
import com.brasanor.yundt.cube.center.payment.dto.notify.PayOrderNotifyRequest;
import com.brasanor.yundt.cube.center.payment.dto.query.PayOrderQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.query.PayOrderQueryResponse;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayResponse;
import com.brasanor.yundt.cube.center.payment.dto.trade.RefundRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.RefundResponse;
import com.brasanor.yundt.cube.center.trade.api.constants.AttachInfo;
import com.brasanor.yundt.cube.center.trade.api.constants.OutPayOrderStatus;
import com.brasanor.yundt.cube.center.trade.api.constants.PayResultEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.PayStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.PayTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.RefundStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayIntegralOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayMethodReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayRefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SubOrderPayReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PayRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.exception.TradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.biz.config.PayConfig;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.impl.FlowInstance;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.IPayService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeItemService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeService;
import com.brasanor.yundt.cube.center.trade.biz.util.Assert;
import com.brasanor.yundt.cube.center.trade.biz.util.ContextUtil;
import com.brasanor.yundt.cube.center.trade.biz.util.NetUtil;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.PayRecordDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefundDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefundItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ReturnDas;
import com.brasanor.yundt.cube.center.trade.dao.das.TradeDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayRecordEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.engine.TradeEngine;
import com.brasanor.yundt.cube.center.trade.engine.TradeEngineUtil;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.PayMethodBo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PayServiceImpl implements IPayService {

	private static Logger logger = LoggerFactory.getLogger(PayServiceImpl.class);

	/**
	 * Default merchant settings: store id, app id, app name, secret, and the pay and refund notify
	 * URL prefixes. They are used whenever a request does not name its own merchant.
	 */
	@Autowired
	private PayConfig payConfig;

	@Autowired
	PayRecordDas payRecordDas;

	@Autowired
	RefundDas refundDas;

	@Autowired
	ReturnDas returnDas;

	@Autowired
	ICreateTradeService createTradeService;

	@Autowired
	ITradeService tradeService;

	@Autowired
	IQueryTradeService queryTradeService;

	/**
	 * Number of decimal places a refund amount keeps when it is sent, always rounding down. It
	 * defaults to 2 when the property is absent, so 10.129 is sent as 10.12.
	 */
	@Value("${yundt.cube.center.trade.config.pay.refundScale:2}")
	private Integer refundScale;

	/**
	 * Secret used for merchants the caller supplies, that is when isDefined is neither null nor
	 * "1". buildRefundRequest tries it first for every refund and falls back to the PayConfig
	 * secret only when it is blank.
	 */
	@Value("${yundt.cube.center.payment.appvo.apiSecret}")
	public String apiSecret;
	
	@Value("${trade.flow.mock:false}")
	public boolean tradeMock;

    @Resource
    private TradeDas tradeDas;

    @Resource
	private MemberServiceImpl memberService;
    
    @Resource
    private OrderDas orderDas;
    
    @Resource
    private IOrderService orderService;
    
    @Resource
	private IContext context;

	@Resource
	private ITradeItemService tradeItemService;



	@Resource
	private RefundItemDas refundItemDas;
	

	/**
	 * 保存初始的支付流水记录
	 * @param payRecordEo
	 */
	@Override
	public PayRecordEo saveInitPayRecord(PayRecordEo payRecordEo) {
		// 存在相同的流水号，则报错
		Optional.ofNullable(payRecordDas.selectByTradeNo(payRecordEo.getTradeNo())).ifPresent(p -> {
			throw new BizException(TradeExceptionCode.PAY_RECORD_EXIST.getCode(), TradeExceptionCode.PAY_RECORD_EXIST.getMsg());
		});
		// Only a null or empty status is replaced with INIT, so a caller can insert a record that
		// already carries a later status.
		if (StringUtils.isEmpty(payRecordEo.getPayStatus())) {
			payRecordEo.setPayStatus(PayStatusEnum.INIT.getName());
		}
		payRecordDas.insert(payRecordEo);
		return payRecordEo;
	}
	

	/**
	 * Turns a parent order into a combined payment. If the request's orderNo has child orders,
	 * each child's trade number becomes a SubOrderPayReqDto with the request's close time, and
	 * that list replaces any list the caller supplied. The sub-orders are then validated, checked
	 * for expiry, looked up, and their pay amounts and integral points are summed into the pay
	 * record and the outgoing request. When there are no children and no supplied sub-orders, the
	 * bo is returned untouched.
	 */
	@Override
    public PayMethodBo packCombinePay(PayMethodBo payMethodBo,PayMethodReqDto payMethodReqDto) {
	    List<OrderEo> orderEoList = orderService.getByParentOrderNo(payMethodReqDto.getOrderNo());
	    if(CollectionUtils.isNotEmpty(orderEoList)){
            List<SubOrderPayReqDto> subOrderPayReqDtoList = new ArrayList<>(orderEoList.size());
            for(OrderEo subOrderEo : orderEoList){
                SubOrderPayReqDto subOrderPayReqDto = new SubOrderPayReqDto();
                subOrderPayReqDto.setTradeNo(subOrderEo.getTradeNo());
                subOrderPayReqDto.setCloseTime(payMethodReqDto.getCloseTime());
                subOrderPayReqDtoList.add(subOrderPayReqDto);
            }
            payMethodReqDto.setSubOrderPayReqDtos(subOrderPayReqDtoList);
        }
         if(CollectionUtils.isNotEmpty(payMethodReqDto.getSubOrderPayReqDtos())){
            //根据子订单号，更新支付实际金额
            BigDecimal payAmount = BigDecimal.ZERO;
            Integer integral = 0;
            // Validation runs before the expiry loop, so both checks pass before any amount is
            // recomputed. A single expired sub-order aborts the whole payment with ORDER_EXPIRE.
            orderService.validateCompPay(payMethodReqDto.getSubOrderPayReqDtos());
            for(SubOrderPayReqDto subOrderPayReqDto : payMethodReqDto.getSubOrderPayReqDtos()){
                if(orderService.checkOrderExpireAndCloseTime(subOrderPayReqDto.getTradeNo(),new Date(),subOrderPayReqDto.getCloseTime())){
                    throw new BizException(TradeExceptionCode.ORDER_EXPIRE.getCode(), TradeExceptionCode.ORDER_EXPIRE.getMsg());
                }
            }
            List<SubOrderPayReqDto> subOrderPayReqDtoList = payMethodReqDto.getSubOrderPayReqDtos();
            // The LinkedHashSet drops duplicate sub-order numbers but keeps their request order,
            // so a sub-order listed twice is counted only once in the totals.
            Set<String> orderNos = new LinkedHashSet<>();
            for (SubOrderPayReqDto subOrderPayReqDto : subOrderPayReqDtoList) {
               orderNos.add(subOrderPayReqDto.getTradeNo());
            }
            List<OrderEo> orders = new ArrayList<>();
            // The sub-order trade numbers are matched against the order_no column, one query per
            // number. A number with no matching row adds nothing to the totals, and every row that
            // does match is summed.
            for (String subOrderNo : orderNos) {
                OrderEo orderQuery = OrderEo.newInstance();
                List<SqlFilter> sqlFilterList = new ArrayList<>();
                sqlFilterList.add(SqlFilter.eq("order_no", subOrderNo));
                orderQuery.setSqlFilters(sqlFilterList);
                List<OrderEo> subOrders = orderDas.select(orderQuery);
                if (CollectionUtils.isNotEmpty(subOrders)) {
                    orders.addAll(subOrders);
                }
            }
            for(OrderEo order : orders){
                payAmount = payAmount.add(order.getPayAmount());
                integral = integral + order.getIntegral();
            }
            // The total is rounded once, after summing, half up to two places. For example, 10.005
            // plus 5.000 gives 15.005, which is stored as 15.01.
            payAmount = payAmount.setScale(2, BigDecimal.ROUND_HALF_UP);
            payMethodBo.getPayRecordEo().setPayAmount(payAmount);
            payMethodBo.getPayRecordEo().setIntegral(integral);
            // Integral payments send the point total as the order amount instead of money, so 300
            // points is sent as 300.00. Every other method sends the summed cash amount.
            if(!PayTypeEnum.INTEGRAL.getCode().equals(payMethodReqDto.getPayMethod())){
                payMethodBo.getPayRequest().setOrderAmt(payAmount);
            }else{
                payMethodBo.getPayRequest().setOrderAmt(new BigDecimal(integral.intValue()).setScale(2));
            }
        }
	    return payMethodBo;
    }

	/**
	 * Returns SUCCESS records whose trade_no is in the set, converted to DTOs. A null or empty set
	 * returns an empty list without querying.
	 */
	@Override
	public List<PayRecordRespDto> getPaySuccessRecords(Set<String> tradeNos) {
		if(CollectionUtils.isEmpty(tradeNos)){
			return new ArrayList<>();
		}else{
			List<PayRecordEo> results = selectPayRecords("trade_no", tradeNos, PayStatusEnum.SUCCESS.getName());
			List<PayRecordRespDto> payRecordRespDtos = new ArrayList<>();
			if (!CollectionUtils.isEmpty(results)) {
				DtoHelper.eoList2DtoList(results, payRecordRespDtos, PayRecordRespDto.class);
			}
			return payRecordRespDtos;
		}
	}

	/**
	 * Runs the same lookup keyed by order_no, but returns null rather than an empty list when
	 * nothing matches, including for an empty set. Callers must check for null.
	 */
	@Override
	public List<PayRecordRespDto> getPaySuccessRecord(Set<String> orderNos) {
		List<PayRecordEo> results = selectPayRecords("order_no", orderNos, PayStatusEnum.SUCCESS.getName());
		if(!CollectionUtils.isEmpty(results)){
			List<PayRecordRespDto> payRecordRespDtos = new ArrayList<>();
			PayRecordRespDto payRecordRespDto = new PayRecordRespDto();
			DtoHelper.eoList2DtoList(results, payRecordRespDtos, PayRecordRespDto.class);
			return payRecordRespDtos;
		}
		return null;
	}

	/**
	 * Runs one query per value, with an equality filter on the given column and, when payStatus is
	 * non-null, a pay_status filter. It concatenates the rows in the set's iteration order. A null
	 * payStatus matches records of any status, and an empty set returns an empty list without
	 * touching the database.
	 */
	private List<PayRecordEo> selectPayRecords(String column, Set<String> values, String payStatus) {
		List<PayRecordEo> results = new ArrayList<>();
		if (CollectionUtils.isEmpty(values)) {
			return results;
		}
		for (String value : values) {
			PayRecordEo query = PayRecordEo.newInstance();
			List<SqlFilter> sqlFilters = new ArrayList<>();
			sqlFilters.add(SqlFilter.eq(column, value));
			if (payStatus != null) {
				sqlFilters.add(SqlFilter.eq("pay_status", payStatus));
			}
			query.setSqlFilters(sqlFilters);
			List<PayRecordEo> records = payRecordDas.select(query);
			if (CollectionUtils.isNotEmpty(records)) {
				results.addAll(records);
			}
		}
		return results;
	}

	/**
	 * Builds the initial PayRecordEo for a payment and fills gaps in the request DTO. The order is
	 * taken from the bo or loaded by orderNo, and its instance and tenant overwrite the request's.
	 * isAgent defaults to 0. The pay number and trade number are the current flow number when a
	 * flow is used, or else a freshly generated number, and that number is written back to the
	 * request DTO for the later request-building step.
	 */
	@Override
	public PayMethodBo packPayInfo(PayMethodBo payMethodBo, PayMethodReqDto payMethodReqDto) {
	    OrderEo orderEo = payMethodBo.getOrderEo();
		String orderNo = payMethodReqDto.getOrderNo();
	    if(StringUtils.isNotEmpty(orderNo)){
	        if(orderEo == null){
                orderEo = orderService.queryByOrderNo(payMethodReqDto.getOrderNo());
            }
	        //订单的租户到支付中心
	        payMethodReqDto.setInstanceId(orderEo.getInstanceId());
	        payMethodReqDto.setTenantId(orderEo.getTenantId());
	        if(payMethodReqDto.getIsAgent() == null){
	            payMethodReqDto.setIsAgent(0);
	        }
	        if(StringUtils.isEmpty(payMethodReqDto.getUserId())){
	            if(payMethodReqDto.getIsAgent().equals(0)){
	                payMethodReqDto.setUserId(orderEo.getUserId());
                }else{
                    payMethodReqDto.setUserId("");
                }
            // The userSrc default is applied only when userId was empty as well. A request that
            // brings a userId keeps whatever userSrc it carried.
            if(StringUtils.isEmpty(payMethodReqDto.getUserSrc())){
                if(payMethodReqDto.getIsAgent().equals(0)){
                    payMethodReqDto.setUserSrc(orderEo.getUserSrc());
                }else{
                    payMethodReqDto.setUserSrc("");
                }
            }
	        }
	    }
	    PayRecordEo payRecordEo = new PayRecordEo();
	    payRecordEo.setFlowDefId(orderEo.getFlowDefId());
	    payRecordEo.setTenantId(payMethodReqDto.getTenantId());
	    payRecordEo.setSellerId(orderEo.getSellerId());
	    payRecordEo.setInstanceId(payMethodReqDto.getInstanceId());
        payRecordEo.setPayStartTime(new Date());
        payRecordEo.setPayStatus(payMethodReqDto.getPayStatus());
        payRecordEo.setTradeNo(payMethodReqDto.getTradeNo());
        payRecordEo.setOrderNo(payMethodReqDto.getOrderNo());
        payRecordEo.setPayNo(payMethodReqDto.getTradeNo());
        payRecordEo.setPayMethod(payMethodReqDto.getPayMethod());
        // An explicit amount on the bo's request DTO wins over the order's pay amount. setScale(2)
        // has no rounding mode, so a value with more than two nonzero decimals throws
        // ArithmeticException.
        if(payMethodBo.getPayMethodReqDto().getPayAmount() == null){
            payRecordEo.setPayAmount(orderEo.getPayAmount().setScale(2));
        }else{
            payRecordEo.setPayAmount(payMethodBo.getPayMethodReqDto().getPayAmount().setScale(2));
        }
        payRecordEo.setIntegral(orderEo.getIntegral());
        // A new record starts with nothing refunded.
        payRecordEo.setRefundAmount(BigDecimal.ZERO);
        payRecordEo.setUserSrc(payMethodReqDto.getUserSrc());
        payRecordEo.setUserId(payMethodReqDto.getUserId());
        payRecordEo.setIsAgent(payMethodReqDto.getIsAgent());
        payRecordEo.setMemberId(payMethodReqDto.getMemberId());
        payRecordEo.setExtlPayAccount(payMethodReqDto.getGiftCardCode());
        // The whole request DTO is stored as JSON before its trade number is overwritten below, so
        // the stored copy holds the incoming trade number.
        payRecordEo.setExtension(JSON.toJSONString(payMethodReqDto));
        payRecordEo.setDeviceType(payMethodReqDto.getDeviceType());
        // Inside a flow, the flow number doubles as pay and trade number and the flow's definition
        // id is recorded. Outside a flow, the definition id is cleared, so such records never keep
        // the order's flow definition.
        if(payMethodBo.ifUseFlow()){
            payRecordEo.setPayNo(payMethodBo.getCurrentFlowNo());
            payRecordEo.setTradeNo(payMethodBo.getCurrentFlowNo());
            payRecordEo.setFlowDefId(payMethodBo.getCurrentFlowDefId());
            payMethodReqDto.setTradeNo(payMethodBo.getCurrentFlowNo());
        }else{
            payRecordEo.setPayNo(TradeUtil.generateTradeNo());
            payRecordEo.setTradeNo(payRecordEo.getPayNo());
            payRecordEo.setFlowDefId(null);
            payMethodReqDto.setTradeNo(payRecordEo.getPayNo());
        }
        payMethodBo.setPayRecordEo(payRecordEo);
      	payMethodBo.getPayMethodReqDto().setIntegral(orderEo.getIntegral());
	    // The amount is backfilled only when absent, so the amount later sent to the payment
	    // center equals the record's. For example, an order paying 88.5 yields 88.50 in both
	    // places.
	    if(payMethodBo.getPayMethodReqDto().getPayAmount() == null){
			payMethodBo.getPayMethodReqDto().setPayAmount(payRecordEo.getPayAmount());
		}
	    return payMethodBo;
    }

	/**
	 * Returns records of every status for the given trade numbers by delegating to queryList.
	 */
	@Override
	public List<PayRecordRespDto> getPayRecord(Set<String> tradeNos) {
		return queryList(tradeNos,null);
	}

	/**
	 * @see IPayService#modifyPayRecord(String, PayRecordEo)
	 */
	@Override
	public void modifyPayRecord(String tradeNo, PayRecordEo payRecordEo) {
		// Applies a partial update matched by trade number. The stored record is read first so
		// that a status change can be checked for order and the incoming extension can be merged
		// into the stored one.
		PayRecordEo oldPayRecordEo = payRecordDas.selectByTradeNo(tradeNo);
		if (null != payRecordEo.getPayStatus()) {
			// 产生支付状态变动
			String newStatus = payRecordEo.getPayStatus();
			// An unchanged status skips both the order check and the timestamps. A changed status
			// is accepted only if its enum code is not lower than the stored status's code.
			if (!oldPayRecordEo.getPayStatus().equals(newStatus)) {
				// 状态有变化，先校验流水状态变更顺序
				if (PayStatusEnum.getByName(newStatus).getCode() < PayStatusEnum.getByName(oldPayRecordEo.getPayStatus()).getCode()) {
					throw new BizException(TradeExceptionCode.PAY_RECORD_STATUS_ERROR.getCode(), TradeExceptionCode.PAY_RECORD_STATUS_ERROR.getMsg());
				}
				// 新状态为 支付中,更新accept时间，  失败或成功，更新支付完结时间
				if (newStatus.equals(PayStatusEnum.ACCEPTED.getName())) {
					payRecordEo.setPayAcceptTime(new Date());
				} else if (newStatus.equals(PayStatusEnum.SUCCESS.getName()) || newStatus.equals(PayStatusEnum.FAIL.getName())) {
					payRecordEo.setPayFinishTime(new Date());
				}
			}
		}

		// Incoming extension keys overwrite same-named stored keys while the other stored keys
		// survive: stored {a:1,b:2} plus incoming {b:3} is written as {a:1,b:3}. When nothing is
		// stored yet, the incoming JSON is written as given.
		if(StringUtils.isNotEmpty(payRecordEo.getExtension())){
			String extensionStr = oldPayRecordEo.getExtension();
			if(StringUtils.isNotEmpty(extensionStr)){
				JSONObject json = JSON.parseObject(extensionStr);
				json.putAll(JSONObject.parseObject(payRecordEo.getExtension()).getInnerMap());
				extensionStr = JSON.toJSONString(json);
				payRecordEo.setExtension(extensionStr);
			}
		}

		// The update is matched on trade_no rather than on the record's id, so the partial entity
		// passed in needs no id.
		List<SqlFilter> sqlFilters = new ArrayList<>();
		sqlFilters.add(SqlFilter.eq("trade_no",tradeNo));
		payRecordEo.setSqlFilters(sqlFilters);
		payRecordDas.updateSelectiveSqlFilter(payRecordEo);
	}

	/**
	 * @see IPayService#modifyPayStatus(String, String, String)
	 */
	@Override
	public PayRecordEo modifyPayStatus(String tradeNo, String oldStatus, String newStatus) {
		// Compare-and-set on the pay status. The stored status must equal oldStatus, otherwise
		// PAY_RECORD_STATUS_DIFFER is thrown, and a missing record throws PAY_RECORD_NOT_EXIST. A
		// differing newStatus must not lower the enum code. ACCEPTED stamps the accept time,
		// SUCCESS or FAIL stamps the finish time, and then the record is saved. When newStatus
		// equals oldStatus, the record is returned without a write.
		return Optional.ofNullable(payRecordDas.selectByTradeNo(tradeNo)).map(payRecordEo -> {
			// 判断流水
			if (!payRecordEo.getPayStatus().equals(oldStatus)) {
				// 不等于期望的状态，抛异常
				throw new BizException(TradeExceptionCode.PAY_RECORD_STATUS_DIFFER.getCode(), TradeExceptionCode.PAY_RECORD_STATUS_DIFFER.getMsg());
			}
			if (!payRecordEo.getPayStatus().equals(newStatus)) {
				// 状态有变化，先校验流水状态变更顺序
				if (PayStatusEnum.getByName(newStatus).getCode() < PayStatusEnum.getByName(payRecordEo.getPayStatus()).getCode()) {
					throw new BizException(TradeExceptionCode.PAY_RECORD_STATUS_ERROR.getCode(), TradeExceptionCode.PAY_RECORD_STATUS_ERROR.getMsg());
				}
				// 新状态为 支付中,更新accept时间，  失败或成功，更新支付完结时间
				if (newStatus.equals(PayStatusEnum.ACCEPTED.getName())) {
					payRecordEo.setPayAcceptTime(new Date());
				} else if (newStatus.equals(PayStatusEnum.SUCCESS.getName()) || newStatus.equals(PayStatusEnum.FAIL.getName())) {
					payRecordEo.setPayFinishTime(new Date());
				}
				payRecordEo.setPayStatus(newStatus);
				payRecordDas.updateSelective(payRecordEo);
			}
			return payRecordEo;
		}).orElseThrow(() -> new BizException(TradeExceptionCode.PAY_RECORD_NOT_EXIST.getCode(), TradeExceptionCode.PAY_RECORD_NOT_EXIST.getMsg()));
	}

	/**
	 * @see IPayService#modifyPayStatusWithLog(String, String, String, String)
	 */
	@Override
	public PayRecordEo modifyPayStatusWithLog(String tradeNo, String oldStatus, String newStatus, String auditDesc) {
		// Behaves exactly as modifyPayStatus.
		return this.modifyPayStatus(tradeNo, oldStatus, newStatus);
	}

	/**
	 * @see IPayService#modifyPayMethod(String, String)
	 */
	@Override
	public PayRecordEo modifyPayMethod(String tradeNo, String payMethod) {
		// A pay method can be set only once. Only an INIT record that has no method yet accepts
		// one, and the same update moves it to SETTED. A second call therefore fails with
		// PAY_RECORD_METHOD_ERROR because the status is no longer INIT.
		return Optional.ofNullable(payRecordDas.selectByTradeNo(tradeNo)).map(payRecordEo -> {
			// 流水只有在 init状态，且支付方式为空时才可以更改
			if (payRecordEo.getPayStatus().equals(PayStatusEnum.INIT.getName()) && !ObjectHelper.isNotEmpty(payRecordEo.getPayMethod())) {
				payRecordEo.setPayMethod(payMethod);
				// 更新流水状态为已设定
				payRecordEo.setPayStatus(PayStatusEnum.SETTED.getName());
				payRecordDas.updateSelective(payRecordEo);
				return payRecordEo;
			} else {
				// 状态不支持
				throw new BizException(TradeExceptionCode.PAY_RECORD_METHOD_ERROR.getCode(), TradeExceptionCode.PAY_RECORD_METHOD_ERROR.getMsg());
			}
		}).orElseThrow(() -> new BizException(TradeExceptionCode.PAY_RECORD_NOT_EXIST.getCode(), TradeExceptionCode.PAY_RECORD_NOT_EXIST.getMsg()));
	}

	@Override
	public PayRecordEo getByRootPayLog(String rootTradeNo) {
		// 根据父交易流水查询trade对象  取子支付流水
		TradeEo tradeEo = tradeService.getPayTrade(rootTradeNo);
		// Returns null when the root trade has no pay trade; otherwise the record is looked up by
		// the pay trade's own number.
		if (tradeEo == null){
			return null;
		}
		return this.getPayRecordByTradeNo(tradeEo.getTradeNo());
	}

	/**
	 * Although the parameter is named tradeNo, its value is matched against orderNo. Records of
	 * every status are returned.
	 */
	@Override
	public List<PayRecordEo> getPayRecordsByOrderNo(String tradeNo) {
		PayRecordEo payRecordEo = new PayRecordEo();
		payRecordEo.setOrderNo(tradeNo);
		return payRecordDas.select(payRecordEo);
	}

	@Override
	public PayRecordEo getPayRecordByTradeNo(String tradeNo){
		PayRecordEo payRecordEo = new PayRecordEo();
		payRecordEo.setTradeNo(tradeNo);
		return payRecordDas.selectOne(payRecordEo);
	}

	@Override
	public List<PayRecordEo> getPayRecordSuccessByOrderNo(String orderNo){
		PayRecordEo payRecordEo = new PayRecordEo();
		payRecordEo.setOrderNo(orderNo);
		payRecordEo.setPayStatus(PayStatusEnum.SUCCESS.getName());
		return payRecordDas.select(payRecordEo);
	}

	/**
	 * Returns an empty list, never null, when the order has no successful record, unlike
	 * getPaySuccessRecord.
	 */
	@Override
	public List<PayRecordRespDto> getPayRecordRespSuccessByOrderNo(String orderNo){
		List<PayRecordEo> payRecords = getPayRecordSuccessByOrderNo(orderNo);
		List<PayRecordRespDto> payRecordRespDtos = new ArrayList<>();
		if(!CollectionUtils.isEmpty(payRecords)){
			DtoHelper.eoList2DtoList(payRecords,payRecordRespDtos,PayRecordRespDto.class);
		}
		return payRecordRespDtos;
	}

	/**
	 * @see IPayService#modifyPayAmount(String, BigDecimal, BigDecimal)
	 */
	@Override
	public PayRecordEo modifyPayAmount(String tradeNo, BigDecimal oldAmount, BigDecimal newAmount) {
		// Compare-and-set on the amount. It uses compareTo, so scale is ignored: a stored 10.00
		// matches an expected 10, and a new value of 10.0 against a stored 10.00 causes no write.
		return Optional.ofNullable(payRecordDas.selectByTradeNo(tradeNo)).map(payRecordEo -> {
			// 原金额与期望不符则报错，金额有变化才更新
			if (payRecordEo.getPayAmount().compareTo(oldAmount) != 0) {
				throw new BizException(TradeExceptionCode.PAY_RECORD_AMOUNT_DIFFER.getCode(), TradeExceptionCode.PAY_RECORD_AMOUNT_DIFFER.getMsg());
			}
			if (payRecordEo.getPayAmount().compareTo(newAmount) != 0) {
				payRecordEo.setPayAmount(newAmount);
				payRecordDas.updateSelective(payRecordEo);
			}
			return payRecordEo;
		}).orElseThrow(() -> new BizException(TradeExceptionCode.PAY_RECORD_NOT_EXIST.getCode(), TradeExceptionCode.PAY_RECORD_NOT_EXIST.getMsg()));
	}

	/**
	 * @see IPayService#modifyPayAmountWithLog(String, BigDecimal, BigDecimal, String)
	 */
	@Override
	public PayRecordEo modifyPayAmountWithLog(String tradeNo, BigDecimal oldAmount, BigDecimal newAmount, String auditDesc) {
		return this.modifyPayAmount(tradeNo, oldAmount, newAmount);
	}

	/**
	 * Asks the payment center whether this trade was paid. When isDefined is null or "1", the
	 * configured merchant and PayConfig secret are used; any other value uses the request's store
	 * and app ids with this class's apiSecret. The method returns true only when the order status
	 * equals PayResultEnum.S's name. Any exception, including a failed signature check, is logged
	 * and rethrown as a BizException carrying only its message.
	 */
	@Override
	public Boolean checkPayStatus(PayReqDto payReqDto) {
		PayOrderQueryRequest request = new PayOrderQueryRequest();
		String apiSecret = payConfig.getApiSecret();
		if (payReqDto.getIsDefined() == null || payReqDto.getIsDefined().equals("1")) {
			request.setStoreId(payConfig.getStoreId());
			request.setAppId(payConfig.getAppId());
		} else {
			apiSecret = this.apiSecret;
			request.setStoreId(payReqDto.getStoreId());
			request.setAppId(payReqDto.getAppId());
		}
		request.setStoreOrderId(payReqDto.getTradeNo());
		try {
			request.doEncrypt(apiSecret);
			PayOrderQueryResponse response = queryTradeService.queryPayOrder(request);
			try{
				// The merchant signature is checked first. If that check throws, the global
				// signature is checked, and a failure there propagates to the outer catch.
				response.verifySign(apiSecret);
			}catch(Exception e){
				response.verifyGlobalSign(apiSecret);
			}
			if (response.getOrderStatus() != null && response.getOrderStatus().equals(PayResultEnum.S.getName())) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			logger.error("查询支付中心支付记录失败", e);
			throw new BizException(e.getMessage());
		}
	}

	/**
	 * Sends a pay request and records the outcome on the trade's record. The payment center's
	 * trade id becomes the external serial, and the store, app and app name are put in an
	 * extension that modifyPayRecord merges into the stored JSON. The response is returned as
	 * JSON.
	 */
	@Deprecated
	@Override
	public String doPay(PayReqDto payReqDto) {
		String tradeNo = payReqDto.getTradeNo();

		PayRequest request = new PayRequest();
		// 调用支付中心sdk接口，获得响应
		PayResponse response = sendPayRequest(payReqDto, request);
		// 更新支付流水中的API返回订单号
		PayRecordEo payRecordEo = PayRecordEo.newInstance();
		payRecordEo.setExtlPaySerial(response.getTradeId());
		JSONObject json = new JSONObject();
		json.put("storeId", request.getStoreId());
		json.put("appId", request.getAppId());
		json.put("appName", request.getAppName());
		payRecordEo.setExtension(json.toJSONString());
		// 更新支付流水状态
		switch (PayResultEnum.getByName(response.getResult())) {
			case ACCEPT:
				payRecordEo.setPayStatus(PayStatusEnum.ACCEPTED.getName());
				break;
			case FAIL:
				payRecordEo.setPayStatus(PayStatusEnum.FAIL.getName());
				break;
			case ERROR:
				payRecordEo.setPayStatus(PayStatusEnum.FAIL.getName());
				break;
			default:
				break;
		}
		this.modifyPayRecord(tradeNo, payRecordEo);
		// 将response转换为前端json返回
		return ObjectHelper.bean2Json(response);
	}

	/**
	 * Flow variant of doPay. It loads the record by its logic key and uses the record's payNo as
	 * the store order id. The result is written through TradeEngine.setFlowStatus for the current
	 * action node instead of through modifyPayRecord, so no status-order check applies and the
	 * extension is replaced rather than merged.
	 */
	@Deprecated
	@Override
	public String doPay4flow(PayReqDto payReqDto, String payNo, String curActionNode) {
		PayRecordEo payRecordEo = payRecordDas.selectByLogicKey(payNo);

		PayRequest request = new PayRequest();
		request.setStoreOrderId(payRecordEo.getPayNo());

		PayResponse response = sendPayRequest(payReqDto, request);

		// 更新上游流水单号
		payRecordEo.setExtlPaySerial(response.getTradeId());
		JSONObject json = new JSONObject();
		json.put("storeId", request.getStoreId());
		json.put("appId", request.getAppId());
		json.put("appName", request.getAppName());
		payRecordEo.setExtension(json.toJSONString());
		
		PayResultEnum payResult = PayResultEnum.getByName(response.getResult());
		// ACCEPT stamps the accept time, and SUCCESS stamps both the accept and finish times with
		// the same instant. Every other result sets neither time.
		if (PayResultEnum.ACCEPT == payResult) {
			payRecordEo.setPayAcceptTime(new Date());
		}else{
			if(PayResultEnum.SUCCESS == payResult){
				Date now = new Date();
				payRecordEo.setPayAcceptTime(now);
				payRecordEo.setPayFinishTime(now);
			}
		}

		// 更新流水状态
		TradeEngine.setFlowStatus(payRecordEo, payResult.getName(), curActionNode);
		payRecordEo.setUpdateTime(null);
		payRecordDas.updateSelective(payRecordEo);

		// 将response转换为前端json返回
		return ObjectHelper.bean2Json(response);
	}

	/**
	 * Builds an integral payment from the stored record, using the configured merchant. An
	 * integral record with a zero amount uses its own payNo as the store order id; any other
	 * record uses its order number. The amount sent is the point count, so 500 points is sent as
	 * 500. The blank PayReqDto has a null isDefined, which makes sendPayRequest pick the PayConfig
	 * secret.
	 */
	@Override
	public PayResponse doPay4Integral(String payNo) {
		PayRecordEo payRecordEo = payRecordDas.selectByLogicKey(payNo);
		// 根据支付流水拼装
		PayRequest request = new PayRequest();
		request.setStoreId(payConfig.getStoreId());
		request.setAppId(payConfig.getAppId());
		request.setAppName(payConfig.getAppName());
		if (PayTypeEnum.INTEGRAL.getCode().equals(payRecordEo.getPayMethod()) && payRecordEo.getPayAmount().compareTo(BigDecimal.ZERO) == 0){
			request.setStoreOrderId(payNo);
		}else{
			request.setStoreOrderId(payRecordEo.getOrderNo());
		}
		logger.info("积分支付商户单号: {}",request.getStoreOrderId());
		request.setOrderAmt(new BigDecimal(payRecordEo.getIntegral().intValue()));
		request.setPayTypeId(PayTypeEnum.INTEGRAL.getCode());
		request.setUserId(payRecordEo.getUserId());
		request.setNotifyUrl(payConfig.getNotifyUrl() + payRecordEo.getOrderNo());
		PayResponse payResponse = this.sendPayRequest(new PayReqDto(), request);
		logger.info("积分订单的积分支付下单返回: payNo={}, response={}", payNo, JSON.toJSONString(payResponse));
		return payResponse;
	}

    /**
     * 发送请求，获取支付中心返回
     * 
     * @param payReqDto
     * @param request
     * @return PayResponse
     */
    private PayResponse sendPayRequest(PayReqDto payReqDto, PayRequest request) {
        // 非自定义商户使用默认配置的密钥，否则使用指定的密钥
        String apiSecret;
        // When isDefined is null or "1", the PayConfig secret is used; otherwise this class's
        // apiSecret is used. The same secret encrypts the request and verifies the response, so it
        // has to belong to the merchant set on the request.
        if (payReqDto.getIsDefined() == null || payReqDto.getIsDefined().equals("1")) {
            apiSecret  = payConfig.getApiSecret();
        } else {
            apiSecret  = this.apiSecret;
        }

        try {
            request.doEncrypt(apiSecret);

            logger.info("支付中心渠道下单请求: {}", JSON.toJSONString(request));
            // 调用支付中心接口
            PayResponse response = createTradeService.createPayOrder(request);

            logger.info("支付中心渠道下单响应: {}",JSON.toJSONString(response));

            // 自行处理结果。
            try {
                // 支付中心传递的是商户sign
                response.verifySign(apiSecret);
            } catch (Exception e) {
                // 否则就是支付中心自己生成的。
                response.verifyGlobalSign(apiSecret);
            }

            return response;
        } catch (Exception ex) {
            // Every failure, whether in encryption, in the remote call or in both signature
            // checks, is logged and rethrown as a BizException holding only the message. Callers
            // therefore lose the original exception type.
            logger.error("发起支付异常", ex);
            throw new BizException(ex.getMessage());
        }
    }

	/**
	 * Builds the PayRequest from a prepared request DTO. When isDefined is null or "1", the
	 * merchant fields come from PayConfig; otherwise they come from the DTO, which must then carry
	 * a non-blank store id. The store order id is the DTO's trade number, the value that
	 * packPayInfo writes back.
	 */
	@Override
	public PayRequest packPayRequest(PayMethodReqDto payMethodReqDto){
		PayRequest request = new PayRequest();
		// 如果是否自定义是空，默认第一组商户参数
		if (payMethodReqDto.getIsDefined() == null || payMethodReqDto.getIsDefined().equals("1")) {
			request.setStoreId(payConfig.getStoreId());
			request.setAppId(payConfig.getAppId());
			request.setAppName(payConfig.getAppName());
		} else {
			// 第二组商户参数
			if (StringUtils.isBlank(payMethodReqDto.getStoreId())) {
				throw new BizException("未使用支付中心默认商户,也未指定!");
			}
			request.setStoreId(payMethodReqDto.getStoreId());
			request.setAppId(payMethodReqDto.getAppId());
			request.setAppName(payMethodReqDto.getAppName());
		}
		// 根据支付实体，给定payment的相应字段
		logger.info("支付交易号"+payMethodReqDto.getTradeNo());
		request.setStoreOrderId(payMethodReqDto.getTradeNo());

		// Integral payments send the point total with two decimals, so 250 points is sent as
		// 250.00. Every other method sends the DTO's pay amount unchanged.
		if (!PayTypeEnum.INTEGRAL.getCode().equals(payMethodReqDto.getPayMethod())){
			request.setOrderAmt(payMethodReqDto.getPayAmount());
		}else{
			request.setOrderAmt(new BigDecimal(payMethodReqDto.getIntegral().intValue()).setScale(2));
		}

		request.setPayTypeId(payMethodReqDto.getPayMethod());
		request.setUserId(payMethodReqDto.getUserId());
		// The notify URL is the configured prefix, then the trade number, a slash and the current
		// instance id, so its path identifies both the trade and the instance.
		request.setNotifyUrl(payConfig.getNotifyUrl() + payMethodReqDto.getTradeNo()+"/"+ContextUtil.getInstanceId());

		logger.info("支付{}设置通知url={}",payMethodReqDto.getTradeNo(),request.getNotifyUrl());
		request.setBackUrl(payMethodReqDto.getBackUrl());// 如有页面需要通知,请自行加尾页参数
		// Attach info is sent only when a scene is given. The goods tag travels inside it, so
		// without a scene the goods tag is not sent.
		if (payMethodReqDto.getSceneInfo() != null) {
			AttachInfo info = new AttachInfo();
			info.setSceneInfo(payMethodReqDto.getSceneInfo());
			info.setGoodsTag(payMethodReqDto.getGoodsTag());
			request.setAttachInfo(ObjectHelper.bean2Json(info));
		}
		request.setIp(payMethodReqDto.getUserDeviceIp());
		request.setPtUserId(payMethodReqDto.getOpenId());
		if (ObjectHelper.isNotEmpty(payMethodReqDto.getCloseTime())) {
			// The expiry is the minute difference from now until the close time, as given by
			// DateUtil.getMiniteDiff and cast to int.
			request.setExpireTime((int) DateUtil.getMiniteDiff(new Date(), payMethodReqDto.getCloseTime())); // 有效时间,分钟
		}
		// With a gift card code, the partner account becomes that code and the platform user id
		// becomes the member id, replacing the open id set above. A null member id leaves the
		// platform user id null.
		if (StringUtils.isNotBlank(payMethodReqDto.getGiftCardCode())) {
			request.setPartnerAccount(payMethodReqDto.getGiftCardCode());
			request.setPtUserId(payMethodReqDto.getMemberId() == null ? null : payMethodReqDto.getMemberId().toString());
		}
		return request;
	}

	private void modifyPayRecordExtensionByTradeNo(String tradeNo, JSONObject extension) {
		Optional.ofNullable(payRecordDas.selectByTradeNo(tradeNo)).map(payRecordEo -> {
			String extensionStr = payRecordEo.getExtension();
			if (StringUtils.isNotEmpty(extensionStr)) {
				JSONObject json = JSON.parseObject(extensionStr);
				json.putAll(extension.getInnerMap());
				extensionStr = JSON.toJSONString(json);
			} else {
				extensionStr = JSON.toJSONString(extension);
			}
			payRecordEo.setExtension(extensionStr);
			payRecordDas.updateSelective(payRecordEo);
			return payRecordEo;
		}).orElseThrow(() -> new BizException(TradeExceptionCode.PAY_RECORD_NOT_EXIST.getCode(), TradeExceptionCode.PAY_RECORD_NOT_EXIST.getMsg()));
	}

	@Override
	public PayRecordEo queryPayRecordByTradeNo(String tradeNo) {
		return payRecordDas.selectByTradeNo(tradeNo);
	}

	/**
	 * 保存初始的退款流水记录
	 */
	@Override
	public RefundEo saveInitRefund(RefundEo refundEo) {
		// Instance and tenant ids are required before the duplicate check. A null value fails
		// through Assert, and nothing is inserted.
		Assert.notNull(refundEo.getInstanceId() , "保存实例id不能为空");
		Assert.notNull(refundEo.getTenantId() , "保存租户id不能为空");
		// 存在相同的流水号，则报错
		Optional.ofNullable(refundDas.selectByTradeNo(refundEo.getTradeNo())).ifPresent(p -> {
			throw new BizException(TradeExceptionCode.REFUND_EXIST.getCode(), TradeExceptionCode.REFUND_EXIST.getMsg());
		});
		// Only a null status becomes INIT. Unlike the pay record, an empty string is kept as it
		// is.
		if (refundEo.getRefundStatus() == null) {
			refundEo.setRefundStatus(RefundStatusEnum.INIT.getName());
		}
		refundDas.insert(refundEo);
		return refundEo;
	}

	/**
	 * 保存初始的退款流水记录
	 */
	@Override
	public void saveInitRefund(RefundEo refundEo, OrderEo orderEo) {
		// The refund header is saved first, so a duplicate trade number aborts before any item is
		// built. Then one refund item is created for each trade item found by using the order
		// number as the trade number.
		this.saveInitRefund(refundEo);
		List<RefundItemEo> refundItems = new ArrayList<>();
		//根据订单流水找到对应的tradeItemEo
		List<TradeItemEo> tradeItems = tradeItemService.queryByTradeNo(orderEo.getOrderNo());
		tradeItems.forEach(tradeItemEo -> {
			RefundItemEo refundItemEo = RefundItemEo.newInstance();
			// Shared properties are copied except identity, audit fields and lineNum. lineNum is
			// converted separately with longValue() and stays unset when the trade item has none.
			BeanUtils.copyProperties(tradeItemEo,refundItemEo,new String[]{"id","createTime","updateTime","createPerson","updatePerson","lineNum"});
			refundItemEo.setBrandId(tradeItemEo.getBrandSerial());
			refundItemEo.setItemId(tradeItemEo.getItemSerial());
			refundItemEo.setPayNo(refundEo.getPayNo());
			if(null!=tradeItemEo.getLineNum()){
				refundItemEo.setLineNum(tradeItemEo.getLineNum().longValue());
			}
			refundItemEo.setReturnNum(tradeItemEo.getReturnedNum());
			refundItemEo.setItemAmount(tradeItemEo.getPayTotalAmount());
			// The full paid total becomes both the item amount and the refund amount, and the
			// item's freight becomes the return freight.
			refundItemEo.setRefundAmount(tradeItemEo.getPayTotalAmount());
			refundItemEo.setReturnFreightAmount(tradeItemEo.getFreightAmount());
			// isRefund is YES only when the freight amount is positive. Null or zero freight gives
			// NO.
			if(null!=tradeItemEo.getFreightAmount() && tradeItemEo.getFreightAmount().compareTo(BigDecimal.ZERO)>0){
				refundItemEo.setIsRefund(YesNoEnum.YES.getValue());
			}else{
				refundItemEo.setIsRefund(YesNoEnum.NO.getValue());
			}
			refundItems.add(refundItemEo);
		});
		// All items are written in one batch after the loop, so an order with no trade items
		// passes an empty list.
		refundItemDas.insertBatch(refundItems);
	}

	/**
	 * Flow variant of the refund insert. The status is forced to INIT whatever the caller set, the
	 * flow definition id is recorded, and TradeEngine.setFlowStatus stamps the result for the
	 * current node before the single insert.
	 */
	@Override
	public RefundEo saveInitRefund4Flow(RefundEo refundEo, String curActionNode, String result, Long flowDefId  ) {
		Assert.notNull(refundEo.getInstanceId() , "保存实例id不能为空");
		Assert.notNull(refundEo.getTenantId() , "保存租户id不能为空");
		// 存在相同的流水号，则报错
		Optional.ofNullable(refundDas.selectByTradeNo(refundEo.getTradeNo())).ifPresent(p -> {
			throw new BizException(TradeExceptionCode.REFUND_EXIST.getCode(), TradeExceptionCode.REFUND_EXIST.getMsg());
		});
		refundEo.setRefundStatus(RefundStatusEnum.INIT.getName());
		refundEo.setFlowDefId(flowDefId);
		TradeEngine.setFlowStatus(refundEo, result , curActionNode);
		refundDas.insert(refundEo);
		return refundEo;
	}

	/**
	 * @see IPayService#modifyRefundStatus(String, String, String)
	 */
	@Override
	public RefundEo modifyRefundStatus(String tradeNo, String oldStatus, String newStatus) {
		// Compare-and-set on the refund status under the same rules as modifyPayStatus: expected
		// old status, no backward code, and no write when the status is unchanged. No timestamps
		// are set.
		return Optional.ofNullable(refundDas.selectByTradeNo(tradeNo)).map(refundEo -> {
			// 判断流水
			if (!refundEo.getRefundStatus().equals(oldStatus)) {
				// 不等于期望的状态，抛异常
				throw new BizException(TradeExceptionCode.REFUND_STATUS_DIFFER.getCode(), TradeExceptionCode.REFUND_STATUS_DIFFER.getMsg());
			}
			if (!refundEo.getRefundStatus().equals(newStatus)) {
				// 状态有变化，先校验流水状态变更顺序
				if (RefundStatusEnum.getByName(newStatus).getCode() < RefundStatusEnum.getByName(refundEo.getRefundStatus()).getCode()) {
					throw new BizException(TradeExceptionCode.REFUND_STATUS_ERROR.getCode(), TradeExceptionCode.REFUND_STATUS_ERROR.getMsg());
				}
				refundEo.setRefundStatus(newStatus);
				refundDas.updateSelective(refundEo);
			}
			return refundEo;
		}).orElseThrow(() -> new BizException(TradeExceptionCode.REFUND_NOT_EXIST.getCode(), TradeExceptionCode.REFUND_NOT_EXIST.getMsg()));
	}

	/**
	 * Sends the refund and moves the refund record from its current status. ACCEPT leads to
	 * REFUNING. FAIL and ERROR lead to FAIL, and the method then returns RefundStatusEnum.FAIL's
	 * name instead of JSON. Other results keep the status and return the response as JSON. Because
	 * the current status is read just before, the compare-and-set can only reject a backward move.
	 */
	@Override
	public String doRefund(PayRefundReqDto payRefundReqDto) {
		String tradeNo = payRefundReqDto.getTradeNo();
		try {
			// 发起退款
			RefundResponse response = this.createRefundOrder(payRefundReqDto);
			// 更新流水状态
			RefundEo refundEo = refundDas.selectByTradeNo(tradeNo);
			switch (PayResultEnum.getByName(response.getResult())) {
				case ACCEPT:
					this.modifyRefundStatus(tradeNo, refundEo.getRefundStatus(), RefundStatusEnum.REFUNING.getName());
					break;
				case FAIL:
					this.modifyRefundStatus(tradeNo, refundEo.getRefundStatus(), RefundStatusEnum.FAIL.getName());
					return RefundStatusEnum.FAIL.getName();
				case ERROR:
					this.modifyRefundStatus(tradeNo, refundEo.getRefundStatus(), RefundStatusEnum.FAIL.getName());
					return RefundStatusEnum.FAIL.getName();
				default:
					break;
			}
			return ObjectHelper.bean2Json(response);
		} catch (Exception ex) {
			logger.error("发起退款异常", ex);
			throw new BizException(ex.getMessage());
		}
	}

	@Override
	public RefundResponse doRefund4Flow(PayRefundReqDto payRefundReqDto, String curActionNode) {
		String tradeNo = payRefundReqDto.getTradeNo();
		try {
			// The record is read before the remote call. An unknown result name becomes a
			// BizException carrying the center's message. Otherwise the lowercase result name is
			// set as the flow status for the node, the record's flow definition id is handed to
			// TradeEngineUtil, and the record is saved. Every exception is rethrown as a new
			// BizException holding its message.
			RefundEo refundEo = refundDas.selectByTradeNo(tradeNo);
			// 发起退款
			RefundResponse response = this.createRefundOrder(payRefundReqDto);
			// 更新流水状态
			PayResultEnum payResult = PayResultEnum.getByName(response.getResult());
			if(payResult == null) {
				throw new BizException(response.getResultMsg());
			}
			TradeEngine.setFlowStatus(refundEo, payResult.getName().toLowerCase(), curActionNode);
			TradeEngineUtil.setFlowDefId(refundEo.getFlowDefId());

			refundDas.updateSelective(refundEo);

			return response;
		} catch (Exception ex) {
			logger.error("发起退款异常", ex);
			throw new BizException(ex.getMessage());
		}
	}

	@Override
	public RefundResponse createRefundOrder(PayRefundReqDto payRefundReqDto) throws Exception {

		// Builds the signed request and sends it. Exceptions from the remote call reach the caller
		// as a checked Exception.
		RefundRequest request = this.buildRefundRequest(payRefundReqDto);

		RefundResponse response;
		response = createTradeService.createRefundOrder(request);
		return response;
	}

	@Override
	public RefundRequest buildRefundRequest(PayRefundReqDto payRefundReqDto) {
		String tradeNo = payRefundReqDto.getTradeNo();
		RefundRequest request = new RefundRequest();
		// 生成退款请求对象
		request.setStoreRefundId(tradeNo);
		request.setStoreOrderId(payRefundReqDto.getPayNo());
		request.setTradeId(payRefundReqDto.getExtlPaySerial());
		request.setRefundAmt(payRefundReqDto.getAmount().setScale(refundScale, BigDecimal.ROUND_DOWN));
		request.setUserId(payRefundReqDto.getUserId());
		request.setNotifyUrl(payConfig.getRefundNotifyUrl() + tradeNo+"/"+ContextUtil.getInstanceId());
		logger.info("退款{}通知的url{}",tradeNo,request.getNotifyUrl());

		String storeId = payRefundReqDto.getStoreId();
		String appId = payRefundReqDto.getAppId();
		String appName = payRefundReqDto.getAppName();
		// The merchant fields are all-or-nothing. If any of store id, app id or app name is empty,
		// all three come from PayConfig, so a DTO with a store id and app id but no app name is
		// refunded under the default merchant.
		if (StringUtils.isEmpty(storeId) || StringUtils.isEmpty(appId) || StringUtils.isEmpty(appName)) {
			storeId = payConfig.getStoreId();
			appId = payConfig.getAppId();
			appName = payConfig.getAppName();
		}

		request.setStoreId(storeId);
		request.setAppId(appId);
		request.setAppName(appName);

		// The IP sent is this server's LAN address.
		request.setIp(NetUtil.getLocalHostLANAddress().getHostAddress());
		// The secret is chosen differently from payments: this class's apiSecret is tried first
		// for every merchant, and PayConfig's secret is used only when it is blank.
		String apiSecret = this.apiSecret;
		// 未配置密钥时使用默认配置的密钥
		if (StringUtils.isBlank(apiSecret)) {
			apiSecret = payConfig.getApiSecret();
		}
		try {
			request.doEncrypt(apiSecret);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return request;
	}

	@Override
	public PageInfo<PayRecordEo> queryByPage(String filter, Integer pageNum, Integer pageSize) {
		// The filter is a JSON PayRecordEo whose set fields act as the query conditions, and
		// results come newest createTime first.
		PayRecordEo payRecordEo = JSON.parseObject(filter, PayRecordEo.class);
		payRecordEo.setOrderByDesc("createTime");
		return payRecordDas.selectPage(payRecordEo, pageNum, pageSize);
	}

	/**
	 * Pages one seller's SUCCESS records finished within the time window, then maps that page's
	 * trade numbers to distinct parent trade numbers. The paging metadata is copied from the
	 * record page, while the list is replaced by the parent numbers when any are found, so it can
	 * be shorter than the page.
	 */
	@Override
	public PageInfo<String> querySuccessPayParentTradeNos(String sellerId, Date startTime, Date endTime, Integer pageNum,
                                                          Integer pageSize) {
		PayRecordEo payRecordEo = PayRecordEo.newInstance();
		List<SqlFilter> sqlFilters = new ArrayList<>();
		sqlFilters.add(SqlFilter.eq("seller_id", sellerId));
		sqlFilters.add(SqlFilter.eq("pay_status",PayStatusEnum.SUCCESS.getName()));
		// Both bounds are formatted as text to the second. With a start of 10:00:00, a record
		// finished exactly then is excluded; with an end of 11:00:00, a record finished exactly
		// then is included.
		sqlFilters.add(SqlFilter.gt("pay_finish_time", DateUtil.getDateFormat(startTime,"yyyy-MM-dd HH:mm:ss")));
		sqlFilters.add(SqlFilter.le("pay_finish_time",DateUtil.getDateFormat(endTime,"yyyy-MM-dd HH:mm:ss")));
		payRecordEo.setSqlFilters(sqlFilters);
		PageInfo<PayRecordEo> payRecordEoPageInfo = payRecordDas.selectPage(payRecordEo,pageNum,pageSize);
		PageInfo<String> pageInfo = new PageInfo<>();
		if(payRecordEoPageInfo == null){
			return pageInfo;
		}
		BeanUtils.copyProperties(payRecordEoPageInfo,pageInfo);
		if(CollectionUtils.isEmpty(payRecordEoPageInfo.getList())){
			return pageInfo;
		}
		Set<String> payTradeNos = payRecordEoPageInfo.getList().stream().map(payRecord -> payRecord.getTradeNo()).collect(Collectors.toSet());
		Set<String> parentNosByTradeNos = tradeService.getParentNosByTradeNos(payTradeNos);
		if(!CollectionUtils.isEmpty(parentNosByTradeNos)){
			pageInfo.setList(new ArrayList<>(parentNosByTradeNos));
		}
		return pageInfo;
	}


	@Override
	public PageInfo<PayRecordEo> queryPayByPage(String filter, Integer pageNum, Integer pageSize) {
		// Works like queryByPage, but keeps any SqlFilters carried in the JSON, supplies an empty
		// list when there are none, and orders by payFinishTime descending.
		PayRecordEo payRecordEo = JSON.parseObject(filter, PayRecordEo.class);
		List<SqlFilter> sqlFilters = payRecordEo.getSqlFilters();
		if(null==sqlFilters){
			sqlFilters = Lists.newArrayList();
		}
		payRecordEo.setSqlFilters(sqlFilters);
		payRecordEo.setOrderByDesc("payFinishTime");
		return payRecordDas.selectPage(payRecordEo, pageNum, pageSize);
	}

	@Override
	public List<PayRecordRespDto> queryList(Set<String> tradeNos, String filter) {
		// Returns records of every status for the given trade numbers. A null or empty set returns
		// an empty list without querying.
		if (CollectionUtils.isEmpty(tradeNos)) {
			return new ArrayList<>();
		} else {
			List<PayRecordEo> results = selectPayRecords("trade_no", tradeNos, null);
			List<PayRecordRespDto> payRecordRespDtos = new ArrayList<>();
			if (!CollectionUtils.isEmpty(results)) {
				DtoHelper.eoList2DtoList(results, payRecordRespDtos, PayRecordRespDto.class);
			}
			return payRecordRespDtos;
		}

	}

	@Override
	public void modifyRefund(String tradeNo, RefundEo refundEo) {
		// Partial refund update matched by trade_no, without the status checks that
		// modifyRefundStatus applies.
		List<SqlFilter> sqlFilters = new ArrayList<>();
		sqlFilters.add(SqlFilter.eq("trade_no", tradeNo));
		refundEo.setSqlFilters(sqlFilters);
		refundDas.updateSelectiveSqlFilter(refundEo);
	}

	@Override
	public PayRecordEo savePayRecord(PayRecordEo payRecordEo) {
		// 存在相同的流水号，则报错
		Optional.ofNullable(payRecordDas.selectByTradeNo(payRecordEo.getTradeNo())).ifPresent(p -> {
			throw new BizException(TradeExceptionCode.PAY_RECORD_EXIST.getCode(), TradeExceptionCode.PAY_RECORD_EXIST.getMsg());
		});
		payRecordDas.insert(payRecordEo);
		return payRecordEo;
	}

	@Transactional(rollbackFor = Exception.class)
	@Override
	public FlowInstance payIntegralOrder(String tradeNo, PayIntegralOrderReqDto payIntegralOrderReqDto, FlowInstance context) {
		return context;
	}

	@Override
	public PayRecordEo lockByPayNo(String payNo) {
		// Finds the record by payNo first, then takes the lock on that row by primary key through
		// lockById.
		PayRecordEo queryEo = payRecordDas.selectByPayNo(payNo);
		return payRecordDas.lockById(queryEo.getId());
	}

	@Override
	public PayRecordEo queryByPayNo(String payNo) {
		return payRecordDas.selectByPayNo(payNo);
	}

    /**
     * Polls the payment center for the order's records that are not yet final. Records in FAIL or
     * SUCCESS are skipped. Each other record is queried by its payNo and the center's serial,
     * using the configured merchant and secret. Only a final remote status yields a
     * PayOrderNotifyRequest, built by copying the same-named response properties. The list is
     * empty when nothing has settled.
     */
    @Override
    public List<PayOrderNotifyRequest> getCheckOrderPayResult(String orderNo) {
        List<PayOrderNotifyRequest> payOrderNotifyRequests = new ArrayList<>();
        String apiSecret = payConfig.getApiSecret();
        // 查询订单下的支付记录
        PayRecordEo queryEo = new PayRecordEo();
        queryEo.setOrderNo(orderNo);
        List<PayRecordEo> payRecordEos = payRecordDas.selectList(queryEo);
        if(!CollectionUtils.isEmpty(payRecordEos)){
            for(PayRecordEo payRecordEo : payRecordEos){
                if(payRecordEo.getPayStatus().equals(PayStatusEnum.FAIL.getName()) || payRecordEo.getPayStatus().equals(PayStatusEnum.SUCCESS.getName())){
                    continue;
                }else{
                    PayOrderQueryRequest payOrderQueryRequest = new PayOrderQueryRequest();
                    payOrderQueryRequest.setStoreOrderId(payRecordEo.getPayNo());
                    payOrderQueryRequest.setTradeId(payRecordEo.getExtlPaySerial());
                    payOrderQueryRequest.setStoreId(payConfig.getStoreId());
                    payOrderQueryRequest.setAppId(payConfig.getAppId());
                    // 单条记录查询失败只记录日志，继续处理其余记录
                    try {
                        payOrderQueryRequest.doEncrypt(apiSecret);
                        PayOrderQueryResponse response = queryTradeService.queryPayOrder(payOrderQueryRequest);
                        // Only FAIL and SUCCESS remote statuses produce an entry. Records still
                        // pending produce nothing and can be checked again on a later call.
                        if(OutPayOrderStatus.FAIL.getStatus().equals(response.getOrderStatus())|| OutPayOrderStatus.SUCCESS.getStatus().equals(response.getOrderStatus())){
                            PayOrderNotifyRequest payOrderNotifyRequest = new PayOrderNotifyRequest();
                            BeanUtils.copyProperties(response,payOrderNotifyRequest);
                            payOrderNotifyRequests.add(payOrderNotifyRequest);
                        }
                    }catch (Exception e) {
                        logger.error("查询支付中心支付记录失败",e);
                    }
                }
            }
        }
        return payOrderNotifyRequests;
    }

}
