// Stand-in (found by the program's component scan) for the tcbj open-API center's CSP dropship order service and OCS
// logistics service, outside systems not in this tree: no CSP is connected here, so no order push, retry or review is
// accepted (each is answered as not accepted, with the reason), no CSP order state is known and no anti-counterfeit
// barcode file can be exported; OCS knows no consignment, so no logistics detail or track. It records what it was asked.
package com.brasanor.yundt.module.trade.standin;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.biz.csp.ICspDropshipOrderApi;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipAntiBarcodeExportReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderOperateReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderPushReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderPushRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderStateReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderStateRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.IOcsLogisticsApi;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsConsignmentQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsConsignmentQueryRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsLogisticsDetailReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsLogisticsDetailRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsTrackQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.ocs.dto.OcsTrackQueryRespDto;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;

/**
 * Every method records its request in one shared list that getAsked exposes, then answers with a
 * fixed result: pushes and reviews get a body with success false, the state query and the OCS
 * detail and track queries get code -1 with a message, the consignment query gets an empty list,
 * and the barcode export gets HTTP 503 with no body.
 */
@Component
public class TcbjOpenApiCspOcsStandIn implements ICspDropshipOrderApi, IOcsLogisticsApi {

    private static final String NOT_CONNECTED_CODE = "-1";

    private static final String CSP_NOT_CONNECTED = "CSP系统未接入";

    private static final String NO_CONSIGNMENT = "OCS无此发货单";

    private final List<Object> asked = new CopyOnWriteArrayList<>();

    @Override
    public RestResponse<CspDropshipOrderPushRespDto> push(CspDropshipOrderPushReqDto reqDto) {
        return notAccepted(reqDto);
    }

    @Override
    public RestResponse<CspDropshipOrderPushRespDto> retryPush(CspDropshipOrderPushReqDto reqDto) {
        return notAccepted(reqDto);
    }

    @Override
    public RestResponse<CspDropshipOrderPushRespDto> approvePass(CspDropshipOrderOperateReqDto reqDto) {
        return notAccepted(reqDto);
    }

    @Override
    public RestResponse<CspDropshipOrderPushRespDto> reject(CspDropshipOrderOperateReqDto reqDto) {
        return notAccepted(reqDto);
    }

    @Override
    public RestResponse<CspDropshipOrderStateRespDto> getOrderState(CspDropshipOrderStateReqDto reqDto) {
        asked.add(reqDto);
        return new RestResponse<>(NOT_CONNECTED_CODE, CSP_NOT_CONNECTED);
    }

    @Override
    public ResponseEntity<byte[]> exportAntiBarcode(CspDropshipAntiBarcodeExportReqDto reqDto) {
        asked.add(reqDto);
        return ResponseEntity.status(HttpStatus.SERVICE_UNAVAILABLE).body(null);
    }

    @Override
    public RestResponse<OcsConsignmentQueryRespDto> queryByCspNos(OcsConsignmentQueryReqDto reqDto) {
        asked.add(reqDto);
        OcsConsignmentQueryRespDto respDto = new OcsConsignmentQueryRespDto();
        respDto.setConsignments(new ArrayList<>());
        return new RestResponse<>(respDto);
    }

    @Override
    public RestResponse<OcsLogisticsDetailRespDto> queryDetails(OcsLogisticsDetailReqDto reqDto) {
        asked.add(reqDto);
        return new RestResponse<>(NOT_CONNECTED_CODE, NO_CONSIGNMENT);
    }

    @Override
    public RestResponse<OcsTrackQueryRespDto> queryByCspNosExt(OcsTrackQueryReqDto reqDto) {
        asked.add(reqDto);
        return new RestResponse<>(NOT_CONNECTED_CODE, NO_CONSIGNMENT);
    }

    private RestResponse<CspDropshipOrderPushRespDto> notAccepted(Object reqDto) {
        asked.add(reqDto);
        CspDropshipOrderPushRespDto respDto = new CspDropshipOrderPushRespDto();
        respDto.setSuccess(Boolean.FALSE);
        respDto.setMessage(CSP_NOT_CONNECTED);
        return new RestResponse<>(respDto);
    }

    public List<Object> getAsked() {
        return asked;
    }
}
