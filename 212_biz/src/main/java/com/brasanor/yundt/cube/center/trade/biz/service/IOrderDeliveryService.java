/*
 * Declares the delivery-order contract for trade orders: creating or initialising delivery orders
 * from a request, tenant, address and trade items; building cycle deliveries with pickup codes,
 * reference rows and item rows; recording packages and warehouse-out state; changing status and
 * cancelling; and lookups by trade, order or delivery number. The builder methods chain through
 * their types. buildCycleOrderDelivery yields delivery entities, and handleRefDeliveryOrder and
 * handleDeliveryItems both take such entities, so deliveries must exist before their reference and
 * item rows are built. Paged methods return a PageHelper PageInfo.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryPackageReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderAddressReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderDeliveryPlanCycleDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderDeliveryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PackageItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.PackageItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefDeliveryOrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 交易模块-订单发货记录Service接口
 *
 */
public interface IOrderDeliveryService {


    /**
     * 指定流程周期发货
     * @param orderNo
     * @param orderDeliveryPlanCycleDtos
     * @param deliveryType
     */
    @Deprecated
    void generateDelivery(String orderNo, List<OrderDeliveryPlanCycleDto> orderDeliveryPlanCycleDtos, String deliveryType);

    /**
     * 创建收货单
     *
     * @param orderDeliveryReqDto
     * @return
     */
    OrderDeliveryReqDto add(OrderDeliveryReqDto orderDeliveryReqDto);

    /**
     * The single boolean autoSignFor applies to the whole list, so every package in one call gets
     * the same setting.
     */
    void deliveryStorageOut(List<DeliveryPackageReqDto> packageReqDtos, boolean autoSignFor);

    /**
     * 根据id修改收货单状态
     *
     * @param id
     * @param status
     */
    void modifyStatus(Long id, String status);

    /**
     * 根据收货单修改收货单状态
     *
     * @param deliveryNo
     * @param status
     */
    void modifyStatus(String deliveryNo, String status);

    /**
     * 根据发货订单添加包裹信息
     *
     * @param packageItemReqDtos
     */
    void addPackageItems(List<PackageItemReqDto> packageItemReqDtos);


    /**
     * 构建周期购（多包裹）发货订单
     *
     * @param orderNo 订单号
     * @param parentDelivery 父发货订单实体
     * @param cycleDeliveries 周期列表
     * @return 发货订单列表
     */
    List<OrderDeliveryEo> buildCycleOrderDelivery(String orderNo, OrderDeliveryEo parentDelivery, List<OrderDeliveryPlanCycleDto> cycleDeliveries);

    /**
     * 设置提货码
     *
     * @param orderDeliveryEo 发货订单实体
     * @return 发货订单实体
     */
    OrderDeliveryEo setOrderDeliveryPickUpCode(OrderDeliveryEo orderDeliveryEo);

    /**
     * 处理发货订单引用信息
     *
     * @param orderDeliveries 发货订单列表
     * @param order 订单实体
     * @return 发货订单引用信息
     */
    List<RefDeliveryOrderEo> handleRefDeliveryOrder(List<OrderDeliveryEo> orderDeliveries, OrderEo order);

    /**
     * 处理发货订单引用信息
     *
     * @param orderDeliveryEo 发货订单实体
     * @param order 订单实体
     * @return 发货订单引用信息
     */
    RefDeliveryOrderEo handleRefDeliveryOrder(OrderDeliveryEo orderDeliveryEo, OrderEo order);

    /**
     * 处理发货订单明细
     *
     * @param itemEoS
     * @param orderDeliveryEos
     * @return 发货订单明细表
     */
    List<DeliveryItemEo> handleDeliveryItems(List<TradeItemEo> itemEoS, List<OrderDeliveryEo> orderDeliveryEos);

    /**
     * 创建订单时，返回对应发货订单的包数
     * @param tradeNo
     * @return
     */
    int countPackageNum(String tradeNo);


    /**
     * 根据发货订单查询包裹信息
     *
     * @param deliveryNo
     * @return
     */
    List<PackageItemEo> getPackItemByDeliveryNo(String deliveryNo);

    /**
     * 根据发货订单集合查询包裹信息
     *
     * @param deliveryNos
     * @return
     */
    List<PackageItemEo> queryPackItemByDeliveryNos(Set<String> deliveryNos);

    /**
     * 根据订单编码获取所有发货订单明细
     *
     * @return
     * @param tradeNo
     */
    List<DeliveryItemEo> queryItemByTradeNo(String tradeNo);

    /**
     * Returns one DTO for a trade number, while the overload taking a Set of trade numbers returns
     * a list instead.
     */
    OrderDeliveryRespDto queryOrderByTradeNo(String tradeNo);

    /**
     * Same single-DTO shape as the trade-number lookup, keyed by delivery number.
     */
    OrderDeliveryRespDto queryOrderByDeliveryNo(String deliveryNo);

    /**
     * 通过订单号，查询发货订单
     * @param orderNo
     * @return
     */
    List<OrderDeliveryRespDto> queryOrderDeliveryByOrderNo(String orderNo);

    /**
     * 通过多订单号，批量查询发货纪录
     * @param tradeNo
     * @return
     */
    List<OrderDeliveryRespDto> queryByOrderNos(Set<String> tradeNo);

    /**
     * Batch overload of the trade-number lookup, and because the argument is a Set, repeated trade
     * numbers are passed only once.
     */
    List<OrderDeliveryRespDto> queryOrderByTradeNo(Set<String> tradeNos);

    /**
     * 批量查询发货订单带包裹信息
     * @param deliveryNos
     * @param tenantId
     * @return
     */
    List<OrderDeliveryRespDto> queryDeliveryContainPackInfoList(String tenantId, Set<String> deliveryNos);


    /**
     * 判断发货订单是否完全出库
     * @param deliveryNo
     * @return
     */
    Boolean isOutPackageComplete(String deliveryNo);

    /**
     * 判断发货订单所有明细是否都完全出库
     *
     * @param deliveryNo 配送单号
     */
    Boolean isAllWarehouseOut(String deliveryNo);


    /**
     * Returns item entities for one delivery number, and queryListByDeliveryNos at the end is its
     * batch form.
     */
    List<DeliveryItemEo> queryListByDeliveryNo(String deliveryNo);

    /**
     * The count is narrowed by all three keys together: trade number, supplier serial number and
     * SKU serial number.
     */
    int countByTradeNoAndCargoSerial(String tradeNo, String supplierSerialNo, String skuSerialNo);

    void replyByPackId(String packId, String logisticsNo);

    /**
     * Counts package items that match both the package id and the delivery number.
     */
    int countPackItem(String packId, String deliveryNo);

    /**
     * This method and the next two share one parameter list (delivery request, tenant id, address
     * and trade items), and each returns a delivery request.
     */
    OrderDeliveryReqDto initDeliveryOrder(OrderDeliveryReqDto orderDeliveryReqDto, String tenantId, OrderAddressReqDto orderAddressReqDto, List<TradeItemReqDto> tradeItemReqDtos);

    OrderDeliveryReqDto createDeliveryOrder(OrderDeliveryReqDto orderDeliveryReqDto, String tenantId, OrderAddressReqDto orderAddressReqDto, List<TradeItemReqDto> tradeItemReqDtos);

    OrderDeliveryReqDto createLockDeliveryOrder(OrderDeliveryReqDto orderDeliveryReqDto, String tenantId, OrderAddressReqDto orderAddressReqDto, List<TradeItemReqDto> tradeItemReqDtos);

    /**
     * Page number and size are primitive ints here, unlike the Integer pages elsewhere, so callers
     * cannot pass null.
     */
    PageInfo<OrderDeliveryEo> getNotCompleteDelivery(Date currentDate, Date yesterDay, int pageNum, int pageSize);

    /**
     * The date pair is ordered differently from the previous method: currentDate comes second here
     * but first there, so check the argument order at each call.
     */
    PageInfo<OrderDeliveryEo> getInitDelivery(Date date, Date currentDate, int pageNum, int pageSize);
    void lockItems(OrderDeliveryReqDto deliveryReqDto);

    /**
     * Page values are boxed Integers here, so null is a legal argument at compile time.
     */
    PageInfo<OrderDeliveryRespDto> queryByPage(String tenantId, Integer pageNo, Integer pageSize);

    /**
     * Returns the detail view for one delivery number, and queryDetailByPage gives the paged,
     * fuzzy-matched form.
     */
    OrderDeliveryDetailRespDto queryDetail(String deliveryNo);

    /**
     * Takes a CancelReqDto alongside the delivery number, while cancelDelivery is a separate
     * method that takes the number alone.
     */
    void cancel(String deliveryNo, CancelReqDto cancelReqDto);

    void modify(OrderDeliveryReqDto deliveryReqDto);

    /**
     * Returns a boxed Integer count scoped to one tenant id.
     */
    Integer count(String tenantId);

    /**
     * This method and the next two return Sets, so duplicate values for a delivery appear only
     * once.
     */
    Set<String> queryDeliveryItemSupplierSerialNoReply(String deliveryNo);

    Set<String> queryDeliveryItemSkuSerialNoReply(String deliveryNo);

    Set<String> queryDeliveryDelivererIdNoReply(String deliveryNo);

    /**
     * Returns a boxed Integer sum for one delivery number.
     */
    Integer sumItemSkuSerial(String deliveryNo);

    /**
     * 模糊查询order_delivery表
     * @param deliveryNo
     * @param pageNo
     * @param pageSize
     * @return
     */
    PageInfo<OrderDeliveryDetailRespDto> queryDetailByPage(String deliveryNo, Integer pageNo, Integer pageSize);

    /**
     * （逻辑）删除取消的发货订单；修改过程只能是初始化--》取消
     *
     * @param deliveryNo
     */
    void cancelDelivery(String deliveryNo);

    /**
     * 查询可售后的数量
     * @param deliveryNo
     * @return
     */
    List<DeliveryItemRespDto> queryDeliveryItemForCanService(String deliveryNo, String orderNo);

    /**
     * 查询订单可售后的数量
     * @param orderNo
     * @return
     */
    Map<String, Boolean> queryCanServiceFlag(String orderNo, String tenantId);

    /**
     * Takes a List rather than the Set used by other batch lookups, so the argument may contain
     * duplicate delivery numbers.
     */
    List<DeliveryItemEo> queryListByDeliveryNos(List<String> deliveryNos);
}
