/*
 * Answers queries on credit applications: a paged search, the same search as a plain list, the
 * detail of one application, and a list of CreditApplyDownEntityRespDto entries for an id. Each
 * call goes straight to the application service, and its result is wrapped in a RestResponse
 * without change.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditApplySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditApplyDetailRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditApplyDownEntityRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditApplyPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditApplyQueryApi;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditApplyService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 信用申请单 接口api实现
 * </p>
 */
@Service("creditApplyQueryApi")
public class CreditApplyQueryApiImpl implements ICreditApplyQueryApi {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private ICreditApplyService creditApplyService;

    @Override
    public RestResponse<PageInfo<CreditApplyPageRespDto>> pageCreditApply(CreditApplySearchReqDto pageRequest) {
        // No separate page number or size is accepted, so any paging settings travel inside the
        // search request.
        return new RestResponse<>(creditApplyService.pageCreditApply(pageRequest));
    }

    @Override
    public RestResponse<List<CreditApplyPageRespDto>> findCreditApply(CreditApplySearchReqDto creditApplySearchReqDto) {
        // Uses the same request type as the paged search, but the service returns every match as a
        // list.
        return new RestResponse<>(creditApplyService.findCreditApply(creditApplySearchReqDto));
    }

    @Override
    public RestResponse<CreditApplyDetailRespDto> findDetail(Long id) {

        // If the service returns null for this id, the response carries a null payload.
        CreditApplyDetailRespDto creditApplyDetailRespDto = creditApplyService.findDetail(id);
        return new RestResponse<>(creditApplyDetailRespDto);
    }

    @Override
    public RestResponse<List<CreditApplyDownEntityRespDto>> findDownDetail(Long id) {
        // Takes an id as findDetail does but returns a list; an empty list is wrapped as is.
        List<CreditApplyDownEntityRespDto> creditApplyDetailRespDto =  creditApplyService.findDownDetail(id);
        return new RestResponse<>(creditApplyDetailRespDto);
    }

}
