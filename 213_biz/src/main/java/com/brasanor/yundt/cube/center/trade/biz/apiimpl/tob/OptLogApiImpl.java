/*
 * Exposes operation log writes for IOptLogApi. Add and modify convert an OptLogReqDto into an
 * OptLogEo via EoUtil.dtoToEo before calling IOptLogService. Remove forwards the ids string as is.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.tob;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OptLogReqDto;
import com.brasanor.yundt.cube.center.trade.api.tob.IOptLogApi;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.tob.IOptLogService;
import com.brasanor.yundt.cube.center.trade.dao.eo.tob.OptLogEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OptLogApiImpl implements IOptLogApi {

    @Resource
    private IOptLogService boOptLogService;

    @Override
    public RestResponse<Long> addBoOptLog(OptLogReqDto optLogDto){
        OptLogEo boOptLogEo = EoUtil.dtoToEo(optLogDto, OptLogEo.class);
        Long id = boOptLogService.addBoOptLog(boOptLogEo);
        return new RestResponse<>(id);
    }

    @Override
    public RestResponse<Void> modifyBoOptLog(OptLogReqDto optLogDto) {
        OptLogEo boOptLogEo = EoUtil.dtoToEo(optLogDto, OptLogEo.class);
        boOptLogService.modifyBoOptLog(boOptLogEo);
        // Modify returns the shared RestResponse.VOID constant instead of building a new response,
        // so callers get no data back, only the outcome.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeBoOptLog(String ids) {
        boOptLogService.removeBoOptLog(ids);
        return RestResponse.VOID;
    }
}
