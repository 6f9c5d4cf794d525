package com.brasanor.yundt.cube.center.payment.api.finance;

import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;
import com.brasanor.yundt.cube.center.payment.dto.finance.FinanceOrderQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.finance.FinanceOrderQueryResponse;
import com.brasanor.yundt.cube.center.payment.dto.finance.PtAccountQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.finance.PtAccountQueryResponse;
import com.brasanor.yundt.cube.center.payment.dto.finance.PtOriginOrderQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.finance.PtOriginOrderQueryResponse;

/**
 * @desc 日账相关
 **/
public interface IFinanceTradeService {
    /**
     * 查询平台对账批次明细
     */
    PtAccountQueryResponse queryPtAccounts(PtAccountQueryRequest request) throws ApiException, VerifyException;

    /**
     * 查询平台交易原始订单-用于冲正
     */
    PtOriginOrderQueryResponse queryPtOriginOrders(PtOriginOrderQueryRequest request) throws ApiException, VerifyException;

    /**
     * 查询线上交易订单数据集合
     */
    FinanceOrderQueryResponse queryFinanceOrders(FinanceOrderQueryRequest request) throws ApiException, VerifyException;

}
