package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAreaListExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeRegionQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeRegionRespDto;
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
 * 人员关联区域 查询接口
 *
 */
@Api(tags = "人员关联区域服务")
@FeignClient(name = "${yundt-cube-center-customer.api.name:yundt-cube-center-customer}", path = "/v1/employeeRegion", url = "${yundt-cube-center-customer.api:}")
public interface IEmployeeRegionQueryApi {

    /**
     * 根据id查询人员关联区域
     *
     * @param id 人员关联区域id
     * @return {@link EmployeeRegionRespDto}
     */
    @ApiOperation(value = "根据id查询人员关联区域", notes = "根据id查询人员关联区域")
    @GetMapping("/{id}")
    RestResponse<EmployeeRegionRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 人员关联区域分页数据
     *
     * @param filter   过滤条件，filter=EmployeeRegionReqDto
     * @param pageNum  第几页
     * @param pageSize 每页条数
     * @return {@link PageInfo<EmployeeRegionRespDto>}
     */
    @ApiOperation(value = "人员关联区域分页数据", notes = "根据filter查询条件查询人员关联区域数据，filter=EmployeeRegionReqDto")
    @GetMapping("/page")
    RestResponse<PageInfo<EmployeeRegionRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                              @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                              @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 查询人员关联区域
     *
     * @param reqDto 查询参数
     * @return {@link List<EmployeeRegionRespDto>} 人员关联区域
     */
    @ApiOperation(value = "查询人员关联区域", notes = "查询人员关联区域")
    @PostMapping("/list")
    RestResponse<List<EmployeeRegionRespDto>> queryEmployeeRegionList(@RequestBody EmployeeRegionQueryReqDto reqDto);

    /**
     * 根据区域编码查询区域信息
     *
     * @param codes 区域编码
     * @return List<CustomerAreaRespDto>
     */
    @ApiOperation(value = "根据区域编码查询区域信息", notes = "根据区域编码查询区域信息")
    @PostMapping("/queryCustomerAreaByCodes")
    RestResponse<List<CustomerAreaRespDto>> queryCustomerAreaByCodes(@RequestBody List<String> codes);

    /**
     * 根据区域编码查询下一级子区域编码
     */
    @PostMapping("/querySubCustomerAreaByCodes")
    RestResponse<List<String>> querySubCustomerAreaByCodes(@RequestBody List<String> codes);

    /**
     * 根据区域编码和组织ID，查询人员与区域的关系信息
     *
     * @param reqDto 查询参数
     */
    @ApiOperation(value = "根据区域编码和组织ID，查询人员与区域的关系信息", notes = "根据区域编码和组织ID，查询人员与区域的关系信息")
    @PostMapping("/queryEmployeeRegionByCodes")
    RestResponse<List<EmployeeRegionRespDto>> queryEmployeeRegionByCodes(@RequestBody EmployeeRegionQueryReqDto reqDto);

    /**
     * 根据区域名称查询区域信息
     *
     * @param reqDto 查询参数
     * @return List<CustomerAreaRespDto>
     */
    @ApiOperation(value = "根据区域名称查询区域信息", notes = "根据区域名称查询区域信息")
    @PostMapping("/queryCustomerAreaByNames")
    RestResponse<List<CustomerAreaRespDto>> queryCustomerAreaByNames(@RequestBody CustomerAreaListExtReqDto reqDto);

}
