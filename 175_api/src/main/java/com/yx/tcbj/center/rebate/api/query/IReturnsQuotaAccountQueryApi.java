package com.yx.tcbj.center.rebate.api.query;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.rebate.api.dto.response.ReturnsQuotaAccountRespDto;

import java.math.BigDecimal;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 退货额度账户查询
 */
@FeignClient(contextId = "com-yx-tcbj-center-rebate-api-query-IReturnsQuotaAccountQueryApi", name = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", path = "/v1/returns-quota-account")
public interface IReturnsQuotaAccountQueryApi {

    /**
     * 客户的退货额度账户, 没有账户时为null
     */
    @GetMapping("/queryByCustomerId")
    RestResponse<ReturnsQuotaAccountRespDto> queryByCustomerId(@RequestParam("customerId") Long customerId);

    /**
     * 客户的退货额度比例（百分数）
     */
    @GetMapping("/queryCustomerScale")
    RestResponse<BigDecimal> queryCustomerScale(@RequestParam("customerId") Long customerId);
}
