/*
 * Feign client for reading inbound result orders under /v2/csInResultOrder. It uses the same
 * service and base path as ICsInResultOrderApi, which holds the calls that create or change these
 * orders. It can fetch one order by id or by document number, and it can list orders matching a
 * query DTO either paged or in full. A separate call pages the item details.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInResultOrderDetailQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInResultOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInResultOrderQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInResultOrderRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 入库结果单 查询 接口
 *  </p>
 *
 */
@Api(tags = "CsInResultOrder接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csInResultOrder", url = "${yundt.cube.center.inventory.api:}")
public interface ICsInResultOrderQueryApi {

    /**
     * The id becomes a path segment, so id 7 gives GET /v2/csInResultOrder/7/queryByPrimaryKey.
     */
    @GetMapping(value = "/{id}/queryByPrimaryKey", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据id查询信息", notes = "根据id查询信息")
    RestResponse<CsInResultOrderRespDto> queryByPrimaryKey(@PathVariable("id") Long id);

    /**
     * Takes the same CsInResultOrderQueryDto as queryByParam. This call wraps the matches in a
     * PageInfo, while queryByParam returns every match as a plain List.
     */
    @PostMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询", notes = "分页查询")
    RestResponse<PageInfo<CsInResultOrderRespDto>> queryByPage(@Validated @RequestBody CsInResultOrderQueryDto queryDto);

    @PostMapping(value = "/queryByParam", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "参数查询", notes = "参数查询")
    RestResponse<List<CsInResultOrderRespDto>> queryByParam(@Validated @RequestBody CsInResultOrderQueryDto queryDto);

    @GetMapping(value = "/{documentNo}/queryByDocumentNo", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据单据号查询详情", notes = "根据单据号查询详情")
    RestResponse<CsInResultOrderRespDto> queryByDocumentNo(@PathVariable("documentNo") String documentNo);

    /**
     * Details are filtered by their own CsInResultOrderDetailQueryDto rather than the order query
     * type, and come back one page at a time.
     */
    @PostMapping(value = "/detail/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询商品详情", notes = "分页查询商品详情")
    RestResponse<PageInfo<CsInResultOrderDetailRespDto>> queryDetailByPage(@Validated @RequestBody CsInResultOrderDetailQueryDto queryDto);
}
