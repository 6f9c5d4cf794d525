/*
 * Passes basic configuration add, batch modify and remove requests to the basic config service.
 * Add returns the Long the service yields, while modify and remove return the shared
 * RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IBasicConfigApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BasicConfigReqDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IBasicConfigService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class BasicConfigApiImpl implements IBasicConfigApi {

    @Resource
    private IBasicConfigService basicConfigService;

    @Override
    public RestResponse<Long> addBasicConfig(BasicConfigReqDto addReqDto) {
        return new RestResponse<>(basicConfigService.addBasicConfig(addReqDto));
    }

    @Override
    public RestResponse<Void> batchModifyBasicConfig(List<BasicConfigReqDto> modifyReqDto) {
        basicConfigService.batchModifyBasicConfig(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeBasicConfig(String ids) {
        basicConfigService.removeBasicConfig(ids);
        return RestResponse.VOID;
    }
}
