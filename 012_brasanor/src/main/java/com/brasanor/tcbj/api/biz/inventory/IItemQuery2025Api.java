package com.brasanor.tcbj.api.biz.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.biz.inventory.dto.QueryExternalSystemCodeReq;
import com.brasanor.tcbj.api.biz.inventory.dto.QueryExternalSystemCodeResp;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 商品查询
 */
@FeignClient(contextId = "com-brasanor-tcbj-api-biz-inventory-IItemQuery2025Api", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/item-query-2025")
public interface IItemQuery2025Api {

    /**
     * 查询商品在仓库的外围编码
     */
    @PostMapping("/item-external-code")
    RestResponse<QueryExternalSystemCodeResp> queryItemExternalCode(@RequestBody QueryExternalSystemCodeReq req);
}
