package com.brasanor.yundt.module.customer.api;

import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernExcelRespDto;
import com.brasanor.yundt.module.customer.api.dto.request.CheckCreditByCustomerCodeReqDto;
import com.brasanor.yundt.module.customer.api.dto.response.CustomerListRespDto;
import com.github.pagehelper.PageInfo;

import org.springframework.scheduling.annotation.Async;
import org.springframework.web.multipart.MultipartFile;

/**
 * 客户Service
 */
public interface ICustomerV4Service {


	/**
	 * 客户模糊查询分页
	 * @param keyword
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	PageInfo<CustomerListRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);

	/**
	 * 异步校验用户账号
	 * @param file
	 * @param orgId
	 * @return StoreSellerGovernExcelRespDto
	 */
	@Async
	StoreSellerGovernExcelRespDto verifyCustomerByExcelAsyn(MultipartFile file, Long orgId);

	/**
	 * 三要素校验
	 * @param checkCreditByCustomerCodeReqDto
	 */
	void checkCreditByCustomerCode(CheckCreditByCustomerCodeReqDto checkCreditByCustomerCodeReqDto);

	/**
	 * 校验客户信息
	 * @param file
	 * @return
	 */
    StoreSellerGovernExcelRespDto verifyCustomerByExcel(MultipartFile file);

	/**
	 * 未通过客户下载
	 * @return
	 */
	Void verifyCustomerByTable();
}
