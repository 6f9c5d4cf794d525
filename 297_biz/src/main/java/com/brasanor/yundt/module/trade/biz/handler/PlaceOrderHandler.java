/*
 * Builds the order-preview response a buyer sees before submitting a trade order. handle first
 * resolves the customer, then branches. "edit" requests get a quick recount from the stored order.
 * Single-line seckill requests pass cache-based checks on the activity, the customer, stock and
 * purchase limits, and receive a route code. All other requests go through item authorisation, a
 * remote preview, activity and coupon selection, gift and combination-set lines, start-price
 * messages, control rules, a stock override and minimum-purchase rules. These steps share one
 * PlaceOrderReqDto and one PreviewOrderRespDto, so later steps depend on fields filled earlier.
 * The delivery-slot and cycle-date helpers work only from their arguments and the current time.
 */
package com.brasanor.yundt.module.trade.biz.handler;

import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.framework.services.IServiceHandler;
import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.BeanCopierUtils;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.MD5Util;
import com.brasanor.util.ParamConverter;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ITcbjInventoryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjInventoryActReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjInventoryActDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjInventoryActRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.constants.ItemAuthEnum;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IItemAuthQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.CycleBuyDeliveryTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.RateByDayEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.RateByMonthEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.SubTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageBranchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.UnitRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemStorageQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IUnitQueryApi;
import com.brasanor.yundt.cube.center.shop.api.IShopApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.DeliveryPeriodDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDeliveryDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.enums.DeliveryTypeEnum;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.IOrderApi;
import com.brasanor.yundt.cube.center.trade.api.constants.CombinationEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.IfWholeCasePurchaseEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderAddressReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderPreviewReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.GiftInfoRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.activity.OrderActivityRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.order.OrderPreviewRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.enums.OrderQueryEnum;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.AddressDto;
import com.brasanor.yundt.cube.center.user.api.query.ICustomerUserQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.IItemActivityStockApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRuleItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityDimensionEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ConditionValidTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityItemQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityRuleItemQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IConditionQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.PreviewCouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.combination.model.ComRuleContentDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.combination.model.CombinationRule;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.ActivityItemTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.model.ActivityGiftNum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemActivityPriceReqDto;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemStorageQueryDto;
import com.brasanor.yundt.module.bitem.api.dto.request.StorageBranchQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemActivityPriceRespDto;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.marketing.api.dto.response.MatchCouponRespDto;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.ItemService;
import com.brasanor.yundt.module.trade.api.dto.AgainOrderCacheDao;
import com.brasanor.yundt.module.trade.api.dto.OrderExchangeDealDto;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;
import com.brasanor.yundt.module.trade.api.dto.TargetCustomerInfoDto;
import com.brasanor.yundt.module.trade.api.dto.request.OrderCommonItemDto;
import com.brasanor.yundt.module.trade.api.dto.request.PlaceOrderItemReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.PlaceOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.SeckillAcitivityDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderBaseReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderItemBaseReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.activity.OrderActivityBizReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.activity.OrderJoinActivityBizReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.ControlRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.PreviewOrderRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ShopDeliveryTypeDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.activity.OrderActivityBizRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.activity.OrderJoinActivityBizDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.activity.PromotionActivityRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.shop.ShopInfo;
import com.brasanor.yundt.module.trade.api.enums.ActivityTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.ActivityTypeTobEnum;
import com.brasanor.yundt.module.trade.api.enums.OrderBizTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.StockTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.TargetCustomerType;
import com.brasanor.yundt.module.trade.api.enums.TradeModuleExcpCode;
import com.brasanor.yundt.module.trade.biz.ICommonService;
import com.brasanor.yundt.module.trade.biz.IHelpService;
import com.brasanor.yundt.module.trade.biz.ILocalCacheService;
import com.brasanor.yundt.module.trade.biz.IPriceService;
import com.brasanor.yundt.module.trade.biz.ISeckillCacheService;
import com.brasanor.yundt.module.trade.biz.ISeckillStockService;
import com.brasanor.yundt.module.trade.biz.jzt.JztProdStockQueryHelper;
import com.brasanor.yundt.module.trade.biz.util.KeyGenerator;
import com.brasanor.yundt.module.trade.biz.util.PageInfoUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.yx.tcbj.center.api.constants.LimitMinModeEnum;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class PlaceOrderHandler implements IServiceHandler {

    private static Logger logger = LoggerFactory.getLogger(PlaceOrderHandler.class);

    @Resource
    private IUserQueryApi userQueryApi;

    @Resource
    private IOrderApi orderApi;

    @Resource
    private IUnitQueryApi unitQueryApi;

    @Resource
    private ICustomerExtQueryApi iCustomerExtQueryApi;

    @Resource
    private IContext context;

    @Resource
    private IWarehouseQueryApi warehouseQueryApi;

    @Resource
    private ICommonService commonService;

    @Resource
    private ISellerQueryApi sellerQueryApi;

    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private IActivityQueryApi activityQueryApi;

    @Resource
    private IBitemService bitemService;

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private IShopApi shopApi;

    @Autowired
    private IActivityItemQueryApi activityItemQueryApi;

    @Resource
    private IOrderService orderService;

    @Resource
    private ICustomerUserQueryApi customerUserQueryApi;

    @Resource
    private ILocalCacheService localCacheService;

    @Resource
    private ICacheService cacheService;

    /**
     * Spring profile used to name the shared cache group in secKillPlaceOrder; it defaults to
     * "dev" and is used only when globalProfile is blank.
     */
    @Value(("${spring.profiles.active:dev}"))
    private String profile;

    /**
     * When non-blank, this overrides profile in the cache group name, so several environments can
     * share one group name.
     */
    @Value("${cube.global.profile:}")
    private String globalProfile;

    /**
     * Expiry passed to cacheService.setCache for the seckill route code built in
     * generateOrderPath; it defaults to 1800 when the property is absent.
     */
    @Value("${icommerceb.seckill.orderpath.expires:1800}")
    private int orderPathExpires;

    @Resource
    private ISeckillCacheService seckillCacheService;

    @Resource
    private ISeckillStockService seckillStockService;

    @Resource
    private ICustomerQueryApi icustomerQueryApi;

    @Resource
    private IItemActivityStockApi itemActivityStockApi;

    @Resource
    private IItemStorageQueryApi itemStorageQueryApi;

    @Resource
    private IOrderBizQueryApi orderBizQueryApi;

    @Resource
    private IHelpService helpService;

    /**
     * When false, createOrderBaseInfoAndRecommendShop looks up the main warehouse of the first
     * shop's organisation and stamps its code and id on that shop; when true (the default) no
     * warehouse lookup happens.
     */
    @Value("${item.storage.userItemCenter:true}")
    private boolean userItemCenter;

    @Resource
    private IConditionQueryApi conditionQueryApi;

    @Resource
    private IItemAuthQueryApi itemAuthQueryApi;

    @Resource
    private IActivityRuleItemQueryApi activityRuleItemQueryApi;

    @Resource
    private ITcbjInventoryApi tcbjInventoryApi;

    @Resource
    private IPriceService priceService;

    @Resource
    private ItemService itemService;

    @Resource
    private JztProdStockQueryHelper jztProdStockQueryHelper;

    /**
     * Treats result code "0" as success and otherwise rethrows the shop service's code and message
     * as a BizException, so callers only ever see the returned Integer or an exception.
     */
    public Integer isCheckAddress(String locationX, String locationY, String shopIds){
        RestResponse<Integer> response = shopApi.isCheckAddress(locationX, locationY, shopIds);
        if(!"0".equals(response.getResultCode())){
            throw new BizException(response.getResultCode(),response.getResultMsg());
        }
        return response.getData();
    }

    @Deprecated
    public Object handle2(ServiceEvent<?> serviceEvent) {
        PlaceOrderReqDto placeOrderReqDto = (PlaceOrderReqDto) serviceEvent.getData();
        //获取所有itemId
        List<Long> itemIdList = placeOrderReqDto.getItemList().stream().map(item -> item.getItemId()).collect(Collectors.toList());

        OrderPreviewRespDto orderPreviewRespDto = null;
        //填充商品信息
        List<OrderItemInfoDto> orderItemInfoList = null;
        //创建订单基本信息
        PreviewOrderRespDto orderInfoDto = createOrderBaseInfoAndRecommendShop(placeOrderReqDto);

        orderInfoDto.setItemList(orderItemInfoList);
        orderInfoDto.setTotalAmount(orderPreviewRespDto.getTotalAmount());
        orderInfoDto.setPayAmount(orderPreviewRespDto.getPayAmount());
        orderInfoDto.setFreightAmount(orderPreviewRespDto.getFreightAmount());
        orderInfoDto.setTotalItemNum(orderItemInfoList.size());
        if(orderInfoDto.getTotalAmount() != null && orderInfoDto.getPayAmount() != null){
            orderInfoDto.setIntegralDiscountAmount(orderInfoDto.getTotalAmount().subtract(orderInfoDto.getPayAmount()));
        }

        OrderAddressReqDto defaultAddress =getDefaultAddress(context.userId());
        orderInfoDto.setAddress(defaultAddress);

        // Keys lines by shopId and skuId without the gift flag and with no merge function, so two
        // lines with the same shop and sku make Collectors.toMap throw IllegalStateException.
        Map<String, OrderItemInfoDto> skuItemMap = orderItemInfoList.stream().collect(Collectors.toMap(orderItemInfo -> orderItemInfo.getShopId() + "_" + orderItemInfo.getSkuId(),
                o -> o));

        if(CollectionUtils.isNotEmpty(orderPreviewRespDto.getSplitList())){
            List<PreviewOrderRespDto> splitList = orderPreviewRespDto.getSplitList().stream().map(order ->{
                PreviewOrderRespDto previewSplitOrder = new PreviewOrderRespDto();
                List<OrderItemInfoDto> items = order.getOrderItems().stream().map(item ->{
                    return skuItemMap.get(item.getShopId() + "_" + item.getSkuSerial());
                }).collect(Collectors.toList());
                previewSplitOrder.setItemList(items);
                previewSplitOrder.setTotalAmount(order.getTotalAmount());
                previewSplitOrder.setPayAmount(order.getPayAmount());
                previewSplitOrder.setAddress(defaultAddress);
                previewSplitOrder.setFreightAmount(order.getFreightAmount());
                return previewSplitOrder;
            }).collect(Collectors.toList());
            orderInfoDto.setSplitList(splitList);
        }
        return orderInfoDto;
    }
    @Override
    public Object handle(ServiceEvent<?> serviceEvent) {
        PlaceOrderReqDto placeOrderReqDto = (PlaceOrderReqDto) serviceEvent.getData();

        // The preview timestamp is set before any branching, so the request carries it in the
        // edit, seckill and normal paths alike.
        placeOrderReqDto.setPreViewOrderDate(new Date());
        // An updateType of "edit" short-circuits every other step: no customer lookup, no
        // validation and no remote preview, only updatePlaceOrder's recount.
        if ("edit".equals(placeOrderReqDto.getUpdateType())) {
            return updatePlaceOrder(placeOrderReqDto);
        } else if (Objects.nonNull(placeOrderReqDto.getOrderActivity())
                && CollectionUtils.isNotEmpty(placeOrderReqDto.getOrderActivity().getActivityList())
                && ActivityTypeEnum.SECKILL.getCode().equals(placeOrderReqDto.getOrderActivity().getActivityList().get(0).getType())
                && CollectionUtils.isNotEmpty(placeOrderReqDto.getItemList())
                && placeOrderReqDto.getItemList().size() == 1
        ) {
            // The seckill path is taken only when every condition holds: an activity wrapper
            // exists, its list is non-empty, the first activity's type is SECKILL and the cart has
            // exactly one line. Only the first activity's type is inspected, so a seckill listed
            // second goes the normal way.
            return secKillPlaceOrder(placeOrderReqDto);
        }
        List<PlaceOrderItemReqDto> itemList = placeOrderReqDto.getItemList();

        if (itemList != null && !itemList.isEmpty()) {
            // Only the first line's busType decides this. Clearing the activity makes
            // previewOrderInfo create an empty activity holder later, so integral orders are
            // previewed without activities unless matchActivity adds them back.
            if (itemList.get(0).getBusType() == ItemBusTypeEnum.INTEGRAL.getType()) {
                //积分商品强制将活动信息置为空。
                placeOrderReqDto.setOrderActivity(null);
            }
        }

        // Without a customer id, the customer is derived from the first line's shop: shop to
        // seller, seller to organisation id, then a customer matched by the request's orgInfoId
        // and that organisation. A missing orgInfoId fails the hutool Assert.
        if (placeOrderReqDto.getCustomerId() == null) {
            // 获取客户
            RestResponse<ShopDto> shopDtoRestResponse = shopQueryApi.queryById(placeOrderReqDto.getItemList().get(0).getShopId(), new String[0]);
            RestResponse<SellerRespDto> sellerRespDtoRestResponse = sellerQueryApi.queryById(shopDtoRestResponse.getData().getSellerId());
            Long organizationId = sellerRespDtoRestResponse.getData().getOrganizationId();
            Assert.notNull(placeOrderReqDto.getOrgInfoId(), " 组织id");
            RestResponse<CustomerRespDto> listRestResponse = iCustomerExtQueryApi.queryCustomerByOrgAndMerch(placeOrderReqDto.getOrgInfoId(), organizationId);
            // If no customer matches, customerId stays null here; previewOrderInfo repeats the
            // resolution and reads the response data directly there.
            if (Objects.nonNull(listRestResponse.getData())) {
                //设置客户id
                placeOrderReqDto.setCustomerId(listRestResponse.getData().getId());
                placeOrderReqDto.setCustomerCode(listRestResponse.getData().getCode());
            }
        } else {
            // With a given id, the customer must exist, and its id and code are written back so
            // later steps read the same values the service returned.
            CustomerRespDto customerRespDto = RestResponseHelper.extractData(icustomerQueryApi.queryById(placeOrderReqDto.getCustomerId()));
            Assert.notNull(customerRespDto, " 客户不存在");
            placeOrderReqDto.setCustomerId(customerRespDto.getId());
            placeOrderReqDto.setCustomerCode(customerRespDto.getCode());
        }

        // prepareOrderExchange turns the cart lines into a lookup of item details, shelves and
        // shops. validateItem checks authorisation, existence, shelf status and shop against it.
        // previewOrderInfo sends the lines to the trade preview. getOrderItemInfoList and
        // getGiftItems then rebuild display lines from the preview result, and
        // createOrderBaseInfoAndRecommendShop creates the response with its shop list.
        OrderExchangeDealDto orderExchangeDealDto = commonService.prepareOrderExchange(itemList.stream().map(placeOrderItemReqDto -> (OrderCommonItemDto) placeOrderItemReqDto).collect(Collectors.toList()));
        //校验商品
        validateItem(placeOrderReqDto.getItemList(), orderExchangeDealDto, placeOrderReqDto.getCustomerId());

        //创建订单
        OrderPreviewRespDto orderPreviewRespDto = previewOrderInfo(placeOrderReqDto, orderExchangeDealDto, context.userId());

        //可以参与的活动信息
        convert2OrderJoinActivityBizDto(orderPreviewRespDto);

        // 进行组装订单对象
        List<OrderItemInfoDto> orderItemInfoList = getOrderItemInfoList(placeOrderReqDto.getItemList(), orderExchangeDealDto, orderPreviewRespDto);

        //获取赠品信息
        List<OrderItemInfoDto> giftItems = getGiftItems(orderPreviewRespDto.getGiftItems(), placeOrderReqDto.getCustomerId());

        //创建订单基本信息
        PreviewOrderRespDto orderInfoDto = createOrderBaseInfoAndRecommendShop(placeOrderReqDto);
        // Customer and distributor fields are copied onto the response because checkControl,
        // resetStorage and calculateLimitMinPurchase read them from orderInfoDto, not from the
        // request.
        orderInfoDto.setCustomerId(placeOrderReqDto.getCustomerId());
        orderInfoDto.setCustomerCode(placeOrderReqDto.getCustomerCode());
        orderInfoDto.setOrderBizType(placeOrderReqDto.getOrderBizType());
        orderInfoDto.setDistributorCreditCode(placeOrderReqDto.getDistributorCreditCode());
        orderInfoDto.setDealerCode(placeOrderReqDto.getDealerCode());

        // The deduction flag mirrors the request's isGiftAccount; checkControl later uses it to
        // decide whether the gift deduction amount is sent to the control rule.
        GiftInfoRespDto giftInfoRespDto = orderPreviewRespDto.getGiftInfoRespDto();
        if (giftInfoRespDto != null) {
            giftInfoRespDto.setDeduction(placeOrderReqDto.isGiftAccount());
        }
        orderInfoDto.setGiftInfoRespDto(giftInfoRespDto);

        orderInfoDto.setItemList(orderItemInfoList);
        orderInfoDto.setGiftItems(giftItems);
        orderInfoDto.setTotalAmount(orderPreviewRespDto.getTotalAmount());
        orderInfoDto.setPayAmount(orderPreviewRespDto.getPayAmount());
        orderInfoDto.setFreightAmount(orderPreviewRespDto.getFreightAmount());
        // Only paid lines count here; gift lines are passed in but not added, so lines of 2 and 3
        // units plus a 1-unit gift give 5.
        orderInfoDto.setTotalItemNum(getTotalItemNum(orderItemInfoList, giftItems));
        orderInfoDto.setTotalDiscountAmount(orderPreviewRespDto.getTotalDiscountAmount());
        orderInfoDto.setActivityShopMapping(orderPreviewRespDto.getActivityShopMapping());
        // The integral discount is the gap between total and pay amounts: a total of 120 and a pay
        // amount of 100 give 20. It is skipped when either amount is missing.
        if (orderInfoDto.getTotalAmount() != null && orderInfoDto.getPayAmount() != null) {
            orderInfoDto.setIntegralDiscountAmount(orderInfoDto.getTotalAmount().subtract(orderInfoDto.getPayAmount()));
        }
        // The key joins shopId, skuId and the gift flag with "_", and the merge keeps the first
        // line on duplicates. A combination-set line has a null skuId, so its key contains "null".
        Map<String, OrderItemInfoDto> skuItemMap = orderItemInfoList.stream().collect(Collectors.toMap(orderItemInfo -> orderItemInfo.getShopId() + "_" + orderItemInfo.getSkuId() + "_" + orderItemInfo.getGift(),
                OrderItemInfoDto -> OrderItemInfoDto, (v1, v2) -> v1));

        // Each split order reuses the already-built display lines by key; a split line with no
        // matching key puts null into that split's item list rather than failing.
        if (CollectionUtils.isNotEmpty(orderPreviewRespDto.getSplitList())) {
            List<PreviewOrderRespDto> splitList = orderPreviewRespDto.getSplitList().stream().map(order -> {
                PreviewOrderRespDto previewSplitOrder = new PreviewOrderRespDto();
                List<OrderItemInfoDto> items = order.getOrderItems().stream().map(item -> {
                    return skuItemMap.get(item.getShopId() + "_" + item.getSkuSerial() + "_" + item.getGift());
                }).collect(Collectors.toList());
                previewSplitOrder.setItemList(items);
                previewSplitOrder.setTotalAmount(order.getTotalAmount());
                previewSplitOrder.setPayAmount(order.getPayAmount());
                previewSplitOrder.setStartPrice(order.getStartingPric());
                previewSplitOrder.setFreightAmount(order.getFreightAmount());
                return previewSplitOrder;
            }).collect(Collectors.toList());
            orderInfoDto.setSplitList(splitList);
        }
        // This start price is provisional: when split orders exist, the block below replaces it
        // with the sum of the split start prices.
        orderInfoDto.setStartPrice(orderPreviewRespDto.getStartingPric());//起送价总额
        // dealActivityInfo streams orderInfoDto's gift list and item list, so both must be set
        // before this call; getGiftItems returns an empty list rather than null for that reason.
        dealActivityInfo(placeOrderReqDto, orderPreviewRespDto, orderInfoDto);

        // splitList里的起送价求和到外层
        if(CollectionUtils.isNotEmpty(orderPreviewRespDto.getSplitList())){
            // Split orders with no start price are skipped. Splits with 50, null and 30 give a
            // start price of 80 for the whole order.
            BigDecimal totalStartPricAmount = orderPreviewRespDto.getSplitList().stream().filter(orderRespDto -> orderRespDto.getStartingPric() != null)
                    .map(orderRespDto -> orderRespDto.getStartingPric()).reduce(BigDecimal.ZERO, BigDecimal::add);
            orderInfoDto.setStartPrice(totalStartPricAmount);
        }
        //错误提示语返回
        fillPreviewErrMsg(orderInfoDto);

        // After the error messages are built, the remaining steps run in order: checkControl
        // attaches the control-rule result, resetStorage overwrites each plain line's storage with
        // live stock, and calculateLimitMinPurchase sets each line's minimum quantity and a
        // remark.
        orderInfoDto.setExchangeDisplayRespDto(orderPreviewRespDto.getExchangeDisplayRespDto());
        orderInfoDto.setExtFields(orderPreviewRespDto.getExtFields());

        //控货
        checkControl(orderInfoDto);
        //标品下单 重新计算库存覆盖接口返回结果
        resetStorage(orderInfoDto);
        //计算整箱起订量
        calculateLimitMinPurchase(orderInfoDto);
        return orderInfoDto;
    }

    /**
     * Sets each line's minimum purchase quantity from the customer's whole-case flag and the
     * line's minPackage, limitMin and limitMinMode. When no rule applies, limitMinPurchaseNum
     * keeps whatever value the line already had. Any exception is logged and swallowed, so a
     * failure here never blocks the preview and leaves later lines unchanged.
     */
    private void calculateLimitMinPurchase(PreviewOrderRespDto orderInfoDto) {
        try {
            CustomerRespDto customerRespDto = RestResponseHelper.extractData(icustomerQueryApi.queryById(orderInfoDto.getCustomerId()));
            if (CollectionUtils.isNotEmpty(orderInfoDto.getItemList())) {
                // A missing customer gives a null flag, which fails the YES comparison below, so
                // such orders follow the not-whole-case rules.
                Integer ifWholePurchase = customerRespDto == null ? null :customerRespDto.getIfWholeCasePurchase() ;
                String ifWholeCasePurchaseRemark = null;
                for (OrderItemInfoDto orderItemInfoDto : orderInfoDto.getItemList()) {
                    orderItemInfoDto.setIfWholeCasePurchase(ifWholePurchase);
                    //第一步: 客户维度上“是否整箱起订”为是的，以商品维度上的最小包装数为起订数量。为空则以商品维度上设置的起订量为最小包装数。
                    if (IfWholeCasePurchaseEnum.YES.getCode().equals(ifWholePurchase)) {
                        // Whole-case customers buy in packs: a minPackage of 12 makes 12 the
                        // minimum whatever limitMin says.
                        if(orderItemInfoDto.getMinPackage() != null){
                            ifWholeCasePurchaseRemark = "整箱起订为是+最小包装数非空。取最小包装数";
                            orderItemInfoDto.setLimitMinPurchaseNum(orderItemInfoDto.getMinPackage());
                        }else{
                            //当商品维度上的最小包装数为空时，若商品维度上“限定最小购买数量模式”为“自定义起订量”，则以商品维度的“起订量”值为准
                            if (LimitMinModeEnum.CUSTOMER.getCode().equals(orderItemInfoDto.getLimitMinMode())) {
                                // Without a pack size, only the custom mode supplies a minimum;
                                // for a whole-case customer, multiple mode leaves the line's
                                // minimum untouched.
                                orderItemInfoDto.setLimitMinPurchaseNum(orderItemInfoDto.getLimitMin());
                                ifWholeCasePurchaseRemark = "整箱起订为是+最小包装数为空，只能取自定义起订量";
                            } else {
                                //其他模式下默认为1
                                ifWholeCasePurchaseRemark = "整箱起订为是+最小包装数为空，倍数控制情况下默认为1";
                            }
                        }
                    } else {
                        //第二步： 当客户维度上“是否整箱起订”为否时，
                        if (LimitMinModeEnum.CUSTOMER.getCode().equals(orderItemInfoDto.getLimitMinMode())) {
                            //若商品维度上“限定最小购买数量模式”为“自定义起订量”，则以商品维度的“起订量”值为准。
                            orderItemInfoDto.setLimitMinPurchaseNum(orderItemInfoDto.getLimitMin());
                            // Custom mode uses limitMin directly even when it is null, which
                            // overwrites any earlier minimum with null.
                            ifWholeCasePurchaseRemark = "整箱起订为否+自定义起订量模式，只能取自定义起订量";
                        } else if (LimitMinModeEnum.MULTIPLE.getCode().equals(orderItemInfoDto.getLimitMinMode())) {
                            //若商品维度上“限定最小购买数量模式”为“倍数控制”，则以最小包装数*起订量
                            if (orderItemInfoDto.getMinPackage() != null && orderItemInfoDto.getLimitMin() != null) {
                                // Multiple mode multiplies the two: a limitMin of 2 and a
                                // minPackage of 6 give a minimum of 12. If either is null the
                                // minimum is left as it was.
                                orderItemInfoDto.setLimitMinPurchaseNum(orderItemInfoDto.getLimitMin() * orderItemInfoDto.getMinPackage());
                                ifWholeCasePurchaseRemark = "整箱起订为否+倍数控制+最小包装数非空时计算出相乘的起订量";
                            } else {
                                // Only the remark records the fallback to 1; no value is written
                                // to limitMinPurchaseNum in this branch.
                                ifWholeCasePurchaseRemark = "整箱起订为否+倍数控制，但最小包装数为空，下默认为1";
                            }
                        }else {
                            //第三步：当商品维度起订量设置为空时，默认为1。
                            ifWholeCasePurchaseRemark = "整箱起订为否+起订量设置为空，默认为1";
                        }
                    }

                    // The remark goes into the line's existing extFields map when that map has
                    // entries; an empty or null map is replaced by a fresh map holding only the
                    // remark.
                    if (MapUtils.isNotEmpty(orderItemInfoDto.getExtFields())) {
                        orderItemInfoDto.getExtFields().put("ifWholeCasePurchaseRemark",ifWholeCasePurchaseRemark);
                    } else {
                        Map<String,Object> map = new HashMap<>();
                        map.put("ifWholeCasePurchaseRemark",ifWholeCasePurchaseRemark);
                        orderItemInfoDto.setExtFields(map);
                    }
                }
            }
        } catch (Exception e) {
            // Failures are logged at info level and the method returns normally, so lines after
            // the failing one keep the values they had.
            e.printStackTrace();
            logger.info("下单时计算起订量错误:{}", e.getMessage());
        }
    }

    /**
     * Replaces the storage the preview carried on each line with live availability. Distributor
     * orders take it from the Jzt stock lookup; all others use branch stock from the item service
     * minus quantities held by control rules. Combination-set lines are skipped because
     * combinedPackageInfo already gave them set-level stock.
     */
    private void resetStorage(PreviewOrderRespDto orderInfoDto) {
        List<OrderItemInfoDto> itemList = orderInfoDto.getItemList();
        if (CollectionUtils.isEmpty(itemList)) {
            return;
        }
        // Distributor orders return right after the Jzt lookup, so control quantities are never
        // subtracted for them.
        boolean distributorOrder = orderInfoDto.getOrderBizType() != null && OrderBizTypeEnum.DISTRIBUTOR_ORDER.getCode().equals(orderInfoDto.getOrderBizType());
        if (distributorOrder) {
            resetStorageFromJzt(orderInfoDto);
            return;
        }
        //查询库存,SKU不是统一字段，所以库存采用商品接口来查出库存并计算
        List<Long> itemIds = Lists.newArrayList();
        StorageBranchQueryReqDto storageBranchQueryReqDto = new StorageBranchQueryReqDto();
        List<ItemStorageQueryDto> itemStorageList = new ArrayList<>();
        // Only lines whose isCombinedPackage equals CombinationEnum.NO are queried; when none are,
        // storage is left as it was.
        for (OrderItemInfoDto orderItemInfoDto : itemList) {
            if (Objects.equals(orderItemInfoDto.getIsCombinedPackage(), CombinationEnum.NO.getType())) {
                itemIds.add(orderItemInfoDto.getItemId());
                ItemStorageQueryDto itemStorageQueryDto = new ItemStorageQueryDto();
                itemStorageQueryDto.setSkuId(orderItemInfoDto.getSkuId());
                itemStorageQueryDto.setShopId(orderItemInfoDto.getShopId());
                itemStorageQueryDto.setCargoCode(orderItemInfoDto.getCargoCode());
                itemStorageList.add(itemStorageQueryDto);
            }
        }
        if (CollectionUtils.isNotEmpty(itemStorageList)) {
            storageBranchQueryReqDto.setItemStorageList(itemStorageList);
            List<ItemStorageQueryDto> itemStorageQueryDtos = bitemService.queryBranchItemStorage(storageBranchQueryReqDto);
            // Stock is keyed by skuId and cargoCode joined with "_". A null avaNum counts as 0,
            // and on duplicate keys the first row wins.
            Map<String, Long> avaNumMap = itemStorageQueryDtos.stream().collect(Collectors.toMap(e->e.getSkuId()+"_"+e.getCargoCode(), e -> Optional.of(e).map(ItemStorageQueryDto::getAvaNum).orElse(0L),(o1,o2)->o1));
            //查询控货数量
            Map<Long, Long> controlStorageMap = itemService.checkControlRule(itemIds, orderInfoDto.getCustomerId());
            // A line whose key is missing from the stock result gets null storage, and the control
            // subtraction below is then skipped.
            for (OrderItemInfoDto orderItemInfoDto : itemList) {
                if (!Objects.equals(orderItemInfoDto.getIsCombinedPackage(), CombinationEnum.NO.getType())) {
                    continue;
                }
                Long avaNum = avaNumMap.get(orderItemInfoDto.getSkuId()+"_"+orderItemInfoDto.getCargoCode());
                orderItemInfoDto.setStorage(avaNum);
                Long controlStorage = controlStorageMap.get(orderItemInfoDto.getItemId());
                // Control quantities are taken from available stock and floored at zero: 10
                // available with 4 controlled gives 6, with 15 controlled gives 0.
                if(avaNum != null && controlStorage != null){
                    orderItemInfoDto.setStorage(avaNum-controlStorage<0? 0L : avaNum-controlStorage);
                }
            }
        }
    }

    /** 分销订单：以 Jzt 库存为准，按 cargoCode（商品编码）匹配，不做 BItem 回退 */
    private void resetStorageFromJzt(PreviewOrderRespDto orderInfoDto) {
        // Collects the cargo codes of plain lines and asks the Jzt helper for stock under the
        // order's distributor credit code and dealer code. There is no fallback to the item
        // service.
        List<OrderItemInfoDto> itemList = orderInfoDto.getItemList();
        List<String> prodNos = new ArrayList<>();
        for (OrderItemInfoDto line : itemList) {
            if (Objects.equals(line.getIsCombinedPackage(), CombinationEnum.NO.getType())
                    && StringUtils.isNotBlank(line.getCargoCode())) {
                prodNos.add(line.getCargoCode());
            }
        }
        Map<String, Long> stockMap = jztProdStockQueryHelper.queryTcbjProdStockMap(
                orderInfoDto.getDistributorCreditCode(), orderInfoDto.getDealerCode(), prodNos);
        for (OrderItemInfoDto orderItemInfoDto : itemList) {
            if (!Objects.equals(orderItemInfoDto.getIsCombinedPackage(), CombinationEnum.NO.getType())) {
                continue;
            }
            String code = orderItemInfoDto.getCargoCode();
            if (StringUtils.isBlank(code)) {
                orderItemInfoDto.setStorage(0L);
                continue;
            }
            // Codes are trimmed before lookup. A code missing from the result counts as 0, and
            // negative stock is floored to 0, so storage is never negative or null for plain
            // lines.
            long av = stockMap.getOrDefault(code.trim(), 0L);
            if (av < 0) {
                av = 0;
            }
            orderItemInfoDto.setStorage(av);
        }
    }

    private void checkControl(PreviewOrderRespDto orderInfoDto) {
        // Builds an order summary for the control rule from the response: ids, amounts and
        // per-line item data. The result is stored on orderInfoDto.controlRespDto; nothing here
        // stops the preview.
        OrderBaseReqDto orderBaseReqDto = new OrderBaseReqDto();
        orderBaseReqDto.setOrderNo(orderInfoDto.getOrderNo());
        orderBaseReqDto.setCustomerId(ParamConverter.convertToLong(orderInfoDto.getCustomerId()));
        orderBaseReqDto.setPayAmount(orderInfoDto.getPayAmount());
        orderBaseReqDto.setTotalAmount(orderInfoDto.getTotalAmount());
        //总赠品金额
        if (CollectionUtils.isNotEmpty(orderInfoDto.getGiftItems())) {
            // The total gift value is the sum of the gift lines' original prices, skipping nulls.
            // It is not set at all when there are no gift lines.
            BigDecimal totalGiftOrigAmount = orderInfoDto.getGiftItems().stream().map(OrderItemInfoDto::getItemOrigPrice).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
            orderBaseReqDto.setTotalGiftOrigAmount(totalGiftOrigAmount);
        }
        //抵扣赠品金额
        BigDecimal deductionAmount = BigDecimal.ZERO;
        // The deduction amount stays zero unless the gift info exists and its deduction flag was
        // set from the request's isGiftAccount.
        if (orderInfoDto.getGiftInfoRespDto() != null && orderInfoDto.getGiftInfoRespDto().isDeduction()) {
            deductionAmount = orderInfoDto.getGiftInfoRespDto().getDeductionAmount();
        }
        orderBaseReqDto.setDeductionAmount(deductionAmount);

        List<OrderItemBaseReqDto> orderItemBaseReqDtos = orderInfoDto.getItemList().stream().map(tradeItemReqDto -> {
            OrderItemBaseReqDto orderItemBaseReqDto = new OrderItemBaseReqDto();
            orderItemBaseReqDto.setItemId(ParamConverter.convertToLong(tradeItemReqDto.getItemId()));
            orderItemBaseReqDto.setItemNum(tradeItemReqDto.getItemNum());
            orderItemBaseReqDto.setItemCode(tradeItemReqDto.getItemCode());
            orderItemBaseReqDto.setSubType(tradeItemReqDto.getSubType());
            orderItemBaseReqDto.setAttrs(tradeItemReqDto.getAttrs());
            orderItemBaseReqDto.setImgPath(tradeItemReqDto.getImgPath());
            return orderItemBaseReqDto;
        }).collect(Collectors.toList());

        orderBaseReqDto.setItemList(orderItemBaseReqDtos);

        // The organisation passed to the control rule is the merchantId of the first customer
        // returned; with no customer it is null.
        List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(iCustomerExtQueryApi.queryListByCustomerIds(Collections.singletonList(orderBaseReqDto.getCustomerId())));
        Long orgId = null;
        if (CollectionUtils.isNotEmpty(customerRespDtos)) {
            orgId = customerRespDtos.get(0).getMerchantId();
        }

        //控货
        ControlRespDto controlRespDto = commonService.checkControlRule(orderBaseReqDto, orgId, false, true);
        orderInfoDto.setControlRespDto(controlRespDto);
    }

    private PreviewOrderRespDto updatePlaceOrder(PlaceOrderReqDto placeOrderReqDto) {
        // Edit mode rebuilds only the totals. It requires an order number, loads the stored order
        // with its items and activities, and returns empty coupon, promotion and activity holders
        // so the client renders no selections.
        PreviewOrderRespDto previewOrder = new PreviewOrderRespDto();
        if (StringUtils.isEmpty(placeOrderReqDto.getOrderNo())) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.ORDER_NO_NOT_EMPTY);
        }
        List<OrderQueryEnum> attrs = Lists.newArrayList(
                OrderQueryEnum.ITEM,
                OrderQueryEnum.ACTIVITY
        );
        // The detail request lists the ITEM and ACTIVITY parts joined by commas; totalItemNum is
        // the sum of the stored order's item counts.
        RestResponse<OrderDetailRespDto> restResponse = orderBizQueryApi.getOrderDetail(placeOrderReqDto.getOrderNo(), StringUtils.join(attrs, ","));
        OrderDetailRespDto orderData = RestResponseHelper.extractData(restResponse);
        Integer totalItemNum = orderData.getOrderItems().stream().map(TradeItemRespDto::getItemNum).reduce(Integer::sum).orElse(0);
        previewOrder.setShippingType(1);
        // If the stored order had any activity, its stored pay amount and count are kept, because
        // repricing here would lose the activity discount.
        if (CollectionUtils.isNotEmpty(orderData.getActivityList())) {
            previewOrder.setPayAmount(orderData.getPayAmount());
            previewOrder.setTotalItemNum(totalItemNum);
        } else {
            BigDecimal payAmount = BigDecimal.ZERO;
            Integer newTotalItemNum = 0;
            for (PlaceOrderItemReqDto tradeItemReqDto : placeOrderReqDto.getItemList()) {
                if (tradeItemReqDto.getItemPrice() == null) {
                    tradeItemReqDto.setItemPrice(BigDecimal.ZERO);
                }
                // Without activities, the pay amount is recomputed from the request, with a null
                // price treated as zero: 10 × 3 plus a null-priced line of 2 gives a pay amount of
                // 30 and a count of 5.
                BigDecimal payTotalAmount = tradeItemReqDto.getItemPrice().multiply(new BigDecimal(tradeItemReqDto.getItemNum()));
                payAmount = payAmount.add(payTotalAmount);
                newTotalItemNum = newTotalItemNum + tradeItemReqDto.getItemNum();
            }
            previewOrder.setPayAmount(payAmount);
            previewOrder.setTotalItemNum(newTotalItemNum);
        }
        previewOrder.setCouponList(new ArrayList<>(1));
        previewOrder.setPromotionActivities(new ArrayList<>(1));
        previewOrder.setOrderActivity(new OrderJoinActivityBizReqDto());
        return previewOrder;
    }

    private void dealActivityInfo(PlaceOrderReqDto placeOrderReqDto, OrderPreviewRespDto orderPreviewRespDto, PreviewOrderRespDto orderInfoDto) {
        // Works out which activities, coupons and cart lines the preview actually applied, and
        // fills the response's activity, coupon and discount fields. Every selection is taken from
        // the preview's enableActivityIds; the request only supplies the candidates and the coupon
        // ids per activity.
        List<Long> enableActivityIds = orderPreviewRespDto.getEnableActivityIds();
        Map<String, List<Long>> couponIdsMap = placeOrderReqDto.getCouponIdsMap();
        Map<Long, List<Long>> cartIdsMap = new HashMap<>();

        List<PlaceOrderItemReqDto> orderItemList = placeOrderReqDto.getItemList();
        for (PlaceOrderItemReqDto placeOrderItemReqDto : orderItemList) {
            ItemActivityPriceReqDto activityPrice = placeOrderItemReqDto.getActivityPrice();
            if (Objects.nonNull(activityPrice) && Objects.nonNull(activityPrice.getActivityId())) {
                // Cart line ids are grouped by the activity in each line's activityPrice; lines
                // without an activity price or activity id are left out.
                List<Long> cartIds = cartIdsMap.computeIfAbsent(activityPrice.getActivityId(), k -> Lists.newArrayList());
                cartIds.add(placeOrderItemReqDto.getId());
            }
        }
        if (CollectionUtils.isNotEmpty(cartIdsMap.keySet()) && CollectionUtils.isNotEmpty(enableActivityIds)) {
            cartIdsMap.keySet().retainAll(enableActivityIds);
            //这里返回也只是返回参与处理活动的购物车商品id
            if (CollectionUtils.isNotEmpty(cartIdsMap.keySet())) {
                List<Long> needCartIds = Lists.newArrayList();
                for (Long activityId : cartIdsMap.keySet()) {
                    List<Long> cartIds = cartIdsMap.get(activityId);
                    needCartIds.addAll(cartIds);
                }
                orderInfoDto.setCartIds(needCartIds);
            } else {
                orderInfoDto.setCartIds(new ArrayList<>(1));
            }
        } else {
            orderInfoDto.setCartIds(new ArrayList<>(1));
        }

        Map<String, BigDecimal> activityDiscountMap = orderPreviewRespDto.getActivityDiscountMap();
        // The time-discount amount sums the preview's discounts for the requested item activity
        // ids, looked up by their string form. Ids with no discount entry are skipped.
        if (CollectionUtils.isNotEmpty(placeOrderReqDto.getItemActivityIds())) {
            BigDecimal timeDiscountAmount = new BigDecimal("0");
            for (Long itemActivityId : placeOrderReqDto.getItemActivityIds()) {
                BigDecimal discount = activityDiscountMap.get(itemActivityId.toString());
                if (Objects.nonNull(discount)) {
                    timeDiscountAmount = timeDiscountAmount.add(discount);
                }
            }
            orderInfoDto.setTimeDiscountAmount(timeDiscountAmount);
        }
        List<PromotionActivityRespDto> promotionActivities = Lists.newArrayList();
        List<MatchCouponRespDto> couponList = Lists.newArrayList();
        Map<Long, PromotionActivityRespDto> promotionMap = new HashMap<>();
        Map<Long, String> couponNameMap = new HashMap<>();
        if (null != orderPreviewRespDto.getPreviewResult()) {
            if (CollectionUtils.isNotEmpty(orderPreviewRespDto.getPreviewResult().getActivityList())) {
                logger.info("赠品活动赠送赠品对应数量:{}", JSON.toJSONString(orderPreviewRespDto.getActivityGiftNumList()));
                Map<Long, ActivityGiftNum> activityGiftNumMap = Maps.newHashMap();
                if (CollectionUtils.isNotEmpty(orderPreviewRespDto.getActivityGiftNumList())) {
                    activityGiftNumMap = orderPreviewRespDto.getActivityGiftNumList().stream().collect(Collectors.toMap(ActivityGiftNum::getActivityId, e -> e, (e1, e2) -> e1));
                }
                // Gift lines are keyed by shopId followed directly by skuId with no separator, the
                // same form the gift-number relation map uses below. The merge keeps the first
                // gift line.
                Map<String, OrderItemInfoDto> giftItemMap = orderInfoDto.getGiftItems().stream().collect(Collectors.toMap(e -> e.getShopId() + e.getSkuId().toString(), e -> e, (e1, e2) -> e1));
                //按活动类型排序，便于前端展示选中
                TreeMap<ActivityTypeTobEnum, List<PromotionActivityRespDto>> promotionRespDtoTreeMap = Maps.newTreeMap(new Comparator<ActivityTypeTobEnum>() {
                    @Override
                    public int compare(ActivityTypeTobEnum o1, ActivityTypeTobEnum o2) {
                        return o2.getSort().compareTo(o1.getSort());
                    }
                });
                List<com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PromotionActivityRespDto> activityRespDtos = orderPreviewRespDto.getPreviewResult().getActivityList();
                BigDecimal promotionDiscountAmount = new BigDecimal("0");
                boolean discountFlag = false;
                Set<Long> selectedActivityIdSet = Sets.newHashSet();
                for (com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PromotionActivityRespDto activityRespDto : activityRespDtos) {
                    ActivityTypeTobEnum activityTypeTobEnum = ActivityTypeTobEnum.fromCode(activityRespDto.getActivityTemplateId());
                    PromotionActivityRespDto promotionRespDto = new PromotionActivityRespDto();
                    CubeBeanUtils.copyProperties(promotionRespDto, activityRespDto);
                    promotionRespDto.setActivityType(ActivityType.getByType(activityRespDto.getActivityTemplateId()));
                    // An activity is selected only when the preview enabled it and its status is
                    // 1. Only selected activities add to the promotion discount and enter
                    // promotionMap, which later supplies names and shop lists.
                    if (CollectionUtils.isNotEmpty(enableActivityIds) && enableActivityIds.contains(activityRespDto.getActivityId())
                            && promotionRespDto.getStatus() == 1
                    ) {
                        // Only time-discount and seckill selections are remembered here, because
                        // those are the ones shown as per-item activity prices further down.
                        if (ActivityTypeTobEnum.TIME_DISCOUNT_TOB_ACTIVITY.getCode().equals(activityTypeTobEnum.getCode()) ||
                                ActivityTypeTobEnum.SECKILL_TOB_ACTIVITY.getCode().equals(activityTypeTobEnum.getCode())) {
                            selectedActivityIdSet.add(activityRespDto.getActivityId());
                        }
                        promotionRespDto.setSelected(true);
                        BigDecimal discount = activityDiscountMap.get(activityRespDto.getActivityId().toString());
                        if (Objects.nonNull(discount)) {
                            promotionRespDto.setDiscountAmount(discount);
                            promotionDiscountAmount = promotionDiscountAmount.add(discount);
                            discountFlag = true;
                        }
                        promotionMap.put(activityRespDto.getActivityId(), promotionRespDto);
                    } else {
                        promotionRespDto.setSelected(false);
                    }
                    // For full-present activities, each gift in the relation map becomes a copy of
                    // the matching gift line with the quantity this activity gives. Gifts not
                    // present in giftItemMap are skipped.
                    if (ActivityTypeTobEnum.FULL_PRESENT_TOB_ACTIVITY.getCode().equals(activityRespDto.getActivityTemplateId())
                            && activityGiftNumMap.containsKey(activityRespDto.getActivityId())
                    ) {
                        List<OrderItemInfoDto> activityGiftItemList = Lists.newArrayList();
                        ActivityGiftNum activityGiftNum = activityGiftNumMap.get(activityRespDto.getActivityId());
                        Map<String, Integer> giftNumRelationMap = activityGiftNum.getActivityGiftNumRelationMap();
                        for (Map.Entry<String, Integer> giftNumRelationEntry : giftNumRelationMap.entrySet()) {
                            if (giftItemMap.containsKey(giftNumRelationEntry.getKey())) {
                                OrderItemInfoDto orderItemInfoDto = giftItemMap.get(giftNumRelationEntry.getKey());
                                OrderItemInfoDto groupGiftItemInfo = new OrderItemInfoDto();
                                CubeBeanUtils.copyProperties(groupGiftItemInfo, orderItemInfoDto, "itemNum");
                                groupGiftItemInfo.setItemNum(giftNumRelationEntry.getValue());
                                activityGiftItemList.add(groupGiftItemInfo);
                            }
                        }
                        promotionRespDto.setActivityGiftItemList(activityGiftItemList);
                    }

                    // All activities are grouped under their type, selected or not, so the client
                    // sees every candidate with its selected flag.
                    if (promotionRespDtoTreeMap.containsKey(activityTypeTobEnum)) {
                        promotionRespDtoTreeMap.get(activityTypeTobEnum).add(promotionRespDto);
                    } else {
                        promotionRespDtoTreeMap.put(activityTypeTobEnum, Lists.newArrayList(promotionRespDto));
                    }
                }
                if (discountFlag) {
                    orderInfoDto.setPromotionDiscountAmount(promotionDiscountAmount);
                }
                //商品维度活动价的选中状态也进行覆盖
                for (OrderItemInfoDto orderItemInfoDto : orderInfoDto.getItemList()) {
                    // For each line, only the first activity price whose activity was selected
                    // gets status 1; every other entry, including later matches, gets 0. With
                    // prices for activities 5 and 9 and only 9 selected, the entry for 9 becomes 1
                    // and the one for 5 becomes 0.
                    if (CollectionUtils.isNotEmpty(orderItemInfoDto.getActivityPriceList())) {
                        boolean notMatched = true;
                        for (ItemActivityPriceRespDto itemActivityPriceRespDto : orderItemInfoDto.getActivityPriceList()) {
                            if (notMatched && selectedActivityIdSet.contains(itemActivityPriceRespDto.getActivityId())) {
                                notMatched = false;
                                itemActivityPriceRespDto.setStatus(1);
                                continue;
                            }
                            itemActivityPriceRespDto.setStatus(0);
                        }
                    }
                }
                // Each type becomes one summary entry whose discount is the sum of its activities'
                // non-null discounts and whose activity type comes from its first activity.
                for (Map.Entry<ActivityTypeTobEnum, List<PromotionActivityRespDto>> entry : promotionRespDtoTreeMap.entrySet()) {
                    List<PromotionActivityRespDto> value = entry.getValue();
                    ActivityTypeTobEnum key = entry.getKey();
                    BigDecimal totalDiscountAmount = value.stream().map(PromotionActivityRespDto::getDiscountAmount).filter(Objects::nonNull).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
                    PromotionActivityRespDto dto = new PromotionActivityRespDto();
                    dto.setActivityType(value.get(0).getActivityType());
                    dto.setActivityTypeTobDesc(key.getDesc());
                    dto.setDiscountAmount(totalDiscountAmount);
                    dto.setPromotionActivityRespDtos(value);
                    promotionActivities.add(dto);
                }
            }


            // A coupon is selected only when its activity was enabled. If the preview gave a
            // reason for that activity, only the first requested coupon id counts; otherwise any
            // requested id does. Selected coupons add their activity's discount and record their
            // names for the filter below.
            if (CollectionUtils.isNotEmpty(orderPreviewRespDto.getPreviewResult().getCouponList())) {
                List<PreviewCouponRespDto> couponRespDtos = orderPreviewRespDto.getPreviewResult().getCouponList();
                Map<String, String> reasonMap = orderPreviewRespDto.getActivityReasonMap();
                BigDecimal couponDiscountAmount = new BigDecimal("0");
                for (PreviewCouponRespDto couponRespDto : couponRespDtos) {
                    MatchCouponRespDto matchCouponRespDto = new MatchCouponRespDto();
                    CubeBeanUtils.copyProperties(matchCouponRespDto, couponRespDto);
                    List<Long> couponIds = couponIdsMap.get(couponRespDto.getActivityId().toString());
                    if (CollectionUtils.isNotEmpty(enableActivityIds) && enableActivityIds.contains(couponRespDto.getActivityId())) {
                        String reason = reasonMap.get(couponRespDto.getActivityId().toString());
                        if (StringUtils.isNotEmpty(reason)) {
                            // With a reason present, only couponIds.get(0) is compared, so of
                            // coupons 11 and 12 requested for one activity only 11 can be
                            // selected.
                            matchCouponRespDto.setSelected(couponIds.get(0).equals(couponRespDto.getId()));
                        } else {
                            matchCouponRespDto.setSelected(couponIds.contains(couponRespDto.getId()));
                        }
                    } else {
                        matchCouponRespDto.setSelected(false);
                    }
                    if (matchCouponRespDto.getSelected()) {
                        BigDecimal discount = activityDiscountMap.get(couponRespDto.getActivityId().toString());
                        couponDiscountAmount = couponDiscountAmount.add(discount);
                        couponNameMap.put(matchCouponRespDto.getActivityId(), matchCouponRespDto.getCouponName());
                    }
                    couponList.add(matchCouponRespDto);
                }
                orderInfoDto.setCouponDiscountAmount(couponDiscountAmount);
            }

        }
        OrderJoinActivityBizReqDto orderActivity = placeOrderReqDto.getOrderActivity();
        // With no enabled activity, the request's activity list is dropped and an empty wrapper is
        // returned instead.
        if (CollectionUtils.isEmpty(enableActivityIds)) {
            orderActivity = new OrderJoinActivityBizReqDto();
            orderActivity.setActivityList(new ArrayList<>(1));
        }
        // Coupon activities are kept only when the first requested coupon id equals the entry's
        // first coupon id. Other activities are kept when enabled and take their shop list and
        // name from promotionMap when present.
        if (Objects.nonNull(orderActivity) && CollectionUtils.isNotEmpty(orderActivity.getActivityList()) && CollectionUtils.isNotEmpty(enableActivityIds)) {
            List newList = orderActivity.getActivityList().stream().filter(dto -> {
                List<Long> couponIds = couponIdsMap.get(dto.getActivityId().toString());
                if (CollectionUtils.isNotEmpty(couponIds) && enableActivityIds.contains(dto.getActivityId()) && couponIds.get(0).equals(Long.valueOf(dto.getCouponIds().get(0)))) {
                    dto.setActivityName(couponNameMap.get(dto.getActivityId()));
                    return true;
                } else if (CollectionUtils.isEmpty(couponIds) && enableActivityIds.contains(dto.getActivityId())) {
                    PromotionActivityRespDto promotionActivityRespDto = promotionMap.get(dto.getActivityId());
                    if (Objects.nonNull(promotionActivityRespDto)) {
                        dto.setShopSkuList(promotionActivityRespDto.getShopSkuList());
                        dto.setActivityName(promotionActivityRespDto.getActivityName());
                    }
                    return true;
                }
                return false;
            }).collect(Collectors.toList());
            orderActivity.setActivityList(newList);
        }
        orderInfoDto.setOrderActivity(orderActivity);
        orderInfoDto.setPromotionActivities(promotionActivities);
        orderInfoDto.setCouponList(couponList);

        // Low-stock tips set earlier from the cart's own activity name are rewritten with the name
        // from promotionMap, so only selected activities get the reworded tip.
        for (OrderItemInfoDto orderItemInfoDto : orderInfoDto.getItemList()) {
            if (Objects.nonNull(orderItemInfoDto.getLackActivityId()) && StringUtils.isNotEmpty(orderItemInfoDto.getLackStockTip())) {
                PromotionActivityRespDto promotionActivityRespDto = promotionMap.get(orderItemInfoDto.getLackActivityId());
                if (Objects.nonNull(promotionActivityRespDto)) {
                    orderItemInfoDto.setLackStockTip("提示：当前“" + promotionActivityRespDto.getActivityName() + "”库存仅剩" + orderItemInfoDto.getLackRemainingStock() + "，购买数量超出库存将不参与此活动。");
                }
            }
        }
    }

    /**
     * Seckill preview for one cart line. The order of checks matters: cheap local-cache checks run
     * before remote lookups, and every check runs before any price or preview work. A route code
     * is stored in the shared cache and returned as the response path.
     */
    private PreviewOrderRespDto secKillPlaceOrder(PlaceOrderReqDto placeOrderReqDto) {
        Long activityId = placeOrderReqDto.getOrderActivity().getActivityList().get(0).getActivityId();
        PlaceOrderItemReqDto item = placeOrderReqDto.getItemList().get(0);
        Long skuId = item.getSkuId();
        Integer itemNum = item.getItemNum();
        Long customerId = placeOrderReqDto.getCustomerId();
        Long orgInfoId = null;
        String customerCode = null;
        // Unlike the normal path, orgInfoId is also resolved here, taken from the request or from
        // the stored customer, because the join-count check is keyed by it.
        if (customerId == null) {
            // 获取客户
            RestResponse<ShopDto> shopDtoRestResponse = shopQueryApi.queryById(placeOrderReqDto.getItemList().get(0).getShopId(), new String[0]);
            RestResponse<SellerRespDto> sellerRespDtoRestResponse = sellerQueryApi.queryById(shopDtoRestResponse.getData().getSellerId());
            Long sellerOrgId = sellerRespDtoRestResponse.getData().getOrganizationId();
            Assert.notNull(placeOrderReqDto.getOrgInfoId(), " 组织id");
            RestResponse<CustomerRespDto> restResponse = iCustomerExtQueryApi.queryCustomerByOrgAndMerch(placeOrderReqDto.getOrgInfoId(), sellerOrgId);
            CustomerRespDto customerRespDto = RestResponseHelper.extractData(restResponse);
            if (Objects.nonNull(customerRespDto)) {
                customerId = customerRespDto.getId();
                customerCode = customerRespDto.getCode();
            }
            orgInfoId = placeOrderReqDto.getOrgInfoId();
        } else {
            List<CustomerRespDto> customerList = RestResponseHelper.extractData(iCustomerExtQueryApi.queryListByCustomerIds(Lists.newArrayList(customerId)));
            orgInfoId = customerList.get(0).getOrgInfoId();
            customerCode = customerList.get(0).getCode();
        }
        // A customer that cannot be resolved stops the seckill with CUSTOMER_NOT_EXIST rather than
        // continuing with a null id.
        if (Objects.isNull(customerId)) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.CUSTOMER_NOT_EXIST);
        }
        placeOrderReqDto.setCustomerId(customerId);

        // Every seckill cache key lives in one group: with globalProfile blank and profile "dev",
        // the group is "yundt-cube-center-common-dev".
        String pfile = StrUtil.isBlank(globalProfile) ? profile : globalProfile;
        String group = "yundt-cube-center-common-" + pfile;

        //校验活动有效性
        validateActivity(activityId);

        //校验目标客户
        validateTargetCustomer(activityId, customerId, group);

        //校验商品有效性
        validateItem(placeOrderReqDto.getItemList());

        //校验用户活动数量
        validateUserJoinActvityNum(activityId, orgInfoId, group);

        //获取库存类型
        Integer stockType = getStockType();
        //验证库存
        validateItemStock(activityId, skuId, item.getShopId(), itemNum, stockType);

        //限量购验证
        validateItemLimit(activityId, itemNum, group);

        //生成路由信息
        String orderPath = generateOrderPath(activityId, skuId, customerId, group);


        // After the checks pass, the same exchange-preparation and price-recalculation steps as
        // the normal path run before the seckill-specific preview.
        OrderExchangeDealDto orderExchangeDealDto = commonService.prepareOrderExchange(placeOrderReqDto.getItemList().stream().map(placeOrderItemReqDto -> (OrderCommonItemDto) placeOrderItemReqDto).collect(Collectors.toList()));
        commonService.recalculatePrice(customerId, placeOrderReqDto.getItemList());

        //预览
        OrderPreviewRespDto orderPreviewRespDto = previewSeckillOrderInfo(placeOrderReqDto, orderExchangeDealDto, context.userId());
        //填充商品信息
        List<OrderItemInfoDto> orderItemInfoList = getSeckillOrderItemInfoList(placeOrderReqDto, orderExchangeDealDto);
        //创建订单基本信息
        PreviewOrderRespDto orderInfoDto = createOrderBaseInfoAndRecommendShop(placeOrderReqDto);
        orderInfoDto.setCustomerId(customerId);
        orderInfoDto.setCustomerCode(customerCode);

        GiftInfoRespDto giftInfoRespDto = orderPreviewRespDto.getGiftInfoRespDto();
        if (giftInfoRespDto != null) {
            giftInfoRespDto.setDeduction(placeOrderReqDto.isGiftAccount());
        }
        orderInfoDto.setGiftInfoRespDto(giftInfoRespDto);

        // The route code from generateOrderPath goes back to the client as the order path.
        orderInfoDto.setPath(orderPath);
        orderInfoDto.setItemList(orderItemInfoList);
        orderInfoDto.setTotalAmount(orderPreviewRespDto.getTotalAmount());
        orderInfoDto.setPayAmount(orderPreviewRespDto.getPayAmount());
        orderInfoDto.setFreightAmount(orderPreviewRespDto.getFreightAmount());
        // A seckill has exactly one line, so its quantity is the order's total item count.
        orderInfoDto.setTotalItemNum(orderItemInfoList.get(0).getItemNum());
        orderInfoDto.setTotalDiscountAmount(orderPreviewRespDto.getTotalDiscountAmount());
        // The seckill amount equals the preview's total discount.
        orderInfoDto.setSeckillAmount(orderInfoDto.getTotalDiscountAmount());
        orderInfoDto.setOrderActivity(placeOrderReqDto.getOrderActivity());
        orderInfoDto.setPromotionActivities(new ArrayList<>(1));
        orderInfoDto.setCouponList(new ArrayList<>(1));
        // The activity price for this seckill is marked selected; other entries keep their status.
        for (OrderItemInfoDto orderItemInfoDto : orderInfoDto.getItemList()) {
            if (CollectionUtils.isNotEmpty(orderItemInfoDto.getActivityPriceList())) {
                for (ItemActivityPriceRespDto priceRespDto : orderItemInfoDto.getActivityPriceList()) {
                    if (Objects.equals(priceRespDto.getActivityId(), activityId)) {
                        priceRespDto.setStatus(1);
                    }
                }
            }
        }
        // Only the control check runs for seckill; storage and minimum-purchase recalculation are
        // skipped.
        checkControl(orderInfoDto);
        return orderInfoDto;
    }

    private OrderPreviewRespDto previewSeckillOrderInfo(PlaceOrderReqDto placeOrderReqDto, OrderExchangeDealDto orderExchangeDealDto, Long userId) {
        // Same as previewOrderInfo but built with the seckill parameters and sent to the seckill
        // preview endpoint, with no activity assembly or sorting.
        OrderPreviewReqDto orderViewParam = commonService.getSeckillOrderViewParam(placeOrderReqDto, orderExchangeDealDto, userId);
        if (placeOrderReqDto.getAddress() != null && placeOrderReqDto.getAddress().getId() != null && orderViewParam.getDeliveryAddress() == null) {
            OrderAddressReqDto orderAddressReqDto = new OrderAddressReqDto();
            orderAddressReqDto.setId(placeOrderReqDto.getAddress().getId());
            orderViewParam.setDeliveryAddress(orderAddressReqDto);
        }
        // customerId must be non-null here; secKillPlaceOrder throws before this point if it could
        // not resolve one.
        orderViewParam.setCustomerId(placeOrderReqDto.getCustomerId().toString());
        //日志打印
        logger.info("下单订单预览参数：{}", JSON.toJSONString(orderViewParam));
        orderViewParam.setRuleId(placeOrderReqDto.getRuleId());
        // Every preview line is sent with a zero rebate amount, whatever the request carried.
        filterReqParam(orderViewParam);

        return RestResponseHelper.extractData(orderApi.previewSeckillOrder(orderViewParam));
    }

    private List<OrderItemInfoDto> getSeckillOrderItemInfoList(PlaceOrderReqDto placeOrderReqDto, OrderExchangeDealDto orderExchangeDealDto) {
        // Builds one display line per request line from the exchange lookup and the line itself.
        // The request's rebate total is copied onto each line unchanged.
        List<PlaceOrderItemReqDto> placeOrderItemList = placeOrderReqDto.getItemList();
        BigDecimal rebateTotalAmount = placeOrderReqDto.getRebateTotalAmount();
        List<OrderItemInfoDto> itemLit = Lists.newArrayList();
        Map<String, Object> attrs = null;
        for (PlaceOrderItemReqDto placeOrderItemReqDto : placeOrderItemList) {
            ItemDetailRespDto itemDetailRespDto = orderExchangeDealDto.getByItemId(placeOrderItemReqDto.getItemId());
            String imgPath = commonService.getItemImgPath(itemDetailRespDto);

            ItemSkuRespDto sku = commonService.getItemSkuRespDto(placeOrderItemReqDto.getSkuId(), itemDetailRespDto);
            if (null != sku) {
                attrs = ObjectHelper.Json2Bean(sku.getAttr(), Map.class);
            }
            OrderItemInfoDto orderItemInfoDto = new OrderItemInfoDto();
            CubeBeanUtils.copyProperties(orderItemInfoDto, placeOrderItemReqDto);

            //优惠额 = 原价 - 秒杀价
            orderItemInfoDto.setDiscountAmount(orderItemInfoDto.getSellPrice().subtract(placeOrderItemReqDto.getActivityPrice().getActivityPrice()));
            // The unit discount is sell price minus seckill price, then multiplied by the
            // quantity: 100 and 80 with 2 units give 20 per unit and 40 in total.
            orderItemInfoDto.setDiscountTotalAmount(orderItemInfoDto.getDiscountAmount().multiply(BigDecimal.valueOf(orderItemInfoDto.getItemNum())));
            orderItemInfoDto.setImgPath(imgPath);
            orderItemInfoDto.setAttrs(attrs);
            orderItemInfoDto.setGift(0);
            orderItemInfoDto.setItemName(itemDetailRespDto.getItem().getName());
            orderItemInfoDto.setItemCode(itemDetailRespDto.getItem().getCode());
            orderItemInfoDto.setSubType(placeOrderItemReqDto.getSubType());
            orderItemInfoDto.setStorage(placeOrderItemReqDto.getStorage());
            Integer itemType = placeOrderItemReqDto.getItemType() != null ? placeOrderItemReqDto.getItemType() : ItemTypeEnum.GENERAL.getType();
            orderItemInfoDto.setItemType(itemType);
            Integer busType = placeOrderItemReqDto.getBusType() != null ? placeOrderItemReqDto.getBusType() : ItemBusTypeEnum.ORDINARY.getType();
            orderItemInfoDto.setBusType(busType);
            orderItemInfoDto.setShelfType(ShelfTypeEnum.NORMAL.getType());
            orderItemInfoDto.setRebateAmount(rebateTotalAmount);
            itemLit.add(orderItemInfoDto);
        }
        return itemLit;
    }

    private Integer getStockType() {
        // The stock type is requested with a null argument; the returned code picks between shared
        // and split stock in validateItemStock.
        RestResponse<Integer> response = itemActivityStockApi.queryActivityStockType(null);
        return RestResponseHelper.extractData(response);
    }

    private List<OrderItemInfoDto> getOrderItemInfoList(BigDecimal activityPrice, List<PlaceOrderItemReqDto> placeOrderItems) {
        // Prices lines at a single activity price from the local item cache. The discount is the
        // old sell price minus the activity price, and the sell price is then replaced: 50 and 35
        // give a discount of 15 and a price of 35. A cached item with no skus raises
        // ITEM_NOT_EXIST.
        List<OrderItemInfoDto> itemLit = Lists.newArrayList();
        for (PlaceOrderItemReqDto itemReqDto : placeOrderItems) {
            ItemRespDto itemRespDto = localCacheService.getItemRespDto(itemReqDto.getItemId(), itemReqDto.getSkuId());
            if (null == itemReqDto || CollectionUtils.isEmpty(itemRespDto.getItemSkuList())) {
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.ITEM_NOT_EXIST);
            }
            OrderItemInfoDto orderItemInfoDto = new OrderItemInfoDto();
            ItemSkuRespDto sku = itemRespDto.getItemSkuList().get(0);
            orderItemInfoDto.setAttrs(ObjectHelper.Json2Bean(sku.getAttr(), Map.class));
            CubeBeanUtils.copyProperties(orderItemInfoDto, itemReqDto);
            orderItemInfoDto.setImgPath(itemReqDto.getImgPath());
            orderItemInfoDto.setDiscountAmount(orderItemInfoDto.getSellPrice().subtract(activityPrice));
            orderItemInfoDto.setSellPrice(activityPrice);
            orderItemInfoDto.setItemNum(itemReqDto.getItemNum());
            orderItemInfoDto.setItemName(itemRespDto.getName());
            itemLit.add(orderItemInfoDto);
        }
        return itemLit;
    }

    /**
     * 生成路由路径
     *
     * @param activityId
     * @param skuId
     * @param userId
     * @return
     */
    private String generateOrderPath(Long activityId, Long skuId, Long userId, String group) {
        // A random UUID salt makes each code unique even for the same activity, sku and customer;
        // callers pass the customer id in the userId position.
        String salt = UUID.randomUUID().toString();
        String pathMD5Code = getPathMD5Code(activityId.toString(), skuId.toString(), userId.toString(), salt);
        cacheService.setCache(group,
                pathMD5Code,
                KeyGenerator.getOrderPathKey(activityId, skuId, userId),
                orderPathExpires);
        return pathMD5Code;
    }

    private String getPathMD5Code(String activityId, String skuId, String userId, String salt) {
        // The ids and salt are joined with no separator before hashing with MD5Util.
        String md5Sb = activityId + skuId + userId + salt;
        return MD5Util.getMd5ByString(md5Sb);
    }

    /**
     * 验证本地缓存_活动信息
     *
     * @param activityId
     * @return
     */
    private ActivityRespDto validateActivity(Long activityId) {
        // The local validity flag is checked first so a finished activity is rejected without any
        // cache or remote call.
        if (!localCacheService.isValid(activityId)) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.ACTIVITY_FINISH);
        }
        ActivityRespDto activity = getActivityById(activityId);

        if (activity == null) {
            throw new BizException("活动不存在");
        }

        // A finished activity also clears its local validity flag, so later requests fail at the
        // first check.
        if (ActivityStatusEnum.FINISH.getKey().equals(activity.getActivityStatus())) {
            localCacheService.invalid(activityId);
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.ACTIVITY_FINISH);
        }

        // Any status other than ACTIVATE, for example not yet started, is rejected with
        // ACTIVITY_NOT_START.
        if (!ActivityStatusEnum.ACTIVATE.getKey().equals(activity.getActivityStatus())) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.ACTIVITY_NOT_START);
        }
        return activity;
    }

    /**
     * 从缓存中获取活动信息
     *
     * @param activityId
     * @return
     */
    private ActivityRespDto getActivityById(Long activityId) {
        // Reads the activity from the seckill cache; on a miss it queries the activity service and
        // stores the result in that cache.
        SeckillAcitivityDto activityRespDto = seckillCacheService.getByActivityId(activityId);
        if (activityRespDto != null) {
            return activityRespDto.getActivity();
        } else {
            ActivityRespDto activity = activityQueryApi.queryActivityDetail(activityId).getData();
            seckillCacheService.addSeckillActivity(activity);
            return activity;
        }
    }

    /**
     * 验证是否是目标客户
     *
     * @param activityId
     * @param customerId
     * @param group
     */
    private void validateTargetCustomer(Long activityId, Long customerId, String group) {
        // Target-customer rules are read as JSON from the shared cache; when nothing is cached for
        // the activity, every customer passes.
        String targetCustomer = cacheService.getCache(
                group,
                KeyGenerator.getTargetCustomerKey(activityId),
                String.class);
        TargetCustomerInfoDto targetCustomerInfoDto = JSON.parseObject(targetCustomer, TargetCustomerInfoDto.class);
        if (Objects.isNull(targetCustomerInfoDto)) {
            return;
        }
        // An unknown rule type is treated as ALL, so only CATEGORY and CROWD rules can reject a
        // customer.
        TargetCustomerType populationType = TargetCustomerType.getByType(targetCustomerInfoDto.getType());
        if (null == populationType) {
            populationType = TargetCustomerType.ALL;
        }
        switch (populationType) {
            case ALL:
                break;
            case CATEGORY:
                category(customerId, targetCustomerInfoDto);
                break;
            case CROWD:
                crowd(customerId, targetCustomerInfoDto);
                break;
            default:
                break;
        }
    }

    private void category(Long userId, TargetCustomerInfoDto value) {
        if (Objects.isNull(value)) {
            return;
        }
        // Category rules check customer type, region and blacklist against the stored customer; if
        // the customer cannot be loaded, no check is made.
        RestResponse<CustomerRespDto> restResp = icustomerQueryApi.queryById(userId);
        CustomerRespDto customerInfo = RestResponseHelper.extractData(restResp);
        if (Objects.nonNull(customerInfo)) {
            Long customerTypeId = customerInfo.getCustomerTypeId();
            List<String> regionCodeList = customerInfo.getRegionCodeList();
            List<Long> customerTypeIds = value.getCustomerTypeIds();
            List<String> customerAreaCodes = value.getCustomerAreaCodes();
            List<String> subAreaCodes = value.getSubAreaCodes();
            List<Long> blackCustomerIds = value.getBlackCustomerIds();

            // When no sub-area codes are set, the area codes are used; region matching needs at
            // least one of the customer's region codes in that list.
            if (CollectionUtils.isEmpty(subAreaCodes)) {
                subAreaCodes = customerAreaCodes;
            }
            if (!CollectionUtils.isEmpty(customerTypeIds) && !customerTypeIds.contains(customerTypeId)) {
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.NOT_ELIGIBLE_TO_JOIN);
            }
            if (!CollectionUtils.isEmpty(subAreaCodes)) {
                // retainAll keeps only the shared region codes in the customer's list; an empty
                // result means no region matched.
                regionCodeList.retainAll(subAreaCodes);
                if (CollectionUtils.isEmpty(regionCodeList)) {
                    BizExceptionHelper.throwBizException(TradeModuleExcpCode.NOT_ELIGIBLE_TO_JOIN);
                }
            }
            // The blacklist is checked after type and region, so a blacklisted customer is
            // rejected even when type and region match.
            if (!CollectionUtils.isEmpty(blackCustomerIds) && blackCustomerIds.contains(userId)) {
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.NOT_ELIGIBLE_TO_JOIN);
            }
        }
    }

    private void crowd(Long userId, TargetCustomerInfoDto value) {
        // Crowd rules with no listed customers allow everyone; otherwise only listed ids pass.
        if (Objects.isNull(value) || CollectionUtils.isEmpty(value.getCustomerIds())) {
            return;
        }
        if (value.getCustomerIds().contains(userId)) {
            return;
        }
        BizExceptionHelper.throwBizException(TradeModuleExcpCode.NOT_ELIGIBLE_TO_JOIN);
    }

    /**
     * 验证商品
     *
     * @param activityId
     * @param itemId
     * @param skuId
     * @param shopId
     * @param group
     * @return
     */
    private BigDecimal validateItem(Long activityId, Long itemId, Long skuId, Long shopId, String group) {
        // Looks up the activity price for one sku: first the local cache, then a hash in the
        // shared cache whose field is shopId and skuId joined with "_". If neither has a price,
        // ACTIVITY_ITEM_INVALID is thrown.
        boolean isValid = localCacheService.isValidItem(itemId, skuId);
        if (!isValid) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.ITEM_NOT_EXIST);
        }

        BigDecimal localCachePrice = localCacheService.getActivityPrice(activityId, skuId, shopId);
        if (localCachePrice != null) {
            return localCachePrice;
        }

        // A price found in the shared cache is returned as is; only a null from both lookups
        // reaches the exception.
        BigDecimal activityPrice = cacheService.hget(
                group,
                KeyGenerator.getItemPriceKey(activityId),
                KeyGenerator.getBySeparator("_", shopId, skuId),
                BigDecimal.class);
        if (null != activityPrice) {
            return activityPrice;
        }
        BizExceptionHelper.throwBizException(TradeModuleExcpCode.ACTIVITY_ITEM_INVALID);
        return activityPrice;
    }

    private void validateItem(List<PlaceOrderItemReqDto> itemList) {
        // An empty cart fails with TRADE_ITEM_NOT_EMPTY before the activity price of the first
        // line is examined.
        if (CollectionUtils.isEmpty(itemList)) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.TRADE_ITEM_NOT_EMPTY);
        }

        // 根据下单的商品id，去比对每个商品的活动价格是否为空
        // 批量下单时，这里只比较第一个商品进行判断，前端传值时，需要保证他的正确性和统一性
        ItemActivityPriceReqDto activityPrice = itemList.get(0).getActivityPrice();
        // A missing activity price on the first line is an invalid parameter; other lines are not
        // examined.
        if (Objects.isNull(activityPrice)) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.INVALID_PARAM);
        }
    }

    /**
     * 验证用户参与活动次数
     *
     * @param activityId
     * @return
     */
    private void validateUserJoinActvityNum(Long activityId, Long userId, String group) {
        // The join count is read per organisation id (passed as userId) from the activity's hash,
        // and the per-customer limit from a separate key.
        Integer joinNum = cacheService.hget(
                group,
                KeyGenerator.getCustomerJoinActivityNumKey(activityId),
                userId.toString(),
                Integer.class);
        Integer actvityLimit = cacheService.getCache(
                group,
                KeyGenerator.getActivityLimitKey(activityId),
                Integer.class);
        // If either value is missing from the cache, the check is skipped.
        if (null == joinNum || null == actvityLimit) {
            return;
        }
        // Reaching the limit blocks another order: a limit of 2 with 2 joins is rejected, 1 join
        // passes.
        if (joinNum >= actvityLimit) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.USER_JOIN_ACTIVITY_NO_EXCEED);
        }
    }

    /**
     * 验证本地缓存_库存数量
     *
     * @param activityId
     * @param skuId
     * @param itemNum
     */
    private void validateItemStock(Long activityId, Long skuId, Long shopId, Integer itemNum, Integer stockType) {
        // The local empty-stock flag is checked before the stock service call.
        if (localCacheService.isEmptyStock(activityId, skuId, shopId)) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.ITEM_STOCK_NOT_ENOUGH);
        }
        Long stock = seckillStockService.queryStock(activityId, skuId, shopId, ActivityItemTypeEnum.ITEM);
        // For shared stock, -1 means not configured and skips the check. Null or any other
        // negative value is rejected, as is a quantity above stock: stock 10 with 11 requested
        // fails, -1 always passes.
        if (StockTypeEnum.SHARE.getCode().equals(stockType)) {
            //共享库存情况下，库存为未配置状态(-1)时不校验
            //验证数量
            if ((stock == null || stock != -1L) && ((stock == null || stock < 0) || itemNum > stock)) {
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.ITEM_STOCK_NOT_ENOUGH);

            }
        } else {
            //当拆分库存情况，时验证拆分库存
            //验证数量
            if (stock == null || stock < 0 || itemNum > stock) {
                // For split stock, -1 has no special meaning: null, any negative value or an
                // excess quantity is rejected.
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.ITEM_STOCK_NOT_ENOUGH);
            }
        }
    }

    //验证是否有虚拟库存，可能导致性能问题
    private void validateItemVirStock(Long skuId, Long shopId, Integer itemNum) {
        // Checks one sku's branch stock from the item storage service; an empty result passes, and
        // otherwise the first row's avaNum must cover the quantity.
        ItemStorageBranchQueryReqDto itemStorageBranchQueryReqDto = new ItemStorageBranchQueryReqDto();
        ShelfReqDto itemShelfReqDto = new ShelfReqDto();
        itemShelfReqDto.setShopId(shopId);
        itemShelfReqDto.setSkuId(skuId);
        List<ShelfReqDto> selfList = new ArrayList<>(1);
        selfList.add(itemShelfReqDto);
        itemStorageBranchQueryReqDto.setShelfList(selfList);
        RestResponse<List<ItemStorageQueryRespDto>> listRestResponse = itemStorageQueryApi.queryBranchItemStorage(itemStorageBranchQueryReqDto);
        List<ItemStorageQueryRespDto> itemStorageQueryRespDtoList = RestResponseHelper.extractData(listRestResponse);
        if (CollectionUtils.isNotEmpty(itemStorageQueryRespDtoList)) {
            Long stock = itemStorageQueryRespDtoList.get(0).getAvaNum();
            if (stock == null || stock < 0 || itemNum > stock) {
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.ITEM_STOCK_NOT_ENOUGH);
            }
        }
    }

    /**
     * 验证商品限制
     *
     * @param activityId
     * @param itemNum
     * @param group
     */
    private void validateItemLimit(Long activityId, Integer itemNum, String group) {
        // With no cached per-order limit, any quantity passes.
        Integer numLimit = cacheService.getCache(
                group,
                KeyGenerator.getItemLimitKey(activityId),
                Integer.class);
        if (null == numLimit) {
            return;
        }
        // The limit is inclusive: a limit of 3 accepts 3 units and rejects 4.
        if (numLimit < itemNum) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.ACTIVITY_ITEM_LIMIT);
        }
    }


    public void fillPreviewErrMsg(PreviewOrderRespDto orderInfoDto) {
        // Entry point that starts the start-price recursion with no parent order.
        setStartPricErrMsg(null, orderInfoDto);
    }

    private void setStartPricErrMsg(PreviewOrderRespDto parentOrder, PreviewOrderRespDto orderInfoDto) {
        // For split orders, each child is evaluated with this order as parent. Child messages are
        // joined with ";", and their shortfalls are summed into one "short by" message on the
        // parent.
        if (CollectionUtils.isNotEmpty(orderInfoDto.getSplitList())) {
            StringBuilder totalErrMsg = new StringBuilder("");
            BigDecimal totalCutAmount = BigDecimal.ZERO;
            for (PreviewOrderRespDto previewOrderRespDto : orderInfoDto.getSplitList()) {
                setStartPricErrMsg(orderInfoDto, previewOrderRespDto);
                if (StringUtils.isNotEmpty(previewOrderRespDto.getPreviewErrMsg())) {
                    totalErrMsg.append(previewOrderRespDto.getPreviewErrMsg() + ";");
                    if (previewOrderRespDto.getCutAmount() != null) {
                        totalCutAmount = totalCutAmount.add(previewOrderRespDto.getCutAmount());
                    }
                }
            }
            if (totalErrMsg.length() > 0) {
                // The trailing ";" added after the last child message is cut off before storing.
                orderInfoDto.setPreviewErrMsg(totalErrMsg.toString().substring(0, totalErrMsg.length() - 1));
                orderInfoDto.setPreventSubmitMsg("差￥" + totalCutAmount + "起送");
            }
        } else {
            // A leaf compares its start price with pay minus freight: start 100, pay 85 and
            // freight 10 give 75 actual, a shortfall of 25 and "差￥25.00起送". No start price, or an
            // actual amount at or above it, leaves the messages unset.
            BigDecimal actAmount = getActAmount(orderInfoDto);
            if (orderInfoDto.getStartPrice() != null && orderInfoDto.getStartPrice().compareTo(actAmount) > 0) {
                String shopName = getShopName(parentOrder, orderInfoDto);
                BigDecimal cutAmount = orderInfoDto.getStartPrice().subtract(actAmount);
                orderInfoDto.setPreviewErrMsg("店铺:" + shopName + "￥" + orderInfoDto.getStartPrice().setScale(2) + "起送");
                orderInfoDto.setPreventSubmitMsg("差￥" + cutAmount.setScale(2) + "起送");
                orderInfoDto.setCutAmount(cutAmount);
            }
        }
    }

    private BigDecimal getActAmount(PreviewOrderRespDto orderInfoDto) {
        // Freight is excluded from the amount counted toward the start price; a null freight
        // counts as zero.
        if (orderInfoDto.getFreightAmount() == null) {
            return orderInfoDto.getPayAmount();
        } else {
            return orderInfoDto.getPayAmount().subtract(orderInfoDto.getFreightAmount());
        }
    }

    private String getShopName(PreviewOrderRespDto parentOrder, PreviewOrderRespDto orderInfoDto) {
        // Uses the first line's shop name; if blank, it searches this order's shop list, or the
        // parent's when this one has none, by the first line's shopId, and returns "" when nothing
        // matches.
        String shopName = orderInfoDto.getItemList().get(0).getShopName();
        if (StringUtils.isEmpty(shopName)) {
            List<ShopInfo> shopList = orderInfoDto.getShopList();
            if (CollectionUtils.isEmpty(shopList) && parentOrder != null) {
                shopList = parentOrder.getShopList();
            }
            if (CollectionUtils.isNotEmpty(shopList)) {
                Long shopId = orderInfoDto.getItemList().get(0).getShopId();
                for (ShopInfo shopInfo : shopList) {
                    if (shopId != null && shopId.equals(shopInfo.getId())) {
                        return shopInfo.getName();
                    }
                }
            }
            return "";
        } else {
            return shopName;
        }
    }

    private Integer getTotalItemNum(List<OrderItemInfoDto> orderItemInfoList, List<OrderItemInfoDto> giftItems) {
        // Sums itemNum over the paid lines only; the gift list parameter is not read.
        return orderItemInfoList.stream().mapToInt(OrderItemInfoDto::getItemNum).sum();
    }

    /**
     * 设置订单的配送类型
     *
     * @param orderInfoDto
     * @param shopId
     */
    public void setShopDeliveryInfo(PreviewOrderRespDto orderInfoDto, Long shopId) {
        // Builds the delivery options for one shop. City delivery and self pick-up are each added
        // only when enabled and configured with a period, and their slots are trimmed to those
        // still reachable today. Self pick-up also writes the shop's address onto the order
        // address.
        RestResponse<ShopDto> shopResp = shopQueryApi.queryById(shopId, new String[]{});
        ShopDto shopDto = RestResponseHelper.extractData(shopResp);
        if (shopDto == null) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.SHOP_NOT_EXIST);
        }

        List<ShopDeliveryTypeDto> shopDeliveryTypeDtoList = Lists.newLinkedList();
        ShopDeliveryDto shopDeliveryDto = shopDto.getShopDeliveryDto();
        logger.info("店铺配送信息: shopId={}, shopDeliveryDto={}", shopId, JSON.toJSONString(shopDeliveryDto));
        // Slots are generated from the period, then reduced from the current time plus the
        // predicted preparation minutes.
        if (shopDto.getCityDelivery() != null && shopDto.getCityDelivery() && shopDeliveryDto.getCityDeliveryPeriod() != null) {
            List<String> cityDeliveryPeriodList = getShopDeliveryTimeList(shopDeliveryDto.getCityDeliveryPeriod());
            cityDeliveryPeriodList = getDurationListByDate(cityDeliveryPeriodList, shopDeliveryDto.getCityDeliveryPeriod().getPredictPickTime());
            ShopDeliveryTypeDto cityDeliveryTypeDto = new ShopDeliveryTypeDto(DeliveryTypeEnum.CITY_DELIVERY.getCode(),
                    DeliveryTypeEnum.CITY_DELIVERY.getName(), cityDeliveryPeriodList);
            shopDeliveryTypeDtoList.add(cityDeliveryTypeDto);
        }
        if (shopDto.getSelfPickUp() != null && shopDto.getSelfPickUp() && shopDeliveryDto.getSelfPickUpPeriod() != null) {
            List<String> selfPickUpPeriodList = getShopDeliveryTimeList(shopDeliveryDto.getSelfPickUpPeriod());
            selfPickUpPeriodList = getDurationListByDate(selfPickUpPeriodList, shopDeliveryDto.getSelfPickUpPeriod().getPredictPickTime());
            ShopDeliveryTypeDto selfPickUpDeliveryTypeDto = new ShopDeliveryTypeDto(DeliveryTypeEnum.SELF_PICK_UP.getCode(),
                    DeliveryTypeEnum.SELF_PICK_UP.getName(), selfPickUpPeriodList);
            shopDeliveryTypeDtoList.add(selfPickUpDeliveryTypeDto);

            // The order's existing address is kept and only its pick-up address is set; without
            // one, a new address object is created.
            OrderAddressReqDto addressReqDto = orderInfoDto.getAddress() != null ? orderInfoDto.getAddress() : new OrderAddressReqDto();
            addressReqDto.setPickUpAddress(shopDto.getShopDeliveryDto().getDetailAddress());
            orderInfoDto.setAddress(addressReqDto);
        }
        orderInfoDto.setShopDeliveryTypeDtoList(shopDeliveryTypeDtoList);
    }

    /**
     * 由于最小提前准备时间预计传参为分钟，所以必须转化成时分的形式，需要结合配送时间段来调整配送间隔
     *
     * @param durationList
     * @param predictPickUpTime
     */
    private List<String> getDurationListByDate(List<String> durationList, String predictPickUpTime) {
        // Drops time slots that have already started once preparation time is added. The first
        // slot containing the adjusted time is shortened to start at it. For example, slots
        // 09:00-10:00 and 10:00-11:00, at 09:10 plus 20 minutes, become 09:30-10:00 and
        // 10:00-11:00.
        Integer predict = StringUtils.isNotBlank(predictPickUpTime) ? Integer.parseInt(predictPickUpTime) : 0;
        LocalTime start = predict > 0 ? LocalTime.now().plusMinutes(predict) : LocalTime.now();
        int j = -1;
        boolean flag = false;
        for (int i = 0; i < durationList.size(); i++) {
            String[] duration = StringUtils.split(durationList.get(i), "-");
            // The loop stops at the first slot that either contains the adjusted start strictly or
            // begins after it; earlier slots are dropped.
            if (start.isAfter(LocalTime.parse(duration[0])) && start.isBefore(LocalTime.parse(duration[1]))) {
                j = i;
                flag = true;
                break;
            }
            if (start.isBefore(LocalTime.parse(duration[0]))) {
                j = i;
                break;
            }
        }
        // Only a containing slot is rewritten, in place in the caller's list, with the adjusted
        // start formatted as HH:mm.
        if (flag) {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
            String[] duration = StringUtils.split(durationList.get(j), "-");
            duration[0] = start.format(formatter);
            durationList.set(j, StringUtils.join(duration, "-"));
        }
        // When no slot is still ahead, the result is an empty list; otherwise it is a view of the
        // list from the found slot onward.
        return j >= 0 ? durationList.subList(j, durationList.size()) : Lists.newArrayList();
    }

    /**
     * 例如: 一天配送2个时间段，各配送6个小时，每次配送一个小时，就需要分配送6次，做个方法拼接好，也可能是全天配送
     *
     * @param deliveryPeriodDto
     * @return
     */
    private List<String> getShopDeliveryTimeList(DeliveryPeriodDto deliveryPeriodDto) {
        // Turns a delivery period into slots of timeInterval minutes. All-day delivery slices the
        // whole day; otherwise each "start,end" pair is sliced and duplicates across pairs are
        // removed. A parse failure is logged and yields an empty list.
        List<String> list = null;
        logger.info("配送时间段计算: {}", JSON.toJSONString(deliveryPeriodDto));
        try {
            Boolean deliveryAllDay = deliveryPeriodDto.getDeliveryAllDay();
            List<String> deliveryPeriodList = deliveryPeriodDto.getDeliveryPeriodList();
            int timeInterval = Integer.parseInt(deliveryPeriodDto.getTimeInterval());
            if (deliveryAllDay != null && deliveryAllDay) {
                list = getDurationList(null, null, timeInterval);
            } else if (CollectionUtils.isNotEmpty(deliveryPeriodList)) {
                list = deliveryPeriodList.stream().map(period -> {
                    // Each period string must hold start and end separated by a comma, as in
                    // "09:30,11:00".
                    String[] t = StringUtils.split(period, ",");
                    return getDurationList(t[0], t[1], timeInterval);
                }).flatMap(Collection::stream).distinct().collect(Collectors.toList());
            }
        } catch (Exception e) {
            logger.error("配送时间段计算错误:" + e.getMessage(), e);
        }
        return CollectionUtils.isNotEmpty(list) ? list : Lists.newArrayList();
    }

    /**
     * 生成时间段集合,时间段之间互斥
     *
     * @param start    09:30
     * @param end      11:00
     * @param interval 30
     * @return
     */
    private List<String> getDurationList(String start, String end, int interval) {
        // Slices a time range into adjacent slots. 09:30 to 11:00 at 30 minutes gives a count of 3
        // and slots 09:30-10:00, 10:00-10:30 and 10:30-11:00; any remainder shorter than one
        // interval is dropped.
        LocalTime localTimeStart = null;
        LocalTime localTimeEnd = null;
        Duration duration = null;
        long count = 0;
        if (StringUtils.isBlank(start) && StringUtils.isBlank(end)) {
            //处理全天
            localTimeStart = LocalTime.parse("00:00");
            // All day starts at 00:00 and fits 1440 / interval slots; at 60 minutes that is 24
            // slots, the last being 23:00-00:00 because LocalTime wraps at midnight.
            count = (24 * 60) / interval;
        } else if (StringUtils.isNotBlank(start) && StringUtils.isNotBlank(end)) {
            localTimeStart = LocalTime.parse(start);
            localTimeEnd = LocalTime.parse(end);
            duration = Duration.between(localTimeStart, localTimeEnd);
            count = duration.toMinutes() / interval;
        }
        // count + 1 boundary times give count slots, each built from one boundary and the next.
        List<LocalTime> list = Stream.iterate(localTimeStart, time -> time.plusMinutes(interval)).limit(count + 1).collect(Collectors.toList());
        List<String> durationList = Lists.newArrayList();
        for (int i = 0; i < list.size() - 1; i++) {
            durationList.add(list.get(i) + "-" + list.get(i + 1));
        }
        return durationList;
    }

    /**
     * 计算配置周期的的到日期
     *
     * @param cycleType      配置周期类型
     * @param cycleValue     配置周期的值
     * @param startDate      配置周期的开始日期
     * @param totalCycleCount 总的周期数,为1时表示单次
     * @return
     */
    private Map<String, Date> getCycleBuyEndDate(Integer cycleType, Integer[] cycleValue, Date startDate, Integer totalCycleCount) {
        // Returns the adjusted start date and the last delivery date of a cycle purchase under
        // "startDate" and "endDate". It handles daily rates, workdays, rest days, chosen weekdays
        // and one day per month. Days of the week run from 1 for Monday to 7 for Sunday, as in
        // Joda-Time. An exception is logged and the map returns whatever was computed so far.
        Map<String, Date> dateMap = Maps.newHashMap();
        Date endDate = null;
        try {
            if (CycleBuyDeliveryTypeEnum.BY_DAY.getCode() == cycleType.intValue()) {

                int rate = cycleValue[0];
                //规律：(totalCycleCount - 1) * rate.code + startDate
                //每天，隔天，一周两天，一周三天，都是这个公式
                if (Arrays.asList(RateByDayEnum.EVERYDAY.getCode(), RateByDayEnum.EVERY_OTHER_DAY.getCode(),
                        RateByDayEnum.EVERY_TWO_DAYS.getCode(), RateByDayEnum.EVERY_THREE_DAYS.getCode()).contains(rate)) {
                    // Fixed-step rates advance rate days per delivery: a rate of 2 with 4
                    // deliveries ends 6 days after the start.
                    endDate = new DateTime(startDate).plusDays(rate * (totalCycleCount - 1)).toDate();
                }
                int currentDayOfWeek = new DateTime(startDate).getDayOfWeek();
                int totalWorkDayOfWeek = 5;
                int totalRestDayOfWeek = 2;
                //工作日
                if (RateByDayEnum.WORKDAY.getCode() == rate) {
                    //对齐到周一
                    if (Arrays.asList(6, 7).contains(currentDayOfWeek)) {
                        // Workday plans starting on a weekend move to the next Monday first.
                        startDate = getNextMonday(startDate);
                    }
                    int startDayOfWeek = new DateTime(startDate).getDayOfWeek();
                    // First the workdays left this week are counted: starting Wednesday, 5 - 3 + 1
                    // = 3, so 5 deliveries leave 2 for next week and end on Tuesday (next Monday +
                    // 1).
                    int surplusExecuteDays = totalWorkDayOfWeek - startDayOfWeek + 1;
                    if (totalCycleCount <= surplusExecuteDays) {
                        endDate = new DateTime(startDate).plusDays(totalCycleCount - 1).toDate();
                    } else {
                        int surplusCycleCount = totalCycleCount - surplusExecuteDays;
                        // When the remaining deliveries fill whole weeks, they end on a Friday: 5
                        // remaining end on next Monday + 4.
                        if (surplusCycleCount % totalWorkDayOfWeek == 0) {
                            endDate = new DateTime(getNextMonday(startDate)).plusDays((surplusCycleCount / totalWorkDayOfWeek - 1) * 7 + 4).toDate();
                        } else {
                            endDate = new DateTime(getNextMonday(startDate)).plusDays((surplusCycleCount / totalWorkDayOfWeek) * 7 + surplusCycleCount % totalWorkDayOfWeek - 1).toDate();
                        }
                    }
                }
                //休息日
                if (RateByDayEnum.REST_DAY.getCode() == rate) {
                    //对齐到周六
                    if (!Arrays.asList(6, 7).contains(currentDayOfWeek)) {
                        // Rest-day plans starting on a weekday move to the coming Saturday, which
                        // is two days before the next Monday.
                        startDate = new DateTime(getNextMonday(startDate)).minusDays(2).toDate();
                    }
                    int startDayOfWeek = new DateTime(startDate).getDayOfWeek();
                    if (6 == startDayOfWeek) {
                        // From a Saturday start, counting begins at that week's Monday: 3
                        // deliveries give Monday + 7 + 6 - 1 = 12 days, the following Saturday.
                        endDate = new DateTime(startDate).minusDays(5).plusDays((totalCycleCount / totalRestDayOfWeek) * 7 + (totalCycleCount % totalRestDayOfWeek) * 6 - 1).toDate();
                    }
                    if (7 == startDayOfWeek) {
                        // From a Sunday start, one delivery ends that day; further ones count from
                        // the next Monday in the same way as the Saturday case.
                        if (1 == totalCycleCount) {
                            endDate = startDate;
                        } else {
                            int surplusCycleCount = totalCycleCount - 1;
                            endDate = new DateTime(getNextMonday(startDate)).plusDays(surplusCycleCount / totalRestDayOfWeek * 7 + (surplusCycleCount % totalRestDayOfWeek) * 6 - 1).toDate();
                        }
                    }
                }
            }
            if (CycleBuyDeliveryTypeEnum.BY_WEEK.getCode() == cycleType.intValue()) {
                int currentDayOfWeek = new DateTime(startDate).getDayOfWeek();
                // Chosen weekdays are sorted, and rate keeps those on or after the start day. With
                // Tuesday and Friday chosen and a Wednesday start, only Friday remains this week.
                cycleValue = Stream.of(cycleValue).mapToInt(Integer::intValue).sorted().boxed().toArray(Integer[]::new);
                int[] rate = Stream.of(cycleValue).mapToInt(Integer::intValue).sorted().filter(r -> r >= currentDayOfWeek).toArray();
                if (totalCycleCount <= rate.length) {
                    // With Tuesday and Friday and a Wednesday start, 3 deliveries leave 2 after
                    // this week, a whole week's worth, so they end at next Monday + 5 - 1, the
                    // Friday of next week.
                    endDate = new DateTime(startDate).plusDays(rate[totalCycleCount - 1] - currentDayOfWeek).toDate();
                } else {
                    int surplusCycleCount = totalCycleCount - rate.length;
                    int maxRate = cycleValue[cycleValue.length - 1];
                    if (surplusCycleCount % cycleValue.length == 0) {
                        endDate = new DateTime(getNextMonday(startDate)).plusDays((surplusCycleCount / cycleValue.length - 1) * 7 + maxRate - 1).toDate();
                    } else {
                        endDate = new DateTime(getNextMonday(startDate)).plusDays((surplusCycleCount / cycleValue.length) * 7 + cycleValue[surplusCycleCount % cycleValue.length - 1] - 1).toDate();
                    }
                }
                if (rate.length > 0) {
                    startDate = new DateTime(startDate).plusDays(rate[0] - currentDayOfWeek).toDate();
                } else {
                    // With no chosen day left this week, the start moves to the first chosen day
                    // of next week.
                    startDate = new DateTime(startDate).minusDays(currentDayOfWeek - cycleValue[0]).plusDays(7).toDate();
                }
            }
            if (CycleBuyDeliveryTypeEnum.BY_MONTH.getCode() == cycleType.intValue()) {
                int currentDayOfMonth = new DateTime(startDate).getDayOfMonth();
                // A LAST code means the last day of the starting month; otherwise the value is the
                // day of the month.
                boolean isLastDayOfMonth = RateByMonthEnum.LAST.getCode() == cycleValue[0].intValue();
                int rate = isLastDayOfMonth ? new DateTime(startDate).dayOfMonth().getMaximumValue() : cycleValue[0];
                DateTime startDateTime = new DateTime(startDate);
                // Before or on the chosen day, delivery starts this month; after it, next month.
                // Starting on day 20 with day 15 and 3 deliveries starts on day 15 of the next
                // month and ends two months after that.
                if (currentDayOfMonth <= rate) {
                    //当前日期 <= 服务日期
                    startDate = getYearMonthDay(startDateTime.getYear(), startDateTime.getMonthOfYear(), rate, isLastDayOfMonth);
                } else {
                    DateTime nextStartDateTime = startDateTime.plusMonths(1);
                    startDate = getYearMonthDay(nextStartDateTime.getYear(), nextStartDateTime.getMonthOfYear(), rate, isLastDayOfMonth);
                }
                DateTime endMonth = new DateTime(startDate).plusMonths(totalCycleCount - 1);
                endDate = getYearMonthDay(endMonth.getYear(), endMonth.getMonthOfYear(), rate, isLastDayOfMonth);
            }

        } catch (Exception e) {
            logger.error("计算配置周期的到日期失败: " + e.getMessage(), e);
        }
        // Both keys are always present; on a failure the values can be null or the unadjusted
        // start.
        dateMap.put("startDate", startDate);
        dateMap.put("endDate", endDate);
        return dateMap;
    }

    private Date getNextMonday(Date date) {
        // Adds 8 minus the weekday, so Monday moves 7 days ahead and Sunday 1 day, always landing
        // on the next Monday.
        LocalDate today = new LocalDate(date);
        int old = today.getDayOfWeek();
        LocalDate next = today.plusDays(8 - old);
        return next.toDate();
    }

    private Date getYearMonthDay(int year, int month, int day, boolean isLastDay) {
        Calendar calendar = Calendar.getInstance();
        // The day is set to 1 before the year and month, so a current date such as day 31 cannot
        // roll into the next month when the target month is shorter.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        if (isLastDay) {
            //设置为该月的最大的一天
            calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            calendar.set(Calendar.DATE, day);
        }
        //时分秒清零
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTime();
    }

    private PreviewOrderRespDto createOrderBaseInfoAndRecommendShop(PlaceOrderReqDto placeOrderReqDto) {
        PreviewOrderRespDto orderInfoDto = new PreviewOrderRespDto();

        // Creates the response with the base data of every distinct shop in the cart. The first
        // shop of the returned list decides the shipping type and receives the warehouse when
        // userItemCenter is false.
        Long itemShopId = placeOrderReqDto.getItemList().get(0).getShopId();
        Set<Long> shopIds = placeOrderReqDto.getItemList().stream().map(PlaceOrderItemReqDto::getShopId).collect(Collectors.toSet());
        List<ShopBaseDto> shops = shopQueryApi.queryBaseListByIds(shopIds).getData();
        List<ShopInfo> shopDtoList = BeanCopierUtils.copyList(shops, ShopInfo.class);
        // The returned list must not be empty, or get(0) fails.
        ShopInfo itemShop = shopDtoList.get(0);
        if (!userItemCenter) {
            WarehouseRespDto warehouseRespDto = buildWarehouse(shops.get(0).getOrganizationId());
            itemShop.setWarehouseCode(warehouseRespDto.getCode());
            itemShop.setWarehouseId(warehouseRespDto.getId());
        }
        orderInfoDto.setShopList(shopDtoList);
        orderInfoDto.setShippingType(itemShop.getType());
        return orderInfoDto;
    }

    private WarehouseRespDto buildWarehouse(Long orgId) {
        try {
            // Asks for one page of size one holding the organisation's main warehouse of type "0".
            WarehouseQueryReqDto warehouseQueryReqDto = new WarehouseQueryReqDto();
            warehouseQueryReqDto.setOrganizationIds(Lists.newArrayList(orgId));
            warehouseQueryReqDto.setType("0");

            warehouseQueryReqDto.setMainWarehouse(1);

            RestResponse<PageInfo<WarehouseRespDto>> pageInfoRestResp = warehouseQueryApi.queryWarehousePage(warehouseQueryReqDto, 1, 1);
            PageInfo<WarehouseRespDto> warehousePageInfo = RestResponseHelper.extractData(pageInfoRestResp);
            return warehousePageInfo.getList().get(0);
        } catch (Exception e) {
            // Any failure, including an empty page, is turned into a BizException saying no
            // warehouse is configured.
            e.printStackTrace();
            throw new BizException("上架未配置仓库,请联系客服处理");
        }
    }

    /**
     * 设置订单下的促销活动
     *
     * @param orderInfoDto
     * @param enableActivityIds
     */
    private void setPromotionActivityInfo(PreviewOrderRespDto orderInfoDto, List<Long> enableActivityIds) {
        // For each enabled activity, loads its details. For item-dimension activities, the sell
        // price of each line whose sku is in the activity is replaced by the activity price;
        // order-dimension activities are collected separately.
        if (CollectionUtils.isEmpty(enableActivityIds)) {
            return;
        }
        List<OrderActivityBizRespDto> promotionActivities = Lists.newArrayList();
        List<OrderActivityBizRespDto> orderActivityBizReqDtos = Lists.newArrayList();
        enableActivityIds.forEach(activityId -> {
            ActivityRespDto activityRespDto = activityQueryApi.queryActivityDetail(activityId).getData();
            OrderActivityBizRespDto orderActivityBizRespDto = new OrderActivityBizRespDto();
            orderActivityBizRespDto.setActivityId(activityRespDto.getId());
            orderActivityBizRespDto.setActivityType(ActivityType.getByType(activityRespDto.getActivityTemplateId()));
            CubeBeanUtils.copyProperties(orderActivityBizRespDto, activityRespDto);
            orderActivityBizReqDtos.add(orderActivityBizRespDto);

            // 判断活动维度，是否是商品维度
            if (ActivityDimensionEnum.ITEM.getKey().equals(activityRespDto.getActivityTemplate().getDimension())) {
                ActivityItemQueryReqDto itemQueryReqDto = new ActivityItemQueryReqDto();
                itemQueryReqDto.setActivityId(activityId);
                List<ActivityItemRespDto> activityItems = activityItemQueryApi.queryAll(itemQueryReqDto).getData();
                // 用活动价覆盖商品售价
                orderInfoDto.getItemList().forEach(orderItemInfoDto -> {
                    // Only the first activity item with the line's skuId is used; lines without a
                    // match keep their price.
                    activityItems.stream().filter(activityItemRespDto -> {
                        return activityItemRespDto.getSkuId().equals(orderItemInfoDto.getSkuId());
                    }).findFirst().ifPresent(activityItemRespDto -> {
                        orderItemInfoDto.setSellPrice(activityItemRespDto.getActivityPrice());
                    });
                });
            }
            if (ActivityDimensionEnum.ORDER.getKey().equals(activityRespDto.getActivityTemplate().getDimension())) {
                promotionActivities.add(orderActivityBizRespDto);
            }
        });
        OrderJoinActivityBizDto orderActivity = new OrderJoinActivityBizDto();
        orderActivity.setActivityList(orderActivityBizReqDtos);
    }

    private void validateItem(List<PlaceOrderItemReqDto> itemList, OrderExchangeDealDto orderExchangeDealDto, Long customerId) {
        //权限校验
        if(Objects.nonNull(customerId)){
            // When a customer is known, every sku must have an enabled authorisation for that
            // customer; a single unauthorised sku rejects the whole cart.
            ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();
            itemAuthReqDto.setTargetType(1);
            itemAuthReqDto.setBusinessIdList((itemList.stream().map(OrderCommonItemDto::getSkuId).distinct().collect(Collectors.toList())));
            itemAuthReqDto.setTargetIdList(Lists.newArrayList(customerId));
            itemAuthReqDto.setStatus(ItemAuthEnum.Status.ENABLE.getCode());
            List<ItemAuthRespDto> resp = Optional.ofNullable(RestResponseHelper.extractData(itemAuthQueryApi.list(itemAuthReqDto)))
                    .orElse(new ArrayList<>());
            // Authorisations count when the prohibit status is null or 1; others are ignored as if
            // absent.
            Set<Long> has = resp.stream().filter(r -> Objects.isNull(r.getProhibiteStatus()) || Objects.equals(r.getProhibiteStatus(), Integer.valueOf(1)))
                .map(ItemAuthRespDto::getBusinessId).collect(Collectors.toSet());
            for (PlaceOrderItemReqDto placeOrderItemReqDto : itemList) {
                if(!has.contains(placeOrderItemReqDto.getSkuId())){
                    BizExceptionHelper.throwBizException(TradeModuleExcpCode.ITEM_DISABLE_INVENTORY);
                }
            }
        }
        for (PlaceOrderItemReqDto placeOrderItemReqDto : itemList) {
            // Each line also needs item details with an item and sku list, an on-shelf record in
            // status ITEM_ONSHELF for its shop, and an existing shop.
            ItemDetailRespDto itemDetailRespDto = orderExchangeDealDto.getByItemId(placeOrderItemReqDto.getItemId());
            if (null == itemDetailRespDto || null == itemDetailRespDto.getItem() || null == itemDetailRespDto.getItemSkuList()) {
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.ITEM_NOT_EXIST);
            }
            // The off-shelf message names the request's own item name, not the catalogue name.
            ItemShelfRespDto onSelfInfo = orderExchangeDealDto.getOnSelfInfo(placeOrderItemReqDto.getSkuId(), placeOrderItemReqDto.getShopId());
            if (onSelfInfo == null || !ItemStatus.ITEM_ONSHELF.getStatus().equals(onSelfInfo.getStatus())) {
                throw new BizException("商品已下架,商品名称：【" + placeOrderItemReqDto.getItemName() + "】");
            }
            ShopDto shopDto = orderExchangeDealDto.getByShopId(placeOrderItemReqDto.getShopId());
            if (null == shopDto || null == shopDto.getId()) {
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.SHOP_NOT_EXIST);
            }
        }
    }

    private OrderPreviewRespDto previewOrderInfo(PlaceOrderReqDto placeOrderReqDto, OrderExchangeDealDto orderExchangeDealDto, Long userId) {
        // Unless placeType is "1", a missing customer is taken from the customers linked to the
        // current user; with none, the preview fails with a message asking for a customerId.
        if (!"1".equals(placeOrderReqDto.getPlaceType()) && placeOrderReqDto.getCustomerId() == null) {
            RestResponse<List<Long>> listRestResponse = iCustomerExtQueryApi.queryCustomerIdsByUserId(userId);
            List<Long> customerIds = RestResponseHelper.extractData(listRestResponse);
            if (CollectionUtils.isEmpty(customerIds)) {
                throw new BizException("代客下单需指定customerId");
            } else {
                RestResponse<List<CustomerRespDto>> customerListRestResp = iCustomerExtQueryApi.queryListByCustomerIds(customerIds);
                List<CustomerRespDto> customerRespDtoList = RestResponseHelper.extractData(customerListRestResp);
                //这里没有做targetType和targetId筛选。。。
                placeOrderReqDto.setCustomerId(customerRespDtoList.get(0).getId());
                placeOrderReqDto.setCustomerCode(customerRespDtoList.get(0).getCode());
            }

        }
        // A second resolution pass writes id and code back. Here the shop route reads the response
        // data directly, and an explicit id must match an existing customer.
        if (placeOrderReqDto.getCustomerId() == null) {
            // 获取客户
            RestResponse<ShopDto> shopDtoRestResponse = shopQueryApi.queryById(placeOrderReqDto.getItemList().get(0).getShopId(), new String[0]);
            RestResponse<SellerRespDto> sellerRespDtoRestResponse = sellerQueryApi.queryById(shopDtoRestResponse.getData().getSellerId());
            Long organizationId = sellerRespDtoRestResponse.getData().getOrganizationId();
            Assert.notNull(placeOrderReqDto.getOrgInfoId(), " 组织id");
            RestResponse<CustomerRespDto> listRestResponse = iCustomerExtQueryApi.queryCustomerByOrgAndMerch(placeOrderReqDto.getOrgInfoId(), organizationId);
            placeOrderReqDto.setCustomerId(listRestResponse.getData().getId());
            placeOrderReqDto.setCustomerCode(listRestResponse.getData().getCode());
        } else {
            CustomerRespDto customerRespDto = RestResponseHelper.extractData(icustomerQueryApi.queryById(placeOrderReqDto.getCustomerId()));
            Assert.notNull(customerRespDto, " 客户不存在");
            placeOrderReqDto.setCustomerId(customerRespDto.getId());
            placeOrderReqDto.setCustomerCode(customerRespDto.getCode());
        }

        //订单创建（预览）先重新计算下单价格，再进行活动id设置传递参数
        commonService.recalculatePrice(placeOrderReqDto.getCustomerId(), placeOrderReqDto.getItemList());
        //如果订单参与活动，则进行活动参数组装
        Integer viewType = ConditionValidTypeEnum.THROW_EXCEPTION.getType();
        // Prices are recalculated before activities are assembled. With matchActivity, failed
        // activity conditions are reported in the preview instead of thrown, because viewType
        // switches to NO_THROW_EXCEPTION.
        if (placeOrderReqDto.getMatchActivity()) {
            //获取活动信息
            List<OrderActivityBizReqDto> activityList = commonService.getPromotionActivityList(placeOrderReqDto.getItemList(), placeOrderReqDto.getCustomerId());
            if (placeOrderReqDto.getOrderActivity() == null) {
                OrderJoinActivityBizReqDto orderJoinActivityBizReqDto = new OrderJoinActivityBizReqDto();
                orderJoinActivityBizReqDto.setActivityList(new ArrayList<>());
                placeOrderReqDto.setOrderActivity(orderJoinActivityBizReqDto);
            } else {
                // Promotion-type, coupon-type and seckill entries from the client are dropped,
                // since the matched activity list supplies them again. The rest receive their sort
                // from the activity type name.
                List<OrderActivityBizReqDto> oldActivityList = placeOrderReqDto.getOrderActivity().getActivityList();
                if (CollectionUtils.isNotEmpty(oldActivityList)) {
                    List<OrderActivityBizReqDto> newList = Lists.newArrayList();
                    for (OrderActivityBizReqDto dto : oldActivityList) {
                        //过滤掉满减类、优惠券和秒杀活动，其余保留并设置排序
                        if (!(ActivityTypeEnum.PROMOTION.getCode().equals(dto.getType()) || ActivityTypeEnum.COUPON.getCode().equals(dto.getType())) &&
                                !ActivityTypeTobEnum.SECKILL_TOB_ACTIVITY.getName().equals(dto.getActivityType())) {
                            dto.setSort(ActivityTypeTobEnum.getSortByName(dto.getActivityType()));
                            newList.add(dto);
                        }
                    }
                    placeOrderReqDto.getOrderActivity().setActivityList(newList);
                }
            }
            // An updateType of "add" re-applies the time-discount activities of the original
            // order's lines, read through a cache.
            if ("add".equals(placeOrderReqDto.getUpdateType())) {
                List<OrderActivityBizReqDto> itemActivityList = addAgainPlaceOrder(placeOrderReqDto);
                if (CollectionUtils.isNotEmpty(itemActivityList)) {
                    placeOrderReqDto.getOrderActivity().getActivityList().addAll(itemActivityList);
                }
            }
            if (CollectionUtils.isNotEmpty(activityList)) {
                placeOrderReqDto.getOrderActivity().getActivityList().addAll(activityList);
            }
            //设置活动校验失败不抛出异常
            viewType = ConditionValidTypeEnum.NO_THROW_EXCEPTION.getType();
        }
        // Later steps read the activity list directly, so an empty holder is created when none
        // exists.
        if (placeOrderReqDto.getOrderActivity() == null) {
            OrderJoinActivityBizReqDto orderJoinActivityBizReqDto = new OrderJoinActivityBizReqDto();
            orderJoinActivityBizReqDto.setActivityList(new ArrayList<>());
            placeOrderReqDto.setOrderActivity(orderJoinActivityBizReqDto);
        }
        logger.info("预览接口活动排序前：{}", JSON.toJSONString(placeOrderReqDto.getOrderActivity().getActivityList()));
        // Seckill entries are removed, and the rest are sorted by sort value in descending order,
        // so higher-priority activities reach the preview first.
        if (CollectionUtils.isNotEmpty(placeOrderReqDto.getOrderActivity().getActivityList())) {
            //秒杀活动除外，剩下的按sort倒序排序
            List<OrderActivityBizReqDto> activitySortedList = placeOrderReqDto.getOrderActivity().getActivityList().stream().filter(e -> !ActivityTypeTobEnum.SECKILL_TOB_ACTIVITY.getName().equals(e.getActivityType()))
                    .sorted(Comparator.comparing(OrderActivityBizReqDto::getSort).reversed()).collect(Collectors.toList());
            placeOrderReqDto.getOrderActivity().setActivityList(activitySortedList);
        }
        logger.info("预览接口活动排序后：{}", JSON.toJSONString(placeOrderReqDto.getOrderActivity().getActivityList()));
        //套装活动校验
        clearCombinationActivity(placeOrderReqDto);
        logger.info("过滤掉单买的优惠套装商品后：{}", JSON.toJSONString(placeOrderReqDto.getOrderActivity().getActivityList()));

        //活动已按优先级排序
        OrderPreviewReqDto orderViewParam = commonService.getOrderViewParam(placeOrderReqDto, orderExchangeDealDto, userId);
        // The viewType chosen above is applied to the preview parameters built from the now-sorted
        // activity list.
        orderViewParam.setViewType(viewType);

        // When the request names only an address id and the builder produced no address, a bare
        // address with that id is sent.
        if (placeOrderReqDto.getAddress() != null && placeOrderReqDto.getAddress().getId() != null && orderViewParam.getDeliveryAddress() == null) {
            OrderAddressReqDto orderAddressReqDto = new OrderAddressReqDto();
            orderAddressReqDto.setId(placeOrderReqDto.getAddress().getId());
            orderViewParam.setDeliveryAddress(orderAddressReqDto);
        }
        orderViewParam.setPreviewActivity(true);
        // customerId is non-null at this point because both resolution passes above set it or
        // fail.
        orderViewParam.setCustomerId(placeOrderReqDto.getCustomerId().toString());
        //日志打印
        logger.info("下单订单预览参数：{}", JSON.toJSONString(orderViewParam));
        orderViewParam.setRuleId(placeOrderReqDto.getRuleId());
        filterReqParam(orderViewParam);
        return RestResponseHelper.extractData(orderApi.previewOrder(orderViewParam));
    }

    private void filterReqParam(OrderPreviewReqDto orderViewParam) {
        // Assumes orderItems is non-null; every line's rebate is overwritten with zero.
        for (TradeItemReqDto e : orderViewParam.getOrderItems()) {
            e.setRebateAmount(BigDecimal.ZERO);
        }
    }

    /**
     * 过滤掉单买的优惠套装商品
     *
     * @return
     */
    public <T extends EngineParams> void clearCombinationActivity(PlaceOrderReqDto placeOrderReqDto) {
        // Drops combination activities whose id appears on no combination-set line in the cart;
        // all other activities keep their order. Activities A (time discount), B and C
        // (combinations) with set lines only for C give [A, C].
        List<OrderActivityBizReqDto> activityList = placeOrderReqDto.getOrderActivity().getActivityList();
        Map<Long, OrderActivityBizReqDto> activityMap = activityList.stream().collect(Collectors.toMap(OrderActivityBizReqDto::getActivityId, activity -> activity, (e1, e2) -> e1));
        List<Long> activitys = activityList.stream().map(OrderActivityBizReqDto::getActivityId).collect(Collectors.toList());
        List<Long> allCombinationIds = activityList.stream().filter(activity -> ActivityTypeTobEnum.COMBINATION_ACTIVITY.getName().equals(activity.getActivityType())).map(OrderActivityBizReqDto::getActivityId).collect(Collectors.toList());
        List<Long> itemCombinationIds = placeOrderReqDto.getItemList().stream().filter(dto -> dto.getIsCombinedPackage() == 1).map(PlaceOrderItemReqDto::getActivityId).distinct().collect(Collectors.toList());
        List<OrderActivityBizReqDto> newActivityList = Lists.newArrayList();
        for (Long activityId : activitys) {
            // Repeated activity ids are all kept but each resolves to the first entry with that id
            // through activityMap.
            if (allCombinationIds.contains(activityId) && !itemCombinationIds.contains(activityId)) {
                continue;
            }
            newActivityList.add(activityMap.get(activityId));
        }
        placeOrderReqDto.getOrderActivity().setActivityList(newActivityList);
    }

    private List<OrderActivityBizReqDto> addAgainPlaceOrder(PlaceOrderReqDto placeOrderReqDto) {
        // Requires the original order number. The result is cached per order under
        // "addAgainPlaceOrder_" plus the number with expiry 604800, so repeated previews do not
        // reload the order.
        if (StringUtils.isEmpty(placeOrderReqDto.getOrderNo())) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.ORDER_NO_NOT_EMPTY);
        }
        String cacheKey = "addAgainPlaceOrder_" + placeOrderReqDto.getOrderNo();
        // Any cached value is returned as is, including an empty list, without reloading the
        // order.
        AgainOrderCacheDao cache = cacheService.getCache(cacheKey, AgainOrderCacheDao.class);
        if (Objects.isNull(cache)) {
            List<OrderQueryEnum> attrs = Lists.newArrayList(
                    OrderQueryEnum.ITEM,
                    OrderQueryEnum.ACTIVITY
            );
            RestResponse<OrderDetailRespDto> restResponse = orderBizQueryApi.getOrderDetail(placeOrderReqDto.getOrderNo(), StringUtils.join(attrs, ","));
            OrderDetailRespDto orderData = RestResponseHelper.extractData(restResponse);
            cache = new AgainOrderCacheDao();
            // Orders with no activities, or no time-discount activities, cache and return an empty
            // list.
            if (CollectionUtils.isEmpty(orderData.getActivityList())) {
                List<OrderActivityBizReqDto> list = new ArrayList<>(1);
                cache.setActivityList(list);
                cacheService.add(cacheKey, cache, 604800);
                return list;
            }

            List<String> itemActivityIds = orderData.getActivityList().stream().filter(act -> ActivityTypeEnum.TIME_DISCOUNT.getCode().equals(act.getType())).map(act -> String.valueOf(act.getActivityId())).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(itemActivityIds)) {
                List<OrderActivityBizReqDto> list = new ArrayList<>(1);
                cache.setActivityList(list);
                cacheService.add(cacheKey, cache, 604800);
                return list;
            }
            //把原订单商品参与的限时折扣活动转化成OrderActivityBizReqDto
            List<OrderActivityBizReqDto> activityBizList = Lists.newArrayList();
            for (TradeItemRespDto orderItem : orderData.getOrderItems()) {
                // Each line's comma-separated activity ids are intersected with the time-discount
                // ids, and the first match becomes an entry bound to that line's shop and sku.
                if (StringUtils.isNotEmpty(orderItem.getActivityIds())) {
                    List<String> activityIdList = new ArrayList<>(Arrays.asList(orderItem.getActivityIds().split(",")));
                    activityIdList.retainAll(itemActivityIds);
                    if (CollectionUtils.isNotEmpty(activityIdList)) {
                        OrderActivityBizReqDto activityBizReqDto = new OrderActivityBizReqDto();
                        activityBizReqDto.setActivityId(Long.valueOf(activityIdList.get(0)));
                        activityBizReqDto.setType(ActivityTypeEnum.TIME_DISCOUNT.getCode());
                        activityBizReqDto.setActivityType(ActivityTypeTobEnum.TIME_DISCOUNT_TOB_ACTIVITY.getName());
                        activityBizReqDto.setShopId(Long.valueOf(orderItem.getShopId()));
                        activityBizReqDto.setSkuId(Long.valueOf(orderItem.getSkuSerial()));
                        activityBizList.add(activityBizReqDto);
                    }
                }
            }
            cache.setActivityList(activityBizList);
            cacheService.add(cacheKey, cache, 604800);
        }
        return cache.getActivityList();
    }

    private OrderJoinActivityBizDto convert2OrderJoinActivityBizDto(OrderPreviewRespDto previewRespDto) {
        // Returns null when nothing is enabled; otherwise one entry per enabled id, with its shop
        // list attached when the preview mapping has one.
        if (CollectionUtils.isEmpty(previewRespDto.getEnableActivityIds())) {
            return null;
        }
        List<OrderActivityBizRespDto> orderActivityBizReqDtos = Lists.newArrayList();
        previewRespDto.getEnableActivityIds().forEach(activityId -> {
            OrderActivityBizRespDto orderActivityBizRespDto = new OrderActivityBizRespDto();
            orderActivityBizRespDto.setActivityId(activityId);
            orderActivityBizReqDtos.add(orderActivityBizRespDto);
            if (null != previewRespDto.getActivityShopMapping() && previewRespDto.getActivityShopMapping().containsKey(activityId)) {
                orderActivityBizRespDto.setShopList(previewRespDto.getActivityShopMapping().get(activityId));
            }
        });
        OrderJoinActivityBizDto orderActivity = new OrderJoinActivityBizDto();
        orderActivity.setActivityList(orderActivityBizReqDtos);
        return orderActivity;
    }

    private List<OrderItemInfoDto> getOrderItemInfoList(List<PlaceOrderItemReqDto> placeOrderItemList, OrderExchangeDealDto orderExchangeDealDto,
                                                        OrderPreviewRespDto orderPreviewRespDto) {
        //对套装商品进行兼容和梳理
        List<PlaceOrderItemReqDto> placeOrderItems = new ArrayList<>();
        // Lines are split by isCombinedPackage: 0 means an ordinary line shown as is, any other
        // value a member of a combination set that is folded into one set line.
        List<PlaceOrderItemReqDto> combinedPackageItems = new ArrayList<>();
        for (PlaceOrderItemReqDto placeOrderItemReqDto : placeOrderItemList) {
            if (placeOrderItemReqDto.getIsCombinedPackage() == 0) {
                placeOrderItems.add(placeOrderItemReqDto);
            } else {
                combinedPackageItems.add(placeOrderItemReqDto);
            }
        }
        Map<String, TradeItemRespDto> skuMap = null;
        if (CollectionUtils.isNotEmpty(orderPreviewRespDto.getOrderItems())) {
            // Preview lines are keyed by shopId, sku, gift flag, exchange flag and exchange
            // activity id, all joined with "_". Gift lines are left out, and on duplicates the
            // first wins.
            skuMap = orderPreviewRespDto.getOrderItems().stream().filter(item -> !Integer.valueOf(1).equals(item.getGift())).collect(Collectors.toMap(orderItem -> orderItem.getShopId() + "_" + orderItem.getSkuSerial() + "_" + orderItem.getGift() + "_" + orderItem.getIfExchange() + "_" + orderItem.getExchangeActivityId(),
                    orderItem -> orderItem, (v1, v2) -> v1));
        }
        //打印下拿到的预览活动参数
        logger.info("预览结果map:{}", JSON.toJSONString(skuMap));
        List<OrderItemInfoDto> itemLit = Lists.newArrayList();
        Map<String, Object> attrs = null;
        for (PlaceOrderItemReqDto placeOrderItemReqDto : placeOrderItems) {
            ItemDetailRespDto itemDetailRespDto = orderExchangeDealDto.getByItemId(placeOrderItemReqDto.getItemId());
            TradeItemRespDto tradeItemRespDto = null;
            if (org.apache.commons.collections.MapUtils.isNotEmpty(skuMap)) {
                // The request line is matched with the same five parts; without a match the line
                // keeps the request's price and discounts.
                tradeItemRespDto = skuMap.get(placeOrderItemReqDto.getShopId() + "_" + placeOrderItemReqDto.getSkuId() +
                        "_" + placeOrderItemReqDto.getGift() + "_" + placeOrderItemReqDto.getIfExchange() + "_" + placeOrderItemReqDto.getExchangeActivityId());
                //打印下拿到的预览活动参数
                logger.info("预览结果map匹配结果：{}", JSON.toJSONString(tradeItemRespDto));
            }
            String imgPath = commonService.getItemImgPath(itemDetailRespDto);

            ItemSkuRespDto sku = commonService.getItemSkuRespDto(placeOrderItemReqDto.getSkuId(), itemDetailRespDto);
            if (null != sku) {
                attrs = ObjectHelper.Json2Bean(sku.getAttr(), Map.class);
            }
            OrderItemInfoDto orderItemInfoDto = new OrderItemInfoDto();
            CubeBeanUtils.copyProperties(orderItemInfoDto, placeOrderItemReqDto);
            //扩展字段额外带入
            orderItemInfoDto.setExtFields(placeOrderItemReqDto.getExtFields());

            // Matched lines take the rebate, the market price as sell price, the exchange price
            // and the total discount from the preview.
            if (null != tradeItemRespDto) {
                //赋值sku维度的返利金额
                orderItemInfoDto.setRebateAmount(tradeItemRespDto.getRebateAmount());

                orderItemInfoDto.setSellPrice(tradeItemRespDto.getItemMarketPrice());
                orderItemInfoDto.setExchangePrice(tradeItemRespDto.getExchangePrice());
                if (Objects.nonNull(tradeItemRespDto.getDiscountTotalAmount())) {
                    orderItemInfoDto.setDiscountTotalAmount(tradeItemRespDto.getDiscountTotalAmount());
                    // The per-unit discount is the total discount divided by the quantity, rounded
                    // down to 2 decimals: 10.00 over 3 units gives 3.33.
                    BigDecimal discountAmount = tradeItemRespDto.getDiscountTotalAmount().divide(BigDecimal.valueOf(orderItemInfoDto.getItemNum()), 2, BigDecimal.ROUND_DOWN);
                    orderItemInfoDto.setDiscountAmount(discountAmount);
                }

                // Only the first activity in the low-stock map is reported. The tip is set only
                // when that activity is the line's own activity price; dealActivityInfo may later
                // reword it.
                if (CollectionUtils.isNotEmpty(tradeItemRespDto.getLackRemainingStockMap().keySet())) {
                    List<Long> activityIds = Lists.newArrayList(tradeItemRespDto.getLackRemainingStockMap().keySet());

                    Long lackRemainingStock = tradeItemRespDto.getLackRemainingStockMap().get(activityIds.get(0));

                    orderItemInfoDto.setLackActivityId(activityIds.get(0));
                    orderItemInfoDto.setLackRemainingStock(lackRemainingStock);

                    //优惠商品
                    if (Objects.nonNull(placeOrderItemReqDto.getActivityPrice()) && activityIds.get(0).equals(placeOrderItemReqDto.getActivityPrice().getActivityId())) {
                        orderItemInfoDto.setLackStockTip("提示：当前“" + placeOrderItemReqDto.getActivityPrice().getActivityName() + "”库存仅剩" + lackRemainingStock + "，购买数量超出库存将不参与此活动。");
                    }
                }
            }
            // These fields are set after the preview values so they override anything copied from
            // the request, with GENERAL, ORDINARY and NORMAL as defaults.
            orderItemInfoDto.setImgPath(imgPath);
            orderItemInfoDto.setAttrs(attrs);
            orderItemInfoDto.setGift(0);
            orderItemInfoDto.setItemName(itemDetailRespDto.getItem().getName());
            orderItemInfoDto.setItemCode(itemDetailRespDto.getItem().getCode());
            orderItemInfoDto.setSubType(placeOrderItemReqDto.getSubType());
            orderItemInfoDto.setStorage(placeOrderItemReqDto.getStorage());
            Integer itemType = placeOrderItemReqDto.getItemType() != null ? placeOrderItemReqDto.getItemType() : ItemTypeEnum.GENERAL.getType();
            orderItemInfoDto.setItemType(itemType);
            Integer busType = placeOrderItemReqDto.getBusType() != null ? placeOrderItemReqDto.getBusType() : ItemBusTypeEnum.ORDINARY.getType();
            orderItemInfoDto.setBusType(busType);
            orderItemInfoDto.setShelfType(ShelfTypeEnum.NORMAL.getType());
            orderItemInfoDto.setRemark(placeOrderItemReqDto.getRemark());

            orderItemInfoDto.setActivityPriceList(placeOrderItemReqDto.getActivityPriceList());
            itemLit.add(orderItemInfoDto);
        }
        //处理套装商品
        if (CollectionUtils.isNotEmpty(combinedPackageItems)) {
            logger.info("下订单预览组合套装信息-------info,{}", combinedPackageItems);
            // Set members are grouped by activity id. groupingBy uses a HashMap, so set lines are
            // appended in that map's order, not cart order.
            Map<Long, List<PlaceOrderItemReqDto>> combinedPackageItemMap = combinedPackageItems.stream().collect(Collectors.groupingBy(e -> e.getActivityId()));

            Map<Long, OrderItemInfoDto> combinedPackageMap = combinedPackageInfo(combinedPackageItemMap);
            for (Map.Entry<Long, List<PlaceOrderItemReqDto>> entry : combinedPackageItemMap.entrySet()) {
                itemLit.add(combinedPackageMap.get(entry.getKey()));
            }
        }
        return itemLit;
    }

    /**
     * 组合套装时返回信息拼接处理
     */
    private Map<Long, OrderItemInfoDto> combinedPackageInfo(Map<Long, List<PlaceOrderItemReqDto>> map) {
        // Turns each combination activity's member lines into one set line. Price and threshold
        // come from the activity condition, set stock from activity inventory and the first rule
        // item. The member lines, scaled to one set, are nested inside the set line. This runs
        // after previewOrderInfo, so the per-set quantities set here never reach the preview.
        logger.info("下订单预览组合套装Info");
        Map<Long, OrderItemInfoDto> resultMap = new HashMap<>();

        List<Long> activityIds = new ArrayList<>();
        for (Map.Entry<Long, List<PlaceOrderItemReqDto>> entry : map.entrySet()) {
            activityIds.add(entry.getKey());
        }
        ActivityDto activityDto = new ActivityDto();
        activityDto.setActivityIds(activityIds);
        List<ActivityRespDto> activityRespDtos = activityQueryApi.queryActivityList(activityDto).getData();
        // Conditions for the sets are queried with a fixed template id; only the first condition
        // per activity is kept.
        List<ConditionRespDto> conditionRespDtos = conditionQueryApi.queryConditions(activityIds, 1196944223312880296L);
        Map<Long, String> conditionParamsMap = CollectionUtils.isNotEmpty(conditionRespDtos) ? conditionRespDtos.stream().collect(Collectors.toMap(e -> e.getActivityId(), e -> e.getConditionParams(), (e1, e2) -> e1)) : new HashMap<>();

        //库存查询
        TcbjInventoryActReqDto tcbjInventoryActReqDto = new TcbjInventoryActReqDto();
        tcbjInventoryActReqDto.setActivityIdList(activityIds);
        List<TcbjInventoryActRespDto> tcbjInventoryActRespDtos = RestResponseHelper.extractData(tcbjInventoryApi.inventoryActQuery(tcbjInventoryActReqDto));
        // Inventory is mapped by activity id with no merge function, so two rows for one activity
        // make Collectors.toMap throw IllegalStateException.
        Map<Long, List<TcbjInventoryActDetailRespDto>> inventoryActDetailMap = CollectionUtils.isNotEmpty(tcbjInventoryActRespDtos) ? tcbjInventoryActRespDtos.stream().collect(Collectors.toMap(e -> e.getActivityId(), e -> e.getDetailRespDtoList())) : new HashMap<>();
        logger.info("组合套装活动商品，库存查询,{}", JSONObject.toJSONString(tcbjInventoryActRespDtos));

        List<ActivityRuleItemRespDto> activityRuleItemRespDtos = RestResponseHelper.extractData(activityRuleItemQueryApi.queryActivityRuleItemByActivityIds(activityIds));
        Map<Long, List<ActivityRuleItemRespDto>> activityRuleItemMap = activityRuleItemRespDtos.stream().collect(Collectors.groupingBy(e -> e.getActivityId()));

        if (CollectionUtils.isNotEmpty(activityRespDtos)) {
            OrderItemInfoDto orderItemInfoDto = null;
            List<OrderItemInfoDto> combinedPackageItemList = null;
            for (ActivityRespDto dto : activityRespDtos) {
                // Only activities the service returns become set lines.
                List<PlaceOrderItemReqDto> placeOrderItemReqDtos = map.get(dto.getId());

                orderItemInfoDto = new OrderItemInfoDto();
                // The number of sets comes from the first member's combinedPackageNum, or when
                // missing is derived from its quantity and rule.
                Integer num = (placeOrderItemReqDtos.get(0).getCombinedPackageNum() != null ? placeOrderItemReqDtos.get(0).getCombinedPackageNum() : getCombinedPackageNum(placeOrderItemReqDtos.get(0)));

                //按套数折算每个单品的数量
                placeOrderItemReqDtos.forEach(e -> {
                    e.setShoppingCartItemId(e.getId());
                    // Member quantities are changed in place on the request lines to per-set
                    // counts by integer division: 6 units across 3 sets gives 2.
                    e.setItemNum(e.getItemNum().intValue() / num);
                });

                // The set line's quantity is the number of sets, so totals count sets rather than
                // member units.
                orderItemInfoDto.setItemNum(num);

                //套装价格
                orderItemInfoDto.setSellPrice(getPackagePrice(conditionParamsMap.get(dto.getId())));
                //套装起购类型
                orderItemInfoDto.setThresholdType(getThresholdType(conditionParamsMap.get(dto.getId())));

                orderItemInfoDto.setImgPath(dto.getActivityLogo());
                orderItemInfoDto.setAttrs(getCombinedPackageAttrs(placeOrderItemReqDtos));
                orderItemInfoDto.setGift(0);
                orderItemInfoDto.setItemName(dto.getActivityName());
                orderItemInfoDto.setItemCode(dto.getThirdPartyCode());
                orderItemInfoDto.setSubType(SubTypeEnum.PRODUCT.getType());

                //取第一个规则商品的活动剩余库存/规则数量=套装库存
                Long stock = 0L;
                List<TcbjInventoryActDetailRespDto> tcbjInventoryActDetailRespDtos = null;
                if (inventoryActDetailMap.get(dto.getId()) != null) {
                    tcbjInventoryActDetailRespDtos = inventoryActDetailMap.get(dto.getId());
                }
                //组合活动商品 编码
                List<ActivityRuleItemRespDto> activityRuleItemDtos = activityRuleItemMap.get(dto.getId());

                if (tcbjInventoryActDetailRespDtos != null) {
                    // Stock counts only inventory rows for the first rule item's sku code. Surplus
                    // 25 with 4 of that sku per set gives 6 sets; a surplus of zero or less leaves
                    // stock at 0.
                    BigDecimal activitySurplus = tcbjInventoryActDetailRespDtos.stream().filter(e -> e.getCargoCode().equals(activityRuleItemDtos.get(0).getSkuCode())).map(e -> e.getActivitySurplus()).reduce(BigDecimal.ZERO, BigDecimal::add);
                    if (activitySurplus.intValue() > 0) {
                        stock = activitySurplus.divide(new BigDecimal(activityRuleItemDtos.get(0).getNum().longValue()), 0, BigDecimal.ROUND_DOWN).longValue();
                    }
                }
                orderItemInfoDto.setStorage(stock);
                orderItemInfoDto.setItemType(ItemTypeEnum.GENERAL.getType());
                orderItemInfoDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
                orderItemInfoDto.setShelfType(ShelfTypeEnum.NORMAL.getType());
                orderItemInfoDto.setIsCombinedPackage(1);

                combinedPackageItemList = new ArrayList<>();
                // Member lines are copied as nested OrderItemInfoDto entries after the per-set
                // scaling, so they show per-set quantities.
                CubeBeanUtils.copyCollection(combinedPackageItemList, placeOrderItemReqDtos, OrderItemInfoDto.class);

                orderItemInfoDto.setCombinedPackageItemList(combinedPackageItemList);
                orderItemInfoDto.setRemark(placeOrderItemReqDtos.get(0).getRemark());
                resultMap.put(dto.getId(), orderItemInfoDto);
            }
        }
        logger.info("下订单预览返回组合套装Map,{}", JSONObject.toJSONString(resultMap));
        return resultMap;
    }

    /**
     * 获取组合套装次数
     */
    private Integer getCombinedPackageNum(PlaceOrderItemReqDto placeOrderItemReqDto) {
        // Divides the line's quantity by the rule quantity of its item: 6 units with 2 per set
        // gives 3. If no rule matches, 0 is returned; if several match, the last wins.
        Integer num = 0;
        List<Long> activityIds = new ArrayList<>();
        activityIds.add(placeOrderItemReqDto.getActivityId());
        RestResponse<List<ActivityRuleItemRespDto>> activityRuleItemRespDtos = activityRuleItemQueryApi.queryActivityRuleItemByActivityIds(activityIds);
        if (activityRuleItemRespDtos.getData() != null) {
            for (ActivityRuleItemRespDto datum : activityRuleItemRespDtos.getData()) {
                if (datum.getItemId().equals(placeOrderItemReqDto.getItemId())) {
                    num = Math.toIntExact(placeOrderItemReqDto.getItemNum() / datum.getNum());
                }
            }
        }
        return num;
    }

    /**
     * 获取起购类型 人民币还是件数
     */
    private Integer getThresholdType(String conditionParams) {
        // Reads the rule JSON under "CombinationCondition.rule"; 0 is returned when there is no
        // condition.
        Integer thresholdType = 0;
        if (conditionParams != null) {
            JSONObject jsonObject = JSON.parseObject(conditionParams);
            CombinationRule combinationRule = JSON.parseObject(jsonObject.getString("CombinationCondition.rule"), CombinationRule.class);
            thresholdType = combinationRule.getThresholdType();
        }
        return thresholdType;
    }

    /**
     * 真实件数的展示
     */
    private Map<String, Object> getCombinedPackageAttrs(List<PlaceOrderItemReqDto> dtoList) {
        // The single key summarises the set, for example "2种,5件" for members of 2 and 3 units,
        // mapped to "套". It is built after scaling, so the counts are per set.
        Map<String, Object> map = new HashMap<>();
        int num = 0;
        for (PlaceOrderItemReqDto dto : dtoList) {
            num += dto.getItemNum().intValue();
        }
        map.put(dtoList.size() + "种," + num + "件", "套");
        return map;
    }

    /**
     * 获取套装价格
     */
    private BigDecimal getPackagePrice(String conditionParams) {
        // Returns the rule's total price, or null when the condition or its rule content is
        // missing.
        BigDecimal totalPrice = null;
        if (conditionParams != null) {
            JSONObject jsonObject = JSON.parseObject(conditionParams);
            CombinationRule combinationRule = JSON.parseObject(jsonObject.getString("CombinationCondition.rule"), CombinationRule.class);
            ComRuleContentDto contents = combinationRule.getComRuleContent();
            if (Objects.nonNull(contents)) {
                totalPrice = contents.getTotalPrice();
            }
        }
        return totalPrice;
    }

    private List<OrderItemInfoDto> getGiftItems(List<TradeItemRespDto> tradeItemRespDtos, Long customerId) {
        // Turns preview gift entries into display lines: entries for the same shop and sku are
        // merged with their quantities summed, each is priced at zero, and each is given an
        // original price for control checks.
        List<OrderItemInfoDto> giftItems = Lists.newArrayList();
        if (CollectionUtils.isEmpty(tradeItemRespDtos)) {
            return giftItems;
        }

        //获取单位名称----Start---------
        Map<Long, String> unitNameMap = getLongStringMap(tradeItemRespDtos);
        //获取单位名称-----End-------------------------------------------------
        //按照同一种赠品商品购买数量合并
        Map<String, List<TradeItemRespDto>> itemMap = tradeItemRespDtos.stream().collect(Collectors.groupingBy(item -> item.getShopId() + "_" + item.getSkuSerial()));
        // Quantities of merged entries are summed into the first entry: 1 and 2 units of one gift
        // give a single line of 3.
        for (Map.Entry<String, List<TradeItemRespDto>> itemEntryMap : itemMap.entrySet()) {
            String key = itemEntryMap.getKey();
            List<TradeItemRespDto> value = itemEntryMap.getValue();

            int itemNum = 0;
            for (TradeItemRespDto itemRespDto : value) {
                itemNum += itemRespDto.getItemNum();
            }
            //取值
            TradeItemRespDto giftItem = value.get(0);
            logger.info("[赠品取值],data----:" + JSONObject.toJSONString(giftItem));
            //数量多少
            giftItem.setItemNum(itemNum);
            // Gift ids arrive as strings and must parse as longs, or Long.valueOf throws.
            Long itemId = Long.valueOf(giftItem.getItemSerial());
            Long shopId = Long.valueOf(giftItem.getShopId());
            Long skuId = Long.valueOf(giftItem.getSkuSerial());
            String giftSkuIds = giftItem.getGiftSkuIds();


            ShelfReqDto shelfReqDto = new ShelfReqDto();
            shelfReqDto.setShopId(shopId);
            shelfReqDto.setItemId(itemId);
            shelfReqDto.setSkuId(skuId);
            // Only the first shelf record is fetched; a gift with no matching on-shelf sku is left
            // out.
            PageInfo<ItemShelfRespDto> pageInfo = itemQueryApi.queryItemShelf(JSON.toJSONString(shelfReqDto), 1, 1).getData();
            if (PageInfoUtil.isNotEmpty(pageInfo)) {
                for (ItemShelfRespDto itemShelfRespDto : pageInfo.getList()) {
                    if (itemShelfRespDto.getSkuId().equals(skuId)) {
                        // Item details are loaded per gift inside the loop, one remote call per
                        // gift.
                        Map<Long, ItemDetailRespDto> giftItemDetail = commonService.queryItemDetails(Lists.newArrayList(itemId), shopId);
                        ItemDetailRespDto itemDetailRespDto = giftItemDetail.get(itemId);

                        ItemSkuRespDto sku = commonService.getItemSkuRespDto(itemShelfRespDto.getSkuId(), itemDetailRespDto);
                        OrderItemInfoDto orderItemInfoDto = new OrderItemInfoDto();
                        orderItemInfoDto.setAttrs(ObjectHelper.Json2Bean(sku.getAttr(), Map.class));
                        orderItemInfoDto.setImgPath(commonService.getItemImgPath(itemDetailRespDto));
                        orderItemInfoDto.setItemName(itemDetailRespDto.getItem().getName());
                        orderItemInfoDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
                        orderItemInfoDto.setShelfType(ShelfTypeEnum.NORMAL.getType());

                        //赠品售价为0
                        orderItemInfoDto.setSellPrice(BigDecimal.ZERO);
                        // Gifts sell at zero and carry gift flag 1, which keeps them apart from
                        // paid lines in the split-order key.
                        orderItemInfoDto.setGift(1);
                        orderItemInfoDto.setItemNum(giftItem.getItemNum());

                        //获取单位名称----Start---------
                        String unitName = unitNameMap.get(parseUnitId(giftItem.getUnit()));
                        orderItemInfoDto.setUnit(giftItem.getUnit());
                        orderItemInfoDto.setUnitName(unitName);
                        //获取单位名称-----End-------------------------------------------------
                        orderItemInfoDto.setSubType(giftItem.getSubType());
                        orderItemInfoDto.setSkuId(itemShelfRespDto.getSkuId());
                        orderItemInfoDto.setItemId(itemId);
                        orderItemInfoDto.setItemName(itemDetailRespDto.getItem().getName());
                        orderItemInfoDto.setShopId(shopId);
                        orderItemInfoDto.setGiftSkuIds(giftSkuIds);

                        orderItemInfoDto.setItemCode(itemDetailRespDto.getItem().getCode());
                        BigDecimal onShelfPrice = itemShelfRespDto.getPrice();
                        //有政策价时以政策价作为赠品原价
                        BigDecimal policyPrice = priceService.getOrderItemPolicyPrice(orderItemInfoDto, customerId);
                        // A policy price of zero or more replaces the shelf price as the gift's
                        // original price: a shelf price of 20 and a policy price of 15 give 15.
                        if (policyPrice != null && policyPrice.doubleValue() >= 0) {
                            onShelfPrice = policyPrice;
                        }
                        orderItemInfoDto.setItemOrigPrice(onShelfPrice);

                        giftItems.add(orderItemInfoDto);
                    }
                }
            }
        }
        return giftItems;
    }

    private Map<Long, String> getLongStringMap(List<TradeItemRespDto> tradeItemRespDtos) {
        //获取单位名称--------------------------------------------------------------
        Set<Long> unitIds = new HashSet<>();
        // Collects the unit ids that parse as numbers and loads their names in one call.
        // Unparseable units are logged and left out, so they get no name.
        Long aLong = null;
        for (TradeItemRespDto tradeItemRespDto : tradeItemRespDtos) {
            if (StringUtils.isNotEmpty(tradeItemRespDto.getUnit())) {
                aLong = null;
                try {
                    aLong = Long.valueOf(tradeItemRespDto.getUnit());
                    unitIds.add(aLong);
                } catch (Exception e) {
                    logger.info("转化单位失败,data----:" + JSONObject.toJSONString(tradeItemRespDto.getUnit()));
                    logger.info("失败原因" + e.getMessage());
                }
            }
        }
        // Ids are joined with "," using commons-lang; when two units share an id, the first name
        // is kept.
        List<UnitRespDto> unitRespDtos = RestResponseHelper.extractData(unitQueryApi.queryByIds(org.apache.commons.lang.StringUtils.join(unitIds, ",")));
        Map<Long, String> unitNameMap = unitRespDtos.stream().collect(Collectors.toMap(UnitRespDto::getId, UnitRespDto::getName,(e1,e2) -> e1));
        //-------------------------------------------------------------------------------
        return unitNameMap;
    }

    private Long parseUnitId(String unit) {
        // A null or non-numeric unit returns null, so the name lookup returns null instead of
        // failing.
        try {
            return Long.valueOf(unit);
        } catch (NumberFormatException e) {
            logger.info("转化单位失败,data----:" + unit);
            return null;
        }
    }

    private OrderAddressReqDto getDefaultAddress(Long userId) {
        // The user's customer id is looked up and used as the organisation id for the address
        // query; if either lookup finds nothing, null is returned.
        Long customerId = orderService.getCustomerIdByUserId(userId);
        if (Objects.isNull(customerId)) {
            return null;
        }
        RestResponse<List<AddressDto>> listRestResponse = customerUserQueryApi.queryAddressListByOrgInfoId(customerId);
        List<AddressDto> addressDtos = RestResponseHelper.extractData(listRestResponse);
        if (CollectionUtils.isEmpty(addressDtos)) {
            return null;
        }
        for (AddressDto addressDto : addressDtos) {
            // The first address with type "1" and status 1 is copied into the order address; if
            // none qualifies, null is returned.
            if ("1".equals(addressDto.getAddressType()) && addressDto.getStatus() == 1) {

                OrderAddressReqDto orderAddressReqDto = new OrderAddressReqDto();
                CubeBeanUtils.copyProperties(orderAddressReqDto, addressDto);

                return orderAddressReqDto;
            }
        }
        return null;
    }


}
