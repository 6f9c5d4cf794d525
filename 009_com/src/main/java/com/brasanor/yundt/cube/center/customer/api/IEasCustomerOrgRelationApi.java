package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EasCustomerOrgRelationReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * EAS客户组织租户关系表 服务类
 */
@Api(tags = "EAS客户组织租户关系服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-IEasCustomerOrgRelationApi",
    name = "${yundt-cube-center-customer.api.name:yundt-cube-center-customer}",
    path = "/v1/easCustomerOrgRelation",
    url = "${yundt-cube-center-customer.api:}")
public interface IEasCustomerOrgRelationApi {
    /**
     * 新增EAS客户组织租户关系
     *
     * @param easCustomerOrgRelationReqDto  新增入参对象
     * @return 应答
     */
    @PostMapping
    @ApiOperation(value = "新增EAS客户组织租户关系", notes = "新增EAS客户组织租户关系")
    RestResponse<Long> addEasCustomerOrgRelation(@RequestBody EasCustomerOrgRelationReqDto easCustomerOrgRelationReqDto);

    /**
     * 修改对象-更新在单个表
     *
     * @param easCustomerOrgRelationReqDto  入参对象
     * @return 应答
     */
    @PutMapping
    @ApiOperation(value = "修改EAS客户组织租户关系", notes = "修改EAS客户组织租户关系")
    RestResponse<Void> modifyEasCustomerOrgRelation(@RequestBody EasCustomerOrgRelationReqDto easCustomerOrgRelationReqDto);

    /**
     * 删除EAS客户组织租户关系
     *
     * @param ids  EAS客户组织租户关系id
     * @return 应答
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除EAS客户组织租户关系", notes = "删除EAS客户组织租户关系")
    RestResponse<Void> removeEasCustomerOrgRelation(@PathVariable(value = "ids") String ids,
                                                       @RequestParam(value = "instanceId") Long instanceId);

    /**
     * 同步EAS客户组织租户关系
     *
     * @param easCustomerOrgRelationReqDtoList  入参对象
     * @return 应答
     */
    @PostMapping("/syncEasCustomerOrgRelation")
    @ApiOperation(value = "同步EAS客户组织租户关系", notes = "同步EAS客户组织租户关系")
    RestResponse<Void> syncEasCustomerOrgRelation(@Valid @RequestBody List<EasCustomerOrgRelationReqDto> easCustomerOrgRelationReqDtoList);

}
