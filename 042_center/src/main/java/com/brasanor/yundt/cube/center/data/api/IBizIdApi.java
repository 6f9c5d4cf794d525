/*
 * Declares an OpenFeign client for business-identity endpoints under /v1/biz-id. It covers
 * creating and modifying identities, deleting them by code, and linking identities to business
 * spaces and to the configuration items under them. Each call maps to one HTTP request that
 * returns a RestResponse. Request bodies are checked with Bean Validation groups. @Validated on
 * the interface marks it for Spring method validation, which the constraint annotations on the
 * plain query parameters rely on.
 */
package com.brasanor.yundt.cube.center.data.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.AddGroup;
import com.brasanor.yundt.cube.center.func.api.dto.request.ModifyGroup;
import com.brasanor.yundt.cube.center.data.api.dto.request.bizid.BizIdCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.BizIdModifyReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.bizid.SpaceIdConfigsReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 基础数据中心：业务身份服务
 * </p>
 *
 */
@Validated
@Api(tags = "基础数据中心：业务身份服务")
@FeignClient(
        contextId = "com-brasanor-yundt-cube-center-data-api-IBizIdApi",
        name = "${yundt.cube.center.data.name:yundt-cube-center-data}",
        path = "/v1/biz-id",
        url = "${yundt.cube.center.data.api:}"
)
public interface IBizIdApi {

    /**
     * Validation is limited to constraints assigned to AddGroup, so constraints tagged only for
     * ModifyGroup are not checked on creation. The response carries a Long.
     */
    @PostMapping("")
    @ApiOperation(value = "新增业务身份", notes = "新增业务身份")
    RestResponse<Long> addBizId(@RequestBody @Validated(AddGroup.class) BizIdCreateReqDto reqDto);

    /**
     * Validation is limited to constraints in ModifyGroup, the counterpart of the AddGroup check
     * used on creation.
     */
    @PutMapping("")
    @ApiOperation(value = "修改业务身份", notes = "修改业务身份")
    RestResponse<Void> modifyBizId(@RequestBody @Validated(ModifyGroup.class) BizIdModifyReqDto modifyReqDto);

    @DeleteMapping("")
    @ApiOperation(value = "删除业务身份", notes = "删除业务身份")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "codes", value = "编码列表", paramType = "query", allowMultiple = true, required = true)
    })
    RestResponse<Void> removeBizId(
            @RequestParam(value = "tenantId", required = false) Long tenantId,
            @RequestParam(value = "codes", defaultValue = "") @Size(min = 1, message = "至少要有一个业务身份编码") List<String> codes);

    @PostMapping("space")
    @ApiOperation(value = "设置业务空间和业务身份关系", notes = "设置业务空间和业务身份关系")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "type", value = "类型：1新增,2删除", paramType = "query", required = true),
            @ApiImplicitParam(name = "tenantId", value = "租户id  废弃，改由上下文获取", paramType = "query"),
            @ApiImplicitParam(name = "idCode", value = "业务身份编码", paramType = "query", required = true),
            @ApiImplicitParam(name = "spaceCodes", value = "业务空间编码列表", paramType = "query", allowMultiple = true, required = true)
    })
    RestResponse<Void> idSpace(@RequestParam("type") @NotNull(message = "类型只能是新增或删除") Integer type,
                               @RequestParam(value = "tenantId", required = false) Long tenantId,
                               @RequestParam("idCode") @NotBlank(message = "业务身份编码不能为空") String idCode,
                               @RequestParam(value = "spaceCodes", defaultValue = "") @Size(min = 1, message = "至少要有一个业务空间编码") List<String> spaceCodes);

    /**
     * Unlike the create and modify endpoints above, this body is checked with the default
     * validation group rather than a named one.
     */
    @PutMapping("space-id-configs")
    @ApiOperation(value = "设置业务空间和业务身份下的配置项", notes = "设置业务空间和业务身份下的配置项")
    RestResponse<Void> idSpaceConfigs(@RequestBody @Validated SpaceIdConfigsReqDto reqDto);
}
