/*
 * Declares the remote HTTP contract for storage audit records. Spring Cloud OpenFeign builds a
 * proxy from this interface, so each method call becomes a request under /v1/storage/audit/record,
 * and each reply is decoded into a RestResponse wrapper. The calls cover create, update, delete by
 * ids, fetch by id, paged filtering and lookup by source order number. The interface holds no
 * state, and its calls need no particular order.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageAuditRecordReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsStorageAuditRecordRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * If the name property is unset, its placeholder falls back to yundt-cube-center-inventory. The
 * url placeholder falls back to an empty string, and in that case OpenFeign resolves the service
 * by that name rather than by a fixed address. The contextId gives this client its own bean
 * context, which it needs because the SN code client uses the same service name. In paged queries,
 * pageNum and pageSize are optional and default to 1 and 10, while filter is a single required
 * string query parameter. Removal sends ids in the path as one string, with instanceId as a
 * required query parameter.
 */
@Api(tags = "单据审核记录表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-ICsStorageAuditRecordApi",
        name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}",
        path = "/v1/storage/audit/record",
        url = "${yundt.cube.center.inventory.api:}")
public interface ICsStorageAuditRecordApi {

    /**
     * 添加单据审核记录表
     *
     * @param csStorageAuditRecordDto 单据审核记录表DTO
     * @return RestResponse<Long>
     */
    @PostMapping
    @ApiOperation(value = "新增单据审核记录表", notes = "新增单据审核记录表")
    RestResponse<Long> addCsStorageAuditRecord(@RequestBody CsStorageAuditRecordReqDto csStorageAuditRecordDto);

    /**
     * 修改单据审核记录表
     *
     * @param csStorageAuditRecordDto 单据审核记录表DTO
     * @return RestResponse<Void>
     */
    @PutMapping
    @ApiOperation(value = "修改单据审核记录表", notes = "修改单据审核记录表")
    RestResponse<Void> modifyCsStorageAuditRecord(@RequestBody CsStorageAuditRecordReqDto csStorageAuditRecordDto);

    /**
     * 删除单据审核记录表
     *
     * @param ids
     * @return RestResponse<Void>
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除单据审核记录表", notes = "删除单据审核记录表")
    RestResponse<Void> removeCsStorageAuditRecord(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);

    /**
     * 按主键查询单据审核记录表
     *
     * @param id
     * @return RestResponse<CsStorageAuditRecordRespDto>
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询单据审核记录表", notes = "根据id查询单据审核记录表")
    RestResponse<CsStorageAuditRecordRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 按条件分页查询单据审核记录表
     *
     * @param objectCsStorageAuditRecordDto filter=CsStorageAuditRecordReqDto
     * @param pageNum
     * @param pageSize
     * @return RestResponse<PageInfo<CsStorageAuditRecordRespDto>>
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "单据审核记录表分页数据",
            notes = "根据filter查询条件查询单据审核记录表数据，filter=CsStorageAuditRecordReqDto")
    RestResponse<PageInfo<CsStorageAuditRecordRespDto>> queryByPage(@RequestParam(value = "filter") String objectCsStorageAuditRecordDto,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 按来源单号查询单据审核记录表
     *
     * @param orderSrcNo
     * @return RestResponse<List<CsStorageAuditRecordRespDto>>
     */
    @GetMapping(value = "/queryListByOrderSrcNo/{orderSrcNo}")
    @ApiOperation(value = "根据来源单号查询单据审核记录表",
            notes = "根据来源单号查询单据审核记录表")
    RestResponse<List<CsStorageAuditRecordRespDto>> queryListByOrderSrcNo(@PathVariable(value = "orderSrcNo") String orderSrcNo);

}
