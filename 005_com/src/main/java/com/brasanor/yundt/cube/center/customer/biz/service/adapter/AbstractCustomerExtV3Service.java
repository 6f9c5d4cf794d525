/*
 * Default bodies for the extended customer service methods below: company lookups by credit code,
 * customer add, batch status change, paged and list queries, type lookup by name, user-to-org
 * mapping, update and status refresh. Each method here returns null or, if void, does nothing, so
 * a subclass implements only what it serves. No state is held between calls.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerTypeRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerExtRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerV3ReqDto;
import com.brasanor.yundt.cube.center.customer.biz.service.ICustomerExtV3Service;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 客户信息扩展类接口实现：adapter类。该类实现了接口，并且为接口所有方法提供缺省空实现，
 * 继承此类可以避免多接口的空处理。
 */
public abstract class AbstractCustomerExtV3Service implements ICustomerExtV3Service {

  @Override
  public CompanyInfoDto queryCompanyByCreditCode(String creditCode) {
    return null;
  }

  /**
   * Returns null instead of a CustomerAddResultDto, so a caller cannot read an outcome from the
   * default add.
   */
  @Override
  public CustomerAddResultDto add(CustomerReqDto reqDto) {
    return null;
  }

  @Override
  public void updateStatusBatch(CustomerV3ReqDto reqDto) {

  }

  @Override
  public PageInfo<CustomerRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
    return null;
  }

  @Override
  public List<CustomerTypeRespDto> getCustomerTypeByNames(List<String> nameList) {
    return null;
  }

  /**
   * All five identifying arguments are ignored; the result is null whatever values are passed.
   */
  @Override
  public CompanyInfoDto queryCompanyInfoByCreditCode(String creditCode, Long merchantId, Long tenantId, Long instanceId, Long customerId) {
    return null;
  }

  /**
   * A null org id here is indistinguishable from a user with no organisation.
   */
  @Override
  public Long queryOrgIdByUserId(Long userId) {
    return null;
  }

  @Override
  public PageInfo<CustomerExtRespDto> queryByPageExport(CustomerSearchExtReqDto searchReqDto) {
      return null;
  }

    @Override
    public List<CustomerRespDto> queryCustomerByExtDtoList(CustomerSearchExtReqDto searchExtReqDto) {
        return null;
    }

    /**
     * The RestResponse itself is null, not a response wrapping Void, so a caller that checks a
     * status on it throws NullPointerException.
     */
    @Override
    public RestResponse<Void> update(CustomerReqExtDto reqDto) {
        return null;
    }

    @Override
    public RestResponse<Void> customerStatusRefreshDisable(CustomerReqDto reqDto) {
        return null;
    }
}
