/*
 * Declares a Feign client for organization and employee maintenance under /v1/organization in the
 * user center. Organization add and modify each come in two overloads: one passes instanceId as a
 * query parameter and the other carries only the DTO, so the caller chooses whether the instance
 * scope appears explicitly in the request. Employee calls reuse the same base path with an
 * /employee suffix, and update and delete nest the employee under an organization id.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.EmployeeDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 用户中心：组织机构管理
 */
@Api(tags = "用户中心：组织机构管理服务")
@FeignClient(name = "${yundt.cube.center.user.api.name:yundt-cube-center-user}", path = "/v1/organization", url = "${yundt.cube.center.user.api:}")
public interface IOrganizationApi {
    /**
     * This overload and the next share the name add but map to different paths, POST on the base
     * path versus POST /add, so Feign keeps them apart by mapping, not by name.
     */
    @RequestMapping(value = "", method = RequestMethod.POST)
    @ApiOperation(value = "添加组织", notes = "请求参数为：\n\t Application-Key  应用实例id，\n\t parentId 该组织所属父id，为空则为根节点 \n\t  name 组织名称\n\t description 描述 \n\t sortNO 序号")
    RestResponse<Long> add(@RequestParam("instanceId") Long instanceId, @RequestBody OrganizationDto organizationDto);

    @PostMapping("/add")
    @ApiOperation(value = "添加组织", notes = "支持租户实例级别，请求参数为：\n\t Application-Key  应用实例id，\n\t parentId 该组织所属父id，为空则为根节点 \n\t  name 组织名称\n\t description 描述 \n\t sortNO 序号")
    RestResponse<Long> add(@RequestBody OrganizationDto organizationDto);

    @RequestMapping(value = "/{organizationId}", method = RequestMethod.PUT)
    @ApiOperation(value = "修改组织", notes = "请求参数为：\n\t  Application-Key  应用实例id \n\t organizationId 需要更新的组织的id \n\t parentId 该组织所属父id，为空则为根节点 \n\tname 组织名称\n\t description 描述 \n\t sortNO 序号")
    RestResponse<Long> modifyOrg(@RequestParam("instanceId") Long instanceId, @PathVariable("organizationId") Long organizationId, @RequestBody OrganizationDto organizationDto);

    /**
     * An empty PutMapping value targets the base path itself; no path variable carries the
     * organization id here, so any id has to come from the DTO.
     */
    @PutMapping("")
    @ApiOperation(value = "修改组织", notes = "请求参数为：\n\t  Application-Key  应用实例id \n\t organizationId 需要更新的组织的id \n\t parentId 该组织所属父id，为空则为根节点 \n\tname 组织名称\n\t description 描述 \n\t sortNO 序号")
    RestResponse<Long> modifyOrg(@RequestBody OrganizationDto organizationDto);

    @RequestMapping(value = "/{organizationId}", method = RequestMethod.DELETE)
    @ApiOperation(value = "删除组织", notes = "请求参数为：\n\t organizationId 组织id")
    RestResponse<Void> removeOrganization(@PathVariable("organizationId") Long organizationId);

    /**
     * A third add overload, set apart from the organization ones by its EmployeeDto parameter and
     * the /employee path.
     */
    @RequestMapping(value = "/employee", method = RequestMethod.POST)
    @ApiOperation(value = "添加员工", notes = "请求参数为：\n\t name 员工姓名 \n\t station 岗位 \n\t employeeNo员工编号 \n\t phoneNum 手机号码\n\t emailNum 邮箱号 \n\t organizationIds 所在组织id \n\t propPageDto 扩展字段信息，非必填项")
    RestResponse<Long> add(@RequestBody EmployeeDto employeeDto);

    /**
     * The template has no leading slash; Spring's Feign contract adds one and joins it onto the
     * client path, giving /v1/organization/{organizationId}/employee/{employeeId}.
     */
    @RequestMapping(value = "{organizationId}/employee/{employeeId}", method = RequestMethod.PUT)
    @ApiOperation(value = "修改员工", notes = "请求参数为：\n\t employeeId 员工id \n\t name 员工姓名 \n\t station 岗位 \n\t employeeNo员工编号 \n\t phoneNum 手机号码\n\t emailNum 邮箱号 \n\t organizationIds 所在组织id \n\t propPageDto 扩展字段信息，非必填项")
    RestResponse<Long> modify(@PathVariable("organizationId") Long organizationId, @PathVariable("employeeId") Long employeeId, @RequestBody EmployeeDto employeeDto);

    /**
     * Removing an employee answers RestResponse<Long>, unlike organization removal, which returns
     * Void.
     */
    @RequestMapping(value = "{organizationId}/employee/{id}", method = RequestMethod.DELETE)
    @ApiOperation(value = "删除员工信息", notes = "请求参数为：\n\t id 组织id")
    RestResponse<Long> remove(@PathVariable("organizationId") Long organizationId, @PathVariable("id") Long id);
}
