/*
 * Forwards rebate detail add, modify and remove calls to the rebate detail service. It wraps the
 * Long from add in a RestResponse and returns the shared RestResponse.VOID for the others.
 */
package com.brasanor.yundt.cube.center.rebate.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.IRebateDetailApi;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateDetailAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateDetailModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.biz.service.IRebateDetailService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 返利明细 apiImpl 服务实现类
 * </p>
 *
 */
@Service("rebateDetailApi")
public class RebateDetailApiImpl implements IRebateDetailApi {
    @Resource
    private IRebateDetailService rebateDetailService;

    @Override
    public RestResponse<Long> addRebateDetail(RebateDetailAddReqDto reqDto){
        return new RestResponse<>(rebateDetailService.addRebateDetail(reqDto));
    }

    @Override
    public RestResponse<Void> modifyRebateDetail(RebateDetailModifyReqDto reqDto){
        rebateDetailService.modifyRebateDetail(reqDto);
        return RestResponse.VOID;
    }

    /**
     * The ids string reaches the service unchanged, and this layer neither splits nor validates
     * it.
     */
    @Override
    public RestResponse<Void> removeRebateDetail(String ids){
        rebateDetailService.removeRebateDetail(ids);
        return RestResponse.VOID;
    }

}
