/*
 * Exposes reconciliation tasks through thin methods that each delegate to the injected
 * IReconciliationTaskService. The lookup and the paged search return the service's result wrapped
 * in a RestResponse. The Excel import and the re-run of a task return no data, so a failure
 * reaches the caller only as an exception thrown by the service.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReconciliationTaskQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReconciliationTaskRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IReconciliationTaskQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.IReconciliationTaskService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 对账任务 查询实现类
 * </p>
 *
 */
@Service
public class ReconciliationTaskQueryApiImpl implements IReconciliationTaskQueryApi {
    @Resource
    private IReconciliationTaskService reconciliationTaskService;

    @Override
    public RestResponse<ReconciliationTaskRespDto> queryById(Long id) {
        return new RestResponse<>(reconciliationTaskService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<ReconciliationTaskRespDto>> queryByPage(ReconciliationTaskQueryReqDto reconciliationTaskQueryReqDto,Integer pageNum, Integer pageSize) {
        // Unlike the string-filter queries in the other classes here, the criteria arrive already
        // as a ReconciliationTaskQueryReqDto, so no JSON parsing happens in this method.
        return new RestResponse<>(reconciliationTaskService.queryByPage(reconciliationTaskQueryReqDto,pageNum,pageSize));
    }

    /**
     * 根据对账任务表Excel导入生成对账任务单或异常原因
     * @param url 对账任务表Excel路径
     */
    @Override
    public RestResponse<Void> addReconciliationByExcelImportExcel(String url){
       // The URL is handed to the service as given, and the service does the reading of the Excel
       // file and the creation of tasks.
       reconciliationTaskService.addReconciliationByExcelImportExcel(url);
       // Returns the static RestResponse.VOID rather than building a new response, since there is
       // no payload.
       return RestResponse.VOID;
    }

    /**
     * 任务表重捕获（重新跑任务）
     * @param id 任务id
     */
    @Override
    public RestResponse<Void> recaptureReconciliationById(Long id) {
        reconciliationTaskService.recaptureReconciliationById(id);
        return RestResponse.VOID;
    }
}
