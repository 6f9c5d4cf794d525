/*
 * Declares the trade module's shared order-assembly contract. It covers SKU detail lookup keyed by
 * SKU id, building TradeItemReqDto and OrderPreviewReqDto objects from place-order requests,
 * turning cart items into an OrderExchangeDealDto, gathering promotion activities, resolving a
 * user's customer and seller ids, and running control checks. The OrderExchangeDealDto that
 * prepareOrderExchange returns is the type that covertToTradeItemForView, getOrderViewParam and
 * getSeckillOrderViewParam take as input. checkControlRule returns a ControlRespDto, and
 * checkItemControl and checkOrderControl take that type as their first argument.
 */
package com.brasanor.yundt.module.trade.biz;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderPreviewReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.order.activity.OrderActivityInfoReqDto;
import com.brasanor.yundt.module.trade.api.dto.OrderExchangeDealDto;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;
import com.brasanor.yundt.module.trade.api.dto.request.OrderCommonItemDto;
import com.brasanor.yundt.module.trade.api.dto.request.PlaceOrderItemReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.PlaceOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderBaseReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.SubmitOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.activity.OrderActivityBizReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.ControlRespDto;

import java.util.List;
import java.util.Map;

/**
 * Every method here is abstract, with no default bodies, so an implementing class has to provide
 * all of them. The two prepareOrderExchange overloads differ only by the Boolean groupPurchase
 * argument.
 */
public interface ICommonService {

	/**
     * @Description    查询sku信息
     */
    Map<Long, ItemDetailRespDto> queryItemDetails(List<Long> skuIds, Long sellerId);

	/**
	 * @Description 1.根据商品获取运费规则，判断是否需要展示配送方式 2.如果需要，根据配送方式判断是自配送并并且是非免费的需要计算运费
	 *
	 * @param orderParam
	 */
    String getShippingType(OrderReqDto orderParam);

    /**
     * @Description 调自己的API
     */
    ItemShelfRespDto getOnSelfInfo(Long sellerId, Long skuId, Integer platformType);

    /**
     * @Description 根据item中的皮肤和图片列表和颜色配置，设置皮肤商品的图片信息
     */
    ItemSkuRespDto getItemSkuRespDto(Long skuId, ItemDetailRespDto itemDtl);

    /**
     * @Description 先获取主图信息，如果有图片则直接进行赋值，如果没有取第一张图片
     */
    String getItemImgPath(ItemDetailRespDto itemRespDto);

    /**
     * @Description 虚拟商品维护到t表，需要先判断
     */
    void operateVirSotrage(Long sellerId, Long shopId, Long customerId);

    /**
     * @Description 发货时效
     */
    Integer getEffectiveTime();

    /**
     * @Description 审核开关配置
     */
    Integer getOrderAuditconfig();

    /**
     * @Description 售后方式
     */
    Integer getAfterSalePattern();

    /**
     * @Description 封装TradeItem对象
     */
    TradeItemReqDto covertToTradeItem(SubmitOrderReqDto orderItem, OrderItemInfoDto param,
                                             ItemDetailRespDto cacheItemDto, Map<Long, ShopDto> customerShopMap, String shippingType,
                                             Map<String, List<Long>> skuBatchQtyList);

    /**
     * @Description 为新增预览封装TradeItem对象
     */
    TradeItemReqDto covertToTradeItemForView(OrderItemInfoDto param, OrderExchangeDealDto result,
                                                    PlaceOrderReqDto request);

    /**
     * @Description 封装预览参数（本人（本客户）按照seller（商家）（客户）分单，标准商品单品）
     */
    OrderPreviewReqDto getOrderViewParam(PlaceOrderReqDto request, OrderExchangeDealDto result, Long sellerId);

    /**
     * @Description 封装预览参数(本人（本客户）按照seller（商家）（客户）分单，取自秒杀的商品单品）
     */
    OrderPreviewReqDto getSeckillOrderViewParam(PlaceOrderReqDto request, OrderExchangeDealDto result, Long sellerId);

    /**
     * @Description   封装购物车信息，获取商品信息和活动信息。
     * @param  itemList 商品列表
     * @param  groupPurchase 是否团购
     */
    OrderExchangeDealDto prepareOrderExchange(List<OrderCommonItemDto> itemList, Boolean groupPurchase);

    /**
     * @Description 1* 1. 封装购物车信息，获取商品信息和活动信息。
     */
    OrderExchangeDealDto prepareOrderExchange(List<OrderCommonItemDto> shopCartList);


    /**
     * @Description 1.计算价格时获取打折，促销信息，调用互动的指定售价和优惠券等互动的查询接口（多促销） 2.提交订单参数：单品优惠金额以及折扣信息保存，
     *                     如果有赠品获取赠品信息，下完单后赠品是免费的
     */
    List<OrderActivityBizReqDto> getPromotionActivityList(List<PlaceOrderItemReqDto> orderItems, Long sellerId);


    /**
     * @Description 封装iteam中的活动信息
     */
    List<OrderActivityInfoReqDto> convertOrderActivityInfoReqDtos(PlaceOrderReqDto orderItem);

    /**
     * @Description 刷新价格
     */
    void recalculatePrice(Long pid, List<PlaceOrderItemReqDto> skus);

    /**
     * @Description 获取客户ID列表
     */
    List<Long> getCustomerIdListByUserId(Long userID, Map<String, String> customer_user);

    /**
     * @Description 获取客户详细信息
     */
    List<CustomerRespDto> getCustomerDtoByUserId(Long userId);

    /**
     * @Description 获取商家列表
     */
    List<SellerRespDto> getSellerDtoByUserId(Long userId);
    
    /**
     * @Description 根据商家ID和人员ID来获取人员对应的客户ID
     */
    public Long getCustomerIdByUserIdAndSellerId(Long sellerId, Long userId);

    /**
     * @Description 根据店铺ID和人员ID来获取人员对应的客户ID
     */
    Long getCustomerIdByUserIdAndShopId(Long userId, Long shopId);

    /**
     * The two boolean flags have the same names and meanings as the ones passed to
     * checkItemControl and checkOrderControl below. The returned ControlRespDto is the rule
     * argument those two methods expect. IControlService declares a method with the same name that
     * returns a String instead.
     */
    ControlRespDto checkControlRule(OrderBaseReqDto unpaidOrderReq, Long userId, boolean isCheckItem, boolean isCheckOrder);

    /**
     * The return type is void, so a failed check can only reach the caller as an exception or as a
     * change to orderReq. The second argument is a Long named orderViewInput, while the
     * IControlService counterpart takes a userId in that position.
     */
    void checkInventoryControl(OrderReqDto orderReq, Long orderViewInput);

    /**
     * The return type is void, so messages can come back only through side effects such as the
     * caller-supplied msgList. Handing the same list to this method and to checkOrderControl lets
     * both add to one message collection.
     */
    void checkItemControl(ControlRespDto rule, CustomerRespDto customer, OrderBaseReqDto unpaidOrderReq, Long userId, boolean isCheckItem, List<String> msgList);

    /**
     * This is the order-level counterpart of checkItemControl, with the same argument order and
     * the same msgList channel for messages. It is gated by isCheckOrder instead of isCheckItem.
     */
    void checkOrderControl(ControlRespDto rule, CustomerRespDto customer, OrderBaseReqDto unpaidOrderReq, Long userId, boolean isCheckOrder, List<String> msgList);
}
