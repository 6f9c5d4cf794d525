/*
 * Applies an edit to an existing order: a SubmitOrderReqDto arrives in a ServiceEvent, is checked,
 * and is turned into an OrderModTobReqDto that is sent to the trade center's modifyOrderInfo.
 * Along the way an optional dealer price-limit check may end the call early by returning its
 * result. Item details looked up once by buildOrderItem are shared by validateOrderInfo and
 * convertToTradeItemReqDtoList. A shop map created in handle is filled lazily during item
 * conversion. The order is lookup, then validation, then conversion, then the remote call.
 */
package com.brasanor.yundt.module.trade.biz.handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.framework.services.IServiceHandler;
import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceAddOrModifyRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.IOrderTobApi;
import com.brasanor.yundt.cube.center.trade.api.constants.CombinationEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ExchangeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ShippingTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderAddressReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderExtInfoDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderModTobReqDto;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.module.trade.api.IOrderItemService;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.SubmitOrderReqDto;
import com.brasanor.yundt.module.trade.api.enums.OrderBizTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.TradeModuleExcpCode;
import com.brasanor.yundt.module.trade.biz.ICommonService;
import com.brasanor.yundt.module.trade.biz.IPriceLimitService;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ModifyOrderHandler implements IServiceHandler {
    private static Logger logger = LoggerFactory.getLogger(ModifyOrderHandler.class);

    @Resource
    private ICommonService commonService;

    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private IOrderItemService itemService;

    @Autowired
    private IOrderBizQueryApi orderBizQueryApi;

    @Resource
    private IOrderTobApi orderTobApi;
    @Resource
    private IPriceLimitService priceLimitService;

    @Override
    public Object handle(ServiceEvent<?> serviceEvent) {
        logger.info("=====>执行修改订单");
        SubmitOrderReqDto orderInfoDto = (SubmitOrderReqDto)serviceEvent.getData();
        if( null == orderInfoDto) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.ORDER_INFO_NOT_VALID);
        }
        // The id and order number are both required because convertToOrderReqDto copies them into
        // the modify request as id, order number and trade number.
        if (orderInfoDto.getId() == null) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.MODIFY_ORDER_VALID_ID);
        }
        if (StringUtils.isBlank(orderInfoDto.getOrderNo())) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.MODIFY_ORDER_INFO_NOT_VALID);
        }
        // 处理配送信息
        orderInfoDto.setAddress(orderInfoDto.getAddress() == null ? new OrderAddressReqDto() : orderInfoDto.getAddress());

        // Activity orders work on a copy of the submitted line items before the price-limit check
        // and the item lookup run.
        if (orderInfoDto.getActivityFlag()) {
            orderInfoDto.setItemList(new ArrayList<>(orderInfoDto.getItemList()));
        }
            //加入经销商限价，判断子项限价
                    if(orderInfoDto.getCheckPriceLimit()) {
                        // When price-limit checking is requested, the service inspects the whole
                        // order first.
                        PriceAddOrModifyRespDto validate = priceLimitService.checkPriceLimitByOrder(orderInfoDto);
                        // A response is returned to the caller only when it lists offending items;
                        // a null response or an empty list lets the edit continue.
                        if (null != validate && CollectionUtils.isNotEmpty(validate.getPriceOfferLimitItemRespDtos())) {
                            // Returning here skips item lookup, validation and the modify call, so
                            // nothing is changed on the order.
                            return validate;

                        }
                    }

        // 构建OrderItem
        Map<Long, ItemDetailRespDto> itemDetails = buildOrderItem(orderInfoDto);

        // Shared shop cache, keyed by shop id and filled by convertToTradeItemReqDtoList, so each
        // distinct shop is queried at most once per request.
        Map<Long, ShopDto> shopMap = new HashMap<>();
        // 校验订单
        validateOrderInfo(orderInfoDto, itemDetails);

        // Header fields come from the request; the trade lines built next are attached before
        // shipping type is resolved.
        OrderModTobReqDto orderReqDto = convertToOrderReqDto(orderInfoDto);
        List<TradeItemReqDto> tradeItemReqDtos = convertToTradeItemReqDtoList(orderInfoDto, itemDetails, shopMap);
        orderReqDto.setOrderItems(tradeItemReqDtos);
        Integer shippingType = orderInfoDto.getShippingType();
        // A shipping code that is null or unknown to ShippingTypeEnum falls back to EXPRESS; for
        // example, a null shippingType sends the EXPRESS type.
        if(shippingType!=null && ShippingTypeEnum.getByCode(shippingType)!=null){
            orderReqDto.setShippingType(ShippingTypeEnum.getByCode(shippingType).getType());
        }else {
            orderReqDto.setShippingType(ShippingTypeEnum.EXPRESS.getType());
        }
        String orderNo = null;

        logger.info("提交订单入参: orderReqDto={}", JSON.toJSONString(orderReqDto));
            try {
                // Submit type is set and the customer, seller, shop, user and place-user ids are
                // cleared just before sending, so the earlier request log still shows the request
                // as it was built, while the log below shows the cleared version.
                orderReqDto.setSubmitType("1");
                orderReqDto.setCustomerId(null);
                orderReqDto.setSellerId(null);
                orderReqDto.setShopId(null);
                orderReqDto.setUserId(null);
                orderReqDto.setPlaceUserId(null);
                // Delivery date is copied here rather than in convertToOrderReqDto, so it is
                // present only in the request that is actually sent.
                orderReqDto.setDeliveryDate(orderInfoDto.getDeliveryDate());
                logger.info("[编辑订单地址]: orderReqDto={}", JSON.toJSONString(orderReqDto));
                RestResponse<Void> voidRestResponse= orderTobApi.modifyOrderInfo(orderReqDto);
                // The call returns Void, so the response is only passed to extractData and no data
                // from it is kept.
                RestResponseHelper.extractData(voidRestResponse);
            } catch (Exception e) {
                // Logs the request and rethrows the same exception, so callers see the original
                // failure.
                logger.info("编辑/提交订单失败: orderReqDto={}", JSON.toJSONString(orderReqDto));
                throw e;
            }

        return orderNo;
    }

    /**
     * Collects the distinct item ids of ordered and gift items and fetches their details in one
     * query, keyed by item id; the shop id of the first ordered item is used for the whole query,
     * so an empty item list fails at get(0) here before validateOrderInfo's emptiness check.
     */
    private Map<Long, ItemDetailRespDto> buildOrderItem(SubmitOrderReqDto orderInfoDto) {
        Set<Long> itemIdList = orderInfoDto.getItemList().stream().map(OrderItemInfoDto::getItemId).collect(Collectors.toSet());
        // 赠品
        Set<Long> giftItemIdList = new HashSet<>();
        if (CollectionUtils.isNotEmpty(orderInfoDto.getGiftItems())) {
            Set<Long> collect = orderInfoDto.getGiftItems().stream().map(OrderItemInfoDto::getItemId).collect(Collectors.toSet());
            giftItemIdList.addAll(collect);
        }

        itemIdList.addAll(giftItemIdList);
        // 查询商品信息
        Map<Long, ItemDetailRespDto> itemDetails = commonService.queryItemDetails(Lists.newArrayList(itemIdList), orderInfoDto.getItemList().get(0).getShopId());

        // 标识赠品信息
        for (ItemDetailRespDto value : itemDetails.values()) {
            // Gift details are flagged with gift=1 in a new copy of extFields; for example, items
            // {10,11} and gifts {11,12} query {10,11,12} and flag 11 and 12.
            if (giftItemIdList.contains(value.getItem().getId())) {
                Map<String, Object> extFields = new HashMap<>(value.getExtFields());
                extFields.put("gift", 1);
                value.setExtFields(extFields);
            }
        }
        return itemDetails;
    }

    /**
     * Checks the customer id and a non-empty item list, then checks each ordered item in turn and
     * stops at the first failure; gift items are not checked here.
     */
    private void validateOrderInfo(SubmitOrderReqDto orderInfoDto, Map<Long, ItemDetailRespDto> itemDetails) {
        if (Objects.isNull(orderInfoDto.getCustomerId())) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.CUSTOMER_INFO_NOT_EMPTY);
        }
        if(CollectionUtils.isEmpty(orderInfoDto.getItemList())) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.TRADE_ITEM_NOT_EMPTY);
        }
        for (OrderItemInfoDto orderItemInfoDto: orderInfoDto.getItemList()){
            // 验证商品是否存在
            ItemDetailRespDto itemDetailRespDto = itemDetails.get(orderItemInfoDto.getItemId());
            // A detail must exist for the item id and carry both the item and its SKU list, since
            // the SKU lookup below searches that detail.
            if(null == itemDetailRespDto || null == itemDetailRespDto.getItem()
                    || null == itemDetailRespDto.getItemSkuList()) {
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.ITEM_NOT_EXIST);
            }
            // 验证SKU
            ItemSkuRespDto sku = commonService.getItemSkuRespDto(orderItemInfoDto.getSkuId(), itemDetailRespDto);
            if( null == sku ) {
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.ITEM_SKU_NOT_EXIST);
            }
            // 检查商品是否上架
            boolean isOnShelf = itemService.isOnshelf(orderItemInfoDto.getShopId(), orderItemInfoDto.getItemId(), orderItemInfoDto.getSkuId());
            if(!isOnShelf) {
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.ITEM_OFF_SHELF);
            }
        }
    }

    private OrderModTobReqDto convertToOrderReqDto(SubmitOrderReqDto orderInfoDto) {
        OrderModTobReqDto orderReqDto = new OrderModTobReqDto();
        orderReqDto.setOrderNo(orderInfoDto.getOrderNo());
        orderReqDto.setTradeNo(orderInfoDto.getOrderNo());
        orderReqDto.setId(orderInfoDto.getId());
        orderReqDto.setBuyerRemark(orderInfoDto.getBuyerRemark());
        // Biz type is always the ORDER code and amount detail is sent as null.
        orderReqDto.setBizType(OrderBizTypeEnum.ORDER.getCode().toString());
        orderReqDto.setAmountDetail(null);
        Integer effectiveTime = commonService.getEffectiveTime();
        // The close time is set to now plus the configured minutes, for example 30 gives now plus
        // 30 minutes; a null or non-positive value leaves the close time unset.
        if(effectiveTime!=null && effectiveTime>0){
            orderReqDto.setCloseTime(DateTime.now().plusMinutes(effectiveTime).toDate());
        }
        //发票信息保存到extInfo
        if(Objects.nonNull(orderInfoDto.getInvoiceInfo()) && Objects.nonNull(orderInfoDto.getInvoiceInfo().getInvoiceTaxType())){
            List<OrderExtInfoDto> extInfos = new ArrayList<>();
            OrderExtInfoDto orderExtInfoDto = new OrderExtInfoDto();
            // Invoice data is stored only when both the invoice and its tax type are present; the
            // invoice is turned into JSON and the link address is embedded as a JSON string inside
            // it, so it is encoded twice.
            JSONObject jsonObject =(JSONObject) JSONObject.toJSON(orderInfoDto.getInvoiceInfo());
            jsonObject.put("invoiceLinkAddress",JSONObject.toJSONString(orderInfoDto.getInvoiceLinkAddress()));
            orderExtInfoDto.setInvoice(jsonObject.toJSONString());
            extInfos.add(orderExtInfoDto);
            orderReqDto.setExtInfos(extInfos);
        }
        //订单配送信息转化
        orderReqDto.setDeliveryAddress(orderInfoDto.getAddress());
        return orderReqDto;
    }

    private ShopDto getShopDto(Long shopId) {
        // Looks up the shop remotely; a missing shop or one without an id is rejected with
        // SHOP_NOT_EXIST.
        ShopDto shopDto = shopQueryApi.queryById(shopId).getData();

        if( null == shopDto || null == shopDto.getId()) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.SHOP_NOT_EXIST);
        }
        return shopDto;
    }

    private List<TradeItemReqDto> convertToTradeItemReqDtoList(SubmitOrderReqDto orderInfoDto, Map<Long, ItemDetailRespDto> itemDetails, Map<Long, ShopDto> shopMap) {
        List<TradeItemReqDto> tradeItemReqDtoList = Lists.newArrayList();
        // 构建订单项目
        List<OrderItemInfoDto> itemList = orderInfoDto.getItemList();
        if(CollectionUtils.isNotEmpty(itemList)) {
            // Only items with no exchange flag, no combined-package flag and a gift flag other
            // than 1 become trade lines; for example, an exchange item or a gift line is dropped
            // here even though it passed validation.
            itemList.stream().filter(e -> (ExchangeEnum.NO.getType().equals(e.getIfExchange()) && CombinationEnum.NO.getType().equals(e.getIsCombinedPackage()))
                    && e.getGift() != 1
            ).forEach(item -> {
                // 获取shop
                if (shopMap.get(item.getShopId()) == null) {
                    ShopDto shopDto = getShopDto(item.getShopId());
                    shopMap.put(item.getShopId(), shopDto);
                }
                ItemDetailRespDto itemDetail = itemDetails.get(item.getItemId());
                // Each line gets its own empty activity-id map, so no activity ids carry over from
                // one line to the next.
                Map<String, List<Long>> activityIdsMap = new HashMap<>();
                // Item conversion is handed to the common service with the full request, the shop
                // cache and the place type.
                TradeItemReqDto tradeItemReqDto = commonService.covertToTradeItem(orderInfoDto, item, itemDetail, shopMap, orderInfoDto.getPlaceType(),activityIdsMap);
                tradeItemReqDtoList.add(tradeItemReqDto);
            });
        }
        return tradeItemReqDtoList;
    }
}
