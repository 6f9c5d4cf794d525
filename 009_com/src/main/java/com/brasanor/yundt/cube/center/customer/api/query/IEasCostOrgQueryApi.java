/*
 * Feign client for EAS finance organization queries under /v1/easCostOrg, offering a lookup by id,
 * two paging styles and a batch lookup by code. queryByPage sends its criteria as a filter string
 * in the query, while queryListByPage posts a typed EasCostOrgReqDto, and both return PageInfo
 * pages. Calls are stateless and can be made in any order.
 */
package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EasCostOrgReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EasCostOrgRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * EAS财务组织 查询接口
 * </p>
 *
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-IEasCostOrgQueryApi",name = "${yundt-cube-center-customer.api.name:yundt-cube-center-customer}", path = "/v1/easCostOrg", url = "${yundt.cube.center.customer.api:}")
@Api(tags = "EAS财务组织服务")
public interface IEasCostOrgQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询EAS财务组织", notes = "根据id查询EAS财务组织")
    RestResponse<EasCostOrgRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * filter is required, and the notes name its shape as EasCostOrgReqDto. pageNum and pageSize
     * are optional and default to 1 and 10.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "EAS财务组织分页数据", notes = "根据filter查询条件查询EAS财务组织数据，filter=EasCostOrgReqDto")
    RestResponse<PageInfo<EasCostOrgRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Use this method instead of queryByPage when the criteria are already held in an
     * EasCostOrgReqDto, because it posts the DTO as the body and needs no filter string.
     */
    @PostMapping(value = "/queryListByPage")
    @ApiOperation(value = "EAS财务组织分页数据", notes = "EAS财务组织分页数据")
    RestResponse<PageInfo<EasCostOrgRespDto>> queryListByPage(@RequestBody EasCostOrgReqDto reqDto);

    /**
     * Posts the finance organization codes as the body and returns all matching records as a list,
     * so a whole batch takes one request.
     */
    @PostMapping("/queryListCodes")
    @ApiOperation(value = "根据财务组织编码查询财务组织信息", notes = "根据财务组织编码查询财务组织信息")
    RestResponse<List<EasCostOrgRespDto>> queryListCodes(@RequestBody List<String> orgCodes);
}
