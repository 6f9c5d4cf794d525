/*
 * Declares the extended customer operations. These cover create, update and status changes driven
 * by CustomerReqExtDto, paged and list queries, Excel import parsing, rate computation and setup
 * of authorisation items. queryByPage and queryById are overloaded, so the compiler picks one by
 * argument types.
 */
package com.yx.tcbj.center.customer.biz.service;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.OrgInfoDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.ComputeCustomerNameRateReqDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerBatchUpReqDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerExtReqDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtReqTemporaryDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtThreeReqDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtV2DetailRespDto;
import com.yx.tcbj.center.customer.api.dto.response.ImportParseCustomerRespDto;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

public interface ICustomerExtThreeService {

    void update(CustomerReqExtDto customerReqDto);

    /**
     * The customer id and both dates are strings, so any parsing or format checks fall to the
     * implementation.
     */
    void compuateRate(String customerId, String rateStartDate, String rateEndDate);

    PageInfo<CustomerExtRespDto> queryByPageExport(CustomerSearchExtReqTemporaryDto searchReqDto);

    void updateCustomerStatus(Long customerId, Long statusId);

    CustomerAddResultDto add(CustomerReqExtDto customerReqDto);

    /**
     * Receives the uploaded spreadsheet together with batch and channel strings, and reports the
     * outcome as an ImportParseCustomerRespDto.
     */
    ImportParseCustomerRespDto parseExcelCustomer(MultipartFile file,String batch,String channel);

    /**
     * This form filters by a keyword string and returns extended DTOs. The reqDTO overload below
     * returns CustomerRespDto instead.
     */
    PageInfo<CustomerExtRespDto> queryByPage(String keywords,Integer pageNum, Integer pageSize);

    List<String> batchUpCusIfWholePurchase(CustomerBatchUpReqDto reqDto);

    PageInfo<OrgInfoDto> queryOrgInfoPageByUserId(Long userId,String organizationCode,Integer pageNum, Integer pageSize);

    /**
     * Has the same parameters and result type as the method above, so callers choose between the
     * two by name alone.
     */
    PageInfo<OrgInfoDto> queryOrgInfoPageByUserIdNew(Long userId,String organizationCode,Integer pageNum, Integer pageSize);

    List<CustomerExtRespDto> queryByCodeList(List<String> customerCodeList);

    List<CustomerExtRespDto> queryByOrgIdList(List<Long> orgInfoIds);

    Long addCustomerExtThree(CustomerReqExtDto customerReqDto);

    PageInfo<CustomerRespDto> queryByPage(CustomerSearchExtThreeReqDto reqDTO, Integer pageNum, Integer pageSize);

    /**
     * Void can only hold null, so callers of this and computeCustomerNameRate learn of failure
     * only through an exception.
     */
    Void updateCustomerByDto(CustomerReqExtDto customerReqDto);

    Void computeCustomerNameRate(ComputeCustomerNameRateReqDto reqDto);

    /**
     * Overloaded by parameter type: a String id yields CustomerExtRespDto and a Long id yields
     * CustomerExtV2DetailRespDto. A bare null argument is ambiguous and does not compile.
     */
    CustomerExtRespDto queryById(String customerId) ;

    CustomerExtV2DetailRespDto queryById(Long id);

    PageInfo<CustomerRespDto> queryByPageSimple(CustomerExtReqDto customerExtReqDto);

    /**
     * 初始化授权项
     */
    void initAuthItemRule();
}
