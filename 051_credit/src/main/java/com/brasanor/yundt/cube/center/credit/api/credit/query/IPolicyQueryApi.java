/*
 * Declares a Feign client for credit policies. It inherits the shared query operations of
 * ICommonQueryApi, bound to PolicyRespDto, PolicyInfoRespDto and PolicySearchReqDto, and adds one
 * paged detail query.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.PolicySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.PolicyInfoRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.PolicyRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.ICommonQueryApi;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * queryPageDetail POSTs a PolicySearchReqDto to /v1/policy/query/detail/page. It returns a
 * PageInfo of PolicyInfoRespDto, the same detail type given as the base interface's second type
 * argument.
 */
@Api(tags = "信用中心：策略")
@FeignClient(name = "${brasanor.yundt.cub-base-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/policy", url = "${yundt.cube.center.credit.api:}")
public interface IPolicyQueryApi extends ICommonQueryApi<PolicyRespDto, PolicyInfoRespDto, PolicySearchReqDto>{
    
    /**
     * 以分页的形式获取所有策略明细
     * 
     * @param filter
     * @return
     */
    @ApiOperation(value = "分页查询策略列表详情", notes = "分页查询策略列表详情")
    @PostMapping("/query/detail/page")
    RestResponse<PageInfo<PolicyInfoRespDto>> queryPageDetail(PolicySearchReqDto filter);
}
