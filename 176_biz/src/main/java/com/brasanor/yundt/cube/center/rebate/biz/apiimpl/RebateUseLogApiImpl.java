/*
 * Forwards rebate use log add, modify and remove requests to the use log service without altering
 * them. It returns the add result in a new RestResponse and RestResponse.VOID otherwise.
 */
package com.brasanor.yundt.cube.center.rebate.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.IRebateUseLogApi;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateUseLogAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateUseLogModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.biz.service.IRebateUseLogService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 返利使用日志 apiImpl 服务实现类
 * </p>
 *
 */
@Service("rebateUseLogApi")
public class RebateUseLogApiImpl implements IRebateUseLogApi {
    @Resource
    private IRebateUseLogService rebateUseLogService;

    @Override
    public RestResponse<Long> addRebateUseLog(RebateUseLogAddReqDto reqDto){
        return new RestResponse<>(rebateUseLogService.addRebateUseLog(reqDto));
    }

    @Override
    public RestResponse<Void> modifyRebateUseLog(RebateUseLogModifyReqDto reqDto){
        rebateUseLogService.modifyRebateUseLog(reqDto);
        return RestResponse.VOID;
    }

    /**
     * Any exception from the service propagates, since no call here is wrapped in error handling.
     */
    @Override
    public RestResponse<Void> removeRebateUseLog(String ids){
        rebateUseLogService.removeRebateUseLog(ids);
        return RestResponse.VOID;
    }
}
