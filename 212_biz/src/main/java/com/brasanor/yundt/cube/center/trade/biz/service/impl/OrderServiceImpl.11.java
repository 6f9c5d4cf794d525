package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ItemBaseDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RuleRespDto;
import com.brasanor.yundt.cube.center.rebate.api.query.IRuleQueryApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderPreviewReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderSplitReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.order.OrderPreviewRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.order.SplitOrderRespDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.IExtlOrderActivityService;
import com.brasanor.yundt.cube.center.trade.biz.util.BeanUtil;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("orderServiceImpl")
@Transactional(rollbackFor=Exception.class)
public class OrderServiceImpl implements IOrderService {
	@Autowired
	private IOrderService orderService;

	private static Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);
	@Resource
	private OrderDas orderDas;

	@Resource
	private IExtlOrderActivityService extlOrderActivityService;

	@Resource
	private IRuleQueryApi rebateRuleQueryApi;

    @Override
	public OrderPreviewRespDto countAndPreviewOrderAmount(OrderPreviewReqDto order) {
		OrderPreviewRespDto orderPreviewRespDto = new OrderPreviewRespDto();
		if (order.getActivity() == null || CollectionUtils.isEmpty(order.getActivity().getActivityList())) {
            //不参与活动计算金额
			logger.info("计算订单金额(不参与活动) order.totalAmount: {}", order.getTotalAmount());
    		OrderReqDto orderReqDto = orderService.countOrderAmount(order, true);
    		orderPreviewRespDto.setTotalAmount(order.getTotalAmount());
    		orderPreviewRespDto.setPayAmount(orderReqDto.getPayAmount());
    		orderPreviewRespDto.setTotalIntegral(order.getTotalIntegral());
		} else {
			logger.info("计算订单金额(参与活动) order.totalAmount: {}", order.getTotalAmount());
			orderPreviewRespDto = extlOrderActivityService.viewActivity(order);
		}
		logger.info("orderPreviewRespDto.totalAmount: {}", orderPreviewRespDto.getTotalAmount());

		// 计算运费
		if (orderService.isSplitOrder(order) && "Y".equalsIgnoreCase(order.getIsSplitBySys())) {
			OrderSplitReqDto orderSplitReqDto = orderService.splitOrderAndCountFreight(order);
			orderPreviewRespDto.setOrderSplit(orderSplitReqDto);
			List<OrderReqDto> childrenOrderList = orderSplitReqDto.getChildrenOrderList();
			if (!CollectionUtils.isEmpty(childrenOrderList) && childrenOrderList.size() > 1) {
				List<SplitOrderRespDto> splitOrderRespDtos = childrenOrderList.stream().map(orderReqDto -> {
					SplitOrderRespDto splitOrderRespDto = new SplitOrderRespDto();
					List<TradeItemRespDto> orderItems = BeanUtil.copyList(orderReqDto.getOrderItems(), TradeItemRespDto.class);
					splitOrderRespDto.setOrderItems(orderItems);
					orderReqDto.setTotalAmount(orderReqDto.getTotalAmount());
					splitOrderRespDto.setPayAmount(orderReqDto.getPayAmount());
					splitOrderRespDto.setFreightAmount(orderReqDto.getFreightAmount());
					Integer presentPoint = sumPresentPoint(orderReqDto.getOrderItems());
					splitOrderRespDto.setPresentPoint(presentPoint);
					splitOrderRespDto.setStartingPric(orderReqDto.getStartingPric());
					return splitOrderRespDto;
				}).collect(Collectors.toList());
				orderPreviewRespDto.setPayAmount(order.getPayAmount());
				orderPreviewRespDto.setDiscountAmount(order.getDiscountAmount());
				orderPreviewRespDto.setStartingPric(order.getStartingPric());
				orderPreviewRespDto.setSplitList(splitOrderRespDtos);
			}
		} else {
			OrderReqDto orderReqDto = orderService.countFreight(order);
			boolean isIntegralOrder = null != orderReqDto.getTotalIntegral() && orderReqDto.getTotalIntegral() >= 0;
			if (!isIntegralOrder && orderReqDto.getPayAmount().compareTo(BigDecimal.ZERO) <= 0) {
				orderReqDto.setPayAmount(BigDecimal.valueOf(0.0));
			}
			Integer presentPoint = sumPresentPoint(orderReqDto.getOrderItems());
			orderPreviewRespDto.setPayAmount(orderReqDto.getPayAmount());
			orderPreviewRespDto.setStartingPric(order.getStartingPric());
			orderPreviewRespDto.setTotalAmount(orderReqDto.getTotalAmount());
			orderPreviewRespDto.setDiscountAmount(orderReqDto.getDiscountAmount());
			orderPreviewRespDto.setFreightAmount(orderReqDto.getFreightAmount());
			orderPreviewRespDto.setFreightRuleDes(orderReqDto.getFreightDes());
			orderPreviewRespDto.setPresentPoint(presentPoint);

			logger.info("orderReqDto.totalAmount: {}", orderReqDto.getTotalAmount());
			//填充rebate分摊所需数据准备
			order.setShopId(order.getOrderItems().get(0).getShopId());
			buildRebate(order, orderPreviewRespDto);
            logger.info("totalAmount: {}, buildRebate: {}, {}", orderPreviewRespDto.getTotalAmount(), JSON.toJSONString(order), JSON.toJSONString(orderPreviewRespDto));
		}

		List<TradeItemRespDto> tradeItemRespDtos = Lists.newArrayList();
		List<TradeItemReqDto> tradeItemReqDtos = order.getOrderItems();
		CubeBeanUtils.copyCollection(tradeItemRespDtos, tradeItemReqDtos, TradeItemRespDto.class);
		orderPreviewRespDto.setOrderItems(tradeItemRespDtos);
		orderPreviewRespDto.setTotalAmount(orderPreviewRespDto.getTotalAmount().add(null != orderPreviewRespDto.getFreightAmount() ? orderPreviewRespDto.getFreightAmount() : BigDecimal.ZERO));

		// 抵用
		orderPreviewRespDto.setDeduction(order.isDeduction());
		fillGiftActionContext(order, orderPreviewRespDto);

        logger.info("totalAmount: {}, buildRebate_1: {}", orderPreviewRespDto.getTotalAmount(), JSON.toJSONString(orderPreviewRespDto));

		return orderPreviewRespDto;
	}


    @Override
    public OrderPreviewRespDto countAndPreviewSeckillOrderAmount(OrderPreviewReqDto order) {
        OrderPreviewRespDto orderPreviewRespDto = new OrderPreviewRespDto();
        BigDecimal marketPriceAmount = BigDecimal.ZERO;
        BigDecimal totalAmount= BigDecimal.ZERO;
        BigDecimal payAmount= BigDecimal.ZERO;
        BigDecimal totalDiscountAmount= BigDecimal.ZERO;
        for (TradeItemReqDto tradeItemReqDto : order.getOrderItems()) {
            if(tradeItemReqDto.getItemOrigPrice()==null){
                tradeItemReqDto.setItemOrigPrice(BigDecimal.ZERO);
            }
            if(tradeItemReqDto.getItemPrice()==null){
                tradeItemReqDto.setItemPrice(BigDecimal.ZERO);
            }
            if(tradeItemReqDto.getItemMarketPrice()==null){
                tradeItemReqDto.setItemMarketPrice(BigDecimal.ZERO);
            }
            tradeItemReqDto.setPayTotalAmount(tradeItemReqDto.getItemPrice().multiply(new BigDecimal(tradeItemReqDto.getItemNum())));
            if(tradeItemReqDto.getPayTotalAmount()==null){
                tradeItemReqDto.setPayTotalAmount(BigDecimal.ZERO);
            }
            //计算商品金额
            BigDecimal itemTotalAmount = tradeItemReqDto.getItemOrigPrice().multiply(BigDecimal.valueOf(tradeItemReqDto.getItemNum()));
            totalAmount = totalAmount.add(itemTotalAmount);
            payAmount = payAmount.add(tradeItemReqDto.getPayTotalAmount());
            marketPriceAmount = marketPriceAmount.add(tradeItemReqDto.getItemMarketPrice().multiply(BigDecimal.valueOf(tradeItemReqDto.getItemNum())));
            BigDecimal subtract = tradeItemReqDto.getItemMarketPrice().subtract(tradeItemReqDto.getItemOrigPrice());
            BigDecimal discountTotalAmount = subtract.multiply(BigDecimal.valueOf(tradeItemReqDto.getItemNum()));
            if(BigDecimal.ZERO.compareTo(discountTotalAmount)<0){
                tradeItemReqDto.setDiscountTotalAmount(discountTotalAmount);
                totalDiscountAmount = totalDiscountAmount.add(tradeItemReqDto.getDiscountTotalAmount());
            }

        }
        orderPreviewRespDto.setTotalAmount(marketPriceAmount);
        orderPreviewRespDto.setPayAmount(payAmount);
        orderPreviewRespDto.setDiscountAmount(totalDiscountAmount);
        orderPreviewRespDto.setTotalDiscountAmount(totalDiscountAmount);
        orderPreviewRespDto.setFreightAmount(BigDecimal.ZERO);

        //填充rebate分摊所需数据准备
        order.setShopId(order.getOrderItems().get(0).getShopId());
        buildRebate(order, orderPreviewRespDto);

        logger.info("buildRebate: {}, {}", JSON.toJSONString(order), JSON.toJSONString(orderPreviewRespDto));
        List<TradeItemRespDto> tradeItemRespDtos = Lists.newArrayList();
        List<TradeItemReqDto> tradeItemReqDtos = order.getOrderItems();
        CubeBeanUtils.copyCollection(tradeItemRespDtos, tradeItemReqDtos, TradeItemRespDto.class);
        orderPreviewRespDto.setOrderItems(tradeItemRespDtos);

        //抵用
        orderPreviewRespDto.setDeduction(order.isDeduction());
        fillGiftActionContext(order, orderPreviewRespDto);

        logger.info("buildRebate_1: {}", JSON.toJSONString(orderPreviewRespDto));

        return orderPreviewRespDto;
    }

	private void fillGiftActionContext(OrderPreviewReqDto order, OrderPreviewRespDto orderPreviewRespDto) {
		orderPreviewRespDto.setBizType(order.getBizType());
		orderPreviewRespDto.setGiftAccount(order.isGiftAccount());
		orderPreviewRespDto.setOfflineAmount(order.getOfflineAmount());
		if (StringUtils.isNumeric(order.getCustomerId())) {
			orderPreviewRespDto.setCustomerId(Long.valueOf(order.getCustomerId()));
		}
		if (CollectionUtils.isNotEmpty(order.getGiftItems())) {
			List<TradeItemRespDto> giftItems = Lists.newArrayList();
			CubeBeanUtils.copyCollection(giftItems, order.getGiftItems(), TradeItemRespDto.class);
			orderPreviewRespDto.setGiftItems(giftItems);
		}
	}

	@Autowired
    private RebateHelper rebateHelper;

	private void buildRebate(OrderPreviewReqDto order, OrderPreviewRespDto orderPreviewRespDto) {
        logger.info("buildRebate_原始: {}", JSON.toJSONString(order));
        //总分摊金额
        BigDecimal totalRebateAmount = order.getTotalRebateAmount();
        BigDecimal releaseRebateAmount = totalRebateAmount;
        //判断订单是否存在优惠券和是否有折扣规则
        if(totalRebateAmount != null && 0 < totalRebateAmount.compareTo(BigDecimal.ZERO)) {
            logger.info("order_rebate_ruleId: {}", order.getRuleId());
            if(order.getRuleId() != null){
                RestResponse<RuleRespDto> ruleRespDtoRestResponse = rebateRuleQueryApi.queryRuleById(order.getRuleId());
                RuleRespDto ruleRespDto = RestResponseHelper.extractData(ruleRespDtoRestResponse);
                List<String> ruleObjectType = new ArrayList<>();
                ruleRespDto.getRuleContent().forEach(ruleUseRuleContentReqDto -> {
                    ruleObjectType.add(ruleUseRuleContentReqDto.getType().toCode());
                });
                List<ItemBaseDto> blacklistItem = ruleRespDto.getBlacklistItem();
                if(blacklistItem == null){
                    blacklistItem = new ArrayList<>();
                }
                List<Long> blackSkuId = blacklistItem.stream().map(ItemBaseDto::getSkuId).collect(Collectors.toList());
                List<TradeItemReqDto> newOrderItem = new ArrayList<>();
                for(TradeItemReqDto orderItem : order.getOrderItems()){
                    //查询优惠券是否存在适用物品范围，将优惠券分摊金额设为0
                    if(!ruleObjectType.contains("ALL")){
                        if(!ruleObjectType.contains(RebateHelper.subTypeInteger2String(orderItem.getSubType())) ||
                                (blackSkuId.contains(Long.parseLong(orderItem.getSkuSerial())))){
                            orderItem.setRebateAmount(BigDecimal.ZERO);
                            continue;
                        }
                    }
                    if(orderItem.getGift() == 0){
                        newOrderItem.add(orderItem);
                    }else {
                        orderItem.setRebateAmount(BigDecimal.ZERO);
                    }
                }
                logger.info("newOrderItem参数：{}", JSON.toJSONString(newOrderItem));
                if(CollectionUtils.isNotEmpty(newOrderItem)) {
                    rebateHelper.apportionmentAmount(order, totalRebateAmount, newOrderItem);
                }
                //处理实付总金额
                BigDecimal payAmount = orderPreviewRespDto.getPayAmount().subtract(totalRebateAmount);
                orderPreviewRespDto.setPayAmount(BigDecimal.ZERO.max(payAmount));
                orderPreviewRespDto.setTotalRebateAmount(totalRebateAmount);
            }else{
                //剔除赠品
                BigDecimal totalAmount = order.getOrderItems().stream()
                        .filter(item -> item.getGift().intValue() == 0)
                        .map(item -> item.getPayTotalAmount() == null ? BigDecimal.ZERO : item.getPayTotalAmount())
                        .reduce(BigDecimal.ZERO,BigDecimal::add);
                List<TradeItemReqDto> joinApportionmentItems = order.getOrderItems().stream().filter(e -> e.getGift().intValue() == 0).collect(Collectors.toList());
                rebateHelper.apportionmentAmount(order, totalRebateAmount,joinApportionmentItems);

                BigDecimal shareTotalAmount = order.getOrderItems().stream().filter(e -> e.getRebateAmount() != null).map(TradeItemReqDto::getRebateAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
                logger.info("无折扣规则_总分摊金额大于分摊金额[{},{}]",shareTotalAmount,totalRebateAmount);
                BigDecimal payAmount = orderPreviewRespDto.getPayAmount().subtract(totalRebateAmount);
                orderPreviewRespDto.setPayAmount(BigDecimal.ZERO.max(payAmount));
                orderPreviewRespDto.setTotalRebateAmount(totalRebateAmount);
            }
        }
    }

	@Deprecated
	protected static BigDecimal getTotalPrice(TradeItemReqDto f) {
		return f.getItemMarketPrice().multiply(BigDecimal.valueOf(f.getItemNum())).subtract(Optional.ofNullable(f.getDiscountTotalAmount()).orElse(BigDecimal.ZERO));
	}

	private Integer sumPresentPoint(List<TradeItemReqDto> orderItems) {
		final Integer presentPoint = orderItems.stream().mapToInt(reqDto -> reqDto.getPresentPoint() == null ? 0 : reqDto.getPresentPoint()).sum();
		return presentPoint;
	}

	@Override
	public OrderReqDto countOrderAmountAndFreight(OrderReqDto order) {
		OrderReqDto orderReqDto = countOrderAmount(order);
		// 运费信息
		return countFreight(orderReqDto);
	}

	@Override
	public OrderReqDto countOrderAmount(OrderReqDto orderReqDto,boolean isCountTotalPay) {
		BigDecimal totalAmount = BigDecimal.ZERO;// 商品总金额
		BigDecimal payAmount = BigDecimal.ZERO;	 // 总支付金额
		long totalIntegral = 0;

		for (TradeItemReqDto tradeItemReqDto : orderReqDto.getOrderItems()) {
			if(tradeItemReqDto.getItemOrigPrice()==null){
				tradeItemReqDto.setItemOrigPrice(BigDecimal.ZERO);
			}
			if(tradeItemReqDto.getItemPrice()==null){
				tradeItemReqDto.setItemPrice(BigDecimal.ZERO);
			}
			tradeItemReqDto.setItemMarketPrice(tradeItemReqDto.getItemPrice());
			if(isCountTotalPay){
				tradeItemReqDto.setPayTotalAmount(tradeItemReqDto.getItemPrice().multiply(new BigDecimal(tradeItemReqDto.getItemNum())));
			}
			if(tradeItemReqDto.getPayTotalAmount()==null){
				tradeItemReqDto.setPayTotalAmount(BigDecimal.ZERO);
			}

			logger.info("itemId={}, itemCode={}, itemOrigPrice={}, itemNum={}",
					tradeItemReqDto.getId(), tradeItemReqDto.getItemCode(), tradeItemReqDto.getItemOrigPrice(), tradeItemReqDto.getItemNum());
			//计算商品金额
			BigDecimal itemTotalAmount = tradeItemReqDto.getItemOrigPrice().multiply(BigDecimal.valueOf(tradeItemReqDto.getItemNum()));
			totalAmount = totalAmount.add(itemTotalAmount);

			//积分类型商品
			if(tradeItemReqDto.getBusType()!=null && ItemBusTypeEnum.INTEGRAL.getType().intValue()==tradeItemReqDto.getBusType() ){
				if(tradeItemReqDto.getCashType()!=null && 2==tradeItemReqDto.getCashType()){//积分+现金
					payAmount = payAmount.add(tradeItemReqDto.getCashAmount().multiply(BigDecimal.valueOf(tradeItemReqDto.getItemNum())));
				}
				totalIntegral+=tradeItemReqDto.getItemNum()*tradeItemReqDto.getCashIntegral();
			}else{
				payAmount = payAmount.add(tradeItemReqDto.getPayTotalAmount());
			}

		}
		orderReqDto.setTotalAmount(totalAmount);
		orderReqDto.setPayAmount(payAmount);
		orderReqDto.setTotalIntegral(totalIntegral);

		return orderReqDto;
	}

	@Override
	public OrderReqDto countOrderAmount(OrderReqDto orderReqDto) {
		return countOrderAmount(orderReqDto,false);
	}

	@Override
	public OrderEo queryDetailByThirdOrderNo(String thirdOrderNo, String parentThirdOrderNo) {
		OrderEo orderEo = new OrderEo();
		if (!StringUtils.isEmpty(thirdOrderNo)) {
			orderEo.setThirdOrderNo(thirdOrderNo);
		}
		if (!org.springframework.util.StringUtils.isEmpty(parentThirdOrderNo)) {
			orderEo.setThirdParentOrderNo(parentThirdOrderNo);
		}

		List<OrderEo> orderEos = orderDas.select(orderEo);
		return CollectionUtils.isEmpty(orderEos) ? null : orderEos.get(0);
	}


}
