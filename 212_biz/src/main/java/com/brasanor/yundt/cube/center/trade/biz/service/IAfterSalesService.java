package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnModReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ExchangeDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ExchangeRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.RefundRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnOmniItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.order.ReturnOrderStatusCountRespDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.AuditRecordEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ExchangeEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnEo;
import com.brasanor.yundt.cube.connector.comm.dto.request.AfterSaleCancelReqDto;
import com.brasanor.yundt.cube.connector.comm.dto.request.AfterSalesReqDto;
import com.brasanor.yundt.cube.connector.comm.dto.response.AfterSaleCancelRespDto;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * 售后相关服务接口
 */
public interface IAfterSalesService {

    // 换货

    /**
     * 保持初始化的换货
     *
     * @param eo
     * @return
     */
    ExchangeEo saveInitExchange(ExchangeEo eo);

    /**
     * 根据服务ID更新换货状态
     *
     * @param exchangeId
     * @param orderStatus
     * @return
     */
    ExchangeEo modifyExchangeStatus(String exchangeId, String orderStatus);

    /**
     * 创建售后单时，进行参数初始化
     *
     * @param returnDto
     * @return
     */
    public ReturnReqDto initParam(ReturnReqDto returnDto);

    // 退货退款

    /**
     * 修改换货
     *
     * @param exchangeId
     * @param exEo
     * @return
     */
    void modifyExchange(String exchangeId, ExchangeEo exEo);

    /**
     * 保持初始化的退货退款
     *
     * @param eo
     * @return
     */
    ReturnEo saveInitReturn(ReturnEo eo);

    /**
     * 保存售后订单【同时初始化流程】
     *
     * @param eo
     * @param intanceId
     * @param templateCode
     * @return
     */
    ReturnEo saveInitReturn4Flow(ReturnEo eo, String intanceId, String templateCode);

    /**
     * 根据tradeNo获取
     *
     * @param outTradeNo
     * @return
     */
    ReturnEo getByTradeNo(String outTradeNo);

    /**
     * 根据服务ID更新售后状态。<br/>
     * <b>注意</b>：当前只能修改状态为换货的情况，其它情况一律不处理。
     *
     * @param serviceId
     * @param orderStatus
     * @return
     */
    ReturnEo modifyReturnStatus(String serviceId, String orderStatus);

    /**
     * 根据服务ID更新售后状态
     *
     * @param serviceId
     * @param orderStatus
     * @param templateCode
     */
    ReturnEo modifyReturnStatus4Flow(String serviceId, String templateCode, String orderStatus);

    /**
     * 修改售后
     *
     * @param serviceId
     * @param eo
     * @return
     */
    void modifyReturn(String serviceId, ReturnEo eo);

    /**
     * 修改售后【<b>注意：故意不提供生效的售后状态变更功能，这个需要通过apply-audit_record-newStatus】
     *
     * @param serviceId
     * @param returnModReqDto
     * @return
     */
    void modifyReturn(String serviceId, ReturnModReqDto returnModReqDto);

    /**
     * 更新是否已创建退款单
     *
     * @param serviceId
     * @param isRefund
     */
    void updateIsRefund(String serviceId, Integer isRefund);

    // 退款审核记录

    /**
     * 保存初始化的退货退款审核记录
     *
     * @param eo
     * @return
     */
    AuditRecordEo saveInitAuditRecord(AuditRecordEo eo);

    /**
     * 根据服务ID更新售后状态
     *
     * @param auditNo
     * @param newStatus
     * @return
     */
    AuditRecordEo modifyAuditRecordStatus(String auditNo, String newStatus);

    /**
     * 修改审核
     *
     * @param auditNo
     * @param eo
     */
    void modifyAuditRecord(String auditNo, AuditRecordEo eo);

    // 查询

    /**
     * 分页查询订单的换货单 -- 电商中心
     *
     * @param tradeNo
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ExchangeRespDto> queryExchangeByPage(String tradeNo, Integer pageNum, Integer pageSize);

    /**
     * 查询换货/售后详情 -- 电商中心
     *
     * @param exchangeNo
     * @param userAccount
     * @return
     */
    ExchangeDetailRespDto queryExchangeDetail(String exchangeNo, String userAccount);

    /**
     * 分页查询订单的SK项中是否存在售后的SKU项 -- 电商中心
     *
     * @param tradeNo
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ReturnRespDto> queryReturnByPage(String tradeNo, Integer pageNum, Integer pageSize);

    /**
     * 分页查询退款 -- 电商中心
     *
     * @param tradeNo
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<RefundRespDto> queryReturnDetailByPage(String tradeNo, Integer pageNum, Integer pageSize);

    /**
     * 分页查询集团售后单中的SKU项 -- [集团]
     *
     * @param tradeNo
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ReturnOmniItemRespDto> queryReturnItemByPage(String tradeNo, Integer pageNum, Integer pageSize);

    /**
     * 分页查询售后（集团专供）
     *
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ReturnRespDto> queryReturnByPage(ReturnQueryReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 查询售后单详情（集团专供）
     *
     * @param returnNo
     * @param userAccount
     * @return
     */
    ReturnDetailRespDto queryReturnDetail(String returnNo, String userAccount);

    /**
     * 检查订单售后是否完毕
     *
     * @param orderNo
     * @return
     */
    boolean checkOrderReturnFinish(String orderNo);

    /**
     * 计算交易明细项对应的售后占用个数。<br/>
     * <b>注意</b>：只对占用状态的售后单才进行统计
     *
     * @param tradeNo
     * @param tradeItemNo
     * @return
     */
    int countAfterByTradeItemNo(String tradeNo, String tradeItemNo);

    /**
     * 检查售后是否占用状态
     *
     * @param returnRespDto
     * @return
     */
    boolean isTakeUpStatus(ReturnRespDto returnRespDto);

    /**
     * 根据售单单ID更新售后业务状态
     *
     * @param returnNo
     * @param bizStatus
     */
    void modifyReturnBizStatus(String returnNo, String bizStatus);

    /**
     * 计算部分售后退款金额
     *
     * @param returnDto
     * @return
     */
    ReturnReqDto countReturnAmount(ReturnReqDto returnDto);

    /**
     * 计算售后
     *
     * @param returnDto
     * @return
     */
    ReturnReqDto countReturn(ReturnReqDto returnDto);

    /**
     * 退还积分
     *
     * @param returnDto
     * @return
     */
    ReturnReqDto countReturnIntegral(ReturnReqDto returnDto);

    /**
     * 添加同步售后
     *
     * @return
     */
    List<String> addSynReturn(AfterSalesReqDto afterSalesReqDto);

    /**
     * 集团取消售后申请
     *
     * @param afterSaleCancelReqDto
     * @return
     */
    AfterSaleCancelRespDto cancelOmniReturn(AfterSaleCancelReqDto afterSaleCancelReqDto);

    /**
     * 批量同步售后单状态
     *
     * @param outTradeNo
     */

    void syncAfterSalesOrder(String outTradeNo);

    /**
     * 校验订单是否已赠送
     *
     * @param outTradeNo
     * @return
     */
    Boolean isReceivedGift(String outTradeNo);

    /**
     * 售后单品优惠为0
     *
     * @param teId
     * @param origPrice
     */
    void modifyItemOrigPriceById(Long teId, BigDecimal origPrice);

    /**
     * 修复多个售后单售后单品数据
     *
     * @param serviceIds
     */
    void updateReturnItemTableCustomerId(List<String> serviceIds);

    /**
     * 查询是否有配送过程中的售后单
     *
     * @param externalOrderNo
     * @return
     */
    PageInfo<ReturnRespDto> queryPostReturnByPage(String externalOrderNo);

    /**
     * 售后单状态查询
     * @param affterSaleQueryReqDto
     * @return
     */
    public ReturnOrderStatusCountRespDto countReturnOrder(ReturnQueryReqDto affterSaleQueryReqDto);

}
