/*
 * Serves credit usage records under /v1/credit-usage-record. Paged search, detail, the
 * failed-record list and totals go to creditUsageRecordQueryApi, and dealQuotaOver goes to
 * creditUsageRecordApi. Query responses are returned unchanged from the delegate.
 */
package com.brasanor.yundt.cube.center.credit.svr.rest.credit;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditUsageRecordApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditUsageSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditUsageRecordRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditUsageRecordTotalRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditUsageRecordQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/credit-usage-record")
public class CreditUsageRecordRest implements ICreditUsageRecordQueryApi, ICreditUsageRecordApi {


    /**
     * This field is resolved by its name first and by type second. The controller is itself an
     * ICreditUsageRecordApi, so the field name affects which bean is injected.
     */
    @Resource
    private ICreditUsageRecordApi creditUsageRecordApi;

    @Resource
    private ICreditUsageRecordQueryApi creditUsageRecordQueryApi;

    /**
     * 分页查询
     */
    @Override
    public RestResponse<PageInfo<CreditUsageRecordRespDto>> queryPage(@RequestBody CreditUsageSearchReqDto searchReqDto) {
        return creditUsageRecordQueryApi.queryPage(searchReqDto);
    }

    /**
     * 详情
     */
    @Override
    public RestResponse<CreditUsageRecordRespDto> getDetail(@RequestParam("id") Long id) {
        // id is a required query parameter, so a missing or non-numeric value fails before the
        // delegate runs.
        return creditUsageRecordQueryApi.getDetail(id);
    }

    /**
     * 查询占额失败列表
     */
    @Override
    public RestResponse<List<CreditUsageRecordRespDto>> queryFailRecordList() {
        // The method takes no input, so the delegate alone decides which failed records are
        // listed.
        return creditUsageRecordQueryApi.queryFailRecordList();
    }

    @Override
    public RestResponse<CreditUsageRecordTotalRespDto> queryTotal(CreditUsageSearchReqDto searchReqDto) {
        // It returns a CreditUsageRecordTotalRespDto built from the same search type that
        // queryPage uses.
        return creditUsageRecordQueryApi.queryTotal(searchReqDto);
    }


    @Override
    public void dealQuotaOver(CreditUsageRecordRespDto creditRecordPageRespDto) {
        // The input is a CreditUsageRecordRespDto passed straight through. The void return gives
        // an empty body on success.
        creditUsageRecordApi.dealQuotaOver(creditRecordPageRespDto);
    }
}
