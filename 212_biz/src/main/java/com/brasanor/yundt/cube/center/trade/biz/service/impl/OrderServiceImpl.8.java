package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.trade.api.constants.DefaultValue;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderModReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SubOrderPayReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderCountRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderCountTobRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.exception.TradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.biz.flow.enums.OrderTradeStatusEnum;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.IScheduleService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeService;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeEo;
import com.brasanor.yundt.cube.center.trade.dao.vo.OrderQueryVo;
import com.brasanor.yundt.cube.center.trade.dao.vo.OrderStatusCountVo;
import com.brasanor.yundt.cube.center.trade.ext.api.constants.OrderBizStatusTobEnum;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderBizRespDto;
import com.brasanor.yundt.cube.center.trade.ext.order.IOrderCreateActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderCreateBo;
import com.google.common.collect.Lists;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * rollbackFor = Exception makes checked exceptions roll back too, not only runtime ones.
 */
@Service("orderServiceImpl")
@Transactional(rollbackFor = Exception.class)
public class OrderServiceImpl implements IOrderService {


	private static Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);

    @Resource
    private OrderDas orderDas;
    @Resource
    ITradeService iTradeService;
    @Resource
    private IScheduleService scheduleService;
	@Autowired
	private IOrderService orderService;

	@CubeResource
	private IOrderCreateActionExtPt orderCreateActionExtPt;

	/**
	 * Maps orderType to isSplit. A null type selects only unsplit orders, a child or parent type
	 * is copied into isSplit, and any other type leaves isSplit as sent.
	 */
	@Override
	public List<OrderRespDto> queryByPageForExportResp(OrderQueryReqDto orderQueryReq, Long maxOrderId, Integer pageSize) {
		//判断订单类型
		if(null == orderQueryReq.getOrderType() ){
			orderQueryReq.setIsSplit(DefaultValue.NO);
		}else if(OrderTypeEnum.CHILDREN_ORDER.getType().equals(orderQueryReq.getOrderType())||
				OrderTypeEnum.PARENT_ORDER.getType().equals(orderQueryReq.getOrderType())
		){
			orderQueryReq.setIsSplit(orderQueryReq.getOrderType());
		}
		List<OrderRespDto> orderRepDtoList= Lists.newArrayList();
		List<OrderEo> orderEos = queryExportByPage(orderQueryReq, maxOrderId,pageSize);
		CubeBeanUtils.copyCollection(orderRepDtoList, orderEos, OrderRespDto.class);
		// With rows present, the copy above is replaced by the fuller conversion. With none, the
		// empty list is returned.
		if (!org.springframework.util.CollectionUtils.isEmpty(orderEos)) {
			orderRepDtoList = getOrderRespDto(orderEos,orderQueryReq.getIsContainItem(),orderQueryReq.getIfExport());
		}
		return orderRepDtoList;
	}

	@Override
	public List<OrderBizRespDto> queryByPageForExportBizResp(OrderQueryReqDto orderQueryReq, Long maxOrderId, Integer pageSize) {
		List<OrderRespDto> orderRespDtoList = orderService.queryByPageForExportResp(orderQueryReq, maxOrderId, pageSize);
		if (CollectionUtils.isEmpty(orderRespDtoList)) {
			// Returns null, not an empty list, when nothing matches.
			return null;
		}
		List<OrderBizRespDto> bizRespDtos = new ArrayList<>();
		CubeBeanUtils.copyCollection(bizRespDtos, orderRespDtoList, OrderBizRespDto.class);
		// Delivery info is filled only when ifExport is exactly TRUE. A null ifExport skips it.
		if (Boolean.TRUE.equals(orderQueryReq.getIfExport())) {
			orderService.fillDeliveryInfo(bizRespDtos);
		}
		return bizRespDtos;
	}

	@Override
	public OrderCountRespDto queryOrderCount(OrderQueryReqDto orderQueryReq) {
		OrderCountRespDto orderCountRespDto = new OrderCountRespDto();
		OrderQueryVo orderQueryVo = new OrderQueryVo();
		orderQueryVo.setUserId(orderQueryReq.getUserId());
		orderQueryVo.setInstanceId(orderQueryReq.getInstanceId());
		orderQueryVo.setTenantId(orderQueryReq.getTenantId());
		orderQueryVo.setOrderTradeStatus(orderQueryReq.getOrderTradeStatus());

		List<OrderStatusCountVo> list = orderDas.countOrderByStatus(orderQueryVo);
		if (CollectionUtils.isNotEmpty(list)) {
			list.forEach(vo -> {
				Integer num = vo.getNum();
				// Only these three statuses are mapped. Rows for other statuses are ignored.
				if ("WAIT_PAY".equals(vo.getOrderTradeStatus())) {
					orderCountRespDto.setWaitPayCount(num);
				}
				if ("WAIT_DELIVERY".equals(vo.getOrderTradeStatus())) {
					orderCountRespDto.setWaitDeliveryCount(num);
				}
				if ("DELIVERY".equals(vo.getOrderTradeStatus())) {
					orderCountRespDto.setDeliveryCount(num);
				}
			});
		}
		return orderCountRespDto;
	}

	@Override
	public OrderCountTobRespDto queryOrderCountTob(OrderQueryReqDto orderQueryReq) {
		OrderCountTobRespDto orderCountTobRespDto = new OrderCountTobRespDto();
		OrderQueryVo orderQueryVo = new OrderQueryVo();
		orderQueryVo.setUserId(orderQueryReq.getUserId());
		orderQueryVo.setUserIds(orderQueryReq.getUserIds());
		orderQueryVo.setInstanceId(orderQueryReq.getInstanceId());
		orderQueryVo.setTenantId(orderQueryReq.getTenantId());
		orderQueryVo.setShopId(orderQueryReq.getShopId());
		orderQueryVo.setOrderTradeStatus(orderQueryReq.getOrderTradeStatus());

		List<OrderStatusCountVo> list = orderDas.countOrderByStatusTob(orderQueryVo);
		if (CollectionUtils.isNotEmpty(list)) {
			int deliveryCount = 0;
			for (OrderStatusCountVo vo : list) {
				Integer num = vo.getNum();
				if (OrderBizStatusTobEnum.WAIT_CS_AUDIT.getCode().equals(vo.getOrderTradeStatus())) {
					orderCountTobRespDto.setWaitCsAuditCount(num);
				}
				if (OrderBizStatusTobEnum.WAIT_FINANCE_AUDIT.getCode().equals(vo.getOrderTradeStatus())) {
					orderCountTobRespDto.setWaitFinanceAuditCount(num);
				}
				if (OrderBizStatusTobEnum.CONFIRM.getCode().equals(vo.getOrderTradeStatus())) {
					orderCountTobRespDto.setConfirmCount(num);
				}
				// These five statuses are summed into one figure. For example, PART_DELIVERY 3
				// plus ALL_OUT_STORAGE 2 gives deliveryCount 5.
				if (OrderBizStatusTobEnum.PART_DELIVERY.getCode().equals(vo.getOrderTradeStatus()) ||
						OrderBizStatusTobEnum.ALL_DELIVERY.getCode().equals(vo.getOrderTradeStatus()) ||
						OrderBizStatusTobEnum.PART_OUT_STORAGE.getCode().equals(vo.getOrderTradeStatus()) ||
						OrderBizStatusTobEnum.ALL_OUT_STORAGE.getCode().equals(vo.getOrderTradeStatus()) ||
						OrderBizStatusTobEnum.PART_CONFIRM.getCode().equals(vo.getOrderTradeStatus())) {
					deliveryCount += num;
				}
				if (OrderBizStatusTobEnum.WAIT_OUT_STORAGE.getCode().equals(vo.getOrderTradeStatus())) {
					orderCountTobRespDto.setWaitOutStorageCount(num);
				}
				if (OrderBizStatusTobEnum.DRAFT.getCode().equals(vo.getOrderTradeStatus())) {
					orderCountTobRespDto.setDraftCount(num);
				}
			}
			// deliveryCount is set only when the status query returned rows.
			orderCountTobRespDto.setDeliveryCount(deliveryCount);
		}
		OrderStatusCountVo afterSalesCountVo = orderDas.countAfterSalesTob(orderQueryVo);
		orderCountTobRespDto.setRefundCount(afterSalesCountVo.getNum());

		// The wait-pay count comes from a separate query rather than the status rows. It counts
		// unsplit, unpaid orders of the given userIds that are not closed, cancelled or draft. The
		// shop filter applies only when shopId is non-blank.
		OrderEo orderEo = new OrderEo();
		List<SqlFilter> sqlFilter = new ArrayList<>();
		sqlFilter.add(SqlFilter.in("customer_id", orderQueryVo.getUserIds()));
		sqlFilter.add(SqlFilter.eq("is_split", YesNoEnum.NO.getValue()));
		sqlFilter.add(SqlFilter.ne("pay_status", OrderTradeStatusEnum.PAYED.getCode()));
		sqlFilter.add(SqlFilter.ne("order_trade_status", OrderTradeStatusEnum.CLOSE.getCode()));
		sqlFilter.add(SqlFilter.ne("order_trade_status", OrderTradeStatusEnum.CANCEL.getCode()));
		sqlFilter.add(SqlFilter.ne("order_trade_status", OrderTradeStatusEnum.DRAFT.getCode()));
		if(StringUtils.isNotBlank(orderQueryReq.getShopId())){
			sqlFilter.add(SqlFilter.eq("shop_id", orderQueryReq.getShopId()));
		}
		orderEo.setSqlFilters(sqlFilter);
		orderEo.setInstanceId(orderQueryVo.getInstanceId());
		orderEo.setTenantId(orderQueryVo.getTenantId());
		int waitPayCount = orderDas.count(orderEo);
		orderCountTobRespDto.setWaitPayCount(waitPayCount);
		return orderCountTobRespDto;
	}

	@Override
	public void modifyOrderBizStatus(String tradeNo, String status) {
		OrderEo orderEo = new OrderEo();
		orderEo.setBizStatus(status);
		List<SqlFilter> sqlFilters = new ArrayList<>();
		// Matches every order with this trade number, with no tenant filter.
		sqlFilters.add(SqlFilter.eq("trade_no", tradeNo));
		orderEo.setSqlFilters(sqlFilters);
		orderDas.updateSelectiveSqlFilter(orderEo);
	}

	@Override
	public void modifyOrder(OrderModReqDto order) {
		OrderEo orderEo = new OrderEo();
		orderEo.setBizStatus(order.getBizStatus());
		orderEo.setBizType(order.getBizType());
		orderEo.setSellerRemark(order.getSellerRemark());
		// A blank extension is not passed on. orderTags is passed as received, even when null.
		if(StringUtils.isNotBlank(order.getExtension())){
			orderEo.setExtension(order.getExtension());
		}
		//订单标签
		orderEo.setOrderTags(order.getOrderTags());
		List<SqlFilter> sqlFilters = new ArrayList<>();
		sqlFilters.add(SqlFilter.eq("trade_no", order.getTradeNo()));
		sqlFilters.add(SqlFilter.eq("tenant_id", order.getTenantId()));
		orderEo.setSqlFilters(sqlFilters);
		orderDas.updateSelectiveSqlFilter(orderEo);
	}

	@Override
	public OrderCreateBo updateOrder(OrderCreateBo orderBo) {
		OrderReqDto orderReq = orderBo.getOrderReqDto();
		//处理参数，将自定义字段参数处理后添加到 orderReq 或 orderReq.orderDetailReqList 中
		orderReq = (OrderReqDto)EoUtil.transformExtFieldsToDto(orderReq, orderCreateActionExtPt.getDtoClass());
		orderBo.setOrderReqDto(orderReq);

		//校验参数
		orderReq = orderCreateActionExtPt.validate(orderReq);

		//封装订单数据对象 Bo
		orderBo = packOrderBaseDetailInfoForUpdate(orderBo);

		//自定义扩展，添加字段封装 Bo
		orderBo = orderCreateActionExtPt.packBo_update(orderBo,orderReq);

		//数据库持久化订单信息
		orderService.saveOrderBaseDetailInfoForUpdate(orderBo);

		//保存订单数据，自定义扩展，持久化到数据库
		orderBo = orderCreateActionExtPt.save_update(orderBo,orderReq);

		return orderBo;
	}

	@Override
	public OrderEo queryExpireOrder(String tradeNo, Date expireTime) {
		OrderEo orderEo = OrderEo.newInstance();
		List<SqlFilter> sqlFilters = new ArrayList<>();
		sqlFilters.add(SqlFilter.eq("trade_no", tradeNo));
		orderEo.setSqlFilters(sqlFilters);
		List<OrderEo> orderEos = orderDas.select(orderEo);
		// Returns the first matching row, or null when none match.
		return orderEos != null && !orderEos.isEmpty() ? orderEos.get(0) : null;
	}

	@Override
	public Boolean checkOrderExpireAndCloseTime(String tradeNo, Date expireTime, Date closeTime) {
		OrderEo orderEo = OrderEo.newInstance();
		List<SqlFilter> sqlFilters = new ArrayList<>();
		sqlFilters.add(SqlFilter.eq("trade_no", tradeNo));
		sqlFilters.add(SqlFilter.eq("order_status", OrderStatusEnum.INIT.getCode()));
		orderEo.setSqlFilters(sqlFilters);
		List<OrderEo> orderEos = orderDas.select(orderEo);
		if(orderEos!=null && !orderEos.isEmpty()) {
			if(orderEos.get(0).getCloseTime()==null) {
				return false;
			}
			logger.info("当前时间{}过期时间{}", DateUtil.getDateFormat(expireTime,"yyyy-MM-dd HH:mm:ss"),DateUtil.getDateFormat(orderEos.get(0).getCloseTime(),"yyyy-MM-dd HH:mm:ss"));
			if(orderEos.get(0).getCloseTime().before(expireTime)) {
				return false;
			}
			return false;
		}
		return true;
	}


	@Override
	public void modifyOrderCloseTime(String tradeNo, Date closeTime) {
		// The pay trade must exist before the close time is written. Otherwise nothing is updated
		// and no task is scheduled.
		TradeEo tradeEo = iTradeService.getPayTrade(tradeNo);
		if (tradeEo == null) {
			logger.info("找不到订单的交易流程");
			throw new BizException(TradeExceptionCode.PAY_RECORD_NOT_EXIST.getCode(), TradeExceptionCode.PAY_RECORD_NOT_EXIST.getMsg());
		}
		OrderEo orderEo = OrderEo.newInstance();
		orderEo.setCloseTime(closeTime);
		List<SqlFilter> sqlFilters = new ArrayList<>();
		sqlFilters.add(SqlFilter.eq("trade_no", tradeNo));
		orderEo.setSqlFilters(sqlFilters);
		orderDas.updateSelectiveSqlFilter(orderEo);
		// The class-level rollbackFor = Exception means a failure while scheduling also rolls back
		// the close-time update above.
		scheduleService.addPayTask(tradeNo, tradeEo.getTradeNo(), closeTime, tradeEo.getTenantId(), tradeEo.getInstanceId());
	}

	/**
	 * Payment pre-check for a list of orders. Each order must exist, be INIT and not be a split
	 * parent. If any sibling under a split parent has payAmount different from totalAmount, every
	 * sibling must be in the request.
	 */
	@Override
	public void validateCompPay(List<SubOrderPayReqDto> subOrderPayReqDtoList) {
		List<String> discountOrderNoList = new ArrayList<>();

		// Trade numbers already in discountOrderNoList are skipped. A sibling taken in earlier is
		// not re-fetched or status-checked, and a non-discount group is re-queried once per
		// member.
		subOrderPayReqDtoList.forEach(subOrderPayReqDto -> {
			if (!discountOrderNoList.contains(subOrderPayReqDto.getTradeNo())) {
				OrderEo orderEo = this.getByOrderNo(subOrderPayReqDto.getTradeNo());
				if (null == orderEo) {
					throw new BizException(TradeExceptionCode.ORDER_NO_EXIT.getCode(), TradeExceptionCode.ORDER_NO_EXIT.getMsg());
				}
				if (OrderStatusEnum.CANCEL.getCode().equals(orderEo.getOrderStatus())) {
					throw new BizException(TradeExceptionCode.ORDER_CANCELED.getCode(), TradeExceptionCode.ORDER_CANCELED.getMsg());
				}
				if (!OrderStatusEnum.INIT.getCode().equals(orderEo.getOrderStatus())) {
					throw new BizException(TradeExceptionCode.ORDER_PAYED.getCode(), TradeExceptionCode.ORDER_PAYED.getMsg());
				}
				if (DefaultValue.YES.equals(orderEo.getIsSplit())) {
					throw new BizException(TradeExceptionCode.COMP_PAY_ORDER_NO_ERROR.getCode(), TradeExceptionCode.COMP_PAY_ORDER_NO_ERROR.getMsg());
				}
				// "0" means the order has no parent. Only orders with a real parent get the
				// sibling check.
				if (!"0".equals(orderEo.getParentOrderNo())) {
					List<OrderEo> orderEoList = this.getByParentOrderNo(orderEo.getParentOrderNo());
					boolean hasDiscountSubOrder = false;
					List<String> list = new ArrayList<>();
					for (OrderEo order : orderEoList) {
						// compareTo ignores scale, so 10.0 and 10.00 count as equal. A null amount
						// on any sibling would throw here.
						if (order.getPayAmount().compareTo(order.getTotalAmount()) != 0) {
							hasDiscountSubOrder = true;
						}
						list.add(order.getTradeNo());

					}
					if (hasDiscountSubOrder) {
						discountOrderNoList.addAll(list);
					}
				}
			}
		});

		// Example: parent P has children A (pay 90, total 100) and B. A request with only A adds A
		// and B here, and B's absence raises DISCOUNT_SUB_ORDER_MUST_BE_ALL_PAY.
		for (String discountOrderNo : discountOrderNoList) {
			boolean exist = false;
			for (SubOrderPayReqDto subOrderPayReqDto : subOrderPayReqDtoList) {
				if (discountOrderNo.equals(subOrderPayReqDto.getTradeNo())) {
					exist = true;
					break;
				}
			}
			if (!exist) {
				throw new BizException(TradeExceptionCode.DISCOUNT_SUB_ORDER_MUST_BE_ALL_PAY.getCode(), TradeExceptionCode.DISCOUNT_SUB_ORDER_MUST_BE_ALL_PAY.getMsg());
			}

		}
	}
}
