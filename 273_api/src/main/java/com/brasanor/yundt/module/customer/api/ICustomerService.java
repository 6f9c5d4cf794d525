package com.brasanor.yundt.module.customer.api;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.AddressDto;
import com.brasanor.yundt.module.customer.api.dto.request.CustomerDetailReqDto;
import com.brasanor.yundt.module.customer.api.dto.request.UserAccountReqDto;
import com.brasanor.yundt.module.customer.api.dto.response.CustomerDetailAddRespDto;
import com.brasanor.yundt.module.customer.api.dto.response.CustomerDetailRespDto;
import com.brasanor.yundt.module.customer.api.dto.response.CustomerListRespDto;
import com.brasanor.yundt.module.customer.api.dto.response.CustomerSkuAuthBatchCountRespDto;
import com.brasanor.yundt.module.customer.api.dto.response.CustomerSkuAuthCountRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Customer service covering customer records, login accounts, region membership, export, addresses
 * and counts per SKU permission group. queryByList takes its search condition as a String, not as
 * a CustomerSearchReqDto.
 */
public interface ICustomerService {

	/**
	 * 客户与账号保存
	 * @param customer
	 * @return
     */
	CustomerDetailAddRespDto add(CustomerDetailReqDto customer);

	/**
	 * Takes the same request type and returns the same response type as add, but it is a separate
	 * operation, so its implementation may persist differently.
	 */
	CustomerDetailAddRespDto saveAll(CustomerDetailReqDto customer);

	/**
	 * 客户修改
	 * @param customer
     */
	void update(CustomerDetailReqDto customer);

	/**
	 * 客户新增登录账号
	 * @param user 登录账号信息
	 */
	void addCustomerAccount(UserAccountReqDto user);

	/**
	 * 客户修改登录账号
	 * @param user 登录账号信息
	 */
	void updateCustomerAccount(UserAccountReqDto user);
	
	/**
	 * 客户模糊查询分页
	 * 
	 * @param keyword
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	PageInfo<CustomerListRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);
	
	/**
	 * 根据id查询
	 * 
	 * @param id
	 * @return
	 */
	CustomerDetailRespDto queryById(Long id);
	
	/**
	 * 根据业务code查询，获取客户详情
	 * 
	 * @param code
	 * @return
	 */
	CustomerDetailRespDto queryByCode(String code);

	/**
	 * 判断区域是否存在客户
	 * @param regionCode
	 * @return
     */
	Boolean isExistByRegionCode(String regionCode);

	/**
	 * 移动客户
	 * @param customerCode
	 * @param regionCode
     */
	void moveCustomerToRegion(String customerCode, String regionCode);

	/**
	 * 导出
	 * @param customerSearchReqDto
	 * @return
	 */
	String exportCustomer(CustomerSearchReqDto customerSearchReqDto);

	/**
	 * 导出
	 * @param ids
	 * @return
	 */
	String exportCustomerExt(String ids);
	
	
	/**
	 * 查询所有客户
	 * @param customerSearchReqDto 
	 * @return
	 */
	List<CustomerRespDto> queryByList(String customerSearchReqDto);

	List<Long> getCustomerIdsBySalesmanId(Long salesmanId);

    /**
     * Takes the export conditions as a single String and answers with a Boolean. exportCustomerExt
     * likewise takes its ids as one String rather than as a list.
     */
    Boolean checkExportCustomer(String conditions);

    /**
     * 根据regionCode，和客户ID区域客户下面的收货地址
     * @param keyword
     * @param regionCode
     * @param customerId
     * @param pageNum
     * @param pageSize
     * @return
     */
	PageInfo<AddressDto> queryAddressByPage(String keyword, String regionCode, Long customerId, Integer pageNum, Integer pageSize);

	/**
	 * 查询默认地址
	 * @param regionCode
     * @param customerId
     * @return
     */
	AddressDto queryDefaultAddress(String regionCode, Long customerId);

	/**
	 * 根据skuAuthId(权限分组id) 查询对应客户信息
	 * @param skuAuthId(权限分组id)
	 * @return 查询客户数量
	 */
	CustomerSkuAuthCountRespDto queryCustomerCountBySkuAuth(Long skuAuthId);

	/**
	 * 根据skuAuthId(权限分组id) 批量查询对应客户数量
	 * @param skuAuthIds(权限分组ids)
	 * @return  key为skuAuthId, 对应该权限组的客户数量
	 */
	CustomerSkuAuthBatchCountRespDto batchQueryCustomerCountBySkuAuth(List<Long> skuAuthIds);

}
