package com.yx.tcbj.center.rebate.api;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.rebate.api.dto.request.RollbackGiftBalanceFreezeReqDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 赠品额度V2
 */
@FeignClient(contextId = "com-yx-tcbj-center-rebate-api-IGiftBalanceV2Api", name = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", path = "/v2/gift-balance")
public interface IGiftBalanceV2Api {

    /**
     * 回滚业务单冻结的赠品额度
     */
    @PostMapping("/rollbackFreeze")
    RestResponse<Void> rollbackGiftBalanceFreeze(@RequestBody RollbackGiftBalanceFreezeReqDto reqDto);
}
