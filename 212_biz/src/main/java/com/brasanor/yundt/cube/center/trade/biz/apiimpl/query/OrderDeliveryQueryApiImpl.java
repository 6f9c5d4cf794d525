/*
 * Answers delivery-order queries. Most methods pass their arguments to the order delivery service
 * and wrap the result in a RestResponse. The logistics-track query is built here in several steps:
 * it loads the packages for a trade number, takes the carrier and tracking number from the first
 * package, adds the last four digits of the receiver's mobile number when the carrier is SF, and
 * then asks the delivery service for the tracking entries. Two POST variants turn their structured
 * input into the string form that the matching GET variant uses, so both take the same service
 * path.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.constants.ShippingCompanyEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ShippingReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryLogisticRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.LogisticsTrackRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderDeliveryQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.CreateDeliveryOrderFlowAction;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryService;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.PackageItemEo;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("orderDeliveryQueryApiImpl")
public class OrderDeliveryQueryApiImpl implements IOrderDeliveryQueryApi {

	@Resource
	private CreateDeliveryOrderFlowAction createDeliveryOrderFlowAction;

	@Resource
	private IOrderDeliveryService orderDeliveryService;

	@Autowired
	private IDeliveryService deliveryService;

	@Override
	public RestResponse<PageInfo<OrderDeliveryRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
		return new RestResponse<PageInfo<OrderDeliveryRespDto>>(
				orderDeliveryService.queryByPage(filter, pageNum, pageSize));
	}

	@Override
	public RestResponse<PageInfo<OrderDeliveryRespDto>> queryByPageOnPost(OrderDeliveryEo orderDeliveryEo,
			Integer pageNum, Integer pageSize) {
		// The entity is serialised to a JSON string with fastjson and used as the filter, so the
		// POST and GET paging calls share one service method.
		return new RestResponse<>(
				orderDeliveryService.queryByPage(JSON.toJSONString(orderDeliveryEo), pageNum, pageSize));
	}

	@Override
	public RestResponse<OrderDeliveryDetailRespDto> queryDetail(String tradeNo) {
		return new RestResponse<OrderDeliveryDetailRespDto>(orderDeliveryService.queryDetail(tradeNo));
	}

	@Override
	public RestResponse<Integer> count(String filter) {
		return new RestResponse<Integer>(orderDeliveryService.count(filter));
	}

	@Override
	public RestResponse<Integer> sumItemSkuSerial(String filter) {
		return new RestResponse<Integer>(orderDeliveryService.sumItemSkuSerial(filter));
	}

	@Override
	public RestResponse<Set<String>> queryDeliveryItemSupplierSerialNoReply(String filter) {
		return new RestResponse<Set<String>>(orderDeliveryService.queryDeliveryItemSupplierSerialNoReply(filter));
	}

	@Override
	public RestResponse<Set<String>> queryDeliveryItemSkuSerialNoReply(String filter) {
		return new RestResponse<Set<String>>(orderDeliveryService.queryDeliveryItemSkuSerialNoReply(filter));
	}

	@Override
	public RestResponse<Set<String>> queryDeliveryDelivererIdNoReply(String filter) {
		return new RestResponse<Set<String>>(orderDeliveryService.queryDeliveryDelivererIdNoReply(filter));
	}

	@Override
	public RestResponse<LogisticsTrackRespDto> queryLogisticsTrack(String tradeNo) {
		// The trade number is always set, so callers get it back even when no package exists and
		// every logistics field stays empty.
		LogisticsTrackRespDto logisticsTrackRespDto = new LogisticsTrackRespDto();
		logisticsTrackRespDto.setTradeNo(tradeNo);

		// 根据发货单号查询发货包裹
		List<PackageItemEo> packageItemEoList = orderDeliveryService.getPackItemByDeliveryNo(tradeNo);

		// 若无发货包裹, 则不查询物流轨迹
		if (CollectionUtils.isNotEmpty(packageItemEoList)) {
			// Only the first package is used for tracking; any further packages for the same trade
			// number are ignored.
			PackageItemEo packageItemEo = packageItemEoList.get(0);

			// 快递公司
			String shippingCompany = packageItemEo.getShippingCompany();
			String shippingCompanyCode = packageItemEo.getShippingCompanyCode();
			// 快递单号
			String shippingSerial = packageItemEo.getShippingSerial();

			logisticsTrackRespDto.setShippingCompany(shippingCompany);
			logisticsTrackRespDto.setShippingSerial(shippingSerial);
			logisticsTrackRespDto.setShippingCompanyCode(shippingCompanyCode);

			// 调用物流查询接口
			ShippingReqDto shippingReqDto = new ShippingReqDto();
			// The carrier code goes into the shipping-number field and the tracking serial into
			// the shipping-code field, which is the mapping the delivery service receives.
			shippingReqDto.setShippingNo(shippingCompanyCode);
			shippingReqDto.setShippingCode(shippingSerial);

			// 顺丰需要收货人手机号后4位
			if (ShippingCompanyEnum.SF.getCode().equals(shippingCompanyCode)) {

				// 根据发货单号查出收货人手机号
				OrderDeliveryRespDto orderDeliveryRespDto = orderDeliveryService.queryOrderByTradeNo(tradeNo);
				// If no delivery order is found, the customer name stays unset and the SF request
				// goes out without the mobile digits.
				if(null != orderDeliveryRespDto){
					// A blank mobile becomes an empty string, so the tail helper returns an empty
					// string rather than working on whitespace or null.
					String deliveryMobile = StringUtils.isBlank(orderDeliveryRespDto.getDeliveryMobile()) ? ""
							: orderDeliveryRespDto.getDeliveryMobile();
					// 获取 手机号后4位

					String customerName = getCardTailNum(deliveryMobile);
					shippingReqDto.setCustomerName(customerName);
				}
			}

			// The carrier is queried only when at least one package exists, and the returned list
			// is stored as is.
			List<DeliveryLogisticRespDto> deliveryLogisticList = deliveryService.listDeliveryLogistics(shippingReqDto);

			logisticsTrackRespDto.setDeliveryLogisticList(deliveryLogisticList);
		}
		return new RestResponse<LogisticsTrackRespDto>(logisticsTrackRespDto);
	}

	@Override
	public RestResponse<PageInfo<OrderDeliveryDetailRespDto>> queryDetailByPage(String filter, Integer pageNum,
			Integer pageSize) {
		return new RestResponse<PageInfo<OrderDeliveryDetailRespDto>>(
				orderDeliveryService.queryDetailByPage(filter, pageNum, pageSize));
	}

	@Override
	public RestResponse<OrderDeliveryRespDto> queryOrderByDeliveryNo(String deliveryNo) {
		return new RestResponse<OrderDeliveryRespDto>(orderDeliveryService.queryOrderByDeliveryNo(deliveryNo));
	}

	@Override
	public RestResponse<List<DeliveryItemRespDto>> queryDeliveryItemForCanService(String deliveryNo, String customerId) {
		return new RestResponse<List<DeliveryItemRespDto>>(orderDeliveryService.queryDeliveryItemForCanService(deliveryNo, customerId));
	}

	@Override
	public RestResponse<Map<String, Boolean>> queryCanServiceFlag(String orderNos, String deliveryNos) {
		return new RestResponse<>(orderDeliveryService.queryCanServiceFlag(orderNos, deliveryNos));
	}

	@Override
	public RestResponse<Map<String, Boolean>> queryCanServiceFlagOnPost(List<String> orderNoList, String deliveryNos) {
		// The list is joined with commas into the same single string the GET variant takes, so the
		// service sees one format; for example, ["A1","B2"] becomes "A1,B2".
		return new RestResponse<>(orderDeliveryService.queryCanServiceFlag(StringUtils.join(orderNoList, ","), deliveryNos));
	}

	/**
	 * 获取卡号后4位
	 * 
	 * @param cardNum 卡号
	 * @return 卡号后4位，不足4位时返回全部
	 */
	private String getCardTailNum(String cardNum) {
		// Walks backwards over at most the last four characters and then reverses the result. For
		// example, "13812345678" (length 11) visits indices 10 down to 7, appends "8765", and
		// reverses it to "5678". "12" gives "12", while an empty or null input gives "".
		StringBuffer tailNum = new StringBuffer();
		if (cardNum != null) {
			int len = cardNum.length();
			// The i >= 0 condition stops the loop at the start of strings shorter than four
			// characters.
			for (int i = len - 1; i >= len - 4 && i >= 0; i--) {
				tailNum.append(cardNum.charAt(i));
			}
			tailNum.reverse();
		}
		return tailNum.toString();
	}
}
