package com.brasanor.yundt.module.shop.api;

import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.Merchant;
import com.brasanor.yundt.module.shop.bo.MerchantInfo;
import com.brasanor.yundt.module.shop.bo.dto.request.MerchantQueryReqDto;
import com.brasanor.yundt.module.shop.bo.dto.response.ApplyFormRespDto;
import com.brasanor.yundt.cube.center.shop.api.agg.dto.response.MerchantInfoRespDto;
import com.brasanor.yundt.module.shop.bo.dto.response.MerchantQueryRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Merchant lifecycle and lookup contract. A merchant is created either by add, from a Merchant
 * with an SMS flag, or by createMerchant, from a MerchantInfo, and both return a Long. The
 * ByContext and UrlFlag methods take no merchant argument, so their result depends on the current
 * login or request. Paged queries return PageHelper PageInfo, whose page numbers count from 1.
 * autoEmployee needs an organization id, so the organization must exist before employees are added
 * to it.
 */
public interface IMerchant {

	/**
	 * 新增商户
	 * @param merchant 商户
	 * @param isThrowMsg 是否抛出短信通知消息
	 * @return 主键ID
	 */
	Long add(Merchant merchant, Boolean isThrowMsg);

	/**
	 * 商户审核
	 * @param merchantId 商户ID
	 * @param status 审核结果标识
	 */
	void updateStatus(Long merchantId, String status);

	/**
	 * 根据ID获取商户
	 * @param id 主键ID
	 * @return MerchantInfoRespDto
	 */
	MerchantInfoRespDto getById(Long id);
	
	/**
	 * 根据ID获取商户申请表单
	 * @param id 主键ID
	 * @return ApplyFormRespDto
	 */
	ApplyFormRespDto getFormById(Long id);
	
	/**
	 * 根据条件查询商户列表
	 * @param reqDto 查询条件
	 * @return 商户集合
	 */
	List<MerchantQueryRespDto> queryList(MerchantQueryReqDto reqDto);
	
	/**
	 * 查询商铺申请表单分页列表
	 * @param dto 查询条件
	 * @param pageNum 当前页
	 * @param pageSize 页面大小
	 */
	PageInfo<ApplyFormRespDto> queryFormPage(MerchantQueryReqDto dto, Integer pageNum, Integer pageSize);

	/**
	 * 查询商户分页列表
	 * @param reqDto 查询条件
	 * @param pageNum 当前页
	 * @param pageSize 页面大小
	 * @return 商户分页列表
	 */
	PageInfo<MerchantInfoRespDto> queryPage(MerchantQueryReqDto reqDto, Integer pageNum, Integer pageSize);
	 
	/**
	 * 创建商户
	 * @param merchantInfo
	 */
	Long createMerchant(MerchantInfo merchantInfo);
	
	/**
	 * 商户修改
	 * @param id 主键ID
	 * @param merchantInfo 商户信息
	 */
	void modify(Long id, MerchantInfo merchantInfo);
	
	/**
	 * 从上下文中获取当前的商户信息(如果处于租户层级则返回当前登录用户的管理的商户信息)
	 */
	SellerRespDto getSellerByContext();

	/**
	 * 从上下文中获取当前的商户ID(如果处于租户层级则返回当前登录用户的管理的商户ID)
	 */
	Long getSellerIdByContext();
	
	/**
	 * 获取当前登录用户对应的商户表单信息
	 */
	ApplyFormRespDto getFormByContext();
	
	/**
	 * 通过url中的loginflag获取商户ID
	 */
	Long getSellerIdByUrlFlag();
	
	/**
	 * 根据条件查询商户信息列表
	 * @param reqDto 查询条件
	 * @return 商户信息列表
	 */
	List<MerchantInfoRespDto> queryMerchantInfos(MerchantQueryReqDto reqDto);
	/**
	 * 商家自动加入组织
	 * @param entity
	 */
	Long autoOrganization(Merchant entity);
	
	/**
	 * 创建组织员工信息
	 * @param entity 商家信息
	 * @param userDto 用户信息
	 * @param orgId 组织id
	 */
	void autoEmployee(Merchant entity, UserDto userDto, Long orgId);
	
}
