package com.brasanor.yundt.module.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.StoreSearchReqDto;
import com.brasanor.tcbj.api.dto.response.StoreSearchRespDto;
import com.github.pagehelper.PageInfo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 报表中心：药店查询扩展
 */
@FeignClient(contextId = "com-brasanor-yundt-module-customer-api-query-IStoreQueryExtApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/storeExt")
public interface IStoreQueryExtApi {

    /**
     * 根据搜索条件分页查询药店列表
     */
    @PostMapping("/queryStoreListSearch")
    PageInfo<StoreSearchRespDto> queryStoreListSearch(@RequestBody StoreSearchReqDto storeSearchReqDto);
}
