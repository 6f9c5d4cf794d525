/*
 * Declares an OpenFeign client for state-changing operations on sale refund orders under
 * /v1/sale/order/refund/opt, using the same configuration properties for service name and URL as
 * the other trade clients here. Most single-order operations identify the order by a refundId
 * parameter, while the warehouse and status changes send a request DTO body. The batch variants
 * send a JSON array of ids as the body. Every method is a POST and returns a RestResponse with no
 * payload, so the outcome is read only from the response wrapper.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ModifyStatusReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ModifyWarehouseCodeReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(contextId = "com-brasanor-yundt-cube-center-trade-api-ISaleRefundOptApi",name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}",
        path = "/v1/sale/order/refund/opt", url = "${yundt.cube.center.trade.api:}")
@Api(tags = "销售退货单操作服务")
public interface ISaleRefundOptApi {

    /**
     * refundId goes in the query string, not the body, even though this is a POST. cancel and
     * close place it the same way.
     */
    @PostMapping(value = "/confirmOrder")
    @ApiOperation(value = "确认退货单", notes = "确认退货单")
    RestResponse<Void> confirmOrder(@RequestParam("refundId") Long refundId);

    @PostMapping(value = "/cancel")
    @ApiOperation(value = "取消退货单", notes = "取消退货单")
    RestResponse<Void> cancel(@RequestParam("refundId") Long refundId);

    @PostMapping(value = "/modifyWarehouseCode")
    @ApiOperation(value = "修改仓库", notes = "修改仓库")
    RestResponse<Void> modifyWarehouseCode(@RequestBody ModifyWarehouseCodeReqDto dto);

    @PostMapping(value = "/close")
    @ApiOperation(value = "关闭销售退单", notes = "关闭销售退单")
    RestResponse<Void> close(@RequestParam("refundId") Long refundId);

    /**
     * The status change is described entirely by the DTO body. The operation summary names
     * partially-received and completed as the target statuses.
     */
    @PostMapping(value = "/modifyStatus")
    @ApiOperation(value = "修改销售退单的状态(部分入库、已完成)", notes = "修改销售退单的状态")
    RestResponse<Void> modifyStatus(@RequestBody ModifyStatusReqDto dto);

    /**
     * Unlike confirmOrder, cancel and close, invalid carries refundId in the URL path. A caller
     * switching between these methods must not assume the same parameter placement.
     */
    @PostMapping(value = "/invalid/{refundId}")
    @ApiOperation(value = "作废退货单", notes = "作废退货单")
    RestResponse<Void> invalid(@PathVariable("refundId") Long refundId);

    /**
     * The id list is serialised as a JSON array body. batchCancel and batchInvalid use the same
     * shape.
     */
    @PostMapping(value = "/batchConfirmOrder")
    @ApiOperation(value = "批量确认退货单", notes = "批量确认退货单")
    RestResponse<Void> batchConfirmOrder(@RequestBody List<Long> refundIds);

    @PostMapping(value = "/batchCancel")
    @ApiOperation(value = "批量取消退货单", notes = "批量取消退货单")
    RestResponse<Void> batchCancel(@RequestBody List<Long> refundIds);

    @PostMapping(value = "/batchInvalid")
    @ApiOperation(value = "批量作废退货单", notes = "批量作废退货单")
    RestResponse<Void> batchInvalid(@RequestBody List<Long> refundIds);
}
