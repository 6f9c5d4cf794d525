/*
 * Acts as the API entry for condition templates, delegating each add, modify and remove to the
 * template service without transforming the request DTOs.
 */
package com.brasanor.yundt.cube.center.rebate.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.IConditionTemplateApi;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionTemplateAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionTemplateModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.biz.service.IConditionTemplateService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 返利规则条件模板 apiImpl 服务实现类
 * </p>
 *
 */
@Service("conditionTemplateApi")
public class ConditionTemplateApiImpl implements IConditionTemplateApi {
    @Resource
    private IConditionTemplateService conditionTemplateService;

    @Override
    public RestResponse<Long> addConditionTemplate(ConditionTemplateAddReqDto reqDto){
        return new RestResponse<>(conditionTemplateService.addConditionTemplate(reqDto));
    }

    @Override
    public RestResponse<Void> modifyConditionTemplate(ConditionTemplateModifyReqDto reqDto){
        conditionTemplateService.modifyConditionTemplate(reqDto);
        return RestResponse.VOID;
    }

    /**
     * Returns RestResponse.VOID only after the service returns, and an exception from the service
     * propagates because nothing here catches it.
     */
    @Override
    public RestResponse<Void> removeConditionTemplate(String ids){
        conditionTemplateService.removeConditionTemplate(ids);
        return RestResponse.VOID;
    }

}
