package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EasCostOrgReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * EAS财务组织表 服务类
 * </p>
 *
 */
@Api(tags = "EAS财务组织服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-IEasCostOrgApi",
    name = "${yundt-cube-center-customer.api.name:yundt-cube-center-customer}",
    path = "/v1/easCostOrg",
    url = "${yundt.cube.center.customer.api:}")
public interface IEasCostOrgApi {
    /**
     * 新增EAS财务组织
     *
     * @param easCostOrgReqDto  新增入参对象
     * @return 应答
     */
    @PostMapping
    @ApiOperation(value = "新增EAS财务组织", notes = "新增EAS财务组织")
    RestResponse<Long> addEasCostOrg(@RequestBody EasCostOrgReqDto easCostOrgReqDto);

    /**
     * 批量新增EAS财务组织
     *
     * @param easCostOrgReqDtoList  入参对象
     * @return 应答
     */
    @PostMapping("/addBatchEasCostOrg")
    @ApiOperation(value = "批量新增EAS财务组织", notes = "批量新增EAS财务组织")
    RestResponse<Void> addBatchEasCostOrg(@RequestBody List<EasCostOrgReqDto> easCostOrgReqDtoList);

    /**
     * 修改对象-更新在单个表
     *
     * @param easCostOrgReqDto  入参对象
     * @return 应答
     */
    @PutMapping
    @ApiOperation(value = "修改EAS财务组织", notes = "修改EAS财务组织")
    RestResponse<Void> modifyEasCostOrg(@RequestBody EasCostOrgReqDto easCostOrgReqDto);

    /**
     * 删除EAS财务组织
     *
     * @param ids  EAS财务组织id
     * @return 应答
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除EAS财务组织", notes = "删除EAS财务组织")
    RestResponse<Void> removeEasCostOrg(@PathVariable(value = "ids") String ids,
                                               @RequestParam(value = "instanceId") Long instanceId);

}
