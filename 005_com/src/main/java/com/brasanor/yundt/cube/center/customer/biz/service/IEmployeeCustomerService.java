package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerImportReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeNumCountReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerImportRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeNumCountRespDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CustomerExtReqDto;

import java.util.List;

/**
 * <p>
 * 描述：客户业务服务类
 * </p>
 **/
public interface IEmployeeCustomerService {

    /**
     * <p>
     * 描述：新增业务员客户服务对象
     * </p>
     *
     * @param addReqDto 请求参数
     * @return 返回业务员客户信息ID
     **/
    Long addEmployeeCustomer(EmployeeCustomerReqDto addReqDto);

    /**
     * <p>
     * 描述：修改业务员客户信息
     * </p>
     *
     * @param modifyReqDto 请求参数
     **/
    void modifyEmployeeCustomer(EmployeeCustomerReqDto modifyReqDto);

    /**
     * <p>
     * 描述：删除业务员客户信息
     * </p>
     *
     * @param ids      待删除ID
     * @param modifyId 修改人ID
     **/
    void removeEmployeeCustomer(String ids, Long modifyId);

    /**
     * <p>
     * 描述：根据业务员客户ID查询业务员客户信息
     * </p>
     *
     * @param id 业务员客户ID
     * @return EmployeeCustomerRespDto 业务员客户响应DTO
     **/
    EmployeeCustomerRespDto queryById(Long id);

    /**
     * <p>
     * 描述：根据条件分页查询业务员客户列表
     * </p>
     *
     * @param queryDto 查询条件
     * @param pageNum  当前页码
     * @param pageSize 分页大小
     * @return PageInfo<EmployeeCustomerRespDto> 业务员客户分页列表
     **/
    PageInfo<EmployeeCustomerRespDto> queryByPage(String queryDto, Integer pageNum, Integer pageSize);

    /**
     * <p>
     * 描述：客户导入
     * </p>
     *
     * @param importReqDto 请求参数
     * @return 返回导入结果
     **/
    EmployeeCustomerImportRespDto customerImport(EmployeeCustomerImportReqDto importReqDto);

    /**
     * <p>
     * 描述：根据客户id集合批量查询客户信息
     * </p>
     *
     * @param customerIdList 客户id集合
     * @return 返回客户信息集合
     **/
    List<CustomerRespDto> queryCustomerByIdList(List<Long> customerIdList);

    /**
     * <p>
     * 描述：根据客户编码集合批量查询客户信息
     * </p>
     *
     * @param customerCodeList 客户编码集合
     * @return 返回客户信息集合
     **/
    List<CustomerRespDto> queryCustomerByCodeList(List<String> customerCodeList);

    /**
     * <p>
     *
     * 描述：根据业务员客户列表
     * </p>
     * @param queryReqDto
     * @return 返回客户相关业务员列表
     **/
    List<EmployeeCustomerRespDto> queryEmployeeCustomerList(EmployeeCustomerQueryReqDto queryReqDto);

    /**
     * Saves the bind info for one request. The API layer returns VOID after it, so failures must
     * be thrown.
     */
    void saveEmployeeBindInfo(EmployeeCustomerAddReqDto addReqDto);

    /**
     * The argument is CustomerExtReqDto from the com.yx.tcbj package, not one of the cube customer
     * API DTOs used by the other methods.
     */
    List<EmployeeCustomerRespDto> queryEmployee(CustomerExtReqDto customerExtReqDto);

    /**
     * Paging values travel inside the search DTO rather than as separate arguments, unlike
     * queryByPage.
     */
    PageInfo<CustomerRespDto> queryValidCustomerPage(CustomerSearchExtReqDto customerSearchReqDto);

    /**
     * Counts are returned as a list of EmployeeNumCountRespDto, one entry per result row the
     * service produces.
     */
    List<EmployeeNumCountRespDto> queryCountByEmployeeId(EmployeeNumCountReqDto reqDto);

    /**
     * Same DTO and return type as queryValidCustomerPage, but a keyword search instead.
     */
    PageInfo<CustomerRespDto> getCustomerByKeyword(CustomerSearchExtReqDto customerSearchReqDto);

    /**
     * The whole list is saved in one call. This is a separate entry point from
     * saveEmployeeBindInfoBatchAppend.
     */
    void saveEmployeeBindInfoBatch(List<EmployeeCustomerAddReqDto> addReqDtoList);

    /**
     * Receives the list unchanged from the API layer. Null or empty input is not filtered before
     * it reaches here.
     */
    void saveEmployeeBindInfoBatchAppend(List<EmployeeCustomerAddReqDto> employeeCustomerDtos);
}
