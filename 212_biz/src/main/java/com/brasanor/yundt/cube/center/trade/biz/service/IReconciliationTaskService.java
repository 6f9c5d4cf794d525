package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.ReconciliationTaskQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReconciliationTaskReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReconciliationTaskRespDto;
import com.github.pagehelper.PageInfo;

/**
 * Removal takes only the id. Paging uses its own ReconciliationTaskQueryReqDto rather than the
 * add/modify DTO. The Excel import takes a file name, and the recapture method takes a task id.
 */
public interface IReconciliationTaskService {

    /**
     * 新增
     * @param reconciliationTaskReqDto
     * @return
     */
    Long addReconciliationTask(ReconciliationTaskReqDto reconciliationTaskReqDto);

    /**
     * 修改
     * @param reconciliationTaskReqDto
     */
    void modifyReconciliationTask(ReconciliationTaskReqDto reconciliationTaskReqDto);

    /**
     * 物理删除
     *
     */
    void removeReconciliationTask(Long id);


    /**
     * 详情
     * @param id
     * @return
     */
    ReconciliationTaskRespDto queryById(Long id);

    /**
     * 分页列表
     * @param reconciliationTaskReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ReconciliationTaskRespDto> queryByPage(ReconciliationTaskQueryReqDto reconciliationTaskReqDto, Integer pageNum, Integer pageSize);

    /**
     * 导入excel
     *
     * @param fileName
     */
    void addReconciliationByExcelImportExcel(String fileName);

    /**
     * 重新获取对账信息
     * @param id
     */
    void recaptureReconciliationById(Long id);

}
