/*
 * Serves repayment plans under /v1/credit-repay-plan. Every method here forwards to
 * creditRepayPlanQueryApi and returns its RestResponse unchanged, covering paged search, detail, a
 * summed total and lookup by plan numbers.
 */
package com.brasanor.yundt.cube.center.credit.svr.rest.credit;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditRepayPlanApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayPlanSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditRepayPlanRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditRepayPlanQueryApi;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/credit-repay-plan")
public class CreditRepayPlanRest implements ICreditRepayPlanQueryApi, ICreditRepayPlanApi {

    @Resource
    private ICreditRepayPlanApi creditRepayPlanApi;

    /**
     * This field is resolved by its name first and by type second, because the controller is
     * itself an ICreditRepayPlanQueryApi.
     */
    @Resource
    private ICreditRepayPlanQueryApi creditRepayPlanQueryApi;

    /**
     * 分页查询
     */
    @Override
    public RestResponse<PageInfo<CreditRepayPlanRespDto>> queryPage(@RequestBody CreditRepayPlanSearchReqDto searchReqDto) {
        // The search criteria are read from the JSON request body, not from query parameters.
        return creditRepayPlanQueryApi.queryPage(searchReqDto);
    }

    @Override
    public RestResponse<CreditRepayPlanRespDto> getDetail(@RequestParam(value = "id") Long id) {
        // id is a required query parameter, so a missing or non-numeric value is rejected before
        // the delegate runs.
        return creditRepayPlanQueryApi.getDetail(id);
    }

    @Override
    public RestResponse<BigDecimal> queryTotal(CreditRepayPlanSearchReqDto searchReqDto) {
        // A single BigDecimal total for the given criteria is computed by the delegate and passed
        // back as it is.
        return creditRepayPlanQueryApi.queryTotal(searchReqDto);
    }

    /**
     * 根据还款计划单号集合查询还款计划
     */
    @Override
    public RestResponse<List<CreditRepayPlanRespDto>> queryByPlanNos(@RequestBody List<String> repayPlanNos) {
        // The plan numbers come from a JSON array body and are passed on unchanged, including an
        // empty list or duplicates.
        return creditRepayPlanQueryApi.queryByPlanNos(repayPlanNos);
    }
}
