package com.brasanor.yundt.cube.center.credit.api.credit.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayPlanSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditRepayPlanRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.ICommonQueryApi;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 还款计划查询服务
 */
@Api(tags = "信用中心：还款计划")
@FeignClient(name = "${brasanor.yundt.cub-base-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/credit-repay-plan", url = "${yundt.cube.center.credit.api:}")
public interface ICreditRepayPlanQueryApi extends ICommonQueryApi<CreditRepayPlanRespDto, CreditRepayPlanRespDto, CreditRepayPlanSearchReqDto> {
    
    
    /**
     * 账单总金额
     * @param filter
     * @return
     */
    @ApiOperation(value = "账单总金额", notes = "账单总金额")
    @PostMapping(value = "/query/total")
    RestResponse<BigDecimal> queryTotal(@RequestBody CreditRepayPlanSearchReqDto filter);


    /**
     * 根据账单编号批量查询账单
     * @param planNos
     * @return
     */
    @ApiOperation(value = "根据账单编号批量查询账单", notes = "根据账单编号批量查询账单")
    @PostMapping(value = "/queryByPlanNos")
    RestResponse<List<CreditRepayPlanRespDto>> queryByPlanNos(@RequestBody List<String> planNos);
}
