/*
 * Serves credit applications under /v1/credit-apply and splits calls between two delegates. The
 * command delegate creates, updates, audits and deletes applications; the query delegate pages,
 * lists and reads details. Each method forwards its argument untouched and returns the delegate's
 * RestResponse as is, with no validation or state in this controller.
 */
package com.brasanor.yundt.cube.center.credit.svr.rest.credit;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditApplyApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplyAuditSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplySaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplyUpdateReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditApplyDetailRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditApplyDownEntityRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditApplyPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditApplyQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/credit-apply")
public class CreditApplyRest implements ICreditApplyQueryApi, ICreditApplyApi {
    /**
     * Resolved by field name before type, which matters because this class itself also implements
     * ICreditApplyApi.
     */
    @Resource
    private ICreditApplyApi creditApplyApi;

    @Resource
    private ICreditApplyQueryApi creditApplyQueryApi;

    @Override
    public RestResponse<Long> addReturn(CreditApplySaveReqDto creditApplySaveReqDto) {
        return creditApplyApi.addReturn(creditApplySaveReqDto);
    }

    @Override
    public RestResponse<Long> updateReturn(CreditApplyUpdateReqDto creditApplyUpdateReqDto) {
        return creditApplyApi.updateReturn(creditApplyUpdateReqDto);
    }

    /**
     * Returns Void, so the caller learns the audit outcome only through the RestResponse wrapper,
     * not through a returned id.
     */
    @Override
    public RestResponse<Void> auditApply(CreditApplyAuditSaveReqDto creditApplyAuditSaveReqDto) {
        return creditApplyApi.auditApply(creditApplyAuditSaveReqDto);
    }

    @Override
    public RestResponse<Void> delete(Long creditApplyId) {
        return creditApplyApi.delete(creditApplyId);
    }

    /**
     * pageCreditApply and findCreditApply take the same search DTO; the first returns one PageInfo
     * page and the second a plain List.
     */
    @Override
    public RestResponse<PageInfo<CreditApplyPageRespDto>> pageCreditApply(CreditApplySearchReqDto pageRequest) {
        return creditApplyQueryApi.pageCreditApply(pageRequest);
    }

    @Override
    public RestResponse<List<CreditApplyPageRespDto>> findCreditApply(CreditApplySearchReqDto pageRequest) {
        return creditApplyQueryApi.findCreditApply(pageRequest);
    }

    @Override
    public RestResponse<CreditApplyDetailRespDto> findDetail(Long id) {
        return creditApplyQueryApi.findDetail(id);
    }

    /**
     * Returns a list for a single application id, unlike findDetail above, which returns one
     * detail record for an id.
     */
    @Override
    public RestResponse<List<CreditApplyDownEntityRespDto>> findDownDetail(Long id) {
        return creditApplyQueryApi.findDownDetail(id);
    }
}
