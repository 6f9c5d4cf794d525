/*
 * Account-closing endpoint for CustAccountDestoryRequest; _execute returns null without calling
 * the partner, and validate accepts any request.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.account;

import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.account.CustAccountDestoryRequest;

import org.springframework.stereotype.Service;

/**
 * API_账户服务_账户销户服务实现
 */
@Service("accountDestroyService")
public class AccountDestroyServiceImpl extends AccountApiBaseService<CustAccountDestoryRequest> {
    @Override
    public BaseResponse _execute(CustAccountDestoryRequest request) throws Exception {
        return null;
    }

    @Override
    public void validate(CustAccountDestoryRequest request) throws Exception {

    }
}
