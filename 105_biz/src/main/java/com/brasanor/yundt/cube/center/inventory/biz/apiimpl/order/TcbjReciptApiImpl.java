/*
 * Serves receipt-document API calls, mirroring the delivery side: notification and result paging
 * and detail, send, send-back, cancel, audit and inbound quantities. Each call checks required
 * fields with AssertUtil and then delegates to ITcbjReciptService. Beyond the delivery set, it
 * adds a lookup of inbound DRA orders by pre-number. It also offers two operations, refund
 * notify-status change and inventory re-check, that log the request through LogUtils and return
 * RestResponse.VOID once the service returns.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.order.recipt.ITcbjReciptApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.order.ITcbjReciptService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.SimpleRequestDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjNotiGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjResGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.resp.TcbjResDetailCargoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjReCheckReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.InDraOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptAuReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptNotiDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptNotiReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptNotiRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptResDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptResReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptResRespDto;
import com.github.pagehelper.PageInfo;
import com.google.common.base.Strings;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbjReciptApi")
public class TcbjReciptApiImpl implements ITcbjReciptApi {
    /**
     * An instance field rather than a static one, so each bean instance holds its own logger
     * reference.
     */
    Logger logger = LoggerFactory.getLogger(TcbjReciptApiImpl.class);

    @Resource
    ITcbjReciptService tcbjReciptService;

    @Override
    public RestResponse<PageInfo<TcbjReciptNotiRespDto>> notiPage(TcbjReciptNotiReqDto queryDto) {
        return tcbjReciptService.notiPage(queryDto);
    }

    @Override
    public RestResponse<TcbjReciptNotiDetailRespDto> notiDetail(SimpleRequestDto dto) {
        // Notification detail needs a non-empty document number; null and empty are both rejected.
        AssertUtil.isTrue(!Strings.isNullOrEmpty(dto.getNo()), "未传入单号");
        return tcbjReciptService.notiDetail(dto);
    }

    @Override
    public RestResponse<PageInfo<TcbjReciptResRespDto>> resPage(TcbjReciptResReqDto queryDto) {
        return tcbjReciptService.resPage(queryDto);
    }

    @Override
    public RestResponse<TcbjReciptResDetailRespDto> resDetail(SimpleRequestDto dto) {
        // Result detail is keyed by document number, with the same null-or-empty check.
        AssertUtil.isTrue(!Strings.isNullOrEmpty(dto.getNo()), "未传入单号");
        return tcbjReciptService.resDetail(dto);
    }

    @Override
    public RestResponse<String> send(TcbjNotiGenReqDto reqDto) {
        // Sending needs warehouse code, pre-number and a non-null type before the service builds
        // anything.
        AssertUtil.isTrue(!Strings.isNullOrEmpty(reqDto.getWarehouseCode()), "未传入仓库编码");
        AssertUtil.isTrue(!Strings.isNullOrEmpty(reqDto.getPreNo()), "未传入前置业务单据");
        AssertUtil.isTrue(reqDto.getType()!=null, "未传入类型");
        return tcbjReciptService.send(reqDto);
    }

    @Override
    public RestResponse<String> sendback(TcbjResGenReqDto reqDto) {
        // Send-back applies the same three checks as send.
        AssertUtil.isTrue(!Strings.isNullOrEmpty(reqDto.getWarehouseCode()), "未传入仓库编码");
        AssertUtil.isTrue(!Strings.isNullOrEmpty(reqDto.getPreNo()), "未传入前置业务单据");
        AssertUtil.isTrue(reqDto.getType()!=null, "未传入类型");
        return tcbjReciptService.sendback(reqDto);
    }

    @Override
    public RestResponse<String> cancel(SimpleRequestDto dto) {
        // Cancel needs only the document number.
        AssertUtil.isTrue(!Strings.isNullOrEmpty(dto.getNo()), "未传入单号");
        return tcbjReciptService.cancel(dto);
    }

    @Override
    public RestResponse<List<TcbjResDetailCargoRespDto>> inNum(SimpleRequestDto dto) {
        // Returns per-cargo inbound quantities for the given document number.
        AssertUtil.isTrue(!Strings.isNullOrEmpty(dto.getNo()), "未传入单号");
        return tcbjReciptService.inNum(dto);
    }

    @Override
    public RestResponse<String> audit(TcbjReciptAuReqDto dto) {
        // Audit is keyed by pre-number and requires a status.
        AssertUtil.isTrue(!Strings.isNullOrEmpty(dto.getPreNo()), "未传入单号");
        AssertUtil.isTrue(dto.getStatus()!=null, "未传入状态");
        return tcbjReciptService.audit(dto);
    }

    @Override
    public RestResponse<List<InDraOrderRespDto>> inOrderQuery(SimpleRequestDto dto) {
        // Looks up inbound orders by pre-number and may return several.
        AssertUtil.isTrue(!Strings.isNullOrEmpty(dto.getPreNo()), "未传入pre单号");
        return tcbjReciptService.inOrderQuery(dto);
    }

    @Override
    public RestResponse<Void> refundModifyNotifyStatus(TcbjResGenReqDto resGenReqDto) {
        // The request is logged before the service call, so it is recorded even when the service
        // throws.
        logger.info("refundModifyNotifyStatus==>resGenReqDto:{}", LogUtils.buildLogContent(resGenReqDto));
        tcbjReciptService.refundModifyNotifyStatus(resGenReqDto);
        // VOID is returned only if the service returns normally; exceptions reach the caller.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> reCheckInInventory(TcbjReCheckReqDto reCheckReqDto) {
        // Logged first for the same reason, then handed to the re-check service.
        logger.info("reCheckInInventory==>复核入库,reCheckReqDto:{}", LogUtils.buildLogContent(reCheckReqDto));
        tcbjReciptService.reCheckInInventory(reCheckReqDto);
        return RestResponse.VOID;
    }
}
