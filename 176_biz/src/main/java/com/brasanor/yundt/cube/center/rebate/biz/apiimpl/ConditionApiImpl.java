/*
 * Forwards rebate rule condition add, modify and remove calls to the condition service. Add
 * returns the service's Long result wrapped in a RestResponse, and the others return the shared
 * RestResponse.VOID once the service call completes without throwing.
 */
package com.brasanor.yundt.cube.center.rebate.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.IConditionApi;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.biz.service.IConditionService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 返利规则条件 apiImpl 服务实现类
 * </p>
 *
 */
@Service("conditionApi")
public class ConditionApiImpl implements IConditionApi {
    @Resource
    private IConditionService conditionService;

    @Override
    public RestResponse<Long> addCondition(ConditionAddReqDto reqDto){
        return new RestResponse<>(conditionService.addCondition(reqDto));
    }

    @Override
    public RestResponse<Void> modifyCondition(ConditionModifyReqDto reqDto){
        conditionService.modifyCondition(reqDto);
        return RestResponse.VOID;
    }

    /**
     * The ids string is handed over as received, and any parsing or checking of it happens in the
     * service, not here.
     */
    @Override
    public RestResponse<Void> removeCondition(String ids){
        conditionService.removeCondition(ids);
        return RestResponse.VOID;
    }

}
