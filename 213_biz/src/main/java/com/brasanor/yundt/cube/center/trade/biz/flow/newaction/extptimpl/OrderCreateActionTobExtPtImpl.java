/*
 * Builds and settles business-side orders, and cancels or closes them. calcAmount runs the price
 * preview, applies gift, offline-balance and exchange-quota deductions for child orders, and
 * writes the resulting amounts onto the order entity, its trade items and the request. It also
 * stores the preview in the bo, and splitOrder later reads the split plan from it, so calcAmount
 * has to run first. The order entity held in the bo is changed in place across packBo, save and
 * postProcessor. cancelOrder and closeOrder follow the same steps: restore activity stock, stamp
 * the cancel fields, return the rebate, notify helpService and roll back the exchange quota.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction.extptimpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ITcbjInventoryApi;
import com.brasanor.yundt.cube.center.rebate.api.IBalanceApi;
import com.brasanor.yundt.cube.center.rebate.api.constants.ChangeTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalancePayReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceReturnReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.BalancePayRespDto;
import com.brasanor.yundt.cube.center.trade.api.constants.ActivityConstant;
import com.brasanor.yundt.cube.center.trade.api.constants.B2bConstant;
import com.brasanor.yundt.cube.center.trade.api.constants.OptTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderCancelTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderDeliveryTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.OptBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderExtInfoDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderPreviewReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderSplitReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.activity.OrderActivityAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.order.activity.OrderActivityInfoReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderBReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.GiftInfoRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.order.OrderPreviewRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.order.activity.ExchangeDisplayRespDto;
import com.brasanor.yundt.cube.center.trade.api.utils.TransformUtil;
import com.brasanor.yundt.cube.center.trade.biz.constants.BaseFlowDef;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.flow.enums.OrderTradeStatusEnum;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.CreateOrderFlowAction;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.OrderCloseProducer;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.OrderCloseMessageVo;
import com.brasanor.yundt.cube.center.trade.biz.service.IHelpService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderActivityService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeItemService;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.IExtlOrderActivityService;
import com.brasanor.yundt.cube.center.trade.biz.service.tob.IOptLogService;
import com.brasanor.yundt.cube.center.trade.biz.util.ContextUtil;
import com.brasanor.yundt.cube.center.trade.conf.ext.domain.OrderCreateTobBo;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.tob.AttachementDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderActivityEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.tob.AttachementEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.tob.OptLogEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IOrderCreateActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.CancelOrderBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.CloseOrderBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderCreateBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderRefactorBo;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.IItemActivityStockApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.IExchangeBalanceAccountApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeAccountUseReq;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceRollBackReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.InitExchangeAccountReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.enums.TurnoverChangeTypeEnum;
import com.brasanor.yundt.module.context.api.IContext;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceAccountReqDto;
import com.yx.tcbj.center.rebate.api.dto.response.OfflineBalanceAccountRespDto;
import com.yx.tcbj.center.rebate.api.enums.OfflineBalanceFlowEnum;
import com.yx.tcbj.center.rebate.api.query.IOfflineBalanceAccountQueryApi;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Extension point bound to the BASE_ORDER_TOB flow. getFlowDefId and getFlowDefName both read that
 * one constant, and several hooks cast the request to OrderBReqDto, the class that getDtoClass
 * reports.
 */
@Service
@CubeExtImpl(name = "B端下单扩展", descr = "B端下单扩展")
public class OrderCreateActionTobExtPtImpl implements IOrderCreateActionExtPt {

	@Override
	public String getFlowDefName() {
		return BaseFlowDef.BASE_ORDER_TOB.getFlowName();
	}

	private static final Logger logger = LoggerFactory.getLogger(OrderCreateActionTobExtPtImpl.class);

	@Resource
	private ICommonsMqService commonsMqService;
	/**
	 * Injected extension of this same interface. splitOrder reads only its flow definition id and
	 * name and hands them to each child order, so each child starts whatever flow this injected
	 * extension reports.
	 */
	@CubeResource
	private IOrderCreateActionExtPt orderCreateActionExtPt;

	@Autowired
	private CreateOrderFlowAction createOrderFlowAction;
	@Resource
	private IBalanceApi iBalanceApi;
	@Resource
	private IOptLogService optLogService;
	@Resource
	private AttachementDas attachementDas;
	@Resource
	private OrderCloseProducer orderCloseProducer;
	@Resource
	private IContext context;
	@Resource
	private IOrderService orderService;
	@Resource
	private IExtlOrderActivityService extlOrderActivityService;
	@Resource
	private IOrderActivityService orderActivityService;
	@Resource
	private OrderDas orderDas;
	@Resource
	private ITradeItemService tradeItemService;

	@Resource
	private IItemActivityStockApi itemActivityStockApi;
	@Resource
	private IHelpService helpService;
    @Autowired
    private ITcbjInventoryApi tcbjInventoryApi;

	@Autowired
	private IOfflineBalanceAccountQueryApi offlineBalanceAccountQueryApi;
	@Autowired
	private IExchangeBalanceAccountApi exchangeBalanceAccountApi;

	@Override
	public Long getFlowDefId() {
		return BaseFlowDef.BASE_ORDER_TOB.getFlowId();
	}


	@Override
	public OrderCreateBo calcAmount(OrderCreateBo orderBo, OrderReqDto orderReq) {
		logger.info("TOB订单计算入参：{}", JSON.toJSONString(orderBo.getOrderEo()));
		// An order counts as a child when it has a parent number, or when it has no parent and
		// isSplit is 0. For example, parent "P1" makes it a child; no parent with isSplit 0 also
		// does; no parent with isSplit 1 (a split parent) or null does not. save and postProcessor
		// repeat this same test.
		boolean isChildrenOrder = StringUtils.isNotEmpty(orderBo.getOrderEo().getParentOrderNo()) || (StringUtils.isBlank(orderBo.getOrderEo().getParentOrderNo()) && Integer.valueOf(0).equals(orderBo.getOrderEo().getIsSplit()));
		//判断是否秒杀下单
		boolean notSecondKillReq = !"SKILL_ORDER".equals(orderReq.getFlowType());

		// Copies the request's properties into a preview request so that the preview reuses the
		// same items, activity, gift items and customer fields.
		OrderPreviewReqDto order = new OrderPreviewReqDto();
		BeanUtils.copyProperties(orderReq, order);
		//1为b端下单试算
		order.setViewType(1);
		order.setOrderItems(order.getOrderItems());
		order.setActivity(order.getActivity());
		order.setGiftItems(order.getGiftItems());
		order.setNoExchangeException(false);
		order.setRuleId(orderReq.getRuleId());
		logger.info("ruleId8", JSON.toJSONString(order));
		//不校验活动库存
		order.setActivityStockFlag(false);
		//调用预览接口，完成订单试算
		OrderPreviewRespDto previewRespDto;
		// Seckill requests are priced by a separate preview method; every later step reads
		// whichever response comes back here.
		if (notSecondKillReq) {
			//普通下单
			previewRespDto = orderService.countAndPreviewOrderAmount(order);
		} else {
			//秒杀下单
			previewRespDto = orderService.countAndPreviewSeckillOrderAmount(order);
		}
		logger.info("countAndPreviewOrderAmount返回结果：{}", JSON.toJSONString(previewRespDto));

		// When the child-order block below is skipped, the later amount lines read from this fresh
		// object rather than from helpService, and giftDeductionMap stays empty.
		GiftInfoRespDto giftInfoRespDto = new GiftInfoRespDto();
		Map<String,BigDecimal> giftDeductionMap = new HashMap<>();
		BigDecimal offlineAmount = BigDecimal.ZERO;
		boolean needSubOfflineAccount = false;
		// Gift, offline-balance and deduction handling applies only to child orders with a
		// customer id; a split parent only passes its preview on to splitOrder.
		if (isChildrenOrder && Objects.nonNull(orderReq.getCustomerId())) {
			//1.判断是否有线下账户转储
			if (BigDecimal.ZERO.compareTo(orderReq.getOfflineAmount()) < 0) {
				//验证线下账户可使用余额
				OfflineBalanceAccountRespDto offlineAccountRespDto = RestResponseHelper.extractData(
							offlineBalanceAccountQueryApi.queryByCustomerId(Long.valueOf(orderReq.getCustomerId())));
				logger.info("线下账户响应信息：{}",JSON.toJSONString(offlineAccountRespDto));
				// The balance is only checked here. Requesting 120 against a balance of 100
				// throws, 100 against 100 passes, and a missing account throws as well.
				if (offlineAccountRespDto == null || orderReq.getOfflineAmount().compareTo(offlineAccountRespDto.getAccountBalance()) > 0) {
					throw new BizException("线下账户余额不足");
				}
				// The deduction itself is deferred to the end of calcAmount. The flag records the
				// decision so that the exchange quota and starting-price check run before any
				// offline balance is spent.
				offlineAmount = orderReq.getOfflineAmount();
				needSubOfflineAccount = true;
			}
			//2.抵扣金额
			previewRespDto.setCustomerId(Long.valueOf(orderReq.getCustomerId()));
			// The preview response is reused as the request to helpService, so customer,
			// gift-account flag, order number and offline amount are set on it before the call.
			previewRespDto.setGiftAccount(orderReq.isGiftAccount());
			previewRespDto.setOrderNo(orderBo.getOrderEo().getOrderNo());
			//线下转储账户余额
			previewRespDto.setOfflineAmount(offlineAmount);
			//调用预下单
			giftInfoRespDto = helpService.addOrderAction(previewRespDto);
			logger.info("提交订单计算结果为" + JSON.toJSONString(giftInfoRespDto));
			// A null or empty list from helpService leaves giftDeductionMap empty, and every item
			// then falls back to a zero gift deduction.
			if (CollectionUtils.isNotEmpty(giftInfoRespDto.getList())) {
				for (TradeItemRespDto tradeItemRespDto : giftInfoRespDto.getList()) {
					// Item key: shopId, skuSerial and gift joined with no separator, then
					// ifExchange, exchangeActivityId, isCombinedPackage and
					// combinedPackageActivityId joined by "#". Shop 5, sku "A1", gift 0, not
					// exchanged, no package gives "5A10#0#null#0#null". The same key is rebuilt
					// for the preview items and the trade items and must match character for
					// character.
					String key = tradeItemRespDto.getShopId() + tradeItemRespDto.getSkuSerial() + tradeItemRespDto.getGift() + "#" +
							tradeItemRespDto.getIfExchange() + "#" + tradeItemRespDto.getExchangeActivityId() + "#"
							+ tradeItemRespDto.getIsCombinedPackage() + "#" + tradeItemRespDto.getCombinedPackageActivityId();
					// A repeated key overwrites the earlier entry, so the last gift line wins
					// here, while activitySkuItemMap below keeps the first item.
					giftDeductionMap.put(key, tradeItemRespDto.getDiscountAmount());
				}
			}
		}
		logger.info("giftDeductionMap对象：{}",JSON.toJSONString(giftDeductionMap));
		//子订单处理可参与分摊的订单金额
		orderReq.setTotalIntegral(previewRespDto.getTotalIntegral());
		orderReq.setStartingPric(previewRespDto.getStartingPric());
		// The payable amount is the preview amount minus the gift deduction, for example 500 minus
		// 50 gives 450; the order entity gets the same value two lines below.
		orderReq.setPayAmount(previewRespDto.getPayAmount().subtract(giftInfoRespDto.getDeductionAmount()));
		orderReq.setTotalAmount(previewRespDto.getTotalAmount());
		orderReq.setDiscountAmount(previewRespDto.getDiscountAmount());
		orderBo.setCountPreview(previewRespDto);
		if (previewRespDto.getTotalIntegral() != null) {
			orderBo.getOrderEo().setIntegral(previewRespDto.getTotalIntegral().intValue());
		}
		orderBo.getOrderEo().setTotalAmount(previewRespDto.getTotalAmount());
		orderBo.getOrderEo().setPayAmount(previewRespDto.getPayAmount().subtract(giftInfoRespDto.getDeductionAmount()));
		orderBo.getOrderEo().setDiscountAmount(previewRespDto.getDiscountAmount());
		orderBo.getOrderEo().setFreightAmount(previewRespDto.getFreightAmount());
		orderBo.getOrderEo().setTotalRebateAmount(previewRespDto.getTotalRebateAmount());
		orderBo.getOrderEo().setGiftFreezeAmount(giftInfoRespDto.getUnableAmount());
		//实际抵扣金额
		orderBo.getOrderEo().setDeductionAmount(giftInfoRespDto.getDeductionAmount().subtract(giftInfoRespDto.getAddAmount()));
		// The net deduction set above is the gift deduction minus the add amount, for example 50
		// minus 10 gives 40, while the two raw figures are kept separately here.
		orderBo.getOrderEo().setGiftAddAmount(giftInfoRespDto.getAddAmount());
		orderBo.getOrderEo().setGiftDeductionAmount(giftInfoRespDto.getDeductionAmount());

		//融合积分、提现金额，设置订单订金和积金
		if(previewRespDto.isUsePointDeduct()){
			orderBo.getOrderEo().setTotalCashOutAmount(previewRespDto.getTotalCashOutAmount());
			orderBo.getOrderEo().setTotalCashOutPoint(previewRespDto.getTotalCashOutPoint());
		}
		// The request always receives the cash-out totals, but the order entity receives them only
		// when the preview reports point deduction.
		orderReq.setTotalCashOutAmount(previewRespDto.getTotalCashOutAmount());
		orderReq.setTotalCashOutPoint(previewRespDto.getTotalCashOutPoint());

		//拼装活动及sku信息
		Map<String, TradeItemRespDto> activitySkuItemMap = previewRespDto.getOrderItems().stream()
				.collect(Collectors.toMap(item -> item.getShopId() + item.getSkuSerial() + item.getGift() + "#" +
								item.getIfExchange() + "#" + item.getExchangeActivityId() + "#"
								+ item.getIsCombinedPackage() + "#" + item.getCombinedPackageActivityId()
						, item -> item, (item1, item2) -> item1));
		// The merge function keeps the first preview item for a duplicated key, so a second item
		// with the same key never reaches the trade items.
		logger.info("提交订单组装tradeEo：{}，Bo信息：{}", JSON.toJSONString(activitySkuItemMap),JSON.toJSONString(orderBo.getTradeItemEoList()));
		//回写子单商品金额
		for (TradeItemEo tradeItemEo : orderBo.getTradeItemEoList()) {
			// Trade items whose key has no match in the preview keep their existing prices and
			// amounts, because the block below is skipped for them.
			TradeItemRespDto tradeItemRespDto = activitySkuItemMap.get(tradeItemEo.getShopId() + tradeItemEo.getSkuSerial() + tradeItemEo.getGift() + "#" + tradeItemEo.getIfExchange() + "#"
					+ tradeItemEo.getExchangeActivityId() + "#" + tradeItemEo.getIsCombinedPackage() + "#"
					+ tradeItemEo.getCombinedPackageActivityId());
			logger.info("预览接口返回活动商品信息：{}", JSON.toJSONString(tradeItemRespDto));
			if (tradeItemRespDto != null) {
				tradeItemEo.setItemPrice(tradeItemRespDto.getItemPrice());
				tradeItemEo.setItemOrigPrice(tradeItemRespDto.getItemOrigPrice());
				tradeItemEo.setItemMarketPrice(tradeItemRespDto.getItemMarketPrice());

				tradeItemEo.setPayTotalAmount(tradeItemRespDto.getPayTotalAmount());
				tradeItemEo.setPlatformDiscountPrice(tradeItemRespDto.getPlatformDiscountPrice());
				tradeItemEo.setDiscountTotalAmount(tradeItemRespDto.getDiscountTotalAmount());
				tradeItemEo.setRebateAmount(tradeItemRespDto.getRebateAmount());
				//子单可赠品信息
				tradeItemEo.setGiftSkuIds(tradeItemRespDto.getGiftSkuIds());
				//子单抵扣金额、剩余金额
				tradeItemEo.setAddAmount(giftInfoRespDto.getDeductionAmount().subtract(giftInfoRespDto.getAddAmount()));
				// The same order-level net deduction is written to every matched item, and its
				// remaining amount starts equal to it.
				tradeItemEo.setRemainAmount(tradeItemEo.getAddAmount());
				//子单赠品抵扣金额、实际支付金额
				if (giftInfoRespDto.isDeduction()) {
					// Runs only when helpService reports a deduction; items missing from
					// giftDeductionMap get zero and keep their preview pay total.
					tradeItemEo.setGiftDeduction(giftDeductionMap.getOrDefault(
							tradeItemEo.getShopId() + tradeItemEo.getSkuSerial() + tradeItemEo.getGift() + "#" + tradeItemEo.getIfExchange() + "#"
									+ tradeItemEo.getExchangeActivityId() + "#" + tradeItemEo.getIsCombinedPackage() + "#" + tradeItemEo.getCombinedPackageActivityId(),
							BigDecimal.ZERO));
					// The unit price is recomputed from the reduced total, to 2 decimals with
					// HALF_DOWN. 100 minus 10 over 4 units gives 22.50, 100 over 3 gives 33.33,
					// and an exact half such as 0.125 rounds down to 0.12.
					tradeItemEo.setPayTotalAmount(tradeItemEo.getPayTotalAmount().subtract(tradeItemEo.getGiftDeduction()));
					tradeItemEo.setItemPrice(tradeItemEo.getPayTotalAmount().divide(BigDecimal.valueOf(tradeItemRespDto.getItemNum().intValue())
							, 2, RoundingMode.HALF_DOWN));
				}
				tradeItemEo.setGiftCost(tradeItemRespDto.getGiftCost());

				//设置子单订金积金
				if(previewRespDto.isUsePointDeduct()){
					// Per-item cash-out figures follow the same point-deduction flag as the order
					// totals above.
					tradeItemEo.setCashOutAmount(tradeItemRespDto.getCashOutAmount());
					tradeItemEo.setCashOutPoint(tradeItemRespDto.getCashOutPoint());
				}


			}
		}
		//回写订单活动优惠金额
		if (Objects.nonNull(orderReq.getActivity()) && CollectionUtils.isNotEmpty(orderReq.getActivity().getActivityList())) {
			// Writes each activity's discount back onto the request, where preJoinActivity reads
			// it when registering activity records.
			if (notSecondKillReq) {
				//返回的各个活动对应的优惠金额
				Map<String, BigDecimal> activityDiscountMap = previewRespDto.getActivityDiscountMap();
				//回写订单活动优惠金额
				for (OrderActivityInfoReqDto orderActivityInfoReqDto : orderReq.getActivity().getActivityList()) {
					// The map is keyed by the activity id as a string; an activity missing from it
					// gets a null discount.
					BigDecimal discountAmount = activityDiscountMap.get(orderActivityInfoReqDto.getActivityId().toString());
					orderActivityInfoReqDto.setDiscountAmount(discountAmount);
				}

			} else {
				//秒杀下单
				OrderActivityInfoReqDto orderActivityInfoReqDto = orderReq.getActivity().getActivityList().get(0);
				// For seckill only the first listed activity is updated, and it takes the whole
				// preview discount.
				orderActivityInfoReqDto.setDiscountAmount(previewRespDto.getTotalDiscountAmount());
			}
		}
		//校验起送价
		checkStartPric(orderReq);

		//B端下单更新换购额度账户、线下转储账户余额
		if (isChildrenOrder && Objects.nonNull(orderReq.getCustomerId()) &&
				CollectionUtils.isNotEmpty(previewRespDto.getExchangeDisplayRespDto())) {
			//需要生成换购额度账户的活动
			for (ExchangeDisplayRespDto exchangeDisplayRespDto : previewRespDto.getExchangeDisplayRespDto()) {
				// Only activities flagged 1 for balance account touch the exchange quota; other
				// exchange displays are ignored.
				if (Integer.valueOf(1).equals(exchangeDisplayRespDto.getIfBalanceAccount())) {
					//1.初始化换购额度账户
					if (!exchangeDisplayRespDto.isInited()) {
						// A quota account that the preview reports as not yet initialized is
						// created before use, so the use call below finds one.
						InitExchangeAccountReqDto initAccountReqDto = new InitExchangeAccountReqDto();
						initAccountReqDto.setActivityId(exchangeDisplayRespDto.getActivityId());
						initAccountReqDto.setCustomerId(Long.valueOf(orderReq.getCustomerId()));
						logger.info("初始化换购额度账户请求参数：{}", JSON.toJSONString(initAccountReqDto));
						RestResponseHelper.extractData(exchangeBalanceAccountApi.initExchangeAccount(initAccountReqDto));
					}
					//2.下单使用换购额度账户
					ExchangeAccountUseReq accountUseReq = new ExchangeAccountUseReq();
					accountUseReq.setOrderNo(orderBo.getOrderEo().getOrderNo());
					accountUseReq.setActivityId(exchangeDisplayRespDto.getActivityId());
					accountUseReq.setCustomerId(Long.valueOf(orderReq.getCustomerId()));
					// Null discount figures are sent as zero, so an activity with no usable or
					// used discount still records a usage entry against this order number.
					accountUseReq.setChangeAvaBalance(Optional.ofNullable(exchangeDisplayRespDto.getDiscount()).orElse(BigDecimal.ZERO));
					accountUseReq.setChangeUsedBalance(Optional.ofNullable(exchangeDisplayRespDto.getUsedDiscount()).orElse(BigDecimal.ZERO));
					accountUseReq.setTurnoverChangeTypeEnum(TurnoverChangeTypeEnum.SUBMIT_ORDER);
					logger.info("下单使用换购额度账户请求参数：{}", JSON.toJSONString(accountUseReq));
					RestResponseHelper.extractData(exchangeBalanceAccountApi.useExchangeBalanceAccount(accountUseReq));
				}
			}
		}

		//3.下单扣除线下转储账户余额
		if (needSubOfflineAccount) {
			// Spends the offline balance validated earlier, as an expense tied to this order
			// number; the amount equals the requested offline amount.
			OfflineBalanceAccountReqDto offlineReqDto = new OfflineBalanceAccountReqDto();
			offlineReqDto.setBalanceChange(offlineAmount);
			offlineReqDto.setChangeStatus("EXPEND");
			offlineReqDto.setCustomerId(Long.valueOf(orderReq.getCustomerId()));
			offlineReqDto.setFlowTradeType(OfflineBalanceFlowEnum.ORDER_TRANSFER.getValue());
			offlineReqDto.setRelationNo(orderBo.getOrderEo().getOrderNo());
			logger.info("提交订单订单扣除线下账户余额请求参数：{}",JSON.toJSONString(offlineReqDto));
			RestResponseHelper.extractData(offlineBalanceAccountQueryApi.offlineBalanceAccountChange(offlineReqDto));
		}

		// The same bo is returned, now carrying the preview, which splitOrder reads.
		return orderBo;
	}

	/**
	 * Null freight and starting price are treated as zero. The check fails when the starting price
	 * exceeds pay minus freight: a starting price of 200 with pay 230 and freight 40 gives 190 and
	 * throws, while pay 240 gives exactly 200 and passes.
	 */
	private void checkStartPric(OrderReqDto orderReqDto) {
		if (orderReqDto.getFreightAmount() == null) {
			orderReqDto.setFreightAmount(BigDecimal.ZERO);
		}

		if (orderReqDto.getStartingPric() == null) {
			orderReqDto.setStartingPric(BigDecimal.ZERO);
		}

		if (orderReqDto.getStartingPric().compareTo(orderReqDto.getPayAmount().subtract(orderReqDto.getFreightAmount())) > 0) {
			throw new BizException("不满足起送价");
		}
	}

	/**
	 * Delegates to the request-only overload when the request carries activities; the bo is
	 * returned unchanged.
	 */
	@Override
	public OrderCreateBo preJoinActivity(OrderCreateBo orderBo, OrderReqDto orderReq) {
		// 判断是否有子订单
		boolean isChildrenOrder = StringUtils.isNotEmpty(orderBo.getOrderEo().getParentOrderNo());
		// 拼装订单活动信息
		if (orderReq.getActivity() != null && CollectionUtils.isNotEmpty(orderReq.getActivity().getActivityList())) {
			preJoinActivity(orderReq);
		}
		return orderBo;
	}

	/**
	 * Runs the extension hook first, then adds one activity record per listed activity with status
	 * 0 and the string "0L" as parent activity id. Each record stores the whole activity as JSON
	 * in its extension, along with any discount calcAmount wrote back.
	 */
	public void preJoinActivity(OrderReqDto orderReq) {
		if (orderReq.getActivity() != null && CollectionUtils.isNotEmpty(orderReq.getActivity().getActivityList())) {
			// 调用扩展点
			extlOrderActivityService.preJoinActivity(orderReq);
			List<OrderActivityInfoReqDto> activityList = orderReq.getActivity().getActivityList();
			activityList.stream().forEach(activity -> {
				OrderActivityAddReqDto activityAddReqDto = new OrderActivityAddReqDto();
				activityAddReqDto.setTradeNo(orderReq.getTradeNo());
				activityAddReqDto.setOrderNo(orderReq.getTradeNo());
				activityAddReqDto.setUserId(orderReq.getUserId());
				activityAddReqDto.setUserSrc(orderReq.getUserSrc());
				activityAddReqDto.setStatus(0);
				// Parent type and type are both set to the activity's own type.
				activityAddReqDto.setParentType(activity.getType());
				activityAddReqDto.setType(activity.getType());
				activityAddReqDto.setParentActivityId("0L");
				activityAddReqDto.setActivityId(activity.getActivityId().toString());
				activityAddReqDto.setActivityName(activity.getActivityName());
				activityAddReqDto.setDiscountAmount(activity.getDiscountAmount());
				activityAddReqDto.setExtension(JSON.toJSONString(activity));
				orderActivityService.add(activityAddReqDto);
			});
		}

	}

	/**
	 * 拆单：为拆分出的子订单分别发起下单流程
	 */
	@Override
	public OrderCreateBo splitOrder(OrderCreateBo orderCreateBo, OrderReqDto orderReq) {
		// 判断是否有子订单
		boolean isChildrenOrder = StringUtils.isNotEmpty(orderCreateBo.getOrderEo().getParentOrderNo());
		// A child returns at once, so the children created below never split again; they carry a
		// parent number and isSplit 0.
		if (isChildrenOrder) {
			return orderCreateBo;
		}
		// Without a stored preview there is no split plan, so calcAmount has to have run on this
		// bo first.
		if (orderCreateBo.getCountPreview() == null) {
			return orderCreateBo;
		}
		OrderSplitReqDto orderSplit = orderCreateBo.getCountPreview().getOrderSplit();
		if (orderSplit == null || CollectionUtils.isEmpty(orderSplit.getChildrenOrderList())) {
			return orderCreateBo;
		}
		// Marking the parent with isSplit 1 makes the child-order test false for it, so save and
		// postProcessor skip rebate use and the close message for the parent.
		orderCreateBo.getOrderEo().setIsSplit(1);
		List<OrderCreateBo> orderChildList = new ArrayList<>();
		for (OrderReqDto childrenOrder : orderSplit.getChildrenOrderList()) {
			// Each child gets a new trade number derived from the parent's and points back to the
			// parent's order number.
			childrenOrder.setTradeNo(TradeUtil.generateTradeNo(orderReq.getTradeNo()));
			childrenOrder.setParentOrderNo(orderCreateBo.getOrderEo().getOrderNo());
			// Clearing the activity makes preJoinActivity skip the child, so activities are not
			// recorded a second time.
			childrenOrder.setActivity(null);
			childrenOrder.setIsSplit(0);
			OrderCreateBo orderCreate = new OrderCreateBo();
			orderCreate.setOrderReqDto(childrenOrder);
			// Each child flow is started with the flow definition of the injected extension.
			orderCreate.setStartFlowParam(orderCreateActionExtPt.getFlowDefId(), orderCreateActionExtPt.getFlowDefName());
			orderChildList.add(orderCreate);
		}

		// All child bos are built before any flow starts; each one then runs the full create flow
		// through createOrderFlowAction.
		for (OrderCreateBo orderCreate : orderChildList) {
			createOrderFlowAction.createOrder(orderCreate);
		}

		return orderCreateBo;
	}

	@Override
	public Class getDtoClass() {
		// packBo and postProcessor cast the request to this class, so a request of another type
		// fails with ClassCastException there.
		return OrderBReqDto.class;
	}

	@Override
	public OrderReqDto validate(OrderReqDto orderReq) {
		// The request passes through unchecked.
		return orderReq;
	}

	@Override
	public OrderCreateBo packBo(OrderCreateBo orderBo, OrderReqDto orderReq) {
		// Converts the generic bo into the business-side bo, which can also hold attachment
		// entities for save.
		OrderCreateTobBo orderCreateTobBo = TransformUtil.transformParentToChild(orderBo, OrderCreateTobBo.class);
		OrderBReqDto bOrderReq = (OrderBReqDto) orderReq;
		//封装附件
		if (CollectionUtils.isNotEmpty(bOrderReq.getAttachements())) {
			// Each request attachment becomes a new entity tied to this order number with the
			// ORDER business type; nothing is stored yet, save inserts them.
			List<AttachementEo> attachementEos = bOrderReq.getAttachements().stream().map(bean -> {
				AttachementEo attachementEo = AttachementEo.newInstance();
				CubeBeanUtils.copyProperties(attachementEo, bean);
				attachementEo.setBizNo(orderBo.getOrderEo().getOrderNo());
				attachementEo.setBizType(OptBizTypeEnum.ORDER.getType());
				return attachementEo;
			}).collect(Collectors.toList());

			orderCreateTobBo.setAttachementEos(attachementEos);
		}

		// Delivery date and the merged extension JSON are set on the order entity before save
		// persists it.
		orderCreateTobBo.getOrderEo().setDeliveryDate(bOrderReq.getDeliveryDate());

		String orderExt = getOrderExt(bOrderReq);
		orderCreateTobBo.getOrderEo().setExtension(orderExt);

		return orderCreateTobBo;
	}

	@Override
	public OrderCreateBo save(OrderCreateBo orderBo, OrderReqDto orderReq) {

		// Converts again so that the attachments packBo placed on the business-side bo can be
		// reached.
		OrderCreateTobBo orderCreateTobBo = TransformUtil.transformParentToChild(orderBo, OrderCreateTobBo.class);
		//保存附件
		if (CollectionUtils.isNotEmpty(orderCreateTobBo.getAttachementEos())) {
			attachementDas.insertBatch(orderCreateTobBo.getAttachementEos());
		}
		OrderEo orderEo = orderBo.getOrderEo();
		// Same child test as calcAmount: only child orders use the rebate here, because the split
		// parent's amounts are settled on its children.
		boolean isChildrenOrder = StringUtils.isNotBlank(orderEo.getParentOrderNo()) || (StringUtils.isBlank(orderEo.getParentOrderNo()) && Integer.valueOf(0).equals(orderEo.getIsSplit()));
		//如果是子订单且非草稿才使用返利额度抵扣
		logger.info("是否使用返利抵扣,返利使用金额[{}],是否子订单:{}", JSON.toJSONString(orderEo.getTotalRebateAmount()),isChildrenOrder);
		// A draft skips rebate use; a rebate amount that is null or zero also skips it.
		if (isChildrenOrder && !orderEo.getOrderTradeStatus().equals(OrderTradeStatusEnum.DRAFT.getCode())) {
			if (orderEo.getTotalRebateAmount() != null && orderEo.getTotalRebateAmount().compareTo(BigDecimal.ZERO) > 0) {
				//使用返利额度抵扣
				BalancePayReqDto balanceAddReqDto = new BalancePayReqDto();
				balanceAddReqDto.setOrderNo(orderEo.getOrderNo());
				balanceAddReqDto.setPayAmount(orderEo.getTotalRebateAmount());
				// The customer id is parsed from a string to Long for the balance service.
				balanceAddReqDto.setUserId(Long.valueOf(orderEo.getCustomerId()));
				logger.info("使用折扣账户入参:{}",JSON.toJSONString(balanceAddReqDto));
				RestResponse<BalancePayRespDto> balancePayRespDtoRestResponse = iBalanceApi.useBalance(balanceAddReqDto);
				logger.info("使用折扣账户返回结果:{}",JSON.toJSONString(balancePayRespDtoRestResponse));
				RestResponseHelper.extractData(balancePayRespDtoRestResponse);
			}
		}


		return orderCreateTobBo;
	}

	/**
	 * Writes the submission log and the price log, then schedules the close message for child
	 * orders only.
	 */
	@Override
	public OrderCreateBo postProcessor(OrderCreateBo orderBo, OrderReqDto orderReq) {
		OrderBReqDto bOrderReq = (OrderBReqDto) orderReq;
		//保存操作记录
		saveOptLog(orderBo.getOrderEo().getOrderNo(), orderReq.getSubmitType(), bOrderReq.getPayType(), bOrderReq.getCreditAccountNo(), orderReq.getDeliveryType());

		//保存取价结果日志
		saveTradeItemPriceLog(orderBo.getOrderEo().getOrderNo(), orderReq.getSubmitType(), orderReq.getOrderItems());

		boolean isChildrenOrder = StringUtils.isNotEmpty(orderBo.getOrderEo().getParentOrderNo()) || (StringUtils.isBlank(orderBo.getOrderEo().getParentOrderNo()) && Integer.valueOf(0).equals(orderBo.getOrderEo().getIsSplit()));
		if (isChildrenOrder) {
			//发送消息关闭订单
			OrderCloseMessageVo messageVo = new OrderCloseMessageVo(orderBo.getOrderEo().getOrderNo(), null, orderReq.getCloseTime(), orderReq.getTenantId(), orderReq.getInstanceId());
			sendOrderCloseMsg(messageVo);
		}

		return orderBo;
	}

	/**
	 * The app key is overwritten from the context before sending.
	 */
	public void sendOrderCloseMsg(OrderCloseMessageVo messageVo) {
		messageVo.setAppKey(ContextUtil.getInstanceId());
		logger.info("[toB发送关闭订单消息]: {}", JSON.toJSONString(messageVo));

		//发送关闭订单延时消息
		long now = System.currentTimeMillis();
		if (messageVo.getCloseTime() != null) {
			// The delay is in whole seconds, truncated: a close time 90500 ms ahead gives 90. A
			// close time already passed gives 0, so the close message is delivered without delay.
			long delay = (messageVo.getCloseTime().getTime() - now) / 1000;
			if (delay < 0) {
				delay = 0;
			}
			// Sent only when a close time exists, on the "b2b_order_close" topic.
			commonsMqService.sendDelaySingleMessage("b2b_order_close", messageVo, delay);
		}
	}

	@Override
	public OrderCreateBo packBo_update(OrderCreateBo orderBo, OrderReqDto orderReq) {
		// Unlike packBo, the request is copied into a fresh OrderBReqDto instead of cast, so any
		// request type is accepted here.
		OrderCreateTobBo orderCreateTobBo = TransformUtil.transformParentToChild(orderBo, OrderCreateTobBo.class);
		OrderBReqDto bOrderReq = new OrderBReqDto();
		BeanUtils.copyProperties(orderReq, bOrderReq);


		if (CollectionUtils.isNotEmpty(bOrderReq.getAttachements())) {
			
			AttachementEo attachementEo_query = AttachementEo.newInstance();
			attachementEo_query.setBizNo(orderCreateTobBo.getOrderEo().getOrderNo());
			// Loads the order's stored attachments so that resubmitted ones can reuse their
			// entities.
			List<AttachementEo> select = attachementDas.select(attachementEo_query);
			//封装附件
			List<AttachementEo> attachementEos = bOrderReq.getAttachements().stream().map(bean -> {
 
				AttachementEo attachementEo = null;
				// A stored attachment is reused when either the id or the path matches; otherwise
				// a new entity is made. The request's properties are then copied over it in both
				// cases.
				Optional<AttachementEo> first = select.stream().filter(o -> 
				Objects.equals(o.getId(), bean.getId())
				||
				Objects.equals(o.getPath(), bean.getPath())).findFirst();
				if(first.isPresent()) {
					attachementEo = first.get();
				}else {
					attachementEo = AttachementEo.newInstance();
				}
				CubeBeanUtils.copyProperties(attachementEo, bean);
				attachementEo.setBizNo(orderBo.getOrderEo().getOrderNo());
				attachementEo.setBizType(OptBizTypeEnum.ORDER.getType());
				return attachementEo;
			}).collect(Collectors.toList());

			orderCreateTobBo.setAttachementEos(attachementEos);
		}

		// Only the delivery date is updated here; the extension JSON is not rebuilt on update.
		orderCreateTobBo.getOrderEo().setDeliveryDate(bOrderReq.getDeliveryDate());

		return orderCreateTobBo;
	}

	/**
	 * Replaces the order's attachments with the list packBo_update built.
	 */
	@Override
	public OrderCreateBo save_update(OrderCreateBo orderBo, OrderReqDto orderReq) {

		OrderCreateTobBo orderCreateTobBo = TransformUtil.transformParentToChild(orderBo, OrderCreateTobBo.class);

		AttachementEo attachementEo_query = AttachementEo.newInstance();
		attachementEo_query.setBizNo(orderCreateTobBo.getOrderEo().getOrderNo());
		// Every stored attachment of the order is deleted first, so stored ones absent from the
		// request are removed, and an empty request leaves the order with none.
		attachementDas.delete(attachementEo_query);

		//保存附件
		if (CollectionUtils.isNotEmpty(orderCreateTobBo.getAttachementEos())) {
			attachementDas.insertBatch(orderCreateTobBo.getAttachementEos());
		}
		return orderCreateTobBo;
	}

	/**
	 * 商品取价日志
	 */
	private void saveTradeItemPriceLog(String bizNo, String submitType, List<TradeItemReqDto> orderItems) {
		StringBuilder priceLogBuilder = new StringBuilder();
		OptLogEo optLogEo = new OptLogEo();
		optLogEo.setBizType(OptBizTypeEnum.ORDER.getType());
		optLogEo.setBizNo(bizNo);
		optLogEo.setOptTime(new Date());
		optLogEo.setOptPerson(context.userName());
		//提交订单
		if ("2".equals(submitType)) {
			optLogEo.setOptType(OptTypeEnum.ORDER_SUBMIT.getType());

			String format = "商品skuCode:%s,价格政策编号:%s,价盘政策编号:%s,调价单编号：%s,取价结果：%s。";
			if (CollectionUtils.isNotEmpty(orderItems)) {
				orderItems.stream().forEach(e -> {
					Map<String, Object> extField = e.getExtFields();
					// Each ext-field value is read as text, or as null when absent, so the checks
					// below compare strings such as "false" and "0".
					String policyCode = extField.get("policyCode") == null ? null : extField.get("policyCode") + "";
					String limitPolicyCode = extField.get("limitPolicyCode") == null ? null : extField.get("limitPolicyCode") + "";
					String adjustApplyCode = extField.get("adjustApplyCode") == null ? null : extField.get("adjustApplyCode") + "";
					String skuOutOfLimitRange = extField.get("skuOutOfLimitRange") == null ? null : extField.get("skuOutOfLimitRange") + "";
					String skuLimitControlType = extField.get("skuLimitControlType") == null ? null : extField.get("skuLimitControlType") + "";
					String priceRes = "";

					// At most one result applies: the first and third cases differ on whether
					// policyCode is empty, and the second needs out-of-range "true". Any other
					// combination leaves the result empty.
					if (StringUtils.isNotEmpty(policyCode) && "false".equals(skuOutOfLimitRange)) {
						priceRes = "取价格政策价格";
					}
					if ("true".equals(skuOutOfLimitRange) && "0".equals(skuLimitControlType)) {
						priceRes = "取价盘政策价格";
					}
					if (StringUtils.isEmpty(policyCode) && "false".equals(skuOutOfLimitRange)) {
						priceRes = "取调价单价格";
					}
					// One sentence per item, appended with no separator beyond the format's
					// closing mark.
					String desc = String.format(format, e.getSkuCode(), policyCode, limitPolicyCode, adjustApplyCode, priceRes);
					priceLogBuilder.append(desc);
				});
				optLogEo.setDescription(priceLogBuilder.toString());
			}

			optLogService.addBoOptLog(optLogEo);
		}

	}

	/**
	 * Writes one log per call. Submit type "2" records a submission, and anything else records a
	 * draft creation.
	 */
	private void saveOptLog(String bizNo, String submitType, String payType, String creditAccountNo, Integer deliveryType) {
		OptLogEo optLogEo = new OptLogEo();
		optLogEo.setBizType(OptBizTypeEnum.ORDER.getType());
		optLogEo.setBizNo(bizNo);
		optLogEo.setOptTime(new Date());
		optLogEo.setOptPerson(context.userName());
		//提交订单
		if ("2".equals(submitType)) {
			optLogEo.setOptType(OptTypeEnum.ORDER_SUBMIT.getType());
			// The credit and stored-amount texts both need a non-empty account number; without
			// one, either pay type falls through to the pending-payment text.
			if ("CREDIT_PAY".equals(payType) &&
					StringUtils.isNotEmpty(creditAccountNo)) {
				optLogEo.setDescription(String.format("【待业务审核】已提交订货单，待订货单审核，已绑定支付方式：信用支付%s，发货方式:%s"
						, creditAccountNo, OrderDeliveryTypeEnum.getDescByType(deliveryType)));
			} else if ("STORED_AMOUNT_PAY".equals(payType) &&
					StringUtils.isNotEmpty(creditAccountNo)) {
				optLogEo.setDescription(String.format("【待业务审核】已提交订货单，待订货单审核，已绑定支付方式：账号支付，发货方式:%s", OrderDeliveryTypeEnum.getDescByType(deliveryType)));
			} else {
				optLogEo.setDescription(String.format("【待支付】已提交订单，待支付，发货方式:%s", OrderDeliveryTypeEnum.getDescByType(deliveryType)));
			}
		} else {
			optLogEo.setOptType(OptTypeEnum.ORDER_CREATE.getType());
			optLogEo.setDescription("【已创建】创建订货单，已创建草稿");
		}

		optLogService.addBoOptLog(optLogEo);
	}

	private String getOrderExt(OrderBReqDto orderBo) {
		// A blank extension starts an empty object; ext fields are then laid over it key by key,
		// so extension {"a":1} with ext field a=2 ends as {"a":2}.
		JSONObject extenJson = StringUtils.isEmpty(orderBo.getExtension()) ? new JSONObject() : JSONObject.parseObject(orderBo.getExtension());
		// The request's ext fields (customerId, payStatus ...) are kept over it, as the C-side create keeps them.
		if (orderBo.getExtFields() != null) {
			extenJson.putAll(orderBo.getExtFields());
		}
		if (CollectionUtils.isNotEmpty(orderBo.getExtInfos())) {
			// Only the first ext info is read. Its invoice is merged into the extension JSON, and a
			// blank invoice leaves that JSON unchanged.
			OrderExtInfoDto orderExtInfoDto = orderBo.getExtInfos().get(0);
			if (!StringUtils.isBlank(orderExtInfoDto.getInvoice())) {
				extenJson.put("invoice", orderExtInfoDto.getInvoice());
			}
		}
		// Returns null instead of "{}" when nothing was merged.
		return extenJson.isEmpty() ? null : extenJson.toJSONString();
	}

	/**
	 * Stamps the end time on the entity and writes a finish log with an empty operator name; the
	 * order itself is not saved here.
	 */
	@Override
	public OrderRefactorBo completeOrder(OrderRefactorBo orderBo) {
		orderBo.getOrderEo().setEndTime(new Date());
		OptLogEo optLogEo = new OptLogEo();
		optLogEo.setBizType(OptBizTypeEnum.ORDER.getType());
		optLogEo.setBizNo(orderBo.getOrderEo().getOrderNo());
		optLogEo.setOptType(OptTypeEnum.ORDER_FINISH.getType());
		optLogEo.setOptTime(new Date());
		optLogEo.setOptPerson("");
		optLogEo.setDescription(String.format("【订货单已完成】订货单号：%s已完成交易。", orderBo.getOrderEo().getOrderNo()));
		optLogService.addBoOptLog(optLogEo);
		return orderBo;
	}

	@Override
	public CancelOrderBo cancelOrder(CancelOrderBo cancelOrderBo) {

		OrderEo orderEo = cancelOrderBo.getOrderEo();
		CancelReqDto cancelReqDto = cancelOrderBo.getCancelReqDto();

		// A missing cancel request is replaced by an empty one, which the default below fills with
		// the system cancel type.
		if (cancelReqDto == null) {
			cancelReqDto = new CancelReqDto();
		}

		// With no order entity, it is loaded by locking on the request's trade number, and the bo
		// is updated so later steps see it.
		if (cancelOrderBo.getOrderEo() == null) {
			orderEo = orderDas.lockByOrderNo(cancelOrderBo.getCancelReqDto().getTradeNo());
			cancelOrderBo.setOrderEo(orderEo);
		}

		//如果订单有活动，并且共享库存，则在取消订单时返还商品活动库存
		checkIfActivityAndRollbackStock(orderEo);
		// 取消订单时取消类型和取消说明为空时，默认为系统取消
		if (cancelReqDto.getCancelType() == null || cancelReqDto.getCancelDesc() == null) {
			// If either field is null, both are replaced by the system cancel values, so a
			// caller's description without a type is discarded.
			cancelReqDto.setCancelType(OrderCancelTypeEnum.SYSTEM_CANCLE.getName());
			cancelReqDto.setCancelDesc(OrderCancelTypeEnum.SYSTEM_CANCLE.getDesc());
		}

		cancelOrderBo.getOrderEo().setCancelDesc(cancelReqDto.getCancelDesc());
		orderEo.setCancelTime(new Date());
		orderEo.setCancelType(cancelReqDto.getCancelType());
		// Only a cancel outside the flow writes the entity here; otherwise the changed fields are
		// left for the flow to persist.
		if (cancelOrderBo.ifNoUseFlow()) {
			//不使用流程时直接更新订单
			orderDas.updateSelective(orderEo);
		}
		// The full rebate amount used at save is returned, tagged as a cancel.
		if (orderEo.getTotalRebateAmount() != null && orderEo.getTotalRebateAmount().compareTo(BigDecimal.ZERO) > 0) {
			BalanceReturnReqDto balanceReturnReqDto = new BalanceReturnReqDto();
			balanceReturnReqDto.setChangeType(ChangeTypeEnum.CANCEL_ORDER.toCode());
			balanceReturnReqDto.setOrderNo(orderEo.getOrderNo());
			balanceReturnReqDto.setReturnAmount(orderEo.getTotalRebateAmount());
			balanceReturnReqDto.setUserId(Long.valueOf(orderEo.getCustomerId()));
			iBalanceApi.returnBalance(balanceReturnReqDto);
		}

		//通知前置订单
		helpService.cancelOrder(orderEo);

        //--------换购额度账户回退
        ExchangeBalanceRollBackReqDto rollBackReqDto = new ExchangeBalanceRollBackReqDto();
        // Rollback is requested for every cancel, whether or not an exchange quota was used.
        rollBackReqDto.setOrderNo(orderEo.getOrderNo());
        rollBackReqDto.setTurnoverChangeTypeEnum(TurnoverChangeTypeEnum.CANCEL_ORDER);
        RestResponseHelper.extractData(exchangeBalanceAccountApi.rollbackExchangeAccount(rollBackReqDto));

		logger.info("取消订单，修改通知单状态入参，前置业务单号：{}，状态：{}", orderEo.getOrderNo(), Integer.valueOf(1015));

		return cancelOrderBo;
	}

	@Override
	public CloseOrderBo closeOrder(CloseOrderBo closeOrderBo) {

		// Mirrors cancelOrder step by step, with close change types for the rebate return and the
		// quota rollback.
		OrderEo orderEo = closeOrderBo.getOrderEo();
		CancelReqDto cancelReqDto = closeOrderBo.getCancelReqDto();

		if (cancelReqDto == null) {
			cancelReqDto = new CancelReqDto();
		}

		if (closeOrderBo.getOrderEo() == null) {
			// Loads and locks the order by the request's trade number when the bo has no entity.
			orderEo = orderDas.lockByOrderNo(closeOrderBo.getCancelReqDto().getTradeNo());
			closeOrderBo.setOrderEo(orderEo);
		}
		//如果订单有活动，并且共享库存，则在关闭订单时返还商品活动库存
		checkIfActivityAndRollbackStock(orderEo);


		// The same defaulting rule as cancelOrder: a null type or description resets both to
		// system values.
		if (cancelReqDto.getCancelType() == null || cancelReqDto.getCancelDesc() == null) {
			cancelReqDto.setCancelType(OrderCancelTypeEnum.SYSTEM_CANCLE.getName());
			cancelReqDto.setCancelDesc(OrderCancelTypeEnum.SYSTEM_CANCLE.getDesc());
		}
		closeOrderBo.getOrderEo().setCancelDesc(cancelReqDto.getCancelDesc());
		orderEo.setCancelTime(new Date());
		orderEo.setCancelType(cancelReqDto.getCancelType());

		// Persists directly only when the close runs outside the flow.
		if (closeOrderBo.ifNoUseFlow()) {
			orderDas.updateSelective(orderEo);
		}

		// Returns the used rebate, tagged as a close.
		if (orderEo.getTotalRebateAmount() != null && orderEo.getTotalRebateAmount().compareTo(BigDecimal.ZERO) > 0) {
			BalanceReturnReqDto balanceReturnReqDto = new BalanceReturnReqDto();
			balanceReturnReqDto.setChangeType(ChangeTypeEnum.CLOSE_ORDER.toCode());
			balanceReturnReqDto.setOrderNo(orderEo.getOrderNo());
			balanceReturnReqDto.setReturnAmount(orderEo.getTotalRebateAmount());
			balanceReturnReqDto.setUserId(Long.valueOf(orderEo.getCustomerId()));
			iBalanceApi.returnBalance(balanceReturnReqDto);
		}

        helpService.closeOrder(orderEo);

        //--------换购额度账户回退
        ExchangeBalanceRollBackReqDto rollBackReqDto = new ExchangeBalanceRollBackReqDto();
        rollBackReqDto.setOrderNo(orderEo.getOrderNo());
        rollBackReqDto.setTurnoverChangeTypeEnum(TurnoverChangeTypeEnum.CLOSE_ORDER);
        // Rolls back the quota whenever the order is closed.
        RestResponseHelper.extractData(exchangeBalanceAccountApi.rollbackExchangeAccount(rollBackReqDto));


        logger.info("关闭订单，修改通知单状态入参，前置业务单号：{}，状态：{}", orderEo.getOrderNo(), Integer.valueOf(3013));

		return closeOrderBo;
	}

	/**
	 * Chooses how to restore activity stock for a cancelled or closed order.
	 */
	private void checkIfActivityAndRollbackStock(OrderEo orderEo) {
		//判断商品活动库存共享类型
		RestResponse<Integer> restResponse = itemActivityStockApi.queryActivityStockType(orderEo.getInstanceId());
		Integer stockType = RestResponseHelper.extractData(restResponse);
		// With shared stock, the whole order's stock is rolled back; any other type, including
		// null, goes to the activity check.
		if (B2bConstant.SHARE.equals(stockType)) {
			orderService.rollbackOrderStock(orderEo);
		} else {
			//判断商品是否参与特定活动
			Boolean flag = false;
			// The loop stops at the first seckill, promotion or time-discount activity; an order
			// with none of these, or with no activities, gets no stock rollback.
			List<OrderActivityEo> orderActivityEos = orderActivityService.queryActivityByOrderNo(orderEo.getOrderNo());
			for (OrderActivityEo orderActivityEo : orderActivityEos) {
				if (ActivityConstant.SECKILL_ACTIVITY.equals(orderActivityEo.getType()) || ActivityConstant.PROMOTION.equals(orderActivityEo.getType()) || ActivityConstant.TIME_DISCOUNT.equals(orderActivityEo.getType())) {
					flag = true;
					break;
				}
			}
			if (flag) {
				orderService.rollbackOrderStockByActivity(orderEo);
			}
		}


	}
}
