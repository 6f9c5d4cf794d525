/*
 * Holds the transactional steps that CommonOrderService calls once per message to create notice
 * and receive/delivery result documents. Each public method runs in a transaction rolled back on
 * any Exception and logs its input as JSON. A thrown exception reaches the caller, which then
 * records CREATE_FAILED. Private helpers wrap single operations: releasing preempted stock through
 * ICalcInventoryService, setting the WMS push status and a discharge time on a quality-detail row
 * found by planned order number, and loading a transfer order by number with an assertion that it
 * exists.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl.inventory;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryNoticeOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsQualityInfoDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsQualityInfoDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageSendMqReqDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.ReleasePreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderReqDto;
import com.ralrorix.dg.base.center.inventory.service.calc.ICalcInventoryService;

import java.util.Date;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 处理mq数据相关service
 */
@Service
public class CsCommonOrderService {
    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    ICsDeliveryNoticeOrderQueryService csDeliveryNoticeOrderQueryService;
    @Resource
    CsQualityInfoDetailDas qualityInfoDetailDas;
    @Resource
    CsTransferOrderDas csTransferOrderDas;
    @Autowired
    ICalcInventoryService calcInventoryService;

    /**
     * 创建收发货结果单
     * @param csStorageSendMqReqDto 入库通知dto
     */
    @Transactional(rollbackFor = Exception.class)
    public void createReceiveDeliveryResultOrder(CsStorageSendMqReqDto csStorageSendMqReqDto) {
        logger.info("创建收发货结果单,参数:{}", JSON.toJSONString(csStorageSendMqReqDto));
    }

    /**
     * 创建出入库通知单
     *
     * @param csStorageSendMqReqDto mq通过dto
     */
    @Transactional(rollbackFor = Exception.class)
    public void createOutInNoticeOrder(CsStorageSendMqReqDto csStorageSendMqReqDto) {
        logger.info("创建出入库通知单,参数:{}", JSON.toJSONString(csStorageSendMqReqDto));
    }

    /**
     * 释放预占库存
     *
     * @param csBasicsOrderReqDto 库存信息
     */
    private void releaseInventory(CsBasicsOrderReqDto csBasicsOrderReqDto) {
        // The release is keyed by the order's relevanceNo as source number, together with its
        // source type and external order number.
        ReleasePreemptDto releasePreemptDto = new ReleasePreemptDto();
        releasePreemptDto.setSourceNo(csBasicsOrderReqDto.getRelevanceNo());
        releasePreemptDto.setSourceType(csBasicsOrderReqDto.getSourceType());
        releasePreemptDto.setExternalOrderNo(csBasicsOrderReqDto.getExternalOrderNo());
        calcInventoryService.releasePreempt(releasePreemptDto);
    }

    /**
     * 更新待检转合格单据wms状态
     *
     * @param plannedOrderNo 待检转合格单号
     * @param status         待检转合格状态
     */
    private void updateQualityDetailWmsStatus(String plannedOrderNo, String status) {
        logger.info("updateQualityDetailWmsStatus开始更新待检转合格单据信息plannedOrderNo:{}，status:{}", plannedOrderNo, status);
        // The quality-detail row is located by planned_order_no, with at most one row expected.
        CsQualityInfoDetailEo qualityInfoDetailEo = qualityInfoDetailDas.filter()
                .eq("planned_order_no", plannedOrderNo)
                .one();
        if (null != qualityInfoDetailEo) {
            // A fresh entity holding only the id, status and time, so no other loaded values are
            // sent with the update.
            CsQualityInfoDetailEo csQualityInfoDetailEo = new CsQualityInfoDetailEo();
            csQualityInfoDetailEo.setId(qualityInfoDetailEo.getId());
            csQualityInfoDetailEo.setPushWmsStatus(status);
            // The discharge time is the server's current time at the moment of this update.
            csQualityInfoDetailEo.setDischargedTime(new Date());
            qualityInfoDetailDas.updateSelective(csQualityInfoDetailEo);
        } else {
            // A missing row is logged and otherwise ignored; no error is raised.
            logger.info("根据单号未查到待检转合格单据plannedOrderNo：{}", plannedOrderNo);
        }
    }

    private CsTransferOrderEo getCsTransferOrderEo(String transferOrderNo) {
        CsTransferOrderEo transferOrderEo = csTransferOrderDas.filter()
                .eq("transfer_order_no", transferOrderNo).one();
        // The assertion message includes the transfer order number, and a passing check means a
        // non-null order is returned.
        AssertUtil.isTrue(Objects.nonNull(transferOrderEo), "找不到调拨单单据,单据号:" + transferOrderNo);
        return transferOrderEo;
    }

}
