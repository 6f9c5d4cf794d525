package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request.ClusterTaskDependReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>人群包依赖管理api 服务接口</p>
 * <p>开始使用FeignClient：需要在启动类上添加 @EnableFeignClients</p>
 *
 */

@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v1/clusterTaskDepend", url = "${yundt.cube.center.marketing.api:}",contextId = "com-brasanor-yundt-cube-biz-marketing-api-common-service-IClusterTaskDependApi")
@Api(tags = "营销中心：人群包依赖管理api")
public interface IClusterTaskDependApi {

    /**
     * 人群包新增依赖管理
     * @param reqDto
     * @return
     */
    @PostMapping
    @ResponseBody
    @ApiOperation(value = "人群包新增依赖管理", notes = "人群包新增依赖管理")
    RestResponse<Void> add(@RequestBody ClusterTaskDependReqDto reqDto);

    /**
     * 人群包更新依赖管理
     * @param reqDto
     * @return
     */
    @PutMapping
    @ResponseBody
    @ApiOperation(value = "人群包更新依赖管理", notes = "人群包更新依赖管理")
    RestResponse<Void> update(@RequestBody ClusterTaskDependReqDto reqDto);

    /**
     * 人群包更新状态依赖管理
     * @param reqDto
     * @return
     */
    @PostMapping("/status")
    @ResponseBody
    @ApiOperation(value = "人群包更新状态依赖管理", notes = "人群包更新状态依赖管理")
    RestResponse<Void> updateStatus(@RequestBody ClusterTaskDependReqDto reqDto);

    /**
     * 批量删除人群包依赖管理
     * @param ids
     * @return
     */
    @DeleteMapping
    @ResponseBody
    @ApiOperation(value = "批量删除人群包依赖管理", notes = "批量删除人群包依赖管理")
    RestResponse<Void> delete(@RequestParam("id") List<Long> ids);
}
