package com.brasanor.yundt.imkt.bundle.event.marketing.center.marketing.api.service;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request.BatchEditReqDto;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request.OperatorReqDto;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request.event.EventMarketingReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>
 * 事件营销 服务接口类
 * </p>
 *
 */
@Api(tags = "营销中心：事件营销服务接口API")
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v1/event-marketing", url = "${yundt.cube.center.marketing.api:}", contextId = "com-brasanor-yundt-cube-biz-marketing-api-eventengine-service-IEventMarketingApi")
public interface IEventMarketingApi {

    /**
     * 新增事件营销
     *
     * @param eventReq 事件营销
     * @return 事件营销id
     */
    @PostMapping
    @ResponseBody
    @ApiOperation(value = "新增事件营销", notes = "新增事件营销")
    @Capability(capabilityCode = "event.marketing-marketing-add")
    RestResponse<Long> add(@RequestBody EventMarketingReqDto eventReq);

    /**
     * 根据主键id启用事件营销
     *
     * @param id      主键id
     * @param opeReq 操作人信息
     * @return 是否成功
     */
    @PutMapping("/{id}/enable")
    @ResponseBody
    @ApiOperation(value = "根据主键id启用事件营销", notes = "根据主键id启用事件营销")
    @Capability(capabilityCode = "event.marketing-marketing-enable")
    RestResponse<Void> enable(@PathVariable("id") Long id, OperatorReqDto opeReq);

    /**
     * 根据主键ids批量启用事件营销
     *
     * @param batchDto 请求dto
     * @return 是否成功
     */
    @PutMapping("/enable/batch")
    @ResponseBody
    @ApiOperation(value = "根据主键ids批量启用事件营销", notes = "根据主键ids批量启用事件营销")
    @Capability(capabilityCode = "event.marketing-marketing-batch-enable")
    RestResponse<Void> batchEnable(@RequestBody BatchEditReqDto<Long> batchDto);

    /**
     * 根据主键id更新状态为禁用事件营销
     *
     * @param id      主键id
     * @param ope 操作人信息
     * @return 是否成功
     */
    @PutMapping("/{id}/disable")
    @ResponseBody
    @ApiOperation(value = "根据主键id更新状态为禁用事件营销", notes = "根据主键id更新状态为禁用事件营销")
    @Capability(capabilityCode = "event.marketing-marketing-disable")
    RestResponse<Void> disable(@PathVariable("id") Long id, OperatorReqDto ope);

    /**
     * 根据主键ids批量禁用事件营销
     *
     * @param batchDto 请求dto
     * @return 是否成功
     */
    @PutMapping("/disable/batch")
    @ResponseBody
    @ApiOperation(value = "根据主键ids批量禁用事件营销", notes = "根据主键ids批量禁用事件营销")
    @Capability(capabilityCode = "event.marketing-marketing-batch-disable")
    RestResponse<Void> batchDisable(@RequestBody BatchEditReqDto<Long> batchDto);

    /**
     * 根据主键id删除事件营销
     *
     * @param id 主键id
     * @return 是否成功
     */
    @DeleteMapping("/{id}")
    @ResponseBody
    @ApiOperation(value = "根据主键id删除事件营销", notes = "根据主键id删除事件营销")
    @Capability(capabilityCode = "event.marketing-marketing-delete")
    RestResponse<Void> delete(@PathVariable("id") Long id);

    /**
     * 根据主键ids批量删除事件营销
     *
     * @param batchDto 请求dto
     * @return 是否成功
     */
    @DeleteMapping("/batch")
    @ResponseBody
    @ApiOperation(value = "根据主键ids批量删除事件营销", notes = "根据主键ids批量删除事件营销")
    @Capability(capabilityCode = "event.marketing-marketing-batch-delete")
    RestResponse<Void> batchDelete(@RequestBody BatchEditReqDto<Long> batchDto);

    /**
     * 编辑事件营销
     *
     * @param id   主键id
     * @param eventReq 事件营销
     * @return 是否成功
     */
    @PutMapping("/{id}")
    @ResponseBody
    @ApiOperation(value = "编辑事件营销", notes = "编辑事件营销")
    @Capability(capabilityCode = "event.marketing-marketing-update")
    RestResponse<Void> edit(@PathVariable("id") Long id, @RequestBody EventMarketingReqDto eventReq);

}
