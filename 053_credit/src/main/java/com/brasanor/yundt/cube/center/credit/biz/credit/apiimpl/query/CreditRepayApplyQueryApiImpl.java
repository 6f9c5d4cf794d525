/*
 * Serves lookups of credit repayment applications, one by id and one as a paged search. Both are
 * delegated to the repay apply service, with each result wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayApplySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditRepayApplyRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditRepayApplyQueryApi;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditRepayApplyService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * No explicit bean name is given, so Spring registers the bean under the default name derived from
 * the class name.
 */
@Service
public class CreditRepayApplyQueryApiImpl implements ICreditRepayApplyQueryApi {

    @Resource
    private ICreditRepayApplyService creditRepayApplyService;

    @Override
    public RestResponse<CreditRepayApplyRespDto> queryById(Long id) {

        // If the service returns null for this id, the response carries a null payload.
        return new RestResponse<>(creditRepayApplyService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<CreditRepayApplyRespDto>> queryByPage(CreditRepayApplySearchReqDto creditRepayApplyReqDto, Integer pageNum, Integer pageSize) {
        // The page number and size travel separately from the search DTO and pass through
        // unchanged.
        return new RestResponse<>(creditRepayApplyService.queryByPage(creditRepayApplyReqDto,pageNum,pageSize));
    }
}
