/*
 * Read-only billing-information API that forwards id lookups, paged searches and organisation
 * lookups to IBillInfoService. Each result is wrapped in a RestResponse without change.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.BillInfoQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BillInfoRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.IBillInfoQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.IBillInfoService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 开票信息
 * 
 */
@Service("billInfoQueryApi")
public class BillInfoQueryApiImpl implements IBillInfoQueryApi {

    @Resource
    private IBillInfoService billInfoService;

    @Override
    public RestResponse<BillInfoRespDto> queryBillInfoById(Long id) {
        return new RestResponse<>(billInfoService.queryBillInfoById(id));
    }

    @Override
    public RestResponse<PageInfo<BillInfoRespDto>> queryBillInfoByPage(BillInfoQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        // The PageInfo comes back from the service already paged; this method adds no paging logic
        // of its own.
        return new RestResponse<>(billInfoService.queryBillInfoByPage(reqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<BillInfoRespDto> queryBillInfoByOrgId(Integer type, Long orgInfoId) {
        // Maps to the service's queryBillInfoByOrgInfoId, passing type first and orgInfoId second,
        // with neither checked for null.
        return new RestResponse<>(billInfoService.queryBillInfoByOrgInfoId(type, orgInfoId));
    }
}
