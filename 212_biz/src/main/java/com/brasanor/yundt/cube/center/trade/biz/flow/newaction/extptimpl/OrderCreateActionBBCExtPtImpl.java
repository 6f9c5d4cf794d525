/*
 * Implements the order-creation extension points for consumer-side orders in the base order flow.
 * packBo fills trade-item share-user data, cycle-purchase settings, summed points, extension JSON
 * and buyer remark. Other hooks deduct and roll back stock, recalculate amounts through an order
 * preview, create child orders from the preview's split plan, pre-join activities and schedule a
 * delayed close; completion and cancellation hooks return stock, refund, reverse points and pick
 * the target status. Several hooks skip stock, amount, activity and split work when the order
 * entity carries a parent order number. calcAmount stores the preview that splitOrder reads, and
 * subOrderStock sets the flag that rollBackOrderStock reads, so those pairs depend on their order
 * of calls.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction.extptimpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.biz.member.api.basis.query.IMemberInfoExtQueryApi;
import com.brasanor.yundt.cube.biz.member.api.point.IPointCashOutApi;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.PointsTradeInfoReqDto;
import com.brasanor.yundt.cube.center.trade.api.constants.DistributionRangeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderCancelTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderExtInfoDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderPreviewReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderSplitReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.activity.OrderActivityAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.order.activity.OrderActivityInfoReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.order.OrderPreviewRespDto;
import com.brasanor.yundt.cube.center.trade.biz.constants.BaseFlowDef;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.CreateOrderFlowAction;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.OrderFlowAction;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.MarketOrderTradeStatusProducer;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.OrderCloseProducer;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.OrderCloseMessageVo;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderActivityService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.IShareDistributionService;
import com.brasanor.yundt.cube.center.trade.biz.service.IShareRegisterDistributionService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeConfQueryService;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.IExtlOrderActivityService;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.IExtlOrderStockService;
import com.brasanor.yundt.cube.center.trade.biz.util.ContextUtil;
import com.brasanor.yundt.cube.center.trade.biz.util.DistributionUtil;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.SharedDistributionEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.SharedRegisterDistributionEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.StdSharedDistributionEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IOrderCreateActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.CancelOrderBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderCreateBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderRefactorBo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.BizActivityType;
import com.brasanor.yundt.module.context.api.IContext;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered both as a Spring service and as a cube extension implementation for consumer-side
 * ordering.
 */
@Service
@CubeExtImpl(name = "C端下单 扩展", descr = "C端下单扩展")
public class OrderCreateActionBBCExtPtImpl implements IOrderCreateActionExtPt {

    private static Logger logger = LoggerFactory.getLogger(OrderCreateActionBBCExtPtImpl.class);

    @Resource
    private IOrderActivityService orderActivityService;
    @Resource
    private IExtlOrderActivityService extlOrderActivityService;
    @Resource
    private IOrderService orderService;
    /**
     * Re-entered by splitOrder to run the whole creation flow for each child order, and asked to
     * roll back a child that failed.
     */
    @Resource
    private CreateOrderFlowAction createOrderFlowAction;
    @Resource
    private OrderCloseProducer orderCloseProducer;
    @Resource
    private IExtlOrderStockService extlOrderStockService;
    /**
     * Drives the cancel flow for child orders that were already created when a later sibling
     * fails.
     */
    @Resource
    private OrderFlowAction orderFlowAction;
    @Resource
    private MarketOrderTradeStatusProducer marketOrderTradeStatusProducer;
    @Resource
    private OrderDas orderDas;
    /**
     * Used only by rush, together with pointCashOutApi, to resolve the member id of the context
     * user and reverse points cash-out on cancellation.
     */
    @Resource
    private IMemberInfoExtQueryApi memberInfoExtQueryApi;
    @Resource
    private IPointCashOutApi pointCashOutApi;

    /**
     * Supplies the distribution type read in packBo; with type 2 every trade item gets share-user
     * handling, not only items with distribution info.
     */
    @Autowired
    private DistributionUtil distributionUtil;
    /**
     * Read once per order in setTradeItemShareInfo for the "distributionRange" setting.
     */
    @Resource
    private ITradeConfQueryService tradeConfQueryService;
    @Resource
    private IShareRegisterDistributionService shareRegisterDistributionService;
    @Resource
    private IShareDistributionService shareDistributionService;
    
    /**
     * Request context; rush takes the user id from here rather than from the order.
     */
    @Autowired
    private IContext context;
    
    /**
     * Both flow identifiers come from the BASE_ORDER definition; dealErrorChildrenOrder also uses
     * them to drive the cancel flow of child orders.
     */
    @Override
    public String getFlowDefName() {
        return BaseFlowDef.BASE_ORDER.getFlowName();
    }

    @Override
    public Long getFlowDefId() {
        return BaseFlowDef.BASE_ORDER.getFlowId();
    }

    /**
     * No extension DTO class is supplied by this implementation.
     */
    @Override
    public Class getDtoClass() {
        return null;
    }

    /**
     * Passes the request through unchanged; this extension adds no validation.
     */
    @Override
    public OrderReqDto validate(OrderReqDto orderReq) {
        return orderReq;
    }

    @Override
    public OrderCreateBo packBo(OrderCreateBo orderCreateBo, OrderReqDto orderReq) {
        //装配交易项分销信息
        Integer distribType = distributionUtil.getDistribType();
        // An order needs distribution handling when at least one trade item carries non-blank
        // distribution info.
        boolean includeDistribution = orderCreateBo.getTradeItemEoList().stream().anyMatch(tradeItemEo -> StringUtils.isNotBlank(tradeItemEo.getDistributionInfo()));
        // With distribution type 2 every item is processed even without distribution info; the
        // same condition is repeated as the item filter inside setTradeItemShareInfo.
        if (includeDistribution || distribType == 2) {
            setTradeItemShareInfo(orderReq, orderCreateBo.getTradeItemEoList(), distribType);

        }
        setOrderItemExtInfo(orderCreateBo, orderReq);
        List<TradeItemReqDto> tradeItems = orderReq.getOrderItems();
        // Sums per-item points, treating null as zero: items with 10, null and 5 give 15.
        // calcAmount may later replace the entity's value with the preview's total integral.
        int sumIntegral = 0;
        for (TradeItemReqDto tradeItemReqDto : tradeItems) {
            if (null != tradeItemReqDto.getIntegral()) {
                sumIntegral += tradeItemReqDto.getIntegral();
            }
        }
        orderReq.setIntegral(sumIntegral);
        // 设置积分值
        orderCreateBo.getOrderEo().setIntegral(sumIntegral);
        // Must run before the buyer remark is copied below, because getOrderExt overwrites the
        // request's buyer remark with the remark of the ext info whose shop id matches the order.
        String orderExt = getOrderExt(orderReq);
        orderCreateBo.getOrderEo().setExtension(orderExt);
		orderCreateBo.getOrderEo().setBuyerRemark(orderReq.getBuyerRemark());
        return orderCreateBo;
    }

    /**
     * Assigns a share user and a distribution range to each eligible trade item. A registration
     * binding of the buyer wins; otherwise share records are matched by the configured range,
     * mall-wide, per shop or per item. When both lookups are empty nothing is changed.
     */
    private void setTradeItemShareInfo(OrderReqDto orderReqDto, List<TradeItemEo> tradeItemEos, Integer distribType) {
        logger.info("设置订单中分销商品的分销信息: {}", orderReqDto.getOrderNo());
        // The configured value is compared with the names of the MALL, SHOP and ITEM ranges; any
        // other value, null included, leaves items untouched when only share records exist.
        String distributionRange = (String) tradeConfQueryService.queryByCode("distributionRange");
        logger.info("分销保护配置项-分销保护范围: {}", distributionRange);
        // 获取下单用户的分销关系
        List<SharedRegisterDistributionEo> sharedRegisterDistributionEoList
                = shareRegisterDistributionService.getShareRegisterDistribution(Long.valueOf(orderReqDto.getUserId()));
        // Both lookups parse the request user id with Long.valueOf, so it must be a numeric
        // string; the share records are fetched even when a registration binding exists.
        List<SharedDistributionEo> sharedDistributionEoList = shareDistributionService.getShareDistribution(Long.valueOf(orderReqDto.getUserId()), null, null);
        // A registration binding takes precedence over the configured range: its first entry is
        // applied with MALL range to every eligible item.
        if (CollectionUtils.isNotEmpty(sharedRegisterDistributionEoList)) {
            SharedRegisterDistributionEo mallRegisterDistribution = sharedRegisterDistributionEoList.get(0);
            tradeItemEos.stream()
                    .filter(tradeItemEo -> StringUtils.isNotBlank(tradeItemEo.getDistributionInfo()) || Objects.equals(2, distribType))
                    .forEach(tradeItemEo -> {
                        tradeItemEo.setDistributionRange(DistributionRangeEnum.MALL.getCode());
                        tradeItemEo.setShareUserId(mallRegisterDistribution.getShareUserId());
                        tradeItemEo.setShareUserName(mallRegisterDistribution.getShareUserName());
                        tradeItemEo.setShareUserMobile(mallRegisterDistribution.getShareUserMobile());
                    });
        } else {
            if (CollectionUtils.isNotEmpty(sharedDistributionEoList)) {
                // MALL range: the first share record is applied to every eligible item regardless
                // of its shop or item.
                if (DistributionRangeEnum.MALL.getName().equals(distributionRange)) {
                    SharedDistributionEo mallDistribution = sharedDistributionEoList.get(0);
                    tradeItemEos.stream()
                            .filter(tradeItemEo -> StringUtils.isNotBlank(tradeItemEo.getDistributionInfo()) || Objects.equals(2, distribType)).forEach(tradeItemEo -> {
                        tradeItemEo.setDistributionRange(DistributionRangeEnum.MALL.getCode());
                        tradeItemEo.setShareUserId(mallDistribution.getShareUserId());
                        tradeItemEo.setShareUserName(mallDistribution.getShareUserName());
                        tradeItemEo.setShareUserMobile(mallDistribution.getShareUserMobile());
                    });
                }
                if (DistributionRangeEnum.SHOP.getName().equals(distributionRange)) {
                    // SHOP range: records are grouped by shop id and each eligible item takes the
                    // first record of its own shop; the item's shop id is parsed with Long.valueOf
                    // to match the Long keys, and items of shops without a record get neither a
                    // range nor a share user.
                    Map<Long, List<SharedDistributionEo>> shopDistributionMap = sharedDistributionEoList.stream()
                            .collect(Collectors.groupingBy(StdSharedDistributionEo::getShopId));
                    tradeItemEos.stream()
                            .filter(tradeItemEo -> StringUtils.isNotBlank(tradeItemEo.getDistributionInfo()) || Objects.equals(2, distribType))
                            .forEach(tradeItemEo -> {
                                List<SharedDistributionEo> shopDistributionList = shopDistributionMap.get(Long.valueOf(tradeItemEo.getShopId()));
                                if (CollectionUtils.isNotEmpty(shopDistributionList)) {
                                    tradeItemEo.setDistributionRange(DistributionRangeEnum.SHOP.getCode());
                                    SharedDistributionEo shopDistribution = shopDistributionList.get(0);
                                    tradeItemEo.setShareUserId(shopDistribution.getShareUserId());
                                    tradeItemEo.setShareUserName(shopDistribution.getShareUserName());
                                    tradeItemEo.setShareUserMobile(shopDistribution.getShareUserMobile());
                                }
                            });
                }
                if (DistributionRangeEnum.ITEM.getName().equals(distributionRange)) {
                    // ITEM range: the key is the record's shop id followed by its item id as text,
                    // so shop 12 and item 345 give "12345".
                    Map<String, List<SharedDistributionEo>> itemDistributionMap = sharedDistributionEoList.stream()
                            .collect(Collectors.groupingBy(eo -> eo.getShopId() + "" + eo.getItemId()));
                    tradeItemEos.stream()
                            .filter(tradeItemEo -> StringUtils.isNotBlank(tradeItemEo.getDistributionInfo()) || Objects.equals(2, distribType))
                            .forEach(tradeItemEo -> {
                                // The ITEM range code is set on every eligible item, even when no
                                // record matches and the share user stays unset.
                                tradeItemEo.setDistributionRange(DistributionRangeEnum.ITEM.getCode());
                                // A record matches only when the trade item's shop id followed by
                                // its item serial forms the same key.
                                List<SharedDistributionEo> itemDistributionList = itemDistributionMap.get(tradeItemEo.getShopId() + tradeItemEo.getItemSerial());
                                if (CollectionUtils.isNotEmpty(itemDistributionList)) {
                                    SharedDistributionEo itemDistribution = itemDistributionList.get(0);
                                    tradeItemEo.setShareUserId(itemDistribution.getShareUserId());
                                    tradeItemEo.setShareUserName(itemDistribution.getShareUserName());
                                    tradeItemEo.setShareUserMobile(itemDistribution.getShareUserMobile());
                                }
                            });
                }
            }
        }


    }

    /**
     * Deducts stock only for parent orders that are neither group-buy orders nor seckill requests
     * as judged by checkIfSkill. The ifSubStock flag records the deduction so rollBackOrderStock
     * returns stock only when it actually happened.
     */
    @Override
    public OrderCreateBo subOrderStock(OrderCreateBo orderBo, OrderReqDto orderReq) {
        boolean isChildrenOrder = orderBo.getOrderEo() != null && StringUtils.isNotEmpty(orderBo.getOrderEo().getParentOrderNo());
        boolean ifSkill = orderService.checkIfSkill(orderReq);
        // Group orders are recognized by comparing the bizType string with the GROUPORDER type
        // code converted to text.
        boolean isSubActivityStock = OrderBizTypeEnum.GROUPORDER.getType().toString().equals(orderReq.getBizType()) || ifSkill;

        if (!isSubActivityStock && !isChildrenOrder) {
            //扣减库存
            orderService.subOrderStock(orderReq);
            orderBo.setIfSubStock(true);
        }
        return orderBo;
    }


    /**
     * <p>Description: 回滚订单扣减库存</p>
     * @param orderBo
     * @param orderReq
     * @return
     */
    public OrderCreateBo rollBackOrderStock(OrderCreateBo orderBo, OrderReqDto orderReq){
        boolean isChildrenOrder = orderBo.getOrderEo() != null && StringUtils.isNotEmpty(orderBo.getOrderEo().getParentOrderNo());
        //回滚已扣减的库存
        if (orderBo.getIfSubStock() && !isChildrenOrder) {
            // Returns only what subOrderStock deducted; child orders never deducted here, so they
            // are excluded again.
            orderService.rollbackOrderStock(orderReq);
        }
        return orderBo;
    }

    /**
     * Only stock is rolled back, and any exception is logged and swallowed so this hook never
     * propagates a failure; child orders are left untouched.
     */
    @Override
    public OrderCreateBo rollBackOrder(OrderCreateBo orderBo, OrderReqDto orderReq) {
        try {
            //回滚预创建的订单
            boolean isChildrenOrder = orderBo.getOrderEo() != null && StringUtils.isNotEmpty(orderBo.getOrderEo().getParentOrderNo());
            if (!isChildrenOrder) {
                rollBackOrderStock(orderBo,orderReq);
            }
        } catch (Exception e) {
            logger.error("回滚订单出错", e);
        }
        return orderBo;
    }

    /**
     * Copies cycle-purchase settings from request items to trade items, matching them by shop id,
     * sku serial and gift flag, then fills cargo codes from the sku ids.
     */
    private void setOrderItemExtInfo(OrderCreateBo orderCreateBo, OrderReqDto orderReq) {
        if(orderReq.getIsCycleBuy() == 1) {
            // Collectors.toMap throws IllegalStateException when two request items share the same
            // shop, sku and gift key, and each trade item must have a request item with the same
            // key.
            Map<String, TradeItemReqDto> activitySkuItemMap = orderReq.getOrderItems()
                    .stream().collect(Collectors.toMap(item ->
                            item.getShopId() + item.getSkuSerial() + String.valueOf(item.getGift()), item -> item));

            for (TradeItemEo tradeItemEo : orderCreateBo.getTradeItemEoList()) {
                TradeItemReqDto tradeItemReqDto = activitySkuItemMap.get(tradeItemEo.getShopId()
                        + tradeItemEo.getSkuSerial() + String.valueOf(tradeItemEo.getGift()));
                // An item counts as cycle-buy whenever its request item gives a cycle type; cycle
                // values are stored comma-joined, so [1, 15] becomes "1,15".
                tradeItemEo.setCycleBuy(tradeItemReqDto.getCycleType() == null ? false : true);
                if (ArrayUtils.isNotEmpty(tradeItemReqDto.getCycleValue())) {
                    tradeItemEo.setCycleValue(StringUtils.join(tradeItemReqDto.getCycleValue(), ","));
                }

            }
        }

     //根据传递的skuId设置商品条形码
        orderService.setCargoCodeBySkuId(orderCreateBo.getTradeItemEoList());
    }

    /**
     * Builds the order's extension JSON in layers: the parsed extension string first, then
     * extFields overwriting same-named keys, then the invoice of the matching shop. Example:
     * extension {"a":1} with extFields {a:2} gives {"a":2}.
     */
    private String getOrderExt(OrderReqDto orderBo) {
        // 尝试解析传入的扩展字段，避免非法 JSON 导致整体保存失败
        JSONObject extenJson = parseOrderExtension(orderBo.getExtension());
        if (orderBo.getExtFields() != null) {
            extenJson.putAll(orderBo.getExtFields());
        }
        //整合信息并存储
        if (CollectionUtils.isNotEmpty(orderBo.getExtInfos())) {
            for (OrderExtInfoDto extInfoDto : orderBo.getExtInfos()) {
                // Only the first ext info whose shop id, as text, equals the order's shop id is
                // used; it also replaces the request's buyer remark, and the method returns at
                // once, so the JSON is stored even when empty.
                if (orderBo.getShopId().equals(extInfoDto.getShopId().toString())) {
                    orderBo.setBuyerRemark(extInfoDto.getBuyerRemark());
                    if (StringUtils.isNotBlank(extInfoDto.getInvoice())) {
                        // A non-numeric invoice value makes Long.valueOf throw
                        // NumberFormatException, which fails packBo.
                        extenJson.put("invoice", Long.valueOf(extInfoDto.getInvoice()));
                    }
                    return extenJson.toJSONString();
                }
            }
        }
        // Without a matching shop entry an empty object is stored as null rather than "{}".
        return extenJson.isEmpty() ? null : extenJson.toJSONString();
    }
    
    /**
     * 安全解析订单扩展字段为 JSONObject，解析失败时返回空对象，避免影响下单流程
     */
    private JSONObject parseOrderExtension(String extension) {
        if (StringUtils.isBlank(extension)) {
            return new JSONObject();
        }
        try {
            JSONObject jsonObject = JSONObject.parseObject(extension);
            // A null parse result is replaced by a fresh object so the caller can always putAll
            // into the result.
            return jsonObject == null ? new JSONObject() : jsonObject;
        } catch (Exception ex) {
            // The raw value is only logged, so any keys it held are dropped from the stored
            // extension.
            logger.warn("订单扩展字段解析失败, extension={}", extension, ex);
            return new JSONObject();
        }
    }

    @Override
    public OrderCreateBo calcAmount(OrderCreateBo orderBo, OrderReqDto orderReq) {

        if (orderReq.getActivity() != null && CollectionUtils.isNotEmpty(orderReq.getActivity().getActivityList())) {
            // Selecting the point-deduction activity switches on the user's point-deduction
            // choice, which the preview below sees through the shared activity object.
            long count = orderReq.getActivity().getActivityList().stream().filter(o -> o.getActivityId().equals(BizActivityType.POINT_DEDUCT_ACTIVITY.getId())).count();
            if (count > 0) {
                orderReq.getActivity().setUserCheckPointDeduction(true);
            }
        }
        boolean isChildrenOrder = StringUtils.isNotEmpty(orderBo.getOrderEo().getParentOrderNo());
        // Seckill requests are recognized by flow type "SKILL_ORDER"; for them and for child
        // orders no preview runs, so checkStartPric tests the totals already in the request and
        // countPreview stays null, which makes splitOrder return early.
        boolean notSecondKillReq = !"SKILL_ORDER".equals(orderReq.getFlowType());
        if (notSecondKillReq && !isChildrenOrder) {
            //核算金额
            OrderPreviewReqDto order = new OrderPreviewReqDto();
            // Spring BeanUtils copies same-named properties by reference, so item lists and the
            // activity object are shared with orderReq.
            BeanUtils.copyProperties(orderReq, order);
            order.setViewType(1);
            order.setOrderItems(order.getOrderItems());
            order.setActivity(order.getActivity());
            order.setGiftItems(order.getGiftItems());
            OrderPreviewRespDto previewRespDto = orderService.countAndPreviewOrderAmount(order);
            // Totals are written back to the request because checkStartPric reads pay amount and
            // starting price from it.
            orderReq.setTotalIntegral(previewRespDto.getTotalIntegral());
            orderReq.setStartingPric(previewRespDto.getStartingPric());
            orderReq.setTotalAmount(previewRespDto.getTotalAmount());
            orderReq.setPayAmount(previewRespDto.getPayAmount());
            orderReq.setDiscountAmount(previewRespDto.getDiscountAmount());
            //计算积分后应该在此设置订单表的积分字段
            orderBo.setCountPreview(previewRespDto);
            if (previewRespDto.getTotalIntegral() != null) {
                orderBo.getOrderEo().setIntegral(previewRespDto.getTotalIntegral().intValue());
            }
            orderBo.getOrderEo().setTotalAmount(previewRespDto.getTotalAmount());
            orderBo.getOrderEo().setPayAmount(previewRespDto.getPayAmount());
            orderBo.getOrderEo().setDiscountAmount(previewRespDto.getDiscountAmount());
            orderBo.getOrderEo().setFreightAmount(previewRespDto.getFreightAmount());
            orderBo.getOrderEo().setPresentPoint(previewRespDto.getPresentPoint());
            // Cash-out amount and points reach the entity and trade items only when the preview
            // used point deduction, while the request always receives them.
            if(previewRespDto.isUsePointDeduct()) {
                orderBo.getOrderEo().setTotalCashOutAmount(previewRespDto.getTotalCashOutAmount());
                orderBo.getOrderEo().setTotalCashOutPoint(previewRespDto.getTotalCashOutPoint());
            }
            orderReq.setTotalCashOutAmount(previewRespDto.getTotalCashOutAmount());
            orderReq.setTotalCashOutPoint(previewRespDto.getTotalCashOutPoint());
            // 用预览返回的订单项价格回填交易项
            Map<String, TradeItemRespDto> activitySkuItemMap = previewRespDto.getOrderItems()
                    .stream().collect(Collectors.toMap(item -> item.getShopId() + item.getSkuSerial() + item.getGift(), item -> item));

            // Preview items are keyed by shop id, sku serial and gift flag; duplicate keys make
            // toMap throw, and each trade item needs a preview item with its key.
            for (TradeItemEo tradeItemEo : orderBo.getTradeItemEoList()) {
                TradeItemRespDto tradeItemRespDto = activitySkuItemMap.get(tradeItemEo.getShopId()
                        + tradeItemEo.getSkuSerial() + tradeItemEo.getGift());
                tradeItemEo.setItemPrice(tradeItemRespDto.getItemPrice());
                tradeItemEo.setItemOrigPrice(tradeItemRespDto.getItemOrigPrice());
                // A negative paid total is clamped to zero, so -0.50 is stored as 0.
                tradeItemEo.setPayTotalAmount(tradeItemRespDto.getPayTotalAmount().compareTo(BigDecimal.ZERO) == -1 ?
                        BigDecimal.ZERO : tradeItemRespDto.getPayTotalAmount());
                tradeItemEo.setItemMarketPrice(tradeItemRespDto.getItemMarketPrice());
                tradeItemEo.setPlatformDiscountPrice(tradeItemRespDto.getPlatformDiscountPrice());
                tradeItemEo.setDiscountTotalAmount(tradeItemRespDto.getDiscountTotalAmount());
                if(previewRespDto.isUsePointDeduct()) {
                    tradeItemEo.setCashOutAmount(tradeItemRespDto.getCashOutAmount());
                    tradeItemEo.setCashOutPoint(tradeItemRespDto.getCashOutPoint());
                }
            }
        }

        // Runs for every order, seckill and child orders included.
        checkStartPric(orderReq);

        return orderBo;
    }

    /**
     * Rejects the order when the starting price exceeds the pay amount without freight. Null
     * freight and starting price are defaulted to zero on the request itself; pay amount must be
     * set. Example: starting price 30, pay 35, freight 8 gives 27, below 30, so BizException is
     * thrown; with freight 5 the result is 30, not below, and the order passes.
     */
    private void checkStartPric(OrderReqDto orderReqDto) {
        if (orderReqDto.getFreightAmount() == null) {
            orderReqDto.setFreightAmount(BigDecimal.ZERO);
        }

        if (orderReqDto.getStartingPric() == null) {
            orderReqDto.setStartingPric(BigDecimal.ZERO);
        }

        //起送价判断
        if (orderReqDto.getStartingPric().compareTo(orderReqDto.getPayAmount().subtract(orderReqDto.getFreightAmount())) > 0) {
            throw new BizException("不满足起送价");
        }
    }

    /**
     * Creates the child orders listed in the preview's split plan. Each child request gets a trade
     * number derived from the parent's through TradeUtil, the parent's order number, no activity
     * and isSplit 0, and starts in the parent's current flow.
     */
    @Override
    public OrderCreateBo splitOrder(OrderCreateBo orderCreateBo, OrderReqDto orderReq) {
        boolean isChildrenOrder = StringUtils.isNotEmpty(orderCreateBo.getOrderEo().getParentOrderNo());
        //不需要拆单的订单直接返回
        if (isChildrenOrder) {
            return orderCreateBo;
        }
        if (orderCreateBo.getCountPreview() == null) {
            return orderCreateBo;
        }
        OrderSplitReqDto orderSplit = orderCreateBo.getCountPreview().getOrderSplit();

        //依次创建每个子订单
        if (orderSplit != null && !CollectionUtils.isEmpty(orderSplit.getChildrenOrderList())) {
            // The parent is marked as split before any child is created.
            orderCreateBo.getOrderEo().setIsSplit(1);
            List<OrderCreateBo> orderChildList = new ArrayList<>();
            List<OrderCreateBo> orderChildSuccessList = new ArrayList<>();
            for (OrderReqDto childrenOrder : orderSplit.getChildrenOrderList()) {
                childrenOrder.setTradeNo(TradeUtil.generateTradeNo(orderReq.getTradeNo()));
                childrenOrder.setParentOrderNo(orderCreateBo.getOrderEo().getOrderNo());
                childrenOrder.setActivity(null);
                childrenOrder.setIsSplit(0);

                OrderCreateBo orderCreate = new OrderCreateBo();
                orderCreate.setOrderReqDto(childrenOrder);

                orderCreate.setStartFlowParam(orderCreateBo.getCurrentFlowDefId(), orderCreateBo.getCurrentFlowName());

                orderChildList.add(orderCreate);
            }

            // Children are created strictly in order; on the first RuntimeException the children
            // already created are cancelled, the failing one is rolled back and the exception is
            // rethrown so the parent order fails too.
            for (OrderCreateBo orderCreate : orderChildList) {
                try {
                    createOrderFlowAction.createOrder(orderCreate);
                } catch (RuntimeException e) {
                    dealErrorChildrenOrder(orderCreate, orderChildSuccessList);
                    throw e;
                }
                // Added only after success, so the failing child is never in the cancel list.
                orderChildSuccessList.add(orderCreate);
            }
        }
        return orderCreateBo;

    }

    /**
     * Each cancel runs in its own try so one failed cancellation doesn't stop the rest; the
     * current child then goes to checkAndRollBackErrorOrder. All errors are only logged, leaving
     * the caller free to rethrow the original exception.
     */
    protected void dealErrorChildrenOrder(OrderCreateBo currentChildCreate,List<OrderCreateBo> childrenOrderList){
        for(OrderCreateBo childOrder : childrenOrderList){
            try {
                CancelOrderBo cancelOrderBo = new CancelOrderBo();
                cancelOrderBo.setOrderEo(childOrder.getOrderEo());
                // The cancel flow is driven with this extension's base-order flow ids and the
                // child's order number, with CANCEL as target status.
                cancelOrderBo.setDriveFlowParam(this.getFlowDefId(), this.getFlowDefName(), childOrder.getOrderEo().getOrderNo());
                cancelOrderBo.setToStatus("CANCEL");
                orderFlowAction.cancelOrder(cancelOrderBo);
            } catch (Exception cancelEx) {
                logger.error("取消回滚订单出错", cancelEx);
            }
        }
        try {
            createOrderFlowAction.checkAndRollBackErrorOrder(currentChildCreate);
        } catch (Exception orderEx) {
            logger.error("回滚异常订单出错", orderEx);
        }
    }

    /**
     * Only parent orders with at least one selected activity are pre-joined; splitOrder creates
     * child orders with no activity.
     */
    @Override
    public OrderCreateBo preJoinActivity(OrderCreateBo orderBo, OrderReqDto orderReq) {
        boolean isChildrenOrder = StringUtils.isNotEmpty(orderBo.getOrderEo().getParentOrderNo());
        if (!isChildrenOrder) {
            if (orderReq.getActivity() != null && CollectionUtils.isNotEmpty(orderReq.getActivity().getActivityList())) {
                //检查是否使用这些活动
                preJoinActivity(orderReq);
            }
        }
        return orderBo;
    }


    /**
     * 预参与订单所选活动，并逐条记录订单活动信息
     */
    public void preJoinActivity(OrderReqDto orderReq) {
        if (orderReq.getActivity() != null && CollectionUtils.isNotEmpty(orderReq.getActivity().getActivityList())) {
            //检查是否使用这些活动
            extlOrderActivityService.preJoinActivity(orderReq);

            // After the external pre-join check, one order-activity record with status 0 is added
            // per selected activity, holding the whole activity as JSON in its extension.
            List<OrderActivityInfoReqDto> activityList = orderReq.getActivity().getActivityList();
            activityList.stream().forEach(activity -> {
                OrderActivityAddReqDto activityAddReqDto = new OrderActivityAddReqDto();
                activityAddReqDto.setTradeNo(orderReq.getTradeNo());
                // Both the trade number and the order number fields receive the request's trade
                // number.
                activityAddReqDto.setOrderNo(orderReq.getTradeNo());
                activityAddReqDto.setUserId(orderReq.getUserId());

                activityAddReqDto.setUserSrc(orderReq.getUserSrc());
                activityAddReqDto.setStatus(0);

                activityAddReqDto.setParentType(activity.getType());
                activityAddReqDto.setType(activity.getType());
                activityAddReqDto.setParentActivityId("0L");
                activityAddReqDto.setActivityId(activity.getActivityId().toString());
                activityAddReqDto.setExtension(JSON.toJSONString(activity));
                orderActivityService.add(activityAddReqDto);
            });
        }
    }

    /**
     * Nothing is persisted here; the order object is returned unchanged.
     */
    @Override
    public OrderCreateBo save(OrderCreateBo orderBo, OrderReqDto orderReq) {
        return orderBo;
    }

    /**
     * Schedules the delayed close: the message carries the order number, the request's close time
     * and its tenant and instance ids.
     */
    @Override
    public OrderCreateBo postProcessor(OrderCreateBo orderBo, OrderReqDto orderReq) {
        ContextUtil.getInstanceId();
        //延时关单
        OrderCloseMessageVo messageVo = new OrderCloseMessageVo(orderBo.getOrderEo().getOrderNo(), null, orderReq.getCloseTime(),
                orderReq.getTenantId(), orderReq.getInstanceId());
        orderCloseProducer.sendOrderCloseMsg(messageVo);


        return orderBo;
    }

    /**
     * Stamps the end time on the entity before returnPoints receives it, then sends the completion
     * message by order number.
     */
    @Override
    public OrderRefactorBo completeOrder(OrderRefactorBo orderBo) {
        orderBo.getOrderEo().setEndTime(new Date());
        extlOrderActivityService.returnPoints(orderBo.getOrderEo());
        marketOrderTradeStatusProducer.sendOrderCompleteMessage(orderBo.getOrderEo().getOrderNo());
        return orderBo;
    }

    /**
     * Returns "TRUE" or "FALSE" by bizType, or "fail" when the check throws, for example on a null
     * entity; cancelOrder treats only "TRUE" as a group order.
     */
    public String isGroupOrder(OrderEo orderEo) {
        try {
            if (!OrderBizTypeEnum.GROUPORDER.getType().toString().equals(orderEo.getBizType())) {
                return "FALSE";
            }
            return "TRUE";
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            return "fail";
        }
    }

    /**
     * Cancels an order: returns stock unless it is a group or seckill order, defaults cancel type
     * and description, refunds, reverses point cash-out, updates the entity directly when no flow
     * is used, reports failed group orders, and chooses the target status.
     */
    @Override
    public CancelOrderBo cancelOrder(CancelOrderBo cancelOrderBo) {
        OrderEo orderEo = cancelOrderBo.getOrderEo();
        CancelReqDto cancelReqDto = cancelOrderBo.getCancelReqDto();

        if (cancelReqDto == null) {
            cancelReqDto = new CancelReqDto();
        }
        // When no entity is given, the order is locked and loaded by the trade number of the
        // original cancel request, which must then be present.
        if (cancelOrderBo.getOrderEo() == null) {
            orderEo = orderDas.lockByOrderNo(cancelOrderBo.getCancelReqDto().getTradeNo());
            cancelOrderBo.setOrderEo(orderEo);

        }

        // The entity's bizType must be non-null for the group-order comparison below.
        boolean ifSkill = orderService.checkIfSkill(orderEo);
        //秒杀子订单不在此处进行库存归还
        if (!orderEo.getBizType().equals(OrderBizTypeEnum.GROUPORDER.getType().toString()) && !ifSkill) {
            //回滚库存
            orderService.rollbackOrderStock(orderEo);
        }

        // If either cancel type or description is missing, both are replaced by the system-cancel
        // defaults, so a caller-supplied type without a description is overwritten.
        if (cancelReqDto.getCancelType() == null || cancelReqDto.getCancelDesc() == null) {
            cancelReqDto.setCancelType(OrderCancelTypeEnum.SYSTEM_CANCLE.getName());
            cancelReqDto.setCancelDesc(OrderCancelTypeEnum.SYSTEM_CANCLE.getDesc());
        }
        cancelOrderBo.getOrderEo().setCancelDesc(cancelReqDto.getCancelDesc());
        orderEo.setCancelTime(new Date());
        orderEo.setCancelType(cancelReqDto.getCancelType());
        // The refund sees cancel time, type and description already set on the entity.
        orderService.refundCancelOrder(orderEo, cancelReqDto);
        // Point reversal runs after the refund and before the optional direct update.
        rush(cancelOrderBo);
        //仅当做refund操作而不涉及订单状态变更时 直接做一次数据更新
        if(cancelOrderBo.ifNoUseFlow()) {
            orderDas.updateSelective(orderEo);
        }
        if (this.isGroupOrder(orderEo).equals("TRUE")) {
            logger.info("拼团失败订单{},发送消息到营销", orderEo.getOrderNo());
            marketOrderTradeStatusProducer.sendGroupOrderFailMessageToMarket(orderEo.getOrderNo());
        }
        // A target status chosen by the caller is kept; otherwise CANCEL is used.
        if (StringUtils.isEmpty(cancelOrderBo.getToStatus())) {
            cancelOrderBo.setToStatus("CANCEL");
        }
        // An order still waiting for audit ends as CLOSED, overriding any earlier target status.
        if ("WAIT_AUDIT".equals(orderEo.getOrderTradeStatus())) {
            logger.info("订单：{}审核不通过，状态更新为已关闭。", orderEo.getOrderNo());
            cancelOrderBo.setToStatus("CLOSED");
        }

        return cancelOrderBo;
    }

    /**
     * Reverses points used as cash for the cancelled order. The member id comes from the user in
     * the request context, and nothing is sent when the context has no user id or the order entity
     * is null.
     */
    private void rush(CancelOrderBo cancelOrderBo) {
        PointsTradeInfoReqDto pointsTradeInfoReqDto = new PointsTradeInfoReqDto();
        Long userId = context.userId();
        OrderEo orderEo = cancelOrderBo.getOrderEo();
        if(userId != null && orderEo != null) {
            // RestResponseHelper.extractData unwraps the member-service response into the member
            // id.
            Long memberId = RestResponseHelper.extractData(memberInfoExtQueryApi.queryMemberIdByUserId(userId));
            pointsTradeInfoReqDto.setMemberId(memberId);
            pointsTradeInfoReqDto.setOrderNo(orderEo.getOrderNo());
            String sendJson = JSON.toJSONString(pointsTradeInfoReqDto);
            logger.info("取消单号{}订单抵现积分冲正請求dto={}",orderEo.getOrderNo(),sendJson);
            pointCashOutApi.rush(pointsTradeInfoReqDto);
        }
    }
}
