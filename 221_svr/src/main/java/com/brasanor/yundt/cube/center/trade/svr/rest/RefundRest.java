/*
 * Read-only HTTP entry for refund records under /v1/refund that passes each lookup straight to the
 * IRefundQueryApi bean named refundQueryApiImpl and returns its response as is.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.RefundRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IRefundQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 退货单
 */
@RestController
@RequestMapping("/v1/refund")
public class RefundRest implements IRefundQueryApi {
    /**
     * The explicit bean name is needed because this controller is itself an IRefundQueryApi, so a
     * lookup by type alone would match more than one bean.
     */
    @Resource(name = "refundQueryApiImpl")
    IRefundQueryApi refundQueryApi;

    /**
     * All three values are required; Spring rejects a request missing instanceId or tenantId
     * before the delegate runs.
     */
    @Override
    public RestResponse<RefundRespDto> queryById(@PathVariable("id") Long id,
                                                 @RequestParam(name = "instanceId")Long instanceId,
                                                 @RequestParam(name = "tenantId")Long tenantId) {
        return refundQueryApi.queryById(id, instanceId, tenantId);
    }

    @Override
    public RestResponse<PageInfo<RefundRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                          @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                          @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize) {
        return refundQueryApi.queryByPage(filter,pageNum,pageSize);
    }
}
