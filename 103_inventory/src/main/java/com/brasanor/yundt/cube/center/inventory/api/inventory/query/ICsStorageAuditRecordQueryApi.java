/*
 * Read-only client for document audit records. It shares the base path /v1/storage/audit/record
 * with the write client ICsStorageAuditRecordApi. The GET /{id} mapping here and that client's
 * DELETE /{ids} mapping can coexist on the same path pattern because their HTTP verbs differ.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsStorageAuditRecordRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Records can be fetched in three ways. queryById returns one record. queryByPage takes a string
 * filter that its notes tie to CsStorageAuditRecordReqDto, plus optional pageNum and pageSize
 * defaulting to 1 and 10. queryListByOrderSrcNo lists records by source order number as a plain
 * list with no paging parameters.
 */
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/storage/audit/record", url = "${yundt.cube.center.inventory.api:}", contextId = "com-brasanor-yundt-cube-center-inventory-api-query-ICsStorageAuditRecordQueryApi")
@Api(tags = "单据审核记录表服务")
public interface ICsStorageAuditRecordQueryApi {

    /**
     * 根据id查询单据审核记录表
     * @param id
    */
    @GetMapping(value = {"/{id}"})
    @ApiOperation(value = "根据id查询单据审核记录表", notes = "根据id查询单据审核记录表")
    RestResponse<CsStorageAuditRecordRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 单据审核记录表分页数据
     * 根据filter查询条件查询单据审核记录表数据，filter=CsStorageAuditRecordReqDto
     * @param filter
     * @param pageNum
     * @param pageSize
    */
    @GetMapping("/page")
    @ApiOperation(value = "单据审核记录表分页数据", notes = "根据filter查询条件查询单据审核记录表数据，filter=CsStorageAuditRecordReqDto")
    RestResponse<PageInfo<CsStorageAuditRecordRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据来源单号查询单据审核记录表
     * @param orderSrcNo
     */
    @GetMapping(value = {"/queryListByOrderSrcNo/{orderSrcNo}"})
    @ApiOperation(value = "根据来源单号查询单据审核记录表", notes = "根据来源单号查询单据审核记录表")
    RestResponse<List<CsStorageAuditRecordRespDto>> queryListByOrderSrcNo(@PathVariable("orderSrcNo") String orderSrcNo);

}
