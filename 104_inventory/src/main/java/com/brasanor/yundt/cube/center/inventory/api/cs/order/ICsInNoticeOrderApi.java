/*
 * Feign client for reading inbound notice orders under /v2/csInNoticeOrder on the inventory
 * service. It finds the service by name unless the url property is set. It offers two reads: a
 * lookup of one order by document number, and a paged list of item rows.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInNoticeOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInNoticeOrderRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInNoticeOrderDetailQueryDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 入库通知单 查询 接口
 *  </p>
 *
 */
@Api(tags = "CsInNoticeOrder接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csInNoticeOrder", url = "${yundt.cube.center.inventory.api:}")
public interface ICsInNoticeOrderApi {

    /**
     * The document number becomes a path segment, so GET
     * /v2/csInNoticeOrder/{documentNo}/queryByDocumentNo returns a single order.
     */
    @GetMapping(value = "/{documentNo}/queryByDocumentNo", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据单据号查询详情", notes = "根据单据号查询详情")
    RestResponse<CsInNoticeOrderRespDto> queryByDocumentNo(@PathVariable("documentNo") String documentNo);

    /**
     * Item rows are paged through a PageHelper PageInfo. The validated body is the only input, so
     * page and filter values must sit inside the CsInNoticeOrderDetailQueryDto.
     */
    @PostMapping(value = "/detail/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询商品详情", notes = "分页查询商品详情")
    RestResponse<PageInfo<CsInNoticeOrderDetailRespDto>> queryDetailByPage(@Validated @RequestBody CsInNoticeOrderDetailQueryDto queryDto);
}
