/*
 * Result of creating an account: the inherited AccountBaseResponse fields plus ptUserId, the
 * platform user ID of the member or merchant.
 */
package com.brasanor.yundt.cube.center.payment.dto.account;

import com.brasanor.yundt.cube.center.payment.dto.account.base.AccountBaseResponse;

/**
 * @desc 账户创建结果返回
 */
public class CustAccountCreateResponse extends AccountBaseResponse {

    /**
     * 商户或会员平台用户ID
     */
    private String ptUserId;

    public String getPtUserId() {
        return ptUserId;
    }

    public void setPtUserId(String ptUserId) {
        this.ptUserId = ptUserId;
    }
}
