/*
 * Declares the sales range service: paged and unpaged lookups of sales organisations and their
 * department relations, a lookup by one organisation code, and a batch write that takes a list of
 * request DTOs. Each query takes its filters and any paging inside a request DTO rather than as
 * separate arguments.
 */
package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.SalesRangeExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.SalesRangeReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.SalesRangeRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 *      销售范围维护接口服务
 * </p>
 */
public interface ISalesRangeService {

	PageInfo<SalesRangeRespDto> querySalesOrgByPage(SalesRangeReqDto reqDto);

	/**
	 * Returns a plain list rather than a PageInfo page, and takes the extended request DTO.
	 */
	List<SalesRangeRespDto> queryAllSalesOrgByPage(SalesRangeExtReqDto reqDto);

	PageInfo<SalesRangeRespDto> querySalesOrgRelationDepByPage(SalesRangeReqDto reqDto);

	PageInfo<SalesRangeRespDto> queryAllSalesOrgRelationByPage(SalesRangeReqDto reqDto);

	void batchSalesRange(List<SalesRangeReqDto> reqDtoList);

	SalesRangeRespDto queryByOrganizationCode(String organizationCode);

	List<SalesRangeRespDto> querySalesOrgRelationDepByCode(SalesRangeReqDto reqDto);

	List<SalesRangeRespDto> querySalesOrgRelationDepByList(SalesRangeReqDto reqDto);

	PageInfo<SalesRangeRespDto> querySalesOrgDepByPage(SalesRangeReqDto reqDto);
}
