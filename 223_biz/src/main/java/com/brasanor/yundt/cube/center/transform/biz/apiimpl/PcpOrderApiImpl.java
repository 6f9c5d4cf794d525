/*
 * Routes order API calls to a handler chosen by order source. Most methods pick an integer source
 * code, ask IPcpOrderSourceService.source() for the matching handler, and forward the request to
 * it. They return that handler's RestResponse or RestResponse.VOID. The code comes from the
 * request's orderSource (null becomes 0), from the stored platform order when cancelling, or is
 * fixed at 0 or PlatformOrderSource.SOURCE_1. IPlatformOrderService is used only to look up the
 * order being cancelled.
 */
package com.brasanor.yundt.cube.center.transform.biz.apiimpl;

import com.brasanor.cube.component.track.commons.utils.TransactionTrackContextUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.IPcpOrderApi;
import com.brasanor.yundt.cube.center.transform.api.constant.PlatformOrderSource;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PcpOrderReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderAuditOptReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderCancelReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderRespDto;
import com.brasanor.yundt.cube.center.transform.biz.service.IPcpOrderSourceService;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderService;
import com.brasanor.yundt.cube.center.transform.biz.utils.AssertUtil;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>订单服务接口实现</p>
 *
 */
@Service("pcpOrderApi")
public class PcpOrderApiImpl implements IPcpOrderApi {

    private static final Logger logger = LoggerFactory.getLogger(PcpOrderApiImpl.class);

    /**
     * Maps an integer order-source code to the handler object that carries out the order
     * operation; every routed method goes through it.
     */
    @Resource
    private IPcpOrderSourceService pcpOrderSourceService;

    @Resource
    private IPlatformOrderService platformOrderService;

    @Override
    public RestResponse<Long> addPcpOrderProcess(PcpOrderReqDto addReqDto) {
        // Two request-data entries are written to the transaction track context before dispatch,
        // so they are set by the time the handler runs.
        TransactionTrackContextUtils.setTrackLogRequestData("requestUrl", "http://127.0.0.1/");
        TransactionTrackContextUtils.setTrackLogRequestData("requestData", "code=51241243&id=125623&");
        // A missing orderSource defaults to 0: null selects source(0) and 2 selects source(2).
        // addReqDto itself must be non-null, or getOrderSource() throws NullPointerException.
        Integer orderSource = Objects.isNull(addReqDto.getOrderSource()) ? 0 : addReqDto.getOrderSource();
        return pcpOrderSourceService.source(orderSource).addPcpOrderProcess(addReqDto);
    }

    @Override
    public RestResponse<Void> addPcpYyjOrderProcess(List<PcpOrderReqDto> pcpOrderReqDtos) {
        TransactionTrackContextUtils.setTrackLogRequestData("requestUrl", "http://127.0.0.1/");
        TransactionTrackContextUtils.setTrackLogRequestData("requestData", "code=51241243&id=125623&");
        // The whole batch goes to the SOURCE_1 handler whatever orderSource the individual DTOs
        // carry.
        return pcpOrderSourceService.source(PlatformOrderSource.SOURCE_1.getCode()).addPcpYyjOrderProcess(pcpOrderReqDtos);
    }

    @Override
    public RestResponse<Void> transformPcpOrder(Long id) {
        // Both transform overloads and savePcpOrder are routed to the source 0 handler regardless
        // of any source on the order.
        return pcpOrderSourceService.source(0).transformPcpOrder(id);
    }

    @Override
    public RestResponse<Void> transformPcpOrder(PcpOrderReqDto pcpOrderReqDto) {
        return pcpOrderSourceService.source(0).transformPcpOrder(pcpOrderReqDto);
    }

    @Override
    public RestResponse<Void> abolishPcpOrder(PcpOrderReqDto pcpOrderReqDto) {
        // Same defaulting rule as addPcpOrderProcess: a null orderSource routes the abolish
        // request to source 0.
        Integer orderSource = Objects.isNull(pcpOrderReqDto.getOrderSource()) ? 0 : pcpOrderReqDto.getOrderSource();
        return pcpOrderSourceService.source(orderSource).abolishPcpOrder(pcpOrderReqDto);
    }

    @Override
    public RestResponse<Long> savePcpOrder(PcpOrderReqDto pcpOrderReqDto) {
        return pcpOrderSourceService.source(0).savePcpOrder(pcpOrderReqDto);
    }

    @Override
    public RestResponse<Void> cancelPlatformOrder(PlatformOrderCancelReqDto platformOrderCancelReqDto) {
        // Validation comes before the lookup. A blank platform number fails here, and a number
        // with no normal order fails at the next assertion.
        AssertUtil.assertNotBlank(platformOrderCancelReqDto.getPlatformOrderNo(), "平台单号为空");
        PlatformOrderRespDto platformOrderRespDto = platformOrderService.queryNormalByPlatformNo(platformOrderCancelReqDto.getPlatformOrderNo());
        AssertUtil.assertNotNull(platformOrderRespDto, "平台单信息为空");
        // The handler is chosen from the stored order's orderSource, not from the cancel request,
        // so the cancel goes to the source that created the order. A null stored value again falls
        // back to 0.
        Integer orderSource = Objects.isNull(platformOrderRespDto.getOrderSource()) ? 0 : platformOrderRespDto.getOrderSource();
        return pcpOrderSourceService.source(orderSource).cancelPlatformOrder(platformOrderCancelReqDto);
    }

    @Override
    public RestResponse<Boolean> checkPcpOrder(PcpOrderReqDto pcpOrderReqDto) {
        return null;
    }

    @Override
    public RestResponse<Void> logisticsAudit(PlatformOrderAuditOptReqDto auditOptReqDto) {
        // The audit and ref-transform operations are fixed to the SOURCE_1 handler. Any value the
        // handler returns is dropped in favour of RestResponse.VOID.
        pcpOrderSourceService.source(PlatformOrderSource.SOURCE_1.getCode()).logisticsAudit(auditOptReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> warehouseAudit(PlatformOrderAuditOptReqDto auditOptReqDto) {
        pcpOrderSourceService.source(PlatformOrderSource.SOURCE_1.getCode()).warehouseAudit(auditOptReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> yyjRefTransformOpt(String parentPlatformNo, Boolean refTransform) {
        pcpOrderSourceService.source(PlatformOrderSource.SOURCE_1.getCode()).yyjRefTransformOpt(parentPlatformNo,refTransform);
        return RestResponse.VOID;
    }
}
