/*
 * Gives every IPjCustomerService method a default body that does no work. Each value-returning
 * method returns null, and each void method, such as update or moveCustomerToRegion, returns
 * without side effects. A concrete subclass overrides the methods it supports, and any method it
 * leaves alone keeps this behavior. Callers therefore see null, never an empty list or page, from
 * an un-overridden query.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchBaseReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ExportRecordReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IPjCustomerService;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerTypeEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

public abstract class AbstractCustomerServiceImpl implements IPjCustomerService {
    /**
     * Returns null rather than a generated id unless a subclass overrides it.
     */
    @Override
    public Long add(CustomerReqDto reqDto) {
        return null;
    }

    @Override
    public void update(CustomerReqDto reqDto) {

    }


    @Override
    public CustomerRespDto queryById(Long id) {
        return null;
    }

    @Override
    public CustomerRespDto queryByCode(String code) {
        return null;
    }

    /**
     * This and the other two paging methods, queryByPageOnPost and queryByExcel, return null
     * rather than an empty PageInfo, so callers must check for null before reading the page.
     */
    @Override
    public PageInfo<CustomerRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return null;
    }

    @Override
    public PageInfo<CustomerRespDto> queryByPageOnPost(CustomerSearchReqDto searchReqDto, Integer pageNum,
                                                       Integer pageSize) {
        return null;
    }

    /**
     * List-returning methods such as this one also give null, not an empty list, so iterating the
     * result without a check throws NullPointerException.
     */
    @Override
    public List<Long> getCurrentUserOrOrgCustomer(Long userId, Long orgId, boolean filterOrg) {
        return null;
    }

    @Override
    public List<CustomerRespDto> queryByList(String filter) {
        return null;
    }

    @Override
    public void moveCustomerToRegion(String sourceRegionCode, String targetRegionCode) {

    }

    /**
     * Returns a null Integer, so unboxing the result to int throws NullPointerException.
     */
    @Override
    public Integer countByCustomerTypeId(Long customerTypeId) {
        return null;
    }

    @Override
    public void updateCustomerTypeId(Long originCustomerTypeId, Long finalCustomerTypeId) {

    }

    @Override
    public PageInfo<CustomerTypeEo> queryCustomerTypeByPage(Integer pageNum, Integer pageSize) {
        return null;
    }

    @Override
    public void updateAccountStatus(CustomerReqDto customerReqDto) {

    }

    @Override
    public void saveCustomerExportRecord(ExportRecordReqDto reqDto) {

    }

    @Override
    public List<CustomerNameSimpleRespDto> queryListByIds(List<Long> ids) {
        return null;
    }

    /**
     * Does nothing here, so no message is sent unless a subclass overrides it.
     */
    @Override
    public void sendMq(CustomerEo customerEo, String regionNames, String regionCodes) {

    }

    @Override
    public List<CustomerNameSimpleRespDto> queryByListParent(Long customerId) {
        return null;
    }

    @Override
    public List<Long> queryIdsBySingleFilter(CustomerSearchBaseReqDto customerSearchReqDto) {
        return null;
    }

    @Override
    public String queryExcelDownloadUrl() {
        return null;
    }

    @Override
    public PageInfo<CustomerRespDto> queryByExcel(MultipartFile file) {
        return null;
    }

    @Override
    public List<CustomerRespDto> queryPostByList(CustomerSearchReqDto searchReqDto) {
        return null;
    }

	@Override
	public void modifyCustomerUserIdByThirdPartyId(List<CustomerReqDto> reqDtos) {
		
	}
}
