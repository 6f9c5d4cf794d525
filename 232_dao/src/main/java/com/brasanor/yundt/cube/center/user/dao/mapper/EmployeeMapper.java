package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.api.dto.EmployeeDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeExtQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgOrgDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.PostDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeRespDto;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeEo;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 员工
 */
public interface EmployeeMapper extends BaseMapper<EmployeeEo> {

    /**
     * 根据组织Id查询员工
     *
     * @param organizationId
     * @return
     */
    @Select("select e.* from us_employee e left join us_r_employee_organization r on e.id = r.employee_id where r.dr=0 and e.dr=0 and r.organization_id = #{organizationId}")
    List<EmployeeEo> findByOrganizationId(@Param("organizationId") Long organizationId);

    /**
     * 根据条件查询
     *
     * @param organizationId
     * @param employeeDto
     * @return
     */
    @Select("<script>"
            + "select e.* from us_employee e "
            + "<choose>"
            + "<when test='organizationId != null'>"
            + " left join us_r_employee_organization r on e.id = r.employee_id"
            + " where 1=1 and r.organization_id = #{organizationId} and r.dr =0 "
            + "</when>"
            + "<otherwise>"
            + " where 1=1 "
            + "</otherwise>"
            + "</choose>"
            + "<if test='employeeDto.employeeNo !=null'> and e.employee_no like #{employeeDto.employeeNo} </if>"
            + "<if test='employeeDto.station !=null'> and e.station like #{employeeDto.station} </if>"
            + "<if test='employeeDto.name !=null'> and e.name like #{employeeDto.name} </if>"
            + "<if test='employeeDto.email !=null'> and e.email like #{employeeDto.email} </if>"
            + "<if test='employeeDto.phoneNum !=null'> and e.phone_num like #{employeeDto.phoneNum} </if>"
            + "<if test='employeeDto.tenantId !=null'> and e.tenant_id = #{employeeDto.tenantId} </if>"
            + "<if test='employeeDto.instanceId !=null'> and e.instance_id = #{employeeDto.instanceId} </if>"
            + "<if test='employeeDto.userId !=null'> and e.user_id = #{employeeDto.userId} </if>"
            + "<if test='employeeDto.status != null'> and e.status = #{employeeDto.status} </if>"
            + " and e.dr = 0 order by e.id desc"
            + "</script>")
    List<EmployeeDto> queryPage(@Param("organizationId") Long organizationId, @Param("employeeDto") EmployeeQueryReqDto employeeDto);

    /**
     *  根据条件查询当前企业的员工
     *
     * @param organizationId
     * @param userTypes
     * @param employeeDto
     * @return
     */
    @Select("<script>"
            + "select e.* from us_employee e "
            + "<if test='userTypes != null'> join us_user u on e.user_id = u.id and u.user_type in <foreach collection='userTypes' item='userType' open='(' close=')' separator=','>#{userType} </foreach></if>"
            + "<choose>"
            + "<when test='organizationId != null'>"
            + " left join us_r_employee_organization r on e.id = r.employee_id"
            + " where 1=1 and r.organization_id = #{organizationId} and r.dr =0 "
            + "</when>"
            + "<otherwise>"
            + " where 1=1 "
            + "</otherwise>"
            + "</choose>"
            + "<if test='employeeDto.employeeNo !=null'> and e.employee_no like #{employeeDto.employeeNo} </if>"
            + "<if test='employeeDto.station !=null'> and e.station like #{employeeDto.station} </if>"
            + "<if test='employeeDto.name !=null'> and e.name like #{employeeDto.name} </if>"
            + "<if test='employeeDto.email !=null'> and e.email like #{employeeDto.email} </if>"
            + "<if test='employeeDto.phoneNum !=null'> and e.phone_num like #{employeeDto.phoneNum} </if>"
            + "<if test='employeeDto.tenantId !=null'> and e.tenant_id = #{employeeDto.tenantId} </if>"
            + "<if test='employeeDto.instanceId !=null'> and e.instance_id = #{employeeDto.instanceId} </if>"
            + "<if test='employeeDto.userId !=null'> and e.user_id = #{employeeDto.userId} </if>"
            + " and e.dr = 0 order by e.id desc"
            + "</script>")
    List<EmployeeDto> queryPage2(@Param("organizationId") Long organizationId,@Param("userTypes") String[] userTypes, @Param("employeeDto") EmployeeDto employeeDto);

    /**
     *  根据用户IDList 查询员工
     *
     * @param ids
     * @return
     */
    @Select("<script>"
            + "select * from us_employee where dr = 0 and  user_id in "
            + "<foreach collection='ids' item='id' open='(' separator=',' close=')'> #{id}</foreach>"
            + "</script>")
    List<EmployeeEo> findByUserIdList(@Param("ids") Set<Long> ids);

    /**
     * 根据条件查询
     *
     * @param employeeDto
     * @return
     */
    @Select("<script>"
            + "select e.* from us_employee e "
            + "inner join us_user u on e.user_id = u.id "
            + " where u.active_state = 1 "
            + "<if test='employeeDto.employeeNo !=null'> and e.employee_no like #{employeeDto.employeeNo} </if>"
            + "<if test='employeeDto.station !=null'> and e.station like #{employeeDto.station} </if>"
            + "<if test='employeeDto.name !=null'> and e.name like #{employeeDto.name} </if>"
            + "<if test='employeeDto.email !=null'> and e.email like #{employeeDto.email} </if>"
            + "<if test='employeeDto.phoneNum !=null'> and e.phone_num like #{employeeDto.phoneNum} </if>"
            + "<if test='employeeDto.tenantId !=null'> and e.tenant_id = #{employeeDto.tenantId} </if>"
            + "<if test='employeeDto.instanceId !=null'> and e.instance_id = #{employeeDto.instanceId} </if>"
            + " and e.dr = 0 order by e.id desc"
            + "</script>")
    List<EmployeeDto> findByActiveUser(@Param("employeeDto") EmployeeDto employeeDto);

    /**
     * 根据组织关联查员工
     * @param reqDto
     * @return
     */
     List<EmployeeRespDto> selectOrgGroupEmployee(@Param("reqDto") EmployeeExtQueryReqDto reqDto);

    /**
     * 根据员工查询组织-组织关系数据
     * @param tenantId
     * @param orgGroupId
     * @param employeeId
     * @return
     */
     List<OrgOrgDto> selectOrg(@Param("tenantId") Long tenantId, @Param("orgGroupId") Long orgGroupId, @Param("employeeId")Long employeeId);

    /**
     * 根据员工查询岗位数据
     * @param tenantId
     * @param postId
     * @param employeeId
     * @return
     */
     List<PostDto> selectPost(@Param("tenantId")Long tenantId, @Param("postId")Long postId, @Param("employeeId")Long employeeId);

}
