/*
 * Exposes reconciliation tasks over HTTP under /v1/reconciliationTask. It implements both the
 * command and the query interface and forwards every call unchanged to injected beans of those
 * same interfaces. Add, modify and remove go to the command bean. Reads, the Excel-path import and
 * the recapture call all go to the query bean. No state is kept between requests and no argument
 * is checked or changed here, so checks and errors come from the delegates.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IReconciliationTaskApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReconciliationTaskQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReconciliationTaskReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReconciliationTaskRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IReconciliationTaskQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>对账任务</p>
 */
@RestController
@RequestMapping("/v1/reconciliationTask")
public class ReconciliationTaskRest implements IReconciliationTaskApi, IReconciliationTaskQueryApi {

    @Resource
    private IReconciliationTaskApi reconciliationTaskApi;
    @Resource
    private IReconciliationTaskQueryApi reconciliationTaskQueryApi;

    @Override
    public RestResponse<Long> addReconciliationTask(@RequestBody ReconciliationTaskReqDto addReqDto) {
        return reconciliationTaskApi.addReconciliationTask(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyReconciliationTask(@RequestBody ReconciliationTaskReqDto modifyReqDto) {
        return reconciliationTaskApi.modifyReconciliationTask(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeReconciliationTask(@PathVariable("id") Long id) {
        return reconciliationTaskApi.removeReconciliationTask(id);
    }

    @Override
    public RestResponse<ReconciliationTaskRespDto> queryById(@PathVariable("id") Long id) {
        return reconciliationTaskQueryApi.queryById(id);
    }

    /**
     * Query-string fields bind into dto, and omitted paging values take their defaults: a request
     * with neither gives pageNum 1 and pageSize 10.
     */
    @Override
    public RestResponse<PageInfo<ReconciliationTaskRespDto>> queryByPage(@ModelAttribute ReconciliationTaskQueryReqDto dto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return reconciliationTaskQueryApi.queryByPage(dto, pageNum, pageSize);
    }

    /**
     * Only the path string is sent on; this controller neither opens nor checks the file.
     */
    @Override
    public RestResponse<Void> addReconciliationByExcelImportExcel(@RequestParam(name = "filePath") String filePath) {
        return reconciliationTaskQueryApi.addReconciliationByExcelImportExcel(filePath);
    }

    @Override
    public RestResponse<Void> recaptureReconciliationById(Long id) {
        return reconciliationTaskQueryApi.recaptureReconciliationById(id);
    }
}
