package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BizSaleRefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleRefundRespDto;

import java.util.List;

/**
 * <p>
 * 销售退货单 服务类
 * </p>
 */
public interface ISaleRefundService {

    /**
     * 新增销售退货单（含地址、商品明细），返回销售退货单id
     */
    Long addSaleRefund(BizSaleRefundReqDto reqDto);

    /**
     * 核实入库：按平台退货单号更新退货单头和明细，返回销售退货单id
     */
    Long updateSaleRefundForVerifyIn(BizSaleRefundReqDto reqDto);

    /**
     * 根据平台退货单号查询销售退货单
     */
    List<SaleRefundRespDto> queryByPlatformRefundNo(String platformRefundNo);

    /**
     * 取消销售退货单（仅待确认的退货单）
     */
    void cancel(Long refundId);
}
