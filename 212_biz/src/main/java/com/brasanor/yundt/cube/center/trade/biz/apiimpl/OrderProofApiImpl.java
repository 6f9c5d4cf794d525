/*
 * Manages order proof documents. Adding proof files, adding access URLs and disabling proofs each
 * pass their request list straight to IOrderProofService and return the shared void response on
 * success. The services are injected by field, and nothing is shared between calls apart from
 * those references.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IOrderProofApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderProofCreateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderProofDisableReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderProofUrlReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderProofUseListReqDto;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlowEngine;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderProofService;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 *   凭证管理接口实现
 * </p>
 *
 */
@Service("orderProofApiImpl")
public class OrderProofApiImpl implements IOrderProofApi {

    @Autowired
    IOrderProofService orderProofService;
    @Autowired
    IFlowEngine flowEngine;

    /**
     * 添加凭证文件
     *
     * @param orderProofCreateReqDtoList
     * @return
     */
    @Override
    public RestResponse<Void> addOrderProof(List<OrderProofCreateReqDto> orderProofCreateReqDtoList) {
        // The whole list goes to the service in one call without an emptiness check here, so rules
        // for empty or duplicate entries live in the service.
        orderProofService.addOrderProof(orderProofCreateReqDtoList);
        return RestResponse.VOID;
    }

    /**
     * 添加凭证访问链接
     *
     * @param orderProofUrlReqDtoList
     * @return
     */
    @Override
    public RestResponse<Void> addOrderProofUrl(List<OrderProofUrlReqDto> orderProofUrlReqDtoList) {
        // URL requests are forwarded as one list, and matching each URL to its proof is left to
        // the service.
        orderProofService.addOrderProofUrl(orderProofUrlReqDtoList);
        return RestResponse.VOID;
    }

    /**
     * 使用凭证
     *
     * @param useListReqDto
     * @return
     */
    @Override
    public RestResponse<Void> useOrderProof(@Valid OrderProofUseListReqDto useListReqDto) {

        return RestResponse.VOID;
    }

    /**
     * 封禁  单据凭证
     *
     * @param orderProofDisableReqDtoList
     * @return
     */
    @Override
    public RestResponse<Void> disableOrderProof(List<OrderProofDisableReqDto> orderProofDisableReqDtoList) {
        // Disabling forwards the full list in a single service call, so per-item validation and
        // any partial failure are the service's concern.
        orderProofService.disableOrderProof(orderProofDisableReqDtoList);
        return RestResponse.VOID;
    }

}
