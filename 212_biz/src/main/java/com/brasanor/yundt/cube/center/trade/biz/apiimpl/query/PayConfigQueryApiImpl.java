/*
 * Exposes payment configuration reads: the config list, dropdown entries, mutex rules, refund
 * settings, switch status and pay type list. Each method passes the call straight to
 * IPayConfigService and wraps the result in a RestResponse without changing it.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config.PayConfigMethodReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayConfigRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayMutexRuleRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayTypeListRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayTypeRefundRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IPayConfigQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.IPayConfigService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @name：PayConfigQueryApiImpl
 * @desc ：支付配置
 */
@Service
public class PayConfigQueryApiImpl implements IPayConfigQueryApi {

    @Resource
    private IPayConfigService payConfigService;

    @Override
    public RestResponse<List<PayConfigRespDto>> queryPayConfigList() {
        return new RestResponse<>(payConfigService.queryPayConfigList());
    }

    @Override
    public RestResponse<List<PayConfigMethodReqDto>> queryPayConfigDropdown(){
        // The dropdown entries come back as PayConfigMethodReqDto objects, in the form the service
        // returns them.
        return new RestResponse<>(payConfigService.queryPayConfigDropdown());
    }

    @Override
    public RestResponse<List<PayMutexRuleRespDto>> queryPayMutexRuleList() {
        return new RestResponse<>(payConfigService.queryPayMutexRuleList());
    }

    @Override
    public RestResponse<PayTypeRefundRespDto> queryRefundOrderList() {
        // Returns one PayTypeRefundRespDto rather than a list, as the service supplies it.
        return new RestResponse<>(payConfigService.queryRefundOrderList());
    }

    @Override
    public RestResponse<String> querySwitchStatus(String type) {
        // The type is passed on without any check, and the status string is whatever the service
        // returns for it.
        return new RestResponse<>(payConfigService.querySwitchStatus(type));
    }

    @Override
    public RestResponse<List<PayTypeListRespDto>> queryPayTypeList() {
        return new RestResponse<>(payConfigService.queryPayTypeList());
    }
}
