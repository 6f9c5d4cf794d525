/*
 * Default IEmployeeCustomerService whose every method is a no-op: value-returning methods give 0L
 * or null and void methods do nothing. Because the class is abstract, the behaviour callers
 * actually get comes from whichever concrete subclass overrides these methods. No state is shared
 * between the methods.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerImportReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerImportRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeNumCountReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeNumCountRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IEmployeeCustomerService;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CustomerExtReqDto;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 扩展服务实现
 * </p>
 *
 */
public abstract class AbstractEmployeeCustomerServiceImpl implements IEmployeeCustomerService {

    /**
     * Returns 0L and stores nothing, so a caller reading the result as a new record id gets 0
     * unless a subclass overrides this.
     */
    @Override
    public Long addEmployeeCustomer(EmployeeCustomerReqDto addReqDto) {
        return 0L;
    }

    @Override
    public void modifyEmployeeCustomer(EmployeeCustomerReqDto modifyReqDto) {

    }

    /**
     * Any Exception thrown here rolls back the transaction, checked exceptions included, not only
     * runtime ones; the body itself does nothing with ids or instanceId.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeEmployeeCustomer(String ids, Long instanceId) {

    }

    /**
     * Returns null for every id, so callers must null-check the result.
     */
    @Override
    public EmployeeCustomerRespDto queryById(Long id) {
        return null;
    }

    /**
     * Gives null rather than an empty PageInfo, so callers must guard the result before reading
     * its list or totals.
     */
    @Override
    public PageInfo<EmployeeCustomerRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return null;
    }

    /**
     * Runs in a transaction rolled back on any Exception, yet returns null, so callers get no
     * import result object.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public EmployeeCustomerImportRespDto customerImport(EmployeeCustomerImportReqDto importReqDto) {
        return null;
    }

    @Override
    public List<CustomerRespDto> queryCustomerByIdList(List<Long> idList) {
        return null;
    }

    @Override
    public List<CustomerRespDto> queryCustomerByCodeList(List<String> codeList) {
        return null;
    }

    @Override
    public List<EmployeeCustomerRespDto> queryEmployeeCustomerList(EmployeeCustomerQueryReqDto queryReqDto) {
        return null;
    }

    /**
     * Transactional with rollback on any Exception, like the other write methods here, though the
     * body saves nothing.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void saveEmployeeBindInfo(EmployeeCustomerAddReqDto addReqDto) {

    }

    @Override
    public List<EmployeeCustomerRespDto> queryEmployee(CustomerExtReqDto customerExtReqDto) {
        return null;
    }

    @Override
    public PageInfo<CustomerRespDto> queryValidCustomerPage(CustomerSearchExtReqDto searchReqDto) {
        return null;
    }

    @Override
    public List<EmployeeNumCountRespDto> queryCountByEmployeeId(EmployeeNumCountReqDto reqDto) {
        return null;
    }

    @Override
    public PageInfo<CustomerRespDto> getCustomerByKeyword(CustomerSearchExtReqDto searchReqDto) {
        return null;
    }

    @Override
    public void saveEmployeeBindInfoBatch(List<EmployeeCustomerAddReqDto> addReqDtoList) {

    }

    /**
     * Like the batch save above, it carries no transaction annotation and does nothing with the
     * list.
     */
    @Override
    public void saveEmployeeBindInfoBatchAppend(List<EmployeeCustomerAddReqDto> addReqDtoList) {

    }
}
