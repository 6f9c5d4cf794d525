package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.impl.wms;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.BusinessOrderCallBackParseHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.AbstractCsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.anno.CsBasicsExternalStrategy;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.IAdjustInTransitHandler;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.CsBusinessOrderCallBackUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.ICsBusinessOrderCallBackService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.enums.CsBusinessCallBackStrategyEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderCallBack;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutResultOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryResultOrderContext;
import com.ralrorix.dg.base.commons.utils.AssertUtils;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@CsBasicsExternalStrategy(strategyName = "wms")
@Component("CswmsexternalBasicsStrategyService")
public class CsWmsExternalServiceImpl extends AbstractCsBasicsExternalService {
    private static final Logger log = LoggerFactory.getLogger(CsWmsExternalServiceImpl.class);

    @Autowired
    IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;
    @Resource
    IAdjustInTransitHandler adjustInTransitHandler;

    /**
     * Builds the callback for a WMS inbound result. The notice detail lines are grouped by SKU
     * code once here and reused by the overcharge check.
     */
    private BaseOrderCallBack createInCallback(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, InOutNoticeOrderEo inOutNoticeOrderEo, List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEos) {
        // 按SKU编码分组存放
        Map<String, List<InOutNoticeOrderDetailEo>> noticeDetailBatchMap = inOutNoticeOrderDetailEos.stream().collect(Collectors.groupingBy(InOutNoticeOrderDetailEo::getSkuCode));
        // The receive/delivery notice order is looked up before the callback exists, so a missing
        // order fails the whole call up front. When several match, only the first one's extension
        // is used.
        List<ReceiveDeliveryNoticeOrderEo> receiveDeliveryNoticeOrderEos = receiveDeliveryNoticeOrderDomain.queryByRelevanceNo(inOutNoticeOrderEo.getRelevanceNo());
        AssertUtils.notEmpty(receiveDeliveryNoticeOrderEos, "收发货通知单信息查询不存在");
        ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = receiveDeliveryNoticeOrderEos.get(0);
        return new com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderCallBack<BaseOrderBaseContext>() {
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                log.info("入库单回传beforeCallBack-{}", JSON.toJSON(context));
                // Set in both hooks, whichever context type arrives.
                context.setTransparentCallback(true);
                if (context instanceof ReceiveDeliveryResultOrderContext) {
                    ReceiveDeliveryResultOrderEo receiveDeliveryResultOrderEo = ((ReceiveDeliveryResultOrderContext) context).getReceiveDeliveryResultOrderEo();
                    // The receive/delivery result takes the extension of the matching notice
                    // order.
                    receiveDeliveryResultOrderEo.setExtension(receiveDeliveryNoticeOrderEo.getExtension());
                } else if (context instanceof InOutResultOrderContext) {
                    InOutResultOrderContext inContext = (InOutResultOrderContext) context;
                    // 重新构建超 出/少批次数量比例
                    CsWmsExternalServiceImpl.this.buildOverchargeProportion(inOutNoticeOrderEo);
                    // The in-check has priority. The flag check runs only when it gives no reason,
                    // so at most one of the two reasons is kept.
                    String overchargeReason = checkOverchargeIn(inOutNoticeOrderEo, inOutNoticeOrderDetailEos, basicsReceiveBasicsReqDto.getDetailReqDtoList());
                    if (StringUtils.isBlank(overchargeReason)) {
                        overchargeReason = CsWmsExternalServiceImpl.this.checkOverchargeFlag(inOutNoticeOrderEo, noticeDetailBatchMap, basicsReceiveBasicsReqDto.getDetailReqDtoList());
                    }
                    // Any non-blank reason hangs the order up.
                    inContext.setHangup(StringUtils.isNotBlank(overchargeReason));
                    InOutResultOrderEo inOutResultOrderEo = inContext.getInOutResultOrderEo();
                    inOutResultOrderEo.setOverChargeReason(overchargeReason);
                    inOutResultOrderEo.setOverChargeTime(inContext.getCurDate());
                    // A temporary inbound refund always hangs up, even with no overcharge reason.
                    if (isTempInboundRefund(inOutNoticeOrderEo)) {
                        inContext.setHangup(true);
                        if (StringUtils.isBlank(inOutResultOrderEo.getOverChargeReason())) {
                            inOutResultOrderEo.setOverChargeReason("临时入库订单，待核实后自动解挂");
                        } else if (!StringUtils.contains(inOutResultOrderEo.getOverChargeReason(), "临时入库订单，待核实后自动解挂")) {
                            inOutResultOrderEo.setOverChargeReason(inOutResultOrderEo.getOverChargeReason() + "；" + "临时入库订单，待核实后自动解挂");
                        }
                        inOutResultOrderEo.setOverChargeTime(inContext.getCurDate());
                    }
                    inOutResultOrderEo.setInOutTime(basicsReceiveBasicsReqDto.getInOutTime());
                    // 单据最终的业务日期会取入出库时间
                    if (null != inOutResultOrderEo.getInOutTime()) {
                        inOutResultOrderEo.setBizDate(inOutResultOrderEo.getInOutTime());
                    }
                }
            }

            @Override
            public void afterCallBack(BaseOrderBaseContext context) {
                log.info("入库单回传afterCallBack-{}", JSON.toJSON(context));
                context.setTransparentCallback(true);
                CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(inOutNoticeOrderEo.getRelevanceTableName());
                // 处理来源后续逻辑
                ICsBusinessOrderCallBackService callBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode()
                );
                CsOrderBusinessCallBackContext orderBusinessCallBackContext = BusinessOrderCallBackParseHelper.parseResultCallBack(context);
                // Only inbound result contexts get further handling. Receive/delivery contexts
                // stop after logging and the transparent flag.
                if (context instanceof InOutResultOrderContext) {
                    InOutResultOrderContext inContext = (InOutResultOrderContext) context;
                    // 构建批次加库存
                    saveInventoryBatch(inContext.getInOutResultOrderEo(), inContext.getInOutResultOrderDetailEoList());
                    log.info("入库单回传后置处理事件isHangup-{},", inContext.isHangup(), JSON.toJSON(basicsReceiveBasicsReqDto));
                    // A hung-up order only updates the source order status. In-transit adjustment
                    // and the source result callback are skipped.
                    if (inContext.isHangup()) {
                        callBackService.updateMainOrderStatus(inOutNoticeOrderEo.getRelevanceNo(), true);
                    } else {
                        // 调整在途信息
                        if (basicsReceiveBasicsReqDto.getEnableAdjustInTransit() && CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode().equals(inOutNoticeOrderEo.getRelevanceTableName())) {
                            adjustInTransitHandler.handle(new IAdjustInTransitHandler.AdjustInTransitHandlerVo(
                                    inOutNoticeOrderEo, true, inContext.getInOutResultOrderDetailEoList(), inContext.getInOutResultOrderEo(), Boolean.TRUE
                            ));
                        }
                        // The source order result callback runs after any in-transit adjustment.
                        callBackService.inOutResultOrderCallBack(orderBusinessCallBackContext);
                    }
                }
            }
        };
    }

}
