package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.CsOrganizationReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.OrganizationAdvTreeReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CsOrganizationRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 *
 * <p>行政组织档案表服务接口</p>
 *  
 */
public interface ICsOrganizationService {

	/**
	 * 行政组织档案表新增
	 *
	 * @param csorganizationreqdto
	 *            行政组织档案表reqDto
	 * @return 主键id
	 */
	public Long addCsOrganization(CsOrganizationReqDto csorganizationreqdto);

	/**
	 * 行政组织档案表修改
	 *
	 * @param csorganizationreqdto
	 *            行政组织档案表reqDto
	 */
	public void modifyCsOrganization(CsOrganizationReqDto csorganizationreqdto);

	/**
	 * 行政组织档案表删除
	 *
	 * @param code
	 *            编码
	 * @param id
	 *            主键id
	 */
	public void removeCsOrganization(String code, Long id);

	/**
	 * 行政组织档案表根据id查询
	 *
	 * @param id
	 *            主键id
	 * @return 行政组织档案表respDto
	 */
	public CsOrganizationRespDto queryById(Long id);

	/**
	 * 行政组织档案表树
	 *
	 * @param csorganizationadvtreereqdto
	 *            行政组织档案表advtreereqDto
	 * @return 行政组织档案表respDto
	 */
	public CsOrganizationRespDto queryTree(OrganizationAdvTreeReqDto csorganizationadvtreereqdto);

	/**
	 * 行政组织档案表分页查询
	 *
	 * @param queryCondition
	 *            传入查询对象
	 * @return 行政组织档案表respDto分页对象
	 */
	public PageInfo<CsOrganizationRespDto> queryByPage(String queryCondition, Integer pageNum, Integer pageSize);

	/**
	 * Batch lookup returning a flat list rather than a page. Note that queryByPage in this
	 * interface takes pageNum before pageSize, so check argument order when copying calls from
	 * services that use the reverse.
	 */
	List<CsOrganizationRespDto> queryListByOrgCode(List<String> userColleagueCode);
}
