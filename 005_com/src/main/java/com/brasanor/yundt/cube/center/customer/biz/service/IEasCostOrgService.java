package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.EasCostOrgReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EasCostOrgRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>eas成本组织表服务接口</p>
 *  
 */
public interface IEasCostOrgService {

	/**
	 * eas成本组织表新增
	 *
	 * @param eascostorgreqdto
	 *            eas成本组织表reqDto
	 * @return 主键id
	 */
	public Long addEasCostOrg(EasCostOrgReqDto eascostorgreqdto);

	/**
	 * eas成本组织表批量新增
	 *
	 * @param eascostorgreqdtos
	 *            eas成本组织表reqDto集合
	 */
	public void addBatchEasCostOrg(List<EasCostOrgReqDto> eascostorgreqdtos);

	/**
	 * eas成本组织表修改
	 *
	 * @param eascostorgreqdto
	 *            eas成本组织表reqDto
	 */
	public void modifyEasCostOrg(EasCostOrgReqDto eascostorgreqdto);

	/**
	 * eas成本组织表删除
	 *
	 * @param code
	 *            编码
	 * @param id
	 *            主键id
	 */
	public void removeEasCostOrg(String code, Long id);

	/**
	 * eas成本组织表根据id查询
	 *
	 * @param id
	 *            主键id
	 * @return eas成本组织表respDto
	 */
	public EasCostOrgRespDto queryById(Long id);

	/**
	 * eas成本组织表分页查询
	 *
	 * @param queryCondition
	 *            传入查询对象
	 * @return eas成本组织表respDto分页对象
	 */
	public PageInfo<EasCostOrgRespDto> queryByPage(String queryCondition, Integer pageNum, Integer pageSize);

	/**
     * eas成本组织表分页查询
     *
     * @param eascostorgreqdto 传入查询对象
     * @return eas成本组织表respDto分页对象
     */
    public PageInfo<EasCostOrgRespDto> queryListByPage(EasCostOrgReqDto eascostorgreqdto);

	/**
	 * Batch lookup by cost-org codes returning a flat list; queryByPage above takes pageNum then
	 * pageSize.
	 */
	List<EasCostOrgRespDto> queryListCodes(List<String> costOrgCodes);
}
