/*
 * Checks a customer's order against control rules kept by a separate control service, and records
 * purchases against that service's counters. Each entry point first loads the customer and expands
 * the customer's region codes to every parent area code, so rules set on an enclosing area also
 * match. checkControlRule runs the order minimum-amount check and then the per-item purchase
 * limits. checkAmountAndGiftControl runs the quota check and then the gift check, and
 * checkInventoryControl checks safety stock; the cancel, return and unfreeze methods pass the
 * order on to the control service. Item limits increment counters only after a limit check passes.
 * Warnings come back as strings or responses, while hard controls throw BizException.
 */
package com.brasanor.yundt.module.trade.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.IControlItemAreaApi;
import com.brasanor.tcbj.center.control.api.IControlItemCustomerApi;
import com.brasanor.tcbj.center.control.api.IControlItemOrderApi;
import com.brasanor.tcbj.center.control.api.IControlOptApi;
import com.brasanor.tcbj.center.control.api.dto.constant.ControlTypeEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.OrderAmountCalculateTypeEnum;
import com.brasanor.tcbj.center.control.api.dto.constant.SharePurchaseRestrictionEnum;
import com.brasanor.tcbj.center.control.api.dto.request.AmountControlReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.BizOrderItemReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.ControlItemCustomerReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.ControlItemOrderReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerControlBaseReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerControlInventoryReqDto;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerGiftAmountReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryItemRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemAreaRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlItemRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlOrderRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlToCustomerRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountConfigRespDto;
import com.brasanor.tcbj.center.control.api.query.IControlInventoryQueryApi;
import com.brasanor.tcbj.center.control.api.query.IControlItemCustomerQueryApi;
import com.brasanor.tcbj.center.control.api.query.IControlItemQueryApi;
import com.brasanor.tcbj.center.control.api.query.IControlOrderQueryApi;
import com.brasanor.tcbj.center.control.api.query.ITrControlItemAmountConfigQueryApi;
import com.brasanor.util.ParamConverter;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ParentAreCodeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerExtDetailRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerAreaQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ITcbjInventoryApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjAvilableReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjAvilableRespDto;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderQueryApi;
import com.brasanor.yundt.module.trade.api.dto.request.GiftInfoReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.CancelOrderForControlReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderBaseReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderItemBaseReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.SubmitOrderReqDto;
import com.brasanor.yundt.module.trade.api.enums.ControlTypeExcpCodeEnum;
import com.brasanor.yundt.module.trade.biz.IControlService;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import static com.brasanor.icommerce.utils.RestResponseHelper.extractData;

@Service
public class ControlServiceImpl implements IControlService {

    private static Logger logger = LoggerFactory.getLogger(CommonServiceImpl.class);
    @Autowired
    private ICustomerExtQueryApi customerExtQueryApi;
    /**
     * Used only to fetch a customer's first order date, which decides whether area limits and
     * non-fixed customer limits apply.
     */
    @Resource
    private IOrderQueryApi orderQueryApi;
    @Resource
    private IControlOrderQueryApi controlOrderQueryApi;
    @Resource
    private IControlItemQueryApi controlItemQueryApi;
    @Resource
    private IControlItemCustomerQueryApi controlItemCustomerQueryApi;
    @Resource
    private IControlItemAreaApi controlItemAreaApi;
    @Resource
    private IControlItemCustomerApi controlItemCustomerApi;
    @Resource
    private IControlInventoryQueryApi controlInventoryQueryApi;
    /**
     * Supplies the available stock per warehouse and SKU for the safety-stock check.
     */
    @Resource
    private ITcbjInventoryApi inventoryApi;
    @Resource
    private ICustomerAreaQueryApi customerAreaQueryApi;
    /**
     * Remote side of the quota and gift checks, and of the cancel, return and unfreeze operations,
     * which act on counters held by the control service.
     */
    @Resource
    private IControlOptApi controlOptApi;
    /**
     * Per-organisation quota configuration; when an organisation has none, the quota check passes
     * without further calls.
     */
    @Resource
    private ITrControlItemAmountConfigQueryApi amountConfigQueryApi;

    /**
     * Stores the link between an order number and each rule row whose purchased count the order
     * raised, tagged as "area" or "appoint".
     */
    @Resource
    private IControlItemOrderApi controlItemOrderApi;

    /**
     * Holds first-order dates so that repeated limit checks for the same customer do not query the
     * order service each time.
     */
    @Resource
    protected ICacheService cacheService;

    /**
     * Prefix of the cache key for a customer's first-order date; the id follows after a colon, so
     * customer 42 is stored under customerFirstPlaceTime:42.
     */
    static String customerFirstPlaceTime = "customerFirstPlaceTime";

    /**
     * Cache group under which the first-order dates are stored.
     */
    static String commonGroup = "commonGroup:";


    /**
     * Read-through cache: it answers from the cache when it can, otherwise it asks the order
     * service and stores the date it gets back.
     */
    private Date queryFirstPlaceOrderByCustomerIdCache(Long customerId) {
        String cacheKey = customerFirstPlaceTime + ":" + customerId;
        Date firstPlaceTime = cacheService.getCache(commonGroup, cacheKey, Date.class);
        // Only a cache miss leads to the remote call; a cached date is returned as is and never
        // refreshed here.
        if (Objects.isNull(firstPlaceTime)) {
            firstPlaceTime = extractData(orderQueryApi.getFirstPlaceOrderByCustomerId(customerId));
            // A customer with no orders yields null, which is not cached, so such a customer
            // causes an order-service query on every check until a first order exists.
            if (Objects.nonNull(firstPlaceTime)) {
                cacheService.setCache(commonGroup, cacheKey, firstPlaceTime);
            }
        }
        return firstPlaceTime;
    }

    @Override
    public String checkControlRule(OrderBaseReqDto orderReqDto, Long orgId, boolean ignoreWarn, boolean placeOrder) {
        logger.info("提交订单，管控入参：{}", JSON.toJSONString(orderReqDto));
        //【0确定时不校验业务报错）
        if (ignoreWarn) {
            logger.info("该管控规则是提醒，不进行管控");
            return null;
        }
        //【1】获取客户的编码信息
        List<Long> customerIdList = Collections.singletonList(orderReqDto.getCustomerId());
        List<CustomerRespDto> customerRespDtos = extractData(customerExtQueryApi.queryListByCustomerIds(customerIdList));
        // An unknown customer is treated as uncontrolled rather than as an error.
        if (CollectionUtils.isEmpty(customerRespDtos)) {
            logger.info("该管控规则客户{}不存在", orderReqDto.getCustomerId());
            return null;
        }
        CustomerRespDto customerRespDto = customerRespDtos.get(0);

        // A null region list becomes empty, and blank codes are dropped so they are not sent to
        // the parent-code lookup.
        List<String> regionCodeList = Optional.ofNullable(customerRespDto.getRegionCodeList()).orElse(Lists.newArrayList()).
                stream().filter(e -> StringUtils.isNotEmpty(e)).collect(Collectors.toList());

        // Both the order check and the item checks sit inside this branch, so a customer without
        // any region code is not controlled by this method.
        if (CollectionUtils.isNotEmpty(regionCodeList)) {
            //获取当前最小节点地址的所有父节点编码
            ParentAreCodeReqDto parentAreCodeReqDto = new ParentAreCodeReqDto();
            parentAreCodeReqDto.setCodes(regionCodeList);
            // Adds every ancestor code to the customer's own codes. Two districts in the same city
            // both produce that city and its province, and distinct() keeps one copy of each.
            List<String> parentAreaCodeList = extractData(customerAreaQueryApi.queryAllParentCode(parentAreCodeReqDto));
            if (CollectionUtils.isNotEmpty(parentAreaCodeList)) {
                parentAreaCodeList = parentAreaCodeList.stream().distinct().collect(Collectors.toList());
            }
            //【2】校验订单是否管控
            this.checkOrderControl(customerRespDto, orderReqDto, orgId, placeOrder, parentAreaCodeList);

            //【3】校验单品是否管控
            this.checkItemControl(customerRespDto, orderReqDto, orgId, placeOrder, parentAreaCodeList);

        }
        // The strings returned by the two checks are not read here, so only their BizExceptions
        // reach the caller; this method returns null on every path.
        return null;
    }


    /**
     * 校验用户是否为首购用户
     *
     * @param customerId
     * @return
     */
    private boolean checkCustomerByFirstPlaceOrder(Long customerId) {
        //校验是否为首购用户 并且首购日期小于3月
        Date firstPlaceTime = this.queryFirstPlaceOrderByCustomerIdCache(customerId);
        // No first order at all counts as being inside the first-purchase window, so the caller
        // skips the limit.
        if (firstPlaceTime == null) {
            return true;
        }
        // The cutoff is the current time minus three calendar months, not a fixed count of days.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -3);
        // True while the first order is newer than the cutoff. A first order two months ago is
        // after the cutoff and returns true; one four months ago returns false, and the limits
        // apply.
        if (calendar.getTime().compareTo(firstPlaceTime) < 0) {
            return true;
        }
        logger.info("当前时间距离首购时间超过3个月，进行管控！！！！！！！！！！！！！！！！！！");
        return false;
    }

    /**
     * Prints the same three-month cutoff that checkCustomerByFirstPlaceOrder computes.
     */
    public static void main(String[] args) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -3);
        System.out.println(calendar.getTime());
    }

    @Override
    public String checkOrderControl(CustomerRespDto customerRespDto, OrderBaseReqDto orderReqDto, Long orgId, boolean placeOrder, List<String> areaCodeList) {
        logger.info("订单管控开始========》");
        // The rule lookup is keyed by customer id and organisation, plus the expanded area codes
        // when there are any.
        CustomerControlBaseReqDto controlBaseReqDto = new CustomerControlBaseReqDto();
        controlBaseReqDto.setCustomerId(customerRespDto.getId());
        controlBaseReqDto.setOrgId(orgId);
        // Left unset for an empty list, so the query then matches on customer and organisation
        // only.
        if (CollectionUtils.isNotEmpty(areaCodeList)) {
            controlBaseReqDto.setCustomerAreaCodeList(areaCodeList);
        }
        logger.info("订单管控查询入参:{}", JSON.toJSONString(controlBaseReqDto));
        // The service returns at most one order rule for the customer; null means no order minimum
        // applies.
        ControlOrderRespDto controlOrderRespDto = extractData(controlOrderQueryApi.queryRuleByCustomer(controlBaseReqDto));
        if (null != controlOrderRespDto) {
            // placeOrder decides which rule type is enforced. With placeOrder true, CONTROL rules
            // are skipped and a failed check returns its message. With placeOrder false, WARNING
            // rules are skipped and a failed check throws.
            if (placeOrder && ControlTypeEnum.CONTROL.getType().equals(controlOrderRespDto.getControlType())) {
                return null;
            }
            if (!placeOrder && ControlTypeEnum.WARNING.getType().equals(controlOrderRespDto.getControlType())) {
                return null;
            }
            // In payment mode the amount checked is payAmount minus deductionAmount. With a
            // minimum of 500, pay 420 and deduction 20, the amount is 400, and the message reads
            // 500.00, current 400.00, short by 100.00.
            if (OrderAmountCalculateTypeEnum.PAYMENT_AMOUNT.getType().equals(controlOrderRespDto.getCalculateType()) && orderReqDto.getPayAmount().subtract(orderReqDto.getDeductionAmount()).compareTo(controlOrderRespDto.getMinAmount()) < 0) {
                String exception = String.format("%.2f元起订，当前金额%.2f元，还差%.2f元", controlOrderRespDto.getMinAmount(), orderReqDto.getPayAmount().subtract(orderReqDto.getDeductionAmount()), controlOrderRespDto.getMinAmount().subtract(orderReqDto.getPayAmount().subtract(orderReqDto.getDeductionAmount())));
                // The message goes back as a string for a warning but stops the order as a
                // BizException otherwise, matching the rule-type filter above.
                if (placeOrder) {
                    return exception;
                } else {
                    throw new BizException(exception);
                }
            } else if (OrderAmountCalculateTypeEnum.SUPPLY_AMOUNT.getType().equals(controlOrderRespDto.getCalculateType()) && orderReqDto.getTotalAmount().add(orderReqDto.getTotalGiftOrigAmount()).compareTo(controlOrderRespDto.getMinAmount()) < 0) {
                // In supply mode the amount checked is totalAmount plus totalGiftOrigAmount, but
                // the message shows only totalAmount as the current figure. For a minimum of 500,
                // a total of 300 and gifts of 50, it shows 300.00 and a shortfall of 150.00.
                String exception = String.format("%.2f元起订，当前金额%.2f元，还差%.2f元", controlOrderRespDto.getMinAmount(), orderReqDto.getTotalAmount(), controlOrderRespDto.getMinAmount().subtract(orderReqDto.getTotalAmount().add(orderReqDto.getTotalGiftOrigAmount())));
                if (placeOrder) {
                    return exception;
                } else {
                    throw new BizException(exception);
                }
            }
        }
        logger.info("订单管控结束========》");
        // Reached when there is no rule, the rule type was skipped, or the minimum is met.
        return null;
    }

    @Override
    public RestResponse<Void> checkAmountAndGiftControl(Long orgId, SubmitOrderReqDto orderReqDto) {
        Long customerId = orderReqDto.getCustomerId();
        logger.info("获取到的客户orgId:{}", orgId);
        //【1】获取客户相关信息
        List<Long> customerIdList = Collections.singletonList(customerId);
        // The customer is looked up by id, and the first entry of the result is used as the
        // customer.
        List<CustomerRespDto> customerRespDtos = extractData(customerExtQueryApi.queryListByCustomerIds(customerIdList));
        CustomerRespDto customerRespDto = customerRespDtos.get(0);
        List<String> regionCodeList = customerRespDto.getRegionCodeList();
        // Starts empty so that the gift check still receives a list when the customer has no
        // usable region code.
        List<String> parentAreaCodeList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(regionCodeList)) {
            regionCodeList = regionCodeList.stream().filter(e -> StringUtils.isNotEmpty(e)).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(regionCodeList)) {
                ParentAreCodeReqDto parentAreCodeReqDto = new ParentAreCodeReqDto();
                parentAreCodeReqDto.setCodes(regionCodeList);
                // Expands region codes to all parent codes, as checkControlRule does, for the
                // area-based gift rules.
                parentAreaCodeList = extractData(customerAreaQueryApi.queryAllParentCode(parentAreCodeReqDto));
                if (CollectionUtils.isNotEmpty(parentAreaCodeList)) {
                    parentAreaCodeList = parentAreaCodeList.stream().distinct().collect(Collectors.toList());
                }
            }
        }


        //【2】校验订货额度的管控
        RestResponse<Void> restResponse = checkAmountControl(customerRespDto, orgId, orderReqDto);
        logger.info("订货额度管控返回响应信息:{}", JSON.toJSONString(restResponse));
        // A result code other than "0" stops here and is returned as is, so the gift check runs
        // only after the quota check passes or returns null.
        if (restResponse != null && !"0".equals(restResponse.getResultCode())) {
            return restResponse;
        }
        //【3】校验赠品的管控
        restResponse = checkGiftControl(customerRespDto, orgId, orderReqDto, parentAreaCodeList);
        // The gift check's response becomes the final answer of the combined check.
        return restResponse;
    }

    @Override
    public void cancelOrder(CancelOrderForControlReqDto reqDto) {
        logger.info("【管控操作】客户({})订单({})取消订单操作！", reqDto.getCustomerId(), reqDto.getOrderNo());
        // The control request carries the customer code, so the id from the request is resolved to
        // the customer record first.
        CustomerExtDetailRespDto customerRespDto = extractData(customerExtQueryApi.queryById(reqDto.getCustomerId()));
        AmountControlReqDto amountControlReqDto = new AmountControlReqDto();
        amountControlReqDto.setOrderNo(reqDto.getOrderNo());
        amountControlReqDto.setCustomerCode(customerRespDto.getCode());
        RestResponse<Void> restResponse = controlOptApi.cancelOrderOfControl(amountControlReqDto);
        // A failed control response is turned into an exception by checkOrThrow, so cancelling
        // fails when the control service refuses it.
        RestResponseHelper.checkOrThrow(restResponse);
    }

    @Override
    public void returnProduct(CancelOrderForControlReqDto reqDto) {
        logger.info("【管控操作】客户({})订单({})发起退货操作！", reqDto.getCustomerId(), reqDto.getOrderNo());
        // Same lookup as in cancelOrder; only the control operation differs.
        CustomerExtDetailRespDto customerRespDto = extractData(customerExtQueryApi.queryById(reqDto.getCustomerId()));
        AmountControlReqDto amountControlReqDto = new AmountControlReqDto();
        amountControlReqDto.setOrderNo(reqDto.getOrderNo());
        amountControlReqDto.setCustomerCode(customerRespDto.getCode());
        RestResponse<Void> restResponse = controlOptApi.returnProductOfControl(amountControlReqDto);
        // A failed return operation is raised as an exception rather than returned.
        RestResponseHelper.checkOrThrow(restResponse);
    }

    @Override
    public void unfreezeAmountForGift(String orderNo) {
        logger.info("【管控操作】订单({})发货，解冻金额！", orderNo);
        // Only the order number identifies the frozen gift amount to release.
        RestResponse<Void> restResponse = controlOptApi.unfreezeAmountForGift(orderNo);
        RestResponseHelper.checkOrThrow(restResponse);
    }

    /**
     * 校验赠品管控
     *
     * @param submitOrderReqDto
     * @return
     */
    private RestResponse<Void> checkGiftControl(CustomerRespDto customerRespDto, Long orgId, SubmitOrderReqDto submitOrderReqDto, List<String> parentAreaCodeList) {

        // A missing order becomes an empty one, so the gift check is still sent, with empty item
        // and gift lists and no order number.
        OrderReqDto orderReqDto = Optional.ofNullable(submitOrderReqDto.getOrderReqDto()).orElse(new OrderReqDto());

        List<BizOrderItemReqDto> itemReqDtos = Lists.newArrayList();
        List<BizOrderItemReqDto> giftReqDtos = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(orderReqDto.getOrderItems())) {
            for (TradeItemReqDto orderItemInfoDto : orderReqDto.getOrderItems()) {
                BizOrderItemReqDto bizOrderItemReqDto = new BizOrderItemReqDto();
                // itemSerial is parsed as the item id, so Long.valueOf throws
                // NumberFormatException for a serial that is not numeric.
                bizOrderItemReqDto.setItemNum(new BigDecimal(orderItemInfoDto.getItemNum()));
                bizOrderItemReqDto.setItemId(Long.valueOf(orderItemInfoDto.getItemSerial()));
                bizOrderItemReqDto.setItemCode(orderItemInfoDto.getItemCode());
                bizOrderItemReqDto.setItemName(orderItemInfoDto.getItemName());
                bizOrderItemReqDto.setOriginalPrice(orderItemInfoDto.getItemOrigPrice());
                bizOrderItemReqDto.setSubType(orderItemInfoDto.getSubType());

                // Lines whose subType is 2 go to the gift list and every other line goes to the
                // item list; a null subType fails on unboxing.
                if (orderItemInfoDto.getSubType() == 2) {
                    giftReqDtos.add(bizOrderItemReqDto);
                } else {
                    itemReqDtos.add(bizOrderItemReqDto);
                }
            }
        }
        CustomerGiftAmountReqDto customerGiftAmountReqDto = new CustomerGiftAmountReqDto();
        customerGiftAmountReqDto.setOrgId(orgId);
        customerGiftAmountReqDto.setCustomerCode(customerRespDto.getCode());
        customerGiftAmountReqDto.setCustomerName(customerRespDto.getName());
        // The gift rules match on the expanded area codes, which may be empty when the customer
        // has no region.
        customerGiftAmountReqDto.setAreaCodeList(parentAreaCodeList);
        customerGiftAmountReqDto.setItemList(itemReqDtos);
        customerGiftAmountReqDto.setGiftList(giftReqDtos);
        customerGiftAmountReqDto.setOrderNo(orderReqDto.getOrderNo());

        logger.info("提交订单校验赠品额度入参==>checkGiftAmountControl:{}", JSON.toJSONString(customerGiftAmountReqDto));
        // The service's response is returned unchanged and decides the outcome of
        // checkAmountAndGiftControl.
        return controlOptApi.checkGiftAmountControl(customerGiftAmountReqDto);
    }


    /**
     * 订货金额管控的验证
     *
     * @param submitOrderReqDto
     * @return
     */
    private RestResponse<Void> checkAmountControl(CustomerRespDto customerRespDto, Long orgId, SubmitOrderReqDto submitOrderReqDto) {
        //【1】查询组织配置信息
        RestResponse<TrControlItemAmountConfigRespDto> respDtoRestResponse = amountConfigQueryApi.queryByOrgId(orgId);
        TrControlItemAmountConfigRespDto amountConfigRespDto = extractData(respDtoRestResponse);
        if (amountConfigRespDto == null) {
            logger.info("【订货额度管控】客户({})所属组织({})的订货额度规则配置尚未开启", customerRespDto.getCode(), orgId);
            return RestResponse.VOID;
        }
        OrderReqDto orderReqDto = submitOrderReqDto.getOrderReqDto();
        GiftInfoReqDto giftInfoReqDto = submitOrderReqDto.getGiftInfoReqDto();
        //【2】查询管控的商品信息
        String deductionScope = amountConfigRespDto.getOrderDeductionScope();
        // orderDeductionScope is a JSON array of subType values, such as "[0,1]", that says which
        // order lines count toward the quota.
        List<Integer> scopeList = JSON.parseArray(deductionScope, Integer.class);
        if (CollectionUtils.isEmpty(scopeList)) {
            logger.info("【订货额度管控】商品管控范围为空");
            return RestResponse.VOID;
        }
        // An order without lines has nothing to count, and the check passes before any remote
        // call.
        if (CollectionUtils.isEmpty(orderReqDto.getOrderItems())) {
            logger.info("【订货额度管控】没有商品被管控！");
            return RestResponse.VOID;
        }
        List<TradeItemReqDto> controlItemList = Lists.newArrayList();

        // Keeps only the lines whose subType is listed in the scope; if none match, the check
        // passes at the next test.
        List<TradeItemReqDto> itemList = Optional.ofNullable(orderReqDto.getOrderItems()).orElseGet(Collections::emptyList).stream().filter(orderItem -> scopeList.contains(orderItem.getSubType())).collect(Collectors.toList());
        logger.info("【订货额度管控】商品信息大小:{}", itemList.size());
        if (CollectionUtils.isNotEmpty(itemList)) {
            controlItemList.addAll(itemList);
        }
        if (CollectionUtils.isEmpty(controlItemList)) {
            logger.info("【订货额度管控】没有商品被管控！");
            return RestResponse.VOID;
        }
        //【3】查询需要被减去的金额
        boolean useRebateAmount = orderReqDto.getTotalRebateAmount() != null && BigDecimal.ZERO.compareTo(orderReqDto.getTotalRebateAmount()) < 0;
        BigDecimal deductionAmount = BigDecimal.ZERO;

        //【4】计算订货总额和支付金额，去除赠品
        BigDecimal supplyTotalAmount = BigDecimal.ZERO;
        BigDecimal paymentAmount = BigDecimal.ZERO;
        logger.info("【订货额度管控】controlItemList=={}", JSON.toJSONString(controlItemList));
        for (TradeItemReqDto orderItemInfoDto : controlItemList) {
            // The supply value of a line is the market price times quantity when a market price
            // exists, otherwise the original price times quantity. With an original price of 10, a
            // market price of 12 and a quantity of 3, it is 36.
            BigDecimal supplyAmount = orderItemInfoDto.getItemOrigPrice().multiply(new BigDecimal(orderItemInfoDto.getItemNum()));
            if (Objects.nonNull(orderItemInfoDto.getItemMarketPrice())) {
                supplyAmount = orderItemInfoDto.getItemMarketPrice().multiply(new BigDecimal(orderItemInfoDto.getItemNum()));
            }
            logger.info("【订货额度管控】商品code[{}]供货价为：{}", orderItemInfoDto.getItemCode(), supplyAmount);
            // Every in-scope line adds to the supply total; only lines whose gift flag is 0 also
            // add to the payment total.
            supplyTotalAmount = supplyTotalAmount.add(supplyAmount);
            //非赠品的才加入支付金额，赠品不加入支付金额，所以不用减了
            if (orderItemInfoDto.getGift() == 0) {
                paymentAmount = paymentAmount.add(supplyAmount);
            }

        }
        logger.info("【订货额度管控】总的供货价为：{}", supplyTotalAmount);
        logger.info("【订货额度管控】总的支付价为：{}", paymentAmount);

        //【5】计算总的抵扣金额
        Map<String, TradeItemRespDto> giftItemMap = Maps.newHashMap();
        // Maps the gift info by item code so each order line can find its gift discount; if two
        // entries share a code, the later one wins.
        if (giftInfoReqDto != null) {
            giftItemMap = Optional.ofNullable(giftInfoReqDto.getList()).orElseGet(Collections::emptyList)
                    .stream().collect(Collectors.toMap(TradeItemRespDto::getItemCode, Function.identity(), (v1, v2) -> v2));
        }

        BigDecimal deductTotalAmount = BigDecimal.ZERO;

        // Each line's deduction is its own discount total, plus its rebate when rebates are in
        // use, plus the gift discount matched by item code. Discounts of 2, 3 and 4 add up to a
        // deduction of 9.
        for (TradeItemReqDto orderItemInfoDto : controlItemList) {
            TradeItemRespDto giftItemRespDto = giftItemMap.get(orderItemInfoDto.getItemCode());
            BigDecimal discountAmount = BigDecimal.ZERO;
            if (giftItemRespDto != null) {
                discountAmount = Optional.ofNullable(giftItemRespDto.getDiscountAmount()).orElse(BigDecimal.ZERO);
                logger.info("【订货额度管控】赠品抵扣额度金额:{}", discountAmount);
            }
            BigDecimal rebateAmount = BigDecimal.ZERO;

            if (useRebateAmount) {
                rebateAmount = Optional.ofNullable(orderItemInfoDto.getRebateAmount()).orElse(BigDecimal.ZERO);
                logger.info("【订货额度管控】抵扣额度金额:{}", rebateAmount);
            }

            BigDecimal discountTotalAmount = Optional.ofNullable(orderItemInfoDto.getDiscountTotalAmount()).orElse(BigDecimal.ZERO);
            logger.info("【订货额度管控】discountTotalAmount:{}", discountTotalAmount);
            //当前商品被减去的就是三个如上
            BigDecimal deductAmount = discountTotalAmount.add(rebateAmount).add(discountAmount);
            // Deductions are summed over all in-scope lines, gift lines included, even though gift
            // lines add nothing to the payment total.
            deductTotalAmount = deductTotalAmount.add(deductAmount);
            logger.info("【订货额度管控】deductTotalAmount:{}", deductTotalAmount);
        }

        deductTotalAmount = deductTotalAmount.add(deductionAmount);
        logger.info("【订货额度管控】总的抵扣、优惠价为：{}", deductTotalAmount);
        //构建参数
        List<BizOrderItemReqDto> itemReqDtos = itemList.stream().map(orderItemInfoDto -> {
            // The item list is built from every in-scope line, gift lines included.
            BizOrderItemReqDto bizOrderItemReqDto = new BizOrderItemReqDto();
            bizOrderItemReqDto.setItemNum(new BigDecimal(orderItemInfoDto.getItemNum()));
            bizOrderItemReqDto.setItemId(Long.valueOf(orderItemInfoDto.getItemSerial()));
            bizOrderItemReqDto.setItemCode(orderItemInfoDto.getItemCode());
            bizOrderItemReqDto.setItemName(orderItemInfoDto.getItemName());
            bizOrderItemReqDto.setOriginalPrice(orderItemInfoDto.getItemOrigPrice());
            return bizOrderItemReqDto;
        }).collect(Collectors.toList());

        // The gift list takes only the in-scope lines whose subType is 2, so such a line appears
        // in both lists.
        List<BizOrderItemReqDto> giftReqDtos = itemList.stream().filter(e -> e.getSubType() == 2).map(orderItemInfoDto -> {
            BizOrderItemReqDto bizOrderItemReqDto = new BizOrderItemReqDto();
            bizOrderItemReqDto.setItemNum(new BigDecimal(orderItemInfoDto.getItemNum()));
            bizOrderItemReqDto.setItemId(Long.valueOf(orderItemInfoDto.getItemSerial()));
            bizOrderItemReqDto.setItemCode(orderItemInfoDto.getItemCode());
            bizOrderItemReqDto.setItemName(orderItemInfoDto.getItemName());
            bizOrderItemReqDto.setOriginalPrice(orderItemInfoDto.getItemOrigPrice());
            return bizOrderItemReqDto;
        }).collect(Collectors.toList());


        //【6】调用订货额度管控接口
        AmountControlReqDto amountControlReqDto = new AmountControlReqDto();
        amountControlReqDto.setCustomerCode(customerRespDto.getCode());
        amountControlReqDto.setCustomerName(customerRespDto.getName());
        amountControlReqDto.setOrderNo(orderReqDto.getOrderNo());
        amountControlReqDto.setOrgId(orgId);
        // The payment sent is the non-gift total minus all deductions, while the supply total is
        // sent without reductions. With a payment total of 30 and deductions of 9, the payment
        // sent is 21.
        amountControlReqDto.setPaymentAmount(paymentAmount.subtract(deductTotalAmount));
        amountControlReqDto.setSupplyAmount(supplyTotalAmount);
        amountControlReqDto.setGiftList(giftReqDtos);
        amountControlReqDto.setItemList(itemReqDtos);

        // The caller treats any result code other than "0" as a failure and skips the gift check.
        return controlOptApi.checkAmountControl(amountControlReqDto);
    }

    @Override
    public String checkItemControl(CustomerRespDto customerRespDto, OrderBaseReqDto orderReqDto, Long orgId, boolean placeOrder, List<String> areaCodeList) {
        logger.info("单品管控开始========》");
        // Keeps duplicate ids when one item appears on several lines; the rule query and the later
        // membership tests work on this list.
        List<Long> itemIdList = orderReqDto.getItemList().stream().map(OrderItemBaseReqDto::getItemId).collect(Collectors.toList());
        // Lines with the same item id are merged by adding the later quantity into the first line
        // object, which changes that request line. Lines of 3 and 4 of item 7 become one entry for
        // item 7 with a quantity of 7.
        Map<Long, OrderItemBaseReqDto> itemIdToMap = orderReqDto.getItemList().stream().collect(Collectors.toMap(OrderItemBaseReqDto::getItemId, Function.identity(), (old, now) -> {
            old.setItemNum(old.getItemNum() + now.getItemNum());
            return old;
        }));
        // Collects one result per area or customer check; null entries mean that check passed or
        // was skipped.
        List<String> verifyResult = Lists.newArrayList();
        //【1】查询规则
        CustomerControlBaseReqDto controlBaseReqDto = new CustomerControlBaseReqDto();
        controlBaseReqDto.setCustomerId(customerRespDto.getId());
        controlBaseReqDto.setOrgId(orgId);
        controlBaseReqDto.setItemIdList(itemIdList);
        if (CollectionUtils.isNotEmpty(areaCodeList)) {
            controlBaseReqDto.setCustomerAreaCodeList(areaCodeList);
        }
        logger.info("单品管控查询入参:{}", JSON.toJSONString(controlBaseReqDto));
        // Fetches every item rule that applies to this customer, organisation, item set and area
        // list.
        ControlToCustomerRespDto<ControlItemRespDto> controlItemRespDtos = extractData(controlItemQueryApi.queryRuleByCustomer(controlBaseReqDto));
        logger.info("单品管控规则：{}", JSON.toJSONString(controlItemRespDtos));
        if (null != controlItemRespDtos && CollectionUtils.isNotEmpty(controlItemRespDtos.getControlToCustomerRules())) {
            for (ControlItemRespDto controlItemRespDto : controlItemRespDtos.getControlToCustomerRules()) {
                // Rules without an id are skipped, and nothing is checked or counted for them.
                if (null != controlItemRespDto && Objects.nonNull(controlItemRespDto.getId())) {
                    //【2】判断区域与指定客户的优先级
                    if (CollectionUtils.isNotEmpty(controlItemRespDto.getAreaList())) {
                        // A rule with both area and customer entries is checked, and counted, both
                        // ways.
                        verifyResult.add(this.verifyArea(controlItemRespDto, customerRespDto, orderReqDto, itemIdToMap, itemIdList));
                    }
                    if (CollectionUtils.isNotEmpty(controlItemRespDto.getCustomerList())) {
                        verifyResult.add(this.verifyCustomer(controlItemRespDto, customerRespDto, orderReqDto, itemIdToMap, itemIdList));
                    }
                }
            }
        }
        if (CollectionUtils.isNotEmpty(verifyResult)) {
            // Returns a non-blank warning if any check produced one. Hard controls have already
            // thrown, and counters for the rules checked before a warning have already been
            // raised.
            Optional<String> verify = verifyResult.stream().filter(c -> StringUtils.isNotBlank(c)).findAny();
            return verify.isPresent() ? verify.get() : null;
        }
        logger.info("单品管控结束========》");
        return null;
    }


    public String verifyArea(ControlItemRespDto controlItemRespDto, CustomerRespDto customerRespDto, OrderBaseReqDto orderReqDto, Map<Long, OrderItemBaseReqDto> itemIdToMap, List<Long> itemIdList) {
        logger.info("单品区域管控");
        // Inside the first-purchase window the whole area rule is skipped, so neither its limit is
        // checked nor its counters raised.
        boolean onFirstPlaceOrderTime = checkCustomerByFirstPlaceOrder(orderReqDto.getCustomerId());
        //用户首购距离当前时间未超过90天，不进行管控
        if (onFirstPlaceOrderTime) {
            logger.info("用户首购距离当前时间未超过90天，不进行管控！！！！！！！！！");
            return null;
        }
        // Matches against the customer's own region codes, not the expanded parent codes, and only
        // for items in this order.
        List<ControlItemAreaRespDto> areaList = controlItemRespDto.getAreaList().stream().filter(controlArea -> customerRespDto.getRegionCodeList().contains(controlArea.getAreaCode()) && itemIdToMap.containsKey(controlArea.getItemId())).collect(Collectors.toList());
        // Groups all of the rule's area entries by code, so every item limited in the chosen area
        // is found together.
        Map<String, List<ControlItemAreaRespDto>> areaItemMap = controlItemRespDto.getAreaList().stream().collect(Collectors.groupingBy(ControlItemAreaRespDto::getAreaCode));
        logger.info("指定的客户区域商品管控:{}", JSON.toJSONString(areaItemMap));
        String areaCode = "";
        if (CollectionUtils.isNotEmpty(areaList)) {
            // The first area entry that matches both a customer region and an ordered item picks
            // the area whose limits are enforced.
            areaCode = areaList.get(0).getAreaCode();
        } else {
            logger.error("指定客户区域-该商品不存在清单中: {}", JSON.toJSONString(customerRespDto.getRegionCodeList()));
            // With no such match, the rule's first area entry decides the area instead.
            areaCode = controlItemRespDto.getAreaList().get(0).getAreaCode();
        }

        // areaCode always comes from this rule's own area list, so the group lookup finds at least
        // one entry.
        areaList = areaItemMap.get(areaCode);
        //进行管控
        for (ControlItemAreaRespDto item : areaList) {
            // Only items in this order are checked; area entries for other items are passed over.
            OrderItemBaseReqDto tradeItemReqDto = itemIdToMap.get(item.getItemId());
            if (null == tradeItemReqDto) {
                logger.error("itemIdToMap: {}, 指定区域商品管控规则异常为空", JSON.toJSONString(itemIdToMap));
                continue;
            }
            Integer purchasedCount = item.getPurchasedCount() == null ? 0 : item.getPurchasedCount();
            // The check fails when the limit is below this order's quantity plus the amount
            // already bought. With a limit of 10, 6 bought and 5 ordered, 11 exceeds 10.
            if (item.getLimitCount().compareTo(tradeItemReqDto.getItemNum() + purchasedCount) < 0) {
                String exception = String.format("该订单购买的商品%s超过单品管控的限购量，限购量为%d,当前已累计购买数量%d,本次购买数量%d", item.getItemCode(), item.getLimitCount(), purchasedCount, tradeItemReqDto.getItemNum());
                // A warning is returned before any counter changes; any other control type throws
                // and stops the order.
                if (ControlTypeEnum.WARNING.getType().equals(controlItemRespDto.getControlType())) {
                    logger.info("提醒内容:{}", exception);
                    return exception;
                } else {
                    throw new BizException(exception);
                }
            }
        }
        // Keeps one entry per item id, the first, so each item's counter is raised once.
        Map<Long, ControlItemAreaRespDto> ControlItemAreaMapToItemId = areaList.stream().collect(Collectors.toMap(ControlItemAreaRespDto::getItemId, Function.identity(), (old, now) -> old));
        List<ControlItemAreaRespDto> controlItemAreaRespDtos = new ArrayList<>();

        // Drops entries for items this order does not contain.
        ControlItemAreaMapToItemId.forEach((itemId, ControlItemAreaRespDto) -> {
            //筛选出本次订单中的商品
            if (itemIdList.contains(itemId)) {
                controlItemAreaRespDtos.add(ControlItemAreaRespDto);
            }
        });
        List<Long> itemIds = controlItemAreaRespDtos.stream().map(ControlItemAreaRespDto::getItemId).collect(Collectors.toList());
        // Without sharing, each customer has a separate counter per item, so the purchase goes to
        // per-customer records rather than to the area's shared count.
        if (SharePurchaseRestrictionEnum.NO_SHARE.getType().equals(controlItemRespDto.getSharePurchaseRestriction())) {
            logger.info("提交订单更新单品管控区域非共享查询入参:minimumAreaCode={},itemIds={}", areaCode, JSON.toJSON(itemIds));
            // Looks up the customer records that already exist for this area, these items and this
            // rule.
            List<ControlItemCustomerRespDto> controlItemCustomerRespDtos = extractData(controlItemCustomerQueryApi.queryItemCustomerByAreaAndItemIds(areaCode, itemIds, controlItemRespDto.getId()));

            logger.info("提交订单更新单品管控区域非共享查询响应:{}", JSON.toJSON(controlItemCustomerRespDtos));
            List<ControlItemCustomerReqDto> insertControlItemCustomerReqDtos = new ArrayList<>();
            if (CollectionUtils.isEmpty(controlItemCustomerRespDtos)) {
                // When none exist yet, every item gets a new customer record holding this order's
                // quantity.
                this.buildInsertItemCustomerReqDtos(itemIdToMap, orderReqDto.getCustomerId(), customerRespDto, controlItemAreaRespDtos, insertControlItemCustomerReqDtos, orderReqDto.getOrderNo());
            } else {
                List<Long> existItemIds = controlItemCustomerRespDtos.stream().map(ControlItemCustomerRespDto::getItemId).collect(Collectors.toList());
                //只为尚无指定客户数据的商品新增
                List<ControlItemAreaRespDto> missingAreaRespDtos = controlItemAreaRespDtos.stream().filter(area -> !existItemIds.contains(area.getItemId())).collect(Collectors.toList());
                // Items that already have a record are only incremented below; the others get a
                // new record here.
                this.buildInsertItemCustomerReqDtos(itemIdToMap, orderReqDto.getCustomerId(), customerRespDto, missingAreaRespDtos, insertControlItemCustomerReqDtos, orderReqDto.getOrderNo());
                // The increments run in ascending id order, so concurrent orders touching the same
                // rows raise them in the same order.
                controlItemCustomerRespDtos.sort(Comparator.comparing(ControlItemCustomerRespDto::getId));
                logger.info("提交订单更新单品管控区域非共享更新指定客户数据:{}");
                // Raises each existing record by this order's quantity and links it to the order
                // number.
                updateCustomerInventory(itemIdToMap, controlItemCustomerRespDtos, orderReqDto.getOrderNo());
            }
            //新增
            if (CollectionUtils.isNotEmpty(insertControlItemCustomerReqDtos)) {
                logger.info("提交订单更新单品管控区域非共享新增指定客户数据:{}", JSON.toJSONString(insertControlItemCustomerReqDtos));
                // New records are inserted in one batch; a failed insert throws.
                RestResponseHelper.checkOrThrow(controlItemCustomerApi.insertBatch(insertControlItemCustomerReqDtos));
            }

        } else {
            //默认共享
            //sorted排序Id从小到达
            controlItemAreaRespDtos.sort(Comparator.comparing(ControlItemAreaRespDto::getId));
            // In shared mode, every customer in the area draws on one counter per item, which is
            // raised below in ascending id order.
            List<ControlItemOrderReqDto> controlItemOrderReqDtos = Lists.newArrayList();
            for (ControlItemAreaRespDto controlItemAreaRespDto : controlItemAreaRespDtos) {
                OrderItemBaseReqDto tradeItemReqDto = itemIdToMap.get(controlItemAreaRespDto.getItemId());
                logger.info("提交订单更新单品管控区域入参:itemNum={},id={}", tradeItemReqDto.getItemNum(), controlItemAreaRespDto.getId());
                // Raises the shared area counter by this order's quantity.
                Integer update = extractData(controlItemAreaApi.modifyPurchasedCount(tradeItemReqDto.getItemNum(), controlItemAreaRespDto.getId()));
                // A null result is treated as the limit being exceeded and stops the order with a
                // BizException.
                if (null == update) {
                    Integer purchasedCount = controlItemAreaRespDto.getPurchasedCount() == null ? 0 : controlItemAreaRespDto.getPurchasedCount();
                    String exception = String.format("该订单购买的商品%s超过单品管控的限购量，限购量为%d,当前累计购买数量%d,当前累计购买数量%d", tradeItemReqDto.getItemCode(), controlItemAreaRespDto.getLimitCount(), purchasedCount, tradeItemReqDto.getItemNum());
                    throw new BizException(exception);
                }
                // Records that this order raised this area row, tagged "area", so the purchase can
                // be tied back to the order.
                ControlItemOrderReqDto addROrder = new ControlItemOrderReqDto();
                addROrder.setTradeNo(orderReqDto.getOrderNo());
                addROrder.setRuleItemId(controlItemAreaRespDto.getId());
                addROrder.setItemNum(new BigDecimal(tradeItemReqDto.getItemNum()));
                addROrder.setRuleRangeType("area");
                controlItemOrderReqDtos.add(addROrder);
            }
            // The links are stored together only after every counter increase succeeded.
            controlItemOrderApi.addControlItemOrderBatch(controlItemOrderReqDtos);
        }
        // A limit breach has already returned or thrown above, so reaching here means the rule
        // passed and its counters were updated.
        return null;
    }

    public String verifyCustomer(ControlItemRespDto controlItemRespDto, CustomerRespDto customerRespDto, OrderBaseReqDto orderReqDto, Map<Long, OrderItemBaseReqDto> itemIdToMap, List<Long> itemIdList) {
        logger.info("单品指定客户管控");
        // Computed once and applied to each customer entry of the rule.
        boolean onFirstPlaceOrderTime = checkCustomerByFirstPlaceOrder(orderReqDto.getCustomerId());
        for (ControlItemCustomerRespDto controlItemCustomerRespDto : controlItemRespDto.getCustomerList()) {
            // calculateType 0 entries are checked even inside the first-purchase window; entries
            // of other types are skipped inside it.
            if (Objects.equals(controlItemCustomerRespDto.getCalculateType(), 0)) {
                logger.info("指定客户固定限购量不需要限制90天下单");
            } else if (onFirstPlaceOrderTime) {
                logger.info("用户首购距离当前时间未超过90天，不进行管控！！！！！！！！！");
                continue;
            }

            // Entries for items that are not in this order are skipped.
            OrderItemBaseReqDto tradeItemReqDto = itemIdToMap.get(controlItemCustomerRespDto.getItemId());
            if (null == tradeItemReqDto) {
                logger.error("itemIdToMap: {}, 指定客户商品管控规则异常为空", JSON.toJSONString(itemIdToMap));
                continue;
            }
            Integer purchasedCount = controlItemCustomerRespDto.getPurchasedCount() == null ? 0 : controlItemCustomerRespDto.getPurchasedCount();
            // The check fails when the limit is below this order's quantity plus the amount
            // already bought. With a limit of 5, 3 bought and 4 ordered, 7 exceeds 5.
            if (controlItemCustomerRespDto.getLimitCount().compareTo(tradeItemReqDto.getItemNum() + purchasedCount) < 0) {
                String exception = String.format("该订单购买的商品%s超过单品管控的限购量，限购量为%d,当前累计购买数量%d", controlItemCustomerRespDto.getItemCode(), controlItemCustomerRespDto.getLimitCount(), purchasedCount);
                // A warning returns its message before any counter changes; any other control type
                // throws.
                if (ControlTypeEnum.WARNING.getType().equals(controlItemRespDto.getControlType())) {
                    logger.info("提醒内容:{}", exception);
                    return exception;
                } else {
                    throw new BizException(exception);
                }
            }
        }
        // Only entries for items in this order are counted, and in the first-purchase window only
        // the fixed-quantity ones the limit loop above checked.
        List<ControlItemCustomerRespDto> controlItemCustomerRespDtos = controlItemRespDto.getCustomerList().stream().filter(customer -> itemIdList.contains(customer.getItemId()) && (!onFirstPlaceOrderTime || Objects.equals(customer.getCalculateType(), 0))).collect(Collectors.toList());

        // The entries that passed are incremented and linked to the order as "appoint" rows.
        updateCustomerInventory(itemIdToMap, controlItemCustomerRespDtos, orderReqDto.getOrderNo());
        return null;
    }

    @Override
    public RestResponse<Void> checkInventoryControl(OrderReqDto orderReqDto, Long orgId) {
        // The order carries the customer id in a form that is converted to a Long before the
        // lookup.
        Long customerId = ParamConverter.convertToLong(orderReqDto.getCustomerId());
        //【1】获取客户的编码信息
        List<Long> customerIdList = Collections.singletonList(customerId);
        List<CustomerRespDto> customerRespDtos = extractData(customerExtQueryApi.queryListByCustomerIds(customerIdList));
        // An unknown customer is not stock-controlled, and the check passes.
        if (CollectionUtils.isEmpty(customerRespDtos)) {
            logger.info("该管控规则客户{}不存在", customerId);
            return RestResponse.VOID;
        }
        CustomerRespDto customerRespDto = customerRespDtos.get(0);
        //【2】查询管控规则
        List<Long> itemIdList = orderReqDto.getOrderItems().stream().map(tradeItemReqDto -> ParamConverter.convertToLong(tradeItemReqDto.getItemSerial())).collect(Collectors.toList());
        // On duplicate item ids the first line is kept, so its quantity alone is checked, unlike
        // the item-limit check, which adds quantities together.
        Map<Long, TradeItemReqDto> itemIdToMap = orderReqDto.getOrderItems().stream().collect(Collectors.toMap(tradeItemReqDto -> ParamConverter.convertToLong(tradeItemReqDto.getItemSerial()), Function.identity(), (old, now) -> old));
        CustomerControlInventoryReqDto reqDto = new CustomerControlInventoryReqDto();
        reqDto.setCustomerId(ParamConverter.convertToLong(orderReqDto.getCustomerId()));
        reqDto.setItemIdList(itemIdList);
        reqDto.setOrgId(orgId);
        // Null or blank region codes are dropped before the codes are expanded to their parents.
        List<String> areaCodeList = Optional.ofNullable(customerRespDto.getRegionCodeList()).orElse(Lists.newArrayList()).stream().filter(e -> StringUtils.isNotEmpty(e)).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(areaCodeList)) {
            ParentAreCodeReqDto parentAreCodeReqDto = new ParentAreCodeReqDto();
            parentAreCodeReqDto.setCodes(areaCodeList);
            List<String> parentAreaCodeList = extractData(customerAreaQueryApi.queryAllParentCode(parentAreCodeReqDto));

            if (CollectionUtils.isNotEmpty(parentAreaCodeList)) {
                parentAreaCodeList = parentAreaCodeList.stream().distinct().collect(Collectors.toList());
                // Set only for a non-empty result, so the rule query then matches without areas.
                reqDto.setCustomerAreaCodeList(parentAreaCodeList);
            }
        }
        logger.info("查询客户库存安全管控规则入参:{}", JSON.toJSONString(reqDto));
        // Returns the safety-stock rules that apply to this customer, organisation and item set.
        List<ControlInventoryItemRespDto> controlInventoryItemRespDtos = extractData(controlInventoryQueryApi.queryRuleByCustomerNew(reqDto));
        //【3】校验库存是否管控
        if (CollectionUtils.isNotEmpty(controlInventoryItemRespDtos)) {
            // One rule per item; when several rules name the same item, the first one is used.
            Map<Long, ControlInventoryItemRespDto> itemIdMap = controlInventoryItemRespDtos.stream().collect(Collectors.toMap(ControlInventoryItemRespDto::getItemId, Function.identity(), (old, now) -> old));
            for (Long itemId : itemIdList) {
                ControlInventoryItemRespDto controlInventoryItemRespDto = itemIdMap.get(itemId);
                TradeItemReqDto tradeItemReqDto = itemIdToMap.get(itemId);
                // Items without a stock rule are not checked.
                if (null == controlInventoryItemRespDto) {
                    continue;
                }
                // The request names the order's warehouse and the line's SKU, and carries one
                // child entry with the same pair.
                TcbjAvilableReqDto tcbjAvilableReqDto = new TcbjAvilableReqDto();
                tcbjAvilableReqDto.setWarehouseCode(orderReqDto.getWarehouseCode());
                tcbjAvilableReqDto.setCargoCode(tradeItemReqDto.getSkuCode());
                TcbjAvilableReqDto sonTcbjAvilableReqDto = new TcbjAvilableReqDto();
                sonTcbjAvilableReqDto.setCargoCode(tradeItemReqDto.getSkuCode());
                sonTcbjAvilableReqDto.setWarehouseCode(orderReqDto.getWarehouseCode());
                tcbjAvilableReqDto.setList(Collections.singletonList(sonTcbjAvilableReqDto));

                logger.info("组装的查询可用库存的入参:{}", JSON.toJSONString(tcbjAvilableReqDto));
                List<TcbjAvilableRespDto> tcbjAvilableRespDtos = extractData(inventoryApi.avilableYingXiaoYun(tcbjAvilableReqDto));
                logger.info("查询可用库存的结果：{}", JSON.toJSONString(tcbjAvilableRespDtos));
                // When the service returns no stock data, the item passes.
                if (CollectionUtils.isNotEmpty(tcbjAvilableRespDtos)) {
                    Double available = tcbjAvilableRespDtos.get(0).getAvailable();
                    // The check fails when the available stock minus the floor is below the
                    // ordered quantity. With 100 available, a floor of 30 and 80 ordered, 70 is
                    // less than 80.
                    if (Double.valueOf(available - controlInventoryItemRespDto.getFloorInventoryCount()).compareTo(Double.valueOf(tradeItemReqDto.getItemNum())) < 0) {
                        // A failure is returned as a response with the storage error code rather
                        // than thrown, and the first failing item ends the check.
                        return new RestResponse(ControlTypeExcpCodeEnum.CONTROL_STORAGE_FAIL.getErrorCode(), String.format("该订单购买的商品%s受安全库存管控，管控规则id为%d, 受管控商品编码为%s, 该商品的可用库存为%f, 管控规则设置的安全库存为%d, 购买的商品数量为%d",
                                tradeItemReqDto.getItemName(), controlInventoryItemRespDto.getRuleId(),
                                controlInventoryItemRespDto.getItemCode(), available, controlInventoryItemRespDto.getFloorInventoryCount(), tradeItemReqDto.getItemNum()));
                    }
                }

            }
        }
        // Every controlled item had enough stock above its floor, or no rule applied.
        return RestResponse.VOID;
    }

    /**
     * Raises each customer record by the ordered quantity of its item, then stores all order links
     * in one batch. A failed increment throws before the batch is sent, but increments already
     * made stay in place.
     */
    private void updateCustomerInventory(Map<Long, OrderItemBaseReqDto> itemIdToMap, List<ControlItemCustomerRespDto> controlItemCustomerRespDtos, String tradeNo) {
        List<ControlItemOrderReqDto> controlItemOrderReqDtos = Lists.newArrayList();
        controlItemCustomerRespDtos.forEach(controlItemCustomerRespDto -> {
            OrderItemBaseReqDto tradeItemReqDto = itemIdToMap.get(controlItemCustomerRespDto.getItemId());
            logger.info("提交订单更新单品管控指定客户入参:itemNum={},id={}", tradeItemReqDto.getItemNum(), controlItemCustomerRespDto.getId());
            // The item is looked up in the order's item map, and its quantity is added to this
            // record's purchased count.
            Integer update = extractData(controlItemCustomerApi.modifyPurchasedCount(tradeItemReqDto.getItemNum(), controlItemCustomerRespDto.getId()));
            // A null result means the increase was refused and is reported as the limit being
            // exceeded.
            if (null == update) {
                Integer purchasedCount = controlItemCustomerRespDto.getPurchasedCount() == null ? 0 : controlItemCustomerRespDto.getPurchasedCount();
                throw new BizException(String.format("该订单购买的商品%s超过单品管控的限购量，限购量为%d,当前累计购买数量%d,本次购买数量%d", tradeItemReqDto.getItemCode(), controlItemCustomerRespDto.getLimitCount(), purchasedCount, tradeItemReqDto.getItemNum()));
            }
            ControlItemOrderReqDto addROrder = new ControlItemOrderReqDto();
            addROrder.setTradeNo(tradeNo);
            addROrder.setRuleItemId(controlItemCustomerRespDto.getId());
            addROrder.setItemNum(new BigDecimal(tradeItemReqDto.getItemNum()));
            // "appoint" marks links to per-customer records, as opposed to "area" links to shared
            // area rows.
            addROrder.setRuleRangeType("appoint");
            controlItemOrderReqDtos.add(addROrder);
        });
        controlItemOrderApi.addControlItemOrderBatch(controlItemOrderReqDtos);
    }

    /**
     * Turns each area entry into a new per-customer record and appends it to the list passed in by
     * the caller; the caller then inserts that list.
     */
    private void buildInsertItemCustomerReqDtos(Map<Long, OrderItemBaseReqDto> itemIdToMap, Long customerId, CustomerRespDto customerRespDto, List<ControlItemAreaRespDto> controlItemAreaRespDtos, List<ControlItemCustomerReqDto> insertControlItemCustomerReqDtos, String tradeNo) {
        insertControlItemCustomerReqDtos.addAll(controlItemAreaRespDtos.stream().map(controlItemAreaRespDto -> {
            OrderItemBaseReqDto tradeItemReqDto = itemIdToMap.get(controlItemAreaRespDto.getItemId());
            ControlItemCustomerReqDto controlItemCustomerReqDto = new ControlItemCustomerReqDto();
            controlItemCustomerReqDto.setItemId(controlItemAreaRespDto.getItemId());
            controlItemCustomerReqDto.setItemCode(controlItemAreaRespDto.getItemCode());
            controlItemCustomerReqDto.setItemName(controlItemAreaRespDto.getItemName());
            controlItemCustomerReqDto.setItemUnit(controlItemAreaRespDto.getItemUnit());
            controlItemCustomerReqDto.setSubType(controlItemAreaRespDto.getSubType());
            controlItemCustomerReqDto.setCustomerId(customerId);
            controlItemCustomerReqDto.setCustomerName(customerRespDto.getName());
            controlItemCustomerReqDto.setCustomerCode(customerRespDto.getCode());
            controlItemCustomerReqDto.setAreaCode(controlItemAreaRespDto.getAreaCode());
            // The calculation type and limit are copied from the area entry, so the new customer
            // record enforces the area's limit.
            controlItemCustomerReqDto.setCalculateType(controlItemAreaRespDto.getCalculateType());
            controlItemCustomerReqDto.setLimitContent(controlItemAreaRespDto.getLimitContent());
            // Marks the record as created from an area rule.
            controlItemCustomerReqDto.setEnableArea(YesNoEnum.YES.getValue());
            controlItemCustomerReqDto.setLimitCount(controlItemAreaRespDto.getLimitCount());
            // Starts the count at this order's quantity, because the record is created by this
            // purchase and no earlier one counts toward it.
            controlItemCustomerReqDto.setPurchasedCount(tradeItemReqDto.getItemNum());
            controlItemCustomerReqDto.setRuleId(controlItemAreaRespDto.getRuleId());
            // Ties the new record to the order number that created it.
            controlItemCustomerReqDto.setTradeNo(tradeNo);
            return controlItemCustomerReqDto;
        }).collect(Collectors.toList()));
    }
}
