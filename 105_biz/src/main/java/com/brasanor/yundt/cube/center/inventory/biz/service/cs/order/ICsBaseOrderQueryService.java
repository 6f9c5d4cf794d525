package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.biz.dto.request.CsBasisOrderBusinessDataReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasisOrderBusinessDataRespDto;

import java.math.BigDecimal;

/**
 * 单据管理公共业务表数据查询服务接口
 */
public interface ICsBaseOrderQueryService {

    /**
     * 单据管理公共-业务表单据数据查询
     *
     * @param reqDto 入参
     * @return 业务单据数据
     */
    CsBasisOrderBusinessDataRespDto queryBusinessOrderByOrderNo(CsBasisOrderBusinessDataReqDto reqDto);

    /**
     * 收发通知单
     *
     * @param reqDto              输入对象
     * @param businessCode        WMS的businessCode
     * @param wmsObjectNo         WMS单据号
     * @return 业务单据数据
     */
    CsBasisOrderBusinessDataRespDto deliveryReceiveNoticeBuildRelOrderInfo(CsBasisOrderBusinessDataReqDto reqDto,String businessCode, String wmsObjectNo);


    /**
     * 收发结果单
     *
     * @param reqDto              输入对象
     * @param businessCode        WMS的businessCode
     * @param wmsObjectNo         WMS单据号
     * @return 业务单据数据
     */
    CsBasisOrderBusinessDataRespDto deliveryReceiveResultBuildRelOrderInfo(CsBasisOrderBusinessDataReqDto reqDto,String businessCode, String wmsObjectNo);

    /**
     * 出入库通知单
     *
     * @param reqDto              输入对象
     * @param businessCode        WMS的businessCode
     * @param wmsObjectNo         WMS单据号
     * @return 业务单据数据
     */
    CsBasisOrderBusinessDataRespDto outInNoticeBuildRelOrderInfo(CsBasisOrderBusinessDataReqDto reqDto,String businessCode, String wmsObjectNo);


    /**
     * 出入库结果单
     *
     * @param reqDto              输入对象
     * @param businessCode        WMS的businessCode
     * @param wmsObjectNo         WMS单据号
     * @return 业务单据数据
     */
    CsBasisOrderBusinessDataRespDto outInResultBuildRelOrderInfo(CsBasisOrderBusinessDataReqDto reqDto,String businessCode, String wmsObjectNo);

    /**
     * 按照单据编号查询通知单商品数量
     *
     * @param deliveryReceiveNoticeDocumentNo 通知单编号
     * @return 数量
     */
    BigDecimal queryItemMapByDeliveryReceiveNoticeDocumentNo(String deliveryReceiveNoticeDocumentNo);


    /**
     * 按照单据编号查询结果单商品数量
     *
     * @param deliveryReceiveResultDocumentNo 结果单编号
     * @return 数量
     */
    BigDecimal queryItemMapByDeliveryReceiveResultDocumentNo(String deliveryReceiveResultDocumentNo);

    /**
     * 按照单据编号查询出入库通知单商品数量
     *
     * @param outInNoticeDocumentNo 通知单编号
     * @return 数量
     */
    BigDecimal queryItemMapByOutInNoticeDocumentNo(String outInNoticeDocumentNo);


    /**
     * 按照单据编号查询出入库结果单商品数量
     *
     * @param outInResultDocumentNo 结果单编号
     * @return 数量
     */
    BigDecimal queryItemMapByOutInResultDocumentNo(String outInResultDocumentNo);
}
