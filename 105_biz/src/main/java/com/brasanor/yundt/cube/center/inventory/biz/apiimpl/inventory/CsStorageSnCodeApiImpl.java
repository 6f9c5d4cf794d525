/*
 * Write side of the document serial code table, registered as csStorageSnCodeApi. Add, modify and
 * remove each make one call to the injected serial code service. Add returns the Long the service
 * produces, and the other two return RestResponse.VOID once the service returns. Service
 * exceptions propagate to the caller.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ICsStorageSnCodeApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ICsStorageSnCodeService;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageSnCodeReqDto;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 单据串码表服务实现
 */
@Service("csStorageSnCodeApi")
public class CsStorageSnCodeApiImpl implements ICsStorageSnCodeApi {

    @Resource
    private ICsStorageSnCodeService csStorageSnCodeService;

    @Override
    public RestResponse<Long> addCsStorageSnCode(CsStorageSnCodeReqDto addReqDto) {
        return new RestResponse<>(csStorageSnCodeService.addCsStorageSnCode(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyCsStorageSnCode(CsStorageSnCodeReqDto modifyReqDto) {
        csStorageSnCodeService.modifyCsStorageSnCode(modifyReqDto);
        return RestResponse.VOID;
    }

    /**
     * The ids String is forwarded as received, with instanceId beside it. How the ids are split,
     * and what an empty value means, is decided in the service.
     */
    @Override
    public RestResponse<Void> removeCsStorageSnCode(String ids, Long instanceId) {
        csStorageSnCodeService.removeCsStorageSnCode(ids, instanceId);
        return RestResponse.VOID;
    }

}
