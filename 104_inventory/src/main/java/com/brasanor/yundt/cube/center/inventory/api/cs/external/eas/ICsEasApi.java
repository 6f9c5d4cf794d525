/*
 * Declares a Spring Cloud OpenFeign client through which callers reach the inventory center's
 * EAS-facing endpoints under /v1/external/eas. Each method maps to one JSON POST and returns a
 * RestResponse: String for the two cancellations and Long for the four generation calls. The
 * methods share no state and need no call order, since each request carries its whole payload in
 * its body DTO. Both plain and "Exposed" generation variants exist, and
 * generateRetreatOrderExposed reuses the request type of generatePlannedOrderExposed, so only the
 * path tells those two apart.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.external.eas;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderGenerateExposedReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsPlannedCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsWmsCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderGenerateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The name and url placeholders fall back to yundt-cube-center-inventory and an empty string; with
 * an empty url OpenFeign resolves the target by service name. ICsWmsApi uses the same
 * placeholders, so both clients reach one service and differ only by path prefix, which is why
 * each can declare its own /cancel and /plannedOrderExposedCancel without clashing.
 */
@Api(tags = "对外EAS接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/external/eas", url = "${yundt.cube.center.inventory.api:}")
public interface ICsEasApi {

    @PostMapping(value = "/cancel", produces = "application/json")
    @ApiOperation(value = "EAS取消单据", notes = "EAS取消单据")
    RestResponse<String> cancel(@Validated @RequestBody CsWmsCancelReqDto reqDto);

    /**
     * 生成单据
     *
     * @param outNoticeOrderDto
     * @return
     */
    @PostMapping(value = "/generatePlannedOrder", produces = "application/json")
    @ApiOperation(value = "生成单据", notes = "生成单据")
    RestResponse<Long> generatePlannedOrder(@Validated @RequestBody CsInPlannedOrderGenerateReqDto outNoticeOrderDto);

    /**
     * 生成退货单据
     *
     * @param outNoticeOrderDto
     * @return
     */
    @PostMapping(value = "/generateRetreatOrder", produces = "application/json")
    @ApiOperation(value = "生成退货单据", notes = "生成退货单据")
    RestResponse<Long> generateRetreatOrder(@RequestBody CsOutPlannedOrderGenerateReqDto outNoticeOrderDto);

    /**
     * 生成单据
     *
     * @param outNoticeOrderDto
     * @return
     */
    @PostMapping(value = "/generatePlannedOrderExposed", produces = "application/json")
    @ApiOperation(value = "生成单据（采购、委外、生产订单）", notes = "生成单据（采购、委外、生产订单）")
    RestResponse<Long> generatePlannedOrderExposed(@Validated @RequestBody CsInPlannedOrderGenerateExposedReqDto outNoticeOrderDto);

    /**
     * 退货单据（采购退货、委外退货、生产退）
     * @param planInOrderGenerateExposedReqDto
     */
    @PostMapping(value = "/generateRetreatOrderExposed", produces = "application/json")
    @ApiOperation(value = "生成退货单据（采购退货、委外退货、生产退", notes = "生成退货单据（采购退货、委外退货、生产退")
    RestResponse<Long> generateRetreatOrderExposed(@RequestBody CsInPlannedOrderGenerateExposedReqDto planInOrderGenerateExposedReqDto);

    /**
     * eas取消计划单据
     * @param csPlannedCancelReqDto
     * @return
     */
    @PostMapping(value = "/plannedOrderExposedCancel", produces = "application/json")
    @ApiOperation(value = "EAS取消计划单据", notes = "EAS取消计划单据")
    RestResponse<String> plannedOrderExposedCancel(@Validated @RequestBody CsPlannedCancelReqDto csPlannedCancelReqDto);

}
