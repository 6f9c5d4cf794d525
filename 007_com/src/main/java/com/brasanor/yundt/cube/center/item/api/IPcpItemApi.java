/*
 * Feign client for goods records under /v1/pcpItem. Add, modify and delete follow the same POST,
 * PUT and DELETE pattern as the other record clients. pushWms posts a list of item codes so those
 * items are pushed to WMS.
 */
package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpItemReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId gives this client its own Feign context, separate from the other clients that use
 * the same service name.
 */
@FeignClient(contextId = "com-yx-tcbj-center-api-IPcpItemApi", name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/pcpItem", url = "${yundt.cube.center.item.api:}")
@Api(tags = "货品服务")
public interface IPcpItemApi {

    @PostMapping(value = "")
    @ApiOperation(value = "新增货品", notes = "新增货品")
    RestResponse<Long> addPcpItem(@RequestBody PcpItemReqDto pcpItemReqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改货品", notes = "修改货品")
    RestResponse<Void> modifyPcpItem(@RequestBody PcpItemReqDto pcpItemReqDto);

    /**
     * ids is one string in the path, and instanceId is declared required and sent as a query
     * parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除货品", notes = "删除货品")
    RestResponse<Void> removePcpItem(@PathVariable("ids") String ids, @RequestParam(name = "instanceId", required = true) Long instanceId);

    /**
     * The body is a JSON array of item code strings rather than DTOs, and the call returns no
     * data.
     */
    @PostMapping("/pushWms")
    @ApiOperation(value = "商品wms推送", notes = "商品wms推送")
    RestResponse<Void> pushWms(@RequestBody List<String> itemCodes);
}
