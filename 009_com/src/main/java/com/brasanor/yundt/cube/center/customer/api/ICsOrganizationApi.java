package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CsOrganizationReqDto;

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
 * 客户组织表 服务类
 * </p>
 *
 */
@Api(tags = "客户组织服务")
@FeignClient(name = "${yundt-cube-center-customer.api.name:yundt-cube-center-customer}", path = "/v1/csOrganization", url = "${yundt.cube.center.customer.api:}")
public interface ICsOrganizationApi {
    /**
     * 新增对象-不包含子表
     *
     * @param csOrganizationReqDto  新增输入对象
     * @return 应答
     */
    @PostMapping
    @ApiOperation(value = "新增客户组织", notes = "新增客户组织")
    RestResponse<Long> addCsOrganization(@RequestBody CsOrganizationReqDto csOrganizationReqDto);

    /**
     * 修改对象-更新在单个表
     *
     * @param csOrganizationReqDto  入参对象
     * @return 应答
     */
    @PutMapping
    @ApiOperation(value = "修改客户组织", notes = "修改客户组织")
    RestResponse<Void> modifyCsOrganization(@RequestBody CsOrganizationReqDto csOrganizationReqDto);

    /**
     * 删除客户组织
     *
     * @param ids  客户组织id
     * @return 应答
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除客户组织", notes = "删除客户组织")
    RestResponse<Void> removeCsOrganization(@PathVariable(value = "ids") String ids,
                                               @RequestParam(value = "instanceId") Long instanceId);

}
