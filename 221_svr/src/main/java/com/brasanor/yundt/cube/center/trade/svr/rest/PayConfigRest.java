/*
 * Serves payment configuration under /v1/pay-config by implementing the command and query
 * interfaces and forwarding each call to one of two injected beans. The three modify handlers call
 * the delegate, discard its return value and always answer RestResponse.VOID. The mutex-rule
 * handlers and all queries return the delegate's response unchanged. In the three modify handlers,
 * a failure therefore reaches the caller only if the delegate throws.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IPayConfigApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config.PayConfigMethodReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config.PayConfigSortUpdateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config.PayConfigSwitchUpdateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config.PayConfigUpdateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config.PayMutexRuleSaveReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayConfigRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayMutexRuleRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayTypeListRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayTypeRefundRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IPayConfigQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController("payConfigRest")
@RequestMapping(value = "/v1/pay-config")
public class PayConfigRest implements IPayConfigApi, IPayConfigQueryApi {

    @Resource
    private IPayConfigApi payConfigApi;

    /**
     * Same name-first rule, using the name payConfigQueryApi.
     */
    @Resource
    private IPayConfigQueryApi payConfigQueryApi;

    @Override
    public RestResponse<Void> modifyPaperWork(@RequestBody PayConfigUpdateReqDto updateReqDto) {
        // The delegate's result is dropped, so the caller gets RestResponse.VOID whenever no
        // exception is thrown.
        payConfigApi.modifyPaperWork(updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifySort(@RequestBody PayConfigSortUpdateReqDto updateReqDto) {
        // Same pattern as modifyPaperWork: the delegate's return value is ignored.
        payConfigApi.modifySort(updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifySwitch(@RequestBody PayConfigSwitchUpdateReqDto updateReqDto) {
        payConfigApi.modifySwitch(updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> saveMutexRule(@RequestBody PayMutexRuleSaveReqDto updateReqDto) {
        // Unlike the three modify handlers, this returns the delegate's RestResponse as is.
        return  payConfigApi.saveMutexRule(updateReqDto);
    }

    @Override
    public RestResponse<Void> deleteMutexRule(@PathVariable Long id) {
        // id is bound from a path segment; no name is given, so the segment must match the
        // parameter name.
        return payConfigApi.deleteMutexRule(id);
    }

    @Override
    public RestResponse<List<PayConfigRespDto>> queryPayConfigList() {
        return payConfigQueryApi.queryPayConfigList();
    }

    @Override
    public RestResponse<List<PayConfigMethodReqDto>> queryPayConfigDropdown() {
        // The dropdown's element type is the request DTO PayConfigMethodReqDto.
        return payConfigQueryApi.queryPayConfigDropdown();
    }

    @Override
    public RestResponse<List<PayMutexRuleRespDto>> queryPayMutexRuleList() {
        return payConfigQueryApi.queryPayMutexRuleList();
    }

    @Override
    public RestResponse<PayTypeRefundRespDto> queryRefundOrderList() {
        return payConfigQueryApi.queryRefundOrderList();
    }

    @Override
    public RestResponse<String> querySwitchStatus(@RequestParam(name = "type", required = true) String type) {
        // type is required, so a request without it is rejected before the delegate runs.
        return payConfigQueryApi.querySwitchStatus(type);
    }

    @Override
    public RestResponse<List<PayTypeListRespDto>> queryPayTypeList() {
        return payConfigQueryApi.queryPayTypeList();
    }
}
