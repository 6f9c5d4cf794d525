package com.brasanor.yundt.imkt.bundle.marketingengine.center.marketing.api.service.query;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request.TaskQueryReqDto;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.response.ComboBoxRespDto;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.response.TaskAbstractRespDto;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.response.task.RightsRelationValidDto;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.response.task.TaskDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 主动营销服务接口
 *
 */
@Api(tags = "营销中心：主动营销服务接口API")
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}" , path = "/v1/mkt-task", url = "${yundt.cube.center.marketing.api:}", contextId = "com-brasanor-yundt-cube-biz-marketing-api-marketingengine-service-query-IMarketingTaskQueryApi")
public interface IMarketingTaskQueryApi {

    /**
     * 获得详情
     *
     * @param id id
     * @return TaskDetailRespDto
     */
    @GetMapping(value = "/{id}")
    @ResponseBody
    @ApiOperation(value = "获得详情", notes = "获得详情")
    @Capability(capabilityCode = "marketingengine-marketing-detail")
    RestResponse<TaskDetailRespDto> getDetail(@PathVariable("id") Long id);

    /**
     * 分页查询列表
     *
     * @param queryDto dto
     * @return TaskAbstractRespDto分页
     */
    @GetMapping(value = "/page")
    @ResponseBody
    @ApiOperation(value = "分页查询列表", notes = "分页查询列表")
    @Capability(capabilityCode = "marketingengine-marketing-page")
    RestResponse<PageInfo<TaskAbstractRespDto>> queryPage(@SpringQueryMap TaskQueryReqDto queryDto);

    /**
     * 下拉框选择列表
     *
     * @param queryDto dto
     * @return ComboBoxRespDto列表
     */
    @GetMapping(value = "/combo/box/list")
    @ResponseBody
    @ApiOperation(value = "下拉框选择列表", notes = "下拉框选择列表")
    @Capability(capabilityCode = "marketingengine-marketing-boxList")
    RestResponse<List<ComboBoxRespDto<String, Long>>> selectComboBoxList(@SpringQueryMap TaskQueryReqDto queryDto);

    /**
     * 根据权益id查询权益是否被主动营销引用
     *
     * @param id 权益id
     * @return RightsRelationValidDto
     */
    @GetMapping(value = "/right/relation/{id}")
    @ApiOperation(value = "根据权益id查询权益是否被主动营销引用", notes = "根据权益id，查询权益是否被主动营销引用（true 代表可以操作）")
    @Capability(capabilityCode = "marketingengine-marketing-rightsRelation")
    RestResponse<RightsRelationValidDto> queryRightRelationById(@PathVariable("id") Long id);


}
