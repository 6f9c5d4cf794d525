/*
 * Declares the order service: creating orders, deducting and rolling back stock, calculating
 * freight and amounts, changing status, cancelling, handling delivery orders, and many query and
 * export forms. Many operations are overloaded to accept either a request DTO (OrderReqDto or
 * OrderQueryReqDto) or a stored OrderEo. List queries come in four forms: unpaged,
 * offset-and-size, page-number returning PageInfo, and an export form that takes an id plus a page
 * size. Creation and update each have a pack method that returns an OrderCreateBo and a save
 * method that consumes one, so both steps work on the same business object.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderAddressReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderCompareQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderModReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderPreviewReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderSplitReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderStockBatchDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.RemarkOrderTagsReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SubOrderPayReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderCountRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderCountTobRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderCreateRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.order.OrderPreviewRespDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderAddressEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderInvoiceEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.dao.vo.OrderCompareVo;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderBizRespDto;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderCreateBo;
import com.brasanor.yundt.cube.connector.comm.dto.request.TradeReqDto;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.springframework.web.bind.annotation.RequestParam;

/**
 * 订单接口
 */
public interface IOrderService {

    /**
     * 退款取消单
     *
     * @param order
     */
    void refundCancelOrder(OrderEo order, CancelReqDto cancelDto);

    /**
     * 退款丢失单
     *
     * @param order
     */
    void refundloseOrder(OrderEo order, CancelReqDto cancelDto);

    /**
     * 创建同步过来的订单
     *
     * @param orderList
     * @return
     */
    List<OrderEo> addSynOrder(List<TradeReqDto> orderList);

    /**
     * 是否扣减虚拟库存(限时购)
     *
     * @param orderDto
     * @return
     */
    Boolean ifSubVirtualStock(OrderReqDto orderDto);

    /**
     * 订单扣减库存
     *
     * @param orderDto
     */
    void subOrderStock(OrderReqDto orderDto);

    /**
     * 是否需要调用技能库获取技能
     *
     * @param orderDto
     * @return
     */
    boolean checkIfSkill(OrderReqDto orderDto);

    /**
     * 是否需要调用技能库获取技能
     *
     * @param order
     * @return
     */
    boolean checkIfSkill(OrderEo order);

    /**
     * 订单取消销售库存
     *
     * @param orderDto
     */
    void rollbackOrderStock(OrderReqDto orderDto);

    /**
     * 订单取消销售库存
     *
     * @param order
     */
    void rollbackOrderStock(OrderEo order);

    /**
     * 按活动回滚订单库存
     *
     * @param order
     */
    void rollbackOrderStockByActivity(OrderEo order);


    /**
     * 计算运费
     *
     * @param orderDto
     * @return
     */
    OrderReqDto countFreight(OrderReqDto orderDto);


    /**
     * 订单拆分及计算运费
     *
     * @param orderDto
     * @return
     */
    OrderSplitReqDto splitOrderAndCountFreight(OrderReqDto orderDto);


    /**
     * 订单是否需要拆分
     *
     * @param orderDto
     * @return true 需要拆分，false不用拆分
     */
    Boolean isSplitOrder(OrderReqDto orderDto);

    /**
     * 是否需要创建送货单
     *
     * @param orderId
     * @return
     */
    Boolean isCreateDeliveryOrder(String orderId);

    /**
     * 是否需要创建送货单
     *
     * @param order
     * @return
     */
    Boolean isCreateDeliveryOrder(OrderEo order);

    /**
     * 创建所有订单
     *
     * @param orderDto
     * @return
     */
    OrderCreateRespDto addOrder(OrderReqDto orderDto);

    /**
     * 修改订单状态
     *
     * @deprecated 弃用, 改用modifyOrderTradeStatus
     * @param orderNo
     * @param status
     * @param err
     */
    @Deprecated
    void modifyOrderStatus(String orderNo, String status, String err, String operator);

    /**
     * 修改订单交易状态(订单状态 orderStatus 不支持修改)
     *
     * @deprecated  订单状态(orderStatus) 不支持修改
     */
    @Deprecated
    void modifyOrderTradeStatus(String orderNo, String status, String operator);

    /**
     * 查询订单列表
     *
     * @param order
     * @return
     */
    List<OrderEo> queryList(OrderEo order);

    /**
     * Overload that takes a raw offset and size instead of a page number, so the caller picks the
     * row window itself; it returns a plain list, not PageInfo.
     */
    List<OrderEo> queryList(OrderEo order, int offset, int size);

    /**
     * Overload that filters by a query DTO rather than an example OrderEo and returns every match
     * with no paging.
     */
    List<OrderEo> queryList(OrderQueryReqDto orderDto);

    /**
     *  获取父订单
     */
    List<OrderEo> queryByTradeNos(List<String> tradeNos);

    /**
     * Single-order lookup by order number; queryByOrderNo below has the same argument and return
     * type.
     */
    OrderEo getByOrderNo(String orderNo);

    /**
     * Returns a list because one parent order number can match several orders.
     */
    List<OrderEo> getByParentOrderNo(String parentOrderNo);

    /**
     * Takes the same CancelReqDto that refundCancelOrder and refundloseOrder use, but is keyed by
     * order number instead of an OrderEo.
     */
    void cancel(String orderNo, CancelReqDto cancelDto);

    /**
     * Takes an OrderEo that carries the fields to update, together with the target bizStatus and
     * the operator, so cancellation and update form one call.
     */
    void cancelAndUpdateOrder(OrderEo updOrderEo, String bizStatus, String operator);

    /**
     * 分页查询订单列表
     *
     * @param order
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<OrderEo> queryByPage(OrderEo order, Integer pageNum, Integer pageSize);

    /**
     * 填充订单对应的送货单信息
     * @param orders
     */
    void fillDeliveryInfo(List<OrderBizRespDto> orders);

    /**
     * Page-number query by DTO; pageNum and pageSize are boxed Integers, so the type allows
     * callers to pass null.
     */
    PageInfo<OrderEo> queryByPage(OrderQueryReqDto orderDto, Integer pageNum, Integer pageSize);

    /**
     * Export form that takes a Long id with pageSize instead of a page number; the three export
     * methods share this argument list and differ only in element type (OrderEo, OrderRespDto,
     * OrderBizRespDto).
     */
    List<OrderEo> queryExportByPage(OrderQueryReqDto orderDto, Long id, Integer pageSize);

    List<OrderRespDto> queryByPageForExportResp(OrderQueryReqDto orderDto, Long id, Integer pageSize);

    List<OrderBizRespDto> queryByPageForExportBizResp(OrderQueryReqDto orderDto, Long id, Integer pageSize);

    /**
     * Paged query returning response DTOs; the BizResp form below differs only in element type.
     */
    PageInfo<OrderRespDto> queryByPageForResp(OrderQueryReqDto orderDto, Integer pageNum, Integer pageSize);

    PageInfo<OrderBizRespDto> queryByPageForBizResp(OrderQueryReqDto orderDto, Integer pageNum,
            Integer pageSize);

    /**
     * Returns the same to-B count type as queryOrderCountTob, computed from a query DTO.
     */
    OrderCountTobRespDto queryByPageOnPostCount(OrderQueryReqDto queryOrderDto);

    /**
     * 统计订单
     * @param orderDto
     * @return
     */
    OrderCountRespDto queryOrderCount(OrderQueryReqDto orderDto);

    /**
     * 统计订单
     *
     * @param orderDto
     * @return
     */
    OrderCountTobRespDto queryOrderCountTob(OrderQueryReqDto orderDto);

    /**
     * 修改订单地址
     * @param orderNo
     * @param orderAddress
     */
    void modifyOrderAddress(String orderNo, OrderAddressReqDto orderAddress);

    /**
     * 修改订单状态
     *
     * @deprecated 统一修改订单biz_status 参考modifyOrderStatus
     * @param orderNo
     * @param bizStatus
     */
    @Deprecated
    void modifyOrderBizStatus(String orderNo, String bizStatus);

    /**
     * 修改订单状态
     * @param orderDto
     */
    void modifyOrder(OrderModReqDto orderDto);

    /**
     * Takes and returns an OrderCreateBo, the same type the pack and save pairs below work on.
     */
    OrderCreateBo updateOrder(OrderCreateBo orderCreateBo);

    /**
     * 查询过期订单状不报异常
     */
    OrderEo queryExpireOrder(String orderNo, Date cutOffTime);

    /**
     * 查询过期订单状态
     * @param orderNo
     * @param cutOffTime
     * @param validateTime
     * @return
     */
    Boolean checkOrderExpireAndCloseTime(String orderNo, Date cutOffTime, Date validateTime);

    /**
     * 手动更新订单关闭时间
     * @param orderNo
     * @param closeTime
     */
    void modifyOrderCloseTime(String orderNo, Date closeTime);

    /**
     * Returns void, so its result reaches the caller only through exceptions or side effects.
     */
    void validateCompPay(List<SubOrderPayReqDto> subOrderPayList);

    /**
     * Unlike validateCompPay, returns its result as a Set of strings for one order number.
     */
    Set<String> validateCancel(String orderNo);

    /**
     * 查询订单总量
     * @param whereSql
     * @return
     */
    Integer count(@RequestParam(name = "filter") String whereSql);

    /**
     * Uses the same raw filter string as count and returns a BigDecimal, which keeps the decimal
     * amount exact.
     */
    BigDecimal sumPayAmount(@RequestParam(name = "filter") String whereSql);

    /**
     * 查询未回复的客服id
     * @param whereSql
     * @return
     */
    Set<String> queryRefererIdNoReply(@RequestParam(name = "filter") String whereSql);

    /**
     * 计算订单金额
     * @param orderDto
     * @return
     */
    OrderReqDto countOrderAmount(OrderReqDto orderDto);

    /**
     * Overload with a doPromotion flag; the one-argument countOrderAmount above takes no such
     * flag.
     */
    OrderReqDto countOrderAmount(OrderReqDto orderDto, boolean doPromotion);

    // 计算订单金额及运费
    OrderReqDto countOrderAmountAndFreight(OrderReqDto orderDto);

    /**
     * 计算订单金额, 并预览促销信息
     */
    OrderPreviewRespDto countAndPreviewOrderAmount(OrderPreviewReqDto orderDto);

    /**
     * 计算订单金额, 并预览促销信息, 适用秒杀
     */
    OrderPreviewRespDto countAndPreviewSeckillOrderAmount(OrderPreviewReqDto orderDto);

    /**
     * Builds an OrderReqDto from a stored OrderEo, which lets the DTO-based methods here run on an
     * existing order.
     */
    OrderReqDto recoverOrderReq(OrderEo orderEo);

    /**
     * Keyed by both the third-party order number and the source channel.
     */
    OrderEo queryDetailByThirdOrderNo(String thirdOrderNo, String sourceChannel);

    OrderEo queryByOrderNo(String orderNo);

    /**
     * Receives the order and its new trade status as separate arguments.
     */
    void publishWhenOrderTradeStatusChange(OrderEo order, String tradeStatus);

    /**
     * Pack step for creation: takes an OrderCreateBo, fills it and returns it;
     * saveOrderBaseDetailInfo then takes an OrderCreateBo and returns nothing.
     */
    OrderCreateBo packOrderBaseDetailInfo(OrderCreateBo orderCreateBo);

    void saveOrderBaseDetailInfo(OrderCreateBo orderCreateBo);

    /**
     * Update counterpart of the pack and save pair above, with the same argument and return types.
     */
    OrderCreateBo packOrderBaseDetailInfoForUpdate(OrderCreateBo orderCreateBo) ;

    void saveOrderBaseDetailInfoForUpdate(OrderCreateBo orderCreateBo);

    /**
     * Both cargo-code setters take the trade item list itself and return void; they differ only in
     * whether SKU code or SKU id is the key.
     */
    void setCargoCodeBySkuCode(List<TradeItemEo> items);

    void setCargoCodeBySkuId(List<TradeItemEo> items);

    /**
     * Detail lookup that needs both an order number and a trade number.
     */
    OrderDetailRespDto getDetail(String orderNo, String tradeNo);

    /**
     * Returns per-item results computed from an item request.
     */
    List<TradeItemRespDto> countItem(OrderItemReqDto orderDto);

    /**
     * 为订单创建其他送货单
     * @param orderNo
     * @param orderDeliveryList
     */
    void createDeliveryOrder4OtherOrder(String orderNo, List<OrderDeliveryEo> orderDeliveryList);

    /**
     * excel导入订单
     * @param url
     */
    void importExcelOrder(String url);

    /**
     * Takes the address, invoice, item list and order as separate entities to save in one call.
     */
    void saveOrderInfo(OrderAddressEo orderAddress, OrderInvoiceEo orderInvoice, List<TradeItemEo> items, OrderEo order);

    /**
     * 取消订单对应的送货单
     *
     * @param orderNo
     * @param deliveryList
     */
    void cancelOrderDelivery(String orderNo, List<OrderDeliveryEo> deliveryList);

    /**
     * Has the same argument shape as createDeliveryOrder4OtherOrder and cancelOrderDelivery: an
     * order number plus a list of OrderDeliveryEo.
     */
    void reCreateDeliveryOrder4Other(String orderNo, List<OrderDeliveryEo> dels);

    void batchRemarkOrderTags(RemarkOrderTagsReqDto orderTagsReqDto);

    List<OrderCompareVo> selectCompareVos(OrderCompareQueryReqDto orderCompareQueryReqDto);

    /**
     * Takes the numeric row id, not the order number.
     */
    void logicDeleteOrder(Long id);

    /**
     * Returns a Long for the stock batch it adds.
     */
    Long addStockBatch(OrderStockBatchDto orderStockBatchDto);

  	/**
  	 * Returns a Date for the given customer id.
  	 */
  	Date getFirstPlaceOrderByCustomerId(Long customerId);

    void clearTradeItemBatch(String tradeNo);
}
