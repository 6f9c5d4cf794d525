/*
 * Each of the five operations passes its argument unchanged to the IPayConfigService method of the
 * same name and answers RestResponse.VOID. Any exception from the service therefore reaches the
 * caller, and no data is ever returned.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IPayConfigApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config.PayConfigSortUpdateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config.PayConfigSwitchUpdateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config.PayConfigUpdateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config.PayMutexRuleSaveReqDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IPayConfigService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PayConfigApiImpl implements IPayConfigApi {

    @Resource
    private IPayConfigService payConfigService;

    /**
     * Success is signalled only by the shared VOID response; nothing from the service's work is
     * echoed back.
     */
    @Override
    public RestResponse<Void> modifyPaperWork(PayConfigUpdateReqDto updateReqDto) {
        payConfigService.modifyPaperWork(updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifySort(PayConfigSortUpdateReqDto updateReqDto) {
        payConfigService.modifySort(updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifySwitch(PayConfigSwitchUpdateReqDto updateReqDto) {
        payConfigService.modifySwitch(updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> saveMutexRule(PayMutexRuleSaveReqDto updateReqDto) {
        payConfigService.saveMutexRule(updateReqDto);
        return RestResponse.VOID;
    }

    /**
     * Deletion takes only the rule id, which goes to the service unchanged, null included.
     */
    @Override
    public RestResponse<Void> deleteMutexRule(Long id) {
        payConfigService.deleteMutexRule(id);
        return RestResponse.VOID;
    }
}
