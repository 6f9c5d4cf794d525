package com.yx.tcbj.center.rebate.api.query;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceAccountReqDto;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceAccountRollBackReqDto;
import com.yx.tcbj.center.rebate.api.dto.response.OfflineBalanceAccountRespDto;
import com.yx.tcbj.center.rebate.api.dto.response.OfflineBalanceFlowRespDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 线下余额账户
 */
@FeignClient(contextId = "com-yx-tcbj-center-rebate-api-query-IOfflineBalanceAccountQueryApi", name = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", path = "/v1/offline-balance-account")
public interface IOfflineBalanceAccountQueryApi {

    /**
     * 客户的线下余额账户, 没有账户时为null
     */
    @GetMapping("/queryByCustomerId")
    RestResponse<OfflineBalanceAccountRespDto> queryByCustomerId(@RequestParam("customerId") Long customerId);

    /**
     * 账户余额变动
     */
    @PostMapping("/change")
    RestResponse<OfflineBalanceFlowRespDto> offlineBalanceAccountChange(@RequestBody OfflineBalanceAccountReqDto reqDto);

    /**
     * 回滚关联单号的余额变动
     */
    @PostMapping("/rollBack")
    RestResponse<OfflineBalanceFlowRespDto> offlineBalanceAccountRollBack(@RequestBody OfflineBalanceAccountRollBackReqDto reqDto);
}
