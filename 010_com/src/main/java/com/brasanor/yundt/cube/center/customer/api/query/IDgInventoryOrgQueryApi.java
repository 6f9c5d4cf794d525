package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.dto.request.DgEnterpriseInventoryOrgRelationQueryReqDto;
import com.brasanor.yundt.cube.center.customer.dto.response.DgEnterpriseInventoryOrgRelationRespDto;
import com.brasanor.yundt.cube.center.customer.dto.response.DgEnterpriseRespDto;
import com.brasanor.yundt.cube.center.customer.dto.response.DgInventoryOrgRelationRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 基线渠道客商-货权组织查询接口
 * </p>
 */
@Api(tags = "xxx中心-基线渠道客商：货权组织服务")
@FeignClient(name = "${com.brasanor.yundt.cube.center.customer.api.name:ralrorix-dg-base-center-customer}", url = "${com.brasanor.yundt.cube.center.customer.api:}")
public interface IDgInventoryOrgQueryApi {

    /**
     * <p>
     * 查询销售公司货权组织关系列表
     * </p>
     *
     * @param dto 查询条件
     * @return 执行结果
     */
    @PostMapping(value = "/v1/dg/inventoryOrg/enterpriseRelation")
    @ApiOperation(value = "查询销售公司货权组织关系列表", notes="查询销售公司货权组织关系列表")
    RestResponse<List<DgInventoryOrgRelationRespDto>> queryList(@RequestBody DgEnterpriseInventoryOrgRelationQueryReqDto dto);

    /**
     * <p>
     * 根据销售公司编码查询销售公司数据（导入用）
     * </p>
     *
     * @param enterpriseCodes 销售公司编码列表
     * @return 执行结果
     */
    @PostMapping(value = "/v1/dg/inventoryOrg/enterpriseRelation/enterpriseCodes/enterprise")
    @ApiOperation(value = "根据销售公司编码查询销售公司数据（导入用）", notes="根据销售公司编码查询销售公司数据（导入用）")
    RestResponse<List<DgEnterpriseRespDto>> queryEnterpriseWithInventoryOrgRelationsByEnterpriseCodes(@RequestBody List<String> enterpriseCodes);

    /**
     * <p>
     * 根据销售公司ID查询销售公司货权组织关系
     * </p>
     *
     * @param enterpriseId 销售公司ID
     * @return 执行结果
     */
    @GetMapping(value = "/v1/dg/inventoryOrg/enterpriseRelation/enterpriseId/{id}")
    @ApiOperation(value = "根据销售公司ID查询销售公司货权组织关系", notes="根据销售公司ID查询销售公司货权组织关系")
    RestResponse<DgEnterpriseInventoryOrgRelationRespDto> queryEnterpriseInventoryOrgRelationByEnterpriseId(@PathVariable(name = "id", required = true) Long enterpriseId);

}
