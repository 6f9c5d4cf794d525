/*
 * Looks up refund items by id or by page with a filter string, delegating to the refund item
 * service and wrapping the result in a RestResponse.
 */
package com.brasanor.yundt.cube.center.rebate.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RefundItemRespDto;
import com.brasanor.yundt.cube.center.rebate.api.query.IRefundItemQueryApi;
import com.brasanor.yundt.cube.center.rebate.biz.service.IRefundItemService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Registered under Spring's default bean name, since the annotation gives none.
 */
@Service
public class RefundItemQueryApiImpl implements IRefundItemQueryApi {

    @Resource
    private IRefundItemService refundItemService;

    @Override
    public RestResponse<RefundItemRespDto> queryById(Long id) {
        return new RestResponse<>(refundItemService.queryById(id));
    }

    /**
     * The filter and paging values are handed to the service unchecked.
     */
    @Override
    public RestResponse<PageInfo<RefundItemRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(refundItemService.queryByPage(filter, pageNum, pageSize));
    }
}
