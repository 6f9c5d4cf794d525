/*
 * Serves delivery-document API calls for notification ("noti") and result ("res") documents:
 * paging, detail, generation, sending, send-back, cancel, audit and Excel import/export. Its own
 * logic is limited to AssertUtil checks of required request fields before delegating to
 * ITcbjDeliveryService. gen, update, the page queries, export, import and testUpdateReturns pass
 * through with no checks.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.order.delivery.ITcbjDeliveryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.order.ITcbjDeliveryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.SimpleRequestDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjNotiGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjResGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.resp.TcbjResDetailCargoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.req.TcbjDeliveryAuReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.req.TcbjDeliveryNotiReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.req.TcbjDeliveryResReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.resp.TcbjDeliveryNotiDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.resp.TcbjDeliveryNotiRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.resp.TcbjDeliveryResDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.resp.TcbjDeliveryResRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.third.ThirdContent;
import com.github.pagehelper.PageInfo;
import com.google.common.base.Strings;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service("tcbjDeliveryApi")
public class TcbjDeliveryApiImpl implements ITcbjDeliveryApi {
    @Resource
    ITcbjDeliveryService tcbjDeliveryService;

    @Override
    public RestResponse<String> gen(ThirdContent thirdContent) {
        // The ThirdContent payload goes to the service as received.
        return tcbjDeliveryService.gen(thirdContent);
    }

    @Override
    public RestResponse<PageInfo<TcbjDeliveryNotiRespDto>> notiPage(TcbjDeliveryNotiReqDto queryDto) {
        return tcbjDeliveryService.notiPage(queryDto);
    }

    @Override
    public RestResponse<String> update(TcbjDeliveryNotiReqDto queryDto) {
        return tcbjDeliveryService.update(queryDto);
    }

    @Override
    public RestResponse<TcbjDeliveryNotiDetailRespDto> notiDetail(SimpleRequestDto dto) {
        // Strings.isNullOrEmpty rejects both a null and an empty document number.
        AssertUtil.isTrue(!Strings.isNullOrEmpty(dto.getNo()), "未传入单号");
        return tcbjDeliveryService.notiDetail(dto);
    }

    @Override
    public RestResponse<PageInfo<TcbjDeliveryResRespDto>> resPage(TcbjDeliveryResReqDto queryDto) {
        return tcbjDeliveryService.resPage(queryDto);
    }

    @Override
    public RestResponse<TcbjDeliveryResDetailRespDto> resDetail(SimpleRequestDto dto) {
        AssertUtil.isTrue(!Strings.isNullOrEmpty(dto.getNo()), "未传入单号");
        return tcbjDeliveryService.resDetail(dto);
    }

    /**
     * 按前置业务单号和单据类别查询实发单据详情
     * @return
     */
    @Override
    public RestResponse<TcbjDeliveryResDetailRespDto> queryDetailByPreNo(SimpleRequestDto dto) {
        // Unlike resDetail, this path needs the pre-number and category rather than the document
        // number, yet it calls the same service method with the same request object. Which fields
        // the service uses to find the record is decided there.
        AssertUtil.isTrue(!Strings.isNullOrEmpty(dto.getPreNo()), "未传入前置业务单号");
        AssertUtil.isTrue(!Strings.isNullOrEmpty(dto.getCategory()), "单据类别不能为空");
        return tcbjDeliveryService.resDetail(dto);
    }

    @Override
    public RestResponse<String> send(TcbjNotiGenReqDto reqDto) {
        // Sending needs warehouse code, pre-number and type. Type is only checked for null, so any
        // non-null value passes.
        AssertUtil.isTrue(!Strings.isNullOrEmpty(reqDto.getWarehouseCode()), "未传入仓库编码");
        AssertUtil.isTrue(!Strings.isNullOrEmpty(reqDto.getPreNo()), "未传入前置业务单据");
        AssertUtil.isTrue(reqDto.getType()!=null, "未传入类型");
        return tcbjDeliveryService.send(reqDto);
    }

    @Override
    public RestResponse<String> sendback(TcbjResGenReqDto reqDto) {
        // Send-back uses the same three checks as send, applied to a TcbjResGenReqDto.
        AssertUtil.isTrue(!Strings.isNullOrEmpty(reqDto.getWarehouseCode()), "未传入仓库编码");
        AssertUtil.isTrue(!Strings.isNullOrEmpty(reqDto.getPreNo()), "未传入前置业务单据");
        AssertUtil.isTrue(reqDto.getType()!=null, "未传入类型");
        return tcbjDeliveryService.sendback(reqDto);
    }

    @Override
    public RestResponse<String> cancel(SimpleRequestDto dto) {
        // Cancel is keyed by the document number only.
        AssertUtil.isTrue(!Strings.isNullOrEmpty(dto.getNo()), "未传入单号");
        return tcbjDeliveryService.cancel(dto);
    }

    @Override
    public RestResponse<List<TcbjResDetailCargoRespDto>> outNum(SimpleRequestDto dto) {
        // Returns per-cargo outbound quantities for the given document number.
        AssertUtil.isTrue(!Strings.isNullOrEmpty(dto.getNo()), "未传入单号");
        return tcbjDeliveryService.outNum(dto);
    }

    @Override
    public RestResponse<String> audit(TcbjDeliveryAuReqDto dto) {
        // Audit is keyed by the pre-number, not the document number, and needs a non-null status.
        AssertUtil.isTrue(!Strings.isNullOrEmpty(dto.getPreNo()), "未传入单号");
        AssertUtil.isTrue(dto.getStatus()!=null, "未传入状态");
        return tcbjDeliveryService.audit(dto);
    }

    @Override
    public RestResponse<Object> exportExcel(TcbjDeliveryResReqDto queryDto) {
        return tcbjDeliveryService.exportExcel(queryDto);
    }

    @Override
    public RestResponse<Object> importExcel(MultipartFile serviceFile) throws Exception {
        // The declared Exception and any failure from the service propagate to the caller
        // unchanged.
        return tcbjDeliveryService.importExcel(serviceFile);
    }

    @Override
    public RestResponse<Void> testUpdateReturns(String orderNo) {
        // The order number is passed on unchecked.
        return tcbjDeliveryService.testUpdateReturns(orderNo);
    }

}
