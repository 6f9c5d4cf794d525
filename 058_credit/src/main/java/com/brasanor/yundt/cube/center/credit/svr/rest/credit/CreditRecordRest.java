/*
 * Exposes credit-record operations under /v1/credit-record by implementing both the command and
 * the query interface and forwarding each call to an injected bean of the same interface. Writes
 * go to creditRecordApi and the paged read goes to creditRecordQueryApi. The controller keeps no
 * state of its own, and the batch save is the only method that does not hand back the delegate's
 * result.
 */
package com.brasanor.yundt.cube.center.credit.svr.rest.credit;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditRecordApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRecordBatchSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRecordReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRecordSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditRecordPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditRecordQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/credit-record")
public class CreditRecordRest implements ICreditRecordQueryApi, ICreditRecordApi {


    @Resource
    private ICreditRecordApi creditRecordApi;

    @Resource
    private ICreditRecordQueryApi creditRecordQueryApi;

    /**
     * 批量新增或更新额度
     */
    @Override
    public RestResponse<Void> batchAddOrUpdateQuota(List<CreditRecordBatchSaveReqDto> creditRecordSaveReqDto) {
        // The delegate's RestResponse is thrown away and a new default one is returned, so a
        // failure in the delegate reaches the caller only as an exception.
        creditRecordApi.batchAddOrUpdateQuota(creditRecordSaveReqDto);
        return new RestResponse<>();
    }

    /**
     * 使用额度
     */
    @Override
    public void dealQuotaOver(CreditRecordReqDto creditRecordReqDto) {
        // The method returns void, so a successful call answers with an empty body.
        creditRecordApi.dealQuotaOver(creditRecordReqDto);
    }

    /**
     * 分页查授信
     */
    @Override
    public RestResponse<PageInfo<CreditRecordPageRespDto>> pageCreditRecord(CreditRecordSearchReqDto creditRecordSearchReqDto,
                                                                            Integer pageNum,
                                                                            Integer pageSize) {
        return creditRecordQueryApi.pageCreditRecord(creditRecordSearchReqDto, pageNum, pageSize);
    }
}
