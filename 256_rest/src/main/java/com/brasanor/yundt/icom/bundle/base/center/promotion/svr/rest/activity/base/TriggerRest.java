/*
 * Serves trigger management under /v2/trigger: add, modify and delete pass to ITriggerService, and
 * detail, list and page reads are forwarded to a named ITriggerQueryApi bean whose response is
 * returned unchanged. Writes return either the new id or the shared SUCCEED response, and any
 * service exception propagates instead of being turned into a response here.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.TriggerQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.TriggerReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.TriggerRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.ITriggerApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.ITriggerQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.ITriggerService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v2/trigger")
public class TriggerRest implements ITriggerApi, ITriggerQueryApi {

    @Autowired
    private ITriggerService triggerService;

    /**
     * Chosen by the name triggerQueryApiImpl because this controller also implements
     * ITriggerQueryApi, so type alone would not single out one bean.
     */
    @Resource(name = "triggerQueryApiImpl")
    private ITriggerQueryApi triggerQueryApi;

    public RestResponse<Long> addTrigger(@Valid @RequestBody TriggerReqDto dto){
        Long id = triggerService.addTrigger(dto);
        return new RestResponse<>(id);
    }

    /**
     * The id is read from the path variable named id and carries a declared minimum of 1; it and
     * the body are handed to the service in that order.
     */
    public RestResponse<String> modifyTrigger(@Valid @Min(value = 1,message = "触发器ID不能小于1") @PathVariable(name = "id") Long id,
                                              @Valid @RequestBody TriggerReqDto dto){
        triggerService.modifyTrigger(id,dto);
        return RestResponse.SUCCEED;
    }

    /**
     * Unlike modify, this reads the path variable named tId, so the route template must use that
     * name for binding to succeed.
     */
    public RestResponse<String> deleteTrigger(@Min(value = 1,message = "活动模版ID不能小于1") @PathVariable(name = "tId") Long tId){
        triggerService.deleteTrigger(tId);
        return RestResponse.SUCCEED;
    }


    @Override
    public RestResponse<TriggerRespDto> queryTriggerDetail(@PathVariable("id") @NotNull(message = "ID不允许为空") Long id) {
        return triggerQueryApi.queryTriggerDetail(id);
    }

    @Override
    public RestResponse<List<TriggerRespDto>> queryTriggerList(@SpringQueryMap @Valid TriggerQueryReqDto triggerQueryReqDto) {
        return triggerQueryApi.queryTriggerList(triggerQueryReqDto);
    }

    /**
     * Omitted pageNum and pageSize default to 1 and 10 before forwarding; a request with only
     * pageSize=50 forwards pageNum 1 with pageSize 50.
     */
    @Override
    public RestResponse<PageInfo<TriggerRespDto>> queryTriggerPage(@Valid @SpringQueryMap TriggerQueryReqDto triggerQueryReqDto,
                                                                   @RequestParam(value = "pageNum", required=false, defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(value = "pageSize", required=false, defaultValue = "10") Integer pageSize) {
        return triggerQueryApi.queryTriggerPage(triggerQueryReqDto,pageNum,pageSize);
    }
}
