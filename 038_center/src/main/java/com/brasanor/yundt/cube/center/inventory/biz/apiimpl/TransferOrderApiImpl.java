/*
 * Serves transfer-order requests as the ITransferOrderApi bean named transferOrderApi. Add,
 * modify, remove, cancel and audit hand their input straight to ITransferOrderService. The
 * service's id or audit check results are wrapped in RestResponse, and the other calls return
 * RestResponse.VOID. The warehouse-out call differs: it first converts the request's detail DTOs
 * into StorageOrderDetailEo entities, then hands them to the service together with the
 * stock-change data.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.ITransferOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.TcbjStockChangeDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderModifyReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageCheckRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.ITransferOrderService;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageOrderDetailEo;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 调拨
 * </p>
 */
@Service("transferOrderApi")
public class TransferOrderApiImpl implements ITransferOrderApi {

    @Resource
    private ITransferOrderService transferOrderService;

    @Override
    public RestResponse<Long> addTransferOrder(TransferOrderAddReqDto transferOrderAddReqDto) {
        return new RestResponse<>(transferOrderService.addTransferOrder(transferOrderAddReqDto));
    }

    @Override
    public RestResponse<Void> modifyTransferOrder(TransferOrderModifyReqDto transferOrderModifyReqDto) {
        transferOrderService.modifyTransferOrder(transferOrderModifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeTransferOrder(String ids) {
        // The ids arrive as a single String and are forwarded without splitting; the service
        // decides how they are parsed.
        transferOrderService.removeTransferOrder(ids);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> cancelTransferOrder(TransferOrderCancelReqDto transferOrderCancelReqDto){
        transferOrderService.cancelTransferOrder(transferOrderCancelReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<List<StorageCheckRespDto>> auditTransferOrder(TransferOrderAuditReqDto transferOrderAuditReqDto){
        // Auditing returns the service's list of StorageCheckRespDto to the caller instead of
        // VOID.
        return new RestResponse<>(transferOrderService.auditTransferOrder(transferOrderAuditReqDto));
    }

    @Override
    public RestResponse<Void> tcbjPhysicLogicWarehouseOut(TcbjStockChangeDto reqDto) {
        // getDetailEos must not return null here, because stream() is called on it directly.
        List<StorageOrderDetailReqDto> detailEos = reqDto.getDetailEos();
        // Each request DTO is mapped to a new entity in list order. For example, three details
        // produce three StorageOrderDetailEo objects in the same positions.
        List<StorageOrderDetailEo> collect = detailEos.stream().map(e -> {
            StorageOrderDetailEo storageOrderDetailEo = new StorageOrderDetailEo();
            // Spring's BeanUtils copies only properties whose names match and whose types are
            // assignable. Entity fields with no counterpart keep their default values.
            BeanUtils.copyProperties(e, storageOrderDetailEo);
            return storageOrderDetailEo;
        }).collect(Collectors.toList());
        // The converted entities are passed together with the request's stockChangeOut, so the
        // service receives both the change header and its detail lines.
        transferOrderService.tcbjPhysicLogicWarehouseOut(reqDto.getStockChangeOut(), collect);
        return RestResponse.VOID;
    }
}
