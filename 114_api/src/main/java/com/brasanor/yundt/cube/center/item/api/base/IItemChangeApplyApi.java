/*
 * Feign client for item change requests under /v1/item/apply. Unlike the other item clients, it
 * reads its service name and URL from the yundt.cube.center.item.query properties, though the
 * default service name is the same. The Long returned by add is the id that commit takes in its
 * path.
 */
package com.brasanor.yundt.cube.center.item.api.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ChangeApplyAuditReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.AuditResultRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 商品变更服务接口
 */
@Api(tags = "商品中心：变更服务")
@FeignClient(name = "${yundt.cube.center.item.query.name:yundt-cube-center-item}", contextId = "com-brasanor-yundt-cube-center-item-api-b2b-IItemChangeApplyApi", path = "/v1/item/apply", url = "${yundt.cube.center.item.query:}")
public interface IItemChangeApplyApi {

    @PostMapping("")
    @ApiOperation(value = "新增商品变更记录", notes = "新增商品变更记录,返回变更申请的id")
    RestResponse<Long> add(@Validated @RequestBody ItemChangeApplyReqDto itemChangeApplyReqDto);

    @PutMapping("/{id}/commit")
    @ApiOperation(value = "提交申请", notes = "提交申请，现在仅仅是改个申请状态")
    RestResponse<Void> commit(@Validated @PathVariable(value = "id") Long id);

    /**
     * The mapping adds /apply after the class path, so the full request path is
     * /v1/item/apply/apply/audit.
     */
    @PostMapping("/apply/audit")
    @ApiOperation(value = "审核", notes = "审核")
    RestResponse<AuditResultRespDto> audit(@RequestBody ChangeApplyAuditReqDto changeApplyAuditReqDto);

    /**
     * Uses the same DTO and empty sub-path as add but with PUT, so the verb alone separates an
     * update from a new record.
     */
    @PutMapping("")
    @ApiOperation(value = "更新商品变更记录", notes = "更新商品变更记录")
    RestResponse<Long> updateItemChangeApply(@Validated @RequestBody ItemChangeApplyReqDto itemChangeApplyReqDto);

}
