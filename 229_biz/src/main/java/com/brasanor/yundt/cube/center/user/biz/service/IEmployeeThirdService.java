package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeThirdReqDto;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeThirdEo;

import java.util.List;

/**
 * <p>
 * 员工三方关系表 服务类
 * </p>
 *
 */
public interface IEmployeeThirdService {

    /**
     * addUserThird
     *
     * @param third
     * @return
     */
    Long addUserThird(EmployeeThirdReqDto third);

    /**
     * remove
     *
     * @param userId
     * @param source
     */
    void removeUserThird(Long userId, Integer source);

    /**
     * queryById
     *
     * @param userId
     * @param thirdCode
     * @return
     */
    EmployeeThirdReqDto queryById(Long userId, Integer thirdCode);

    /**
     * Returns third-party links of the given employees for one source. Employees are matched by
     * internal Long id here, and by third-party String id in queryByThirdIdList and
     * deleteByThirdEmployeeIdList.
     */
    List<EmployeeThirdEo> queryByIdList(List<Long> employeeIds, Integer source);

    /**
     * deleteByIdList
     *
     * @param employeeIds
     * @param source
     */
    void deleteByIdList(List<Long> employeeIds, Integer source);

    /**
     * deleteByThirdEmployeeIdList
     *
     * @param thirdEmployeeIds
     * @param source
     */
    void deleteByThirdEmployeeIdList(List<String> thirdEmployeeIds, Integer source);

    /**
     * queryNotInIdList
     *
     * @param employeeIds
     * @param source
     * @return
     */
    List<EmployeeThirdEo> queryNotInIdList(List<Long> employeeIds, Integer source);

    /**
     * queryByThirdIdList
     *
     * @param thirdEmployeeIds
     * @param source
     * @return
     */
    List<EmployeeThirdEo> queryByThirdIdList(List<String> thirdEmployeeIds, Integer source);
}
