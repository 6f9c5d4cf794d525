/*
 * Declares a deprecated Feign client for ability groups, which by its tag also cover domain and
 * scene entries, on the data-center service under /v1/ability-group. It offers create, modify,
 * remove and sort, and every parameter is marked @Valid. Sorting acts only among siblings of one
 * parent node, so callers choose a group and a direction and the server reorders within that
 * level.
 */
package com.brasanor.yundt.cube.center.func.api;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupRemoveReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupSortDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Shares the service-name and url properties with the other data-center clients, so one setting
 * redirects all of them.
 */
@Api(tags = "基础数据中心：功能包能力地图：能力分类信息，包含领域信息、场景信息服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-api-IAbilityGroupApi", name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", path = "/v1/ability-group", url = "${yundt.cube.center.data.api:}")
@Deprecated
public interface IAbilityGroupApi {

    @PostMapping("")
    @ApiOperation(value = "新增能力分类信息，包含领域信息、场景信息", notes = "新增能力分类信息，包含领域信息、场景信息")
    @Capability(capabilityCode = "basicdata.ability-group.add-ability-group")
    RestResponse<String> addAbilityGroup(@Valid @RequestBody AbilityGroupCreateReqDto addReqVO);


    /**
     * Modify reuses the root path with PUT, so only the HTTP method tells it apart from the POST
     * create.
     */
    @PutMapping("")
    @ApiOperation(value = "修改能力分类信息，包含领域信息、场景信息", notes = "修改能力分类信息，包含领域信息、场景信息")
    @Capability(capabilityCode = "basicdata.ability-group.modify-ability-group")
    RestResponse<Void> modifyAbilityGroup(@Valid @RequestBody AbilityGroupModifyReqDto updateReqVO);


    @DeleteMapping("/code")
    @ApiOperation(value = "删除能力分类信息，包含领域信息、场景信息", notes = "删除能力分类信息，包含领域信息、场景信息")
    @Capability(capabilityCode = "basicdata.ability-group.remove-ability-group")
    RestResponse<Void> removeAbilityGroup(@Valid @SpringQueryMap AbilityGroupRemoveReqDto removeReqVO);


    /**
     * Per its notes, the DTO selects one of four moves: up, down, to top or to bottom, and a move
     * never crosses to another parent.
     */
    @PutMapping("/sort")
    @ApiOperation(value = "上移、下移、置顶、置底 能力分类， 同一父节点下的同级移动", notes = "上移、下移、置顶、置底 能力分类，同一父节点下的同级移动")
    @Capability(capabilityCode = "basicdata.ability-group.sort-ability-group")
    RestResponse<Void> sortAbilityGroup(@Valid @RequestBody AbilityGroupSortDto sortAbilityUpVO);

}
