/*
 * Declares order-proof handling: batch creation, URL attachment, use and disabling from request
 * lists, status and return-trade-number updates for id sets under an order, and lookups by order
 * number or proof code.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderProofCreateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderProofDisableReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderProofUrlReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderProofUseReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderProofRespDto;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * 交易模块-订单凭证申请表Service接口
 *
 */
public interface IOrderProofService {

    public void addOrderProof(List<OrderProofCreateReqDto> reqDtoList);

    /**
     * Status and return type are primitive ints here, while modifyStatus takes boxed Integers, so
     * that update can receive null where these cannot.
     */
    List<OrderProofRespDto> findListByOrderNoAndStatusAndReturnType(String orderNo, int status, int reType);

    int countByIdsReturnType(String orderNo, Collection<Long> ids, int reType);

    void modifyStatus(String orderNo, Set<Long> ids, Integer status, Integer reType);

    void modifyReturnTradeNo(String orderNo, Set<Long> ids, String returnTradeNo);

    Boolean checkFinishUseOrderProof(String orderNo);

    void addOrderProofUrl(List<OrderProofUrlReqDto> reqDtoList);

    void useOrderProof(List<OrderProofUseReqDto> reqDtoList);

    void disableOrderProof(List<OrderProofDisableReqDto> reqDtoList);

    /**
     * These two lookups take the return type as a String, unlike the int used by the list and
     * count methods.
     */
    List<OrderProofRespDto> queryOrderProofByOrderNo(String orderNo, String returnType);

    OrderProofRespDto queryOrderProofByCode(String proofCode, String returnType);
}
