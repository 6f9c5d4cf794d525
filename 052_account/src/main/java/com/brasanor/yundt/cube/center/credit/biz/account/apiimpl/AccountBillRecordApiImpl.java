/*
 * Exposes the account bill record write API as a Spring bean that hands a whole batch of request
 * DTOs to the injected service in one call and answers with an empty success response.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.IAccountBillRecordApi;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.AccountBillRecordReqDto;
import com.brasanor.yundt.cube.center.credit.biz.account.service.IAccountBillRecordService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("accountBillRecordApi")
public class AccountBillRecordApiImpl implements IAccountBillRecordApi {
    @Resource
    private IAccountBillRecordService accountBillRecordService;

    @Override
    public RestResponse<Void> addAccountBillRecord(List<AccountBillRecordReqDto> addReqDto) {
        accountBillRecordService.addAccountBillRecord(addReqDto);
        // The shared empty response is returned only after the service call comes back; an
        // exception thrown by the service propagates to the caller instead of becoming a response.
        return RestResponse.VOID;
    }

}
