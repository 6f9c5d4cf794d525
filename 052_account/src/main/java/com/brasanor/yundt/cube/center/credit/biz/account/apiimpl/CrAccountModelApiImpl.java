/*
 * Implements the account model write API over one injected model service. Add returns the
 * service's Long result, modify and remove return the shared empty response, and operate passes an
 * id with a status value and returns the service's Integer result.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.ICrAccountModelApi;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountModelReqDto;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICrAccountModelService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("crAccountModelApi")
public class CrAccountModelApiImpl implements ICrAccountModelApi {
    @Resource
    private ICrAccountModelService crAccountModelService;

    @Override
    public RestResponse<Long> addCrAccountModel(CrAccountModelReqDto addReqDto) {
        return new RestResponse<>(crAccountModelService.addCrAccountModel(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyCrAccountModel(CrAccountModelReqDto modifyReqDto) {
        crAccountModelService.modifyCrAccountModel(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeCrAccountModel(String ids, Long instanceId) {
        // Unlike the other calls, remove carries an instance id next to the ids string, and both
        // go to the service unchanged.
        crAccountModelService.removeCrAccountModel(ids,instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Integer> operateCrAccountModel(String id, Integer status) {
        return new RestResponse<>(crAccountModelService.operateCrAccountModel(id, status));
    }

}
