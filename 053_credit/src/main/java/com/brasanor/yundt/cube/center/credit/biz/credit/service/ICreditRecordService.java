/*
 * Service contract for credit records that works with both persistence entities and DTOs. It finds
 * records matching a sample CreditRecordEo, with a second variant for effective records, batch
 * adds or updates quotas, pages records and handles a quota overrun. Two further operations take a
 * quota amount and a credit account id and return per-record use details.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRecordBatchSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRecordReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRecordSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditAccountRecordUseDetailRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditRecordPageRespDto;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditRecordEo;
import com.github.pagehelper.PageInfo;
import java.math.BigDecimal;
import java.util.List;

/**
 * CreditRecordService 服务
 */
public interface ICreditRecordService {

    List<CreditRecordEo> findCreditRecordList(CreditRecordEo creditRecordEo);

    List<CreditRecordEo> findEffectCreditRecordList(CreditRecordEo creditRecordEo);

    void batchAddOrUpdateQuota(List<CreditRecordBatchSaveReqDto> creditRecordSaveReqDto);

    PageInfo<CreditRecordPageRespDto> pageCreditRecord(CreditRecordSearchReqDto creditRecordSearchReqDto, Integer pageNum, Integer pageSize);

    void dealQuotaOver(CreditRecordReqDto creditRecordReqDto);

    /**
     * Takes a BigDecimal quota and an account id and returns the same list shape as
     * findEffectRecordsToFitUseQuota, so both give per-record use details for the same inputs.
     */
    List<CreditAccountRecordUseDetailRespDto> updateCreditRecordUseQuota(BigDecimal quota, Long creditAccountId);

    List<CreditAccountRecordUseDetailRespDto> findEffectRecordsToFitUseQuota(BigDecimal quota, Long creditAccountId);
}
