package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BizSaleOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BizSaleOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleOrderRespDto;

import java.util.List;

/**
 * <p>
 * 销售订单 服务类
 * </p>
 */
public interface ISaleOrderService {

    /**
     * 新增销售订单（含地址、商品明细），返回销售订单号
     */
    String addSaleOrder(BizSaleOrderReqDto reqDto);

    /**
     * 平台单已生成且未作废、未取消的销售订单号，没有时返回null
     */
    String queryLiveSaleOrderNo(Long platformOrderId, String platformOrderNo);

    /**
     * 根据销售订单号查询销售订单（含地址、商品明细），不存在时返回null
     */
    BizSaleOrderRespDto queryByOrderNo(String saleOrderNo);

    /**
     * 按条件查询销售订单列表
     */
    List<SaleOrderRespDto> queryByParamList(SaleOrderQueryReqDto reqDto);

    /**
     * 生成销售订单号
     */
    String generateSaleOrderNo();

    /**
     * csp作废订单：平台单号下未作废、未取消的销售订单改为已作废
     */
    void cspObsoleteByPlatformOrderNo(String platformOrderNo);

    /**
     * csp反审订单：平台单号下未作废、未取消的销售订单挂起
     */
    void cspCancelOrderLock(String platformOrderNo);

    /**
     * 取消销售订单：发货前的订单改为已取消，释放按订单提前预占的库存
     */
    void cancelOrder(Long orderId, String cancelReason);

    /**
     * 根据平台单号作废销售订单：平台单号下未作废、未取消的销售订单改为已作废，释放按订单提前预占的库存
     */
    void invalidOrderByPlatformOrderNo(String platformOrderNo);
}
