package com.brasanor.yundt.cube.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.dto.request.EmpowerInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmpowerPlatformInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmpowerPlatformInfoRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 *
 * <p>授权平台信息表服务接口</p>
 *  
 */
public interface IEmpowerPlatformInfoService {

	/**
	 * 授权平台信息表新增
	 *
	 * @param empowerinforeqdto
	 *            授权平台信息reqDto
	 */
	public void addEmpowerPlatformInfoList(EmpowerInfoReqDto empowerinforeqdto);

	/**
	 * 授权平台信息表修改
	 *
	 * @param empowerplatforminforeqdto
	 *            授权平台信息表reqDto
	 */
	public void modifyEmpowerPlatformInfo(EmpowerPlatformInfoReqDto empowerplatforminforeqdto);

	/**
	 * 授权平台信息表删除
	 *
	 * @param code
	 *            编码
	 * @param id
	 *            主键id
	 */
	public void removeEmpowerPlatformInfo(String code, Long id);

	/**
	 * 授权平台信息导入
	 *
	 * @param importDto
	 *            导入对象
	 */
	public String empowerImport(ImportDto importDto);

	/**
	 * 授权平台信息表根据id查询
	 *
	 * @param id
	 *            主键id
	 * @return 授权平台信息表respDto
	 */
	public EmpowerPlatformInfoRespDto queryById(Long id);

	/**
	 * 授权平台信息表根据customerId查询
	 *
	 * @param customerId 客户id
	 * @return   授权平台信息表respDto集合
	 */
	public List<EmpowerPlatformInfoRespDto> queryByCustomerId(Long customerId);

    /**
     * 通过多个customer_id查询
     *
     * @param customerIds 客户Ids
     * @return   授权平台信息表respDto集合
     */
	public List<EmpowerPlatformInfoRespDto> queryByCustomerIds(List<Long> customerIds);

	/**
	 * 授权平台信息表根据platformId查询
	 *
	 * @param action_id 平台id
	 * @return   授权平台信息表respDto集合
	 */
    List<EmpowerPlatformInfoRespDto> queryByPlatformId(Long action_id);

	/**
	 * 根据客户code查询授权平台信息
	 *
	 * @param customerCode
	 * @return   授权平台信息表respDto集合
	 */
	List<EmpowerPlatformInfoRespDto> getCustomerPlatform(String customerCode);

	/**
	 * 授权平台信息表分页查询
	 *
	 * @param queryCondition
	 *            传入查询对象
	 * @return 授权平台信息表respDto分页对象
	 */
	public PageInfo<EmpowerPlatformInfoRespDto> queryByPage(String queryCondition, Integer pageNum, Integer pageSize);

}
