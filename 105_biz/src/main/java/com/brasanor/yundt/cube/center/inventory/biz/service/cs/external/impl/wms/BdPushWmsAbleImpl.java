/*
 * Pushes a generated in/out notice order to WMS for the BD project. It wraps the order's document
 * number in a CsQimenOrderTestReqDto and hands it to the injected Qimen test-order service.
 * canPushWms and sendOrderCancel answer false without doing anything, so pushWms is the only
 * method here that does work.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.impl.wms;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsPcpExternalQimenTestOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsQimenOrderTestReqDto;
import com.ralrorix.dg.base.center.enums.ProjectEnum;
import com.ralrorix.dg.base.center.inventory.service.baseorder.PushWmsAble;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutNoticeOrderContext;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.message.CsOrderCancelQimenMessageReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BdPushWmsAbleImpl implements PushWmsAble {
    private static final Logger log = LoggerFactory.getLogger(BdPushWmsAbleImpl.class);

    /**
     * Performs the actual send, and pushWms returns whatever boolean sendOrderInfoToQimen yields.
     */
    @Autowired
    private ICsPcpExternalQimenTestOrderService csPcpExternalQimenTestOrderService;

    /**
     * Identifies this implementation by the BD code from ProjectEnum.
     */
    public String getType() {
        return ProjectEnum.BD.getCode();
    }

    public boolean canPushWms(CanPushWmsBo canPushWmsBo) {
        return false;
    }

    @Override
    public boolean pushWms(InOutNoticeOrderContext inOutNoticeOrderContext) {
        try {
            CsQimenOrderTestReqDto csQimenOrderTestReqDto = new CsQimenOrderTestReqDto();
            // The number is read from the context's InOutNoticeOrderEo, so a context without that
            // entity fails here and ends in the catch block.
            csQimenOrderTestReqDto.setDocumentNo(inOutNoticeOrderContext.getInOutNoticeOrderEo().getDocumentNo());

            log.info("生成出入库通知单完成,即将推送出入库单据至WMS,csQimenOrderTestReqDto:{}", LogUtils.buildLogContent(csQimenOrderTestReqDto));
            return csPcpExternalQimenTestOrderService.sendOrderInfoToQimen(csQimenOrderTestReqDto);
        } catch (Exception e) {
            // Any exception, including one from the send, is printed and logged, and execution
            // then falls through to return false.
            e.printStackTrace();
            log.error("sendOutNoticeOrderToQimen==>e:{}", e);
        }
        return false;
    }

    public boolean sendOrderCancel(CsOrderCancelQimenMessageReqDto orderCancelQimenMessageReqDto) {
        return false;
    }
}
