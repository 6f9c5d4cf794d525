/*
 * MyBatis mapper for CustomerEo that adds named statements to the base CRUD. They cover cascading
 * updates of customer type and region codes, searches that return response DTOs, lookups by id
 * lists, certification counts and deadlines, batch updates over lists, and queries for related
 * employee ids. Methods with several arguments bind each one through @Param. Methods that take a
 * single search DTO expose its properties to the statement by property name.
 */
package com.brasanor.yundt.cube.center.customer.dao.customer.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchBaseReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CertificationCountRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Several queries return response DTOs instead of CustomerEo, so their column aliases must match
 * the DTO properties rather than the entity.
 */
public interface CustomerMapper extends BaseMapper<CustomerEo> {
    /**
     * 客户类型级联修改
     *
     * @param originCustomerTypeId
     * @param finalCustomerTypeId
     */
    void updateCustomerTypeId(@Param("originCustomerTypeId") Long originCustomerTypeId, @Param("finalCustomerTypeId") Long finalCustomerTypeId);

    void updateCustomerByRegionCode(@Param("sourceRegionCode") String sourceRegionCode, @Param("targetRegionCode") String targetRegionCode);

    /**
     * Same region-code pair as above, plus a list that is bound as outCustomerIds even though the
     * Java parameter is named ids.
     */
    void updateByRegionCodeAndOutCustomerId(@Param("sourceRegionCode") String sourceRegionCode, @Param("targetRegionCode") String targetRegionCode, @Param("outCustomerIds") List<Long> ids);

    /**
     * The DTO is the only unnamed argument, so the statement refers to its fields directly by
     * property name.
     */
    List<CustomerRespDto> queryBySearchCon(CustomerSearchReqDto searchReqDto);

    /**
     * Takes the same search DTO as queryBySearchCon and returns the same response type, so callers
     * can switch between the two without changing types.
     */
    List<CustomerRespDto> queryBySearchConExt(CustomerSearchReqDto searchReqDto);

    /**
     * 根据id列表查询客户名称信息
     *
     * @param ids
     * @return
     */
    List<CustomerNameSimpleRespDto> queryListByIds(@Param("ids") List<Long> ids);


    /**
     * 根据父客户id列表查询客户名称信息
     *
     * @param ids
     * @return
     */
    List<CustomerNameSimpleRespDto> queryListByParentIds(@Param("ids") List<Long> ids);


    /**
     * 查询非该id的客户名称信息
     *
     * @param instanceId
     * @param tenantId
     * @param ids
     * @param type
     * @param merchantId
     * @return
     */
    List<CustomerNameSimpleRespDto> queryListByNotIds(@Param("instanceId") Long instanceId, @Param("tenantId") Long tenantId, @Param("ids") List<Long> ids, @Param("type") Integer type, @Param("merchantId") Long merchantId);

    /**
     * 根据机构id查询上游机构id
     *
     * @param userOrgId
     * @return
     */
    List<Long> queryUpstreamOrgIdsByOrgId(@Param("userOrgId") Long userOrgId);

    /**
     * Returns only customer ids, not rows, for the base search DTO.
     */
    List<Long> queryIdsBySingleFilter(CustomerSearchBaseReqDto searchBaseReqDto);

    /**
     * A third search over CustomerSearchReqDto that also returns CustomerRespDto rows.
     */
    List<CustomerRespDto> queryByList(CustomerSearchReqDto searchReqDto);

    /**
     * 非假删客户查询认证数量
     *
     * @param searchReqDto
     * @return
     */
    List<CertificationCountRespDto> queryCertificationCount(CustomerSearchReqDto searchReqDto);

    /**
     * 修改认证截至日期
     * @param customerIds
     * @param deadline
     */
    void updateCertificationDeadline(@Param("customerIds") List<Long> customerIds, @Param("deadline") Date deadline);

    /**
     * Batch call. The whole list is bound under the name list, which the statement must iterate.
     */
    void modifyCustomerUserIdByThirdPartyId(@Param("list") List<CustomerReqDto> list);

    /**
     * Batch call over entities, bound under the name list.
     */
    void updateAccountorsDate(@Param("list") List<CustomerEo> list);
    /**
     * 根据orgInfoId更新客户数据
     * @param orgInfoId
     * @param status
     */
    void updateCustomerEoByOrgInfoId(@Param("orgInfoId") Long orgInfoId, @Param("status") Integer status);

    /**
     * 获取服务到期预警客户数据
     *
     * @return
     */
    List<CustomerRespDto> queryByEffectiveEnd();

    /**
     * 获取服务开始客户数据
     *
     * @return
     */
    List<CustomerRespDto> queryByEffectiveStart();


    /**
     * 查询客户关系人ID
     *
     * @param pId
     * @return
     */
    List<Long> queryRelEmployeeIdsByCustomerId(Long pId);

    /**
     * 查询客户关系人ID
     *
     * @param pId
     * @param orgId
     * @return
     */
    List<Long> queryRelEmployeeIdsByUserId(@Param("id") Long pId, @Param("orgId") Long orgId);

    /**
     * 查询客户关系人ID
     *
     * @param empIds
     * @param userId
     * @return
     */
    List<Long> queryRelEmployeeIdsByEmpIdsAndIds(@Param("empIds") List<Long> empIds, @Param("userId") Long userId);
}
