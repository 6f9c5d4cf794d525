package com.brasanor.yundt.imkt.bundle.marketingengine.center.marketing.api.service;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request.BatchEditReqDto;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request.OperatorReqDto;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request.TaskReqDto;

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
 * 主动营销服务接口
 */
@Api(tags = "营销中心：主动营销服务接口API")
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v1/mkt-task", url = "${yundt.cube.center.marketing.api:}", contextId = "com-brasanor-yundt-cube-biz-marketing-api-marketingengine-service-IMarketingTaskApi")
public interface IMarketingTaskApi {

    /**
     * 新增
     *
     * @param addReqDto reqDto
     */
    @PostMapping
    @ResponseBody
    @ApiOperation(value = "新增主动营销", notes = "新增主动营销")
    @Capability(capabilityCode = "marketingengine-marketing-add")
    RestResponse<Long> add(@RequestBody TaskReqDto addReqDto);

    /**
     * 启用
     *
     * @param id id
     */
    @PutMapping(value = "/{id}/enable")
    @ResponseBody
    @ApiOperation(value = "根据主键id启用主动营销", notes = "根据主键id启用主动营销")
    @Capability(capabilityCode = "marketingengine-marketing-enable")
    RestResponse<Void> enable(@PathVariable("id") Long id, OperatorReqDto operatorReqDto);

    /**
     * 批量启用
     *
     * @param batchEditReqDto ids
     */
    @PutMapping(value = "/enable/batch")
    @ResponseBody
    @ApiOperation(value = "根据主键ids批量启用主动营销", notes = "根据主键ids批量启用主动营销")
    @Capability(capabilityCode = "marketingengine-marketing-batch-enable")
    RestResponse<Void> batchEnable(@RequestBody BatchEditReqDto<Long> batchEditReqDto);

    /**
     * 禁用
     *
     * @param id id
     */
    @PutMapping(value = "/{id}/disable")
    @ResponseBody
    @ApiOperation(value = "根据主键id更新状态为禁用主动营销", notes = "根据主键id更新状态为禁用主动营销")
    @Capability(capabilityCode = "marketingengine-marketing-disable")
    RestResponse<Void> disable(@PathVariable("id") Long id, OperatorReqDto operatorReqDto);

    /**
     * 批量禁用
     *
     * @param batchEditReqDto id集合
     */
    @PutMapping(value = "/disable/batch")
    @ResponseBody
    @ApiOperation(value = "根据主键ids批量禁用主动营销", notes = "根据主键ids批量禁用主动营销")
    @Capability(capabilityCode = "marketingengine-marketing-batch-disable")
    RestResponse<Void> batchDisable(@RequestBody BatchEditReqDto<Long> batchEditReqDto);

    /**
     * 删除
     *
     * @param id id
     */
    @DeleteMapping(value = "/{id}")
    @ResponseBody
    @ApiOperation(value = "根据主键id删除主动营销", notes = "根据主键id删除主动营销")
    @Capability(capabilityCode = "marketingengine-marketing-delete")
    RestResponse<Void> delete(@PathVariable("id") Long id);

    /**
     * 批量删除
     *
     * @param batchEditReqDto delId
     */
    @DeleteMapping(value = "/batch")
    @ResponseBody
    @ApiOperation(value = "根据主键ids批量删除主动营销", notes = "根据主键ids批量删除主动营销")
    @Capability(capabilityCode = "marketingengine-marketing-batch-delete")
    RestResponse<Void> batchDelete(@RequestBody BatchEditReqDto<Long> batchEditReqDto);

    /**
     * 编辑
     *
     * @param editReqDto reqDto
     */
    @PutMapping(value = "/{id}")
    @ResponseBody
    @ApiOperation(value = "编辑主动营销", notes = "编辑主动营销")
    @Capability(capabilityCode = "marketingengine-marketing-update")
    RestResponse<Void> edit(@PathVariable("id") Long id, @RequestBody TaskReqDto editReqDto);

    /**
     * 营销任务异常重试
     *
     * @param id 营销任务id
     * @param reqDto 操作人信息
     */
    @PutMapping(value = "/{id}/retry")
    @ResponseBody
    @ApiOperation(value = "营销任务异常重试", notes = "营销任务异常重试")
    @Capability(capabilityCode = "marketingengine-marketing-retry")
    RestResponse<Void> retry(@PathVariable("id") Long id, @RequestBody OperatorReqDto reqDto);


}
