package com.brasanor.yundt.cube.center.data.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.request.AbilityCreateReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.AbilityModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityRemoveDto;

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
 * 基础数据中心：能力信息服务
 * </p>
 */
@Api(tags = "基础数据中心：能力信息服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-data-api-IAbilityApi", name = "${yundt.cube.center.data.name:yundt-cube-center-data}", path = "/v1/ability", url = "${yundt.cube.center.data.api:}")
@Deprecated
public interface IAbilityApi {

    /**
     * 新增能力信息
     * @param reqDto
     * @return
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增能力信息", notes = "新增能力信息")
    RestResponse<String> addAbility(@RequestBody @Valid AbilityCreateReqDto reqDto);

    /**
     * 修改能力信息
     * @param reqDto
     * @return
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改能力信息", notes = "修改能力信息")
    RestResponse<Void> modifyAbility(@RequestBody AbilityModifyReqDto reqDto);

    /**
     * 删除能力信息
     * @param reqDto
     * @return
     */
    @DeleteMapping(value = "")
    @ApiOperation(value = "删除能力信息", notes = "删除能力信息")
    RestResponse<Void> removeAbility(@SpringQueryMap AbilityRemoveDto reqDto);
}
