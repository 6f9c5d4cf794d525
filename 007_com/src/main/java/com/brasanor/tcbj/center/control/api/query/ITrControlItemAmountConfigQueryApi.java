package com.brasanor.tcbj.center.control.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.response.TrControlItemAmountConfigRespDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 管控中心：组织的单品金额管控配置查询
 */
@FeignClient(contextId = "com-brasanor-tcbj-center-control-api-query-ITrControlItemAmountConfigQueryApi", name = "${tcbj.center.control.api.name:tcbj-center-control}", path = "/v1/control/item/amount-config")
public interface ITrControlItemAmountConfigQueryApi {

    /**
     * 按组织查询配置, 没有配置时为null
     */
    @GetMapping("/queryByOrgId")
    RestResponse<TrControlItemAmountConfigRespDto> queryByOrgId(@RequestParam("orgId") Long orgId);
}
