package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.OrgChannelReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 部门-分销渠道关联表 服务类
 * </p>
 *
 */
@Api(tags = "部门-分销渠道关联表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-IOrgChannelApi",
    name = "${yundt-cube-center-customer.api.name:yundt-cube-center-customer}",
    path = "/v1/orgChannel",
    url = "${yundt.cube.center.customer.api:}")
public interface IOrgChannelApi {
    /**
     * 新增对象-不包含子表
     *
     * @param orgChannelReqDto  新增输入对象
     * @return 应答
     */
    @PostMapping
    @ApiOperation(value = "新增部门-分销渠道关联表", notes = "新增部门-分销渠道关联表")
    RestResponse<Long> addOrgChannel(@RequestBody OrgChannelReqDto orgChannelReqDto);

    /**
     * 修改对象-更新在单个表
     *
     * @param orgChannelReqDto  入参对象
     * @return 应答
     */
    @PutMapping
    @ApiOperation(value = "修改部门-分销渠道关联表", notes = "修改部门-分销渠道关联表")
    RestResponse<Void> modifyOrgChannel(@RequestBody OrgChannelReqDto orgChannelReqDto);


    /**
     * 删除部门-分销渠道关联表
     *
     * @param ids  部门-分销渠道关联表id
     * @return 应答
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除部门-分销渠道关联表", notes = "删除部门-分销渠道关联表")
    RestResponse<Void> removeOrgChannel(@PathVariable(value = "ids") String ids,
                                               @RequestParam(value = "instanceId") Long instanceId);

}
