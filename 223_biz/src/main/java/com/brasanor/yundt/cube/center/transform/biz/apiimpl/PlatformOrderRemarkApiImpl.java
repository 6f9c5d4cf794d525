/*
 * Exposes add, modify and remove operations for platform order remark records as a Spring service.
 * Every method forwards to IPlatformOrderRemarkService and turns the outcome into a RestResponse.
 */
package com.brasanor.yundt.cube.center.transform.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.IPlatformOrderRemarkApi;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderRemarkReqDto;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderRemarkService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PlatformOrderRemarkApiImpl implements IPlatformOrderRemarkApi {

    @Resource
    private IPlatformOrderRemarkService platformOrderRemarkService;

    @Override
    public RestResponse<Long> addPlatformOrderRemark(PlatformOrderRemarkReqDto addReqDto) {
        // The Long returned by the service is placed in a new RestResponse as its payload.
        return new RestResponse<>(platformOrderRemarkService.addPlatformOrderRemark(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyPlatformOrderRemark(PlatformOrderRemarkReqDto modifyReqDto) {
        platformOrderRemarkService.modifyPlatformOrderRemark(modifyReqDto);
        // Returns the shared RestResponse.VOID after the modification call completes without an
        // exception.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removePlatformOrderRemark(String ids, Long instanceId) {
        // ids arrives as one string and is handed on unparsed with instanceId.
        platformOrderRemarkService.removePlatformOrderRemark(ids, instanceId);
        return RestResponse.VOID;
    }

}
