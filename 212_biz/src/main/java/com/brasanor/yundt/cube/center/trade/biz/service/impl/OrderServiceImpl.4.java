package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.connector.core.api.constant.ChannelCodeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.ItemRelationComparisonRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.query.IItemRelationComparisonQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.PayStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.GenerateOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.util.BeanUtil;
import com.brasanor.yundt.cube.center.trade.biz.util.ResponseUtil;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderPromotionDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderSalePersonDas;
import com.brasanor.yundt.cube.center.trade.dao.das.PayRecordDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderPromotionEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderSalePersonEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayRecordEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdOrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.connector.comm.dto.request.PayReqDto;
import com.brasanor.yundt.cube.connector.comm.dto.request.TradeReqDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("orderServiceImpl")
@Transactional(rollbackFor = Exception.class)
public class OrderServiceImpl implements IOrderService {

    private static Logger logger= LoggerFactory.getLogger(OrderServiceImpl.class);

    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private OrderSalePersonDas orderSalePersonDas;

    @Resource
    private OrderPromotionDas orderPromotionDas;

    @Resource
    private PayRecordDas payRecordDas;

    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;

    @Resource
    private Environment environment;

    @Resource
    private IItemQueryApi itemQueryApi;

    @Autowired
    private IItemRelationComparisonQueryApi itemRelationComparisonQueryApi;


    /**
     * Inserts nothing for an empty or missing list. Every copied promotion is stamped with the
     * order number and shop code before the batch insert.
     */
    private void handlePromotion(TradeReqDto tradeReqDto, String orderNo, String shopCode) {
		if(CollectionUtils.isNotEmpty(tradeReqDto.getPromotionReqDtos())){
			List<OrderPromotionEo> orderPromotionEos = BeanUtil.copyList(tradeReqDto.getPromotionReqDtos(), OrderPromotionEo.class);
			orderPromotionEos.stream().forEach(bean->{
				bean.setOrderNo(orderNo);
				bean.setShopCode(shopCode);
			});
			orderPromotionDas.insertBatch(orderPromotionEos);
		}
	}

	/**
	 * Writes one pay record per pay request, with no batching. The order number and shop code come
	 * from the caller.
	 */
	private void handlePay(TradeReqDto tradeReqDto, String orderNo, String shopCode) {
		if(CollectionUtils.isNotEmpty(tradeReqDto.getPayReqDtos())){
			for (PayReqDto payReqDto : tradeReqDto.getPayReqDtos()) {
				PayRecordEo payRecordEo = (PayRecordEo) EoUtil.dtoToEo(payReqDto, PayRecordEo.class);
				// Start and finish time share the same source, so a missing pay time gives both
				// the current moment, read separately.
				payRecordEo.setPayFinishTime(null == payReqDto.getPayTime() ? new Date() : payReqDto.getPayTime());
				// The pay number, trade number, tenant, instance, user and audit person fields are
				// filled with fixed zero values.
				payRecordEo.setPayNo("0");
				payRecordEo.setOrderNo(orderNo);
				payRecordEo.setPayStartTime(null == payReqDto.getPayTime() ? new Date() : payReqDto.getPayTime());
				payRecordEo.setShopCode(shopCode);
				payRecordEo.setTradeNo("0");
				// The status defaults to SUCCESS only when the request left it blank; otherwise
				// the copied value stays.
				if(StringUtils.isBlank(payReqDto.getPayStatus())){
					payRecordEo.setPayStatus(PayStatusEnum.SUCCESS.getName());
				}
				payRecordEo.setRefundAmount(BigDecimal.ZERO);
				payRecordEo.setTenantId(0L);
				payRecordEo.setInstanceId(0L);
				payRecordEo.setUserId("0");
				payRecordEo.setCreatePerson("0");
				payRecordEo.setCreateTime(new Date());
				payRecordEo.setUpdatePerson("0");
				payRecordDas.insertPayRecord(payRecordEo);
			}
		}
	}

	/**
	 * Sale persons get only the order number; no shop code is set, unlike promotions and payments.
	 */
	private void handleSalePerson(TradeReqDto tradeReqDto, String orderNo) {
    	if(CollectionUtils.isNotEmpty(tradeReqDto.getSalePersonReqDtos())){
			List<OrderSalePersonEo> salePersonReqDtos = BeanUtil.copyList(tradeReqDto.getSalePersonReqDtos(), OrderSalePersonEo.class);
			salePersonReqDtos.stream().forEach(bean->bean.setOrderNo(orderNo));
			orderSalePersonDas.insertBatch(salePersonReqDtos);
		}
	}
	
	/**
	 * Builds one TradeItemEo per channel line item. Line items whose mapping fails get an error
	 * message instead of platform item data, and the loop does not stop for them.
	 */
	private List<TradeItemEo> getTradeItemEos(com.brasanor.yundt.cube.connector.comm.dto.request.OrderReqDto orderReqDto, String orderNo,
                                              ShopDto shopDto, String channelCode) {
		logger.info("处理商品列表开始，orderNo：{}", orderNo);
		ChannelCodeEnum.getChannelByCode(channelCode);
		List<TradeItemEo> tradeItemEos = new ArrayList<>();
		List<com.brasanor.yundt.cube.connector.comm.dto.request.TradeItemReqDto> tradeItemReqDtos = orderReqDto.getTradeItemReqDto();

		for (com.brasanor.yundt.cube.connector.comm.dto.request.TradeItemReqDto itemReqDto : tradeItemReqDtos) {
			TradeItemEo tradeItemEo = (TradeItemEo) EoUtil.dtoToEo(itemReqDto, TradeItemEo.class);
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("imgPath", itemReqDto.getPicPath());
			tradeItemEo.setExtension(jsonObject.toJSONString());
			tradeItemEo.setShopId(shopDto!=null?String.valueOf(shopDto.getId()):null);
			// Without a shop, tenant and instance ids fall back to -1 and the shop id is left
			// null.
			tradeItemEo.setTenantId(shopDto!=null?shopDto.getTenantId().longValue():-1);
			tradeItemEo.setInstanceId(shopDto!=null?shopDto.getInstanceId().longValue():-1);
			String channelItemCode = itemReqDto.getItemCode();
			String channelSkuCode = itemReqDto.getSkuCode();

			// One map per line item collects the mapping error. A later message replaces an
			// earlier one under the same key, so the last failed check is the one kept.
			Map<String, Object> errorMap = new HashMap<String, Object>(1);

			if (StringUtils.isBlank(channelItemCode)) {
				errorMap.put("errorMsg", String.format("渠道商品：%s，渠道商品编码不存在", itemReqDto.getItemName()));
				tradeItemEo.setExtFields(errorMap);
			}

			// The lookup runs even when the channel item code is blank. The blank-code message
			// stays only if this lookup returns exactly one match.
			List<ItemRelationComparisonRespDto> itemRelationComparisonRespDtos = ResponseUtil.getSuccessResult(itemRelationComparisonQueryApi.queryByParam(channelCode, channelItemCode, channelSkuCode));

			if (CollectionUtils.isEmpty(itemRelationComparisonRespDtos)) {
				errorMap.put("errorMsg", String.format("渠道商品：%s，未匹配到全渠道运营平台商品，请完善商品对照，渠道商品编码：%s，渠道SKU编码：%s", itemReqDto.getItemName(), channelItemCode, channelSkuCode));
				tradeItemEo.setExtFields(errorMap);

			} else if (itemRelationComparisonRespDtos.size() > 1) {
				errorMap.put("errorMsg", String.format("渠道商品：%s，匹配到全渠道运营平台商品大于一个，请检查商品对照，渠道商品编码：%s，渠道SKU编码：%s", itemReqDto.getItemName(), channelItemCode, channelSkuCode));
				tradeItemEo.setExtFields(errorMap);
			}

			// Only a single mapping match leaves errorMap empty, so get(0) always reads that one
			// entry; with zero or several matches this branch is skipped.
			if (MapUtils.isEmpty(errorMap)) {
				ItemRelationComparisonRespDto itemRelationComparisonRespDto = itemRelationComparisonRespDtos.get(0);
				setTradeItemInfo(itemReqDto, tradeItemEo, itemRelationComparisonRespDto);
			} else {
				tradeItemEo.setItemCode(null);
				tradeItemEo.setSkuSerial(null);
				tradeItemEo.setSkuCode(null);
				tradeItemEo.setSkuDesc(itemReqDto.getSkuName());
			}

			tradeItemEo.setTradeNo(orderNo);
			tradeItemEo.setTradeItemNo(TradeUtil.generateTradeNo(orderNo));
			tradeItemEo.setParentOrderNo(orderReqDto.getThirdParentOrderNo());
			tradeItemEo.setBusType(ItemBusTypeEnum.ORDINARY.getType());
			tradeItemEo.setCycleBuy(false);
			checkNullParams(tradeItemEo);
			tradeItemEos.add(tradeItemEo);
		}
		logger.info("处理商品列表开始，orderNo：{}，结果：{}", orderNo, JSONArray.toJSONString(tradeItemEos));
		return tradeItemEos;
	}

	/**
	 * Item fields and the detail snapshot are filled only when the item lookup returns an id. SKU
	 * fields are set separately and only when the mapping carries a SKU code and the SKU lookup
	 * finds something.
	 */
	private void setTradeItemInfo(com.brasanor.yundt.cube.connector.comm.dto.request.TradeItemReqDto itemReqDto, TradeItemEo tradeItemEo, ItemRelationComparisonRespDto itemRelationComparisonRespDto) {
		String itemCode = itemRelationComparisonRespDto.getItemCode();
		RestResponse<ItemRespDto> itemRespDtoRestResponse = itemQueryApi.queryByItemCode(itemCode);
		ItemRespDto itemRespDto = ResponseUtil.getSuccessResult(itemRespDtoRestResponse);

		if (itemRespDto != null && itemRespDto.getId() != null) {
			tradeItemEo.setItemSerial(String.valueOf(itemRespDto.getId()));
			tradeItemEo.setItemCode(itemRespDto.getCode());
			// 设置商品快照
			ItemDetailRespDto itemDetailRespDto = (ItemDetailRespDto) itemQueryApi.queryItemDetail(itemRespDto.getId(), "attributes,sku,medias", null).getData();
			tradeItemEo.setItemDetail(JSONObject.toJSONString(itemDetailRespDto));
		}

		String skuCode = itemRelationComparisonRespDto.getSkuCode();

		if (StringUtils.isNotBlank(skuCode)) {
			List<String> skuCodes = Arrays.asList(skuCode);
			List<ItemSkuRespDto> itemSkuRespDtoList = ResponseUtil.getSuccessResult(itemSkuQueryApi.queryBySkuCode(skuCodes));
			if(CollectionUtils.isNotEmpty(itemSkuRespDtoList)){
				// Only the first returned SKU is used, even though a single code was queried.
				ItemSkuRespDto itemSkuRespDto = itemSkuRespDtoList.get(0);
				tradeItemEo.setSkuDesc(itemReqDto.getSkuName());
				tradeItemEo.setSkuSerial(String.valueOf(itemSkuRespDto.getId()));
				tradeItemEo.setSkuCode(itemSkuRespDto.getCode());
			}
		}
	}

	/**
     * 发送单消息
     * @param orderEos
     */
    private void sendDeliveryMsg(List<OrderEo> orderEos) {

        GenerateOrderReqDto generateOrderReqDto = new GenerateOrderReqDto();
        // Only orders in WAIT_DELIVERY status are announced, and no message is sent when none
        // qualify.
        List<String> orderNos = orderEos.stream().filter(orderEo -> OrderStatusEnum.WAIT_DELIVERY.getCode().equals(orderEo.getOrderStatus())).map(StdOrderEo::getOrderNo).collect(Collectors.toList());
        generateOrderReqDto.setOrderNos(orderNos);
        if (CollectionUtils.isNotEmpty(orderNos)) {
            // The topic comes from the GENERATE_DELIVERY_TOPIC property, defaulting to that same
            // name. The tag has no ${} so it resolves to the literal text.
            MessageResponse messageResponse = commonsMqService.sendSingleMessage(environment.resolvePlaceholders("${GENERATE_DELIVERY_TOPIC:GENERATE_DELIVERY_TOPIC}"), environment.resolvePlaceholders("GENERATE_DELIVERY_TAG"), generateOrderReqDto);
            logger.info("发送全渠道订单生成发货单MQ指令完毕，generateOrderReqDto：{}，结果：{}", JSON.toJSON(generateOrderReqDto), JSONObject.toJSONString(messageResponse));
        }
    }

    /**
     * Returns null when there is no delivery address or the address has no id.
     */
    private Long getOrderAddressId(OrderReqDto orderReqDto) {
        if (orderReqDto.getDeliveryAddress() != null && orderReqDto.getDeliveryAddress().getId() != null) {
            return orderReqDto.getDeliveryAddress().getId();
        }
        return null;
    }

}
