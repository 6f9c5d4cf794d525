package com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsShareGoodsOrderAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsShareGoodsOrderReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 分货单接口
 * </p>
 *
 */
@Deprecated
@Api(tags = "CsShareGoodsOrder接口(已废弃，请调用库存共享中心的接口)")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/csShareGoodsOrder", url = "${yundt.cube.center.inventory.api:}")
public interface ICsShareGoodsOrderApi {

    /**
     * 新增
     *
     * @param reqDto
     * @return
     */
    @ApiOperation(value = "新增分货单", notes = "新增分货单")
    @PostMapping(value = "/generate", produces = "application/json")
    RestResponse<Long> generateShareGoodsOrder(@Validated @RequestBody CsShareGoodsOrderReqDto reqDto);

    /**
     * 编辑
     *
     * @param orderNo
     * @param reqDto
     * @return
     */
    @ApiOperation(value = "编辑分货单", notes = "编辑分货单")
    @PostMapping(value = "/{orderNo}/edit", produces = "application/json")
    RestResponse<Void> editShareGoodsOrder(@PathVariable(value = "orderNo") String orderNo, @RequestBody CsShareGoodsOrderReqDto reqDto);

    /**
     * 取消
     *
     * @param orderNo
     * @return
     */
    @ApiOperation(value = "关闭分货单", notes = "关闭分货单")
    @PostMapping(value = "/{orderNo}/cancel", produces = "application/json")
    RestResponse<Void> cancelShareGoodsOrder(@PathVariable(value = "orderNo") String orderNo);

    /**
     * 批量审核
     *
     * @param auditReqDtos
     * @return
     */
    @ApiOperation(value = "批量审核分货单", notes = "批量审核分货单")
    @PostMapping(value = "/audit", produces = "application/json")
    RestResponse<List<String>> batchAuditShareGoodsOrder(@RequestBody List<CsShareGoodsOrderAuditReqDto> auditReqDtos);

}
