/*
 * Queries employee-customer relations: valid area codes, valid customers and their org ids, region
 * names, keyword search and area lookups. No method has an SQL annotation, so each is bound to a
 * mapped statement by name.
 */
package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;
import com.brasanor.yundt.cube.center.customer.dao.eo.EmployeeCustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.vo.CustomerRegionNameVo;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 客户关系表 Mapper 接口
 * </p>
 *
 */
public interface EmployeeCustomerMapper extends BaseMapper<EmployeeCustomerEo> {

	/**
	 * Takes a salesman id, a day given as a string, a merchant id and a set of employee ids, each
	 * bound under its parameter name.
	 */
	List<String> queryValidAreaCodeList(@Param("salesmanId") Long salesmanId, @Param("toDayTime") String toDayTime,
	        @Param("merchantId") Long merchantId, @Param("empIds") Set<Long> empIds);

	/**
	 * The request DTO is the only unnamed parameter, so the statement reads its properties
	 * directly by name.
	 */
	List<CustomerRespDto> queryValidCustomerPage(CustomerSearchExtReqDto reqDto);

	/**
	 * Uses the same request DTO type as the page query but returns only Long org ids.
	 */
	List<Long> queryValidCustomerOrgId(CustomerSearchExtReqDto reqDto);

	/**
	 * The id list is bound as customerIdList.
	 */
	List<CustomerRegionNameVo> getCustomerRegionName(@Param("customerIdList") List<Long> customerIdList);
	
	/**
	 * Reads the keyword filter from the same DTO type, whose properties are referenced directly.
	 */
	List<CustomerRespDto> getCustomerByKeyword(CustomerSearchExtReqDto reqDto);

	/**
	 * Each result row comes back as a map from column name to string value. Codes and a single id
	 * are both passed.
	 */
	List<Map<String, String>> getCustomerAreaByCodesOrId(@Param("codes") List<String> codes,
            @Param("id") Long id);

    /**
     * Uses the same map-per-row shape, filtered only by codes.
     */
    List<Map<String, String>> getCustomerAreaByCodes(@Param("codes") List<String> codes);
}
