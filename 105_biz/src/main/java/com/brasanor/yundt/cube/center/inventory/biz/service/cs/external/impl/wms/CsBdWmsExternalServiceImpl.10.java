package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.impl.wms;

import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.AbstractCsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.anno.CsBasicsExternalStrategy;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap.PushItemReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap.PushStorageOrderHeadReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap.PushStorageOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutResultDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutResultRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferDispatcherStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.SapCenterTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.PcpBasicInventoryBusinessTypeEnum;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * This is registered as the "bd_wms" strategy of the basics external service.
 */
@Component("csBdWmsExternalService")
@CsBasicsExternalStrategy(strategyName = "bd_wms")
public class CsBdWmsExternalServiceImpl extends AbstractCsBasicsExternalService {

    private static Logger logger = LoggerFactory.getLogger(CsBdWmsExternalServiceImpl.class);

    @Autowired
    private ICommonsMqService mqService;

    @Autowired
    private IInOutNoticeOrderDomain inOutNoticeOrderDomain;

    @Autowired
    private IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

    @Override
    public void pushPackageMaterialDeliveryResultOrderMsg(CsOrderBusinessCallBackContext callBackContext) {
        logger.info("包材信息推sap:{}", JSON.toJSONString(callBackContext));
        CsInOutResultRespDto csInOutResultRespDto = callBackContext.getCsInOutResultRespDto();
        List<CsInOutResultDetailRespDto> detailList = csInOutResultRespDto.getInOutResultDetailRespDtoList();
        // 获取通知单信息
        List<InOutNoticeOrderEo> outNoticeOrderEos = inOutNoticeOrderDomain.queryByDocumentNo(csInOutResultRespDto.getPreOrderNo());
        logger.info("根据结果单的前置单号：{}查询通知单信息：{}", csInOutResultRespDto.getPreOrderNo(), JSON.toJSONString(outNoticeOrderEos));
        // If no notice order matches the pre-order number, nothing is sent. This check also keeps
        // the get(0) below from failing on an empty list.
        if (CollectionUtils.isEmpty(outNoticeOrderEos)) {
            return;
        }
        List<String> notSaleBusinessTypes = Arrays.asList(PcpBasicInventoryBusinessTypeEnum.TRANSFER_STAFF_OPPORTUNITY.getCode(),
                PcpBasicInventoryBusinessTypeEnum.TRANSFER_BORROW_MACHINE.getCode(),
                PcpBasicInventoryBusinessTypeEnum.TRANSFER_WARHEOUSE.getCode(),
                PcpBasicInventoryBusinessTypeEnum.TRANSFER_CONSIGNMENT_TO_CARGO.getCode(),
                PcpBasicInventoryBusinessTypeEnum.TRANSFER_STORES_TO_CARGO.getCode(),
                PcpBasicInventoryBusinessTypeEnum.TRANSFER_STORE_SALES_WARHEOUSE_SEND.getCode(),
                PcpBasicInventoryBusinessTypeEnum.TRANSFER_STORE_RAISED.getCode());
        // Only the first notice order's display business type is checked. Unless it is one of the
        // transfer types listed above, nothing is pushed.
        if (!notSaleBusinessTypes.contains(outNoticeOrderEos.get(0).getDisplayBusinessType())) {
            logger.info("非这些类型的包材信息不用推sap：员工借机-71003,试产机借用-71001,仓库调拨-71010,寄售要货-71005");
            return;
        }

        if (!callBackContext.getInFlag()) {
            pushOrder(callBackContext.getOutResultOrderId().toString(), csInOutResultRespDto, detailList, "PUSH_DELIVERY_RESULT_ORDER", csInOutResultRespDto.getOutLogicWarehouseCode());
        }
    }

    private void pushOrder(String id, CsInOutResultRespDto inOutResultRespDto, List<CsInOutResultDetailRespDto> detailList, String tag, String warehouseCode) {
        logger.info("包材信息进入pushOrder方法,id:{},relevanceNo:{},csDeliveryReceiveResultRespDto:{}", id, inOutResultRespDto.getRelevanceNo(), LogUtils.buildLogContent(inOutResultRespDto));
        String relevanceNo = inOutResultRespDto.getRelevanceNo();
        // 推送sap头部对象
        PushStorageOrderHeadReqDto head = new PushStorageOrderHeadReqDto();
        head.setId(id);
        head.setCreateDate(DateUtil.formatDateTime(new Date())); // 推送时间
        head.setSapMoveType(SapCenterTypeEnum.getSapType(inOutResultRespDto.getDisplayBusinessType()));
        // The same factory type is written on the head and on every item row.
        String factoryType = "1220";
        head.setFactoryType(factoryType);
        head.setRefNo(inOutResultRespDto.getDocumentNo()); // 出入库结果单号
        head.setTransferOrderNo(relevanceNo); // 外部关联业务单号
        head.setSrcOrderNo(inOutResultRespDto.getExternalOrderNo());  // 原始单号
        List<PushItemReqDto> itemReqDtoList = new ArrayList<>(detailList.size());
        // The format gives at least one integer digit and exactly two decimals, so 5 becomes
        // "5.00" and 0.5 becomes "0.50". Extra digits are rounded half-even, so 2.345 becomes
        // "2.34". A new formatter is built on each call because DecimalFormat is not thread-safe.
        DecimalFormat df = new DecimalFormat("#0.00");
        // The move reason stays empty unless the result belongs to a transfer order with a
        // production borrow or return type. The same value goes on every item row.
        String moveReason = "";
        // 关联单据为调拨单且业务类型为试产机借用或归还时，设置移动原因
        if (CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode().equals(inOutResultRespDto.getRelevanceTableName())) {
            List<String> product = Arrays.asList(CsPcpBusinessTypeEnum.DICT_ALLOT_PRODUCTION_BORROW.getCode(), CsPcpBusinessTypeEnum.DICT_ALLOT_PRODUCTION_RETURN.getCode());
            if (product.contains(inOutResultRespDto.getDisplayBusinessType())) {
                moveReason = "0004";
            }
            // 调拨单不推原始单号
            head.setSrcOrderNo(null);
        }
        for (int i = 0; i < detailList.size(); i++) {
            PushItemReqDto sapItemReqDto = new PushItemReqDto();
            sapItemReqDto.setCode(detailList.get(i).getSkuCode());
            // Row numbers start at 1 and follow the detail list order, so the third detail gets
            // row "3".
            sapItemReqDto.setRowNum(String.valueOf(i + 1));
            sapItemReqDto.setWarehouseCode(warehouseCode);
            sapItemReqDto.setNum(df.format(detailList.get(i).getQuantity()));
            sapItemReqDto.setFactoryType(factoryType);
            sapItemReqDto.setMoveReason(moveReason);//移动原因
            itemReqDtoList.add(sapItemReqDto);
        }

        PushStorageOrderReqDto sapStorageOrderReqDto = new PushStorageOrderReqDto();
        sapStorageOrderReqDto.setStorageOrderHearReqDto(head);
        sapStorageOrderReqDto.setItemReqDtoList(itemReqDtoList);

        logger.info("包材出库结果单,pushOrder推送非销售出库单mq消息,sapStorageOrderReqDto:{}", LogUtils.buildLogContent(sapStorageOrderReqDto));
        // The tag passed in by the caller selects the message kind. The body is the JSON of the
        // whole head plus items request.
        mqService.sendSingleMessage("SINGLE_TOPIC", tag, JSON.toJSONString(sapStorageOrderReqDto));
    }

    /**
     * 出库的取消
     */
    private void outCancel(InOutNoticeOrderEo csOutNoticeOrderEo, CsBasicsCancelReqDto csBasicsCancelReqDto) {
        logger.info("inCancel==>出库的取消,csOutNoticeOrderEo:{},csBasicsCancelReqDto:{}", LogUtils.buildLogContent(csOutNoticeOrderEo), LogUtils.buildLogContent(csBasicsCancelReqDto));

        //更新出库通知单的状态为已取消
        csOutNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.ONO_CANCEL.getCode());
        QueryWrapper<InOutNoticeOrderEo> csOutNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        csOutNoticeOrderEoQueryWrapper.eq("document_no", csOutNoticeOrderEo.getDocumentNo());
        // The update matches on document_no, not the primary key, so every row with that number
        // gets the entity's non-null fields.
        inOutNoticeOrderDomain.getMapper().update(csOutNoticeOrderEo, csOutNoticeOrderEoQueryWrapper);

        //更新发货单的状态为已取消
        QueryWrapper<ReceiveDeliveryNoticeOrderEo> csDeliveryNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        csDeliveryNoticeOrderEoQueryWrapper.eq("document_no", csOutNoticeOrderEo.getPreOrderNo());
        csDeliveryNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csDeliveryNoticeOrderEoQueryWrapper.eq("order_type", "delivery");
        // The dr filter skips logically deleted rows, and order_type restricts the match to the
        // delivery side. selectOne fails if more than one row matches, and the assert below fails
        // if none does.
        ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = receiveDeliveryNoticeOrderDomain.getMapper().selectOne(csDeliveryNoticeOrderEoQueryWrapper);
        AssertUtil.isTrue(null != receiveDeliveryNoticeOrderEo, "查询不到发货库通知单信息");
        // The conditions are cleared so the same wrapper updates only by the found document
        // number.
        csDeliveryNoticeOrderEoQueryWrapper.clear();
        csDeliveryNoticeOrderEoQueryWrapper.eq("document_no", receiveDeliveryNoticeOrderEo.getDocumentNo());
        receiveDeliveryNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.DNO_CANCEL.getCode());
        receiveDeliveryNoticeOrderDomain.getMapper().update(receiveDeliveryNoticeOrderEo, csDeliveryNoticeOrderEoQueryWrapper);
    }

    /**
     * 入库的取消
     */
    private void inCancel(InOutNoticeOrderEo inOutNoticeOrderEo, CsBasicsCancelReqDto csBasicsCancelReqDto) {
        logger.info("inCancel==>入库的取消,InOutNoticeOrderEo:{},csBasicsCancelReqDto:{}", LogUtils.buildLogContent(inOutNoticeOrderEo), LogUtils.buildLogContent(csBasicsCancelReqDto));

        //更新入库通知单的状态为已取消
        inOutNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.INO_CANCEL.getCode());
        QueryWrapper<InOutNoticeOrderEo> InOutNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        InOutNoticeOrderEoQueryWrapper.eq("document_no", inOutNoticeOrderEo.getDocumentNo());
        inOutNoticeOrderDomain.getMapper().update(inOutNoticeOrderEo, InOutNoticeOrderEoQueryWrapper);

        //更新收货单的状态为已取消
        QueryWrapper<ReceiveDeliveryNoticeOrderEo> ReceiveDeliveryNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("document_no", inOutNoticeOrderEo.getPreOrderNo());
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("order_type", "receive");
        // This uses the same lookup rules as the outbound cancel, but restricted to the receive
        // side.
        ReceiveDeliveryNoticeOrderEo ReceiveDeliveryNoticeOrderEo1 = receiveDeliveryNoticeOrderDomain.getMapper().selectOne(ReceiveDeliveryNoticeOrderEoQueryWrapper);
        AssertUtil.isTrue(null != ReceiveDeliveryNoticeOrderEo1, "查询不到收货库通知单信息");
        // The conditions are cleared so the update matches only the found receive notice's
        // document number.
        ReceiveDeliveryNoticeOrderEoQueryWrapper.clear();
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("document_no", ReceiveDeliveryNoticeOrderEo1.getDocumentNo());
        ReceiveDeliveryNoticeOrderEo1.setOrderStatus(BaseOrderStatusEnum.RNO_CANCEL.getCode());
        receiveDeliveryNoticeOrderDomain.getMapper().update(ReceiveDeliveryNoticeOrderEo1, ReceiveDeliveryNoticeOrderEoQueryWrapper);
    }

    private void checkParams(CsBasicsCancelReqDto csBasicsCancelReqDto) {

        // A cancel needs a non-null request with a non-blank notice order number.
        AssertUtil.isTrue(null != csBasicsCancelReqDto, "参数不能为空");

        String noticeOrderNo = csBasicsCancelReqDto.getNoticeOrderNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(noticeOrderNo), "出入库通知单单号参数不能为空");

    }

    /**
     * 多发数量：overchargeQuantity  短发数量：receivelessQuantity
     */
    private String getDispatcherStatus(BigDecimal overchargeQuantity, BigDecimal receivelessQuantity) {
        // Any non-zero value, including a negative one, counts as a difference. Both non-zero
        // gives DISPATCHER, both zero gives NO_DISPATCHER, and otherwise the non-zero side decides
        // between more and less. A null argument throws before any branch is taken.
        if (overchargeQuantity.compareTo(BigDecimal.ZERO) != 0 && receivelessQuantity.compareTo(BigDecimal.ZERO) != 0) {
            //多发和短发都有则为：两发
            return CsTransferDispatcherStatusEnum.DISPATCHER.getCode();
        } else if (overchargeQuantity.compareTo(BigDecimal.ZERO) == 0 && receivelessQuantity.compareTo(BigDecimal.ZERO) == 0) {
            //都不存在差异则为：不存在差异
            return CsTransferDispatcherStatusEnum.NO_DISPATCHER.getCode();
        } else if (overchargeQuantity.compareTo(BigDecimal.ZERO) != 0) {
            //多发不为0且短发为0则为：多发
            return CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode();
        } else if (receivelessQuantity.compareTo(BigDecimal.ZERO) != 0) {
            //短发不为0且多发为0则为：短发
            return CsTransferDispatcherStatusEnum.LESS_DISPATCHER.getCode();
        }
        // The four branches above cover every pair of non-null values, so this is reached only if
        // those branches change.
        return null;
    }
}
