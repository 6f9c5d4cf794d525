/*
 * Handles transfer orders under /v2/transfer-order by delegating each request. Add, modify,
 * remove, cancel, audit and the physical-to-logical warehouse outbound call go to
 * transferOrderApi. Lookups of orders and their detail lines, by id or by page, go to
 * transferOrderQueryApi. The controller keeps no state and does not enforce the order of add,
 * audit or cancel. Every response, including the audit's list of storage check entries, is passed
 * back unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.ITransferOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.TcbjStockChangeDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderDetailQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderModifyReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageCheckRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.transfer.TransferOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.transfer.TransferOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.ITransferOrderQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 转储单 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/v2/transfer-order")
public class TransferOrderRest implements ITransferOrderApi, ITransferOrderQueryApi {

    @Resource
    private ITransferOrderApi transferOrderApi;

    /**
     * The same holds for the query side, since this class also implements ITransferOrderQueryApi.
     */
    @Resource
    private ITransferOrderQueryApi transferOrderQueryApi;

    /**
     * @param reqDto : 转储单入参
     * @return
     * @desc 新增转储单
     */
    @Override
    public RestResponse<Long> addTransferOrder(@Valid @RequestBody TransferOrderAddReqDto reqDto) {
        // @Valid makes Spring reject a body that fails bean validation before delegation. The
        // returned Long comes straight from transferOrderApi.
        return transferOrderApi.addTransferOrder(reqDto);
    }


    /**
     * @param reqDto : 转储单入参
     * @return
     * @desc 修改转储单
     */
    @Override
    public RestResponse<Void> modifyTransferOrder(@Valid @RequestBody TransferOrderModifyReqDto reqDto) {
        // Modify bodies are validated the same way as add bodies before reaching the delegate.
        return transferOrderApi.modifyTransferOrder(reqDto);
    }


    /**
     * @param ids : 转储单ID
     * @return
     * @desc 删除转储单
     */
    @Override
    public RestResponse<Void> removeTransferOrder(@PathVariable(name = "ids") String ids) {
        // ids is bound from the path as one raw string, and its format is interpreted only by the
        // delegate.
        return transferOrderApi.removeTransferOrder(ids);
    }

    /**
     * @param reqDto : 转储单入参
     * @return
     * @desc 取消转储单
     */
    @Override
    public RestResponse<Void> cancelTransferOrder(@RequestBody TransferOrderCancelReqDto reqDto) {
        // Cancel bodies are read as JSON but are not bean-validated here, unlike add and modify,
        // so required fields are checked by transferOrderApi.
        return transferOrderApi.cancelTransferOrder(reqDto);
    }

    /**
     * @param reqDto : 转储单入参
     * @return
     * @desc 审核转储单
     */
    @Override
    public RestResponse<List<StorageCheckRespDto>> auditTransferOrder(@RequestBody TransferOrderAuditReqDto reqDto) {
        // The delegate produces the list of storage check entries. This method neither inspects
        // nor filters it, so an empty list or a failure code reaches the client as returned.
        return transferOrderApi.auditTransferOrder(reqDto);
    }

    /**
     * @param reqDto : 出库信息
     * @return
     * @desc 物理仓库转逻辑仓库并出库
     */
    @Override
    public RestResponse<Void> tcbjPhysicLogicWarehouseOut(@RequestBody TcbjStockChangeDto reqDto) {
        // The stock change DTO is read as JSON without bean validation at this layer and is
        // forwarded whole.
        return transferOrderApi.tcbjPhysicLogicWarehouseOut(reqDto);
    }


    /**
     * @param id : 转储单Id
     * @return
     * @desc 根据Id查询转储单
     */
    @Override
    public RestResponse<TransferOrderRespDto> queryTransferOrderById(@PathVariable(name = "id") Long id) {
        // The id is forwarded without null or existence checks.
        return transferOrderQueryApi.queryTransferOrderById(id);
    }


    /**
     * @param reqDto   : 分页查询转储单入参
     * @param pageNum  : 当前页码
     * @param pageSize : 每页记录数
     * @return
     * @desc 根据入参分页查询转储单信息列表
     */
    @Override
    public RestResponse<PageInfo<TransferOrderRespDto>> queryTransferOrderByPage(@SpringQueryMap TransferOrderQueryReqDto reqDto,
                                                                                 @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                 @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // Missing pageNum or pageSize become 1 and 10, so a bare request is forwarded as (reqDto,
        // 1, 10). Feign clients use @SpringQueryMap to send the DTO's fields as query parameters,
        // which Spring binds back by field name.
        return transferOrderQueryApi.queryTransferOrderByPage(reqDto, pageNum, pageSize);
    }

    /**
     * @param id : 转储单详情Id
     * @return
     * @desc 根据Id查询转储单详情
     */
    @Override
    public RestResponse<TransferOrderDetailRespDto> queryTransferOrderDetailById(@PathVariable(name = "id") Long id) {
        // Looks up one detail line by its own id, not by the id of its order.
        return transferOrderQueryApi.queryTransferOrderDetailById(id);
    }


    /**
     * @param reqDto   : 分页查询转储单详情入参
     * @param pageNum  : 当前页码
     * @param pageSize : 每页记录数
     * @return
     * @desc 根据入参分页查询转储单详情列表
     */
    @Override
    public RestResponse<PageInfo<TransferOrderDetailRespDto>> queryTransferOrderDetailByPage(@SpringQueryMap TransferOrderDetailQueryReqDto reqDto,
                                                                                             @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                                             @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // Detail paging uses the same defaults of page 1 with 10 rows, with reqDto filled from
        // query parameters.
        return transferOrderQueryApi.queryTransferOrderDetailByPage(reqDto, pageNum, pageSize);
    }
}
