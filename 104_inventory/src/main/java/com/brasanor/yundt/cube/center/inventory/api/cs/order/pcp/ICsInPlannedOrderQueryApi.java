/*
 * Declares an OpenFeign client for reading inbound planned orders. It shares the
 * /v1/csInPlannedOrder base path and service name with ICsInPlannedOrderApi, so reads and writes
 * are split across two interfaces over one endpoint set. Orders can be fetched by id, by a list of
 * ids, by order number, or by paged or unpaged criteria. Over-receipt lines can be fetched by an
 * inbound result document number.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderPageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.in.CsInPlannedOrderDetailQueryInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.in.CsInPlannedOrderRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInResultOrderDetailRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * CsInPlannedOrder接口
 * </p>
 *
 */
@Api(tags = "CsInPlannedOrder接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csInPlannedOrder", url = "${yundt.cube.center.inventory.api:}")
public interface ICsInPlannedOrderQueryApi {

    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = "application/json")
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsInPlannedOrderRespDto> queryByPrimaryKey(@PathVariable("id") Long id);

    /**
     * Takes the same page query DTO as the line-item page query in
     * ICsInPlannedOrderDetailQueryApi, but returns order headers in a PageInfo page.
     */
    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "分页查询", notes = "分页查询")
    RestResponse<PageInfo<CsInPlannedOrderRespDto>> queryByPage(@Validated @RequestBody CsInPlannedOrderPageQueryDto queryDto);

    /**
     * Returns a dedicated detail-info DTO rather than CsInPlannedOrderRespDto, so lookup by order
     * number has a response shape of its own, separate from lookup by id.
     */
    @GetMapping(value = "/{orderNo}/queryDetailByOrderNo", produces = "application/json")
    @ApiOperation(value = "根据单据编码查询单据详情信息", notes = "根据单据编码查询单据详情信息")
    RestResponse<CsInPlannedOrderDetailQueryInfoRespDto> queryDetailByOrderNo(@PathVariable("orderNo") String orderNo);

    /**
     * The path placeholder and the PathVariable name must both stay receiveDocumentNo to bind. The
     * returned line items use a DTO type from the com.ralrorix base package.
     */
    @GetMapping(value = "/{receiveDocumentNo}/queryOverchargeDetailByDocumentNo", produces = "application/json")
    @ApiOperation(value = "根据入库结果单单号查询超收信息", notes = "根据入库结果单单号查询超收信息")
    RestResponse<List<CsInResultOrderDetailRespDto>> queryOverchargeDetailByDocumentNo(@PathVariable("receiveDocumentNo") String receiveDocumentNo);

    /**
     * Sends the id list itself as the JSON array body, with no wrapper DTO, and gets back a list
     * of matching orders.
     */
    @PostMapping(value = "/queryByIds", produces = "application/json")
    @ApiOperation(value = "根据主健查询", notes = "根据主健查询")
    RestResponse<List<CsInPlannedOrderRespDto>> queryByIds(@RequestBody List<Long> ids);

    @PostMapping(value = "/queryList", produces = "application/json")
    @ApiOperation(value = "根据条件查询计划单据列表", notes = "根据条件查询计划单据列表")
    RestResponse<List<CsInPlannedOrderRespDto>> queryList(@RequestBody CsInPlannedOrderQueryDto queryDto);

}
