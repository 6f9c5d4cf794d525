/*
 * Declares a Feign client for test and export endpoints under /v2/csPcpInventoryTestApi. It reads
 * the same name and url properties as the exposed-operations client, but its fallback service name
 * differs, so the two match only when the property is set.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.inventory.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.OutResultShippingJsonExportQueryReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>库存中心暴露对外操作接口</p>
 */
@Api(tags = "PCP-库存中心暴露对外操作接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}",
        path = "/v2/csPcpInventoryTestApi", url="${yundt.cube.center.inventory.api:}")
public interface ICsPcpInventoryTestApi {


    @PostMapping(value = "/testGenerateInOutNoticeOrder", produces = "application/json")
    @ApiOperation(value = "生成出入库单据操作测试接口", notes = "生成出入库单据操作测试接口")
    RestResponse<Boolean> testGenerateInOutNoticeOrder(@Validated @RequestBody CsBasicsOrderReqDto reqDto);

    /**
     * Exports the shipping information of inbound and outbound result orders. The payload is typed
     * Object, so callers cannot rely on a fixed result shape.
     */
    @PostMapping(value = "/exportShippingJsonExcel", produces = "application/json")
    @ApiOperation(value = "导出出入库结果单的物流信息", notes = "导出出入库结果单的物流信息")
    RestResponse<Object> exportShippingJsonExcel(@Validated @RequestBody OutResultShippingJsonExportQueryReqDto reqDto);
}
