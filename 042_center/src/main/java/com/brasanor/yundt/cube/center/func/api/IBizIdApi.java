/*
 * Declares a Feign client for business identities on the data-center service under /v1/biz-id. It
 * creates identities (returning the new key), modifies and deletes them by code, links or unlinks
 * them to business spaces, and sets configuration items for a space and identity pair. The add and
 * modify calls validate their bodies against the AddGroup and ModifyGroup constraint groups, so a
 * DTO field can be required on creation but not on update, or the other way round.
 */
package com.brasanor.yundt.cube.center.func.api;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.AddGroup;
import com.brasanor.yundt.cube.center.func.api.dto.request.ModifyGroup;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.BizIdCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.BizIdModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizid.SpaceIdConfigsReqDto;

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

@Api(tags = "基础数据中心：配置项管理：业务身份服务")
@FeignClient(name = "${yundt.cube.center.data.api.name:yundt-cube-center-data}", contextId = "com-brasanor-yundt-cube-center-data-api-IBizIdApi", path = "/v1/biz-id", url = "${yundt.cube.center.data.api:}")
@Validated
public interface IBizIdApi {

    /**
     * 新增业务身份
     * @param queryReqDto 身份信息
     * @return 身份主键id
     */
    @PostMapping(value = "")
    @Capability(capabilityCode = "basicdata.biz-id.add-biz-id")
    @ApiOperation(value = "新增业务身份", notes = "新增业务身份")
    public RestResponse<Long> addBizId(@Validated(value = AddGroup.class) @RequestBody BizIdCreateReqDto queryReqDto);

    /**
     * 修改业务身份
     */
    @PutMapping(value = "")
    @Capability(capabilityCode = "basicdata.biz-id.modify-biz-id")
    @ApiOperation(value = "修改业务身份", notes = "修改业务身份")
    public RestResponse<Void> modifyBizId(@Validated(value = ModifyGroup.class) @RequestBody BizIdModifyReqDto queryReqDto);

    /**
     * 删除业务身份
     */
    @DeleteMapping(value = "")
    @Capability(capabilityCode = "basicdata.biz-id.remove-biz-id")
    @ApiOperation(value = "删除业务身份", notes = "删除业务身份")
    @ApiImplicitParams(value = {
        @ApiImplicitParam(name = "codes", value = "编码列表", paramType = "query", required = true, allowMultiple = true)
    })
    public RestResponse<Void> removeBizId(@RequestParam(name = "tenantId", required = false) Long tenantId,
        @Size(min = 1, message = "至少要有一个业务身份编码") @RequestParam(name = "codes", defaultValue = "") List<String> codes);

    /**
     * 设置业务空间和业务身份关系
     * @param tenantId 租户id
     * @param idCode 业务身份编码
     * @param spaceCodes 业务空间编码列表
     * @param type 类型： 1新增, 2删除
     */
    @PostMapping(value = "space")
    @Capability(capabilityCode = "basicdata.biz-id.id-space")
    @ApiOperation(value = "设置业务空间和业务身份关系", notes = "设置业务空间和业务身份关系")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "type", value = "类型：1新增,2删除" , paramType = "query", required = true),
            @ApiImplicitParam(name = "tenantId", value = "租户id  废弃，改由上下文获取" , paramType = "query"),
            @ApiImplicitParam(name = "idCode", value = "业务身份编码" , paramType = "query", required = true),
            @ApiImplicitParam(name = "spaceCodes", value = "业务空间编码列表" , paramType = "query", required = true, allowMultiple = true)
    })
    public RestResponse<Void> idSpace(@RequestParam(name = "type") @NotNull(message = "类型只能是新增或删除") Integer type,
        @RequestParam(name = "tenantId", required = false) Long tenantId,
        @RequestParam(name = "idCode") @NotBlank(message = "业务身份编码不能为空") String idCode,
        @Size(min = 1, message = "至少要有一个业务空间编码") @RequestParam(name = "spaceCodes", defaultValue = "") List<String> spaceCodes);

    /**
     * 设置业务空间和业务身份下的配置项
     * @param spaceIdConfigsReqDto 设置详细入参
     */
    @PutMapping(value = "space-id-configs")
    @Capability(capabilityCode = "basicdata.biz-id.id-space-configs")
    @ApiOperation(value = "设置业务空间和业务身份下的配置项", notes = "设置业务空间和业务身份下的配置项")
    public RestResponse<Void> idSpaceConfigs(@Validated @RequestBody SpaceIdConfigsReqDto spaceIdConfigsReqDto);

}
