package com.brasanor.yundt.cube.center.flow.biz.service;

import com.brasanor.yundt.cube.center.flow.api.dto.base.IdBatchQueryDto;
import com.brasanor.yundt.cube.center.flow.api.dto.export.FlowDataDto;
import com.brasanor.yundt.cube.center.flow.api.dto.export.FlowDataImportReqDto;
import com.brasanor.yundt.cube.center.flow.api.dto.request.FlowUploadRepDto;

/**
 * 交易流程导入导出
 *
 */
public interface IFlowExportService {

    /**
     * 导出交易流程
     * @param idBatchQuery
     */
    FlowDataDto exportFlow(IdBatchQueryDto idBatchQuery);

    /**
     * 导入交易流程
     * @param flowDataImportReqDto
     */
    void importFlow(FlowDataImportReqDto flowDataImportReqDto);

    /**
     * 上传flow
     * @param flowUploadRepDto 封装数据
     */
    void uploadFlow(FlowUploadRepDto flowUploadRepDto);
}
