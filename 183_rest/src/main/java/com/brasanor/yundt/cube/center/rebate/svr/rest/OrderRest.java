/*
 * Serves rebate orders under /v1/order, covering create, spreadsheet-style file import, modify,
 * remove, lookups, paged listing, detail paging, audit, issuing rebates, manual adjustment and
 * counts. Commands go to the injected IOrderApi bean in api and reads to the IOrderQueryApi bean
 * in queryApi, and every response is returned unchanged. Order state changes such as audit and
 * issue are only forwarded here, so any required sequence between them is enforced by the
 * delegates.
 */
package com.brasanor.yundt.cube.center.rebate.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.IOrderApi;
import com.brasanor.yundt.cube.center.rebate.api.dto.OrderDetailVO;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderAdjustmentReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderAuditReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateOrderCountReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.OrderImportRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.OrderRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateOrderCountRespDto;
import com.brasanor.yundt.cube.center.rebate.api.query.IOrderQueryApi;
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
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 返利单相关信息
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/order")
public class OrderRest implements IOrderApi, IOrderQueryApi {

    @Resource
    private IOrderApi api;

    @Resource
    private IOrderQueryApi queryApi;

    @Override
    public RestResponse<Long> addOrder(@Valid @RequestBody OrderAddReqDto order) {
        return this.api.addOrder(order);
    }

    @Override
    public RestResponse<OrderImportRespDto> importOrder(@RequestParam("file") MultipartFile file) {
        return this.api.importOrder(file);
    }

    @Override
    public RestResponse<Void> modifyOrder(@Valid @RequestBody OrderModifyReqDto order) {
        return this.api.modifyOrder(order);
    }

    /**
     * Unlike the other controllers' remove calls, ids arrive as a JSON array of Longs in the body
     * rather than as a path string.
     */
    @Override
    public RestResponse<Void> removeOrder(@RequestBody List<Long> ids) {
        return this.api.removeOrder(ids);
    }

    @Override
    public RestResponse<OrderRespDto> queryOrderById(@PathVariable("id") Long id) {
        return this.queryApi.queryOrderById(id);
    }

    /**
     * Omitted paging parameters default to pageNum 1 and pageSize 10 for the order list.
     */
    @Override
    public RestResponse<PageInfo<OrderRespDto>> queryOrderByPage(@SpringQueryMap OrderQueryReqDto order,
    @RequestParam(name="pageNum", required = false, defaultValue="1") Integer pageNum,
    @RequestParam(name="pageSize", required = false, defaultValue="10") Integer pageSize) {
        return this.queryApi.queryOrderByPage(order, pageNum, pageSize);
    }

    /**
     * The id and paging arguments are forwarded as received to queryApi, which pages the order's
     * detail rows.
     */
    @Override
    public RestResponse<PageInfo<OrderDetailVO>> queryOrderDetailById(Long id, Integer pageNum, Integer pageSize) {
        return this.queryApi.queryOrderDetailById(id, pageNum, pageSize);
    }

    @Override
    public RestResponse<Void> auditRebateOrder(@Valid @RequestBody OrderAuditReqDto order) {
        return this.api.auditRebateOrder(order);
    }

    /**
     * The ids path text is forwarded unparsed, so which orders get rebates issued depends on how
     * api reads the string.
     */
    @Override
    public RestResponse<Void> issueRebate(@PathVariable(name = "ids") String ids) {
        return this.api.issueRebate(ids);
    }

    @Override
    public RestResponse<Void> manualAdjustment(@RequestBody @Valid OrderAdjustmentReqDto orderAdjustmentReqDto) {
        return this.api.manualAdjustment(orderAdjustmentReqDto);
    }

    /**
     * The count request is read from the JSON body without validation and passed straight to
     * queryApi.
     */
    @Override
    public RestResponse<RebateOrderCountRespDto> queryOrderCount(@RequestBody RebateOrderCountReqDto rebateOrderCountReqDto) {
        return this.queryApi.queryOrderCount(rebateOrderCountReqDto);
    }

}
