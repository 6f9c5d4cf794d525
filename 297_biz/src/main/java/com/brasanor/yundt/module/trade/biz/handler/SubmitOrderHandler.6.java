package com.brasanor.yundt.module.trade.biz.handler;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.framework.services.IServiceHandler;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditNodeApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.AccountOccupyInfo;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.EngineOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.EngineResult;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.OrderSkuInfo;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.OrderNodeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceAddOrModifyRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderAddressReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.module.trade.api.IOrderItemService;
import com.brasanor.yundt.module.trade.api.IShoppingCart;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.SubmitOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.activity.OrderActivityBizReqDto;
import com.brasanor.yundt.module.trade.api.enums.ActivityTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.TradeModuleExcpCode;
import com.brasanor.yundt.module.trade.biz.ICommonService;
import com.brasanor.yundt.module.trade.biz.IPriceLimitService;
import com.brasanor.yundt.module.trade.biz.util.SeckillActivityUtil;
import com.google.common.collect.Lists;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SubmitOrderHandler implements IServiceHandler {
    private static final org.slf4j.Logger logger = LoggerFactory.getLogger(SubmitOrderHandler.class);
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
    private IPriceLimitService priceLimitService;

    @Autowired
    private SeckillActivityUtil seckillActivityUtil;

    /**
     * Loads item details for normal and gift items in one query and tags each gift with the ext
     * field "gift" = 1.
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

        // All item and gift ids are queried under the first item's shop, so the item list must be
        // non-empty here and every item is assumed to belong to that shop.
        Map<Long, ItemDetailRespDto> itemDetails = commonService.queryItemDetails(Lists.newArrayList(itemIdList), orderInfoDto.getItemList().get(0).getShopId());
        for(ItemDetailRespDto value : itemDetails.values()){
            // An id listed both as a normal item and as a gift is marked as a gift, because the
            // ids were merged into one set.
            if(giftItemIdList.contains(value.getItem().getId())){
                // Copies extFields before adding the flag, so the map returned by the item detail
                // is not changed in place.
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
        // Copies addressId into id so the order reuses the saved address on a repeat purchase.
        if (null != orderInfoDto.getAddress() && null != orderInfoDto.getAddress().getAddressId()) {
            orderInfoDto.getAddress().setId(orderInfoDto.getAddress().getAddressId());
        }

        // A missing address becomes an empty one, so later steps can read it without a null check.
        orderInfoDto.setAddress(null == orderInfoDto.getAddress() ? new OrderAddressReqDto() : orderInfoDto.getAddress());
    }

    private PriceAddOrModifyRespDto getPriceAddOrModifyRespDto(SubmitOrderReqDto orderInfoDto){
        // Returns the result only when some items break the price limit; null means the check was
        // off or passed.
        if(orderInfoDto.getCheckPriceLimit()){
            PriceAddOrModifyRespDto validate = priceLimitService.checkPriceLimitByOrder(orderInfoDto);
            if(null != validate && CollectionUtils.isNotEmpty(validate.getPriceOfferLimitItemRespDtos())){
                return validate;
            }
        }
        return null;
    }

    private void buildData(SubmitOrderReqDto orderInfoDto) {
        if (CollectionUtils.isEmpty(orderInfoDto.getShopIds())) {
            // Defaults shopIds to the first item's shop when the caller gave none.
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

        // Lookup chain: shop, then seller, then the seller's organization, which is used as the
        // merchant.
        RestResponse<ShopDto> shopDtoRestResponse = shopQueryApi.queryById(orderInfoDto.getItemList().get(0).getShopId());
        RestResponse<SellerRespDto> sellerRespDtoRestResponse = sellerQueryApi.queryById(shopDtoRestResponse.getData().getSellerId());
        Long organizationId = sellerRespDtoRestResponse.getData().getOrganizationId();
        RestResponse<CustomerRespDto> listRestResponse = iCustomerQueryApi.queryCustomerByOrgAndMerch(orderInfoDto.getOrgInfoId(), organizationId);
        // When no customer is found, the customer fields stay unset and validateOrderInfo rejects
        // any order that is not private dropship.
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
        // Credit payment cannot go ahead without an explicit credit account id.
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
        // Only the first occupied account's code is stored as creditAccountNo, and the order's
        // extFields map must already exist.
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
                // Activity type 1 marks a group activity; one match is enough.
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

        // Failures here are logged and swallowed, so clearing the cart never fails the order.
        try {
            shoppingCart.removeItem(ids);
        } catch (Exception e) {
            logger.error("清除购物车商品异常:", e);
        }
    }

    private void validateOrderInfo(SubmitOrderReqDto orderInfoDto, Map<Long, ItemDetailRespDto> itemDetails) {
        // 根据销售组织id、店铺id查询客户id
        findCustomerId(orderInfoDto);
        // 使用信用账户支付(1是)
        if (null != orderInfoDto.getIsUseCreditAccount() && orderInfoDto.getIsUseCreditAccount() == 1) {
            // Credit pay is set before the parent-order return, so parent orders get it too.
            orderInfoDto.setPayType("CREDIT_PAY");
        }

        // 如果为父订单,则跳过校验
        if ("Y".equalsIgnoreCase(orderInfoDto.getIsParentOrder())) {
            // Parent orders skip every check below, including the customer, item, seckill and
            // stock checks.
            return;
        }

        //  私有分销渠道，提交订单，不需要校验 customerId
        if (!isPrivateDropshipOrder(orderInfoDto) && Objects.isNull(orderInfoDto.getCustomerId())) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.CUSTOMER_INFO_NOT_EMPTY);
        }

        if (CollectionUtils.isEmpty(orderInfoDto.getItemList())) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.TRADE_ITEM_NOT_EMPTY);
        }

        // 秒杀活动:校验限购数量、库存及用户参与次数
        if (Objects.nonNull(orderInfoDto.getOrderActivity()) && CollectionUtils.isNotEmpty(orderInfoDto.getOrderActivity().getActivityList())
                && ActivityTypeEnum.SECKILL.getCode().equals(orderInfoDto.getOrderActivity().getActivityList().get(0).getType())) {
            Long activityId = orderInfoDto.getOrderActivity().getActivityList().get(0).getActivityId();
            OrderItemInfoDto orderItemInfoDto = orderInfoDto.getItemList().get(0);

            //首先校验本次的购买数量是否可以购买（防止如：限购num1，本次购买num2〉num1)
            seckillActivityUtil.validateItemLimit(activityId, orderItemInfoDto.getItemNum());

            //校验库存
            seckillActivityUtil.validateItemStock(activityId, orderItemInfoDto.getSkuId(), orderItemInfoDto.getShopId(), orderItemInfoDto.getItemNum());

            // 获取活动配置信息的限购数量
            Integer actvityLimit = this.getActivtyLimitNum(activityId);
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

        // Only normal items are checked here; gift items are not validated in this loop.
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
                boolean isOnShelf = itemService.isOnshelf(orderItemInfoDto.getShopId(), orderItemInfoDto.getItemId(),
                        orderItemInfoDto.getSkuId());
                if (!isOnShelf) {
                    throw new BizException("商品已下架,商品名称：【" + orderItemInfoDto.getItemName() + "】");
                }
            }
            // 判断商品购买数量是否为0
            if (orderItemInfoDto.getItemNum() == null || orderItemInfoDto.getItemNum() == 0){
                throw new BizException("商品【"+orderItemInfoDto.getItemName()+"】订购数量为0，请稍后重试");
            }
        }
    }
}
