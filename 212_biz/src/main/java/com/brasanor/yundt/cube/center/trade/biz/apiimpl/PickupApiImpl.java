/*
 * Serves pick-up code operations for IPickupApi. Re-issuing a code is delegated to
 * IPickupCodeService.rewirePickUpCode, and the DTO it returns is wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IPickupApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PickupCodeReplyReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PickupCodeUseReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PickupCodeRespDto;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlowEngine;
import com.brasanor.yundt.cube.center.trade.biz.service.IPickupCodeService;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>提货码接口实现</p>
 *
 */
@Service("pickupApi")
public class PickupApiImpl implements IPickupApi {

    @Resource
    private IFlowEngine flowEngine;
    /**
     * The service that produces the re-issued pick-up code data used by pickupRepeat.
     */
    @Resource
    private IPickupCodeService pickupCodeService;

    @Override
    public RestResponse<Void> pickup(@Valid PickupCodeUseReqDto pickupCodeUseReq) {
        return RestResponse.VOID;
    }

    /**
     * 重取提货码
     *
     * @param pickupCodeReqDto 提货码重置参数
     * @return RestResponse 提货码重置结果数据
     */
    @Override
    public RestResponse<PickupCodeRespDto> pickupRepeat(@RequestBody @Valid PickupCodeReplyReqDto pickupCodeReqDto) {
        // The service both builds and returns the response DTO. It is wrapped without checks, so a
        // null from the service yields a response with no data.
        PickupCodeRespDto pickupCodeRespDto = pickupCodeService.rewirePickUpCode(pickupCodeReqDto);

        return new RestResponse<>(pickupCodeRespDto);
    }
}
