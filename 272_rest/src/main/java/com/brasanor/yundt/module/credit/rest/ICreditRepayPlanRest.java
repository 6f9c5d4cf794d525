/*
 * Exposes one endpoint for paged queries of credit bills or repayment plans. The search criteria,
 * including any paging fields, arrive as a JSON body and go to the injected repay-plan service.
 * The returned PageInfo is wrapped in a new RestResponse.
 */
package com.brasanor.yundt.module.credit.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayPlanSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditRepayPlanRespDto;
import com.brasanor.yundt.module.credit.api.ICreditRepayPlan;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "信用组件：还款计划")
@RestController
@RequestMapping(value = "/v1/credit/repay/plan")
public class ICreditRepayPlanRest {

    /**
     * The only collaborator; the controller adds no filtering or paging of its own.
     */
    @Resource
    private ICreditRepayPlan creditRepayPlan;


    /**
     * Uses POST with a request body rather than GET query parameters, so callers must send the
     * search DTO as JSON.
     */
    @PostMapping("/query/page")
    @ApiOperation("分页查询信用账单")
    public RestResponse<PageInfo<CreditRepayPlanRespDto>> queryPage(@RequestBody CreditRepayPlanSearchReqDto searchReqDto){
        // Paging comes entirely from the service's PageInfo; the controller only wraps it.
        return new RestResponse<>(creditRepayPlan.queryPage(searchReqDto));
    }
}
