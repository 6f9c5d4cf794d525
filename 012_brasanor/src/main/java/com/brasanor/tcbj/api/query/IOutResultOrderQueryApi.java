package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.IntransitCargoQueryDto;
import com.brasanor.tcbj.api.dto.response.IntransitCargoRespDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 出库结果单查询
 */
@FeignClient(contextId = "com-brasanor-tcbj-api-query-IOutResultOrderQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/out-result-order")
public interface IOutResultOrderQueryApi {

    /**
     * 查询外部仓在途库存
     */
    @PostMapping("/intransit-cargo-num")
    RestResponse<List<IntransitCargoRespDto>> queryIntransitCargoNum(@RequestBody IntransitCargoQueryDto queryDto);
}
