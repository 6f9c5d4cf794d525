package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.request.OrganizationPropAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrganizationPropModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrganizationPropQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrganizationPropRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.cloud.openfeign.SpringQueryMap;

public interface IOrganizationPropService {

	/**
	 * 添加企业组织属性
	 * @param reqDto
	 * @return
	 */
	Long addOrganizationProp(OrganizationPropAddReqDto reqDto);
	
	/**
	 * 修改企业组织属性
	 * @param reqDto
	 */
	void modifyOrganizationProp(OrganizationPropModifyReqDto reqDto);
	
	/**
	 * 删除企业组织属性
	 * @param  propertyCode 属性编码
	 */
	void removeOrganizationProp(String propertyCode);

	/**
	 * 根据ID查询组织属性
	 * @param id
	 * @return OrganizationPropRespDto
	 */
	OrganizationPropRespDto queryById(Long id);

	/**
	 * 根据条件分页查询
	 * @param queryReqDto 查询条件
	 * @param pageNum 页码
	 * @param pageSize 每页数量
	 * @return PageInfo<OrganizationPropRespDto>
	 */
	PageInfo<OrganizationPropRespDto> queryByPage(@SpringQueryMap OrganizationPropQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

	/**
	 * 根据功能类型查询
	 * @param funcTypes 功能类型
	 * @param tenantId
	 * @return
	 */
	List<OrganizationPropRespDto> queryEoByFuncType(List<String> funcTypes,Long tenantId);

}
