/*
 * Looks up refunds singly or by page through IRefundService and wraps each result in a
 * RestResponse. The paged query receives its criteria as JSON text and converts them to a
 * RefundReqDto before delegating.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.RefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.RefundRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IRefundQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.IRefundService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("refundQueryApiImpl")
public class RefundQueryApiImpl implements IRefundQueryApi {

    @Resource
    private IRefundService refundService;

    @Override
    public RestResponse<RefundRespDto> queryById(Long id, Long instanceId, Long tenantId) {
        // id, instanceId and tenantId are passed in the same order they arrive, and none of them
        // is checked here for null.
        return new RestResponse<>(refundService.queryById(id, instanceId, tenantId));
    }

    @Override
    public RestResponse<PageInfo<RefundRespDto>> queryByPage(String filter,
                                                             Integer pageNum,
                                                             Integer pageSize) {
        // JSON keys with no matching RefundReqDto field are not copied, and malformed text makes
        // fastjson throw before the service runs.
        RefundReqDto refundReqDto = JSON.parseObject(filter, RefundReqDto.class);
        return new RestResponse<>(refundService.queryList(refundReqDto, pageNum, pageSize));
    }

}
