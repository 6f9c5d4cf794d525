/*
 * Forwards bind-card and bind-card-query requests to two ApiBaseService beans, which @Resource
 * resolves by field name, and casts each returned BaseResponse to the matching response type.
 * Validation, encryption and error mapping all happen in ApiBaseService.execute.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl;

import com.brasanor.yundt.cube.center.payment.api.bank.IBankCardService;
import com.brasanor.yundt.cube.center.payment.dto.bank.BindCardQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.bank.BindCardQueryResponse;
import com.brasanor.yundt.cube.center.payment.dto.bank.BindCardRequest;
import com.brasanor.yundt.cube.center.payment.dto.bank.BindCardResponse;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service(value = "bankCardService")
public class BankCardServiceImpl implements IBankCardService {

    @Resource
    private ApiBaseService queryBindCardService;//查询绑卡信息
    @Resource
    private ApiBaseService bindCardService;

    public BindCardQueryResponse queryBindCard(
            BindCardQueryRequest request) throws ApiException,
            VerifyException {
        return (BindCardQueryResponse)queryBindCardService.execute(request);
    }

    /**
     * If the bean returns another response type, this cast raises ClassCastException rather than
     * an ApiException.
     */
    public BindCardResponse bindCard(BindCardRequest request)
            throws ApiException, VerifyException {
        return (BindCardResponse)bindCardService.execute(request);
    }
}
