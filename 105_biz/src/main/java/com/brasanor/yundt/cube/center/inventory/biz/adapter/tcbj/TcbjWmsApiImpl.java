/*
 * Handles warehouse callbacks as the Spring bean tcbj_WmsApi, overriding WmsApiImpl and passing
 * each operation to the inherited csWmsService. Four calls take a lock from the inherited
 * lockService before the service call and release it in a finally block: outbound send-back,
 * cancel instruction and the two consignment calls. Each lock key is an operation prefix plus a
 * document number. Outbound send-back also runs preValid inside its lock. Exceptions from
 * validation or the services propagate to the caller.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.common.wms.request.TransportConfirmInfoReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.TransportOrderInfoReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsInSendBackReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.WmsApiImpl;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderPushStatusPostbackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsPlannedCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsWmsCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsWmsInSendBackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsWmsOutSendBackReqDto;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbj_WmsApi")
public class TcbjWmsApiImpl extends WmsApiImpl {

    private static final Logger log = LoggerFactory.getLogger(TcbjWmsApiImpl.class);

    @Override
    public RestResponse<Void> appendLogistics(CsWmsOutSendBackReqDto csWmsInSendBackReqDto) {
        csWmsService.appendLogistics(csWmsInSendBackReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<String> inSendBack(CsWmsInSendBackReqDto csWmsInSendBackReqDto) {
        // Runs without a lock, unlike outSendBack, so concurrent inbound send-backs are not
        // serialized here.
        csWmsService.inSendBack(csWmsInSendBackReqDto);

        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<String> outSendBack(CsWmsOutSendBackReqDto csWmsOutSendBackReqDto) {
        // The key is the notice order number alone, so every WMS order for the same notice order
        // gets the same key.
        String key = csWmsOutSendBackReqDto.getOutNoticeOrderNo();
        // Passes 30 and 35 as the timing arguments, in seconds. The WMS_OUT_BACK: prefix differs
        // from every other lock prefix in this class.
        Mutex mutex = lockService.lock("WMS_OUT_BACK:", key, 30,  35, TimeUnit.SECONDS);
        try {
           // Validation runs while the lock is held, so the existence check and the send-back
           // processing for one notice order cannot interleave with another locked send-back. If
           // validation throws, the service call is skipped and the finally block still unlocks.
           preValid(csWmsOutSendBackReqDto);
           csWmsService.outSendBack(csWmsOutSendBackReqDto);
        } finally {
            lockService.unlock(mutex);
        }
        return RestResponse.SUCCEED;
    }

    /**
     * Applies only when isAllDeal equals YesNoEnum.YES's value; a null or any other value skips
     * the check. For a whole-order send-back, it fails through AssertUtil when an outbound result
     * order already exists for the notice order number.
     */
    private void preValid(CsWmsOutSendBackReqDto csWmsOutSendBackReqDto) {
        if(YesNoEnum.YES.getValue().equals(csWmsOutSendBackReqDto.getIsAllDeal())){
            Boolean existResult= csOutResultOrderQueryService.queryPreOrderNoExist(csWmsOutSendBackReqDto.getOutNoticeOrderNo());
            AssertUtil.isTrue(!existResult, "整单操作，已存在出库结果单");
        }
    }

    @Override
    public RestResponse<String> cancel(CsWmsCancelReqDto csWmsCancelReqDto) {
        // This call takes no lock, and neither do cancelRetreat or the two exposed-cancel methods.
        // Only cancelInstruct serializes cancels by notice order number.
        csWmsService.cancel(csWmsCancelReqDto);
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<String> cancelRetreat(CsWmsCancelReqDto csWmsCancelReqDto) {
        csWmsService.cancelRetreat(csWmsCancelReqDto);
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<String> plannedOrderExposedCancel(CsPlannedCancelReqDto plannedCancelReqDto) {
        csWmsService.plannedOrderExposedCancel(plannedCancelReqDto);
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<String> retreatExposedCancel(CsPlannedCancelReqDto plannedCancelReqDto) {
        csWmsService.retreatExposedCancel(plannedCancelReqDto);
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<String> cancelInstruct(CsWmsCancelReqDto csWmsCancelReqDto) {
        String key = csWmsCancelReqDto.getNoticeOrderNo();
        // Calls with the same notice order number share one WMS_CANCEL_BACK: lock and run one at a
        // time.
        Mutex mutex = lockService.lock("WMS_CANCEL_BACK:", key, 30,  35, TimeUnit.SECONDS);
        try {
            csWmsService.cancelInstruct(csWmsCancelReqDto);
        } finally {
            lockService.unlock(mutex);
        }
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<Boolean> pushStatusPostback(CsOutNoticeOrderPushStatusPostbackReqDto outNoticeOrderPushStatusPostbackReqDto) {
        return null;
    }





    @Override
    public RestResponse<Void> heavyPushWms(List<String> documentNos) {
        return null;
    }

    @Override
    public RestResponse<String> noticeTransferConsignment(WmsInSendBackReqDto wmsInSendBackReqDto) {
        TransportOrderInfoReqDto transportOrderInfoReqDto = wmsInSendBackReqDto.getTransportOrderInfoReqDto();
        // If the nested transport order info is null, this line throws before any lock is taken,
        // so nothing is left to release.
        String key = transportOrderInfoReqDto.getDocumentNo();
        Mutex mutex = lockService.lock("NOTICE_CONSIGNMENT:", key, 30,  35, TimeUnit.SECONDS);
        try {
            csWmsService.noticeTransferConsignment(transportOrderInfoReqDto);
        } finally {
            lockService.unlock(mutex);
        }
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<String> confirmTransferConsignment(WmsInSendBackReqDto wmsInSendBackReqDto) {
        // Reads the confirm info instead of the order info from the same request wrapper, and
        // locks under a different prefix from noticeTransferConsignment.
        TransportConfirmInfoReqDto transportConfirmInfoReqDto = wmsInSendBackReqDto.getTransportConfirmInfoReqDto();
        String key = transportConfirmInfoReqDto.getDocumentNo();
        Mutex mutex = lockService.lock("CONFIRM_CONSIGNMENT:", key, 30,  35, TimeUnit.SECONDS);
        try {
            csWmsService.confirmTransferConsignment(transportConfirmInfoReqDto);
        } finally {
            lockService.unlock(mutex);
        }
        return RestResponse.SUCCEED;
    }
}
