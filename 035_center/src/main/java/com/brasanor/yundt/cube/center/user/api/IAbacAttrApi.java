/*
 * Declares an OpenFeign client that writes ABAC configuration under /v2/abac-attr, covering
 * attributes, their links to roles and their links to applications. Each method sends either a DTO
 * as a JSON body or an id as a path variable. Create-style calls answer with RestResponse<Long>
 * and all other calls with RestResponse<Void>. Each of the eleven methods carries its own
 * capability code through @Capability. The interface keeps no state.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.AbacAttrApplicationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AbacAttrReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AbacRoleAttrBatchReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AbacRoleAttrSaveReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AbacRoleAttrUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * This client targets a different configured service name and fallback than the field-limit
 * client. It again defaults url to empty, so OpenFeign resolves the service by name.
 */
@Api(tags = "用户中心：ABAC模型配置服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-user-api-IAbacAttrApi", name = "${brasanor.yundt.cube_organization-center-user_api.name:organization-center-user}",
        url = "${brasanor.yundt.cube_organization-center-user_api:}", path = "/v2/abac-attr")
public interface IAbacAttrApi {

    /**
     * POST on the base path creates an attribute and answers with a Long. modifyAttr sends the
     * same DTO type with PUT to the same path, so only the HTTP verb tells the two calls apart.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增abac模型属性", notes = "新增abac模型属性")
    @Capability(capabilityCode = "user.abac.add-ttr")
    RestResponse<Long> addAttr(@RequestBody AbacAttrReqDto req);

    @PutMapping(value = "")
    @ApiOperation(value = "修改abac模型属性", notes = "修改abac模型属性")
    @Capability(capabilityCode = "user.abac.modifya-attr")
    RestResponse<Void> modifyAttr(@RequestBody AbacAttrReqDto req);

    /**
     * The save, batch and update calls for role attributes each POST to their own subpath with a
     * separate DTO type. Of the three, only this one returns a Long.
     */
    @PostMapping(value = "/save-role-attr")
    @ApiOperation(value = "保存角色关联abac属性", notes = "保存角色关联abac属性")
    @Capability(capabilityCode = "user.abac.save-role-attr")
    RestResponse<Long> saveRoleAttr(@RequestBody AbacRoleAttrSaveReqDto req);

    /**
     * The batch call returns Void, so the caller gets no per-item result beyond the overall
     * RestResponse.
     */
    @PostMapping(value = "/batch-role-attr")
    @ApiOperation(value = "batch角色关联abac属性", notes = "batch角色关联abac属性")
    @Capability(capabilityCode = "user.abac.batch-role-attr")
    RestResponse<Void> batchRoleAttr(@RequestBody AbacRoleAttrBatchReqDto req);

    /**
     * Unlike modifyAttr, this update uses POST rather than PUT. Its annotation text matches
     * saveRoleAttr's, so the path and the capability code are what tell the two calls apart.
     */
    @PostMapping(value = "/update-role-attr")
    @ApiOperation(value = "保存角色关联abac属性", notes = "保存角色关联abac属性")
    @Capability(capabilityCode = "user.abac.update-role-attr")
    RestResponse<Void> updateRoleAttr(@RequestBody AbacRoleAttrUpdateReqDto req);

    /**
     * The id travels as a path variable under /role-attr/. This must not be confused with
     * deleteById, whose /{id} path sits directly on the base path.
     */
    @DeleteMapping(value = "/role-attr/{id}")
    @ApiOperation(value = "删除指定角色属性", notes = "删除指定角色属性")
    @Capability(capabilityCode = "user.abac.delete-role-attr")
    RestResponse<Void> deleteRoleAttById(@PathVariable("id") Long id);


    /**
     * All four attribute-application calls use AbacAttrApplicationReqDto, with POST to create, PUT
     * to update, PUT on /update-status to change status, and DELETE to remove.
     */
    @PostMapping(value = "/attr-app")
    @ApiOperation(value = "新增abac模型属性与应用关联关系", notes = "新增abac模型属性与应用关联关系")
    @Capability(capabilityCode = "user.abac.add-attr-app")
    RestResponse<Long> addAttrApp(@RequestBody AbacAttrApplicationReqDto req);

    @PutMapping(value = "/attr-app")
    @ApiOperation(value = "修改abac模型属性与应用关联关系", notes = "修改abac模型属性与应用关联关系")
    @Capability(capabilityCode = "user.abac.update-attr-app")
    RestResponse<Void> updateAttrApp(@RequestBody AbacAttrApplicationReqDto req);

    /**
     * The status change shares the DTO with updateAttrApp but has its own subpath and capability
     * code, so the server can treat it as a separate operation.
     */
    @PutMapping(value = "/attr-app/update-status")
    @ApiOperation(value = "禁用/启用abac模型属性与应用关联关系", notes = "禁用/启用abac模型属性与应用关联关系")
    @Capability(capabilityCode = "user.abac.update-attr-app-status")
    RestResponse<Void> updateAttrAppStatus(@RequestBody AbacAttrApplicationReqDto req);

    /**
     * This DELETE carries a JSON body instead of a path id, so the relation to remove is
     * identified by the DTO's fields.
     */
    @DeleteMapping(value = "/attr-app")
    @ApiOperation(value = "删除abac模型属性与应用关联关系", notes = "删除abac模型属性与应用关联关系")
    @Capability(capabilityCode = "user.abac.delete-attr-app")
    RestResponse<Void> deleteAttrApp(@RequestBody AbacAttrApplicationReqDto req);

    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "通过id删除属性项配置", notes = "通过id删除属性项配置")
    @ApiImplicitParams(@ApiImplicitParam(name = "id", value = "属性项id", dataType = "Long", paramType = "path", required = true))
    @Capability(capabilityCode = "user.abac.delete-by-id")
    RestResponse<Void> deleteById(@PathVariable("id") Long id);
}
