package com.brasanor.yundt.module.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.payment.dto.notify.PayOrderNotifyRequest;
import com.brasanor.yundt.cube.center.trade.api.dto.request.FactoryDeliveryReqDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.CountItemSalesReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.module.trade.api.dto.CustomerDeliveryTypeRespDto;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.AddPayRecordReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.CancelOrderToBReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ConfirmDeliverOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.DeliveryConfirmReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.NullifyOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderAuditToBReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderItemAddAgainReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderListQueryReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderReviewDetailsReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderStatSalesmanReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OutboundConfirmReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.RefundRecordSaveReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.SubmitOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.OrderEngineResult;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderDeliveredDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderDeliveredRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderDeliveryToBRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderItemAddAgainRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderListRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderListTotalRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderPayRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderShareUrlRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderStatSalesmanRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderStatusRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.PayMethodRecordRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.PayRecordAppRespDto;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Paged queries take num and size as separate arguments; getOrderListTotal also takes them even
 * though it returns totals. getOrderDetail declares its tenant-check flag as varargs, so callers
 * may leave it out and the implementation receives a possibly empty array. outbound, auditOrder,
 * returnAuditOrder, deliver and batchAuditOrder return OrderEngineResult, while most other writes
 * return void. Only mgmtShareOrder, factoryDelivery and queryCurrCustomerDelivery wrap their
 * results in RestResponse. Customer ids come back as a Long from getCustomerIdByUserId but as
 * Strings from the salesman lookups, and as a Set<Long> from getCustomerIdsByCustomerInfo.
 */
public interface IOrderService {
    /**
     * 厂商端-渠道商订单列表分页查询
     *
     * @param reqDto
     * @param num
     * @param size
     * @return
     */
    PageInfo<OrderListRespDto> getMgmtOrderPage(OrderListQueryReqDto reqDto, Integer num, Integer size);

    /**
     * 厂商端-渠道商订单列表查询
     *
     * @param reqDto
     * @param num
     * @param size
     * @return
     */
    PageInfo<OrderListRespDto> getOrderPage(OrderListQueryReqDto reqDto, Integer num, Integer size);

    /**
     * 厂商端-渠道商订单列表数量统计
     *
     * @param reqDto
     * @param num
     * @param size
     * @return
     */
    OrderListTotalRespDto getOrderListTotal(OrderListQueryReqDto reqDto, Integer num, Integer size);

    /**
     * 导出
     *
     * @param orderListQueryReqDto
     * @param orderType
     * @return
     */
    Object exportOrderList(OrderListQueryReqDto orderListQueryReqDto, Long orderType);


    /**
     * 获取订单各个状态数量
     * @param orderType 订单类型
     *                  *PURCHASE(0, "采购单"),
     *                  *SALE(1, "销售单"),
     *                  *RETURN(2, "退货单"),
     * @param customerId 用户id
     * @return
     */
    OrderStatusRespDto getOrderStatusNum(Integer orderType, Long customerId);

    /**
     * 订单促销统计（业务员小程序端）
     *
     * @param orderStatSalesmanReqDto
     * @return
     */
    OrderStatSalesmanRespDto statisticsOrder(OrderStatSalesmanReqDto orderStatSalesmanReqDto);

    /**
     * All four filters are Strings, receiverId included, and are positional, so their order
     * matters at every call site. The result maps String keys to Integer values.
     */
    Map<String, Integer> getItemRefundMap(String receiverId, String orderNo, String orderItemNo, String returnOrderNo);


    /**
     * 管理端-渠道商订单详情
     *
     * @param orderNo
     * @return
     */
    OrderRespDto getMgmtOrderDetail(String orderNo);


    /**
     * 管理端 查询订单内组合套装列表
     *
     * @param orderNo
     * @return
     */
    List<ActivityRespDto> getMgmtCombinedPackage(String orderNo);


    /**
     * 管理端-取消订单
     *
     * @param cancelOrderReqDto
     */
    void cancelOrder(CancelOrderToBReqDto cancelOrderReqDto);

    /**
     * 小程序用户主动取消订单
     *
     * @param orderNo 订单ID
     */
    void autoCancelOrder(String orderNo);

    /**
     * 小程序用户主动删除订单为逻辑删除，不展示即可
     *
     * @param orderId 订单ID
     */
    void logicDeleteOrder(Long orderId);

    /**
     * 获取多个销售单的ID
     *
     * @return 返回销售单ID
     */
    List<Long> getSellIds();

    /**
     * 管理端-作废订单
     *
     * @param reqDto
     */
    void nullifyOrder(NullifyOrderReqDto reqDto);

    /**
     * 管理端-订单出货提交
     *
     * @param reqDto
     */
    public OrderEngineResult outbound(OutboundConfirmReqDto reqDto);

    /**
     * 供应商-订单审核提交
     *
     * @param reqDto
     * @return
     */
    public OrderEngineResult auditOrder(OrderAuditToBReqDto reqDto);


    /**
     * Unlike outbound, auditOrder and deliver beside it, this returns void. The caller gets no
     * OrderEngineResult and learns of failure only through an exception.
     */
    public void confirmDeliver(ConfirmDeliverOrderReqDto confirmOrderReq);

    /**
     * 供应商-大分销组合套装审核
     *
     * @param reqDto
     * @return
     */
    OrderEngineResult returnAuditOrder(OrderAuditToBReqDto reqDto);

    /**
     * 变更额度订单审核
     *
     * @param reqDto
     * @param orderCode
     */
    void limitOrderAudit(OrderAuditToBReqDto reqDto, String orderCode);

    /**
     * 支付宝登码支付
     *
     * @param addPayRecordReqDto
     * @return
     */
    String orderPay(AddPayRecordReqDto addPayRecordReqDto);

    /**
     * 厂商端-支付记录
     *
     * @param orderNo
     */
    OrderPayRespDto getMgmtPayRecord(String orderNo);

    /**
     * 验证订单金额
     *
     * @param orderNo 订单编号
     * @param amount  上传金额
     * @return 是否小于订单金额 true表示小于订单金额，false表示大于订单金额
     */
    Boolean validateAmount(String orderNo, BigDecimal amount);

    /**
     * 管理端-发货记录
     *
     * @param orderNo
     * @return
     */
    OrderDeliveryToBRespDto getMgmtDeliveryRecord(String orderNo);

    /**
     * 管理端-出货记录
     *
     * @param orderNo
     * @param deliveryNo
     * @param num
     * @param size
     * @return
     */
    PageInfo<OrderDeliveredRespDto> getMgmtDeliveredRecordPage(String orderNo, String deliveryNo, Integer num, Integer size);

    /**
     * 小程序-物流信息
     *
     * @param orderNo
     * @param num
     * @param size
     * @return
     */
    PageInfo<OrderDeliveredDetailRespDto> getDeliveredRecordPage(String orderNo, Integer orderType, Integer num, Integer size);

    /**
     * 管理端-退款记录
     *
     * @param reqDto
     */
    void addRefundRecord(RefundRecordSaveReqDto reqDto);

    /**
     * 供应商/厂商-出货单发货
     *
     * @param reqDto
     */
    public OrderEngineResult deliver(DeliveryConfirmReqDto reqDto);

    /**
     * 管理端-查询经销商
     *
     * @param customerinfo
     * @return
     */
    Set<Long> getCustomerIdsByCustomerInfo(String customerinfo);

    /**
     * 查询订单详情
     *
     * @param orderNo           订单编号
     * @param sellerId          租户id
     * @param isValidateTenantId 是否校验租户id
     * @return 返回订单详情
     */
    OrderRespDto getOrderDetail(String orderNo, Long sellerId, boolean... isValidateTenantId);

    /**
     * This takes the same orderNo and sellerId pair as getOrderDetail but has no tenant-validation
     * flag.
     */
    OrderRespDto getOrderDetailToCopy(String orderNo, Long sellerId);

    /**
     * payType is passed as a free String filter; the result is the app-side pay record list for
     * one order.
     */
    List<PayRecordAppRespDto> getPayRecordList(String orderNo, String payType);

    /**
     * This takes the trade-ext center's CountItemSalesReqDto directly and returns nothing.
     */
    void saveItemSaleCount(CountItemSalesReqDto countItemSalesReqDto);

    /**
     * 订单完成接口，发货后几天自动完成订单
     * @param orderNo
     */
    void completeOrder(String orderNo);

    /**
     * 根据用户id找到对应客户id
     * @param userId
     * @return
     */
    Long getCustomerIdByUserId(Long userId);

    /**
     * 根据业务员id找到对应的经销商id
     * @param salesId
     * @return
     */
    List<String>  getCustomerIdsBySalesmanId(Long salesId);

    /**
     * 根据条件查询业务员列表
     * @param salesId
     * @param customerName
     * @param request
     * @return
     */
    List<String> getCustomerIdsBySalesmanIdAndName(Long salesId, String customerName, Map<String, String> request);
    /**
     * 通过保险订单id、子订单id获得商家订单信息
     * @param instanceOrderNo
     * @param itemNo
     * @return
     */
    OrderRespDto getMgmtOrderForReturn(String instanceOrderNo, String itemNo);

    /**
     * 校验订单信息
     *
     * @param orderSubmitReqDto
     * @return
     */
    List<OrderItemInfoDto> validateOrder(SubmitOrderReqDto orderSubmitReqDto);

    /**
     * 获取支付信息
     * @param orderNo
     * @return
     */
    List<PayMethodRecordRespDto> queryPayMethodRecordByOrderNo(String orderNo);

    /**
     * 查询所有订单支付的详情，获得支付编码
     * @param orderNo
     * @param type
     * @return
     */
    List<PayMethodRecordRespDto> queryPayMethodRecordAndConfigByOrderNo(String orderNo, String type);

    /**
     * 管理端-出货记录
     *
     * @param orderNo
     * @param num
     * @param size
     * @return
     */
    PageInfo<OrderDeliveredRespDto> getMgmtOutboundRecordPage(String orderNo, String outboundNo, Integer num, Integer size);

    /**
     * 订单促销统计（业务员小程序端）
     *
     * @param orderStatSalesmanReqDto
     * @return
     */
    PageInfo<OrderStatSalesmanRespDto> getStatisticsOrderPage(OrderStatSalesmanReqDto orderStatSalesmanReqDto);

    /**
     * 付款回调.用于定制项目生成发货单
     *
     * @param request
     */
    void handleNotify(PayOrderNotifyRequest request);

    /**
     * 定制进驻 点位费订单支付成功后 直接调用中台进行订单支付结果回调
     * @param addPayRecordReqDtoList
     */
    void batchOrderPay(List<AddPayRecordReqDto> addPayRecordReqDtoList);

    /**
     * This is the batch form of the detail lookup and takes no sellerId, unlike getOrderDetail.
     */
    List<OrderRespDto> getOrderDetailByOrderNos(List<String> orderNos);

    /**
     * 获取某个订单中每个出货单的售后单状态
     *
     * @param orderNo
     * @return
     */
    Map<String, Integer> getItemRefundNumMap(String orderNo);

    /**
     * 更新订单发货状态
     *
     * @param orderNo
     * @param code    发货状态
     */
    void updateOrderDeliveryStatus(String orderNo, String code);

    /**
     * 订单审核或拒绝
     *
     * @param auditReq
     * @return
     */
    OrderEngineResult batchAuditOrder(OrderAuditToBReqDto auditReq);

    /**
     * 人工审核：分布式定单: 审核列表-》审核 接口
     *
     * @param sortSetReqDto
     * @return 返回审核状态
     */
    String auditArtificial(OrderReviewDetailsReqDto sortSetReqDto);

    /**
     * 订单再下单
     * @param orderItemAddAgainReqDto
     * @return
     */
    OrderItemAddAgainRespDto addAgain(OrderItemAddAgainReqDto orderItemAddAgainReqDto);

    /**
     * This is one of the few methods here that return a RestResponse wrapper instead of a plain
     * DTO.
     */
    RestResponse<OrderShareUrlRespDto> mgmtShareOrder(String orderNo);

    /**
     * 管理端-渠道商订单详情
     *
     * @param orderNo
     * @return
     */
    OrderRespDto getSimpleOrderDetail(String orderNo);

    /**
     * 厂商仓库发货
     * @param factoryDeliveryReqDto
     */
    RestResponse<String> factoryDelivery(FactoryDeliveryReqDto factoryDeliveryReqDto);

    /**
     * 查询商家客户配送方式是否厂商配送
     * @return
     * @param customerIds
     */
        RestResponse<List<CustomerDeliveryTypeRespDto>> queryCurrCustomerDelivery(List<Long> customerIds);

    /**
     * ERP经销商分配统计 mgmtDealerNum
     * @param reqDto
     * @return
     */
    OrderStatusRespDto getMgmtDealerNum(OrderListQueryReqDto reqDto);

    /**
     * 聚石塔推送失败订单重试
     *
     * @param orderNo 订单编号
     * @return 推送结果描述
     */
    String retryPushToJzt(String orderNo);
}
