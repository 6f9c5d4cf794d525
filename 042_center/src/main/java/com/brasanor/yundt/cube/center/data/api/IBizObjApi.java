/*
 * Declares an OpenFeign client for business-object endpoints under /v1/biz-obj. It covers creation
 * and modification with typed result DTOs, status switching, linking to an ability group, and
 * updating or deleting properties. Each method issues one HTTP request and returns a RestResponse.
 * Request bodies are validated with the default group. @Validated on the interface enables the
 * @NotBlank check on linkAbilityGroup's code parameter.
 */
package com.brasanor.yundt.cube.center.data.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.request.bizobj.BizObjCreateReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.bizobj.BizObjModifyReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.bizobj.BizObjPropertyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.bizobj.BizObjCreateResDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.bizobj.BizObjModifyResDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 基础数据中心：业务对象服务
 * </p>
 *
 */
@Validated
@Api(tags = "基础数据中心：业务对象服务")
@FeignClient(
        contextId = "com-brasanor-yundt-cube-center-data-api-IBizObjApi",
        name = "${yundt.cube.center.data.name:yundt-cube-center-data}",
        path = "/v1/biz-obj",
        url = "${yundt.cube.center.data.api:}"
)
public interface IBizObjApi {

    @PostMapping("")
    @ApiOperation(value = "新增业务对象", notes = "新增业务对象")
    RestResponse<BizObjCreateResDto> addBizObj(@RequestBody @Validated BizObjCreateReqDto reqDto);

    @PutMapping("")
    @ApiOperation(value = "修改业务对象", notes = "修改业务对象")
    RestResponse<BizObjModifyResDto> modifyBizObj(@RequestBody @Validated BizObjModifyReqDto modifyReqDto);

    /**
     * status is documented as 0 for disabled and 1 for enabled, but no constraint limits its
     * value. Both code and status are required query parameters because neither declares required
     * = false or a default.
     */
    @PutMapping("status")
    @ApiOperation(value = "修改业务对象状态", notes = "修改业务对象状态")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "code", value = "业务对象code", dataType = "string", paramType = "query", required = true),
            @ApiImplicitParam(name = "status", value = "状态：0 禁用  1启用", dataType = "int", paramType = "query", required = true)
    })
    RestResponse<Void> modifyBizObjStatus(@RequestParam("code") String code, @RequestParam("status") Integer status);

    /**
     * abilityGroupCode is optional, and its parameter doc says that sending null means the object
     * is not bound to any ability group. code must be non-blank.
     */
    @PutMapping("ability-group")
    @ApiOperation(value = "关联领域", notes = "关联领域")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "code", value = "业务对象编码", dataType = "string", paramType = "query", required = true),
            @ApiImplicitParam(name = "abilityGroupCode", value = "领域编码,传null代表不绑定", dataType = "string", paramType = "query")
    })
    RestResponse<Void> linkAbilityGroup(@NotBlank(message = "业务对象编码不能为空") @RequestParam("code") String code, @RequestParam(value = "abilityGroupCode", required = false) String abilityGroupCode);

    @PutMapping("property")
    @ApiOperation(value = "修改业务对象属性", notes = "修改业务对象属性")
    RestResponse<Void> modifyBizObjProperty(@RequestBody @Validated BizObjPropertyReqDto reqDto);

    @DeleteMapping("property")
    @ApiOperation(value = "删除业务对象属性", notes = "删除业务对象属性")
    RestResponse<Void> removeBizObjProperty(@RequestParam("codes") List<String> codes);
}
