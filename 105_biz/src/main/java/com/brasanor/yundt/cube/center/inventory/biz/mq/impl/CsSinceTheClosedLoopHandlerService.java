/*
 * Closes an in/out notice order within the system instead of waiting for a warehouse reply, given
 * its document number. handleByDocumentNo loads the order, which must be waiting to go out or
 * waiting to come in, and its detail lines. It saves the push status as WITHOUT_PUSH, then picks
 * the inbound or outbound builder from orderType. Each builder turns the order and its lines into
 * a CsBasicsReceiveReqDto, adds placeholder shipping for ZT or OTHER carriers, and passes it to
 * the WMS strategy service. The private methods are reached only through that entry point, after
 * both lists are found non-empty.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.CsBasicsExternalStrategyUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.ICsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.IdUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsShipmenetEnterpriseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.other.CsShipmenetEnterpriseMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsWmsBasicsDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBasicsExternalStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.CsOutNoticePushStatusEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("csSinceTheClosedLoopHandlerService")
public class CsSinceTheClosedLoopHandlerService {

    private static final Logger logger = LoggerFactory.getLogger(CsSinceTheClosedLoopHandlerService.class);


    private final String DEFAULT_OTHER = "OTHER";

    private final String DEFALUT_NO = "XN123456";

    /**
     * Carrier codes for which formatDefaultShipmentInfo adds placeholder shipping data; any other
     * code gets none.
     */
    private final String ZT = "ZT";

    private final String OTHER = "OTHER";

    /**
     * Placeholder shipping number used when the carrier code is ZT.
     */
    private final String ZT_SHIPMENT_NO = "zitifahuo";

    /**
     * Placeholder shipping number used when the carrier code is OTHER.
     */
    private final String OTHER_SHIPMENT_NO = "xunifahuo";


    /**
     * Used only through getMapper() to read and update notice order headers.
     */
    @Autowired
    private IInOutNoticeOrderDomain inOutNoticeOrderDomain;

    /**
     * Used only through getMapper() to read the detail lines of a notice.
     */
    @Autowired
    private IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;


    /**
     * Resolves a carrier code to its display name in getShipmentName.
     */
    @Autowired
    private CsShipmenetEnterpriseMapper shipmenetEnterpriseMapper;


    /**
     * 根据出入库通知单单号进行处理
     * @param documentNo
     */
    public void handleByDocumentNo(String documentNo){
        logger.info("handleByDocumentNo==>自闭环根据出入库通知单单号进行处理,documentNo:{}",documentNo);
        QueryWrapper<InOutNoticeOrderEo> csOutNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        // Only rows whose dr equals YesNoEnum.NO are read; the same filter is applied to details
        // and carriers.
        csOutNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csOutNoticeOrderEoQueryWrapper.eq("document_no", documentNo);
        // 出入库通知单状态为：待出库、待入库
        csOutNoticeOrderEoQueryWrapper.in("order_status", Lists.newArrayList(BaseOrderStatusEnum.ONO_WAIT_OUT.getCode(),BaseOrderStatusEnum.INO_WAIT_IN.getCode()));
        List<InOutNoticeOrderEo> csOutNoticeOrderEoList = inOutNoticeOrderDomain.getMapper().selectList(csOutNoticeOrderEoQueryWrapper);
        // A document that is unknown or past the two waiting statuses ends here, with nothing
        // changed.
        if (CollectionUtils.isEmpty(csOutNoticeOrderEoList)){
            logger.error("handleByDocumentNo==>自闭环根据出入库通知单单号进行处理查询不到出入库通知单信息,documentNo:{}",documentNo);
            return;
        }

        // If several rows match, only the first is used.
        InOutNoticeOrderEo csOutNoticeOrderEo = csOutNoticeOrderEoList.get(0);
        // A second call for a document whose status was already saved as WITHOUT_PUSH stops here,
        // so no further WMS request is made for it.
        if (CsOutNoticePushStatusEnum.WITHOUT_PUSH.getCode().equals(csOutNoticeOrderEo.getPushStatus())){
            logger.error("handleByDocumentNo==>自闭环根据出入库通知单单号documentNo:{} 状态已是：【不需要推送】，无需处理",documentNo);
            return;
        }
        QueryWrapper<InOutNoticeOrderDetailEo> csOutNoticeOrderDetailEoQueryWrapper = new QueryWrapper<>();
        csOutNoticeOrderDetailEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csOutNoticeOrderDetailEoQueryWrapper.eq("document_no", documentNo);
        List<InOutNoticeOrderDetailEo> outNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.getMapper().selectList(csOutNoticeOrderDetailEoQueryWrapper);
        // Returning here comes before the status update, so an order with no lines keeps its push
        // status.
        if (CollectionUtils.isEmpty(outNoticeOrderDetailEoList)){
            logger.error("handleByDocumentNo==>自闭环根据出入库通知单单号进行处理查询不到出入库通知单商品明细信息,documentNo:{}",documentNo);
            return;
        }

        // 推送状态变更为不需要推送
        csOutNoticeOrderEoQueryWrapper.clear();
        // clear() above removed the dr, document_no and order_status conditions, so this update
        // matches the row by id alone.
        csOutNoticeOrderEoQueryWrapper.eq("id", csOutNoticeOrderEo.getId());
        csOutNoticeOrderEo.setPushStatus(CsOutNoticePushStatusEnum.WITHOUT_PUSH.getCode());
        // The status is saved before the WMS call, so a later failure in that call does not undo
        // this write within this method.
        inOutNoticeOrderDomain.getMapper().update(csOutNoticeOrderEo,csOutNoticeOrderEoQueryWrapper);

        String orderType = csOutNoticeOrderEo.getOrderType();
        // Any orderType other than exactly "in", null included, takes the outbound path.
        if ("in".equals(orderType)){
            // 自闭环入库处理
            handleInNotice(csOutNoticeOrderEo,outNoticeOrderDetailEoList);
        }else{
            // 自闭环出库处理
            handleOutNotice(csOutNoticeOrderEo,outNoticeOrderDetailEoList);
        }

    }


    /**
     * 自闭环物流处理
     * @param csOutNoticeOrderEo
     * @param csBasicsReceiveReqDto
     */
    private void formatDefaultShipmentInfo(InOutNoticeOrderEo csOutNoticeOrderEo, CsBasicsReceiveReqDto csBasicsReceiveReqDto){
        // Changes the request only for carriers ZT and OTHER. It sets the order's carrier name,
        // puts one shipping record in the request and sets the closed-loop flag.
        logger.info("formatDefaultShipmentInfo==>自闭环物流处理,csOutNoticeOrderEo:{}", LogUtils.buildLogContent(csOutNoticeOrderEo));

        String shipmentEnterpriseCode = csOutNoticeOrderEo.getShipmentEnterpriseCode();
        // 只有承运公司为ZT或OTHER时才需要补充物流信息，否则直接返回
        if (!ZT.equals(shipmentEnterpriseCode) && !OTHER.equals(shipmentEnterpriseCode)){
            // For other carriers the request's shipping list stays as the caller left it:
            // explicitly null on the outbound path, never set on the inbound path.
            return;
        }
        // Starts from the OTHER number and switches if the code is ZT. For example, "ZT" gives
        // ZT_SHIPMENT_NO and "OTHER" keeps OTHER_SHIPMENT_NO.
        String shippingNo = OTHER_SHIPMENT_NO;
        if (ZT.equals(shipmentEnterpriseCode)){
            shippingNo = ZT_SHIPMENT_NO;
        }
        // May be null when no matching carrier row exists; the null is then copied to both the
        // order and the shipping record.
        String shipmentName = getShipmentName(shipmentEnterpriseCode);
        csOutNoticeOrderEo.setShipmentEnterpriseCode(shipmentEnterpriseCode);
        csOutNoticeOrderEo.setShipmentEnterpriseName(shipmentName);

        // 补充物流信息
        List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList = new ArrayList<>(1);
        // The single record ties the placeholder number to this notice and its external order,
        // with the delivery time set to now.
        CsWmsShippingInfoReqDto csWmsShippingInfoReqDto = new CsWmsShippingInfoReqDto();
        csWmsShippingInfoReqDto.setShippingNo(shippingNo);
        csWmsShippingInfoReqDto.setShippingCompanyCode(csOutNoticeOrderEo.getShipmentEnterpriseCode());
        csWmsShippingInfoReqDto.setShippingCompanyName(shipmentName);
        csWmsShippingInfoReqDto.setOutNoticeOrderNo(csOutNoticeOrderEo.getDocumentNo());
        csWmsShippingInfoReqDto.setPlatformOrderNo(csOutNoticeOrderEo.getExternalOrderNo());
        csWmsShippingInfoReqDto.setDeliveryTime(new Date());
        shippingInfoReqDtoList.add(csWmsShippingInfoReqDto);
        logger.info("formatDefaultShipmentInfo==>自闭环物流处理,shippingInfoReqDtoList:{}",LogUtils.buildLogContent(shippingInfoReqDtoList));
        csBasicsReceiveReqDto.setShippingInfoReqDtoList(shippingInfoReqDtoList);
        // This flag is set only on this path, so the receiving service sees it only for ZT and
        // OTHER carriers.
        csBasicsReceiveReqDto.setSinceTheClosedLoopFlag(Boolean.TRUE);
    }


    /**
     * 物流公司名称获取
     * @param shippingCompanyCode
     * @return
     */
    private String getShipmentName(String shippingCompanyCode){
        // Returns the name from the first carrier row with this code and a status equal to YES, or
        // null when there is none.
        QueryWrapper<CsShipmenetEnterpriseEo> csShipmenetEnterpriseEoQueryWrapper = new QueryWrapper<>();
        csShipmenetEnterpriseEoQueryWrapper.eq("dr",YesNoEnum.NO.getValue());
        csShipmenetEnterpriseEoQueryWrapper.eq("shipment_enterprise_code",shippingCompanyCode);
        csShipmenetEnterpriseEoQueryWrapper.eq("shipment_enterprise_status",YesNoEnum.YES.getValue());
        List<CsShipmenetEnterpriseEo> csShipmenetEnterpriseEoList = this.shipmenetEnterpriseMapper.selectList(csShipmenetEnterpriseEoQueryWrapper);
        if (CollectionUtils.isEmpty(csShipmenetEnterpriseEoList)){
            return null;
        }
        return csShipmenetEnterpriseEoList.get(0).getShipmentEnterpriseName();
    }




    /**
     * 出库
     * @param csOutNoticeOrderEo
     * @param outNoticeOrderDetailEoList
     */
    private void handleOutNotice(InOutNoticeOrderEo csOutNoticeOrderEo, List<InOutNoticeOrderDetailEo> outNoticeOrderDetailEoList){
        // Builds an outbound confirmation in which every line ships its full planned quantity from
        // the order's out logic warehouse, then calls receiveOut.
        logger.info("handleOutNotice==>出库,csOutNoticeOrderEo:{},outNoticeOrderDetailEoList:{}",
                LogUtils.buildLogContent(csOutNoticeOrderEo),LogUtils.buildLogContent(outNoticeOrderDetailEoList));
        // 调用WMS外接服务处理器
        ICsBasicsExternalService wmsExternalService = CsBasicsExternalStrategyUtils.getBasicsOrderOperateService(CsBasicsExternalStrategyEnum.WMS.getCode());
        // The WMS order number is a freshly generated id turned into a string. The in/out and
        // estimated times are both now, and the merge quantity and carton count are zero.
        CsBasicsReceiveReqDto csBasicsReceiveReqDto = new CsBasicsReceiveReqDto();
        csBasicsReceiveReqDto.setPlatformOrderNo(csOutNoticeOrderEo.getExternalOrderNo());
        csBasicsReceiveReqDto.setInOutNoticeOrderNo(csOutNoticeOrderEo.getDocumentNo());
        csBasicsReceiveReqDto.setInOutTime(new Date());
        csBasicsReceiveReqDto.setWmsOrderNo(IdUtils.getId()+"");
        csBasicsReceiveReqDto.setEstimatedTime(new Date());
        csBasicsReceiveReqDto.setMergeQuantity(BigDecimal.ZERO);
        csBasicsReceiveReqDto.setTotalCartons(BigDecimal.ZERO);
        // Cleared so that any shipping data can come only from formatDefaultShipmentInfo.
        csBasicsReceiveReqDto.setShippingInfoReqDtoList(null);

        List<CsWmsBasicsDetailReqDto> detailReqDtoList = Lists.newArrayList();
        // One request line per detail row, in list order; batch, SKU and order item id are copied
        // across and the quantity is the planned quantity.
        for (InOutNoticeOrderDetailEo outNoticeOrderDetailEo:outNoticeOrderDetailEoList){
            CsWmsBasicsDetailReqDto csWmsBasicsDetailReqDto = new CsWmsBasicsDetailReqDto();
            csWmsBasicsDetailReqDto.setBatch(outNoticeOrderDetailEo.getBatch());
            csWmsBasicsDetailReqDto.setQuantity(outNoticeOrderDetailEo.getPlanQuantity());
            csWmsBasicsDetailReqDto.setSkuCode(outNoticeOrderDetailEo.getSkuCode());
            csWmsBasicsDetailReqDto.setWarehouseCode(csOutNoticeOrderEo.getOutLogicWarehouseCode());
            csWmsBasicsDetailReqDto.setTradeOrderItemId(outNoticeOrderDetailEo.getPreOrderItemId());
            detailReqDtoList.add(csWmsBasicsDetailReqDto);
        }
        csBasicsReceiveReqDto.setDetailReqDtoList(detailReqDtoList);
        // 自闭环物流信息处理
        formatDefaultShipmentInfo(csOutNoticeOrderEo,csBasicsReceiveReqDto);
        logger.info("handleOutNotice==>出库,csBasicsReceiveReqDto:{}",LogUtils.buildLogContent(csBasicsReceiveReqDto));
        // Runs after the status update in handleByDocumentNo, so the order is already marked
        // WITHOUT_PUSH when this is called.
        wmsExternalService.receiveOut(csBasicsReceiveReqDto);
    }


    /**
     * 入库
     * @param csOutNoticeOrderEo
     * @param outNoticeOrderDetailEoList
     */
    private void handleInNotice(InOutNoticeOrderEo csOutNoticeOrderEo, List<InOutNoticeOrderDetailEo> outNoticeOrderDetailEoList){
        // Mirrors handleOutNotice for inbound orders, with three differences: lines use the in
        // logic warehouse, each line gets a produce time of now, and estimated time, merge
        // quantity and carton count are not set. It ends with receiveIn.
        logger.info("handleInNotice==>入库,csOutNoticeOrderEo:{},outNoticeOrderDetailEoList:{}",
                LogUtils.buildLogContent(csOutNoticeOrderEo),LogUtils.buildLogContent(outNoticeOrderDetailEoList));
        // The service is looked up by the WMS strategy code on each call.
        ICsBasicsExternalService wmsExternalService = CsBasicsExternalStrategyUtils.getBasicsOrderOperateService(CsBasicsExternalStrategyEnum.WMS.getCode());
        CsBasicsReceiveReqDto csBasicsReceiveReqDto = new CsBasicsReceiveReqDto();
        csBasicsReceiveReqDto.setPlatformOrderNo(csOutNoticeOrderEo.getExternalOrderNo());
        csBasicsReceiveReqDto.setInOutNoticeOrderNo(csOutNoticeOrderEo.getDocumentNo());
        csBasicsReceiveReqDto.setInOutTime(new Date());
        csBasicsReceiveReqDto.setWmsOrderNo(IdUtils.getId()+"");

        List<CsWmsBasicsDetailReqDto> detailReqDtoList = Lists.newArrayList();
        // As on the outbound path, the planned quantity is reported as received for each line.
        for (InOutNoticeOrderDetailEo inDetailEo:outNoticeOrderDetailEoList){
            CsWmsBasicsDetailReqDto csWmsBasicsDetailReqDto = new CsWmsBasicsDetailReqDto();
            csWmsBasicsDetailReqDto.setBatch(inDetailEo.getBatch());
            csWmsBasicsDetailReqDto.setQuantity(inDetailEo.getPlanQuantity());
            csWmsBasicsDetailReqDto.setSkuCode(inDetailEo.getSkuCode());
            csWmsBasicsDetailReqDto.setWarehouseCode(csOutNoticeOrderEo.getInLogicWarehouseCode());
            csWmsBasicsDetailReqDto.setTradeOrderItemId(inDetailEo.getPreOrderItemId());
            // 生产时间取当前时间
            csWmsBasicsDetailReqDto.setProduceTime(new Date());
            detailReqDtoList.add(csWmsBasicsDetailReqDto);

        }
        csBasicsReceiveReqDto.setDetailReqDtoList(detailReqDtoList);

        // 自闭环物流处理
        formatDefaultShipmentInfo(csOutNoticeOrderEo,csBasicsReceiveReqDto);
        logger.info("handleOutNotice==>入库,csBasicsReceiveReqDto:{}",LogUtils.buildLogContent(csBasicsReceiveReqDto));
        // Any shipping list on the request comes only from formatDefaultShipmentInfo, since this
        // method never sets one.
        wmsExternalService.receiveIn(csBasicsReceiveReqDto);
    }
}
