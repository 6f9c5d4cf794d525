package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerAreaListExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeRegionQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeRegionReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeRegionRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 描述：客户区域业务服务类
 * </p>
 **/
public interface IEmployeeRegionService {

    /**
     * <p>
     * 描述：新增客户区域服务对象
     * </p>
     * @param addReqDto  请求参数
     * @return 返回客户区域信息ID
     **/
    Long addEmployeeRegion(EmployeeRegionReqDto addReqDto);

    /**
     * <p>
     * 描述：修改客户区域信息
     * </p>
     * @param modifyReqDto  请求参数
     **/
    void modifyEmployeeRegion(EmployeeRegionReqDto modifyReqDto);

    /**
     * <p>
     * 描述：删除客户区域信息
     * </p>
     * @param ids    待删除ID
     * @param modifyId    修改人ID
     **/
    void removeEmployeeRegion(String ids, Long modifyId);

    /**
     * <p>
     * 描述：根据客户区域ID查询客户区域信息
     * </p>
     * @param id   客户区域ID
     * @return EmployeeRegionRespDto 客户区域响应DTO
     **/
    EmployeeRegionRespDto queryById(Long id);

    /**
     * <p>
     * 描述：根据条件分页查询客户区域列表
     * </p>
     * @param queryDto   查询条件
     * @param pageNum    当前页码
     * @param pageSize   分页大小
     * @return PageInfo<EmployeeRegionRespDto> 客户区域分页列表
     **/
    PageInfo<EmployeeRegionRespDto> queryByPage(String queryDto, Integer pageNum, Integer pageSize);

    /**
     * <p>描述：根据业务员id或经销商name或codes查询业务员区域关系表</p>
     * @param queryReqDto
     * @return java.util.List<EmployeeRegionRespDto>
     */
    List<EmployeeRegionRespDto> queryEmployeeRegionList(EmployeeRegionQueryReqDto queryReqDto);

    /**
     * <p>
     * 描述：根据地区编码查询客户地区信息
     * </p>
     * @param codes
     * @return List<CustomerAreaRespDto>
     **/
    List<CustomerAreaRespDto> queryCustomerAreaByCodes(List<String> codes);

    /**
     * <p>
     * 描述：根据下拉地区编码信息细分客户地区
     * </p>
     * @param codes
     * @return List<String>
     **/
    List<String> querySubCustomerAreaByCodes(List<String> codes);

    /**
     * <p>
     * 描述：根据地区编码查询地区业务员信息
     * </p>
     * @param reqDto 请求参数
     * @return List<EmployeeRegionRespDto>
     **/
    List<EmployeeRegionRespDto> queryEmployeeRegionByCodes(EmployeeRegionQueryReqDto reqDto);

    /**
     * Looks up areas by the names in the request DTO and returns the same CustomerAreaRespDto as
     * the code-based lookup. The API layer wraps whatever comes back, so a null or empty list here
     * becomes the response data.
     */
    List<CustomerAreaRespDto> queryCustomerAreaByNames(CustomerAreaListExtReqDto reqDto);
}
