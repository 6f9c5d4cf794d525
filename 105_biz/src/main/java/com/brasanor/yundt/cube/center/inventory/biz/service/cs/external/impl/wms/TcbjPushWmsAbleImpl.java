/*
 * Pushes a generated in/out notice order to WMS for the TCBJ project by passing its document
 * number to ICsOutNoticeOrderApi. The bean name for that API comes from the configured project.
 * The request DTO built in pushWms only feeds the log line, and the API call receives the bare
 * document number. canPushWms and sendOrderCancel always answer false.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.impl.wms;

import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsOutNoticeOrderApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsQimenOrderTestReqDto;
import com.ralrorix.dg.base.center.enums.ProjectEnum;
import com.ralrorix.dg.base.center.inventory.service.baseorder.PushWmsAble;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutNoticeOrderContext;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.message.CsOrderCancelQimenMessageReqDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class TcbjPushWmsAbleImpl implements PushWmsAble {
    private static final Logger log = LoggerFactory.getLogger(TcbjPushWmsAbleImpl.class);

    /**
     * The bean name is built from the ralrorix.dg.base.project property, so the injected API depends
     * on the configured project.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICsOutNoticeOrderApi")
    ICsOutNoticeOrderApi csOutNoticeOrderApi;


    /**
     * Identifies this implementation by the TCBJ code from ProjectEnum.
     */
    public String getType() {
        return ProjectEnum.TCBJ.getCode();
    }

    public boolean canPushWms(CanPushWmsBo canPushWmsBo) {
        return false;
    }

    @Override
    public boolean pushWms(InOutNoticeOrderContext inOutNoticeOrderContext) {
        try {
            CsQimenOrderTestReqDto csQimenOrderTestReqDto = new CsQimenOrderTestReqDto();
            // Unlike the BD variant, the number comes straight from the context rather than from
            // its InOutNoticeOrderEo.
            csQimenOrderTestReqDto.setDocumentNo(inOutNoticeOrderContext.getDocumentNo());

            log.info("生成出入库通知单完成,即将推送出入库单据至WMS,csQimenOrderTestReqDto:{}", LogUtils.buildLogContent(csQimenOrderTestReqDto));

            csOutNoticeOrderApi.sendWms(inOutNoticeOrderContext.getDocumentNo());
            // Reaching this line without an exception from sendWms counts as success, and nothing
            // sendWms hands back is read.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            log.error("sendOutNoticeOrderToQimen==>e:{}", e);
        }
        // Reached only when the try block threw, after the exception has been printed and logged.
        return false;
    }

    public boolean sendOrderCancel(CsOrderCancelQimenMessageReqDto orderCancelQimenMessageReqDto) {
        return false;
    }
}
