/*
 * Exposes the add operation for gift-balance statements as the Spring bean
 * giftBalanceStatementApi, forwarding each request to IGiftBalanceStatementService and returning
 * RestResponse.VOID after it completes.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.IGiftBalanceStatementApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceStatementAddReqDto;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.IGiftBalanceService;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.IGiftBalanceStatementService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("giftBalanceStatementApi")
public class IGiftBalanceStatementApiImpl implements IGiftBalanceStatementApi {

    @Autowired
    private IGiftBalanceStatementService giftBalanceStatementService;

    @Autowired
    private IGiftBalanceService giftBalanceService;

    /**
     * The request DTO goes to the statement service unchanged; any checks on it are left to that
     * service, and any exception it throws reaches the caller.
     */
    @Override
    public RestResponse<Void> add(BalanceStatementAddReqDto addReqDto) {
        giftBalanceStatementService.add(addReqDto);
        return RestResponse.VOID;
    }
}
