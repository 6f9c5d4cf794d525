/*
 * Feign client for logistics-provider records under /v1/csShipmenetEnterprise on the inventory
 * service. Single records are fetched by id or by provider code through path variables. Paged and
 * list queries post the same query DTO as a JSON body. One more lookup returns CsOrderPreRespDto
 * entries for an order number.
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
 * Uses the same target placeholders as the other order clients in this package, so setting
 * yundt.cube.center.inventory.api redirects this client too.
 */
@Api(tags = "csShipmenetEnterprise接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csShipmenetEnterprise", url = "${yundt.cube.center.inventory.api:}")
public interface IcsShipmenetEnterpriseQueryApi {

    /**
     * The id comes before the fixed segment, giving paths such as
     * /v1/csShipmenetEnterprise/42/queryByPrimaryKey.
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = "application/json")
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsShipmenetEnterpriseRespDto> queryByPrimaryKey(@PathVariable("id") Long id);

    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "分页查询（通用方法）", notes = "分页查询")
    RestResponse<PageInfo<CsShipmenetEnterpriseRespDto>> queryByPage(@Validated @RequestBody CsShipmenetEnterpriseQueryDto queryDto);

    /**
     * Takes the same DTO as queryByPage but returns a plain List with no page metadata.
     */
    @PostMapping(value = "/queryByParam", produces = "application/json")
    @ApiOperation(value = "参数查询（通用方法）", notes = "参数查询")
    RestResponse<List<CsShipmenetEnterpriseRespDto>> queryByParam(@Validated @RequestBody CsShipmenetEnterpriseQueryDto queryDto);

    /**
     * The order number is a path segment ahead of the fixed name, as in
     * /v1/csShipmenetEnterprise/SO001/handlePreDocumentInfoByOrderNo.
     */
    @GetMapping(value = "/{orderNo}/handlePreDocumentInfoByOrderNo", produces = "application/json")
    @ApiOperation(value = "根据单据号查询各类单据号", notes = "根据单据号查询各类单据号")
    RestResponse<List<CsOrderPreRespDto>> handlePreDocumentInfoByOrderNo(@PathVariable("orderNo") String orderNo);

    /**
     * Unlike the id lookup, the code comes after the fixed segment: /queryByCode/{code}.
     */
    @GetMapping(value = "/queryByCode/{code}", produces = "application/json")
    @ApiOperation(value = "物流商编码查询信息", notes = "物流商编码查询信息")
    RestResponse<CsShipmenetEnterpriseRespDto> queryByCode(@PathVariable("code") String code);
}
