/*
 * Declares the service contract for employee-customer blacklist entries: create returning a Long
 * id, update, remove, single and paged lookup, and a filtered list query driven by its own query
 * dto.
 */
package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerBlacklistQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerBlacklistReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerBlacklistRespDto;
import com.github.pagehelper.PageInfo;
import java.util.List;

/**
 * 员工客户黑名单服务
 */
public interface IEmployeeCustomerBlacklistService {
    Long addEmployeeCustomerBlacklist(EmployeeCustomerBlacklistReqDto addReqDto);
    void modifyEmployeeCustomerBlacklist(EmployeeCustomerBlacklistReqDto modifyReqDto);
    void removeEmployeeCustomerBlacklist(String ids, Long instanceId);
    EmployeeCustomerBlacklistRespDto queryById(Long id);
    PageInfo<EmployeeCustomerBlacklistRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);
    /**
     * Uses a separate query dto, EmployeeCustomerBlacklistQueryReqDto, rather than the create and
     * update dto, and returns a plain list with no paging.
     */
    List<EmployeeCustomerBlacklistRespDto> queryEmployeeCustomerBlackList(EmployeeCustomerBlacklistQueryReqDto queryReqDto);
}
