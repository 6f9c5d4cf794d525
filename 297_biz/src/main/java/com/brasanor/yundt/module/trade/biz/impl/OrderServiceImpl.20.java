package com.brasanor.yundt.module.trade.biz.impl;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.constants.StorageCategoryEnum;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryResultOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryResultOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryResultOrderRespDto;
import com.brasanor.yundt.cube.center.item.api.base.constants.SubTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.RefundStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PayRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.RefundDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.RefundRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IAfterSalesQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.IPayQueryApi;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderRespDto;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.dto.WaitOutboundItemDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderDeliveredRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderDeliveryToBRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderPayRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.PayRecordToBRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.RefundRecordRespDto;
import com.brasanor.yundt.module.trade.api.enums.OrderBizTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.OrderTradeStatusEnum;
import com.brasanor.yundt.module.trade.api.enums.PayMethodEnum;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.yx.tcbj.center.trade.api.constant.RefundChannelTypeEnum;
import com.yx.tcbj.center.trade.api.dto.response.DeliveryOrderRespDto;
import com.yx.tcbj.center.trade.api.dto.response.RefundDisposeConfigRespDto;
import com.yx.tcbj.center.trade.api.query.IDeliveryOrderQueryApi;
import com.yx.tcbj.center.trade.api.query.IRefundDisposeConfigQueryApi;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

@Service
@RefreshScope
public class OrderServiceImpl implements IOrderService {

	private static final Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);



	@Resource
	private IAfterSalesQueryApi afterSalesQueryApi;

	@Resource
	private IContext context;

	@Resource
	private IPayQueryApi payQueryApi;

	@Resource
	private IDeliveryOrderQueryApi deliveryOrderQueryApi;

	@Resource
	private IItemQueryApi itemQueryApi;

	@Autowired
	private ICsDeliveryResultOrderQueryApi csDeliveryResultOrderQueryApi;

	@Resource
	private IRefundDisposeConfigQueryApi refundDisposeConfigQueryApi;


	/**
	 * Returns the order detail and, as a side effect, fills the refund list on orderPayRespDto.
	 * One record is produced per refund detail line, not per refund.
	 */
	private com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto buildRefundPayRecord(String orderNo, OrderPayRespDto orderPayRespDto){

		com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto detailResp = new com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto();
		// A failed detail lookup is only logged, so refund records are still built. The caller
		// then gets the empty OrderRespDto created above.
		try {
			detailResp = getMgmtOrderDetail(orderNo);
		}catch (Exception e){
			logger.info("getMgmtPayRecord获取订单详情,orderNo----:"+ JSON.toJSONString(orderNo));
			logger.info("失败原因"+e.getMessage());
		}

		JSONObject jsonObjectReturnRespDto = new JSONObject();
		jsonObjectReturnRespDto.put("orderTradeNo",orderNo);
		jsonObjectReturnRespDto.put("instanceId",context.instanceId());
		jsonObjectReturnRespDto.put("tenantId",context.tenantId());
		// The page size of Integer.MAX_VALUE fetches every refund of the order in a single page.
		RestResponse<PageInfo<RefundRespDto>> pageInfoRestResponse1 = afterSalesQueryApi.queryReturnDetailByPage(jsonObjectReturnRespDto.toJSONString(), 1, Integer.MAX_VALUE);
		if(pageInfoRestResponse1 != null && pageInfoRestResponse1.getData().getList() !=null && pageInfoRestResponse1.getData().getList().size() >0) {
			List<RefundRespDto> list = pageInfoRestResponse1.getData().getList();
			List<RefundRecordRespDto> collect = Lists.newArrayList();
			for(RefundRespDto refundRespDto: list) {
				// This default instance stays in place when the config query throws, so the
				// channel check below still has an object to read.
				RefundDisposeConfigRespDto refundDisposeConfig = new RefundDisposeConfigRespDto();
				try {
					refundDisposeConfig = RestResponseHelper.extractData(refundDisposeConfigQueryApi.queryByRefundNo(refundRespDto.getRefundNo()));
				}catch (Exception e) {
					e.printStackTrace();
					logger.info("获取金额处理配置失败,退款申请单号为:{}", refundRespDto.getRefundNo());
				}
				logger.info("处理退订单号:{}:复核金额:{}",refundRespDto.getRefundNo(), JSON.toJSONString(refundDisposeConfig));

				Map<String, Object> extFields = refundRespDto.getExtFields();
				// Concatenating with "" turns a missing confirmTime into the text "null" instead
				// of throwing, and that text is what changeDateTime receives.
				String confirmTimeStr = extFields.get("confirmTime")+"";
				Date confirmTime = changeDateTime(confirmTimeStr);
				// This is null for a status the enum does not know, and in that case the status
				// name is left unset.
				RefundStatusEnum byName = RefundStatusEnum.getByName(refundRespDto.getRefundStatus());

				List<RefundDetailRespDto> refundDetailRespDtos = refundRespDto.getRefundDetailRespDtos();
				// Refund-level fields are repeated on every line. Only the amount and pay method
				// come from the detail line.
				for(RefundDetailRespDto refundDetailRespDto:refundDetailRespDtos){
					RefundRecordRespDto refundRecordRespDto = new RefundRecordRespDto();

					refundRecordRespDto.setConfirmTime(confirmTime);
					refundRecordRespDto.setCreateTime(refundRespDto.getCreateTime());
					refundRecordRespDto.setRefundItemAmount(refundDetailRespDto.getRefundAmount());
					refundRecordRespDto.setRefundNo(refundRespDto.getRefundNo());
					if (ObjectUtil.isNotEmpty(extFields.get("remark"))) {
						refundRecordRespDto.setRefundReason(String.valueOf(extFields.get("remark")));
					}
					refundRecordRespDto.setRefundStatus(refundRespDto.getRefundStatus());
					if (null != byName) {
						refundRecordRespDto.setRefundStatusName(byName.getMsg());
					}
					//退款方式
					if (RefundChannelTypeEnum.OFFLINE.getCode().equals(refundDisposeConfig.getRefundChannelType())) {
						refundRecordRespDto.setRefundWay(RefundChannelTypeEnum.OFFLINE.getDesc());
					} else {
						refundRecordRespDto.setRefundWay(PayMethodEnum.toName(refundDetailRespDto.getPayMethod()));
					}
					refundRecordRespDto.setPayMethod(refundDetailRespDto.getPayMethod());
					collect.add(refundRecordRespDto);
				}


			}
			// This is only set when at least one refund exists; otherwise the refund list on
			// orderPayRespDto is left as it was.
			orderPayRespDto.setRefundRecordList(collect);
		}

		return detailResp;
	}

	/**
	 * Only the first 1000 pay records are read. The result is 0 when there are none.
	 */
	private BigDecimal buildPayRecord(JSONObject jsonObject,OrderPayRespDto orderPayRespDto){
		RestResponse<PageInfo<PayRecordRespDto>> pageInfoRestResponse = payQueryApi.queryByPage(jsonObject.toJSONString(), 1, 1000);

		PageInfo<PayRecordRespDto> payRecordRespDtoPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
		BigDecimal alreadyPayAmount = new BigDecimal("0");
		if (payRecordRespDtoPageInfo != null && pageInfoRestResponse.getData().getList() != null && pageInfoRestResponse.getData().getList().size() > 0) {
			List<PayRecordRespDto> list = pageInfoRestResponse.getData().getList();
			List<PayRecordToBRespDto> supplierReturnList = list.stream().map(this::buildPayRecordToBRespDto).collect(Collectors.toList());
			orderPayRespDto.setPayRecordList(supplierReturnList);
			// 从支付记录统计已支付的金额
			alreadyPayAmount = countAlreadyPayAmount(list);
		}
		return alreadyPayAmount;
	}

	/**
	 * Paid and gift items form one list. Each item is then matched to shipped result-order lines
	 * by cargo code and trade order item id.
	 */
	@Override
	public OrderDeliveryToBRespDto getMgmtDeliveryRecord(String orderNo) {
		OrderDeliveryToBRespDto orderDeliveryToBRespDto = new OrderDeliveryToBRespDto();
		com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto detailResp = new com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto();
		try {
			detailResp = getMgmtOrderDetail(orderNo);
		}catch (Exception e){
			logger.info("getMgmtPayRecord获取订单详情,orderNo----:"+ JSON.toJSONString(orderNo));
			logger.info("失败原因"+e.getMessage());
		}
		//获取商品列表
		List<com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto> itemList = detailResp.getItemList();

		if(CollectionUtils.isNotEmpty(detailResp.getGiftItems())){
			itemList.addAll(detailResp.getGiftItems());
		}

		JSONObject sjon = new JSONObject();
		sjon.put("category", StorageCategoryEnum.CATEGORY_OUT.getCategory());
		sjon.put("groupId", "");
		sjon.put("businessId", orderNo);
		sjon.put("instanceId", context.instanceId());
		sjon.put("tenantId", context.tenantId());
		//根据订单号查询发货结果单信息
		List<CsDeliveryResultOrderRespDto> deliveryResultOrderList = RestResponseHelper.extractData(csDeliveryResultOrderQueryApi.queryListByPreOrderNo(orderNo));
		logger.info("发货通知结果单列表信息，count={}：{}", deliveryResultOrderList != null ? deliveryResultOrderList.size() : 0, JSON.toJSONString(deliveryResultOrderList));
		// This stays empty when there are no result orders, so every item is built against an
		// empty grouping.
		Map<String,List<CsDeliveryResultOrderDetailRespDto>> tcbjResDetailCargoRespDtoMap = Maps.newHashMap();
		if (CollectionUtils.isNotEmpty(deliveryResultOrderList)){
			List<CsDeliveryResultOrderDetailRespDto> resultOrderDetailRespDtoList = deliveryResultOrderList.stream()
					.filter(dto -> CollectionUtils.isNotEmpty(dto.getDeliveryResultOrderDetailRespDtoList()))
					.flatMap(dto -> dto.getDeliveryResultOrderDetailRespDtoList().stream()).collect(Collectors.toList());
			// The key is cargoCode + "#" + tradeOrderItemId, for example "C01#42". A null part
			// becomes the text "null" in the key.
			tcbjResDetailCargoRespDtoMap = resultOrderDetailRespDtoList
					.stream()
					.collect(Collectors.groupingBy(e -> e.getCargoCode() +"#"+e.getTradeOrderItemId()));
		}

		// Null and repeated ids are dropped before one batch query. For ids [3, 5, 3] the query
		// string is "3,5".
		List<Long> itemIds = itemList.stream().map(com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto::getItemId)
				.filter(Objects::nonNull)
				.distinct()
				.collect(Collectors.toList());
		Map<Long,String> subTypeMap = Maps.newHashMap();
		if (CollectionUtils.isNotEmpty(itemIds)) {
			List<ItemRespDto> itemRespDtos = RestResponseHelper.extractData(itemQueryApi.queryByItemIds(StringUtils.join(itemIds,",")));
			for (ItemRespDto itemRespDto:itemRespDtos){
				subTypeMap.put(itemRespDto.getId(),SubTypeEnum.getSubTypeDesc(itemRespDto.getSubType()));
			}
		}

		logger.info("发货商品详情：{}", JSON.toJSONString(itemList));

		// The lambda below needs an effectively final variable, and the map above may be
		// reassigned.
		Map<String,List<CsDeliveryResultOrderDetailRespDto>> finalGroup = tcbjResDetailCargoRespDtoMap;
		List<WaitOutboundItemDto> waitOutboundItems = itemList.stream()
				.map(data -> buildWaitOutboundItemDto(data, finalGroup,subTypeMap))
				.collect(Collectors.toList());

		orderDeliveryToBRespDto.setWaitDeliveryItemList(waitOutboundItems);
		orderDeliveryToBRespDto.setAddress(detailResp.getAddress());
		orderDeliveryToBRespDto.setCustomerCode(detailResp.getCustomerCode());
		orderDeliveryToBRespDto.setCustomerName(detailResp.getCustomerName());
		orderDeliveryToBRespDto.setOrderNo(detailResp.getOrderNo());
		orderDeliveryToBRespDto.setOrderTradeStatus(detailResp.getOrderTradeStatus());
		orderDeliveryToBRespDto.setOrderTradeStatusName(detailResp.getOrderTradeStatusName());
		orderDeliveryToBRespDto.setPlaceType(detailResp.getPlaceType());
		orderDeliveryToBRespDto.setWarehouseCode(detailResp.getWarehouseCode());
		orderDeliveryToBRespDto.setWarehouseId(detailResp.getWarehouseId());
		orderDeliveryToBRespDto.setWarehouseName(detailResp.getWarehouseName());

		return orderDeliveryToBRespDto;
	}
	/**
	 * Dropship orders use the paged delivery-order query. All other orders ignore pageNum and
	 * pageSize and return every result order as one page.
	 */
	@Override
	public PageInfo<OrderDeliveredRespDto> getMgmtDeliveredRecordPage(String keyword, String orderNo, Integer pageNum, Integer pageSize) {
		if (isDropshipOrder(orderNo)) {
			return getDropshipMgmtDeliveredRecordPage(orderNo, pageNum, pageSize);
		}

		//根据订单号查询发货结果单信息
		List<CsDeliveryResultOrderRespDto> deliveryResultOrderList = RestResponseHelper.extractData(csDeliveryResultOrderQueryApi.queryListByPreOrderNo(orderNo));
		logger.info("发货结果单列表返回结果，count={}：{}", deliveryResultOrderList != null ? deliveryResultOrderList.size() : 0, JSON.toJSONString(deliveryResultOrderList));
		//没有数据
		if (CollectionUtils.isEmpty(deliveryResultOrderList)) {
			// With no result orders, an empty PageInfo is returned.
			return new PageInfo<>();
		}
		List<OrderDeliveredRespDto> list = Lists.newArrayList();
		for (CsDeliveryResultOrderRespDto csDeliveryResultOrderRespDto : deliveryResultOrderList) {
			//没有item,跳过,不展示
			if (csDeliveryResultOrderRespDto != null && !CollectionUtils.isEmpty(csDeliveryResultOrderRespDto.getDeliveryResultOrderDetailRespDtoList())) {
				OrderDeliveredRespDto orderDeliveredRespDto = new OrderDeliveredRespDto();
				orderDeliveredRespDto.setDeliveryTime(csDeliveryResultOrderRespDto.getCreateTime());
				orderDeliveredRespDto.setOrderNo(csDeliveryResultOrderRespDto.getPreOrderNo());
				// A missing status becomes "" rather than null.
				orderDeliveredRespDto.setDeliveryStatus(csDeliveryResultOrderRespDto.getOrderStatus() != null ? csDeliveryResultOrderRespDto.getOrderStatus() : "");
				// The name is looked up only for an all-digit status. isNumeric is false for null
				// and "", so Integer.valueOf never sees them.
				if (StringUtils.isNumeric(csDeliveryResultOrderRespDto.getOrderStatus())) {
					orderDeliveredRespDto.setDeliveryStatusName(com.brasanor.yundt.cube.center.inventory.dto.constant.OrderStatusEnum.getDescByCode(Integer.valueOf(csDeliveryResultOrderRespDto.getOrderStatus())));
				}
				orderDeliveredRespDto.setDeliveryNo(csDeliveryResultOrderRespDto.getDocumentNo());
				orderDeliveredRespDto.setWarehouseCode(csDeliveryResultOrderRespDto.getWarehouseCode());
				if (csDeliveryResultOrderRespDto.getWarehouseId() != null) {
					orderDeliveredRespDto.setWarehouseId(csDeliveryResultOrderRespDto.getWarehouseId().longValue());
				}
				orderDeliveredRespDto.setWarehouseName(csDeliveryResultOrderRespDto.getWarehouseName());
				orderDeliveredRespDto.setTotalItemNum(csDeliveryResultOrderRespDto.getTotalQuantity());
				orderDeliveredRespDto.setShippingCompany(csDeliveryResultOrderRespDto.getShippingCompany());
				orderDeliveredRespDto.setExpressCode(csDeliveryResultOrderRespDto.getShippingCode());
				list.add(orderDeliveredRespDto);
			}
		}

		// Total and size both equal the number of kept records. For example, 3 kept records give
		// total 3, size 3 and pages 1.
		PageInfo<OrderDeliveredRespDto> page = new PageInfo<>();
		page.setTotal(list.size());
		page.setSize(list.size());
		page.setPages(1);
		page.setList(list);
		return page;
	}

	/**
	 * The filter holds only the order number. Paging fields are copied from the source page,
	 * except list and navigatepageNums, and the mapped list is set afterwards.
	 */
	private PageInfo<OrderDeliveredRespDto> getDropshipMgmtDeliveredRecordPage(String orderNo, Integer pageNum, Integer pageSize) {
		JSONObject filter = new JSONObject();
		filter.put("orderNo", orderNo);
		RestResponse<PageInfo<DeliveryOrderRespDto>> response = deliveryOrderQueryApi.queryByPage(filter.toJSONString(), pageNum, pageSize);
		PageInfo<DeliveryOrderRespDto> deliveryOrderPageInfo = RestResponseHelper.extractData(response);
		PageInfo<OrderDeliveredRespDto> page = new PageInfo<>();
		// When nothing is found, the page carries an empty list rather than a null one.
		if (deliveryOrderPageInfo == null || CollectionUtils.isEmpty(deliveryOrderPageInfo.getList())) {
			page.setList(new ArrayList<>());
			return page;
		}
		List<OrderDeliveredRespDto> list = deliveryOrderPageInfo.getList().stream()
				.map(this::buildDropshipDeliveredRecordRespDto)
				.collect(Collectors.toList());
		CubeBeanUtils.copyProperties(page, deliveryOrderPageInfo, new String[]{"list", "navigatepageNums"});
		page.setList(list);
		return page;
	}

	/**
	 * The shipping code fills deliveryNo, expressCode and deliveryOrderCode. Status is always
	 * WAIT_RECEIVE and deliveryFlag is always 0.
	 */
	private OrderDeliveredRespDto buildDropshipDeliveredRecordRespDto(DeliveryOrderRespDto deliveryOrderRespDto) {
		OrderDeliveredRespDto orderDeliveredRespDto = new OrderDeliveredRespDto();
		orderDeliveredRespDto.setOrderNo(deliveryOrderRespDto.getOrderNo());
		orderDeliveredRespDto.setDeliveryNo(deliveryOrderRespDto.getShippingCode());
		orderDeliveredRespDto.setSrcNo(deliveryOrderRespDto.getOrderNo());
		orderDeliveredRespDto.setDeliveryStatus(OrderTradeStatusEnum.WAIT_RECEIVE.getCode());
		orderDeliveredRespDto.setDeliveryStatusName(OrderTradeStatusEnum.WAIT_RECEIVE.getName());
		orderDeliveredRespDto.setShippingCompanyCode(deliveryOrderRespDto.getShippingCompanyCode());
		orderDeliveredRespDto.setShippingCompany(deliveryOrderRespDto.getShippingCompanyName());
		orderDeliveredRespDto.setExpressCode(deliveryOrderRespDto.getShippingCode());
		orderDeliveredRespDto.setDeliveryOrderCode(deliveryOrderRespDto.getShippingCode());
		orderDeliveredRespDto.setDeliveryFlag(0);
		return orderDeliveredRespDto;
	}

	/**
	 * A blank order number returns false without a lookup. A failed lookup is logged and also
	 * treated as not dropship, so the caller falls back to the result-order path.
	 */
	private boolean isDropshipOrder(String orderNo) {
		if (StringUtils.isBlank(orderNo)) {
			return false;
		}
		try {
			com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto order = getMgmtOrderDetail(orderNo);
			return order != null && isDropshipBizType(order.getBizType());
		} catch (Exception e) {
			logger.warn("判断一件代发订单失败，orderNo={}", orderNo, e);
			return false;
		}
	}

	/**
	 * bizType matches when it equals either the dropship code as text or the dropship enum name.
	 */
	private boolean isDropshipBizType(String bizType) {
		if (StringUtils.isBlank(bizType)) {
			return false;
		}
		String code = String.valueOf(OrderBizTypeEnum.DROPSHIP_ORDER.getCode());
		return code.equals(bizType) || OrderBizTypeEnum.DROPSHIP_ORDER.getName().equals(bizType);
	}

}
