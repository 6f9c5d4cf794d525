package com.brasanor.yundt.cube.center.data.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.request.AbilityGroupCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupModifyReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.AbilityGroupRemoveReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.AbilityGroupSortDto;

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
 * <p>
 * 能力分类信息，包含领域信息、场景信息服务
 * </p>
 *
 */
@Api(tags = "能力分类信息，包含领域信息、场景信息服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-api-IAbilityGroupApi", name = "${yundt.cube.center.data.name:yundt-cube-center-data}", path = "/v1/ability-group", url = "${yundt.cube.center.data.api:}")
@Deprecated
public interface IAbilityGroupApi {

    /**
     * 新增能力分类信息，包含领域信息、场景信息
     * @param reqDto
     * @return
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增能力分类信息，包含领域信息、场景信息", notes = "新增能力分类信息，包含领域信息、场景信息")
    RestResponse<String> addAbilityGroup(@Valid @RequestBody AbilityGroupCreateReqDto reqDto);

    /**
     * 修改能力分类信息，包含领域信息、场景信息
     * @param reqDto
     * @return
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改能力分类信息，包含领域信息、场景信息", notes = "修改能力分类信息，包含领域信息、场景信息")
    RestResponse<Void> modifyAbilityGroup(@Valid @RequestBody AbilityGroupModifyReqDto reqDto);

    /**
     * 删除能力分类信息，包含领域信息、场景信息
     * @param reqDto
     * @return
     */
    @DeleteMapping(value = "/code")
    @ApiOperation(value = "删除能力分类信息，包含领域信息、场景信息", notes = "删除能力分类信息，包含领域信息、场景信息")
    RestResponse<Void> removeAbilityGroup(@Valid @SpringQueryMap AbilityGroupRemoveReqDto reqDto);

    /**
     * 上移、下移、置顶、置底 能力分类， 同一父节点下的同级移动
     * @param reqDto
     * @return
     */
    @PutMapping(value = "/sort")
    @ApiOperation(value = "上移、下移、置顶、置底 能力分类， 同一父节点下的同级移动", notes = "上移、下移、置顶、置底 能力分类，同一父节点下的同级移动")
    RestResponse<Void> sortAbilityGroup(@Valid @RequestBody AbilityGroupSortDto reqDto);
}
