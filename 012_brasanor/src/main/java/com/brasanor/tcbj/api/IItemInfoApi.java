package com.brasanor.tcbj.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.QueryItemByBrandAndOrgReqDto;
import com.brasanor.tcbj.api.dto.response.QueryItemByBrandAndOrgRespDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 商品信息查询
 */
@FeignClient(contextId = "com-brasanor-tcbj-api-IItemInfoApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/item-info")
public interface IItemInfoApi {

    /**
     * 查询品牌方下面对应品牌的商品（店铺、商品）
     */
    @PostMapping("/item-by-brand-and-org")
    RestResponse<List<QueryItemByBrandAndOrgRespDto>> queryItemByBrandAndOrg(@RequestBody QueryItemByBrandAndOrgReqDto reqDto);
}
