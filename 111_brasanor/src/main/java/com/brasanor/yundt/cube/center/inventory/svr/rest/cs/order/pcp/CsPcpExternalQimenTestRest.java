/*
 * Exposes test endpoints under /v2/externalQimenTestApi that forward Qimen order, delivery-receive
 * and order-cancel test requests to a project-specific delegate. Each endpoint returns the
 * delegate's Boolean response unchanged. Nothing is logged or checked here, and no state is kept
 * besides the injected delegate.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.order.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp.ICsPcpExternalQimenTestApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.message.CsOrderCancelQimenMessageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsQimenOrderTestReqDto;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 奇门接口测试
 */
@RestController
@RequestMapping("/v2/externalQimenTestApi")
public class CsPcpExternalQimenTestRest implements ICsPcpExternalQimenTestApi {


    /**
     * The test delegate is chosen by the ralrorix.dg.base.project property, like the other
     * controllers in this package.
     */
    @Resource(name="${ralrorix.dg.base.project}_PcpExternalQimenTestApi")
    private ICsPcpExternalQimenTestApi csPcpExternalQimenTestApi;

    @Override
    public RestResponse<Boolean> sendOrderInfoToQimen(@RequestBody CsQimenOrderTestReqDto csQimenOrderTestReqDto){
        return csPcpExternalQimenTestApi.sendOrderInfoToQimen(csQimenOrderTestReqDto);
    }

    @Override
    public RestResponse<Boolean> sendDeliveryReceiveOrderInfoToQimen(@RequestBody CsQimenOrderTestReqDto csQimenOrderTestReqDto){
        return csPcpExternalQimenTestApi.sendDeliveryReceiveOrderInfoToQimen(csQimenOrderTestReqDto);
    }

    /**
     * Cancel uses its own message DTO, while the two send endpoints share CsQimenOrderTestReqDto.
     */
    @Override
    public RestResponse<Boolean> sendOrderCancel(@RequestBody CsOrderCancelQimenMessageReqDto csOrderCancelQimenMessageReqDto){
        return csPcpExternalQimenTestApi.sendOrderCancel(csOrderCancelQimenMessageReqDto);
    }

}
