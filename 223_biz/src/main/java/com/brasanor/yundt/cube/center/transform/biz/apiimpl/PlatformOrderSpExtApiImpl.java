/*
 * Exposes add, modify and remove operations for platform order extension records as a Spring
 * service, plus a separate target-logistics update. Every method forwards its DTO or ids to
 * IPlatformOrderSpExtService and returns the wrapped result or RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.transform.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.IPlatformOrderSpExtApi;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderSpExtReqDto;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderSpExtService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PlatformOrderSpExtApiImpl implements IPlatformOrderSpExtApi {

    /**
     * Injected by name; all four methods delegate to it.
     */
    @Resource
    private IPlatformOrderSpExtService platformOrderSpExtService;

    @Override
    public RestResponse<Long> addPlatformOrderSpExt(PlatformOrderSpExtReqDto addReqDto) {
        // Wraps the Long the service returns as the response payload.
        return new RestResponse<>(platformOrderSpExtService.addPlatformOrderSpExt(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyPlatformOrderSpExt(PlatformOrderSpExtReqDto modifyReqDto) {
        platformOrderSpExtService.modifyPlatformOrderSpExt(modifyReqDto);
        // Returns the shared RestResponse.VOID after the general modification completes.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removePlatformOrderSpExt(String ids, Long instanceId) {
        // ids stays one unparsed string and is passed on with instanceId.
        platformOrderSpExtService.removePlatformOrderSpExt(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateTargetLogistics(PlatformOrderSpExtReqDto modifyReqDto) {
        // Takes the same request DTO type as modify but calls the service's dedicated
        // updateTargetLogistics operation, then answers with RestResponse.VOID.
        platformOrderSpExtService.updateTargetLogistics(modifyReqDto);
        return RestResponse.VOID;
    }
}
