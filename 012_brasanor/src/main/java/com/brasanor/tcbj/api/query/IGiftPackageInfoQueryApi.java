/*
 * Declares a Spring Cloud OpenFeign client for the report service's gift-package endpoints under
 * /v1/gift-package-info. Each interface method becomes an HTTP POST that sends the request DTO as
 * the body. The paged method adds pageNum and pageSize as query parameters and returns a
 * PageHelper PageInfo. The batch method returns a plain list; both results come wrapped in
 * RestResponse.
 */
package com.brasanor.tcbj.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.request.GiftPackageInfoQueryReqDto;
import com.brasanor.tcbj.api.dto.response.GiftPackageInfoRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The target service name comes from the property tcbj.center.report.api.name and falls back to
 * tcbj-center-report when that property is unset.
 */
@FeignClient(name = "${tcbj.center.report.api.name:tcbj-center-report}", path = "/v1/gift-package-info")
public interface IGiftPackageInfoQueryApi {

    /**
     * 分页查询拼装信息
     *
     * @param reqDto   请求参数
     * @param pageNum  页码
     * @param pageSize 分页大小
     * @return RestResponse<PageInfo<GiftPackageInfoRespDto>>
     */
    @PostMapping("/page")
    RestResponse<PageInfo<GiftPackageInfoRespDto>> queryByPage(@RequestBody GiftPackageInfoQueryReqDto reqDto,
                                                               @RequestParam("pageNum") Integer pageNum,
                                                               @RequestParam("pageSize") Integer pageSize);

    /**
     * 根据多个拼装物料编号批号查询子物料信息
     *
     * @param reqDto   请求参数
     * @return RestResponse<List<GiftPackageInfoRespDto>>
     */
    @PostMapping("/query-by-sku-lots")
    RestResponse<List<GiftPackageInfoRespDto>> queryBySkuLots(@RequestBody GiftPackageInfoQueryReqDto reqDto);
}
