package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInNoticeOrderUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

/**
 * <p>
 * csInNoticeOrderApi 接口
 * </p>
 *
 **/
@Api(tags = "CsInNoticeOrder接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csInNoticeOrder", url = "${yundt.cube.center.inventory.api:}")
public interface ICsInNoticeOrderApi {

    /**
     * 添加
     */
    @PostMapping(value = "", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "添加", notes = "添加")
    RestResponse<Long> add(@Validated @RequestBody CsInNoticeOrderAddReqDto reqDto);

    /**
     * 修改
     */
    @PostMapping(value = "/{id}/update", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> update(@PathVariable("id") Long id, @Validated @RequestBody CsInNoticeOrderUpdateReqDto updateDto);

    /**
     * 删除
     */
    @PostMapping(value = "/{id}/delete", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> delete(@PathVariable("id") Long id);

    /**
     * 根据收货通知单号，创建入库通知单
     *
     * @param relevanceNo   收货通知单号
     */
    @GetMapping(value = "/createInNoticeOrder", produces = APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据收货通知单号，创建入库通知单", notes = "根据收货通知单号，创建入库通知单")
    RestResponse<Long> createInNoticeOrder(@RequestParam("relevanceNo") String relevanceNo);

}
