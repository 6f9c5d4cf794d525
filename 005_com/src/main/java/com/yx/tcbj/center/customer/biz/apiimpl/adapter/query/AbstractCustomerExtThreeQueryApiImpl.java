/*
 * Base adapter for the third extended customer query API. Every method here returns null and no
 * service is injected, so a concrete subclass overrides the queries it answers.
 */
package com.yx.tcbj.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.OrgInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtReqTemporaryDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtThreeReqDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.api.query.ICustomerExtThreeQueryApi;

import java.util.List;

/**
 * @Description: 客户查询服务接口
 */
public abstract class AbstractCustomerExtThreeQueryApiImpl implements ICustomerExtThreeQueryApi {

    /**
     * 方法:分页导出查询客户信息
     *
     * @param searchReqDto 客户信息
     * @return 客户分页信息
     */
    @Override
    public RestResponse<PageInfo<CustomerExtRespDto>> queryByPageExport(CustomerSearchExtReqTemporaryDto searchReqDto) {
        return null;
    }

    /**
     * Overload that takes the filter as a string; the DTO-based queryByPage below has the same
     * name and page arguments.
     */
    @Override
    public RestResponse<PageInfo<CustomerExtRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return null;
    }

    /**
     * 方法: 根据用户id分页查询组织信息
     *
     * @param userId    用户id
     * @param orgName   组织名称
     * @param pageNum   页码
     * @param pageSize  每页显示的条数
     * @return
     */
    @Override
    public RestResponse<PageInfo<OrgInfoDto>> queryOrgInfoPageByUserId(Long userId, String orgName, Integer pageNum, Integer pageSize) {
        // The user id, org name and paging values are not read.
        return null;
    }

    @Override
    public RestResponse<List<CustomerExtRespDto>> queryByCodeList(List<String> codes) {
        // The code list is not read.
        return null;
    }

    @Override
    public RestResponse<CustomerExtRespDto> queryById(String customerId) {
        // Takes the customer id as a String and returns null without looking it up.
        return null;
    }

    @Override
    public RestResponse<List<CustomerExtRespDto>> queryByOrgIdList(List<Long> orgIds) {
        // The org id list is not read.
        return null;
    }

    /**
     * Overload that takes search criteria in a DTO and returns a CustomerRespDto page rather than
     * the CustomerExtRespDto page of the string-filter version.
     */
    @Override
    public RestResponse<PageInfo<CustomerRespDto>> queryByPage(CustomerSearchExtThreeReqDto customerSearchReqDto, Integer pageNum, Integer pageSize) {
        return null;
    }
}
