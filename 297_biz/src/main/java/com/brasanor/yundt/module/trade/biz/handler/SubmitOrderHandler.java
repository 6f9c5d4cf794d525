/*
 * Submits a buyer's order request made of one or more son orders. It gives every son an order
 * number and takes a lock keyed by customer, or by order number for private-link dropship orders.
 * It converts and validates each son, then merges the sons into a parent OrderReqDto and creates
 * the parent order through addMainOrder. For a real submit, preController runs the checks before
 * any order is created: control limits, stock pre-occupation, batch credit payment, rebate balance
 * and account-period setup. addOrder then runs the payment pre-check, the trade-center call, the
 * delivery notice or external push, and every rollback. Each son order is created afterwards.
 * State passes between steps only through the mutated request DTOs and the shared IContext, so the
 * order of calls in handle and buildOrderParam matters.
 */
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
import cn.hutool.core.util.ObjectUtil;
import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.constant.enums.YesOrNoEnum;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountCustomerConfigRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderDeliveryTypeEnum;
import com.brasanor.yundt.module.trade.api.dto.request.SimplePayReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.CancelOrderForControlReqDto;
import com.brasanor.yundt.module.trade.biz.pay.AbstractPayHelp;
import java.util.Objects;
import org.jetbrains.annotations.Nullable;
import cn.hutool.core.lang.Assert;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceRollBackReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.enums.TurnoverChangeTypeEnum;
import com.brasanor.yundt.module.trade.api.dto.request.CreditBatchPayReqDto;
import com.brasanor.yundt.module.trade.api.enums.OrderBizTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.SubmitTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.TradeModuleExcpCode;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceAccountRollBackReqDto;
import com.yx.tcbj.center.rebate.api.dto.request.RollbackGiftBalanceFreezeReqDto;
import com.yx.tcbj.center.rebate.api.dto.response.OfflineBalanceFlowRespDto;
import org.jetbrains.annotations.NotNull;
import com.brasanor.app.ServiceContext;
import com.brasanor.util.ParamConverter;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseSupplyRelRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseTypeEnum;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.trade.api.constants.CombinationEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ExchangeEnum;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderBaseReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderItemBaseReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.shop.ShopInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import java.util.Collections;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderRebateAmountQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.OrderRebateAmountRespDto;
import com.brasanor.yundt.cube.center.trade.api.constants.ShippingTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.order.activity.OrderActivityInfoJoinReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.CreditPayReqDto;
import com.google.common.collect.Maps;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.AccountOccupyInfo;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.EngineOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.EngineResult;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.OrderSkuInfo;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.OrderNodeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceAddOrModifyRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderAddressReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.activity.OrderActivityBizReqDto;
import com.brasanor.yundt.module.trade.api.enums.ActivityTypeEnum;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import cn.hutool.core.collection.CollectionUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.trade.api.constants.SaleChannelEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderExtInfoDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.order.activity.OrderActivityInfoReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.activity.OrderJoinActivityBizReqDto;
import com.brasanor.yundt.module.trade.api.enums.ActivityTypeTobEnum;
import com.brasanor.yundt.module.trade.api.enums.PayStatusEnum;
import java.util.Comparator;
import org.joda.time.DateTime;
import cn.hutool.core.util.StrUtil;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.yundt.cube.center.price.dto.item.ItemSkuPriceConditionQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuPriceQueryRespDto;
import com.brasanor.yundt.module.trade.biz.util.KeyGenerator;
import com.brasanor.tcbj.api.dto.response.OrganizationInfoExtTemporaryDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztOrderPushReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztOrderPushRespDto;
import com.brasanor.yundt.cube.center.trade.api.constants.JztOrderPushStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.JztOrderPushResultUpdateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.module.trade.biz.util.TradeUtil;

/**
 * Singleton Spring bean. Its fields hold only injected clients and configuration values; all
 * per-request state lives in the SubmitOrderReqDto tree passed between methods.
 */
@Component
public class SubmitOrderHandler implements IServiceHandler {

    /**
     * Two loggers write for this class: log (Log4j) and logger (SLF4J). Both are used throughout.
     */
    private static final Logger log = LogManager.getLogger(SubmitOrderHandler.class);

    private static final org.slf4j.Logger logger = LoggerFactory.getLogger(SubmitOrderHandler.class);

    /**
     * Trade-center client. addOrder creates orders with it through addOrderReturnEo, and
     * safeUpdateJztPushRecord writes push outcomes back to the order with it.
     */
    @Resource
    private IOrderApi orderApi;

    /**
     * Client for the external sales-order push. pushToJzt calls it after a distributor order has
     * been created.
     */
    @Resource
    private IJztBizApi jztBizApi;

    @Resource
    private IJztOrderPushRecordApi jztOrderPushRecordApi;

    @Value("${item.storage.userItemCenter:true}")
    private boolean userItemCenter;

    /**
     * Per-request context holding user, application, instance and tenant ids. convertToOrderReqDto
     * and setAddressDefaultValue read it, and handle restores the captured values before each son
     * order.
     */
    @Resource
    private IContext context;

    @Resource
    private ICargoQueryApi iCargoQueryApi;

    /**
     * Stock helper. It pre-occupies and rolls back virtual stock, creates delivery notices, and
     * looks up the customer's warehouse supply relations.
     */
    @Resource
    private IStorageHelper iStorageHelper;

    @Value("${order.create.order.module:CHECK}")
    private String CREATE_ORDER_MODULE;

    /**
     * Shared trade service. It supplies item details, SKU lookup, conversion of cart items into
     * TradeItemReqDto, and the order effective time in minutes.
     */
    @Resource
    private ICommonService commonService;

    /**
     * Shop client. It resolves a shop's organization for warehouse lookup, the seller for customer
     * resolution, and checks that each item's shop exists.
     */
    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private ISellerQueryApi sellerQueryApi;

    /**
     * Customer query client. checkControl uses it to find the customer's merchant organization,
     * and findCustomerId uses it to resolve the buyer's customer record.
     */
    @Resource
    private ICustomerExtQueryApi iCustomerQueryApi;

    /**
     * Cart service. Once an order is created without a system error, the cart lines referenced by
     * the order items are removed through it.
     */
    @Resource
    private IShoppingCart shoppingCart;

    @Resource
    private IOrderItemService itemService;

    @Resource
    private ICreditNodeApi creditNodeApi;

    /**
     * Creates pay helpers from PayMethodEnum codes. A helper is driven as initParam, then prePay,
     * then allowSubmitOrder, and finally successCallBack or errorCallBack.
     */
    @Resource
    private PayFactory payFactory;

    @Resource
    private IPriceLimitService priceLimitService;

    /**
     * Cache used for seckill bookkeeping: per-activity purchase limits, per-customer join counters
     * and payment timeout minutes.
     */
    @Resource
    private ICacheService cacheService;

    /**
     * Trade control service. checkControl uses it for inventory, amount and rule checks, and
     * cancelControlIfNecessary uses it to release a control reservation.
     */
    @Resource
    private IControlService controlService;

    /**
     * Spring profile. It forms the cache group name when cube.global.profile is blank.
     */
    @Value("${spring.profiles.active:dev}")
    private String profile;

    /**
     * Global profile. When non-blank it takes precedence over the Spring profile in cache group
     * names.
     */
    @Value("${cube.global.profile:}")
    private String globalProfile;

    /**
     * Offline balance client. addOrder's failure path rolls back any offline amount through it.
     */
    @Autowired
    private IOfflineBalanceAccountQueryApi offlineBalanceAccountQueryApi;

    /**
     * Extended customer client. getJxsCustomerInfo and resolveOutCustInfo use it to resolve
     * customers by id or organization.
     */
    @Resource
    private ICustomerExtThreeQueryApi customerExtThreeQueryApi;

    /**
     * Organization info client. resolveOutCustInfo uses it to fetch the store's credit code and
     * name for the push.
     */
    @Resource
    private IUserExtV2QueryApi userExtV2QueryApi;

    /**
     * User client. fillJztContactFromPlaceUser uses it to read the ordering user's name and phone.
     */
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

    private final ExecutorService executorService = new ThreadPoolExecutor(2, 10, 1L, TimeUnit.MINUTES, new ArrayBlockingQueue<>(5, true), Executors.defaultThreadFactory(), new ThreadPoolExecutor.CallerRunsPolicy());

    /**
     * Distributed lock service. handle takes one lock per submit and releases it itself on every
     * exit.
     */
    @Resource
    private ILockService lockService;

    /**
     * Rebate balance client. batchRebate uses it to check each son's usable rebate before any
     * order is created.
     */
    @Resource
    private IBalanceQueryApi balanceQueryApi;

    /**
     * Account-period configuration client. getAccountCustomerConfig uses it to confirm the
     * customer has an account-period model.
     */
    @Resource
    private ICrAccountCustomerConfigQueryApi accountCustomerConfigQueryApi;

    /**
     * Exchange account client. It is used only to roll back exchange quota once the trade center
     * has issued an order number and a later step failed.
     */
    @Autowired
    private IExchangeBalanceAccountApi exchangeBalanceAccountApi;

    /**
     * Seckill checks. They verify the purchase limit per order and the activity stock for the
     * first item.
     */
    @Autowired
    private SeckillActivityUtil seckillActivityUtil;

    /**
     * Decides from the customer id whether an order without combined packages ships from the
     * seller or the factory.
     */
    @Autowired
    private DeliveryRuleUtils deliveryRuleUtils;

    @Autowired
    private IOrderBizQueryApi orderBizQueryApi;

    /**
     * Gift balance client. addOrder's failure path releases frozen gift balance through it for
     * non-dropship orders.
     */
    @Autowired
    private IGiftBalanceV2Api giftBalanceV2Api;

    /**
     * Price client. It returns the brand suggested retail price per shop and SKU.
     */
    @Resource
    private IBasePriceItemQueryApi basePriceItemQueryApi;

    /**
     * Delivery notice client. It marks a notice as audit-passed once the external push has
     * accepted the order.
     */
    @Resource
    private ICsDeliveryNoticeOrderApi csDeliveryNoticeOrderApi;

    private final String LOCK_PRE = "CUSTOMER_ID:%s";

    /**
     * Entry point. The event data must be a SubmitOrderReqDto, or the cast throws
     * ClassCastException.
     */
    @Override
    public Object handle(ServiceEvent<?> serviceEvent) {
        // Accumulates the counts and order lists returned to the caller.
        OrderSubmitRespDto orderSubmitRespDto = new OrderSubmitRespDto();
        SubmitOrderReqDto mainOrderInfoDto = (SubmitOrderReqDto)serviceEvent.getData();

        List<OrderSubmitItemRespDto> list = new ArrayList<>();
        // sonOrder must be non-null. With exactly one son, the main order is the only order
        // created and its result is returned directly.
        boolean isSingleOrder = mainOrderInfoDto.getSonOrder().size() == 1;

        // 设置订单号
        setPreOrderNo(mainOrderInfoDto.getSonOrder());
        // 单订单用传过来的订单号,否则用main组成订单号
        mainOrderInfoDto.setOrderNo(isSingleOrder ? mainOrderInfoDto.getSonOrder().get(0).getOrderNo() : generateOrderNo(mainOrderInfoDto));

        // Runs after setPreOrderNo, so each credit entry carries the son's final order number.
        mainOrderInfoDto.setCreditBatchPayList(getCreditBatchPayReqDtos(mainOrderInfoDto));

        // 设置返利总金额
        mainOrderInfoDto.setTotalRebateAmount(getTotalRebateAmount(mainOrderInfoDto));

        // The lock key is built after the order number is set, because private-link dropship
        // orders are keyed by that number. The 2000 and 5000 values are passed in milliseconds.
        // Every path below releases the lock explicitly.
        Mutex lock = lockService.lock(this.getClass().getSimpleName(), buildSubmitLockKey(mainOrderInfoDto), 2000, 5000, TimeUnit.MILLISECONDS);

        OrderSubmitItemRespDto orderSubmitItemRespDto;
        try {
            // Converts and validates each son, builds the merged parent request, and assigns
            // warehouses. Validation failures throw here, under the lock.
            buildOrderParam(mainOrderInfoDto);
            orderSubmitItemRespDto = addMainOrder(mainOrderInfoDto);
        } catch (RuntimeException e) {
            // Releases the lock before rethrowing, so a failed build or main-order creation does
            // not hold the customer's lock.
            lockService.unlock(lock);
            throw e;
        }

        // A null error type counts as success. Only an explicit non-SUCCESS code marks the main
        // order as failed.
        boolean isFail = (orderSubmitItemRespDto.getOrderSubmitErrorType() != null) && (!orderSubmitItemRespDto.getOrderSubmitErrorType().equals(OrderSubmitErrorTypeEnum.SUCCESS.getCode()));

        // With one son, the main order already is the customer's order. When the main order
        // failed, no son is attempted, because its pre-checks and rollbacks covered all sons.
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

        // Counters and result lists for the son loop. The stream is sequential, so sons are
        // processed one after another in list order.
        AtomicInteger submitNum = new AtomicInteger(0);
        AtomicInteger saveNum = new AtomicInteger(0);
        AtomicInteger failNum = new AtomicInteger(0);
        final List<OrderSubmitItemRespDto> submitOrders = new ArrayList<>();
        final List<OrderSubmitItemRespDto> saveOrders = new ArrayList<>();
        final List<OrderSubmitItemRespDto> failOrders = new ArrayList<>();

        // Sons are linked to the parent number that the trade center returned, not to the number
        // generated before submission.
        String finalParentOrderNo = orderSubmitItemRespDto.getOrderNo();
        // 保存上下文，处理每个子单前重新设置
        Long userId = context.userId();
        Long applicationId = context.applicationId();
        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();
        String userName = context.userName();
        // The stream is used only for its side effects. The mapped nulls are discarded and the
        // results go into the lists above.
        mainOrderInfoDto.getSonOrder().stream().map(saveOrderReqDto -> {
            // Restores the captured context before each son, so whatever a previous son's
            // processing left in the context does not carry over.
            context.userId(userId);
            context.applicationId(applicationId);
            context.instanceId(instanceId);
            context.tenantId(tenantId);
            context.userName(userName);

            // Sons are created as non-split children of the parent. A missing delivery date
            // defaults to the current time.
            saveOrderReqDto.setParentOrderNo(finalParentOrderNo);
            saveOrderReqDto.setIsSplit(DefaultValue.NO);
            saveOrderReqDto.setDeliveryDate(saveOrderReqDto.getDeliveryDate() == null ? new Date() : saveOrderReqDto.getDeliveryDate());

            OrderSubmitItemRespDto sunOrderSubmitItem = new OrderSubmitItemRespDto();
            try {
                // Son creation skips the pre-checks: control, stock, credit and rebate were
                // already handled for all sons in the main order's preController.
                sunOrderSubmitItem = addSonOrder(saveOrderReqDto);

                // Classification: isSubmit YES means submitted; otherwise a non-blank order number
                // means saved; otherwise failed. For example, a son rejected by payment gets a
                // null order number from buildSubmitResult and lands in failOrders.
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
                // Any exception is recorded as a SYSTEM_ERROR entry carrying the exception
                // message. The loop then continues with the remaining sons.
                sunOrderSubmitItem.setOrderSubmitErrorType(OrderSubmitErrorTypeEnum.SYSTEM_ERROR.getCode());
                sunOrderSubmitItem.setErrorMsg(e.getMessage());
                failOrders.add(sunOrderSubmitItem);
                logger.info("创建子订单与支付失败,data----:"+JSONObject.toJSONString(saveOrderReqDto));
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
        // Released only after every son has been processed.
        lockService.unlock(lock);
        return orderSubmitRespDto;
    }

    /**
     * Builds the one-order response. A non-null, non-SUCCESS error type goes to failOrders with
     * failNum 1; anything else, including a null type, is reported as submitted with submitNum
     * equal to the list size.
     */
    private OrderSubmitRespDto buildSuccessReturn(OrderSubmitRespDto orderSubmitRespDto, List<OrderSubmitItemRespDto> list, OrderSubmitItemRespDto orderSubmitItemRespDto) {


        if (orderSubmitItemRespDto.getOrderSubmitErrorType() != null && !orderSubmitItemRespDto.getOrderSubmitErrorType().equals(OrderSubmitErrorTypeEnum.SUCCESS.getCode())) {
            orderSubmitRespDto.setFailOrders(list);
            orderSubmitRespDto.setFailNum(1);
        } else {
            orderSubmitRespDto.setSubmitNum(list.size());
            orderSubmitRespDto.setSubmitOrders(list);
        }
        return orderSubmitRespDto;
    }

    /**
     * Order of steps: sons are converted first because buildMutOrderParam copies the first son's
     * converted OrderReqDto. Warehouse assignment runs last so it overrides the shop warehouse
     * written during conversion.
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
        // The parent's item list is the concatenation of every son's item list in son order; each
        // son's getItemList must be non-null.
        List<OrderItemInfoDto> totalItemList = buildParentOrderItems(mainOrderInfoDto.getSonOrder());
        mainOrderInfoDto.setItemList(totalItemList);
        // Marks the merged request as the parent. validateOrderInfo skips its checks for a parent,
        // and addOrder clears parentOrderNo for it.
        mainOrderInfoDto.setIsParentOrder("Y");
        // With several sons the parent is a split container. Gift account, deduction and
        // activities are switched off and it uses the normal pay helper, so credit, rebate and
        // activity effects apply only to the sons.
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
        // Built after the split flags are set; getOrderReqDto checks the son count again to decide
        // whether to clear the activity.
        mainOrderInfoDto.setOrderReqDto(getOrderReqDto(mainOrderInfoDto));
        // A missing delivery date on the parent defaults to the current time, as for sons.
        mainOrderInfoDto.setDeliveryDate(mainOrderInfoDto.getDeliveryDate() == null ? new Date() : mainOrderInfoDto.getDeliveryDate());
    }

    /**
     * Builds the parent trade-center request from the first son's already converted request plus
     * all sons' items.
     */
    private OrderReqDto getOrderReqDto(SubmitOrderReqDto mainOrderInfoDto) {
        OrderReqDto orderReqDto = mainOrderInfoDto.getSonOrder().get(0).getOrderReqDto();
        OrderReqDto mainOrderReqDto = new OrderReqDto();
        // Spring BeanUtils.copyProperties copies field references. Objects such as the ext field
        // map are therefore the first son's own instances, and entries appended below are also
        // visible on that son.
        BeanUtils.copyProperties(orderReqDto, mainOrderReqDto);
        List<TradeItemReqDto> list = new ArrayList<>();
        // Concatenates the converted items of all sons. For example, sons with 2 and 3 items give
        // a parent with 5; gift items included in a son's request come along.
        for (SubmitOrderReqDto submitOrderReqDto : mainOrderInfoDto.getSonOrder()){
            list.addAll(submitOrderReqDto.getOrderReqDto().getOrderItems());
        }
        // A parent with several sons carries no activity; a single-son parent keeps the son's
        // activity.
        if(mainOrderInfoDto.getSonOrder().size() > 1){
            mainOrderReqDto.setActivity(null);
        }
        mainOrderReqDto.setOrderItems(list);
        // 是否系统分单标识为 N
        mainOrderReqDto.setIsSplitBySys("N");

        // Ensures a non-null ext map, so the distributor and dropship appenders always have a
        // target.
        Map<String, Object> mergedExt = mainOrderReqDto.getExtFields();
        if (mergedExt == null) {
            mergedExt = new HashMap<>();
            mainOrderReqDto.setExtFields(mergedExt);
        }
        // 追加分销订单扩展字段
        appendDistributorOrderExtFields(mainOrderInfoDto, mergedExt);
        // 追加一盘货订单扩展字段
        appendDropshipOrderExtFields(mainOrderInfoDto, mergedExt);
        // Dropship orders also store the merged ext map as a JSON string in extension.
        if (isDropshipOrder(mainOrderInfoDto)) {
            // 一盘货订单同时写入 extension
            mainOrderReqDto.setExtension(JSONObject.toJSONString(mergedExt));
        }
        // 设置订单表特殊字段
        applySpecialOrderTableFields(mainOrderReqDto, mainOrderInfoDto);
        return mainOrderReqDto;
    }

    /**
     * Creates the parent order. For a real submit it runs the pre-checks first; when they fail,
     * the reserved resources are released and no order is created.
     */
    private OrderSubmitItemRespDto addMainOrder(SubmitOrderReqDto mainOrderInfoDto) {
        log.info("addMainOrder mainOrderInfoDto={}",JSONObject.toJSONString(mainOrderInfoDto));
        OrderSubmitItemRespDto orderSubmitItemRespDto = null;
        // 是否提交
        if (!"N".equals(mainOrderInfoDto.getSubmitOrNot())) {
            orderSubmitItemRespDto = preController(mainOrderInfoDto);

            // On a failed pre-check, stock and control reservations are undone here. Credit
            // reservations are undone inside preController or batchCreditPay before they return.
            if (!OrderSubmitErrorTypeEnum.SUCCESS.getCode().equals(orderSubmitItemRespDto.getOrderSubmitErrorType())) {
                stockCallBack(orderSubmitItemRespDto, mainOrderInfoDto);
                controlCallBack(orderSubmitItemRespDto, mainOrderInfoDto);
                return orderSubmitItemRespDto;
            }
        }
        // Runs for save-only requests and for submits whose pre-checks all succeeded.
        orderSubmitItemRespDto = addOrder(mainOrderInfoDto);
        if (!"N".equals(mainOrderInfoDto.getSubmitOrNot())) {
            // After creation, callBack finalizes or rolls back stock, credit and control according
            // to the result. The offline balance is charged afterwards, and only when the order
            // succeeded.
            callBack(mainOrderInfoDto, orderSubmitItemRespDto);
            // 存在线下金额时执行线下账户回调
            if (mainOrderInfoDto.getOfflineAmount() !=null && BigDecimal.ZERO.compareTo(mainOrderInfoDto.getOfflineAmount()) < 0) {
                offlineAccountCallBack(mainOrderInfoDto, orderSubmitItemRespDto);
            }
        }
        return orderSubmitItemRespDto;
    }



    /**
     * 管控回滚处理
     * @param orderSubmitItemRespDto 订单提交执行结果
     * @param mainOrderInfoDto 父订单信息
     */
    private void controlCallBack(OrderSubmitItemRespDto orderSubmitItemRespDto, SubmitOrderReqDto mainOrderInfoDto) {
        // 提交失败的时候回滚管控
        if (!OrderSubmitErrorTypeEnum.SUCCESS.getCode().equals(orderSubmitItemRespDto.getOrderSubmitErrorType())) {
            // 单店铺的父单回滚
            if ("N".equals(mainOrderInfoDto.getIsParentOrder())) {
                // Cancels the control reservation held under this order's own number when it is
                // marked as a non-parent.
                this.cancelControlIfNecessary(mainOrderInfoDto, "[提交订单失败][子订单失败管控回调]");
            }
            // 多店铺子单回滚
            if (CollectionUtils.isNotEmpty(mainOrderInfoDto.getSonOrder())) {
                // Each son is cancelled separately. cancelControlIfNecessary skips sons whose
                // passControl is false, such as dropship sons.
                for (SubmitOrderReqDto submitOrderReqDto : mainOrderInfoDto.getSonOrder()) {
                    this.cancelControlIfNecessary(submitOrderReqDto, "[提交订单失败][父订单失败管控回调]");
                }
            }
        }
    }

    /**
     * Releases a control reservation made in preController. Failures are logged and not rethrown,
     * so one failed cancel does not stop the others in controlCallBack.
     */
    private void cancelControlIfNecessary(SubmitOrderReqDto orderInfoDto, String logPrefix) {
        // passControl is set only by preController; false or a null order means nothing was
        // reserved.
        if ((orderInfoDto == null) || !orderInfoDto.isPassControl()) {
            return;
        }
        // 私发子单不做管控
        if (this.isPrivateDropshipOrder(orderInfoDto)) {
            return;
        }
        try {
            logger.info("{}： {} ", logPrefix,JSON.toJSONString(orderInfoDto));
            CancelOrderForControlReqDto amountControlReqDto = new CancelOrderForControlReqDto();
            amountControlReqDto.setOrderNo(orderInfoDto.getOrderNo());
            amountControlReqDto.setCustomerId(orderInfoDto.getCustomerId());
            controlService.cancelOrder(amountControlReqDto);
        } catch (Exception ex) {
            logger.error("{}失败, orderNo={}, customerId={}", logPrefix, orderInfoDto.getOrderNo(), orderInfoDto.getCustomerId(), ex);
        }
    }

    /**
     * Runs after order creation with the creation result. Each callback decides from the error
     * type whether to roll back or finalize. Stock goes first, then credit, then control.
     */
    private void callBack(SubmitOrderReqDto orderInfoDto, OrderSubmitItemRespDto orderSubmitItemRespDto) {
        /**库存回调**/
        stockCallBack(orderSubmitItemRespDto, orderInfoDto);
        /**信用支付回调**/
        creditCallBack(orderSubmitItemRespDto,orderInfoDto);
        /**订单交易管控回调**/
        controlCallBack(orderSubmitItemRespDto,orderInfoDto);
    }




    /**
     * Delegates to returnCreditPay, which confirms the credit on success and releases it
     * otherwise.
     */
    private void creditCallBack(OrderSubmitItemRespDto orderSubmitItemRespDto, SubmitOrderReqDto orderInfoDto) {
        logger.info("信用支付统一回调, param is {} ",JSON.toJSONString(orderInfoDto));
        returnCreditPay(orderSubmitItemRespDto.getOrderSubmitErrorType(),orderInfoDto);
    }

    /**
     * Releases pre-occupied stock when creation failed. Dropship orders never pre-occupy stock, so
     * they are skipped.
     */
    private void stockCallBack(OrderSubmitItemRespDto orderSubmitItemRespDto, SubmitOrderReqDto mainOrderInfoDto) {
        //私发单这里不做库存处理
        if (isDropshipOrder(mainOrderInfoDto)) {
            return;
        }
        //执行失败回滚库存
        if(!OrderSubmitErrorTypeEnum.SUCCESS.getCode().equals(orderSubmitItemRespDto.getOrderSubmitErrorType())){
            //多店铺拆单，子订单不进行库存预占 需要库存回调
            if("N".equals(mainOrderInfoDto.getIsParentOrder())){
                // Only orders marked "Y" by preOccupyStock hold stock. Rolling back an order that
                // never occupied stock would release quantities that were never taken.
                if("Y".equals(mainOrderInfoDto.getIsUseStock()) ) {
                    logger.info("库存统一回滚, mainOrderInfoDto is {} ", JSON.toJSONString(mainOrderInfoDto));
                    iStorageHelper.rollbackVirSotrage(mainOrderInfoDto, mainOrderInfoDto.getOrderNo(),
                            mainOrderInfoDto.getOrderReqDto().getOrderItems());
                }
            }
            // Every son that pre-occupied stock is released under its own order number.
            // getSonOrder must be non-null at this point.
            for(SubmitOrderReqDto submitOrderReqDto:mainOrderInfoDto.getSonOrder()){
                if("Y".equals(submitOrderReqDto.getIsUseStock()) ) {
                    logger.info("库存统一回滚, mainOrderInfoDto is {} ", JSON.toJSONString(submitOrderReqDto));
                    iStorageHelper.rollbackVirSotrage(submitOrderReqDto, submitOrderReqDto.getOrderNo(),
                            submitOrderReqDto.getOrderReqDto().getOrderItems());
                }
            }
        }

    }

    /**
     * 下单前置处理
     * @param mainOrderInfoDto
     * @return
     */
    private OrderSubmitItemRespDto preController(SubmitOrderReqDto mainOrderInfoDto){
        OrderReqDto orderReqDto = mainOrderInfoDto.getOrderReqDto();
        //多店/单店提交：1.管控额度校验 2.库存预占
        //经销商下单:1.管控额度校验 2.库存预占（直接跳过）

        //私发单直接跳过，不走管控和库存
        if (isDropshipOrder(mainOrderInfoDto)) {
            for(SubmitOrderReqDto submitOrderReqDto : mainOrderInfoDto.getSonOrder()){
                //管控不参与私发
                submitOrderReqDto.setPassControl(false);
            }
            return buildSubmitResult(orderReqDto.getOrderNo(),YesNoEnum.NO.getValue(), OrderSubmitErrorTypeEnum.SUCCESS, null, null);
        }

        // Sons are checked in order, and the first failure returns. Sons checked earlier keep
        // passControl true and are cancelled by controlCallBack in addMainOrder.
        for (SubmitOrderReqDto submitOrderReqDto : mainOrderInfoDto.getSonOrder()) {
            //1.管控额度校验
            submitOrderReqDto.setPassControl(!isPrivateDropshipOrder(submitOrderReqDto));
            Integer isControlError = YesOrNoEnum.NO.getCode();
            String controlErrorMsg = "";
            String controlErrorCode = "";
            try {
                // checkControl returns null for private-link dropship, a non-"0" response for a
                // rejection, or throws from its rule check.
                RestResponse<Void> restResponse = checkControl(submitOrderReqDto, submitOrderReqDto.getOrderReqDto());
                if (restResponse != null) {
                    if (!"0".equals(restResponse.getResultCode())) {
                        isControlError = YesOrNoEnum.YES.getCode();
                        controlErrorMsg = restResponse.getResultMsg();
                        controlErrorCode = restResponse.getResultCode();
                        // Rejections are thrown into the local catch so that rejections and thrown
                        // exceptions produce one result shape. An exception from checkControlRule
                        // leaves isControlError at NO and the code and message empty.
                        throw new BizException(restResponse.getResultCode(), restResponse.getResultMsg());
                    }
                }
            } catch (Exception e) {
                logger.error("[管控校验报错]：{}", e);
                // The error message is the CONTROL_FAIL name, and the control code and message are
                // attached as separate fields.
                OrderSubmitItemRespDto contorlFail = buildSubmitResult(orderReqDto.getOrderNo(), YesNoEnum.NO.getValue(), OrderSubmitErrorTypeEnum.ORDER_SUBMIT_FAIL, OrderSubmitErrorTypeEnum.CONTROL_FAIL.getName(), null);
                contorlFail.setIsControlError(isControlError);
                contorlFail.setControlErrorMsg(controlErrorMsg);
                contorlFail.setControlErrorCode(controlErrorCode);
                return contorlFail;
            }
        }

        /**
         * 2.库存预占
         */
        OrderSubmitItemRespDto orderSubmitItemRespDto;
        // Distributor orders skip stock pre-occupation and carry a success result into the payment
        // steps.
        if(!isDistributorOrder(mainOrderInfoDto)) {
            //2.1 库存预占
            orderSubmitItemRespDto = preOccupyStock(mainOrderInfoDto, mainOrderInfoDto.getOrderReqDto().getOrderItems());
            if (!OrderSubmitErrorTypeEnum.SUCCESS.getCode().equals(orderSubmitItemRespDto.getOrderSubmitErrorType())) {
                return orderSubmitItemRespDto;
            }
        }else{
            orderSubmitItemRespDto = buildSubmitResult(mainOrderInfoDto.getOrderReqDto().getOrderNo(), YesNoEnum.NO.getValue(), OrderSubmitErrorTypeEnum.SUCCESS, null, null);
        }


        /**
         * 3. 批量信用支付
         */
        if(!CollectionUtils.isEmpty(mainOrderInfoDto.getCreditBatchPayList())) {
            //信用支付
            orderSubmitItemRespDto =batchCreditPay(mainOrderInfoDto,orderReqDto);
            logger.info("---------------主订单信用批量支付:{}",JSONObject.toJSONString(orderSubmitItemRespDto));
            if(!OrderSubmitErrorTypeEnum.SUCCESS.getCode().equals(orderSubmitItemRespDto.getOrderSubmitErrorType())){
                return orderSubmitItemRespDto;
            }
        }

        /**
         * 4. 批量返利
         * 批量返利金额不为空时，进行返利操作
         */
        if(mainOrderInfoDto.getTotalRebateAmount() != null && mainOrderInfoDto.getTotalRebateAmount().compareTo(BigDecimal.ZERO) > 0) {
            orderSubmitItemRespDto =batchRebate(mainOrderInfoDto,orderReqDto);
            logger.info("---------------主订单校验返利金额:{}",JSONObject.toJSONString(orderSubmitItemRespDto));
            if(!OrderSubmitErrorTypeEnum.SUCCESS.getCode().equals(orderSubmitItemRespDto.getOrderSubmitErrorType())){
                // Stock and control are not released here; addMainOrder does that when this result
                // is returned.
                rollbackBatchCreditPay(mainOrderInfoDto, orderSubmitItemRespDto.getErrorMsg());
                return orderSubmitItemRespDto;
            }
        }


        /**
         * 5. 账期支付校验
         * 账期支付金额大于0时，校验客户是否有可用账期
         */
        if(mainOrderInfoDto.getAccountPeriodPayAmount() != null && mainOrderInfoDto.getAccountPeriodPayAmount().compareTo(BigDecimal.ZERO) > 0) {
            orderSubmitItemRespDto =getAccountCustomerConfig(mainOrderInfoDto,orderReqDto);
            logger.info("---------------主订单校验账期支付:[{}]",JSONObject.toJSONString(orderSubmitItemRespDto));
            if(orderSubmitItemRespDto != null && !OrderSubmitErrorTypeEnum.SUCCESS.getCode().equals(orderSubmitItemRespDto.getOrderSubmitErrorType())){
                rollbackBatchCreditPay(mainOrderInfoDto, orderSubmitItemRespDto.getErrorMsg());
                return orderSubmitItemRespDto;
            }
        }

        // Returns the result of the last step that ran: the stock result, the credit result, the
        // rebate result or the account-period result.
        return  orderSubmitItemRespDto;
    }

    /**
     * 是否账期/账户余额
     * @param mainOrderInfoDto 订单信息
     * @return OrderSubmitItemRespDto 无可用账期时为PAY_REJECT，否则为SUCCESS
     */
    @Nullable
    private OrderSubmitItemRespDto getAccountCustomerConfig(SubmitOrderReqDto mainOrderInfoDto, OrderReqDto orderReqDto) {
        OrderSubmitErrorTypeEnum submitErrorTypeEnum  = OrderSubmitErrorTypeEnum.SUCCESS;
        // extractData unwraps the response. A response without an id means the customer has no
        // account-period model.
        CrAccountCustomerConfigRespDto respDto = RestResponseHelper.extractData(accountCustomerConfigQueryApi.queryAccountByCustomerCode(mainOrderInfoDto.getCustomerCode()));
        logger.info("客户编码:[{}]是否账期支付，其关联账期模型信息是[{}]", mainOrderInfoDto.getCustomerCode(),JSONObject.toJSONString(respDto));
        if (ObjectUtil.isEmpty(respDto.getId())) {
            // Rejects with PAY_REJECT and a null order number. The caller then releases credit,
            // stock and control.
            submitErrorTypeEnum = OrderSubmitErrorTypeEnum.PAY_REJECT;
            return buildSubmitResult(orderReqDto.getOrderNo(),YesNoEnum.NO.getValue(), submitErrorTypeEnum,"无可用账期",null);

        }
        return buildSubmitResult(orderReqDto.getOrderNo(),YesNoEnum.NO.getValue(), submitErrorTypeEnum,"",null);
    }


    // 批量信用支付成功后续校验失败时，对已预占信用的子订单执行失败回调
    private void rollbackBatchCreditPay(SubmitOrderReqDto mainOrderInfoDto, String errorMsg) {
        AbstractPayHelp creditPayHelp = payFactory.create(PayMethodEnum.CREDIT_PAY.getCode());
        for (SubmitOrderReqDto son : mainOrderInfoDto.getSonOrder()) {
            SimplePayReqDto simplePayReqDto = son.getSimplePayReqDto();
            if (simplePayReqDto != null && simplePayReqDto.getCreditPayReqDto() != null
                    && "Y".equals(simplePayReqDto.getCreditPayReqDto().getCreditPayRespDto().getIsUseCreditPay())) {
                simplePayReqDto.getCreditPayReqDto().setRemark(errorMsg);
                creditPayHelp.errorCallBack(simplePayReqDto);
            }
        }
    }

    //返回信用支付
    private void returnCreditPay(String errorType, SubmitOrderReqDto orderInfoDto) {
        List<SubmitOrderReqDto> orderInfoList = new ArrayList<>();
        // A split parent is "Y" with isSplit equal to 1. For example, a multi-shop parent goes
        // through this branch and only its own pay request is examined.
        boolean isParentOrder = Objects.equals("Y",orderInfoDto.getIsParentOrder())
                && Integer.valueOf(1).equals(orderInfoDto.getIsSplit());
        if(isParentOrder||Objects.equals("N",orderInfoDto.getIsParentOrder())) {
            logger.info("信用支付提交类型：{}，多店铺父订单或者多店铺子订单:{}",errorType,JSON.toJSONString(orderInfoDto));
            orderInfoList.add(orderInfoDto);
        }else{
            logger.info("信用支付提交类型：{}，单店铺下单:{}",errorType,JSON.toJSONString(orderInfoDto.getSonOrder()));
            orderInfoList.addAll(orderInfoDto.getSonOrder());
        }
        AbstractPayHelp abstractPayHelp = null;
        for(SubmitOrderReqDto creditBatchPayReqDto:orderInfoList) {
            if(creditBatchPayReqDto.getSimplePayReqDto()!=null
                    && creditBatchPayReqDto.getSimplePayReqDto().getCreditPayReqDto()!=null
                    && !"N".equals(creditBatchPayReqDto.getSimplePayReqDto().getCreditPayReqDto().getCreditPayRespDto().getIsUseCreditPay())){
                abstractPayHelp = payFactory.create(PayMethodEnum.CREDIT_PAY.getCode());
                SimplePayReqDto simplePayReqDto = creditBatchPayReqDto.getSimplePayReqDto();
                logger.info("信用支付回滚参数, param is {} ",JSON.toJSONString(simplePayReqDto));
                // Any error type string other than "SUCCESS" releases the credit. Otherwise the
                // reservation is confirmed. Both branches set the remark before the callback.
                if (!"SUCCESS".equals(errorType)) {
                    simplePayReqDto.getCreditPayReqDto().setRemark("订单创建失败,进行回滚");
                    abstractPayHelp.errorCallBack(simplePayReqDto);
                } else {
                    simplePayReqDto.getCreditPayReqDto().setRemark("订单创建失败,进行回滚");
                    abstractPayHelp.successCallBack(simplePayReqDto);
                }
            }
        }
    }

    /**
     * Creates one son order. No pre-checks run here, because the main order's preController
     * already covered all sons.
     */
    private OrderSubmitItemRespDto addSonOrder(SubmitOrderReqDto sonOrderInfoDto) {
        log.info("addSonOrder sonOrderInfoDto={}", JSONObject.toJSONString(sonOrderInfoDto));
        // addOrder does the payment pre-check, the creation call and its own failure rollbacks.
        // callBack then handles stock, credit and control.
        OrderSubmitItemRespDto orderSubmitItemRespDto = addOrder(sonOrderInfoDto);
        //当不为拆单流程才去进行回调，因为多店拆单交易管控是要进行统一回滚的
        if(!"N".equals(sonOrderInfoDto.getSubmitOrNot())){
            // Save-only sons skip callbacks, because nothing was reserved for them.
            callBack(sonOrderInfoDto,orderSubmitItemRespDto);
            // A null offline amount is skipped. The offline account is charged only for amounts
            // above zero, and only after the other callbacks have run.
            if(sonOrderInfoDto.getOfflineAmount() != null && BigDecimal.ZERO.compareTo(sonOrderInfoDto.getOfflineAmount()) < 0){
                //线下余额账户扣减
                offlineAccountCallBack(sonOrderInfoDto,orderSubmitItemRespDto);
            }
        }
        return orderSubmitItemRespDto;
    }

    /**
     * Charges the offline balance only for a successful order. A failed order either never charged
     * it or was rolled back in addOrder's failure path.
     */
    private void offlineAccountCallBack(SubmitOrderReqDto sonOrderInfoDto,OrderSubmitItemRespDto orderSubmitItemRespDto) {
        //线下余额账户扣减
        if(OrderSubmitErrorTypeEnum.SUCCESS.getCode().equals(orderSubmitItemRespDto.getOrderSubmitErrorType())){
            AbstractPayHelp abstractPayHelp = payFactory.create(PayMethodEnum.OFFLINE_ACCOUNT_PAY.getCode());
            // Uses the single-argument initParam, which takes the whole order request, unlike the
            // two- and three-argument forms used for normal and credit payment.
            SimplePayReqDto simplePayReqDto = abstractPayHelp.initParam(sonOrderInfoDto);
            logger.info("线下余额账户支付参数 {} ",JSON.toJSONString(simplePayReqDto));
            abstractPayHelp.successCallBack(simplePayReqDto);
        }
    }

    /**
     * 批量变更子订单提交数据
     *
     * @param mainOrderInfoDto 主订单(一店铺一订单)
     * @return 变更后的主订单
     */
    private SubmitOrderReqDto batchChangeSubmitData(SubmitOrderReqDto mainOrderInfoDto) {
        // Copies the main order's biz identity onto the sons before conversion, so each son's
        // converted request and ext fields carry the right bizType and distributor data.
        propagateDistributorOrderIdentityToSons(mainOrderInfoDto);

        //变更所有的子订单数据
        for (SubmitOrderReqDto submitOrderReqDto : mainOrderInfoDto.getSonOrder()) {
            // Every son is converted and validated against the main order's number. Any validation
            // error throws and stops the whole submit.
            changeSubmitData(submitOrderReqDto,mainOrderInfoDto.getOrderNo());
            // Must follow conversion: the delivery type reads the converted items'
            // combined-package flags.
            OrderDeliveryTypeEnum orderDeliveryTypeEnum = checkDeliveryType(submitOrderReqDto);
            //设置配送方式
            submitOrderReqDto.getOrderReqDto().setDeliveryType(orderDeliveryTypeEnum.getType());
        }
        return mainOrderInfoDto;
    }

    /**
     * Fetches item details once, validates the son with them, and stores the converted
     * trade-center request on the son with the parent number attached.
     */
    private void changeSubmitData(SubmitOrderReqDto submitOrderReqDto,String orderParentNo) {
        Map<Long, ItemDetailRespDto> itemDetails = buildOrderItem(submitOrderReqDto);
        validateOrderInfo(submitOrderReqDto, itemDetails);
        OrderReqDto orderReqDto = convertToOrderReqDto(submitOrderReqDto, itemDetails);
        orderReqDto.setParentOrderNo(orderParentNo);
        submitOrderReqDto.setOrderReqDto(orderReqDto);
    }

    /**
     * Assigns a fresh number to every son, overwriting any number the client sent. The exception
     * is a dropship son that already carries a non-blank number.
     */
    private void setPreOrderNo(List<SubmitOrderReqDto> saveOrderReqDtos) {
        for (SubmitOrderReqDto saveOrderReqDto : saveOrderReqDtos) {
            if(isDropshipOrder(saveOrderReqDto) && org.apache.commons.lang.StringUtils.isNotBlank(saveOrderReqDto.getOrderNo())){
                continue;
            }
            String preOrderNo = generateOrderNo(saveOrderReqDto);
            //设置单号
            saveOrderReqDto.setOrderNo(preOrderNo);
        }
    }


    /**
     * 获取授信支付子订单的批量支付请求列表
     */
    private List<CreditBatchPayReqDto> getCreditBatchPayReqDtos(SubmitOrderReqDto mainOrder) {
        List<SubmitOrderReqDto> saveOrderReqDtos = mainOrder.getSonOrder();
        return saveOrderReqDtos.stream().filter(data -> {

           return PayMethodEnum.CREDIT_PAY.getCode().equals(data.getPayMethod());
        }).map(data -> {

            CreditBatchPayReqDto newData = new CreditBatchPayReqDto();
            newData.setCreditAccountId(data.getCreditAccountId());
            newData.setCreditPayAmount(data.getCreditPayAmount());
            newData.setOrderNo(data.getOrderNo());
            return newData;
        }).collect(Collectors.toList());
    }


    /**
     * 获取子订单合计返利金额
     */
    private BigDecimal getTotalRebateAmount(SubmitOrderReqDto mainOrder) {
        // 合计返利金额
        BigDecimal totalRebateAmountBySon = mainOrder.getSonOrder().stream().map(item ->
                item.getTotalRebateAmount() == null ? BigDecimal.ZERO : item.getTotalRebateAmount()
        ).reduce(BigDecimal.ZERO, BigDecimal::add);

        // Null son amounts count as zero. For example, 10, null and 5.5 sum to 15.5. An empty son
        // list gives 0, which preController treats as "no rebate".
        return totalRebateAmountBySon;
    }

    /**
     * 汇总子订单商品作为主订单商品
     */
    private List<OrderItemInfoDto> buildParentOrderItems(List<SubmitOrderReqDto> saveOrderReqDtos) {

        // The parent item list holds the same item objects as the sons, in son order.
        List<OrderItemInfoDto> totalItemList = new ArrayList<>();
        for (SubmitOrderReqDto saveOrderReqDto : saveOrderReqDtos) {

            totalItemList.addAll(saveOrderReqDto.getItemList());
        }

        return totalItemList;
    }


    /**
     * 创建订单
     *
     * @param orderInfoDto 订单信息
     * @return 创建结果
     */
    @NotNull
    private OrderSubmitItemRespDto addOrder(SubmitOrderReqDto orderInfoDto) {

        // The serialization is skipped when info logging is disabled, which saves the cost of
        // converting a large request to JSON.
        if (log.isInfoEnabled()) {
            log.info("addOrder param is {}", JSON.toJSONString(orderInfoDto));
        }

        String orderNo = null;
        SimplePayReqDto simplePayReqDto = null;

        // Hutool's Assert.isTrue throws IllegalArgumentException with the given message when the
        // request is null.
        Assert.isTrue(orderInfoDto != null,
                TradeModuleExcpCode.ORDER_INFO_NOT_VALID.getMsg());

        // The submit time is stamped on every call, including save-only calls.
        orderInfoDto.setSubmitDate(new Date());

        OrderSubmitErrorTypeEnum submitErrorTypeEnum = OrderSubmitErrorTypeEnum.SUCCESS;

        String errorMsg = null;

        OrderRespDto orderRespDto = null;

        // 提交类型，保存还是提交
        SubmitTypeEnum orderSubmitType = "N".equals(orderInfoDto.getSubmitOrNot()) ? SubmitTypeEnum.SAVE : SubmitTypeEnum.SUBMIT;

        // 是否为合并订单
        boolean isP = CollectionUtils.isNotEmpty(orderInfoDto.getSonOrder()) && orderInfoDto.getSonOrder().size() > 1;

        // 是否为单个订单
        boolean isOrder = CollectionUtils.isEmpty(orderInfoDto.getSonOrder()) || orderInfoDto.getSonOrder().size() == 1;

        // 构建订单数据
        buildData(orderInfoDto);

        // 构建复购订单信息
        buildAgainOrder(orderInfoDto);

        // The OrderReqDto must already exist, built by changeSubmitData for sons or by
        // buildMutOrderParam for the parent.
        OrderReqDto orderReqDto = orderInfoDto.getOrderReqDto();
        // 未传订单号时生成订单号
        orderReqDto.setOrderNo(org.apache.commons.lang.StringUtils.isEmpty(orderInfoDto.getOrderNo())? generateOrderNo(orderInfoDto) : orderInfoDto.getOrderNo());
        // Written back so the caller, the result and the rollbacks all use the same number.
        orderInfoDto.setOrderNo(orderReqDto.getOrderNo());
        logger.info("\u9884\u8bbe\u8ba2\u5355\u53f7\uff1a\u5ba2\u6237\u7f16\u7801[{}],\u9884\u5360\u8ba2\u5355\u7f16\u7801[{}],\u4e0a\u7ea7\u7f16\u7801[{}]", orderInfoDto.getCustomerCode(), orderReqDto.getOrderNo(), orderInfoDto.getMerchantId());
        // The split flag travels with the request. It is YES only for a multi-son parent.
        orderReqDto.setIsSplit(orderInfoDto.getIsSplit());
        // 合计返利
        orderReqDto.setTotalRebateAmount(SubmitTypeEnum.SAVE == orderSubmitType ? BigDecimal.ZERO : orderReqDto.getTotalRebateAmount());
        // 是否使用返利抵扣
        orderReqDto.setUseRebateDeduct(SubmitTypeEnum.SAVE != orderSubmitType && orderReqDto.getTotalRebateAmount().compareTo(BigDecimal.ZERO) > 0);

        // 暂定 0-不标记下单周期
        orderReqDto.setIsCycleBuy(0);

        //提交订单结果
        buildSubmitResult(orderInfoDto, orderReqDto);

        // Stays null until the pay type is chosen. The catch blocks below use it to decide whether
        // an errorCallBack is possible.
        AbstractPayHelp abstractPayHelp = null;

        // 非合并订单、不是仅保存（N）且设置过支付方式时，直接用设置的，其他默认用普通支付
        String payType = (isP || "N".equals(orderInfoDto.getSubmitOrNot()) || org.apache.commons.lang.StringUtils.isBlank(orderInfoDto.getPayMethod()))
                ? PayMethodEnum.NORMAL_PAY_HELP.getCode()
                : orderInfoDto.getPayMethod();

        // Keeps the pre-mapping type. A credit order is confirmed through returnCreditPay, so the
        // final successCallBack below is skipped for it.
        String oriPayType = payType;

        try {

            // 授信支付按普通支付处理
            if (payType.equals(PayMethodEnum.CREDIT_PAY.getCode())) {
                // Credit was already reserved per son in batchCreditPay, so order creation itself
                // goes through the normal pay helper.
                payType = PayMethodEnum.NORMAL_PAY_HELP.getCode();
            }

            logger.info("---------------\u4f7f\u7528\u652f\u4ed8\u65b9\u5f0f:" + JSONObject.toJSONString(payType));

            // 账期账户下单，设置回款状态为不回款
            if ("ACCOUNT_PERIOD".equals(payType) && !isSpecialBizOrder(orderInfoDto)) {
                // Non-special account-period orders are tagged NO_PAY_RETURN. Distributor and
                // dropship orders keep the bizType set during conversion.
                orderReqDto.setBizType(OrderBizTypeEnum.NO_PAY_RETURN.getCode().toString());
            }

            // 支付前置校验
            abstractPayHelp = payFactory.create(payType);
            // Builds the pay request from the order info and the trade request. Its order number
            // is replaced with the trade center's number once the order exists.
            simplePayReqDto = abstractPayHelp.initParam(orderInfoDto, orderReqDto);
            // Checks the payment before any order is created. A failure throws into the PAY_ERROR
            // branch below.
            abstractPayHelp.prePay(simplePayReqDto);

            //如果当前支付方式不允许提交，则直接返回
            if (!abstractPayHelp.allowSubmitOrder(simplePayReqDto)) {

                // The helper refused the order, and nothing has been created yet. The helper's own
                // message is used when present, otherwise a message naming the pay method.
                submitErrorTypeEnum = OrderSubmitErrorTypeEnum.PAY_REJECT;
                errorMsg = simplePayReqDto.getPayMsg();
                if (org.apache.commons.lang.StringUtils.isBlank(simplePayReqDto.getPayMsg())) {
                    errorMsg = "\u8be5\u652f\u4ed8\u65b9\u5f0f:" + getPayName(orderInfoDto) + "\u4e0d\u5141\u8bb8\u652f\u4ed8";
                }
                // The result carries a null order number, so handle classifies this son as failed.
                return buildSubmitResult(orderReqDto.getOrderNo(), YesNoEnum.NO.getValue(), submitErrorTypeEnum, errorMsg, null);
            }
        } catch (Exception e) {
            // Any exception during helper creation, initParam or prePay ends the attempt before
            // the trade center is called; nothing needs rolling back here.
            submitErrorTypeEnum = OrderSubmitErrorTypeEnum.PAY_ERROR;
            errorMsg = "\u8be5\u652f\u4ed8\u65b9\u5f0f:" + getPayName(orderInfoDto) + "  " + e.getMessage();
            logger.info("\u652f\u4ed8\u89e6\u53d1\u5931\u8d25,data----:" + JSONObject.toJSONString(abstractPayHelp));
            logger.info("\u5931\u8d25\u539f\u56e0" + e.getMessage());
            return buildSubmitResult(orderReqDto.getOrderNo(), YesNoEnum.NO.getValue(), submitErrorTypeEnum, errorMsg, null);
        }

        // SKILL_ORDER 流程的订单增加活动参与数量
        if ("SKILL_ORDER".equals(orderReqDto.getFlowType())) {
            // Counts this seckill purchase before the order exists. Every failure path further
            // down subtracts it again.
            increaseJoinAcitvityNum(orderInfoDto, 1);
        }

        // Non-null only when the distributor push failed. It is checked after the try so that such
        // a failure is handled separately from creation errors.
        String jztPushFailMsg = null;
        try {

            // 提交类型
            orderReqDto.setSubmitType(orderSubmitType.getCode());

            // 是否抵扣
            orderReqDto.setDeduction(orderInfoDto.isDeduction());

            // 子订单，父订单编码处理
            orderReqDto.setParentOrderNo("Y".equalsIgnoreCase(orderInfoDto.getIsParentOrder())? null : orderReqDto.getParentOrderNo());

            // May throw when no warehouse can be resolved. The catch below then reports
            // ORDER_SUBMIT_FAIL and runs the rollbacks.
            setWarehouseInfo(orderReqDto, orderInfoDto);
            logger.info("\u8c03\u7528\u4ea4\u6613\u4e2d\u5fc3\u63a5\u53e3,\u8bf7\u6c42:{}", JSONObject.toJSONString(orderReqDto));

            // Runs after the request is logged and before the trade-center call, so the log shows
            // rebate amounts and items that are not sent.
            filterReqParam(orderReqDto);
            // 调用交易中心下单
            RestResponse<OrderRespDto> stringRestResponse = orderApi.addOrderReturnEo(orderReqDto);
            // Unwraps the trade-center response. A null payload is turned into an exception with
            // the best available message.
            orderRespDto = RestResponseHelper.extractData(stringRestResponse);
            logger.info("\u8c03\u7528\u4ea4\u6613\u4e2d\u5fc3\u63a5\u53e3,\u8fd4\u56de\u540e\u6570\u636e:{}", JSONObject.toJSONString(stringRestResponse));

            if (orderRespDto == null) {

                throw new BizException(buildAddOrderFailureMsg(stringRestResponse));
            }

            // From here on an order exists in the trade center. The exchange-quota rollback in the
            // catch applies only after this assignment.
            orderNo = orderRespDto.getOrderNo();
            if (org.apache.commons.lang.StringUtils.isBlank(orderNo)) {
                throw new BizException("\u4ea4\u6613\u4e2d\u5fc3\u521b\u5efa\u8ba2\u5355\u672a\u8fd4\u56de\u8ba2\u5355\u53f7");
            }

            // Points the pay request at the created order, so success and error callbacks settle
            // against the real number.
            simplePayReqDto.setOrderNo(orderNo);

            // 生成发货通知单
            if (orderSubmitType == SubmitTypeEnum.SUBMIT && isOrder && !isDropshipOrder(orderInfoDto)) {
                // The delivery notice is created only for submitted, non-dropship orders that are
                // not multi-son parents. Its failure is logged and does not fail the order.
                try {
                    logger.info("\u4e0b\u5355\u5904\u7406\u5b8c\u6210\u540e\uff0c\u8c03\u7528\u5e93\u5b58\u4e2d\u5fc3\u63a5\u53e3\uff0c\u751f\u6210\u53d1\u8d27\u901a\u77e5\u5355,orderNo:{}", orderNo);
                    Long id = iStorageHelper.noticeInventoryAddOrder(orderNo);
                    logger.info("\u4e0b\u5355\u5904\u7406\u5b8c\u6210\u540e\uff0c\u8c03\u7528\u5e93\u5b58\u4e2d\u5fc3\u63a5\u53e3\uff0c\u751f\u6210\u53d1\u8d27\u901a\u77e5\u5355,createDeliveryResp:{}", id);
                } catch (Exception e) {
                    logger.error("\u751f\u6210\u53d1\u8d27\u901a\u77e5\u5355\u5f02\u5e38,e:{}", e);
                }

            }

            // 分销商订单下单后推送
            if (orderSubmitType == SubmitTypeEnum.SUBMIT && isDistributorOrder(orderInfoDto) && orderRespDto != null) {

                // pushToJzt never throws: it returns null on success or a failure message.
                jztPushFailMsg = pushToJzt(orderRespDto, orderInfoDto);
            }

        } catch (Exception e) {
            // Any failure from warehouse binding to the push call ends here. The rollbacks below
            // undo payment, seckill count, offline balance, exchange quota and gift freeze.
            e.printStackTrace();

            submitErrorTypeEnum = OrderSubmitErrorTypeEnum.ORDER_SUBMIT_FAIL;

            // The message falls back to the exception class name when the exception has no
            // message.
            errorMsg = "\u521b\u5efa\u8ba2\u5355\u5931\u8d25: " + resolveExceptionMessage(e);

            // 授信数据处理
            if (Objects.nonNull(simplePayReqDto) && Objects.nonNull(simplePayReqDto.getCreditPayReqDto())) {
                // Records the failure on the credit part of the pay request before the error
                // callback.
                simplePayReqDto.getCreditPayReqDto().setRemark(e.toString());
            }

            if (abstractPayHelp != null) {
                // Releases whatever the pay helper reserved in prePay.
                abstractPayHelp.errorCallBack(simplePayReqDto);
            }

            if ("SKILL_ORDER".equals(orderReqDto.getFlowType())) {
                // Undoes the seckill count added before creation.
                increaseJoinAcitvityNum(orderInfoDto, -1);
            }

            // 线下余额回滚
            BigDecimal offlineAmount = Objects.isNull(orderReqDto.getOfflineAmount()) ? BigDecimal.ZERO : orderReqDto.getOfflineAmount();
            // Offline balance is rolled back only for a positive amount. For example, a null or 0
            // amount skips the call.
            if (BigDecimal.ZERO.compareTo(offlineAmount) < 0) {
                OfflineBalanceAccountRollBackReqDto offlineRollBack = new OfflineBalanceAccountRollBackReqDto();
                // The customer id string must parse as a Long.
                offlineRollBack.setCustomerId(Long.valueOf(orderReqDto.getCustomerId()));
                offlineRollBack.setRelationNo(orderReqDto.getOrderNo());

                logger.info("\u7ebf\u4e0b\u4f59\u989d\u8d26\u6237\u56de\u6eda offlineRollBack={}", offlineRollBack);
                OfflineBalanceFlowRespDto offlineBalanceFlowRespDto = RestResponseHelper.extractData(offlineBalanceAccountQueryApi.offlineBalanceAccountRollBack(offlineRollBack));
                logger.info("\u7ebf\u4e0b\u4f59\u989d\u8d26\u6237\u56de\u6eda\u5b8c\u6210 offlineBalanceFlowRespDto={}", JSON.toJSONString(offlineBalanceFlowRespDto));
            }

            // 订单创建失败，回滚换购累计额度
            if (org.apache.commons.lang.StringUtils.isNotBlank(orderNo)) {
                // Only when the trade center returned a number, since the exchange quota is keyed
                // by that order number.
                ExchangeBalanceRollBackReqDto rollBackReqDto = new ExchangeBalanceRollBackReqDto();
                rollBackReqDto.setOrderNo(orderNo);
                rollBackReqDto.setTurnoverChangeTypeEnum(TurnoverChangeTypeEnum.ORDER_FAILED);
                logger.info("\u56de\u6eda\u6362\u8d2d\u7d2f\u8ba1\u989d\u5ea6\u8bf7\u6c42\u53c2\u6570\uff1a{}", rollBackReqDto);
                RestResponseHelper.extractData(exchangeBalanceAccountApi.rollbackExchangeAccount(rollBackReqDto));
            }

            // Gift balance freeze is released for every non-dropship order, keyed by the order
            // number held on the request.
            if(!isDropshipOrder(orderInfoDto)){
                giftBalanceV2Api.rollbackGiftBalanceFreeze(RollbackGiftBalanceFreezeReqDto.builder()
                        .customerId(String.valueOf(orderInfoDto.getCustomerId()))
                        .customerCode(orderInfoDto.getCustomerCode())
                        .businessNo(orderInfoDto.getOrderNo())
                        .build());
            }

            // A failed creation returns no order number, so handle counts the son as failed.
            OrderSubmitItemRespDto orderSubmitItemRespDto = buildSubmitResult(orderReqDto.getOrderNo(), YesNoEnum.NO.getValue(), submitErrorTypeEnum, errorMsg, null);

           return orderSubmitItemRespDto;

        }

        // 分销商订单推送失败
        if (org.apache.commons.lang.StringUtils.isNotBlank(jztPushFailMsg)) {
            // The order exists but its distributor push failed. The payment and the seckill count
            // are reversed, and the failure is reported together with the order number.
            submitErrorTypeEnum = OrderSubmitErrorTypeEnum.ORDER_SUBMIT_FAIL;
            errorMsg = jztPushFailMsg;
            // An exception in the payment rollback is logged, so the push failure itself is still
            // reported.
            try {
                if (abstractPayHelp != null) {

                    abstractPayHelp.errorCallBack(simplePayReqDto);
                }
            } catch (Exception ex) {
                logger.error("\u914d\u9001\u8ba2\u5355\u63a8\u9001\u4e5d\u5dde\u901a\u5931\u8d25\u540e\u652f\u4ed8\u56de\u6eda\u5f02\u5e38, orderNo={}", orderReqDto.getOrderNo(), ex);
            }
            if ("SKILL_ORDER".equals(orderReqDto.getFlowType())) {
                increaseJoinAcitvityNum(orderInfoDto, -1);
            }
            // retainOrderNoOnFailure is true, so the caller sees which created order failed to
            // push.
            return buildSubmitResult(orderReqDto.getOrderNo(), YesNoEnum.NO.getValue(), submitErrorTypeEnum, errorMsg, orderSubmitType, true);
        }

        try {
            // Credit orders are confirmed through returnCreditPay in callBack instead of here.
            if (!oriPayType.equals(PayMethodEnum.CREDIT_PAY.getCode())) {
                abstractPayHelp.successCallBack(simplePayReqDto);
            }
        } catch (Exception e) {
            // The order exists but the payment confirmation failed. The error is recorded,
            // processing continues, and the cart is still cleared.
            submitErrorTypeEnum = OrderSubmitErrorTypeEnum.PAY_FAIL_CALLBACK;
            errorMsg = "\u8be5\u652f\u4ed8\u65b9\u5f0f:" + getPayName(orderInfoDto) + "\u652f\u4ed8\u5f02\u5e38,\u5f02\u5e38\u539f\u56e0[" + e.getMessage() + "]";
            e.printStackTrace();
            logger.info("\u5931\u8d25\u539f\u56e0" + e.getMessage());
        }


        // 非系统异常时清除购物车商品
        logger.info("\u6e05\u9664\u8d2d\u7269\u8f66\u5546\u54c1,\u662f\u5426\u6709\u5f02\u5e38[{}],\u6e05\u9664\u7684\u5546\u54c1[{}]", submitErrorTypeEnum.getCode(), orderInfoDto.getItemList());
        // At this point the type can only be SUCCESS or PAY_FAIL_CALLBACK, so the cart lines are
        // cleared in both cases.
        if (!submitErrorTypeEnum.getCode().equals(OrderSubmitErrorTypeEnum.SYSTEM_ERROR.getCode())) {
            clearShoppingCartItem(orderInfoDto.getItemList());
        }

        // isPayed is YES and isSubmit follows the submit type. The order number is exposed only
        // when the type is SUCCESS.
        return buildSubmitResult(orderReqDto.getOrderNo(), YesNoEnum.YES.getValue(), submitErrorTypeEnum, errorMsg, orderSubmitType);

    }

    // Binds the trade warehouse to the order, falling back to the shop's default warehouse
    private void setWarehouseInfo(OrderReqDto orderReqDto, SubmitOrderReqDto orderInfoDto) {
        log.info("addOrder \u8bbe\u7f6e\u4ed3\u5e93\u4fe1\u606f orderReqDto={}, orderInfoDto={}", JSON.toJSONString(orderReqDto), JSON.toJSONString(orderInfoDto));
        // Dropship orders carry no trade warehouse. Their request is left without warehouse
        // fields.
        if (isDropshipOrder(orderInfoDto)) {
            log.info("\u4e00\u4ef6\u4ee3\u53d1\u8ba2\u5355\u4e0d\u7ed1\u5b9a\u4ea4\u6613\u4ed3\u5e93, orderNo={}", orderInfoDto == null ? null : orderInfoDto.getOrderNo());
            return;
        }

        // Only the first shop in the list is used as the fallback source.
        ShopInfo shopInfo = orderInfoDto == null || CollectionUtils.isEmpty(orderInfoDto.getShopList()) ? null : orderInfoDto.getShopList().get(0);
        Long warehouseId = orderInfoDto == null ? null : orderInfoDto.getWarehouseId();
        String warehouseCode = orderInfoDto == null ? null : orderInfoDto.getWarehouseCode();
        // Id and code fall back independently. For example, an order with an id but a blank code
        // takes only the code from the shop.
        if (warehouseId == null && shopInfo != null) {
            warehouseId = shopInfo.getWarehouseId();
        }
        if (StringUtils.isBlank(warehouseCode) && shopInfo != null) {
            warehouseCode = shopInfo.getWarehouseCode();
        }
        // Both id and code are required for a non-dropship order. The BizException is caught in
        // addOrder and reported as ORDER_SUBMIT_FAIL.
        if (warehouseId == null || StringUtils.isBlank(warehouseCode)) {
            throw new BizException("\u5e97\u94fa\u672a\u914d\u7f6e\u9ed8\u8ba4\u53d1\u8d27\u4ed3\u5e93\uff0c\u8bf7\u7ef4\u62a4\u5e97\u94fa\u4ed3\u5e93\u540e\u518d\u63d0\u4ea4\u8ba2\u5355");
        }
        if (orderInfoDto != null) {
            orderInfoDto.setWarehouseId(warehouseId);
            orderInfoDto.setWarehouseCode(warehouseCode);
            // An explicit warehouse name on the order is kept. Otherwise the shop's name is used,
            // or a fixed default name when that is blank.
            if (StringUtils.isBlank(orderInfoDto.getWarehouseName()) && shopInfo != null) {
                orderInfoDto.setWarehouseName(StringUtils.defaultIfBlank(shopInfo.getWarehouseName(), "\u9ed8\u8ba4\u4ed3\u5e93"));
            }
        }
        // The trade center receives the warehouse id as a string serial.
        orderReqDto.setWarehouseSerial(warehouseId.toString());
        orderReqDto.setWarehouseCode(warehouseCode);
        log.info("addOrder \u8bbe\u7f6e\u4ed3\u5e93\u4fe1\u606f\u5904\u7406\u540e orderReqDto={}, orderInfoDto={}", JSON.toJSONString(orderReqDto), JSON.toJSONString(orderInfoDto));
    }

    // Applies the customer's warehouse supply relation to the main order and its sub orders,
    // using the shop's warehouse when no relation is configured
    private void deliveryWarehouseConfig(SubmitOrderReqDto orderInfoDto) {
        log.info("addOrder deliveryWarehouseConfig \u8bbe\u7f6e\u4ed3\u5e93\u4fe1\u606f param is {}", JSON.toJSONString(orderInfoDto));
        // Looks up the main order's product-warehouse supply relation for its customer and the
        // organization of its first shop.
        WarehouseSupplyRelRespDto warehouseSupplyRelRespDto = queryWarehouseSupplyRelRespDto(orderInfoDto.getCustomerId(), getCurOrderOrgId(orderInfoDto), CsWarehouseTypeEnum.PRODUCT_WAREHOUSE.getCode());

        if (warehouseSupplyRelRespDto == null) {
            log.info("[\u4e3b\u8ba2\u5355 " + orderInfoDto.getOrderNo() + "]\u672a\u83b7\u53d6\u5230\u5ba2\u6237\u5206\u4ed3\u4fe1\u606f\uff0c\u4f7f\u7528\u9ed8\u8ba4\u4ed3\u5e93 warehouseCode={}", orderInfoDto.getWarehouseCode());
            // Without a relation, the first shop's warehouse is used. getShopList must be
            // non-empty.
            orderInfoDto.setWarehouseId(orderInfoDto.getShopList().get(0).getWarehouseId());
            orderInfoDto.setWarehouseCode(orderInfoDto.getShopList().get(0).getWarehouseCode());
            orderInfoDto.setWarehouseName(orderInfoDto.getShopList().get(0).getWarehouseName() == null ? "\u9ed8\u8ba4\u4ed3\u5e93" : orderInfoDto.getShopList().get(0).getWarehouseName());
        } else {
            log.info("[\u4e3b\u8ba2\u5355 " + orderInfoDto.getOrderNo() + "]\u83b7\u53d6\u5230\u5ba2\u6237\u5206\u4ed3\u4fe1\u606f:{}", com.alibaba.fastjson.JSONObject.toJSONString(warehouseSupplyRelRespDto));
            // With a relation, the warehouse is also written into the first ShopInfo, so later
            // fallbacks in setWarehouseInfo read the related warehouse instead of the shop's own.
            ShopInfo shopInfo = orderInfoDto.getShopList().stream().findFirst().get();
            shopInfo.setWarehouseId(warehouseSupplyRelRespDto.getWarehouseId());
            shopInfo.setWarehouseCode(warehouseSupplyRelRespDto.getWarehouseCode());
            shopInfo.setWarehouseName(warehouseSupplyRelRespDto.getWarehouseName());
            orderInfoDto.setWarehouseId(warehouseSupplyRelRespDto.getWarehouseId());
            orderInfoDto.setWarehouseCode(warehouseSupplyRelRespDto.getWarehouseCode());
            orderInfoDto.setWarehouseName(warehouseSupplyRelRespDto.getWarehouseName());
        }
        // Each son is resolved on its own, because sons can belong to different shops and
        // organizations. Each son costs one shop query and one supply lookup.
        for (SubmitOrderReqDto submitOrderReqDto : orderInfoDto.getSonOrder()) {
            WarehouseSupplyRelRespDto warehouseSupplyRelRespDto2 = queryWarehouseSupplyRelRespDto(submitOrderReqDto.getCustomerId(), getCurOrderOrgId(submitOrderReqDto), CsWarehouseTypeEnum.PRODUCT_WAREHOUSE.getCode());
            if (warehouseSupplyRelRespDto2 == null) {
                log.info("[\u5b50\u8ba2\u5355 " + submitOrderReqDto.getOrderNo() + "]\u672a\u83b7\u53d6\u5230\u5ba2\u6237\u5206\u4ed3\u4fe1\u606f\uff0c\u4f7f\u7528\u9ed8\u8ba4\u4ed3\u5e93 warehouseCode={}", submitOrderReqDto.getWarehouseCode());
                submitOrderReqDto.setWarehouseId(submitOrderReqDto.getShopList().get(0).getWarehouseId());
                submitOrderReqDto.setWarehouseCode(submitOrderReqDto.getShopList().get(0).getWarehouseCode());
                submitOrderReqDto.setWarehouseName(submitOrderReqDto.getShopList().get(0).getWarehouseName() == null ? "\u9ed8\u8ba4\u4ed3\u5e93" : submitOrderReqDto.getShopList().get(0).getWarehouseName());
            } else {
                log.info("[\u5b50\u8ba2\u5355 " + submitOrderReqDto.getOrderNo() + "]\u83b7\u53d6\u5230\u5ba2\u6237\u5206\u4ed3\u4fe1\u606f:{}", com.alibaba.fastjson.JSONObject.toJSONString(warehouseSupplyRelRespDto2));
                ShopInfo shopInfo = submitOrderReqDto.getShopList().stream().findFirst().get();
                shopInfo.setWarehouseId(warehouseSupplyRelRespDto2.getWarehouseId());
                shopInfo.setWarehouseCode(warehouseSupplyRelRespDto2.getWarehouseCode());
                shopInfo.setWarehouseName(warehouseSupplyRelRespDto2.getWarehouseName());
                submitOrderReqDto.setWarehouseId(warehouseSupplyRelRespDto2.getWarehouseId());
                submitOrderReqDto.setWarehouseCode(warehouseSupplyRelRespDto2.getWarehouseCode());
                submitOrderReqDto.setWarehouseName(warehouseSupplyRelRespDto2.getWarehouseName());
            }
        }
        log.info("\u5ba2\u6237\u5206\u4ed3\u4e0b\u8ba2\u5355\u8986\u76d6\u5e93\u5b58\u53c2\u6570\uff0c\u5904\u7406\u540e\u53c2\u6570: orderInfoDto={}", JSONObject.toJSONString(orderInfoDto));
    }

    // Organization id of the order's first shop
    private Long getCurOrderOrgId(SubmitOrderReqDto orderInfoDto) {
        ShopInfo shopInfo = orderInfoDto.getShopList().stream().findFirst().get();
        // A remote shop query on each call. The shop must exist and belong to an organization,
        // since its organization id keys the supply lookup.
        ShopDto shopDto = shopQueryApi.queryById(shopInfo.getId()).getData();
        log.info("getCurOrderOrgId={}", shopDto.getOrganizationId());
        return shopDto.getOrganizationId();
    }

    /**
     * First warehouse supply relation configured for the customer and organization, or null if none.
     */
    private WarehouseSupplyRelRespDto queryWarehouseSupplyRelRespDto(Long customerId, Long orgId, String warehouseType) {
        List<WarehouseSupplyRelRespDto> warehouseSupplyRelRespDtos = iStorageHelper.deliveryWarehouseConfig(customerId, orgId, warehouseType);
        if (CollectionUtils.isEmpty(warehouseSupplyRelRespDtos)) {
            return null;
        }
        // When several relations exist, the first one returned wins.
        return warehouseSupplyRelRespDtos.stream().findFirst().get();
    }


    /**
     * Uses only the request attachments, with no fallback customer id.
     */
    public CustomerExtRespDto getJxsCustomerInfo() {
        return this.getJxsCustomerInfo(null);
    }

    // Resolves the dealer customer from the request's customer id, then from its organization id
    public CustomerExtRespDto getJxsCustomerInfo(String yesReqCusB2bCustomerid) {
        // The request attachment takes precedence; the argument is used only when the attachment
        // is absent.
        String customerid = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.customerid");
        log.info("\u83b7\u53d6 yes.req.cus.b2b.customerid={}", customerid);
        if (customerid == null) {
            customerid = yesReqCusB2bCustomerid;
        }
        if (customerid != null) {
            // Loads the customer behind the id, then looks up the customers of that customer's
            // merchant organization.
            CustomerExtRespDto customerLss = customerExtThreeQueryApi.queryById(customerid).getData();
            if (customerLss == null) {
                throw new RuntimeException("\u67e5\u8be2\u5f53\u524d\u767b\u5f55\u4eba\u79df\u6237\u4fe1\u606f\u5931\u8d25 \u5c0fb\u5ba2\u6237\u67e5\u8be2\u5f02\u5e38");
            }
            List<CustomerExtRespDto> customerRespDtoList = customerExtThreeQueryApi.queryByOrgIdList(Collections.singletonList(customerLss.getMerchantId())).getData();
            // The first customer of the merchant organization is taken as the dealer customer.
            CustomerExtRespDto customerJxs = customerRespDtoList.get(0);
            if (customerJxs != null) {
                log.info("\u4ece yes.req.cus.b2b.customerid \u83b7\u53d6\u6210\u529f customerRespDtoList={}", JSONObject.toJSONString(customerJxs));
                return customerJxs;
            }
            log.info("\u4ece yes.req.cus.b2b.customerid \u83b7\u53d6\u5931\u8d25");
        } else {
            log.info("\u7528yes.req.cus.b2b.customerid\u67e5\u8be2\u5f53\u524d\u767b\u5f55\u4eba\u79df\u6237\u4fe1\u606f\u5931\u8d25 customerid={}", customerid);
        }

        // Second source: the organization id attachment, parsed as a Long, whose first customer is
        // returned.
        String orgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
        log.info("\u83b7\u53d6 yes.req.cus.b2b.organizationid={}", orgId);
        if (orgId != null) {
            CustomerExtRespDto customerRespDto = customerExtThreeQueryApi.queryByOrgIdList(Collections.singletonList(Long.valueOf(orgId))).getData().get(0);
            log.info("\u4ece yes.req.cus.b2b.organizationid \u83b7\u53d6\u6210\u529f customerRespDto={}", JSONObject.toJSONString(customerRespDto));
            if (customerRespDto == null) {
                throw new RuntimeException("\u67e5\u8be2\u5f53\u524d\u767b\u5f55\u4eba\u79df\u6237\u4fe1\u606f\u5931\u8d25 \u5ba2\u6237\u67e5\u8be2\u5f02\u5e38");
            }
            return customerRespDto;
        } else {
            log.info("\u4ece yes.req.cus.b2b.organizationid \u83b7\u53d6\u5931\u8d25");
        }
        // Neither attachment nor argument resolved a customer.
        throw new RuntimeException("\u67e5\u8be2\u5f53\u524d\u767b\u5f55\u4eba\u79df\u6237\u4fe1\u606f\u5931\u8d25");
    }

    /**
     * Resets rebate amounts to 0 and, for saved orders, drops exchange and combined-package items.
     *
     * @param orderReqDto
     */
    private void filterReqParam(OrderReqDto orderReqDto) {
        List<TradeItemReqDto> orderItems = Lists.newArrayList();
        for (TradeItemReqDto e : orderReqDto.getOrderItems()) {
            // Every item's rebate amount is zeroed, including items dropped below, because the
            // items are shared objects.
            e.setRebateAmount(BigDecimal.ZERO);
            // Only saved orders drop exchange items and combined-package items. For example, a
            // saved order with a normal item and an exchange item keeps just the normal item.
            if (SubmitTypeEnum.SAVE.getCode().equals(orderReqDto.getSubmitType()) && (ExchangeEnum.YES.getType().equals(e.getIfExchange()) || CombinationEnum.YES.getType().equals(e.getIsCombinedPackage()))) {
                continue;
            }
            orderItems.add(e);
        }
        orderReqDto.setOrderItems(orderItems);
    }

    /**
     * Runs the control checks for one son. Private-link dropship returns null. An inventory or
     * amount rejection returns its non-"0" response. A rule violation throws from
     * checkControlRule. RestResponse.VOID means every check passed.
     */
    private RestResponse<Void> checkControl(SubmitOrderReqDto orderInfoDto, OrderReqDto orderReqDto) {

        if (isPrivateDropshipOrder(orderInfoDto)) {
            return null;
        }

        OrderBaseReqDto orderBaseReqDto = new OrderBaseReqDto();
        orderBaseReqDto.setOrderNo(orderReqDto.getOrderNo());
        orderBaseReqDto.setCustomerId(ParamConverter.convertToLong(orderReqDto.getCustomerId()));
        orderBaseReqDto.setPayAmount(orderInfoDto.getPayAmount());
        orderBaseReqDto.setTotalAmount(orderInfoDto.getTotalAmount());
        BigDecimal deductionAmount = BigDecimal.ZERO;
        // Deduction counts only when the gift info exists and is marked as a deduction. Otherwise
        // it is 0.
        if (orderInfoDto.getGiftInfoReqDto() != null && orderInfoDto.getGiftInfoReqDto().isDeduction()) {
            deductionAmount = orderInfoDto.getGiftInfoReqDto().getDeductionAmount();
        }
        if (CollectionUtils.isNotEmpty(orderInfoDto.getGiftItems())) {
            // Sums the gift items' original prices, skipping null prices. For example, 20, null
            // and 5 give 25.
            BigDecimal totalGiftOrigAmount = orderInfoDto.getGiftItems().stream().map(OrderItemInfoDto::getItemOrigPrice).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
            orderBaseReqDto.setTotalGiftOrigAmount(totalGiftOrigAmount);
        }
        orderBaseReqDto.setDeductionAmount(deductionAmount);
        // Each trade item becomes a control line holding item id, count and code.
        List<OrderItemBaseReqDto> orderItemBaseReqDtos = orderReqDto.getOrderItems().stream().map((tradeItemReqDto -> {
            OrderItemBaseReqDto orderItemBaseReqDto = new OrderItemBaseReqDto();
            orderItemBaseReqDto.setItemId(ParamConverter.convertToLong(tradeItemReqDto.getItemSerial()));
            orderItemBaseReqDto.setItemNum(tradeItemReqDto.getItemNum());
            orderItemBaseReqDto.setItemCode(tradeItemReqDto.getItemCode());
            return orderItemBaseReqDto;
        })).collect(Collectors.toList());
        orderBaseReqDto.setItemList(orderItemBaseReqDtos);
        List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(iCustomerQueryApi.queryListByCustomerIds(Collections.singletonList(ParamConverter.convertToLong(orderReqDto.getCustomerId()))));
        Long orgId = null;
        if (CollectionUtils.isNotEmpty(customerRespDtos)) {
            // The control organization is the customer's merchant. It stays null when the customer
            // lookup returns nothing.
            orgId = customerRespDtos.get(0).getMerchantId();
        }
        if (OrderDeliveryTypeEnum.SELLER.getType().equals(orderReqDto.getDeliveryType())) {
            // Inventory control applies only to seller-delivered orders.
            RestResponse<Void> controlStorageResult = controlService.checkInventoryControl(orderReqDto, orgId);
            if (controlStorageResult != null && !"0".equals(controlStorageResult.getResultCode())) {
                return controlStorageResult;
            }
        }

        RestResponse<Void> restResponse = controlService.checkAmountAndGiftControl(orgId, orderInfoDto);
        if (restResponse != null && !"0".equals(restResponse.getResultCode())) {
            return restResponse;
        }
        // Any violation here throws, and preController turns the exception into a control failure.
        controlService.checkControlRule(orderBaseReqDto, orgId, orderInfoDto.isIgnoreWarn(), false);
        return RestResponse.VOID;
    }

    /**
     * Reserves credit for each credit-paying son in turn. On the first rejection it releases all
     * reservations made so far and returns PAY_REJECT with a null order number.
     */
    private OrderSubmitItemRespDto batchCreditPay(SubmitOrderReqDto orderInfoDto, OrderReqDto orderReqDto) {
        AbstractPayHelp mutPayHelp = null;
        String errorMsg = "";
        OrderSubmitErrorTypeEnum submitErrorTypeEnum = OrderSubmitErrorTypeEnum.SUCCESS;

        mutPayHelp = payFactory.create(PayMethodEnum.CREDIT_PAY.getCode());
        boolean systemError = false;

        for (SubmitOrderReqDto orderReq : orderInfoDto.getSonOrder()) {

            // Sons paying by other methods are skipped.
            if(!PayMethodEnum.CREDIT_PAY.getCode().equals(orderReq.getPayMethod())){
                continue;
            }

            SimplePayReqDto simplePayReqDto = null;
            try {
                // Uses the three-argument initParam (parent request, parent trade request, son)
                // and the son's own credit amount.
                simplePayReqDto = mutPayHelp.initParam(orderInfoDto, orderReqDto, orderReq);
                simplePayReqDto.setPayAmount(orderReq.getCreditPayAmount());
                mutPayHelp.prePay(simplePayReqDto);
            } catch (Exception e) {
                logger.info("[信用支付系统异常],data----:" + JSONObject.toJSONString(orderReq));
                // An empty request is created when initParam itself failed, so the failure message
                // still has somewhere to go.
                if (simplePayReqDto == null) {
                    simplePayReqDto = new SimplePayReqDto();
                }
                simplePayReqDto.setPayMsg(e.toString());
                systemError = true;
            }

            // A system error short-circuits, so allowSubmitOrder is not consulted for a request
            // that failed to initialize.
            if (systemError || !mutPayHelp.allowSubmitOrder(simplePayReqDto)) {
                submitErrorTypeEnum = OrderSubmitErrorTypeEnum.PAY_REJECT;
                errorMsg = simplePayReqDto.getPayMsg();
                if (org.apache.commons.lang.StringUtils.isBlank(simplePayReqDto.getPayMsg())) {
                    errorMsg = "该支付方式:" + getPayName(orderInfoDto) + "不允许支付";
                }
                // Sons after the rejected one are never reserved.
                break;
            } else {
                // The "Y" mark is what the rollback loops in this class look for when releasing
                // credit.
                simplePayReqDto.getCreditPayReqDto().getCreditPayRespDto().setIsUseCreditPay("Y");
                orderReq.setSimplePayReqDto(simplePayReqDto);
            }

        }

        // 支付失败时，对已使用信用支付的子订单执行失败回调
        if (submitErrorTypeEnum == OrderSubmitErrorTypeEnum.PAY_REJECT) {
            // Only sons marked "Y" are released. For example, with credit sons A, B and C where B
            // is rejected, only A was marked and only A gets errorCallBack.
            for (SubmitOrderReqDto creditBatchPayReqDto : orderInfoDto.getSonOrder()) {
                if (creditBatchPayReqDto.getSimplePayReqDto() != null && creditBatchPayReqDto.getSimplePayReqDto().getCreditPayReqDto() != null
                        && "Y".equals(creditBatchPayReqDto.getSimplePayReqDto().getCreditPayReqDto().getCreditPayRespDto().getIsUseCreditPay())) {
                    SimplePayReqDto simplePayReqDto = creditBatchPayReqDto.getSimplePayReqDto();
                    CreditPayReqDto creditPayReqDto = simplePayReqDto.getCreditPayReqDto();
                    creditPayReqDto.setRemark(errorMsg);
                    mutPayHelp.errorCallBack(simplePayReqDto);
                }
            }
            return buildSubmitResult(null, YesNoEnum.NO.getValue(), submitErrorTypeEnum, errorMsg, null);
        } else {
            // isPayed is YES only when every credit son was reserved.
            return buildSubmitResult(null, YesNoEnum.YES.getValue(), submitErrorTypeEnum, errorMsg, null);
        }
    }

    /**
     * 校验子订单可用返利余额
     */
    private OrderSubmitItemRespDto batchRebate(SubmitOrderReqDto orderInfoDto, OrderReqDto orderReqDto) {
        OrderSubmitErrorTypeEnum submitErrorTypeEnum = OrderSubmitErrorTypeEnum.SUCCESS;
        // 使用返利
        if (orderInfoDto.getTotalRebateAmount() == null || orderInfoDto.getTotalRebateAmount().compareTo(BigDecimal.ZERO) <= 0) {
            // With no positive total there is nothing to check.
            return buildSubmitResult(orderReqDto.getOrderNo(), YesNoEnum.NO.getValue(), submitErrorTypeEnum, StringUtils.EMPTY, null);
        }

        for (SubmitOrderReqDto submitOrderReqDto : orderInfoDto.getSonOrder()) {
            // 返利校验
            if (submitOrderReqDto.getTotalRebateAmount() == null || submitOrderReqDto.getTotalRebateAmount().compareTo(BigDecimal.ZERO) <= 0) {
                // Sons without a positive rebate are skipped.
                continue;
            }
            OrderRebateAmountQueryReqDto orderRebateAmountQueryReqDto = new OrderRebateAmountQueryReqDto();
            // Item fields are copied by matching property names into the rebate center's own item
            // type.
            List<com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderItemInfoDto> collect = submitOrderReqDto.getItemList().stream().map(data -> {
                com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderItemInfoDto newData = new com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderItemInfoDto();
                BeanUtils.copyProperties(data, newData);
                return newData;
            }).collect(Collectors.toList());
            // The balance is queried against the son's first shop.
            orderRebateAmountQueryReqDto.setShopId(submitOrderReqDto.getShopList().get(0).getId());
            orderRebateAmountQueryReqDto.setItemList(collect);
            orderRebateAmountQueryReqDto.setCustomerId(submitOrderReqDto.getCustomerId());
            orderRebateAmountQueryReqDto.setExtFields(Maps.newHashMap());
            try {
                RestResponse<OrderRebateAmountRespDto> restResponse = balanceQueryApi.queryUsableBalance(orderRebateAmountQueryReqDto);
                OrderRebateAmountRespDto orderRebateAmountRespDto = RestResponseHelper.extractData(restResponse);
                // The son's rebate must fit the usable balance. For example, a balance of 80
                // against a rebate of 100 fails, as does a null balance.
                if (orderRebateAmountRespDto.getBalance() == null || orderRebateAmountRespDto.getBalance().compareTo(submitOrderReqDto.getTotalRebateAmount()) < 0) {
                    submitErrorTypeEnum = OrderSubmitErrorTypeEnum.REBATE_NO_ENOUGH;
                    String errorMsg = submitErrorTypeEnum.getName();
                    return buildSubmitResult(orderReqDto.getOrderNo(), YesNoEnum.NO.getValue(), submitErrorTypeEnum, errorMsg, null);
                }
            } catch (Exception e) {
                logger.info("查询返利失败,data----:" + JSONObject.toJSONString(orderRebateAmountQueryReqDto));
                // A failed query is reported as insufficient rebate, using the exception message.
                submitErrorTypeEnum = OrderSubmitErrorTypeEnum.REBATE_NO_ENOUGH;
                String errorMsg = e.getMessage();
                e.printStackTrace();
                return buildSubmitResult(orderReqDto.getOrderNo(), YesNoEnum.NO.getValue(), submitErrorTypeEnum, errorMsg, null);
            }

        }
        return buildSubmitResult(orderReqDto.getOrderNo(), YesNoEnum.NO.getValue(), submitErrorTypeEnum, StringUtils.EMPTY, null);
    }

    /**
     * 预占各子订单库存，失败时回滚已扣减的库存
     */
    private OrderSubmitItemRespDto preOccupyStock(SubmitOrderReqDto mainOrderInfoDto, List<TradeItemReqDto> mainOrderitemList) {
        // Holds only the sons whose reservation succeeded, keyed by order number, so a failure
        // rolls back exactly those.
        HashMap<String, SubmitOrderReqDto> occupiedOrders = new HashMap<>();
        try {
            for (SubmitOrderReqDto submitOrderReqDto : mainOrderInfoDto.getSonOrder()) {
                Integer deliveryType = submitOrderReqDto.getOrderReqDto().getDeliveryType();
                // Reserves each son's items with its activity mapping, first shop and delivery
                // type.
                iStorageHelper.subVirStorage(submitOrderReqDto.getActivityIdsMap(), submitOrderReqDto.getOrderNo(), submitOrderReqDto.getActivityIds(), submitOrderReqDto.getShopList().get(0), submitOrderReqDto.getOrderReqDto().getOrderItems(),deliveryType);
                occupiedOrders.put(submitOrderReqDto.getOrderNo(), submitOrderReqDto);
                // Set only after the reservation succeeds. stockCallBack uses it to find what to
                // release.
                submitOrderReqDto.setIsUseStock("Y");
            }
            return buildSubmitResult(mainOrderInfoDto.getOrderNo(), YesNoEnum.NO.getValue(), OrderSubmitErrorTypeEnum.SUCCESS, null, null);
        } catch (Exception e) {
            logger.info("扣减库存失败原因：", e);
            // For example, with sons A, B and C where B fails, only A is rolled back; B and C
            // never held stock.
            for (Map.Entry<String, SubmitOrderReqDto> entry : occupiedOrders.entrySet()) {
                SubmitOrderReqDto value = entry.getValue();
                List<TradeItemReqDto> itemList = value.getOrderReqDto().getOrderItems();
                iStorageHelper.rollbackVirSotrage(mainOrderInfoDto, entry.getKey(), itemList);
                value.setIsUseStock("N");
            }
            // The main order is marked "N", and son orders rolled back above are reset to "N" as
            // well.
            mainOrderInfoDto.setIsUseStock("N");
            return buildSubmitResult(mainOrderInfoDto.getOrderNo(), YesNoEnum.NO.getValue(), OrderSubmitErrorTypeEnum.STOCK_NO_ENOUGH, e.getMessage(), null);
        }
    }

    /**
     * Private-link dropship always ships from the factory. Any combined-package item forces seller
     * delivery. Otherwise the customer's delivery rule decides.
     */
    private OrderDeliveryTypeEnum checkDeliveryType(SubmitOrderReqDto submitOrderReqDto) {
        if (isPrivateDropshipOrder(submitOrderReqDto)) {
            return OrderDeliveryTypeEnum.FACTORY;
        }
        for (TradeItemReqDto orderItem : submitOrderReqDto.getOrderReqDto().getOrderItems()) {
            if (CombinationEnum.YES.getType().equals(orderItem.getIsCombinedPackage())) {
                return OrderDeliveryTypeEnum.SELLER;
            }
        }
        return deliveryRuleUtils.isSellerDelivery(submitOrderReqDto.getCustomerId())? OrderDeliveryTypeEnum.SELLER : OrderDeliveryTypeEnum.FACTORY;
    }

    private Map<String, List<CargoRespDto>> buildCargosGroup(SubmitOrderReqDto orderInfoDto) {
        List<String> cargoCodes = orderInfoDto.getItemList().stream().map(OrderItemInfoDto::getCargoCode).collect(Collectors.toList());
        RestResponse<List<CargoRespDto>> listRestResponse = iCargoQueryApi.listByCodes(cargoCodes);
        List<CargoRespDto> cargos = RestResponseHelper.extractData(listRestResponse);
        return cargos.stream().collect(Collectors.groupingBy(CargoRespDto::getCode, Collectors.toList()));
    }

    /**
     * 订单转保存
     */
    private String changeToSaveOrder(String orderNo, boolean isChangeToSave, OrderReqDto orderReqDto) {
        if (isChangeToSave && org.apache.commons.lang.StringUtils.isBlank(orderNo)) {
            try {
                orderReqDto.setTotalRebateAmount(null);
                orderReqDto.setUseRebateDeduct(false);
                orderReqDto.setActivity(new OrderActivityInfoJoinReqDto());
                orderReqDto.setSubmitType(SubmitTypeEnum.SAVE.getCode());
                orderNo = RestResponseHelper.extractData(orderApi.addOrder(orderReqDto));
            } catch (Exception e) {
                logger.info("订单转保存失败,data----:" + JSONObject.toJSONString(orderReqDto));
                logger.info("失败原因" + e.getMessage());
            }
        }
        return orderNo;
    }

    /**
     * Fills the shipping type. A null or unknown code becomes EXPRESS, so the trade center always
     * receives a known type.
     */
    private void buildSubmitResult(SubmitOrderReqDto orderInfoDto, OrderReqDto orderReqDto) {
        Integer shippingType = orderInfoDto.getShippingType();
        if (shippingType == null || ShippingTypeEnum.getByCode(shippingType) == null) {
            orderReqDto.setShippingType(ShippingTypeEnum.EXPRESS.getType());
        } else {
            orderReqDto.setShippingType(ShippingTypeEnum.getByCode(shippingType).getType());
        }

    }

    /**
     * Names the request's own pay method, not the effective type chosen in addOrder. A credit
     * order is therefore still named as credit.
     */
    private String getPayName(SubmitOrderReqDto orderInfoDto) {
        return PayMethodEnum.toName(orderInfoDto.getPayMethod());

    }

    private void paySuccess(Integer isPayed, OrderSubmitErrorTypeEnum submitErrorTypeEnum, String errorMsg, SubmitTypeEnum orderSubmitType, SimplePayReqDto simplePayReqDto, SubmitOrderReqDto orderInfoDto,
                            AbstractPayHelp abstractPayHelp) {
    }

    /**
     * The variant without order-number retention: a failure never exposes an order number.
     */
    private OrderSubmitItemRespDto buildSubmitResult(String orderNo, Integer isPayed, OrderSubmitErrorTypeEnum submitErrorTypeEnum, String errorMsg, SubmitTypeEnum orderSubmitType) {
        return buildSubmitResult(orderNo, isPayed, submitErrorTypeEnum, errorMsg, orderSubmitType, false);
    }

    /**
     * 生成订单提交结果
     *
     * @param orderNo                订单号
     * @param retainOrderNoOnFailure true 表示失败时若订单号非空也返回订单号
     */
    private OrderSubmitItemRespDto buildSubmitResult(String orderNo, Integer isPayed, OrderSubmitErrorTypeEnum submitErrorTypeEnum, String errorMsg, SubmitTypeEnum orderSubmitType,
            boolean retainOrderNoOnFailure) {
        OrderSubmitItemRespDto orderSubmitItemRespDto = new OrderSubmitItemRespDto();
        // isSubmit is YES only for a non-null submit type other than SAVE. A null type, as passed
        // by the pre-checks, gives NO.
        orderSubmitItemRespDto.setIsSubmit(orderSubmitType != null && SubmitTypeEnum.SAVE != orderSubmitType ? YesNoEnum.YES.getValue() : YesNoEnum.NO.getValue());
        orderSubmitItemRespDto.setOrderSubmitErrorType(submitErrorTypeEnum.getCode());
        orderSubmitItemRespDto.setErrorMsg(errorMsg);
        orderSubmitItemRespDto.setIsPayed(isPayed);
        // For example, a failed push with retention and a number exposes it, while a payment
        // rejection without retention returns null.
        boolean exposeOrderNo = OrderSubmitErrorTypeEnum.SUCCESS == submitErrorTypeEnum
                || (retainOrderNoOnFailure && org.apache.commons.lang.StringUtils.isNotBlank(orderNo));
        orderSubmitItemRespDto.setOrderNo(exposeOrderNo ? orderNo : null);
        return orderSubmitItemRespDto;
    }

    /**
     * Picks the most specific message: no response, then the result message, then a non-"0" result
     * code, and finally a fixed empty-payload message.
     */
    private String buildAddOrderFailureMsg(RestResponse<OrderRespDto> response) {
        if (response == null) {
            return "交易中心创建订单无响应";
        }
        if (org.apache.commons.lang.StringUtils.isNotBlank(response.getResultMsg())) {
            return response.getResultMsg();
        }
        if (!"0".equals(response.getResultCode())) {
            return "交易中心创建订单失败，resultCode=" + response.getResultCode();
        }
        return "交易中心创建订单返回数据为空";
    }

    /**
     * A blank message falls back to the simple class name. For example, a NullPointerException
     * with no message yields "NullPointerException".
     */
    private String resolveExceptionMessage(Exception e) {
        String message = e instanceof BizException ? e.getLocalizedMessage() : e.getMessage();
        return org.apache.commons.lang.StringUtils.isBlank(message) ? e.getClass().getSimpleName() : message;
    }

    /**
     * Loads details for the regular and gift items in one call and tags gift items with a gift
     * flag in their ext fields.
     */
    private Map<Long, ItemDetailRespDto>  buildOrderItem(SubmitOrderReqDto orderInfoDto) {

        Set<Long> itemIdList = orderInfoDto.getItemList().stream().map(OrderItemInfoDto::getItemId)
                .collect(Collectors.toSet());

        Set<Long> giftItemIdList = new HashSet<>();
        if(CollectionUtils.isNotEmpty(orderInfoDto.getGiftItems())){
            Set<Long> collect = orderInfoDto.getGiftItems().stream().map(OrderItemInfoDto::getItemId)
                    .collect(Collectors.toSet());
            giftItemIdList.addAll(collect);
        }

        itemIdList.addAll(giftItemIdList);

        // All ids are queried with the first item's shop id.
        Map<Long, ItemDetailRespDto> itemDetails = commonService.queryItemDetails(Lists.newArrayList(itemIdList), orderInfoDto.getItemList().get(0).getShopId());
        for(ItemDetailRespDto value : itemDetails.values()){
            // Tagging is by item id, so an item that appears both as a regular item and as a gift
            // has its shared detail tagged too.
            if(giftItemIdList.contains(value.getItem().getId())){
                // The flag is put into a new map, so the detail's previous map object is left
                // unchanged; getExtFields must be non-null.
                Map<String, Object> extFields = new HashMap<>(value.getExtFields());
                extFields.put("gift", 1);
                value.setExtFields(extFields);
            }
        }
        return itemDetails;
    }

    /**
     * 再次购买时,重新处理订单收货信息
     * @param orderInfoDto
     */
    private void buildAgainOrder(SubmitOrderReqDto orderInfoDto) {
        // For a repeat order, the address id is copied into id so the trade center reuses the
        // stored address.
        if (null != orderInfoDto.getAddress() && null != orderInfoDto.getAddress().getAddressId()) {
            orderInfoDto.getAddress().setId(orderInfoDto.getAddress().getAddressId());
        }

        // Guarantees a non-null address from here on.
        orderInfoDto.setAddress(null == orderInfoDto.getAddress() ? new OrderAddressReqDto() : orderInfoDto.getAddress());
    }

    private PriceAddOrModifyRespDto getPriceAddOrModifyRespDto(SubmitOrderReqDto orderInfoDto){
        if(orderInfoDto.getCheckPriceLimit()){
            PriceAddOrModifyRespDto validate = priceLimitService.checkPriceLimitByOrder(orderInfoDto);
            if(null != validate && CollectionUtils.isNotEmpty(validate.getPriceOfferLimitItemRespDtos())){
                return validate;
            }
        }
        return null;
    }

    /**
     * When no shop ids are given, the first item's shop is used.
     */
    private void buildData(SubmitOrderReqDto orderInfoDto) {
        if (CollectionUtils.isEmpty(orderInfoDto.getShopIds())) {
            orderInfoDto.setShopIds(Arrays.asList(orderInfoDto.getItemList().get(0).getShopId()));
        }
    }

    /**
     * 通过销售组织id、店铺id查询客户id
     * @param orderInfoDto
     */
    private void findCustomerId(SubmitOrderReqDto orderInfoDto){
        // 私有分销渠道，提交订单，不需要查询客户信息
        if (isPrivateDropshipOrder(orderInfoDto)) {
            return;
        }

        // Walks item shop, then seller, then organization, and finds the customer linking the
        // buyer's orgInfoId to that organization.
        RestResponse<ShopDto> shopDtoRestResponse = shopQueryApi.queryById(orderInfoDto.getItemList().get(0).getShopId());
        RestResponse<SellerRespDto> sellerRespDtoRestResponse = sellerQueryApi.queryById(shopDtoRestResponse.getData().getSellerId());
        Long organizationId = sellerRespDtoRestResponse.getData().getOrganizationId();
        RestResponse<CustomerRespDto> listRestResponse = iCustomerQueryApi.queryCustomerByOrgAndMerch(orderInfoDto.getOrgInfoId(), organizationId);
        // Fields are set only when a customer is found. Otherwise customerId keeps its incoming
        // value, and a null customerId then fails validation for any order that is not a
        // private-link dropship order.
        Optional.ofNullable(listRestResponse).map(RestResponse::getData).ifPresent(data -> {
            orderInfoDto.setCustomerId(data.getId());
            orderInfoDto.setCustomerCode(data.getCode());
            orderInfoDto.setMerchantId(organizationId);
        });
    }

    /**
     * 信用支付时,调用信用引擎校验并记录信用账号
     * @return
     */
    private EngineResult getEngineResultRestResponse(SubmitOrderReqDto submitOrderReqDto, OrderReqDto orderReqDto, EngineOrderReq engineOrderReq) {
        if (submitOrderReqDto.getCreditAccountId() == null) {
            throw new BizException("信用支付请指定信用账号id");
        }
        engineOrderReq.setCreditAccountId(submitOrderReqDto.getCreditAccountId());
        engineOrderReq.setCustomerId(submitOrderReqDto.getCustomerId());
        engineOrderReq.setIsPassOverdueStrategyRemind(submitOrderReqDto.getIsPassOverdueStrategyRemind());
        engineOrderReq.setIsPassQuotaStrategyRemind(submitOrderReqDto.getIsPassQuotaStrategyRemind());
        engineOrderReq.setOrderNode(OrderNodeEnum.SUBMIT_ORDER.getType());
        engineOrderReq.setOrderNo("");
        // 以下设置信用引擎验证的入参
        List<OrderSkuInfo> orderSkuInfoList = new ArrayList<>();
        for (TradeItemReqDto tradeItemReqDto : orderReqDto.getOrderItems()) {
            OrderSkuInfo orderSkuInfo = new OrderSkuInfo();
            orderSkuInfo.setDirId(null);
            orderSkuInfo.setIsFreight(1);
            orderSkuInfo.setName(tradeItemReqDto.getSkuName());
            orderSkuInfo.setNum(tradeItemReqDto.getItemNum());
            orderSkuInfo.setOrganizationId("");
            orderSkuInfo.setPayAmount(tradeItemReqDto.getItemPrice());
            orderSkuInfo.setPrice(tradeItemReqDto.getPayTotalAmount());
            orderSkuInfo.setSkuCode(tradeItemReqDto.getSkuCode());
            orderSkuInfoList.add(orderSkuInfo);
        }
        engineOrderReq.setOrderInfoList(orderSkuInfoList);
        engineOrderReq.setTotalAmount(orderReqDto.getPayAmount());

        RestResponse<EngineResult> restResponse = creditNodeApi.doAction(engineOrderReq);
        EngineResult response = RestResponseHelper.extractData(restResponse);
        logger.info("提交订单前缀,查询信用中心:" + JSONObject.toJSONString(response));
        if (restResponse.getData() != null && !CollectionUtils.isEmpty(restResponse.getData().getAccountOccupyInfoList())) {
            AccountOccupyInfo accountOccupyInfo = restResponse.getData().getAccountOccupyInfoList().get(0);
            Map<String, Object> map = orderReqDto.getExtFields();
            map.put("creditAccountNo", accountOccupyInfo.getAccountCode());
            orderReqDto.setExtFields(map);
        }
        return restResponse.getData();
    }

    /**
     * 是否含有组合活动
     * @param orderInfoDto
     * @return
     */
    private boolean isContainGroupActivity(SubmitOrderReqDto orderInfoDto){
        if(orderInfoDto.getOrderActivity() != null && CollectionUtils.isNotEmpty(orderInfoDto.getOrderActivity().getActivityList())){
            for(OrderActivityBizReqDto orderActivityBizReqDto : orderInfoDto.getOrderActivity().getActivityList()){
                if(orderActivityBizReqDto.getType() != null && orderActivityBizReqDto.getType().equals(1)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 清除购物车商品
     * @param itemList
     */
    private void clearShoppingCartItem(List<OrderItemInfoDto> itemList) {
        if (CollectionUtils.isEmpty(itemList)) {
            return;
        }

        List<Long> shoppingCartItemIdList = itemList.stream().map(OrderItemInfoDto::getShoppingCartItemId)
                .collect(Collectors.toList());
        String ids = org.apache.commons.lang.StringUtils.join(shoppingCartItemIdList, ",");
        if (org.apache.commons.lang.StringUtils.isBlank(ids)) {
            return;
        }

        try {
            shoppingCart.removeItem(ids);
        } catch (Exception e) {
            logger.error("清除购物车商品异常:", e);
        }
    }

    /**
     * Resolves the customer, then validates a son before conversion: customer present, items
     * present, seckill limits, and per item existence, SKU, shelf status and a non-zero count.
     * Parent requests skip everything after the credit flag.
     */
    private void validateOrderInfo(SubmitOrderReqDto orderInfoDto, Map<Long, ItemDetailRespDto> itemDetails) {
        // 根据销售组织id、店铺id查询客户id
        findCustomerId(orderInfoDto);
        // 使用信用账户支付(1是)
        if (null != orderInfoDto.getIsUseCreditAccount() && orderInfoDto.getIsUseCreditAccount() == 1) {
            // Sets payType, which convertToOrderReqDto copies into the ext fields. payMethod,
            // which chooses the pay helper, is not changed.
            orderInfoDto.setPayType("CREDIT_PAY");
        }

        // 如果为父订单,则跳过校验
        if ("Y".equalsIgnoreCase(orderInfoDto.getIsParentOrder())) {
            // The parent is validated through its sons, so it returns here.
            return;
        }

        //  私有分销渠道，提交订单，不需要校验 customerId
        if (!isPrivateDropshipOrder(orderInfoDto) && Objects.isNull(orderInfoDto.getCustomerId())) {
            // A missing customer is rejected, except for private-link dropship orders.
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.CUSTOMER_INFO_NOT_EMPTY);
        }

        if (CollectionUtils.isEmpty(orderInfoDto.getItemList())) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.TRADE_ITEM_NOT_EMPTY);
        }

        // 秒杀活动:校验限购数量、库存及用户参与次数
        if (Objects.nonNull(orderInfoDto.getOrderActivity()) && CollectionUtils.isNotEmpty(orderInfoDto.getOrderActivity().getActivityList())
                && ActivityTypeEnum.SECKILL.getCode().equals(orderInfoDto.getOrderActivity().getActivityList().get(0).getType())) {
            // Seckill checks use the first activity and the first item only.
            Long activityId = orderInfoDto.getOrderActivity().getActivityList().get(0).getActivityId();
            OrderItemInfoDto orderItemInfoDto = orderInfoDto.getItemList().get(0);

            //首先校验本次的购买数量是否可以购买（防止如：限购num1，本次购买num2〉num1)
            seckillActivityUtil.validateItemLimit(activityId, orderItemInfoDto.getItemNum());

            //校验库存
            seckillActivityUtil.validateItemStock(activityId, orderItemInfoDto.getSkuId(), orderItemInfoDto.getShopId(), orderItemInfoDto.getItemNum());

            // 获取活动配置信息的限购数量
            Integer actvityLimit = this.getActivtyLimitNum(activityId);
            // For example, with a limit of 2 and an existing count of 2, the trial increment gives
            // 3, which exceeds the limit, so the count is restored and the request rejected.
            if (null != actvityLimit) {
                // 加个临时计数:获取用户参与此活动的次数
                int joinNum = this.increaseJoinAcitvityNum(orderInfoDto, 1);
                if (joinNum > actvityLimit) {
                    // 参与次数超过限购数直接抛异常
                    increaseJoinAcitvityNum(orderInfoDto, -1);
                    BizExceptionHelper.throwBizException(TradeModuleExcpCode.USER_JOIN_ACTIVITY_NO_EXCEED);
                } else{
                    this.increaseJoinAcitvityNum(orderInfoDto, -1);
                }
            }
        }

        // Every item must have a detail with item and SKU data, and a SKU that matches the
        // request.
        for (OrderItemInfoDto orderItemInfoDto : orderInfoDto.getItemList()) {
            ItemDetailRespDto itemDetailRespDto = itemDetails.get(orderItemInfoDto.getItemId());
            // 判断商品是否存在
            if (null == itemDetailRespDto || null == itemDetailRespDto.getItem() || null == itemDetailRespDto.getItemSkuList()) {
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.ITEM_NOT_EXIST);
            }

            // 判断商品sku
            ItemSkuRespDto sku = commonService.getItemSkuRespDto(orderItemInfoDto.getSkuId(), itemDetailRespDto);
            if (null == sku) {
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.ITEM_SKU_NOT_EXIST);
            }

            // 非分销订单校验商品是否上架
            if (!isDropshipOrder(orderInfoDto)) {
                // Dropship orders skip the shelf check.
                boolean isOnShelf = itemService.isOnshelf(orderItemInfoDto.getShopId(), orderItemInfoDto.getItemId(),
                        orderItemInfoDto.getSkuId());
                if (!isOnShelf) {
                    throw new BizException("商品已下架,商品名称：【" + orderItemInfoDto.getItemName() + "】");
                }
            }
            // 判断商品购买数量是否为0
            if (orderItemInfoDto.getItemNum() == null || orderItemInfoDto.getItemNum() == 0){
                // A null or zero count is rejected.
                throw new BizException("商品【"+orderItemInfoDto.getItemName()+"】订购数量为0，请稍后重试");
            }
        }
    }

    /**
     * Builds the trade-center request for one order. It fills amounts, activities, items, gifts,
     * shop or seller, address and ext fields, and writes some derived values back onto the request
     * DTO.
     */
    private OrderReqDto convertToOrderReqDto(SubmitOrderReqDto orderInfoDto, Map<Long, ItemDetailRespDto> itemDetails) {
        // Context ids are read once here and used for user, instance, tenant and placing user.
        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();
        Long userId = context.userId();
        OrderReqDto orderReqDto = new OrderReqDto();
        orderReqDto.setOrderNo(orderInfoDto.getOrderNo());
        orderReqDto.setGiftAccount(orderInfoDto.isGiftAccount());
        orderReqDto.setRuleId(orderInfoDto.getRuleId());
        orderReqDto.setIsSplitBySys(orderInfoDto.getIsSplitBySys());
        // A missing place type defaults to "2" and is written back to the request.
        if (StringUtils.isEmpty(orderInfoDto.getPlaceType())) {
            orderInfoDto.setPlaceType("2");
        }
        // Provisional warehouse from the first shop. For non-dropship orders, buildOrderParam
        // later overrides it with deliveryWarehouseConfig and addOrder re-binds it in
        // setWarehouseInfo.
        if (!isDropshipOrder(orderInfoDto) && CollectionUtils.isNotEmpty(orderInfoDto.getShopList())) {
            orderInfoDto.setWarehouseId(orderInfoDto.getShopList().get(0).getWarehouseId());
            orderInfoDto.setWarehouseCode(orderInfoDto.getShopList().get(0).getWarehouseCode());
            orderInfoDto.setWarehouseName("默认仓库");
        }
        Integer audit = 1;
        orderReqDto.setAuditType(audit);
        orderReqDto.setUserId(userId + "");
        orderReqDto.setInstanceId(instanceId);
        orderReqDto.setTenantId(tenantId);
        orderReqDto.setPayAmount(orderInfoDto.getPayAmount());
        orderReqDto.setTotalAmount(orderInfoDto.getTotalAmount());
        orderReqDto.setParentOrderNo(orderInfoDto.getParentOrderNo());
        orderReqDto.setTotalItemNum(orderInfoDto.getTotalItemNum());
        orderReqDto.setBuyerRemark(orderInfoDto.getBuyerRemark());
        if (Objects.nonNull(orderInfoDto.getWarehouseId())) {
            orderReqDto.setWarehouseSerial(orderInfoDto.getWarehouseId().toString());
        }
        orderReqDto.setWarehouseCode(orderInfoDto.getWarehouseCode());
        // Distributor and dropship orders keep their bizType. All other orders are plain ORDER.
        if (isSpecialBizOrder(orderInfoDto)) {
            orderReqDto.setBizType(orderInfoDto.getBizType());
        } else {
            orderReqDto.setBizType(OrderBizTypeEnum.ORDER.getCode().toString());
        }
        // Fixed channel, zero freight and zero platform or shop discount for every order built
        // here.
        orderReqDto.setSaleChannel(SaleChannelEnum.SALECHANNEL_ZYSC.getCode());
        orderReqDto.setFreightAmount(BigDecimal.ZERO);
        orderReqDto.setUserSrc("icommerceb");
        // 订单平台优惠金额
        orderReqDto.setPlatformDiscountAmount(BigDecimal.ZERO);
        // 订单店铺优惠金额 shopDiscountAmount
        orderReqDto.setShopDiscountAmount(BigDecimal.ZERO);
        // 设置总返利金额
        orderReqDto.setTotalRebateAmount(orderInfoDto.getTotalRebateAmount());
        // 设置金额明细
        orderReqDto.setAmountDetail(null);
        // 发票信息放入扩展
        if (Objects.nonNull(orderInfoDto.getInvoiceInfo()) && Objects.nonNull(orderInfoDto.getInvoiceInfo().getInvoiceTaxType())) {
            // The invoice goes into a single ext entry as JSON, with the link address nested as
            // its own JSON string.
            List<OrderExtInfoDto> extInfos = new ArrayList<>();
            OrderExtInfoDto orderExtInfoDto = new OrderExtInfoDto();
            JSONObject jsonObject = (JSONObject) JSONObject.toJSON(orderInfoDto.getInvoiceInfo());
            jsonObject.put("invoiceLinkAddress", JSONObject.toJSONString(orderInfoDto.getInvoiceLinkAddress()));
            orderExtInfoDto.setInvoice(jsonObject.toJSONString());
            extInfos.add(orderExtInfoDto);
            orderReqDto.setExtInfos(extInfos);
        }
        // When the request carries ext infos, they replace the list set above, including any
        // invoice entry.
        if (CollectionUtils.isNotEmpty(orderInfoDto.getExtInfos())) {
            List<OrderExtInfoDto> extInfos = new ArrayList<>();
            CubeBeanUtils.copyCollection(extInfos, orderInfoDto.getExtInfos(), OrderExtInfoDto.class);
            orderReqDto.setExtInfos(extInfos);
        }

        //预览接口活动排序
        OrderJoinActivityBizReqDto orderActivity = orderInfoDto.getOrderActivity();
        // Activities are ordered, mapped to SKUs, converted and deduplicated only when the order
        // joins at least one.
        if (orderActivity != null && CollectionUtils.isNotEmpty(orderActivity.getActivityList())) {
            // 如果类型为秒杀,且sku只有一款,品类为秒杀订单
            if (ActivityTypeEnum.SECKILL.getCode().equals(orderActivity.getActivityList().get(0).getType()) && CollectionUtils.isNotEmpty(orderInfoDto.getItemList()) && orderInfoDto.getItemList().size() == 1) {
                // The order is a seckill order only when the first activity is a seckill and
                // exactly one item is ordered.
                orderReqDto.setFlowType("SKILL_ORDER");
                orderInfoDto.setFlowType("SKILL_ORDER");
            }

            //活动排序
            logger.info("预览接口活动排序前：{}", JSON.toJSONString(orderActivity.getActivityList()));
            List<OrderActivityBizReqDto> activityList = Lists.newArrayList();
            // Non-seckill orders drop the business seckill activity type.
            for (OrderActivityBizReqDto orderActivityBizReqDto : orderActivity.getActivityList()) {
                // 如果不是秒杀订单，要过滤掉秒杀2b活动
                if (!"SKILL_ORDER".equals(orderReqDto.getFlowType()) && ActivityTypeTobEnum.SECKILL_TOB_ACTIVITY.getName().equals(orderActivityBizReqDto.getActivityType())) {
                    continue;
                }
                // The sort key comes from the activity type name.
                orderActivityBizReqDto.setSort(ActivityTypeTobEnum.getSortByName(orderActivityBizReqDto.getActivityType()));
                activityList.add(orderActivityBizReqDto);
            }
            //获取排序后的活动
            List<OrderActivityBizReqDto> activitySortedList = activityList.stream().sorted(Comparator.comparing(OrderActivityBizReqDto::getSort).reversed()).collect(Collectors.toList());
            // Activities are kept in descending sort order. For example, sort keys 1, 3 and 2 end
            // up as 3, 2, 1.
            orderActivity.setActivityList(activitySortedList);
            logger.info("预览接口活动排序后：{}", JSON.toJSONString(orderActivity.getActivityList()));
            // sku活动映射
            List<OrderActivityBizReqDto> shopSkuActivityList = new ArrayList<>();
            Set<Long> activityIdSet = new HashSet<>();

            // Each activity is also recorded per "shopId_skuId". SKU-level activities map once;
            // activities with a shop-SKU list are copied once per entry.
            List<OrderActivityInfoReqDto> list = orderActivity.getActivityList().stream().map(activity -> {
                if (Objects.nonNull(activity.getSkuId())) {
                    // For example, shop 3 and SKU 11 give the key "3_11".
                    activity.setShopSkuStr(activity.getShopId() + "_" + activity.getSkuId());
                    shopSkuActivityList.add(activity);
                    activityIdSet.add(activity.getActivityId());
                } else {
                    List<String> shopSkuList = activity.getShopSkuList();
                    if (CollectionUtils.isNotEmpty(shopSkuList)) {
                        for (String shopSku : shopSkuList){
                            OrderActivityBizReqDto orderActivityBizReqDto = new OrderActivityBizReqDto();
                            CubeBeanUtils.copyProperties(orderActivityBizReqDto, activity);
                            orderActivityBizReqDto.setShopSkuStr(shopSku);
                            shopSkuActivityList.add(orderActivityBizReqDto);
                        }
                        activityIdSet.add(activity.getActivityId());
                    }
                }
                // 订单级活动,如果没有带活动类型,先写死6
                if(activity.getType() == null){
                    // A missing type becomes 6 before conversion, so the type check in the
                    // duplicate filter below never unboxes a null.
                    activity.setType(6);
                }
                OrderActivityInfoReqDto orderActivityInfoReqDto = new OrderActivityInfoReqDto();
                BeanUtils.copyProperties(activity, orderActivityInfoReqDto);
                orderActivityInfoReqDto.setActivityId(activity.getActivityId());

                // Activity type 1 sets bizType to "2", replacing the one chosen above.
                if(activity.getType() != null && activity.getType().equals(1)){
                    orderReqDto.setBizType("2");
                }
                //有活动组时将活动组id写入activityItemIds
                if(activity.getActivityGroupId() != null){
                    // An activity group also sets bizType to "2" and passes the group id as the
                    // only activity item id.
                    List<String> groupIds = new ArrayList<>();
                    groupIds.add(activity.getActivityGroupId().toString());
                    orderActivityInfoReqDto.setActivityItemIds(groupIds);
                    orderReqDto.setBizType("2");
                }

                if (CollectionUtils.isNotEmpty(activity.getCouponIds())) {
                    // Coupon ids replace any group id written just above.
                    orderActivityInfoReqDto.setActivityItemIds(activity.getCouponIds());
                }
                //增加类型字段
                orderActivityInfoReqDto.setType(activity.getType());
                return orderActivityInfoReqDto;
            }).collect(Collectors.toList());
            OrderActivityInfoJoinReqDto orderActivityInfoJoinReqDto = new OrderActivityInfoJoinReqDto();
            // 去重
            Set<Long> set = new HashSet<>();
            List<OrderActivityInfoReqDto> newActivityList = new ArrayList<>(list.size());
            for (OrderActivityInfoReqDto activity : list) {
                // Keeps the first entry per activity id; later duplicates survive only for type 2.
                // For example, ids 5, 7, 5 give 5, 7, unless the second 5 has type 2.
                if (set.add(activity.getActivityId())) {
                    newActivityList.add(activity);
                } else {
                    // 类型为2的活动允许重复提交
                    if (activity.getType() == 2) {
                        newActivityList.add(activity);
                    }
                }
            }
            orderActivityInfoJoinReqDto.setActivityList(newActivityList);
            orderReqDto.setActivity(orderActivityInfoJoinReqDto);

            //按店铺sku映射活动id
            Map<String, List<Long>> activityJoinMap = shopSkuActivityList.stream().sorted(Comparator.comparingLong(OrderActivityBizReqDto::getActivityId)).collect(Collectors.groupingBy(OrderActivityBizReqDto::getShopSkuStr,
                Collectors.mapping(act -> act.getActivityId(), Collectors.toList())));
            // Ids are sorted ascending before grouping. For example, activity 7 on "3_11" and
            // activity 5 on "3_11" and "3_12" give {"3_11":[5,7], "3_12":[5]}.
            orderInfoDto.setActivityIdsMap(activityJoinMap);
            orderInfoDto.setActivityIds(new ArrayList<>(activityIdSet));
        }

        //获取品牌建议零售价
        Map<String, BigDecimal> brandSuggestRetailPriceMap = brandSuggestRetailPriceMap(orderInfoDto);

        // 订单商品列表
        Map<Long, ShopDto> shopMap = new HashMap<>();
        // Converting the items also fills shopMap, which the shop and seller assignment below
        // reads.
        List<TradeItemReqDto> orderItemList = convertToTradeItemReqDtoList(orderInfoDto, orderInfoDto.getItemList(), itemDetails, shopMap, orderInfoDto.getPlaceType(), orderInfoDto.getActivityIdsMap(), brandSuggestRetailPriceMap);
        // 秒杀订单按活动设置关闭时间
        if ("SKILL_ORDER".equals(orderReqDto.getFlowType())) {
            // A seckill order closes after the activity's payment timeout.
            Date closeTime = getCloseTime(orderActivity.getActivityList().get(0).getActivityId());
            orderReqDto.setCloseTime(closeTime);
        } else {
            // Other orders close after the configured effective time. For example, 30 gives now
            // plus 30 minutes; null or zero leaves the close time unset.
            Integer effectiveTime = commonService.getEffectiveTime();
            if (effectiveTime != null && effectiveTime > 0) {
                orderReqDto.setCloseTime(DateTime.now().plusMinutes(effectiveTime).toDate());
            }
        }
        // 以商品明细之和作为订单总金额
        BigDecimal totalAmount = null;
        // Sums payTotalAmount over the regular items, before gifts are added.
        if (CollectionUtil.isNotEmpty(orderItemList)) {
            totalAmount = BigDecimal.ZERO;
            for (TradeItemReqDto tradeItemReqDto : orderItemList) {
                totalAmount = totalAmount.add(tradeItemReqDto.getPayTotalAmount());
            }
        }
        // BigDecimal.equals compares scale too. For example, a computed 10.00 replaces a requested
        // 10.0.
        if (ObjectUtil.isNotNull(totalAmount) && !totalAmount.equals(orderInfoDto.getTotalAmount())) {
            orderReqDto.setTotalAmount(totalAmount);
        }
        Map<String, List<Long>> emptyMap = new HashMap<>();
        // 组装赠品
        List<TradeItemReqDto> giftItems = convertToTradeItemReqDtoList(orderInfoDto, orderInfoDto.getGiftItems(), itemDetails, shopMap, orderInfoDto.getPlaceType(), emptyMap, brandSuggestRetailPriceMap);
        orderReqDto.setGiftItems(giftItems);
        // 商品列表中加入赠品列表
        orderItemList.addAll(giftItems);
        // 设置busType
        Integer busType = orderItemList.stream().findFirst().get().getBusType();
        // busType comes from the first regular item, since gifts are appended after the regular
        // items.
        orderReqDto.setBusType(busType);
        // 按店铺分组订单商品
        Map<String, List<TradeItemReqDto>> tradeItemMap = orderItemList.stream().collect(Collectors.groupingBy(TradeItemReqDto::getShopId));
        // Gifts count when grouping by shop. A single group makes a single-shop order keyed by the
        // first item's shop.
        if (tradeItemMap.size() == 1) {
            // 单店铺订单
            Long shopId = orderInfoDto.getItemList().get(0).getShopId();
            // The shop DTO was cached during item conversion.
            ShopDto shopDto = shopMap.get(shopId);
            orderReqDto.setShopType(shopDto.getType().toString());
            orderReqDto.setSellerId(shopDto.getSellerId().toString());
            orderReqDto.setShopId(shopId.toString());
        } else {
            // 多店铺订单
            List<TradeItemReqDto> tradeItemReqDtoList = Lists.newArrayList();
            // Multi-shop orders carry seller and shop type per item. Grouping uses a HashMap, so
            // the rebuilt item list follows map iteration order, not the request order.
            tradeItemMap.forEach((k, v) -> {
                ShopDto shopDto = shopMap.get(Long.valueOf(k));
                v.forEach(tradeItemReqDto -> {
                    tradeItemReqDto.setSellerId(String.valueOf(shopDto.getSellerId()));
                    tradeItemReqDto.setShopType(String.valueOf(shopDto.getType()));
                    tradeItemReqDtoList.add(tradeItemReqDto);
                });
            });
            orderItemList = tradeItemReqDtoList;
            // 多店铺订单传0
            orderReqDto.setShopId("0");
            orderReqDto.setSellerId("0");
        }
        orderReqDto.setOrderItems(orderItemList);

        // Blank-fills the address fields.
        setAddressDefaultValue(orderInfoDto.getAddress());
        // 收货地址扩展字段
        Map<String, Object> addrExtFields = new HashMap<>();
        // Called after sellerId is set above, so a private-link dropship order without a customer
        // can fall back to the seller.
        String orderCustomerId = resolveOrderCustomerId(orderInfoDto, orderReqDto);
        addrExtFields.put("customerId", orderCustomerId);
        addrExtFields.put("customerName", orderInfoDto.getCustomerName());
        // Replaces any ext fields already on the address.
        orderInfoDto.getAddress().setExtFields(addrExtFields);
        orderReqDto.setDeliveryAddress(orderInfoDto.getAddress());

        // 订单扩展字段
        Map<String, Object> map = new HashMap<>();
        // Ext fields carry customer, place type, pay type, a WAIT_PAY status, delivery date,
        // attachments, customer code and original order id.
        map.put("customerId", orderCustomerId);
        map.put("placeType", orderInfoDto.getPlaceType());
        map.put("payType", orderInfoDto.getPayType());
        map.put("payStatus", PayStatusEnum.WAIT_PAY.getCode());
        map.put("deliveryDate", orderInfoDto.getDeliveryDate());
        map.put("attachements", orderInfoDto.getAttachmentList());
        map.put("customerCode", orderInfoDto.getCustomerCode());
        map.put("origOrderId", orderInfoDto.getOrigOrderId());
        appendDistributorOrderExtFields(orderInfoDto, map);
        appendDropshipOrderExtFields(orderInfoDto, map);
        orderReqDto.setExtFields(map);
        // Dropship orders also store the same map as a JSON extension string.
        if (isDropshipOrder(orderInfoDto)) {
            orderReqDto.setExtension(JSONObject.toJSONString(map));
        }
        orderReqDto.setCustomerId(orderCustomerId);
        // The submit type was not set earlier in this method, so this yields SUBMIT; addOrder
        // later overwrites it with the real type.
        orderReqDto.setSubmitType(StringUtils.isBlank(orderReqDto.getSubmitType()) ? SubmitTypeEnum.SUBMIT.getCode() : orderReqDto.getSubmitType());

        orderReqDto.setAmountDetail("");
        orderReqDto.setMktChannel("");
        orderReqDto.setPayUserId("");
        orderReqDto.setPlaceUserId(userId.toString());
        orderReqDto.setSellerSrc("");
        // 设置设备类型
        orderReqDto.setDeviceType(orderInfoDto.getDeviceType());
        //设置线下金额
        orderReqDto.setOfflineAmount(orderInfoDto.getOfflineAmount());
        // Runs last so the special bizType and distributor fields override values set above.
        applySpecialOrderTableFields(orderReqDto, orderInfoDto);
        return orderReqDto;
    }

    /**
     * Only distributor and dropship orders get their own bizType; only distributor orders also get
     * the distributor and dealer columns.
     */
    private void applySpecialOrderTableFields(OrderReqDto orderReqDto, SubmitOrderReqDto orderInfoDto) {
        if (Objects.isNull(orderReqDto) || Objects.isNull(orderInfoDto) || !isSpecialBizOrder(orderInfoDto)) {
            return;
        }
        orderReqDto.setBizType(orderInfoDto.getBizType());
        if (!isDistributorOrder(orderInfoDto)) {
            return;
        }
        orderReqDto.setDistributorCusId(orderInfoDto.getDistributorCusId());
        orderReqDto.setDistributorCode(orderInfoDto.getDistributorCode());
        orderReqDto.setDistributorName(orderInfoDto.getDistributorName());
        orderReqDto.setDistributorCreditCode(orderInfoDto.getDistributorCreditCode());
        String dealerCode = StringUtils.isNotBlank(orderInfoDto.getDealerCode())
                ? orderInfoDto.getDealerCode() : orderInfoDto.getCustomerCode();
        // The dealer code falls back to the customer code and is null when both are blank.
        orderReqDto.setDealerCode(StringUtils.isNotBlank(dealerCode) ? dealerCode : null);
        orderReqDto.setDealerCreditCode(orderInfoDto.getDealerCreditCode());
    }

    /**
     * The cache group name depends on the profile. For example, a blank global profile with
     * profile "dev" gives "yundt-cube-center-common-dev".
     */
    private Date getCloseTime(Long activityId) {
        String pfile;
        if (StrUtil.isBlank(globalProfile)) {
            pfile = profile;
        } else {
            pfile = globalProfile;
        }
        String group = "yundt-cube-center-common-" + pfile;
        Integer payOvertime = cacheService.getCache(group, KeyGenerator.getOvertimePayKey(activityId), Integer.class);
        if (payOvertime == null) {
            // With no cached timeout, the order closes 30 minutes after creation.
            payOvertime = 30;
        }
        return DateUtil.addMinutes(new Date(), payOvertime);
    }

    /**
     * Returns the cached per-customer limit for the activity, or null when none is set.
     * validateOrderInfo then skips the count check.
     */
    public Integer getActivtyLimitNum(Long activityId) {
        String pfile;
        if (StrUtil.isBlank(globalProfile)) {
            pfile = profile;
        } else {
            pfile = globalProfile;
        }
        String group = "yundt-cube-center-common-" + pfile;
        return cacheService.getCache(group, KeyGenerator.getActivityLimitKey(activityId), Integer.class);

    }

    /**
     * 增加用户已经参与优惠的次数
     *
     * @param orderInfoDto
     * @return Integer
     */
    private Integer increaseJoinAcitvityNum(SubmitOrderReqDto orderInfoDto, int num) {
        // Adds num to the customer's join count for the first activity and returns the new count.
        // The counter is a cache hash keyed by activity, with the request's orgInfoId as the
        // field.
        String pfile;
        if (StrUtil.isBlank(globalProfile)) {
            pfile = profile;
        } else {
            pfile = globalProfile;
        }
        String group = "yundt-cube-center-common-" + pfile;
        Long activityId = orderInfoDto.getOrderActivity().getActivityList().get(0).getActivityId();
        Long userId = orderInfoDto.getOrgInfoId();
        Long joinNum = cacheService.hincrBy(group, KeyGenerator.getCustomerJoinActivityNumKey(activityId), userId.toString(), num);
        return joinNum.intValue();
    }

    /**
     * 商家信息
     *
     * @param shopId
     * @return ShopDto
     */
    private ShopDto getShopDto(Long shopId) {
        // Throws SHOP_NOT_EXIST when the shop is missing or has no id.
        ShopDto shopDto = shopQueryApi.queryById(shopId, new String[0]).getData();

        // 校验店铺是否存在
        if (null == shopDto || null == shopDto.getId()) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.SHOP_NOT_EXIST);
        }
        return shopDto;
    }

    /**
     * 设置地址默认值以及空值填充
     *
     * @param address
     */
    private void setAddressDefaultValue(OrderAddressReqDto address) {
        /**
         * 防止NPE
         */
        address = address == null ? new OrderAddressReqDto() : address;
        // Replaces null address fields with empty strings. Non-null values are kept.
        address.setProvinceCode(address.getProvinceCode() == null ? "" : address.getProvinceCode());
        address.setProvinceName(address.getProvinceName() == null ? "" : address.getProvinceName());
        address.setCityCode(address.getCityCode() == null ? "" : address.getCityCode());
        address.setCityName(address.getCityName() == null ? "" : address.getCityName());
        address.setAreaCode(address.getAreaCode() == null ? "" : address.getAreaCode());
        address.setAreaName(address.getAreaName() == null ? "" : address.getAreaName());
        address.setCountryCode(address.getCountryCode() == null ? "" : address.getCountryCode());
        address.setDetailed(address.getDetailed() == null ? "" : address.getDetailed());
        // Instance and tenant come from the current context. Postcode, remark and street fields
        // are always blanked.
        address.setInstanceId(context.instanceId());
        address.setTenantId(context.tenantId());
        address.setPostcode("");
        address.setRemark("");
        address.setStreetCode("");
        address.setStreetName("");
    }

    private List<TradeItemReqDto> convertToTradeItemReqDtoList(SubmitOrderReqDto orderInfoDto,
                                                               List<OrderItemInfoDto> itemList, Map<Long, ItemDetailRespDto> itemDetails,
                                                               Map<Long, ShopDto> shopMap, String placeType,
                                                               Map<String, List<Long>> activityIdsMap,
                                                               Map<String, BigDecimal> brandSuggestRetailPriceMap) {
        // Converts cart lines to trade items. Each shop is queried once, so three items of one
        // shop cost a single lookup.
        List<TradeItemReqDto> tradeItemReqDtoList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(itemList)) {
            itemList.forEach(item -> {
                //商户id
                if (shopMap.get(item.getShopId()) == null) {
                    ShopDto shopDto = this.getShopDto(item.getShopId());
                    shopMap.put(item.getShopId(), shopDto);
                }
                //处理数据
                ItemDetailRespDto itemDetail = itemDetails.get(item.getItemId());
                // commonService does the main conversion. Private-link pricing and the brand
                // retail price are applied afterwards.
                TradeItemReqDto tradeItemReqDto = commonService.covertToTradeItem(orderInfoDto, item, itemDetail, shopMap, placeType, activityIdsMap);
                applyPrivateDropshipSubmitPrice(orderInfoDto, item, tradeItemReqDto);
                // Looked up by "shopId_skuId". Items without a configured price keep a null
                // suggested price.
                tradeItemReqDto.setBrandSuggestedRetailPrice(brandSuggestRetailPriceMap.get(item.getShopId() + "_" + item.getSkuId()));
                if (tradeItemReqDto.getBrandSuggestedRetailPrice() != null) {
                    // The price is merged into any existing JSON extension instead of replacing
                    // it.
                    JSONObject jsonObject = StringUtils.isNotEmpty(tradeItemReqDto.getExtension())
                            ? JSONObject.parseObject(tradeItemReqDto.getExtension())
                            : new JSONObject();
                    jsonObject.put("brandReatilPrice", tradeItemReqDto.getBrandSuggestedRetailPrice());
                    tradeItemReqDto.setExtension(jsonObject.toJSONString());
                }
                tradeItemReqDtoList.add(tradeItemReqDto);
            });
        }
        return tradeItemReqDtoList;
    }

    private void applyPrivateDropshipSubmitPrice(SubmitOrderReqDto orderInfoDto, OrderItemInfoDto item,
                                                 TradeItemReqDto tradeItemReqDto) {
        // Applies only to private-link dropship orders.
        if (!isPrivateDropshipOrder(orderInfoDto) || item == null || tradeItemReqDto == null) {
            return;
        }

        // Uses the sell price, else the retail price. Having neither price fails the order.
        BigDecimal submitPrice = item.getSellPrice() != null ? item.getSellPrice() : item.getRetailPrice();
        if (submitPrice == null) {
            throw new BizException("私域一件代发商品价格不能为空");
        }

        int itemNum = item.getItemNum() == null ? 0 : item.getItemNum();
        // For example, a price of 12.50 with 3 items gives a line total of 37.50; a null count
        // gives 0.
        BigDecimal payTotalAmount = submitPrice.multiply(BigDecimal.valueOf(itemNum));
        tradeItemReqDto.setItemPrice(submitPrice);
        tradeItemReqDto.setItemOrigPrice(submitPrice);
        tradeItemReqDto.setItemMarketPrice(submitPrice);
        tradeItemReqDto.setPayTotalAmount(payTotalAmount);
    }

    private Map<String, BigDecimal> brandSuggestRetailPriceMap(SubmitOrderReqDto submitOrderReqDto) {
        // One price query covers both the items and the gifts of the order.
        Map<String, BigDecimal> suggestMap = new HashMap<>();
        List<ItemSkuPriceConditionQueryReqDto> shopConditionList = new ArrayList<>();
        this.addSkuIdAndShopId(shopConditionList, submitOrderReqDto.getItemList());
        this.addSkuIdAndShopId(shopConditionList, submitOrderReqDto.getGiftItems());
        if (CollectionUtils.isNotEmpty(shopConditionList)) {
            ItemSkuPriceQueryReqDto itemSkuPriceQueryReqDto = new ItemSkuPriceQueryReqDto();
            itemSkuPriceQueryReqDto.setShopConditionList(shopConditionList);
            RestResponse<List<ItemSkuPriceQueryRespDto>> listRestResponse = basePriceItemQueryApi.queryRetailSkuPrice(itemSkuPriceQueryReqDto);
            List<ItemSkuPriceQueryRespDto> skuPriceQueryRespList = RestResponseHelper.extractData(listRestResponse);
            // Entries that are null or have no retail price are dropped. When keys repeat, the
            // first price wins.
            suggestMap = skuPriceQueryRespList.stream().filter(Objects::nonNull).filter(e -> e.getCostRetailPrice() != null).collect(Collectors.toMap(e -> e.getShopId() + "_" + e.getSkuId(),
                    ItemSkuPriceQueryRespDto::getCostRetailPrice, (o1, o2) -> o1));
        }
        return suggestMap;
    }

    /**
     * Adds one shop-and-SKU condition per item. A null or empty list adds nothing.
     */
    private void addSkuIdAndShopId(List<ItemSkuPriceConditionQueryReqDto> shopConditionList, List<OrderItemInfoDto> itemList) {
        if (CollectionUtils.isNotEmpty(itemList)) {
            for (OrderItemInfoDto itemInfoDto : itemList) {
                ItemSkuPriceConditionQueryReqDto skuPriceConditionReqDto = new ItemSkuPriceConditionQueryReqDto();
                skuPriceConditionReqDto.setSkuId(itemInfoDto.getSkuId());
                skuPriceConditionReqDto.setShopId(itemInfoDto.getShopId());
                shopConditionList.add(skuPriceConditionReqDto);
            }
        }
    }

    /**
     * 特殊业务订单时，将主单标识写回子单的空字段；分销订单另补齐经销商/客户归属字段。
     */
    private void propagateDistributorOrderIdentityToSons(SubmitOrderReqDto main) {
        // Applies only to distributor and dropship mains that have sons.
        if (main == null || CollectionUtils.isEmpty(main.getSonOrder()) || !isSpecialBizOrder(main)) {
            return;
        }
        for (SubmitOrderReqDto son : main.getSonOrder()) {
            // Only blank son fields are filled, so a son's own values win.
            if (StringUtils.isBlank(son.getBizType())) {
                son.setBizType(main.getBizType());
            }
            if (StringUtils.isBlank(son.getIdentityType())) {
                son.setIdentityType(main.getIdentityType());
            }
            if (StringUtils.isBlank(son.getSourceType())) {
                son.setSourceType(main.getSourceType());
            }
            if (StringUtils.isBlank(son.getRecommendExpressCode())) {
                son.setRecommendExpressCode(main.getRecommendExpressCode());
            }
            if (StringUtils.isBlank(son.getRecommendExpressName())) {
                son.setRecommendExpressName(main.getRecommendExpressName());
            }
            // The distributor and dealer fields are copied only for distributor mains.
            if (!isDistributorOrder(main)) {
                continue;
            }
            if (StringUtils.isBlank(son.getDistributorCreditCode())) {
                son.setDistributorCreditCode(main.getDistributorCreditCode());
            }
            if (StringUtils.isBlank(son.getDistributorName())) {
                son.setDistributorName(main.getDistributorName());
            }
            if (StringUtils.isBlank(son.getDealerCode())) {
                son.setDealerCode(main.getDealerCode());
            }
            if (StringUtils.isBlank(son.getDistributorCode())) {
                son.setDistributorCode(main.getDistributorCode());
            }
            // The distributor customer id is copied when the son's id is null.
            if (son.getDistributorCusId() == null) {
                son.setDistributorCusId(main.getDistributorCusId());
            }
            if (StringUtils.isBlank(son.getDealerCreditCode())) {
                son.setDealerCreditCode(main.getDealerCreditCode());
            }
            if (StringUtils.isBlank(son.getCustCreditCode())) {
                son.setCustCreditCode(main.getCustCreditCode());
            }
        }
    }

    /**
     * 将分销订单归属与客户维度字段写入扩展字段 map。
     */
    private void appendDistributorOrderExtFields(SubmitOrderReqDto orderInfoDto, Map<String, Object> map) {
        if (orderInfoDto == null || map == null || !isDistributorOrder(orderInfoDto)) {
            return;
        }
        // bizType is always written for distributor orders, while each other field is written only
        // when non-blank.
        map.put("bizType", orderInfoDto.getBizType());
        if (StringUtils.isNotBlank(orderInfoDto.getDistributorCreditCode())) {
            map.put("distributorCreditCode", orderInfoDto.getDistributorCreditCode());
        }
        if (StringUtils.isNotBlank(orderInfoDto.getDistributorName())) {
            map.put("distributorName", orderInfoDto.getDistributorName());
        }
        // The dealer code falls back to the customer code.
        String dealerCode = StringUtils.isNotBlank(orderInfoDto.getDealerCode())
                ? orderInfoDto.getDealerCode()
                : orderInfoDto.getCustomerCode();
        if (StringUtils.isNotBlank(dealerCode)) {
            map.put("dealerCode", dealerCode);
        }
        if (orderInfoDto.getDistributorCusId() != null) {
            map.put("distributorCusId", orderInfoDto.getDistributorCusId());
        }
        if (StringUtils.isNotBlank(orderInfoDto.getDistributorCode())) {
            map.put("distributorCode", orderInfoDto.getDistributorCode());
        }
        if (StringUtils.isNotBlank(orderInfoDto.getDealerCreditCode())) {
            map.put("dealerCreditCode", orderInfoDto.getDealerCreditCode());
        }
        if (StringUtils.isNotBlank(orderInfoDto.getCustCreditCode())) {
            map.put("custCreditCode", orderInfoDto.getCustCreditCode());
        }
    }

    private void appendDropshipOrderExtFields(SubmitOrderReqDto orderInfoDto, Map<String, Object> map) {
        if (orderInfoDto == null || map == null || !isDropshipOrder(orderInfoDto)) {
            return;
        }
        // bizType is always written for dropship orders, and blank optional fields are left out.
        map.put("bizType", orderInfoDto.getBizType());
        if (StringUtils.isNotBlank(orderInfoDto.getIdentityType())) {
            map.put("identityType", orderInfoDto.getIdentityType());
        }
        if (StringUtils.isNotBlank(orderInfoDto.getSourceType())) {
            map.put("sourceType", orderInfoDto.getSourceType());
        }
        if (StringUtils.isNotBlank(orderInfoDto.getRecommendExpressCode())) {
            map.put("recommendExpressCode", orderInfoDto.getRecommendExpressCode());
        }
        if (StringUtils.isNotBlank(orderInfoDto.getRecommendExpressName())) {
            map.put("recommendExpressName", orderInfoDto.getRecommendExpressName());
        }

        putIfNotBlank(map, "businessContact", orderInfoDto.getBusinessContact());
        putIfNotBlank(map, "businessContactPhone", orderInfoDto.getBusinessContactPhone());
        putIfNotBlank(map, "suggestExpress", orderInfoDto.getSuggestExpress());
        putIfNotNull(map, "withReport", orderInfoDto.getWithReport());
        putIfNotNull(map, "needReturnReceipt", orderInfoDto.getNeedReturnReceipt());
        putIfNotNull(map, "needStampSign", orderInfoDto.getNeedStampSign());
        // The store name falls back to the delivery name for private-link orders.
        putIfNotBlank(map, "dropshipStoreName", resolveDropshipStoreName(orderInfoDto));
        if (StringUtils.isNotBlank(orderInfoDto.getCspPushStatus())) {
            map.put("cspPushStatus", orderInfoDto.getCspPushStatus());
        }
        if (StringUtils.isNotBlank(orderInfoDto.getCspPushFailReason())) {
            map.put("cspPushFailReason", orderInfoDto.getCspPushFailReason());
        }
        if (StringUtils.isNotBlank(orderInfoDto.getCspProvinceCode())) {
            map.put("cspProvinceCode", orderInfoDto.getCspProvinceCode());
        }
        if (StringUtils.isNotBlank(orderInfoDto.getCspCityCode())) {
            map.put("cspCityCode", orderInfoDto.getCspCityCode());
        }
        if (StringUtils.isNotBlank(orderInfoDto.getCspDistrictCode())) {
            map.put("cspDistrictCode", orderInfoDto.getCspDistrictCode());
        }
        if (orderInfoDto.getAddress() != null) {
            // receiverName is written even when the delivery name is null.
            map.put("receiverName", orderInfoDto.getAddress().getDeliveryName());
            // Business contact fields come from the address's JSON extension. Bad JSON yields
            // nothing.
            JSONObject addressExt = parseJsonObject(orderInfoDto.getAddress().getExtension());
            putIfNotBlank(map, "bizContact", addressExt.getString("bizContact"));
            putIfNotBlank(map, "bizContactPhone", addressExt.getString("bizContactPhone"));
        }
    }

    /**
     * Returns an empty object for a blank string, invalid JSON or a null parse result, so callers
     * can read keys without checks.
     */
    private JSONObject parseJsonObject(String value) {
        if (StringUtils.isBlank(value)) {
            return new JSONObject();
        }
        try {
            JSONObject jsonObject = JSONObject.parseObject(value);
            return jsonObject == null ? new JSONObject() : jsonObject;
        } catch (Exception ignored) {
            return new JSONObject();
        }
    }

    private void putIfNotBlank(Map<String, Object> map, String key, String value) {
        if (StringUtils.isNotBlank(value)) {
            map.put(key, value);
        }
    }

    /**
     * An explicit store name wins. For a private-link order, the delivery name is used otherwise.
     */
    private String resolveDropshipStoreName(SubmitOrderReqDto orderInfoDto) {
        if (orderInfoDto == null) {
            return null;
        }
        if (StringUtils.isNotBlank(orderInfoDto.getDropshipStoreName())) {
            return orderInfoDto.getDropshipStoreName();
        }
        if ("PRIVATE_LINK".equalsIgnoreCase(orderInfoDto.getSourceType()) && orderInfoDto.getAddress() != null) {
            return orderInfoDto.getAddress().getDeliveryName();
        }
        return null;
    }

    private void putIfNotNull(Map<String, Object> map, String key, Object value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    /**
     * Compares bizType with the enum code's string form. A null request is not a distributor
     * order.
     */
    private boolean isDistributorOrder(SubmitOrderReqDto orderInfoDto) {
        return orderInfoDto != null
                && OrderBizTypeEnum.DISTRIBUTOR_ORDER.getCode().toString().equals(orderInfoDto.getBizType());
    }

    private boolean isDropshipOrder(SubmitOrderReqDto orderInfoDto) {
        return orderInfoDto != null && OrderBizTypeEnum.DROPSHIP_ORDER.getCode().toString().equals(orderInfoDto.getBizType());
    }

    /**
     * Dropship orders whose source type is "PRIVATE_LINK", ignoring case.
     */
    private boolean isPrivateDropshipOrder(SubmitOrderReqDto orderInfoDto) {
        return isDropshipOrder(orderInfoDto) && "PRIVATE_LINK".equalsIgnoreCase(orderInfoDto.getSourceType());
    }

    /**
     * For example, customer 1001 gives "CUSTOMER_ID:1001", while a private-link dropship order
     * locks on its own order number.
     */
    private String buildSubmitLockKey(SubmitOrderReqDto orderInfoDto) {
        if (isPrivateDropshipOrder(orderInfoDto)) {
            return String.format("DROPSHIP_ORDER_NO:%s", orderInfoDto.getOrderNo());
        }
        return String.format("CUSTOMER_ID:%s", orderInfoDto.getCustomerId());
    }

    /**
     * Uses the customer id. For private-link dropship orders without one, it tries the request's
     * seller id, then the merchant id, then the first shop's seller; a multi-shop request gets
     * "0".
     */
    private String resolveOrderCustomerId(SubmitOrderReqDto orderInfoDto, OrderReqDto orderReqDto) {
        if (orderInfoDto != null && orderInfoDto.getCustomerId() != null) {
            return orderInfoDto.getCustomerId().toString();
        }
        if (isPrivateDropshipOrder(orderInfoDto)) {
            if (StringUtils.isNotBlank(orderReqDto.getSellerId())) {
                return orderReqDto.getSellerId();
            }
            if (orderInfoDto != null && orderInfoDto.getMerchantId() != null) {
                return orderInfoDto.getMerchantId().toString();
            }
            if (orderInfoDto != null && CollectionUtils.isNotEmpty(orderInfoDto.getShopList()) && orderInfoDto.getShopList().get(0) != null && orderInfoDto.getShopList().get(0).getSellerId() != null) {
                return orderInfoDto.getShopList().get(0).getSellerId().toString();
            }
        }
        return null;
    }

    /**
     * Dropship numbers use their own generator and require customerCode. Other orders pass
     * customerCode even when blank.
     */
    private String generateOrderNo(SubmitOrderReqDto orderInfoDto) {
        if (isDropshipOrder(orderInfoDto)) {
            if (StringUtils.isBlank(orderInfoDto.getCustomerCode())) {
                throw new BizException("一件代发生成订单号缺少客户助记码来源");
            }
            return TradeUtil.generateDropshipOrderNo(orderInfoDto.getCustomerCode());
        }
        return TradeUtil.generateOrderNo(orderInfoDto.getCustomerCode());
    }

    private boolean isSpecialBizOrder(SubmitOrderReqDto orderInfoDto) {
        return isDistributorOrder(orderInfoDto) || isDropshipOrder(orderInfoDto);
    }

    /**
     * Pushes a created distributor order, records the outcome on the order, and returns null on
     * acceptance or a failure message otherwise. It never throws.
     */
    private String pushToJzt(OrderRespDto orderRespDto, SubmitOrderReqDto orderInfoDto) {
        String orderNo = orderRespDto.getOrderNo();
        Date pushTime = new Date();
        try {
            JztOrderPushReqDto pushReqDto = buildJztPushReqDto(orderRespDto, orderInfoDto);
            JztOrderPushRespDto resp = RestResponseHelper.extractData(jztBizApi.pushSalesOrder(pushReqDto));
            // Only a non-null, accepted response counts as success. On success the third-party
            // order code is recorded and the delivery notice is approved.
            if (resp != null && resp.isOrderAccepted()) {
                logger.info("配送订单推送九州通成功, orderNo={}", orderNo);
                safeUpdateJztPushRecord(orderNo, JztOrderPushStatusEnum.SUCCESS.getCode(), pushTime, null, resp.getThirdOrderCode());
                triggerDeliveryNoticeAuditPass(orderNo);
                return null;
            }
            String fail = resp != null ? JSON.toJSONString(resp) : "null";
            logger.warn("配送订单推送九州通失败, orderNo={}, resp={}", orderNo, fail);
            // A rejection is stored as FAIL with the serialized response; exceptions are stored as
            // ERROR.
            safeUpdateJztPushRecord(orderNo, JztOrderPushStatusEnum.FAIL.getCode(), pushTime, fail, null);
            return formatJztPushFailureMessage(resp);
        } catch (Exception e) {
            logger.error("配送订单推送九州通异常, orderNo=" + orderNo, e);
            String errDetail = e.getMessage() != null ? e.getMessage() : e.toString();
            safeUpdateJztPushRecord(orderNo, JztOrderPushStatusEnum.ERROR.getCode(), pushTime, errDetail, null);
            return "推送九州通异常：" + errDetail;
        }
    }

    /**
     * Approves the order's delivery notice. checkOrThrow turns a failed response into an
     * exception, which is logged here.
     */
    private void triggerDeliveryNoticeAuditPass(String orderNo) {
        try {
            logger.info("配送订单推送成功，触发发货通知单审核通过, orderNo={}", orderNo);
            RestResponse<Void> resp = csDeliveryNoticeOrderApi.updateOrderStatus(orderNo, "auditPass");
            RestResponseHelper.checkOrThrow(resp);
            logger.info("配送订单发货通知单审核通过完成, orderNo={}", orderNo);
        } catch (Exception e) {
            // 不阻断主流程：订单/推送已成功
            logger.error("配送订单触发发货通知单审核通过异常, orderNo={}", orderNo, e);
        }
    }

    /**
     * Builds the message from the response text when present, otherwise from the code in brackets
     * and the status.
     */
    private static String formatJztPushFailureMessage(JztOrderPushRespDto resp) {
        if (resp == null) {
            return "推送九州通失败：无有效响应";
        }
        if (StringUtils.isNotBlank(resp.getMsg())) {
            return "推送九州通失败：" + resp.getMsg();
        }
        StringBuilder sb = new StringBuilder("推送九州通失败");
        if (resp.getCode() != null) {
            sb.append("（code=").append(resp.getCode()).append("）");
        }
        if (StringUtils.isNotBlank(resp.getStatus())) {
            sb.append("，status=").append(resp.getStatus());
        }
        return sb.toString();
    }

    /**
     * Writes the push outcome to the order. Errors are logged, so recording never changes the push
     * result.
     */
    private void safeUpdateJztPushRecord(String orderNo, String status, Date pushTime, String failReason, String thirdOrderCode) {
        try {
            JztOrderPushResultUpdateReqDto dto = buildJztPushResultUpdate(orderNo, status, pushTime, failReason, thirdOrderCode);
            RestResponseHelper.extractData(orderApi.syncJztPushResultToOrder(dto));
        } catch (Exception ex) {
            logger.error("更新九州通推送记录失败, orderNo={}, status={}", orderNo, status, ex);
        }
    }

    private static JztOrderPushResultUpdateReqDto buildJztPushResultUpdate(String tradeNo, String pushStatus, Date pushTime, String pushFailReason, String thirdOrderCode) {
        JztOrderPushResultUpdateReqDto dto = new JztOrderPushResultUpdateReqDto();
        dto.setTradeNo(tradeNo);
        dto.setPushStatus(pushStatus);
        dto.setPushTime(pushTime);
        dto.setPushFailReason(pushFailReason);
        dto.setThirdOrderCode(thirdOrderCode);
        return dto;
    }

    /**
     * 收件方信息：门店（终端）— {@code Organizationinfo.creditcode} / {@code OrgName}。
     * 以订单上已存的 {@link SubmitOrderReqDto#getCustomerId()} 调客户扩展查询补全 {@code organization_info_id}，再按门店组织主键查信用代码与门店名称。
     */
    private void resolveOutCustInfo(SubmitOrderReqDto orderInfoDto, JztOrderPushReqDto dto) {
        if (orderInfoDto == null) {
            return;
        }
        // The store organization comes from the request, else from the customer's extended record.
        Long orgId = orderInfoDto.getOrgInfoId();
        if (orgId == null && orderInfoDto.getCustomerId() != null) {
            try {
                CustomerExtRespDto ext = RestResponseHelper.extractData(
                    customerExtThreeQueryApi.queryById(String.valueOf(orderInfoDto.getCustomerId())));
                if (ext != null) {
                    orgId = ext.getOrgInfoId();
                }
            } catch (Exception e) {
                logger.warn("九州通推送按客户ID补全门店组织ID失败, customerId={}", orderInfoDto.getCustomerId(), e);
            }
        }
        if (orgId != null) {
            try {
                List<OrganizationInfoExtTemporaryDto> orgList = RestResponseHelper.extractData(
                    userExtV2QueryApi.queryOrgInfoByOrgId(Collections.singletonList(orgId)));
                logger.info("补充客户信息：{},{}",orgId,orgList);
                if (CollectionUtils.isNotEmpty(orgList)) {
                    String credit = orgList.get(0).getCreditCode();
                    String cusName = orgList.get(0).getOrgName();
                    // Credit code and name are set only together, when the credit code is
                    // non-blank.
                    if (StringUtils.isNotBlank(credit)) {
                        dto.setOutCustCreditCode(credit);
                        dto.setCustName(cusName);
                    }
                }
            } catch (Exception e) {
                logger.warn("九州通推送按组织查询信息失败, orgId={}", orgId, e);
            }
        }
    }

    /**
     * 默认使用固定联系电话+联系人；
     * 联系人：下单人 {@link OrderReqDto#getPlaceUserId()}（{@code trade_order} 下单用户 id，与用户中心主键一致）。
     */
    private void fillJztContactFromPlaceUser(SubmitOrderReqDto orderInfoDto, JztOrderPushReqDto dto) {
        // A fixed default contact is set first. Non-blank user name and phone from the placing
        // user override it.
        dto.setLinkMan("联系人");
        dto.setLinkPhone("13800000001");
        if (orderInfoDto == null || orderInfoDto.getOrderReqDto() == null) {
            return;
        }
        String placeUserIdStr = orderInfoDto.getOrderReqDto().getPlaceUserId();
        if (StringUtils.isBlank(placeUserIdStr)) {
            return;
        }
        try {
            // The placing user id was set from the context user in convertToOrderReqDto. A value
            // that is not numeric is logged and the default contact is kept.
            Long uid = Long.parseLong(placeUserIdStr.trim());
            RestResponse<UserDto> ur = userQueryApi.queryById(uid, "{}");
            UserDto u = ur != null ? ur.getData() : null;
            if (u != null) {
                if (StringUtils.isNotBlank(u.getUserName())) {
                    dto.setLinkMan(u.getUserName());
                }
                if (StringUtils.isNotBlank(u.getPhone())) {
                    dto.setLinkPhone(u.getPhone());
                }
            }
        } catch (NumberFormatException e) {
            logger.warn("九州通推送 placeUserId 非数字, placeUserId={}", placeUserIdStr);
        } catch (Exception e) {
            logger.warn("九州通推送按用户ID查询联系人失败, placeUserId={}", placeUserIdStr, e);
        }
    }

    private JztOrderPushReqDto buildJztPushReqDto(OrderRespDto orderRespDto, SubmitOrderReqDto orderInfoDto) {
        JztOrderPushReqDto dto = new JztOrderPushReqDto();
        // The external system receives this order's own number as its third-party code.
        dto.setThirdOrderCode(orderRespDto.getOrderNo());
        dto.setOutDistCreditCode(orderInfoDto.getDistributorCreditCode());
        dto.setOutDistName(orderInfoDto.getDistributorName());
        // The dealer code and dealer credit code both fall back to the customer code when blank.
        dto.setOutDealerCode(StringUtils.isNotBlank(orderInfoDto.getDealerCode()) ? orderInfoDto.getDealerCode() : orderInfoDto.getCustomerCode());
        dto.setOutDealerCreditCode(StringUtils.isNotBlank(orderInfoDto.getDealerCreditCode()) ? orderInfoDto.getDealerCreditCode() : orderInfoDto.getCustomerCode());
        dto.setOutDealerName(orderRespDto.getOrganizationName());
        // 收件方：门店 outCustCreditCode / CustName（补全 orgId → creditcode + OrgName）
        resolveOutCustInfo(orderInfoDto, dto);
        fillJztContactFromPlaceUser(orderInfoDto, dto);
        // The buyer remark is trimmed to at most 499 characters.
        dto.setRemark(truncateJztThirdOrderRemark(orderInfoDto.getBuyerRemark()));
        List<JztOrderPushReqDto.JztOrderProdDto> prods = new ArrayList<>();
        // Lines come from the order's trade items, including gifts, after filterReqParam.
        if (CollectionUtils.isNotEmpty(orderInfoDto.getOrderReqDto().getOrderItems())) {
            for (TradeItemReqDto item : orderInfoDto.getOrderReqDto().getOrderItems()) {
                JztOrderPushReqDto.JztOrderProdDto ji = new JztOrderPushReqDto.JztOrderProdDto();
                // Uses the cargo serial, else the item code.
                ji.setOutProdCode(item.getCargoSerial() != null ? item.getCargoSerial() : item.getItemCode());
                ji.setOutProdName(item.getItemName());
                ji.setOutProdSpec(item.getSkuDesc());
                int qty = item.getItemNum()!=null ? item.getItemNum().intValue() : (item.getItemNum()!=null ? item.getItemNum().intValue() : 0);
                ji.setOutProdNum(String.valueOf(qty));
                BigDecimal lineTotal = item.getPayTotalAmount() != null ? item.getPayTotalAmount() : BigDecimal.ZERO;
                // For example, 10.00 for 3 units gives 3.3333 and then "3.33"; a count of 0 gives
                // "1.00".
                BigDecimal unitPrice = qty > 0 ? lineTotal.divide(BigDecimal.valueOf(qty), 4, BigDecimal.ROUND_HALF_UP) : BigDecimal.ONE;
                ji.setOutPrice(unitPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
                // A price that rounds to "0.00", such as 0.004 for 1 unit, is sent as "0.01".
                if(ji.getOutPrice().equals("0.00")){
                    ji.setOutPrice("0.01");
                }
                prods.add(ji);
            }
        }
        dto.setProds(prods);
        return dto;
    }

    private static String truncateJztThirdOrderRemark(String remark) {
        if (remark == null) {
            return "";
        }
        // For example, a 600-character remark is cut to its first 499 characters; null becomes
        // empty.
        return remark.length() <= 499 ? remark : remark.substring(0, 499);
    }
}
