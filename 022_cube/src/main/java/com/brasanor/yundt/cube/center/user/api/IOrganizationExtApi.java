/*
 * Declares a Spring Cloud OpenFeign client for organization units (business and virtual units)
 * under /v2/organization. Callers inject the interface, and each method call becomes one HTTP
 * request whose verb, path and parameters come from its mapping annotations. The service name is
 * read from a property that defaults to organization-center-user. The url property defaults to
 * empty, in which case Feign resolves the service by that name rather than by a fixed address. The
 * methods share no state, so calls need no order beyond what the remote service enforces.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvEnableReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrganizationInfoReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.VirtualRelateBusinessReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvOpRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>Description: 组织单元服务接口</p>
 **/
@Api(tags = "用户中心：组织单元服务(v2)")
@FeignClient(name = "${brasanor.yundt.cube_organization-center-user_api.name:organization-center-user}", url = "${brasanor.yundt.cube_organization-center-user_api:}", path = "/v2/organization", contextId = "com-brasanor-yundt-cube-center-user-api-IOrganizationExtApi")
public interface IOrganizationExtApi {

    /**
     * Posts the DTO as a JSON body to the base path itself; modify uses the same empty path, so
     * only the HTTP verb separates creating from updating, and both return the same operation DTO.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "添加组织单元(业务单元、虚拟单元)信息", notes = "添加组织单元(业务单元、虚拟单元)信息")
    @Capability(capabilityCode = "user.organization.add")
    RestResponse<OrgAdvOpRespDto> add(@RequestBody OrgAdvAddReqDto reqDto);

    /**
     * Returns a Long in the RestResponse rather than the operation DTO that add and modify return.
     */
    @PostMapping(value = "virtual-relate-business")
    @ApiOperation(value = "虚拟单元下关联业务单元", notes = "虚拟单元下关联业务单元")
    @Capability(capabilityCode = "user.organization.virtualRelateBusiness")
    RestResponse<Long> virtualRelateBusiness(@RequestBody VirtualRelateBusinessReqDto reqDto);

    /**
     * The DTO parameter carries no annotation, so Feign's Spring MVC contract sends it as the
     * request body of this DELETE. It is the same DTO type the relate call posts, so one object
     * can drive both linking and unlinking.
     */
    @DeleteMapping(value = "virtual-unrelate-business")
    @ApiOperation(value = "解除虚拟单元下关联业务单元", notes = "解除虚拟单元下关联业务单元")
    @Capability(capabilityCode = "user.organization.virtualUnRelateBusiness")
    RestResponse<Void> virtualUnRelateBusiness(VirtualRelateBusinessReqDto reqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改组织单元(业务单元、虚拟单元)信息", notes = "修改组织单元(业务单元、虚拟单元)信息")
    @Capability(capabilityCode = "user.organization.modify")
    RestResponse<OrgAdvOpRespDto> modify(@RequestBody OrgAdvModifyReqDto reqDto);

    /**
     * The path segment id is literal and the value travels as a query parameter, so id 42 becomes
     * DELETE /v2/organization/id?id=42.
     */
    @DeleteMapping(value = "/id")
    @ApiOperation(value = "根据id删除组织单元(业务单元、虚拟单元)信息", notes = "根据id删除组织单元(业务单元、虚拟单元)信息")
    @Capability(capabilityCode = "user.organization.remove")
    RestResponse<Void> removeById(@RequestParam(name = "id") Long id);

    /**
     * Unlike removeById, the identifiers travel inside the path as one string, and both deletions
     * share the same capability code.
     */
    @DeleteMapping(value = "/remove/{ids}")
    @ApiOperation(value = "批量删除组织单元(业务单元、虚拟单元)信息", notes = "批量删除组织单元")
    @Capability(capabilityCode = "user.organization.remove")
    RestResponse<Void> removeBatch(@PathVariable("ids") String ids);

    /**
     * Per the operation notes, a request should select units either by id or by code, not both.
     */
    @PutMapping(value = "/status/batch")
    @ApiOperation(value = "批量启用禁用组织单元(业务单元、虚拟单元)信息", notes = "批量启用禁用组织单元(业务单元、虚拟单元)信息，只能选择id和编码之中一个进行批量禁用启用")
    @Capability(capabilityCode = "user.organization.enable")
    RestResponse<Void> enableOrg(@RequestBody OrgAdvEnableReqDto reqDto);

    /**
     * The four sort methods form two pairs: sortUpOrg and sortDownOrg select the unit by orgCode,
     * while the by-id variants select it by numeric id. All four share one capability code.
     */
    @PutMapping(value = "/sort-up/by-id")
    @ApiOperation(value = "组织业务单元上移", notes = "组织业务单元上移")
    @Capability(capabilityCode = "user.organization.sort-organization")
    RestResponse<Void> sortUpOrgById(@RequestParam(name = "id") Long id);

    @PutMapping(value = "/sort-up")
    @ApiOperation(value = "组织业务单元上移", notes = "组织业务单元上移")
    @Capability(capabilityCode = "user.organization.sort-organization")
    RestResponse<Void> sortUpOrg(@RequestParam(name = "orgCode") String orgCode);

    @PutMapping(value = "/sort-down")
    @ApiOperation(value = "组织业务单元下移", notes = "组织业务单元下移")
    @Capability(capabilityCode = "user.organization.sort-organization")
    RestResponse<Void> sortDownOrg(@RequestParam(name = "orgCode") String orgCode);

    @PutMapping(value = "/sort-down/by-id")
    @ApiOperation(value = "组织业务单元下移", notes = "组织业务单元下移")
    @Capability(capabilityCode = "user.organization.sort-organization")
    RestResponse<Void> sortDownOrgById(@RequestParam(name = "id") Long id);

    /**
     * tenantId is mandatory while instanceId is optional, so a null instanceId is left out of the
     * query string. The call sends no body and reuses the capability code of modify.
     */
    @PostMapping(value = "/migrate/org-data")
    @ApiOperation(value = "历史组织数据迁移到新组织模型", notes = "历史组织数据迁移到新组织模型")
    @Capability(capabilityCode = "user.organization.modify")
    RestResponse<Void> migrateOldOrgData(@RequestParam(name = "tenantId") Long tenantId, @RequestParam(name = "instanceId", required = false) Long instanceId);

    /**
     * The org-info methods share one path and differ only by verb: POST adds, PUT updates, and
     * DELETE removes by a query id.
     */
    @PostMapping(value = "/org-info")
    @ApiOperation(value = "组织业务单元关联公司信息增加", notes = "组织业务单元关联公司信息增加")
    @Capability(capabilityCode = "user.organization.info.add")
    RestResponse<OrgAdvInfoRespDto> infoAdd(@RequestBody OrganizationInfoReqDto reqDto);

    @PutMapping(value = "/org-info")
    @ApiOperation(value = "组织业务单元关联公司信息修改", notes = "组织业务单元关联公司信息修改")
    @Capability(capabilityCode = "user.organization.info.modify")
    RestResponse<OrgAdvInfoRespDto> infoUpdate(@RequestBody OrganizationInfoReqDto reqDto);

    @DeleteMapping(value = "/org-info")
    @ApiOperation(value = "组织业务单元关联公司信息删除", notes = "组织业务单元关联公司信息删除")
    @Capability(capabilityCode = "user.organization.info.delete")
    RestResponse<Void> infoRemoveById(@RequestParam(name = "id") Long id);

    /**
     * A GET without parameters that asks the service to merge related company information; it
     * reuses the capability code of infoUpdate.
     */
    @GetMapping(value = "/org-info/merge")
    @ApiOperation(value = "组织业务单元关联公司信息迁移", notes = "业务单元关联公司信息迁移，从3.20.3.0之前进行迁移")
    @Capability(capabilityCode = "user.organization.info.modify")
    RestResponse<Void> orgInfoMerge();

}
