/*
 * Declares a Spring Cloud OpenFeign client for shipment enterprise lookups on the inventory
 * service under /v1/csShipmenetEnterprise, resolved by a property-driven service name when the url
 * property is left empty. Single-record lookup puts the id in the path, while paged and parameter
 * queries post the same query DTO as a validated JSON body. The paged call wraps results in a
 * PageInfo and the parameter call returns a plain list. One further call looks up related
 * documents by order number.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.other;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsShipmenetEnterpriseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOrderPreRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsShipmenetEnterpriseRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 接口
 * </p>
 *
 */
@Api(tags = "csShipmenetEnterprise接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csShipmenetEnterprise", url = "${yundt.cube.center.inventory.api:}")
public interface IcsShipmenetEnterpriseQueryApi {

    /**
     * 根据ID查询信息
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = "application/json")
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsShipmenetEnterpriseRespDto> queryByPrimaryKey(@PathVariable("id") Long id);

    /**
     * 分页查询
     *
     * @param queryDto
     * @return
     */
    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "分页查询（通用方法）", notes = "分页查询")
    RestResponse<PageInfo<CsShipmenetEnterpriseRespDto>> queryByPage(@Validated @RequestBody CsShipmenetEnterpriseQueryDto queryDto);

    /**
     * 参数查询
     *
     */
    @PostMapping(value = "/queryByParam", produces = "application/json")
    @ApiOperation(value = "参数查询（通用方法）", notes = "参数查询")
    RestResponse<List<CsShipmenetEnterpriseRespDto>> queryByParam(@Validated @RequestBody CsShipmenetEnterpriseQueryDto queryDto);

    /**
     * The order number travels as a path segment, so a request for order A1 goes to GET
     * /v1/csShipmenetEnterprise/A1/handlePreDocumentInfoByOrderNo. The reply is a list of
     * CsOrderPreRespDto from the order response package, not the shipment enterprise DTO returned
     * by the other three calls.
     */
    @GetMapping(value = "/{orderNo}/handlePreDocumentInfoByOrderNo", produces = "application/json")
    @ApiOperation(value = "根据单据号查询各类单据号", notes = "根据单据号查询各类单据号")
    RestResponse<List<CsOrderPreRespDto>> handlePreDocumentInfoByOrderNo(@PathVariable("orderNo") String orderNo);

}
