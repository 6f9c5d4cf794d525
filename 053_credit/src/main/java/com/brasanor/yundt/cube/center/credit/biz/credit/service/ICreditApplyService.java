/*
 * Contract of the credit-application service, covering an application's life cycle: create, page
 * or list, view, review, update and delete. After that it distributes quota to credit entities,
 * one at a time or in batch, and shows what was distributed. updateApplyState takes both the
 * distribution request and the CreditApplyEo, so the caller must already hold the loaded
 * application.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplyAuditSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplySaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplyUpdateReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditDownBatchSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditDownSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditApplyDetailRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditApplyDownEntityRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditApplyPageRespDto;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditApplyEo;
import com.github.pagehelper.PageInfo;
import java.util.List;

/**
 * CreditApplyService 服务
 */
public interface ICreditApplyService {

    Long addReturn(CreditApplySaveReqDto creditApplySaveReqDto);

    /**
     * pageCreditApply and findCreditApply take the same search DTO; the first returns a page and
     * the second a plain list.
     */
    PageInfo<CreditApplyPageRespDto> pageCreditApply(CreditApplySearchReqDto pageRequest);

    List<CreditApplyPageRespDto> findCreditApply(CreditApplySearchReqDto pageRequest);

    CreditApplyDetailRespDto findDetail(Long id);

    void auditApply(CreditApplyAuditSaveReqDto creditApplyAuditSaveReqDto);

    void updateReturn(CreditApplyUpdateReqDto creditApplyUpdateReqDto);

    void delete(Long creditApplyId);

    Long addCreditDown(CreditDownSaveReqDto creditDownSaveReqDto);

    void updateApplyState(CreditDownSaveReqDto creditDownSaveReqDto, CreditApplyEo creditApply);

    /**
     * Works on one application, limited to the listed credit entity ids.
     */
    void deleteRecord(Long applyId, List<Long> creditEntityIds);

    void batchAddCreditDown(CreditDownBatchSaveReqDto creditDownSaveReqDto);

    List<CreditApplyDownEntityRespDto> findDownDetail(Long applyId);
}
