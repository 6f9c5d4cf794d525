/*
 * Implements the account record write API with a single add call that forwards the request DTO to
 * the record service and wraps the Long it returns.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.ICrAccountRecordApi;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountRecordReqDto;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICrAccountRecordService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("crAccountRecordApi")
public class CrAccountRecordApiImpl implements ICrAccountRecordApi {
    @Resource
    private ICrAccountRecordService crAccountRecordService;

    @Override
    public RestResponse<Long> addCrAccountRecord(CrAccountRecordReqDto addReqDto) {
        // Nothing is checked here; the DTO reaches the service exactly as received.
        return new RestResponse<>(crAccountRecordService.addCrAccountRecord(addReqDto));
    }

}
