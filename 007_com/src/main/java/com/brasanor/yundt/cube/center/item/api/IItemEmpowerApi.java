/*
 * Declares a Feign client for sale-authorization records in the item service under
 * /v1/itemEmpower. It covers creation, edits, deletion, an approval callback and an import-style
 * initialization. Its contextId gives this client its own bean identity even though it targets the
 * same service name as other clients.
 */
package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemEmpowerCallbackReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemEmpowerReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ImportEmpowerResultRespDto;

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

@Api(tags = "商品中心：允销授权服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-item-api-IItemEmpowerApi", name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/itemEmpower", url = "${yundt.cube.center.item.api:}")
public interface IItemEmpowerApi {

    /**
     * Takes a list, so several authorizations go in one request despite the singular method name.
     */
    @PostMapping(value = "/addItemEmpower")
    @ApiOperation(value = "新增允销授权", notes = "新增允销授权")
    RestResponse<Void> addItemEmpower(@RequestBody List<ItemEmpowerReqDto> itemEmpowerReqDtos);

    @PutMapping(value = "")
    @ApiOperation(value = "修改允销授权", notes = "修改允销授权")
    public RestResponse<Void> modifyItemEmpower(@RequestBody ItemEmpowerReqDto itemEmpowerReqDto);

    /**
     * Although it is described as a batch call, the body is a single ItemEmpowerReqDto, and which
     * records change is left to the server.
     */
    @PostMapping(value = "/modifyItemEmpowerBatch")
    @ApiOperation(value = "修改允销授权（批量）", notes = "修改允销授权（批量）")
    public RestResponse<Void> modifyItemEmpowerBatch(@RequestBody ItemEmpowerReqDto itemEmpowerReqDto);

    /**
     * Ids arrive as one path-segment string, alongside a required instanceId query parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除允销授权", notes = "删除允销授权")
    public RestResponse<Void> removeItemEmpower(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * According to its description, this call receives the status result of an OA approval,
     * carried in an ItemEmpowerCallbackReqDto.
     */
    @PostMapping("/itemEmpowerCallback")
    @ApiOperation(value = "OA审批允销授权状态回调", notes = "OA审批允销授权状态回调")
    public RestResponse<Void> itemEmpowerCallback(@RequestBody ItemEmpowerCallbackReqDto itemEmpowerCallbackReqDto);

    /**
     * Unlike the other calls here, it returns a result DTO, ImportEmpowerResultRespDto, for the
     * posted ImportDto.
     */
    @PostMapping("/initEmpowerInfo")
    @ApiOperation(value = "允销授权初始化信息", notes = "允销授权初始化信息")
    RestResponse<ImportEmpowerResultRespDto> initEmpowerInfo(@RequestBody ImportDto importDto);

}
