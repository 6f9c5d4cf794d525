package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.impl.wms;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.inventory.biz.mq.MqService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.AbstractCsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.anno.CsBasicsExternalStrategy;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.CsBusinessOrderCallBackUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.ICsBusinessOrderCallBackService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.enums.CsBusinessCallBackStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.BaseOrderCommonCancelBo;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionCallBackService;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.utils.LogUtils;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * The strategy name "wms" is the key that routes cancel requests to this implementation.
 */
@CsBasicsExternalStrategy(strategyName = "wms")
@Component("CswmsexternalBasicsStrategyService")
public class CsWmsExternalServiceImpl extends AbstractCsBasicsExternalService {
    private static final Logger log = LoggerFactory.getLogger(CsWmsExternalServiceImpl.class);

    @Autowired
    IInOutNoticeOrderDomain inOutNoticeOrderDomain;

    @Autowired
    IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

    @Autowired
    IInOutResultOrderDomain inOutResultOrderDomain;

    @Resource
    MqService mqService;

    @Autowired
    TransactionCallBackService transactionCallBackService;

    @Autowired
    BaseOrderFacade baseOrderFacade;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean cancel(CsBasicsCancelReqDto csBasicsCancelReqDto) {
        log.info("cancel==>WMS发起取消操作,csBasicsCancelReqDto:{}", LogUtils.buildLogContent(csBasicsCancelReqDto));
        // 参数校验
        checkParams(csBasicsCancelReqDto);
        String noticeOrderNo = csBasicsCancelReqDto.getNoticeOrderNo();

        // 查询出入库通知单详细信息
        QueryWrapper<InOutNoticeOrderEo> inOutNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        // Only rows with dr = NO are matched, so logically deleted notice orders are ignored.
        // selectOne fails if more than one live row shares the document number.
        inOutNoticeOrderEoQueryWrapper.eq("document_no", noticeOrderNo);
        inOutNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        InOutNoticeOrderEo inOutNoticeOrderEo = inOutNoticeOrderDomain.getMapper().selectOne(inOutNoticeOrderEoQueryWrapper);
        AssertUtil.isTrue(null != inOutNoticeOrderEo, "查询不到出入库通知单信息");

        List<String> cancelStatusList = com.google.common.collect.Lists.newArrayList(
                BaseOrderStatusEnum.ONO_CANCEL.getCode(),
                BaseOrderStatusEnum.DNO_CANCEL.getCode(),
                BaseOrderStatusEnum.INO_CANCEL.getCode()
        );
        // 不允许处理已经取消状态的
        if (cancelStatusList.contains(inOutNoticeOrderEo.getOrderStatus())) {
            throw new BizException("已取消状态不允许重复操作取消");
        }
        String businessType = inOutNoticeOrderEo.getBusinessType();
        // 库存来源类型
        String sourceType = CsPcpBusinessTypeEnum.ORDER_SALES_OUT.getCode().equals(businessType) ?
                CsInventorySourceTypeEnum.IN_SALE_RELEASE.getCode() : CsPcpBusinessTypeEnum.PURCHASE_REFUND.getCode().equals(businessType) ?
                CsInventorySourceTypeEnum.PURCHASE_RETREAT_PREEMPT_RELEASE.getCode() :
                CsPcpBusinessTypeEnum.OUTSOURCE_REFUND.getCode().equals(businessType) ?
                        CsInventorySourceTypeEnum.OUTSOURCE_RETREAT_PREEMPT_RELEASE.getCode() :
                        CsPcpBusinessTypeEnum.ALLOT_OUT.getCode().equals(businessType) ?
                                CsInventorySourceTypeEnum.TRANSFER_OTHER_RELEASE.getCode() : CsPcpBusinessTypeEnum.MAIYOU_ALLOT_OUT.getCode().equals(businessType)?
                                        CsInventorySourceTypeEnum.TRANSFER_OTHER_RELEASE.getCode() :
                        CsPcpBusinessTypeEnum.cAllotList().contains(businessType) ?
                                        CsInventorySourceTypeEnum.TRANSFER_OTHER_RELEASE.getCode() : CsInventorySourceTypeEnum.OUT_OTHER_RELEASE.getCode();

        //出入库结果单的挂起判断
        List<InOutResultOrderEo> inOutResultOrderEos = inOutResultOrderDomain.queryByRelevanceNo(inOutNoticeOrderEo.getRelevanceNo());
        // Any result order under the same relevance number in ORO_HANG_UP or IRO_HANG_UP aborts
        // the cancel. These checks run before any cancel call, so nothing has been written yet. An
        // empty list passes.
        if(CollectionUtils.isNotEmpty(inOutResultOrderEos)) {
            for (InOutResultOrderEo InOutResultOrderEo : inOutResultOrderEos) {
                AssertUtil.isTrue(!BaseOrderStatusEnum.ORO_HANG_UP.getCode().equals(InOutResultOrderEo.getOrderStatus()) && !BaseOrderStatusEnum.IRO_HANG_UP.getCode().equals(InOutResultOrderEo.getOrderStatus()), "挂起状态不允许取消");
            }
        }

        //生成订单取消操作
        CsOrderBusinessCallBackContext callBackContext = new CsOrderBusinessCallBackContext();
        String orderType = inOutNoticeOrderEo.getOrderType();
        // Sale-order flag: true when the relevance number contains "DD" (a null relevance number
        // gives false), or when the business type is ALLOT_SALE or in maiyouBcAllotList.
        Boolean isSaleOrder = StringUtils.contains(inOutNoticeOrderEo.getRelevanceNo(),"DD");
        if(CsPcpBusinessTypeEnum.ALLOT_SALE.getCode().equals(inOutNoticeOrderEo.getBusinessType())){
            isSaleOrder = Boolean.TRUE;
        }
        if(CsPcpBusinessTypeEnum.maiyouBcAllotList().contains(inOutNoticeOrderEo.getBusinessType())){
            isSaleOrder = Boolean.TRUE;
        }
        // Only an order type of exactly "in" takes the receive path. Every other value, null
        // included, is cancelled as a delivery.
        if ("in".equals(orderType)) {
            callBackContext.setInFlag(true);
            // The facade is given the pre-order number, not the notice order number, so it cancels
            // the base receive/delivery notice order linked to this one.
            baseOrderFacade.receiveNoticeOrderCancel(BaseOrderCommonCancelBo.builder()
                    .documentNo(inOutNoticeOrderEo.getPreOrderNo())
                    .sourceType(sourceType)
                    .businessType(businessType)
                    .cancelReason(csBasicsCancelReqDto.getRemark())
                    .isSaleOrder(isSaleOrder)
                    .build());
        } else {
            callBackContext.setInFlag(false);
            baseOrderFacade.deliveryNoticeOrderCancel(BaseOrderCommonCancelBo.builder()
                    .documentNo(inOutNoticeOrderEo.getPreOrderNo())
                    .sourceType(sourceType)
                    .businessType(businessType)
                    .cancelReason(csBasicsCancelReqDto.getRemark())
                    .isSaleOrder(isSaleOrder)
                    .build());
        }
        String relevanceTableName = inOutNoticeOrderEo.getRelevanceTableName();
        // 按关联表获取业务单回调服务
        CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(relevanceTableName);
        // The callback service is chosen by the notice order's relevance table name. Different
        // source tables therefore get different order center handlers.
        ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode());
        callBackContext.setRelevanceNo(inOutNoticeOrderEo.getRelevanceNo());
        // The callback context carries the notice order number from the request, while the facade
        // calls above used the pre-order number.
        callBackContext.setDocumentNo(csBasicsCancelReqDto.getNoticeOrderNo());
        callBackContext.setRemark(csBasicsCancelReqDto.getRemark());
        callBackContext.setOnlyNodeCancel(csBasicsCancelReqDto.getOnlyNodeCancel());
        // 通知订单中心更新状态
        businessOrderCallBackService.wmsCancel(callBackContext);

        // When onlyNodeCancel is true, the order center is still notified but no WMS
        // cancel-complete message is sent. Null counts as false.
        if(Boolean.TRUE.equals(csBasicsCancelReqDto.getOnlyNodeCancel())){
           return true;
        }
        // Runs only when onlyNodeCancel is not true. Before serializing, the request is filled
        // with the platform order number, business type, order type and relevance table name from
        // the notice order, so the completion message carries them even though the caller did not
        // send them.
        transactionCallBackService.execute(() -> {
            csBasicsCancelReqDto.setPlatformOrderNo(inOutNoticeOrderEo.getExternalOrderNo());
            csBasicsCancelReqDto.setBusinessType(inOutNoticeOrderEo.getBusinessType());
            csBasicsCancelReqDto.setOrderType(inOutNoticeOrderEo.getOrderType());
            csBasicsCancelReqDto.setRelevanceTableName(inOutNoticeOrderEo.getRelevanceTableName());
            // 发送WMS取消完成消息
            MessageVo messageVo = new MessageVo();
            messageVo.setData(JSON.toJSONString(csBasicsCancelReqDto));
            mqService.wmsCancelCompleteProcessor(messageVo);
        });
        return true;
    }

    private void outCancel(InOutNoticeOrderEo InOutNoticeOrderEo, CsBasicsCancelReqDto csBasicsCancelReqDto) {
        log.info("inCancel==>出库的取消,InOutNoticeOrderEo:{},csBasicsCancelReqDto:{}",
                LogUtils.buildLogContent(InOutNoticeOrderEo), LogUtils.buildLogContent(csBasicsCancelReqDto));
        InOutNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.ONO_CANCEL.getCode());
        QueryWrapper<InOutNoticeOrderEo> InOutNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        InOutNoticeOrderEoQueryWrapper.eq("document_no", InOutNoticeOrderEo.getDocumentNo());
        inOutNoticeOrderDomain.getMapper().update(InOutNoticeOrderEo, InOutNoticeOrderEoQueryWrapper);

        // 查询出库基础通知单详细信息
        QueryWrapper<ReceiveDeliveryNoticeOrderEo> ReceiveDeliveryNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("document_no", InOutNoticeOrderEo.getPreOrderNo());
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("order_type", "delivery");
        ReceiveDeliveryNoticeOrderEo ReceiveDeliveryNoticeOrderEo = receiveDeliveryNoticeOrderDomain.getMapper().selectOne(ReceiveDeliveryNoticeOrderEoQueryWrapper);
        AssertUtil.isTrue(null != ReceiveDeliveryNoticeOrderEo, "查询不到发货库通知单信息");

        // 更新发货单信息
        ReceiveDeliveryNoticeOrderEoQueryWrapper.clear();
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("document_no", ReceiveDeliveryNoticeOrderEo.getDocumentNo());
        ReceiveDeliveryNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.DNO_CANCEL.getCode());
        ReceiveDeliveryNoticeOrderEo.setRemark(csBasicsCancelReqDto.getRemark());
        receiveDeliveryNoticeOrderDomain.getMapper().update(ReceiveDeliveryNoticeOrderEo, ReceiveDeliveryNoticeOrderEoQueryWrapper);
    }

    private void inCancel(InOutNoticeOrderEo InOutNoticeOrderEo, CsBasicsCancelReqDto csBasicsCancelReqDto) {
        log.info("inCancel==>入库的取消,InOutNoticeOrderEo:{},csBasicsCancelReqDto:{}",
                LogUtils.buildLogContent(InOutNoticeOrderEo), LogUtils.buildLogContent(csBasicsCancelReqDto));
        InOutNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.INO_CANCEL.getCode());
        QueryWrapper<InOutNoticeOrderEo> InOutNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        InOutNoticeOrderEoQueryWrapper.eq("document_no", InOutNoticeOrderEo.getDocumentNo());
        inOutNoticeOrderDomain.getMapper().update(InOutNoticeOrderEo, InOutNoticeOrderEoQueryWrapper);

        QueryWrapper<ReceiveDeliveryNoticeOrderEo> ReceiveDeliveryNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("document_no", InOutNoticeOrderEo.getPreOrderNo());
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("order_type", "receive");
        ReceiveDeliveryNoticeOrderEo ReceiveDeliveryNoticeOrderEo = receiveDeliveryNoticeOrderDomain.getMapper().selectOne(ReceiveDeliveryNoticeOrderEoQueryWrapper);
        AssertUtil.isTrue(null != ReceiveDeliveryNoticeOrderEo, "查询不到收货库通知单信息");

        // 更新收货单信息
        ReceiveDeliveryNoticeOrderEoQueryWrapper.clear();
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("document_no", ReceiveDeliveryNoticeOrderEo.getDocumentNo());
        ReceiveDeliveryNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.RNO_CANCEL.getCode());
        ReceiveDeliveryNoticeOrderEo.setRemark(csBasicsCancelReqDto.getRemark());
        receiveDeliveryNoticeOrderDomain.getMapper().update(ReceiveDeliveryNoticeOrderEo, ReceiveDeliveryNoticeOrderEoQueryWrapper);
    }


    /**
     * Rejects a null request or a blank notice order number before any query runs.
     */
    private void checkParams(CsBasicsCancelReqDto csBasicsCancelReqDto) {
        AssertUtil.isTrue(null != csBasicsCancelReqDto, "参数不能为空");
        String noticeOrderNo = csBasicsCancelReqDto.getNoticeOrderNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(noticeOrderNo), "出入库通知单单号参数不能为空");
    }
}
