package com.brasanor.yundt.module.trade.biz.handler;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.framework.services.IServiceHandler;
import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.tcbj.api.query.IUserExtV2QueryApi;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.IJztBizApi;
import com.brasanor.yundt.cube.center.credit.api.account.query.ICrAccountCustomerConfigQueryApi;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditNodeApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryNoticeOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseSupplyConfigQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseSupplyRelQueryApi;
import com.brasanor.yundt.cube.center.price.api.query.IBasePriceItemQueryApi;
import com.brasanor.yundt.cube.center.rebate.api.query.IBalanceQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.IJztOrderPushRecordApi;
import com.brasanor.yundt.cube.center.trade.api.IOrderApi;
import com.brasanor.yundt.cube.center.trade.api.constants.DefaultValue;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.IExchangeBalanceAccountApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IOrderItemService;
import com.brasanor.yundt.module.trade.api.IShoppingCart;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.SubmitOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderSubmitItemRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderSubmitRespDto;
import com.brasanor.yundt.module.trade.api.enums.OrderSubmitErrorTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.PayMethodEnum;
import com.brasanor.yundt.module.trade.biz.ICommonService;
import com.brasanor.yundt.module.trade.biz.IControlService;
import com.brasanor.yundt.module.trade.biz.IPriceLimitService;
import com.brasanor.yundt.module.trade.biz.IPriceService;
import com.brasanor.yundt.module.trade.biz.pay.PayFactory;
import com.brasanor.yundt.module.trade.biz.storageHelper.IStorageHelper;
import com.brasanor.yundt.module.trade.biz.util.DeliveryRuleUtils;
import com.brasanor.yundt.module.trade.biz.util.SeckillActivityUtil;
import com.yx.tcbj.center.customer.api.query.ICustomerExtThreeQueryApi;
import com.yx.tcbj.center.customer.api.query.ICustomerQueryApi;
import com.yx.tcbj.center.rebate.api.IGiftBalanceV2Api;
import com.yx.tcbj.center.rebate.api.query.IOfflineBalanceAccountQueryApi;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class SubmitOrderHandler implements IServiceHandler {

    private static final Logger log = LogManager.getLogger(SubmitOrderHandler.class);

    private static final org.slf4j.Logger logger = LoggerFactory.getLogger(SubmitOrderHandler.class);

    @Resource
    private IOrderApi orderApi;

    @Resource
    private IJztBizApi jztBizApi;

    @Resource
    private IJztOrderPushRecordApi jztOrderPushRecordApi;

    /**
     * The default is true when the property is not set.
     */
    @Value("${item.storage.userItemCenter:true}")
    private boolean userItemCenter;

    @Resource
    private IContext context;

    @Resource
    private ICargoQueryApi iCargoQueryApi;

    @Resource
    private IStorageHelper iStorageHelper;

    /**
     * The default is CHECK when the property is not set.
     */
    @Value("${order.create.order.module:CHECK}")
    private String CREATE_ORDER_MODULE;

    @Resource
    private ICommonService commonService;

    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private ISellerQueryApi sellerQueryApi;

    @Resource
    private ICustomerExtQueryApi iCustomerQueryApi;

    @Resource
    private IShoppingCart shoppingCart;

    @Resource
    private IOrderItemService itemService;

    @Resource
    private ICreditNodeApi creditNodeApi;

    @Resource
    private PayFactory payFactory;

    @Resource
    private IPriceLimitService priceLimitService;

    @Resource
    private ICacheService cacheService;

    @Resource
    private IControlService controlService;

    @Value("${spring.profiles.active:dev}")
    private String profile;

    @Value("${cube.global.profile:}")
    private String globalProfile;

    @Autowired
    private IOfflineBalanceAccountQueryApi offlineBalanceAccountQueryApi;

    @Resource
    private ICustomerExtThreeQueryApi customerExtThreeQueryApi;

    @Resource
    private IUserExtV2QueryApi userExtV2QueryApi;

    @Resource
    private IUserQueryApi userQueryApi;

    @Resource
    private IPriceService priceService;

    @Resource
    private ICustomerQueryApi iCustomerQueryApi2;

    @Resource
    private IWarehouseSupplyConfigQueryApi warehouseSupplyConfigQueryApi;

    @Resource
    private IWarehouseSupplyRelQueryApi warehouseSupplyRelQueryApi;

    /**
     * This pool has 2 core threads, up to 10 threads and a fair queue of 5. With CallerRunsPolicy,
     * a task that arrives when all 10 threads are busy and the queue is full runs on the
     * submitting thread instead of being rejected.
     */
    private final ExecutorService executorService = new ThreadPoolExecutor(2, 10, 1L, TimeUnit.MINUTES, new ArrayBlockingQueue<>(5, true), Executors.defaultThreadFactory(), new ThreadPoolExecutor.CallerRunsPolicy());

    @Resource
    private ILockService lockService;

    @Resource
    private IBalanceQueryApi balanceQueryApi;

    @Resource
    private ICrAccountCustomerConfigQueryApi accountCustomerConfigQueryApi;

    @Autowired
    private IExchangeBalanceAccountApi exchangeBalanceAccountApi;

    @Autowired
    private SeckillActivityUtil seckillActivityUtil;

    @Autowired
    private DeliveryRuleUtils deliveryRuleUtils;

    @Autowired
    private IOrderBizQueryApi orderBizQueryApi;

    @Autowired
    private IGiftBalanceV2Api giftBalanceV2Api;

    @Resource
    private IBasePriceItemQueryApi basePriceItemQueryApi;

    @Resource
    private ICsDeliveryNoticeOrderApi csDeliveryNoticeOrderApi;

    /**
     * The format takes one value. For example, 1001 gives "CUSTOMER_ID:1001".
     */
    private final String LOCK_PRE = "CUSTOMER_ID:%s";

    @Override
    public Object handle(ServiceEvent<?> serviceEvent) {
        OrderSubmitRespDto orderSubmitRespDto = new OrderSubmitRespDto();
        SubmitOrderReqDto mainOrderInfoDto = (SubmitOrderReqDto)serviceEvent.getData();

        List<OrderSubmitItemRespDto> list = new ArrayList<>();
        // A request with exactly one son order is handled as a single order.
        boolean isSingleOrder = mainOrderInfoDto.getSonOrder().size() == 1;

        // 设置订单号
        setPreOrderNo(mainOrderInfoDto.getSonOrder());
        // 单订单用传过来的订单号,否则用main组成订单号
        mainOrderInfoDto.setOrderNo(isSingleOrder ? mainOrderInfoDto.getSonOrder().get(0).getOrderNo() : generateOrderNo(mainOrderInfoDto));

        mainOrderInfoDto.setCreditBatchPayList(getCreditBatchPayReqDtos(mainOrderInfoDto));

        // 设置返利总金额
        mainOrderInfoDto.setTotalRebateAmount(getTotalRebateAmount(mainOrderInfoDto));

        // The lock is taken only after the order numbers, credit batch list and rebate total are
        // set, so that work runs unlocked. Every return below releases it through
        // lockService.unlock.
        Mutex lock = lockService.lock(this.getClass().getSimpleName(), buildSubmitLockKey(mainOrderInfoDto), 2000, 5000, TimeUnit.MILLISECONDS);

        buildOrderParam(mainOrderInfoDto);
        OrderSubmitItemRespDto orderSubmitItemRespDto = addMainOrder(mainOrderInfoDto);

        // A null error type counts as not failed; only a non-null value other than "SUCCESS" marks
        // the main order as failed.
        boolean isFail = (orderSubmitItemRespDto.getOrderSubmitErrorType() != null) && (!orderSubmitItemRespDto.getOrderSubmitErrorType().equals("SUCCESS"));

        // With a single son order, the main order already carries that son's order number, so no
        // separate son order is created.
        if (isSingleOrder || isFail) {//失败或者是单订单,则可以返回给前端了
            log.info("失败或者是单订单,则可以返回给前端了 isSingleOrder={}, isFail={}", isSingleOrder, isFail);
            list.add(orderSubmitItemRespDto);
            lockService.unlock(lock);
            return buildSuccessReturn(orderSubmitRespDto, list, orderSubmitItemRespDto);
        }

        // 是否提交
        if ("N".equals(mainOrderInfoDto.getSubmitOrNot())) {
            list.add(orderSubmitItemRespDto);
            orderSubmitRespDto.setSubmitNum(0);
            orderSubmitRespDto.setSaveNum(list.size());
            orderSubmitRespDto.setFailNum(0);
            orderSubmitRespDto.setSaveOrders(list);
            lockService.unlock(lock);
            return orderSubmitRespDto;
        }

        AtomicInteger submitNum = new AtomicInteger(0);
        AtomicInteger saveNum = new AtomicInteger(0);
        AtomicInteger failNum = new AtomicInteger(0);
        final List<OrderSubmitItemRespDto> submitOrders = new ArrayList<>();
        final List<OrderSubmitItemRespDto> saveOrders = new ArrayList<>();
        final List<OrderSubmitItemRespDto> failOrders = new ArrayList<>();

        // Each son order is linked to the parent through this order number.
        String finalParentOrderNo = orderSubmitItemRespDto.getOrderNo();
        // 保存上下文，处理每个子单前重新设置
        Long userId = context.userId();
        Long applicationId = context.applicationId();
        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();
        String userName = context.userName();
        // A sequential stream is used only for its side effects, and the mapped nulls are thrown
        // away. Because the stream is sequential, the plain ArrayLists are filled in son order.
        mainOrderInfoDto.getSonOrder().stream().map(saveOrderReqDto -> {
            context.userId(userId);
            context.applicationId(applicationId);
            context.instanceId(instanceId);
            context.tenantId(tenantId);
            context.userName(userName);

            saveOrderReqDto.setParentOrderNo(finalParentOrderNo);
            saveOrderReqDto.setIsSplit(DefaultValue.NO);
            // A son order with no delivery date gets the current time.
            saveOrderReqDto.setDeliveryDate(saveOrderReqDto.getDeliveryDate() == null ? new Date() : saveOrderReqDto.getDeliveryDate());

            OrderSubmitItemRespDto sunOrderSubmitItem = new OrderSubmitItemRespDto();
            try {
                sunOrderSubmitItem = addSonOrder(saveOrderReqDto);

                // A son order that is submitted counts as submitted. One that is not submitted but
                // has an order number counts as saved. One with neither counts as failed.
                if (sunOrderSubmitItem.getIsSubmit().equals(YesNoEnum.YES.getValue())) {
                    submitNum.incrementAndGet();
                    submitOrders.add(sunOrderSubmitItem);
                } else if (!StringUtils.isBlank(sunOrderSubmitItem.getOrderNo())) {
                    saveNum.incrementAndGet();
                    saveOrders.add(sunOrderSubmitItem);
                } else {
                    failOrders.add(sunOrderSubmitItem);
                    failNum.incrementAndGet();
                }
            } catch (Exception e) {
                sunOrderSubmitItem.setOrderSubmitErrorType(OrderSubmitErrorTypeEnum.SYSTEM_ERROR.getCode());
                sunOrderSubmitItem.setErrorMsg(e.getMessage());
                failOrders.add(sunOrderSubmitItem);
                logger.info("创建子订单与支付失败,data----:"+JSONObject.toJSONString(saveOrderReqDto));
                lockService.unlock(lock);
                logger.error("[创建子订单与支付失败]",e);
            }
            return null;
        }).collect(Collectors.toList());

        orderSubmitRespDto.setSubmitOrders(submitOrders);
        orderSubmitRespDto.setSaveOrders(saveOrders);
        orderSubmitRespDto.setFailOrders(failOrders);

        orderSubmitRespDto.setSubmitNum(submitNum.get());
        orderSubmitRespDto.setSaveNum(saveNum.get());
        orderSubmitRespDto.setFailNum(failNum.get());
        lockService.unlock(lock);
        return orderSubmitRespDto;
    }

    /**
     * A failed result gives a fail count of 1. Otherwise the submit count equals the list size,
     * which is 1 on this path.
     */
    private OrderSubmitRespDto buildSuccessReturn(OrderSubmitRespDto orderSubmitRespDto, List<OrderSubmitItemRespDto> list, OrderSubmitItemRespDto orderSubmitItemRespDto) {


        if (orderSubmitItemRespDto.getOrderSubmitErrorType() != null && !orderSubmitItemRespDto.getOrderSubmitErrorType().equals("SUCCESS")) {
            orderSubmitRespDto.setFailOrders(list);
            orderSubmitRespDto.setFailNum(1);
        } else {
            orderSubmitRespDto.setSubmitNum(list.size());
            orderSubmitRespDto.setSubmitOrders(list);
        }
        return orderSubmitRespDto;
    }

    /**
     * Submit data is adjusted before the parent parameters are built from the son orders.
     */
    private void buildOrderParam(SubmitOrderReqDto mainOrderInfoDto) {
        batchChangeSubmitData(mainOrderInfoDto);

        buildMutOrderParam(mainOrderInfoDto);

        // 非一盘货订单才配置发货仓库
        if (!isDropshipOrder(mainOrderInfoDto)) {
            deliveryWarehouseConfig(mainOrderInfoDto);
        }
    }

    private void buildMutOrderParam(SubmitOrderReqDto mainOrderInfoDto) {
        List<OrderItemInfoDto> totalItemList = buildParentOrderItems(mainOrderInfoDto.getSonOrder());
        mainOrderInfoDto.setItemList(totalItemList);
        mainOrderInfoDto.setIsParentOrder("Y");
        // When there is more than one son order, the parent only aggregates them: gift account and
        // deduction are off, the pay method is fixed and the activity is cleared. A single order
        // keeps its own values.
        if (CollectionUtils.isNotEmpty(mainOrderInfoDto.getSonOrder()) && mainOrderInfoDto.getSonOrder().size() > 1) {
            // 多单时设置父单参数
            mainOrderInfoDto.setIsSplit(DefaultValue.YES);
            mainOrderInfoDto.setGiftAccount(false);
            mainOrderInfoDto.setDeduction(false);
            mainOrderInfoDto.setPayMethod(PayMethodEnum.NORMAL_PAY_HELP.getCode());
            mainOrderInfoDto.setOrderActivity(null);
        } else {
            mainOrderInfoDto.setIsSplit(DefaultValue.NO);
        }
        mainOrderInfoDto.setOrderReqDto(getOrderReqDto(mainOrderInfoDto));
        // A parent order with no delivery date gets the current time.
        mainOrderInfoDto.setDeliveryDate(mainOrderInfoDto.getDeliveryDate() == null ? new Date() : mainOrderInfoDto.getDeliveryDate());
    }

    /**
     * The parent request starts as a copy of the first son's request. BeanUtils.copyProperties is
     * shallow, so an existing extFields map is the same instance in both, and the entries added
     * below show up there too.
     */
    private OrderReqDto getOrderReqDto(SubmitOrderReqDto mainOrderInfoDto) {
        OrderReqDto orderReqDto = mainOrderInfoDto.getSonOrder().get(0).getOrderReqDto();
        OrderReqDto mainOrderReqDto = new OrderReqDto();
        BeanUtils.copyProperties(orderReqDto, mainOrderReqDto);
        List<TradeItemReqDto> list = new ArrayList<>();
        // The items of all son orders are appended in son order, and duplicates are not merged.
        // For example, sons with 2 and 3 items give a parent with 5 items.
        for (SubmitOrderReqDto submitOrderReqDto : mainOrderInfoDto.getSonOrder()){
            list.addAll(submitOrderReqDto.getOrderReqDto().getOrderItems());
        }
        if(mainOrderInfoDto.getSonOrder().size() > 1){
            mainOrderReqDto.setActivity(null);
        }
        mainOrderReqDto.setOrderItems(list);
        // 是否系统分单标识为 N
        mainOrderReqDto.setIsSplitBySys("N");

        Map<String, Object> mergedExt = mainOrderReqDto.getExtFields();
        if (mergedExt == null) {
            mergedExt = new HashMap<>();
            mainOrderReqDto.setExtFields(mergedExt);
        }
        // 追加分销订单扩展字段
        appendDistributorOrderExtFields(mainOrderInfoDto, mergedExt);
        // 追加一盘货订单扩展字段
        appendDropshipOrderExtFields(mainOrderInfoDto, mergedExt);
        // This runs after both appends, so the extension string holds the distributor and dropship
        // fields together.
        if (isDropshipOrder(mainOrderInfoDto)) {
            // 一盘货订单同时写入 extension
            mainOrderReqDto.setExtension(JSONObject.toJSONString(mergedExt));
        }
        // 设置订单表特殊字段
        applySpecialOrderTableFields(mainOrderReqDto, mainOrderInfoDto);
        return mainOrderReqDto;
    }

    /**
     * For a submitted order, preController runs first. If it fails, the stock and control
     * callbacks run with the failed result and no order is added. Save-only orders skip the check
     * and all callbacks.
     */
    private OrderSubmitItemRespDto addMainOrder(SubmitOrderReqDto mainOrderInfoDto) {
        log.info("addMainOrder mainOrderInfoDto={}",JSONObject.toJSONString(mainOrderInfoDto));
        OrderSubmitItemRespDto orderSubmitItemRespDto = null;
        // 是否提交
        if (!"N".equals(mainOrderInfoDto.getSubmitOrNot())) {
            orderSubmitItemRespDto = preController(mainOrderInfoDto);

            if (!OrderSubmitErrorTypeEnum.SUCCESS.getCode().equals(orderSubmitItemRespDto.getOrderSubmitErrorType())) {
                stockCallBack(orderSubmitItemRespDto, mainOrderInfoDto);
                controlCallBack(orderSubmitItemRespDto, mainOrderInfoDto);
                return orderSubmitItemRespDto;
            }
        }
        orderSubmitItemRespDto = addOrder(mainOrderInfoDto);
        if (!"N".equals(mainOrderInfoDto.getSubmitOrNot())) {
            callBack(mainOrderInfoDto, orderSubmitItemRespDto);
            // 存在线下金额时执行线下账户回调
            if (mainOrderInfoDto.getOfflineAmount() !=null && BigDecimal.ZERO.compareTo(mainOrderInfoDto.getOfflineAmount()) < 0) {
                offlineAccountCallBack(mainOrderInfoDto, orderSubmitItemRespDto);
            }
        }
        return orderSubmitItemRespDto;
    }


}
