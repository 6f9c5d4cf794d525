/*
 * Exposes create, modify, remove and lookup operations for diff orders and their detail lines
 * under /v2/diff-order by passing each call unchanged to one of two injected APIs. The add, modify
 * and remove calls for both orders and details go to diffOrderApi. The by-id and paged reads go to
 * diffOrderQueryApi. The controller keeps no state and returns whatever RestResponse the delegate
 * builds, so result codes, error handling and any transaction behaviour are decided downstream.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IDiffOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderDetailModifyReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderDetailQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderModifyReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.transfer.DiffOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.transfer.DiffOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IDiffOrderQueryApi;
import com.github.pagehelper.PageInfo;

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
 * 差异单 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/v2/diff-order")
public class DiffOrderRest implements IDiffOrderApi, IDiffOrderQueryApi {

    @Resource
    private IDiffOrderApi diffOrderApi;

    /**
     * Receives every read call. The same rule applies: it must not resolve to this controller,
     * which also implements IDiffOrderQueryApi.
     */
    @Resource
    private IDiffOrderQueryApi diffOrderQueryApi;

    /**
     * @param reqDto : 差异单入参
     * @return
     * @desc 新增差异单
     */
    @Override
    public RestResponse<Long> addDiffOrder(@Valid @RequestBody DiffOrderAddReqDto reqDto) {
        // @Valid makes Spring reject a body that fails bean validation before this line runs. The
        // Long in the response comes unchanged from the delegate.
        return diffOrderApi.addDiffOrder(reqDto);
    }


    /**
     * @param reqDto : 差异单入参
     * @return
     * @desc 修改差异单
     */
    @Override
    public RestResponse<Void> modifyDiffOrder(@Valid @RequestBody DiffOrderModifyReqDto reqDto) {
        return diffOrderApi.modifyDiffOrder(reqDto);
    }


    /**
     * @param ids : 差异单ID
     * @return
     * @desc 删除差异单
     */
    @Override
    public RestResponse<Void> removeDiffOrder(@PathVariable(name = "ids") String ids) {
        // ids is bound from the path as one raw string and is not split or checked here. Parsing
        // it, and handling empty or unknown ids, is left to diffOrderApi.
        return diffOrderApi.removeDiffOrder(ids);
    }


    /**
     * @param id : 差异单Id
     * @return
     * @desc 根据Id查询差异单
     */
    @Override
    public RestResponse<DiffOrderRespDto> queryDiffOrderById(@PathVariable(name = "id") Long id) {
        // The id is forwarded without a null or existence check, so a missing record is reported
        // however the query API chooses.
        return diffOrderQueryApi.queryDiffOrderById(id);
    }


    /**
     * @param reqDto   : 分页查询差异单入参
     * @param pageNum  : 当前页码
     * @param pageSize : 每页记录数
     * @return
     * @desc 根据入参分页查询差异单信息列表
     */
    @Override
    public RestResponse<PageInfo<DiffOrderRespDto>> queryDiffOrderByPage(@SpringQueryMap DiffOrderQueryReqDto reqDto,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // When the client omits pageNum or pageSize, Spring substitutes 1 and 10, so a bare
        // request reaches the query API as (reqDto, 1, 10). Zero or negative values pass through
        // unchecked. @SpringQueryMap lets Feign clients send the DTO's fields as query parameters,
        // and Spring binds them back into reqDto by field name.
        return diffOrderQueryApi.queryDiffOrderByPage(reqDto, pageNum, pageSize);
    }

    /**
     * @param reqDto : 差异单详情入参
     * @return
     * @desc 新增差异单详情
     */
    @Override
    public RestResponse<Long> addDiffOrderDetail(@Valid @RequestBody DiffOrderDetailAddReqDto reqDto) {
        // Detail bodies are bean-validated the same way as order bodies before delegation.
        return diffOrderApi.addDiffOrderDetail(reqDto);
    }


    /**
     * @param reqDto : 差异单详情入参
     * @return
     * @desc 修改差异单详情
     */
    @Override
    public RestResponse<Void> modifyDiffOrderDetail(@Valid @RequestBody DiffOrderDetailModifyReqDto reqDto) {
        return diffOrderApi.modifyDiffOrderDetail(reqDto);
    }


    /**
     * @param ids : 差异单详情ID
     * @return
     * @desc 删除差异单详情
     */
    @Override
    public RestResponse<Void> removeDiffOrderDetail(@PathVariable(name = "ids") String ids) {
        // Detail ids follow the same raw-string rule as order removal and are interpreted only by
        // the delegate.
        return diffOrderApi.removeDiffOrderDetail(ids);
    }


    /**
     * @param id : 差异单详情Id
     * @return
     * @desc 根据Id查询差异单详情
     */
    @Override
    public RestResponse<DiffOrderDetailRespDto> queryDiffOrderDetailById(@PathVariable(name = "id") Long id) {
        return diffOrderQueryApi.queryDiffOrderDetailById(id);
    }


    /**
     * @param reqDto   : 分页查询差异单详情入参
     * @param pageNum  : 当前页码
     * @param pageSize : 每页记录数
     * @return
     * @desc 根据入参分页查询差异单详情列表
     */
    @Override
    public RestResponse<PageInfo<DiffOrderDetailRespDto>> queryDiffOrderDetailByPage(@SpringQueryMap DiffOrderDetailQueryReqDto reqDto,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // Uses the same paging defaults as the order list: page 1 with 10 rows unless the caller
        // gives other values.
        return diffOrderQueryApi.queryDiffOrderDetailByPage(reqDto, pageNum, pageSize);
    }
}
