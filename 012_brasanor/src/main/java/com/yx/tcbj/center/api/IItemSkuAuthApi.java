/*
 * Feign client for SKU authorization on the item service named by tcbj.center.item.api.name, which
 * defaults to tcbj-center-item. It reads the statuses of a batch of SKUs in one organization and
 * sets one status on a batch.
 */
package com.yx.tcbj.center.api;

import com.brasanor.rest.RestResponse;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * sku授权状态（0：不可用 1：可用）
 */
@FeignClient(contextId = "com-yx-tcbj-center-api-IItemSkuAuthApi", name = "${tcbj.center.item.api.name:tcbj-center-item}", path = "/v1/item-sku-auth")
public interface IItemSkuAuthApi {

    /**
     * The SKU ids travel in the JSON body and organizationId in the query string; the reply maps a
     * SKU id to its status code.
     */
    @PostMapping("/status")
    RestResponse<Map<Long, Integer>> querySkuAuthStatus(@RequestBody List<Long> skuIds, @RequestParam("organizationId") Long organizationId);

    @PostMapping("/status/batch-update")
    RestResponse<Void> batchUpdateSkuAuthStatus(@RequestBody List<Long> skuIds, @RequestParam("organizationId") Long organizationId,
                                                @RequestParam("authStatus") Integer authStatus);
}
