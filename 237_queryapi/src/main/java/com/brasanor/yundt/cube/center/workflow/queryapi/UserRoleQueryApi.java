package com.brasanor.yundt.cube.center.workflow.queryapi;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.workflow.queryapi.bo.RoleBo;
import com.brasanor.yundt.cube.center.workflow.queryapi.bo.UserInfoBo;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Every path below is resolved under /v3. With the url property left at its empty default, the
 * client addresses the service by the configured name.
 */
@Api(tags = "用户中心：用户角色查询服务(流程中心专用)")
@FeignClient(value = "${yundt.cube.center.user.api.name:yundt-cube-center-user}", contextId = "com-brasanor-yundt-cube-center-user-api-UserRoleQueryApi", path = "/v3", url = "${yundt.cube.center.user.api:}")
public interface UserRoleQueryApi {


    /**
     * 根据角色获取关联的用户ID列表
     * @param tenantId          租户ID
     * @param roleIds           角色ID列表
     * @return                  用户ID列表
     */
    @GetMapping("/user/by-role-id")
    @ApiOperation("根据角色获取关联的用户ID列表")
    RestResponse<List<String>> getUserIdsByRoles(@RequestParam("tenantId") String tenantId,
                                                 @RequestParam("roleIds") List<String> roleIds);


    /**
     * 根据用户获取当前应用角色ID列表
     * @param tenantId          租户ID
     * @param userId            用户ID
     * @return                  角色ID列表
     */
    @GetMapping("/role/by-user-id")
    @ApiOperation("根据用户获取当前应用角色ID列表")
    RestResponse<List<String>> getRoleIdsByUser(@RequestParam("tenantId") String tenantId,
                                                @RequestParam("userId") String userId);


    /**
     * 根据用户ID列表查询用户基本信息列表
     * @param userIds          ID集合
     * @return                 用户基本信息列表
     */
    @GetMapping("/user/by-ids")
    @ApiOperation("根据用户ID列表查询用户基本信息列表")
    RestResponse<List<UserInfoBo>> queryByUserIds(@RequestParam("userIds") Set<String> userIds);


    /**
     * 根据用户ID集合查询用户ID与用户名称的映射
     * @param userIds          ID集合
     * @return                 用户ID到用户名称的映射
     */
    default Map<String, String> getUserIdAndNameMap(Set<String> userIds) {
        // A null or empty set returns at once without a remote call.
        if(null == userIds || userIds.isEmpty()){
            // The map is new and mutable each time, so callers may add to it.
            return new HashMap<>(0);
        }
        // Only the data is read. A response whose data is null or empty gives an empty map,
        // whatever its status.
        RestResponse<List<UserInfoBo>> response = queryByUserIds(userIds);
        List<UserInfoBo> users = response.getData();
        if (null == users || users.isEmpty()) {
            return new HashMap<>(0);
        }
        // When two users share a userId, for example two entries with id "1", the later one is kept.
        // A null userName is kept as a null value.
        return users.stream().collect(HashMap::new, (map, user) -> map.put(user.getUserId(), user.getUserName()), HashMap::putAll);
    }

    /**
     * 根据用户名称查询用户ID列表
     *
     * @param userName 用户名称
     * @return 用户ID集合
     */
    @GetMapping("/user/by-user-name")
    @ApiOperation("根据用户名称查询用户ID列表")
    RestResponse<Set<String>> queryIdsByName(@RequestParam("userName") String userName);

    /**
     * 根据用户获取组织上顶头上司
     * @param tenantId          租户ID
     * @param orgId             组织ID
     * @param deptId            部门ID
     * @param userId            用户ID
     * @return                  用户ID列表
     */
    @GetMapping("/org/super")
    @ApiOperation("根据用户获取组织上顶头上司")
    RestResponse<List<Long>> getDirectSuperiorIdsByUser(@RequestParam("tenantId") String tenantId,
                                                        @RequestParam("orgId") Long orgId,
                                                        @RequestParam("deptId") Long deptId,
                                                        @RequestParam("userId") Long userId);


    /**
     * 根据用户获取组织直接报告线
     * @param tenantId          租户ID
     * @param orgId             组织ID
     * @param deptId            部门ID
     * @param userId            用户ID
     * @return                  用户ID列表
     */
    @GetMapping("/org/report")
    @ApiOperation("根据用户获取组织直接报告线")
    RestResponse<List<Long>> getDirectReportIdsByUser(@RequestParam("tenantId") String tenantId,
                                                      @RequestParam("orgId") Long orgId,
                                                      @RequestParam("deptId") Long deptId,
                                                      @RequestParam("userId") Long userId);

    /**
     * 根据用户获取组织直接下属
     * @param tenantId          租户ID
     * @param orgId             组织ID
     * @param deptId            部门ID
     * @param userId            用户ID
     * @return                  用户ID列表
     */
    @GetMapping("/org/sub")
    @ApiOperation("根据用户获取组织直接下属")
    RestResponse<List<Long>> getDirectSubordinateIdsByUser(@RequestParam("tenantId") String tenantId,
                                                           @RequestParam("orgId") Long orgId,
                                                           @RequestParam("deptId") Long deptId,
                                                           @RequestParam("userId") Long userId);

    /**
     * 根据用户获取所属用户组
     * @param userId            用户ID
     * @return                  用户组ID列表
     */
    @GetMapping("/user/group")
    @ApiOperation("根据用户获取所属用户组")
    RestResponse<Set<String>> getUserGroupIdsByUserId(@RequestParam("userId") String userId);

    /**
     * 根据角色ID查询用户列表
     *
     * @param roleIds 角色ID
     * @return 用户列表
     */
    @GetMapping("/user/info/by-role-id")
    @ApiOperation("根据角色获取关联的用户列表")
    RestResponse<List<UserInfoBo>> queryByRoleIds(@RequestParam("roleIds") Set<String> roleIds);


    /**
     * 根据查询条件分页查询运行态应用角色列表
     *
     * @param roleBo 角色查询条件
     * @param pageNum 页码
     * @param pageSize 页大小
     * @return 当前运行态角色列表
     */
    @GetMapping("/role")
    @ApiOperation("查询xProc运行态应用角色列表")
    RestResponse<PageInfo<RoleBo>> queryRole(@SpringQueryMap RoleBo roleBo,
                                             @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                             @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);
}
