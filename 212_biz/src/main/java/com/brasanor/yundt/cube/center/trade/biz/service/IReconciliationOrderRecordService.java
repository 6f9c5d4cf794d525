/*
 * Declares operations on reconciliation order records: add (returning a Long), modify, physical
 * removal, detail by id, and a paged list filtered by reconciliation number.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.ReconciliationOrderRecordReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReconciliationOrderRecordRespDto;
import com.github.pagehelper.PageInfo;

/**
 * Removal needs a member number as well as the id, while the lookup by id needs only the id.
 */
public interface IReconciliationOrderRecordService {

    /**
     * 新增
     * @param reconciliationOrderRecordReqDto
     * @return
     */
    Long addReconciliationOrderRecord(ReconciliationOrderRecordReqDto reconciliationOrderRecordReqDto);

    /**
     * 修改
     * @param reconciliationOrderRecordReqDto
     */
    void modifyReconciliationOrderRecord(ReconciliationOrderRecordReqDto reconciliationOrderRecordReqDto);

    /**
     * 物理删除
     *
     */
    void removeReconciliationOrderRecord(String memberNo, Long id);

    /**
     * 详情
     * @param id
     * @return
     */
    ReconciliationOrderRecordRespDto queryById(Long id);

    /**
     * 分页列表
     * @param reconciliationNo
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ReconciliationOrderRecordRespDto> queryByPage(String reconciliationNo, Integer pageNum, Integer pageSize);


}
