/*
 * Exposes order operations, including single add, file import, batch removal, audit, rebate
 * issuing and manual adjustment, by delegating each one to the order service. Methods that produce
 * data wrap the service result in a new RestResponse, and the rest return the shared
 * RestResponse.VOID after the service call finishes. No method catches exceptions.
 */
package com.brasanor.yundt.cube.center.rebate.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.IOrderApi;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderAdjustmentReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderAuditReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.OrderImportRespDto;
import com.brasanor.yundt.cube.center.rebate.biz.service.IOrderService;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 订单信息 apiImpl 服务实现类
 * </p>
 *
 */
@Service("orderApi")
public class OrderApiImpl implements IOrderApi {
    @Resource
    private IOrderService orderService;

    @Override
    public RestResponse<Long> addOrder(OrderAddReqDto reqDto) {
        return new RestResponse<>(orderService.addOrder(reqDto));
    }

    /**
     * The uploaded MultipartFile goes straight to the service, which builds the
     * OrderImportRespDto, and no size or type check happens here.
     */
    @Override
    public RestResponse<OrderImportRespDto> importOrder(MultipartFile file) {
        return new RestResponse<>(orderService.importOrder(file));
    }

    @Override
    public RestResponse<Void> modifyOrder(OrderModifyReqDto reqDto) {
        orderService.modifyOrder(reqDto);
        return RestResponse.VOID;
    }

    /**
     * Removal here takes a List of Long ids, whereas issueRebate below takes its ids as a single
     * string.
     */
    @Override
    public RestResponse<Void> removeOrder(List<Long> ids) {
        orderService.removeOrder(ids);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> auditRebateOrder(@Valid OrderAuditReqDto reqDto) {
        orderService.auditRebateOrder(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> issueRebate(String ids) {
        orderService.issueRebate(ids);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> manualAdjustment(@Valid OrderAdjustmentReqDto orderAdjustmentReqDto) {
        orderService.manualAdjustment(orderAdjustmentReqDto);
        return RestResponse.VOID;
    }

}
