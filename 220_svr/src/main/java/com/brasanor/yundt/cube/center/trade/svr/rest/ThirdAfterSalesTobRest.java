/*
 * Serves /v1/afterSales/third by passing return-item confirmations and return modifications, each
 * read from a JSON body, to an injected IThirdAfterSalesTobApi and returning its response
 * unchanged.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IThirdAfterSalesTobApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnTobReqDto;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/afterSales/third")
public class ThirdAfterSalesTobRest implements IThirdAfterSalesTobApi {

    /**
     * Injected by type; since this controller is also an IThirdAfterSalesTobApi, the field name
     * thirdAfterSalesTobApi takes part in choosing among the matching beans.
     */
    @Autowired
    private IThirdAfterSalesTobApi thirdAfterSalesTobApi;

    @Override
    public RestResponse<String> confirmReturnItem(@RequestBody ReturnReqDto returnReqDto) {
        return thirdAfterSalesTobApi.confirmReturnItem(returnReqDto);
    }

    @Override
    public RestResponse<String> modifyReturn(@RequestBody ReturnTobReqDto returnTobReqDto) {
        return thirdAfterSalesTobApi.modifyReturn(returnTobReqDto);
    }
}
