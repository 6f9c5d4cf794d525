package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeExtQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.cloud.openfeign.SpringQueryMap;

/**
 * <p>
 * 员工表 服务类
 * </p>
 *
 */
public interface IEmployeeExtService {

    /**
     * 新增员工
     *
     * @param addReqDto
     * @return
     */
    Long addEmployee(EmployeeAddReqDto addReqDto);

    /**
     * 修改员工
     *
     * @param modifyReqDto
     */
    void modifyEmployee(EmployeeModifyReqDto modifyReqDto);

    /**
     * 员工删除
     *
     * @param id
     */
    void removeEmployee(String id);

    /**
     * 根据id查询员工
     *
     * @param id
     * @return
     */
    EmployeeRespDto queryById(Long id);

    /**
     * 根据用户查询员工信息
     *
     * @return
     */
    EmployeeRespDto queryByUserId();

    /**
     * 固定条件分页查询
     *
     * @param queryReqDto
     * @return
     */
    PageInfo<EmployeeRespDto> queryByPage(@SpringQueryMap EmployeeExtQueryReqDto queryReqDto, Integer pageNo, Integer pageSize);

    /**
     * 员工状态切换
     *
     * @param status
     * @param employeeId
     */
    void changeEmployeeStatus(String employeeId, Integer status);

    /**
     * 批量新增
     *
     * @param addReqDtos
     */
    void addBatchEmployee(List<EmployeeAddReqDto> addReqDtos);

    /**
     * 根据员工工号查询员工信息
     *
     * @return
     */
    EmployeeRespDto queryByEmployeeNo(String employeeNo);

}
