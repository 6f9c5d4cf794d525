/*
 * Declares the delivery-order service, with paged queries and lookups by delivery number. It
 * covers store-side lifecycle steps such as receive, reject, redistribute, assign, deliver,
 * confirm, cancel and marking undeliverable. It also covers the Dada partner calls, warehouse and
 * external status updates, and adding delivery and delivery-package rows. Most lifecycle steps
 * take a BO from the flow package and return a BO of the same type, so the caller reads the
 * updated state from what comes back. Delivery numbers and order numbers are the keys shared
 * across these methods.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryStoreReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryWarehouseReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliverysReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DistributeSapReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DistributeWmsReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ShippingReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaAddOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.delivery.DeliveryAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.delivery.DeliveryPackageAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.CancelPartnerDeliveryReasonRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryLogisticRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryRejectReasonRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.DadaDeliveryBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.DeliveryAssignBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.OrderDeliveryConfirmBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.RecDeliveryStoreBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.RedistributePartnerDeliveryStoreBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.RejectDeliveryStoreBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.UnDeliveryStoreBo;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.DeliveryVo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderDeliveryStatusBo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 发货单 服务类
 * <p>
 *
 */
public interface IDeliveryService {

    /**
     * 根据 发货单查询条件 分页查询 发货单
     *
     * @param deliverysReqDto 发货单查询条件
     * @param pageNum         页码
     * @param pageSize        页长
     * @return 发货单分页列表
     */
    PageInfo<DeliveryRespDto> queryByPage(DeliverysReqDto deliverysReqDto, Integer pageNum, Integer pageSize);

    /**
     * 获取发货单的父发货单，祖父等
     *
     * @param deliveryEo
     * @return
     */
    OrderDeliveryEo getRootDelivery(OrderDeliveryEo deliveryEo);

    /**
     * 获取发货单详情信息
     */
    DeliveryRespDto getDetailByDeliveryNo(String deliveryNo);

    /**
     * Returns the OrderDeliveryEo entity for a delivery number, where getDetailByDeliveryNo
     * returns the response DTO instead.
     */
    OrderDeliveryEo getOrderDeliveryByDeliveryNo(String deliveryNo);

    /**
     * 接货
     *
     * @param recDeliveryStoreBo
     * @return
     * @see RecDeliveryStoreBo
     */
    RecDeliveryStoreBo receive(RecDeliveryStoreBo recDeliveryStoreBo);

    /***
     * 重新分销
     * @param redistributePartnerDeliveryStoreBo
     * @return
     */
    RedistributePartnerDeliveryStoreBo redistribute(RedistributePartnerDeliveryStoreBo redistributePartnerDeliveryStoreBo);

    /**
     * Takes and returns a DadaDeliveryBo, as do the five Dada methods after it, so the returned
     * object carries the outcome.
     */
    DadaDeliveryBo handleDadaNotify(DadaDeliveryBo dto);

    /**
     * Handles a Dada message, an entry point separate from handleDadaNotify although both take the
     * same BO type.
     */
    DadaDeliveryBo handleDadaMessage(DadaDeliveryBo dto);

    /**
     * Adds a Dada order; assembleDadaAddOrderParam, declared below, turns an OrderDeliveryEo into
     * the DaDaAddOrderReqDto request type.
     */
    DadaDeliveryBo addDadaOrder(DadaDeliveryBo queryBo);

    /**
     * Retries the Dada add-order step as a call separate from addDadaOrder.
     */
    DadaDeliveryBo retryDadaAddOrder(DadaDeliveryBo queryBo);

    /**
     * Cancels a Dada order; listCancelReason, declared below, lists third-party delivery cancel
     * reasons.
     */
    DadaDeliveryBo cancelDadaOrder(DadaDeliveryBo queryBo);

    /**
     * Confirms an abnormal state on a Dada order.
     */
    DadaDeliveryBo confirmDadaOrderAbnormal(DadaDeliveryBo queryBo);

    /**
     * 组装添加参数
     *
     * @param orderDelivery
     * @return
     */
    DaDaAddOrderReqDto assembleDadaAddOrderParam(OrderDeliveryEo orderDelivery);

    /**
     * 调用同步库存
     *
     * @param statusBo 订单发货状态BO
     * @return void
     */
    void sendMessageToInv(OrderDeliveryStatusBo statusBo);

    /**
     * 拒单
     */
    RejectDeliveryStoreBo reject(RejectDeliveryStoreBo queryBo);


    /**
     * 拒绝原因
     *
     * @return
     */
    List<DeliveryRejectReasonRespDto> listRejectReasons();

    /**
     * 查询根据deliveryNo查询失败次数
     *
     * @param deliveryNo
     * @return int
     *
     */
    int countFailByDeliveryNo(String deliveryNo);

    /**
     * Delivers from a store request on behalf of the given user id and returns a Boolean result.
     */
    Boolean deliver(DeliveryStoreReqDto reqDto, String userId);

    /**
     * Returns an order status as a String, found by an outer trade number.
     */
    String getOrderStatusByDeliver(String outTradeNo);

    /**
     * 发货单取消
     *
     * @return Boolean
     * @param orderNos
     */
    Boolean cancleByOrderNo(List<String> orderNos);

    /**
     * 外[内电]建发货单状态更新接口
     * @param distributeWmsReqDto
     * @return
     */
    Boolean distributeWms(DistributeWmsReqDto distributeWmsReqDto);

    /**
     * 外[外电]建发货单状态更新接口
     * @param distributeSapReqDto
     * @return
     */
    Boolean distributeSap (DistributeSapReqDto distributeSapReqDto);

    /**
     * 外部路由接口定时查询状态
     * @param deliveryEo
     */
    Boolean warehouseDeliver(DeliveryWarehouseReqDto deliveryEo);

    /**
     * 不可配送，取消配送
     * @param  unDeliveryStoreBo
     * @return
     */
    UnDeliveryStoreBo unableDeliver(UnDeliveryStoreBo unDeliveryStoreBo);

    /**
     * Lists delivery logistics entries for a shipping request.
     */
    List<DeliveryLogisticRespDto> listDeliveryLogistics(ShippingReqDto shippingReqDto);


    /**
     * Assigns a delivery; the returned DeliveryAssignBo carries the result.
     */
    DeliveryAssignBo assign(DeliveryAssignBo assignBo);


    /**
     * Confirms receipt for one delivery number and returns no result to the caller.
     */
    void confirmReceipt(String deliveryNo);


    /**
     * Confirms a delivery from a confirm BO, while confirmByOrderNo and the confirmDelivery
     * overloads take an order number, an id or an entity.
     */
    OrderDeliveryConfirmBo confirm(OrderDeliveryConfirmBo confirmBo);


    /**
     * Confirms by order number rather than delivery number and returns nothing.
     */
    void confirmByOrderNo(String orderNo);

    /**
     * 第三方配送取消发货单reason
     * @param type 0 启封配送；1 接单；2 履约
     * @return
     */
    List<CancelPartnerDeliveryReasonRespDto> listCancelReason(Integer type);

    /**
     * 新增delivery
     * @param deliveryAddReqDto
     */
    public void addDelivery (DeliveryAddReqDto deliveryAddReqDto);

    /***
     * 新增delivery_package
     * @param deliveryPackageAddReqDto
     */
    public void addDeliveryPackage (DeliveryPackageAddReqDto deliveryPackageAddReqDto);

    /**
     * Returns a DeliveryVo, the view type from the mq vo package, for the key passed as
     * outTradeNo.
     */
    DeliveryVo getDeliveryByDeliveryNo(String outTradeNo);

    /**
     * 用于发kafka更新发货信息到组合包服务
     * @param updateDeliveryBo
     */
    public void assembleMessage2Inventory(OrderDeliveryEo updateDeliveryBo,String beforeExpressCode,String instanceId,String topic);

    /***
     * 处理老版本数据脚本查询当前expressCodes
     * @param delivery
     * @return
     */
    String updateExpressCode(OrderDeliveryEo delivery);

    /**
     * 第三方快递配送接口
     * @param deliveryStoreReqDto
     * @return
     */
    RestResponse<Void> deliverThird(DeliveryStoreReqDto deliveryStoreReqDto);

    /**
     * Confirms a delivery given its numeric id; the overload below takes the entity instead.
     */
    void confirmDelivery(Long confirmDeliveryId);

    /**
     * Overload of confirmDelivery that takes an OrderDeliveryEo instead of an id.
     */
    void confirmDelivery(OrderDeliveryEo deliveryEo);

}
