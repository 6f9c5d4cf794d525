/*
 * Serves the customer HTTP endpoints under /v1/customer by implementing both the customer command
 * interface and the customer query interface. Each interface method forwards its arguments
 * unchanged to an injected bean of the same interface and returns that bean's RestResponse as is:
 * writes go to customerApi and reads go to customerQueryApi. The only method with its own logic is
 * test. It reads one customer and its status straight through the DAS objects, builds a
 * CustomerRespDto from them and publishes it as a "CUSTOMER_UPDATE" message. Apart from the
 * injected collaborators, no state is held between calls.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest.customer;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.ICustomerApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.VerifyCertificationDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.VerifyCertificationResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchBaseReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ExportRecordReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerStatusDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerStatusEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 客户请求入口
 * </p>
 */
@RestController
@RequestMapping(value = "/v1/customer")
public class CustomerRest implements ICustomerApi, ICustomerQueryApi {
    /**
     * Only test uses this, to publish the customer it assembles.
     */
    @Resource
    private ICommonsMqService commonsMqService;

    /**
     * Entity readers used only by test, which bypasses customerApi and customerQueryApi.
     * customerStatusDas below serves the same method.
     */
    @Resource
    private CustomerDas customerDas;

    @Resource
    private CustomerStatusDas customerStatusDas;

    /**
     * Receives every write call. It is typed to the same interface this controller implements, so
     * its responses flow back to the caller untouched.
     */
    @Resource
    private ICustomerApi customerApi;

    /**
     * Receives every read call, with arguments and responses passed through unchanged.
     */
    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Override
    public RestResponse<Long> add(@RequestBody CustomerReqDto reqDto) {
        return customerApi.add(reqDto);
    }

    @Override
    public RestResponse<Void> update(@RequestBody CustomerReqDto reqDto) {
        return customerApi.update(reqDto);
    }

    @Override
    public RestResponse<Void> updateAccountStatus(@Valid CustomerReqDto reqDto) {
        return customerApi.updateAccountStatus(reqDto);
    }

    /**
     * Both parameters are required, and a request missing either is rejected before delegation.
     * They are passed in source-then-target order, so swapping them reverses the direction of the
     * move.
     */
    @Override
    public RestResponse<Void> moveCustomerToRegion(@RequestParam("sourceRegionCode") String sourceRegionCode, @RequestParam("targetRegionCode") String targetRegionCode) {
        return customerApi.moveCustomerToRegion(sourceRegionCode, targetRegionCode);
    }

    @Override
    public RestResponse<Void> saveCustomerExportRecord(@Valid @RequestBody ExportRecordReqDto reqDto) {
        return customerApi.saveCustomerExportRecord(reqDto);
    }

    /**
     * The uploaded file is handed over unread, and parsing and paging happen inside customerApi.
     */
    @Override
    public RestResponse<PageInfo<CustomerRespDto>> queryByExcel(MultipartFile file) {
        return customerApi.queryByExcel(file);
    }

    @Override
    public RestResponse<CustomerRespDto> queryByCode(String code) {
        return customerQueryApi.queryByCode(code);
    }

    @Override
    public RestResponse<CustomerRespDto> queryById(@PathVariable("id") Long id) {
        return customerQueryApi.queryById(id);
    }

    /**
     * With required = true, a request without ids is rejected by Spring instead of passing null
     * on.
     */
    @Override
    public RestResponse<List<CustomerNameSimpleRespDto>> queryListByIds(@RequestParam(name = "ids", required = true) List<Long> ids) {
        return customerQueryApi.queryListByIds(ids);
    }

    /**
     * filter may be absent and then arrives as null. pageNum and pageSize are required and have no
     * defaults, unlike the salesman paging endpoint.
     */
    @Override
    public RestResponse<PageInfo<CustomerRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter, @RequestParam(value = "pageNum") Integer pageNum, @RequestParam(value = "pageSize") Integer pageSize) {
        return customerQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<CustomerRespDto>> queryByPageOnPost(CustomerSearchReqDto searchReqDto, Integer pageNum, Integer pageSize) {
        return customerQueryApi.queryByPageOnPost(searchReqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<CustomerRespDto>> queryByPageOnPostSimple(CustomerSearchReqDto searchReqDto, Integer pageNum, Integer pageSize) {
        return customerQueryApi.queryByPageOnPostSimple(searchReqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryByList(@RequestParam(name = "filter", required = false) String filter) {
        return customerQueryApi.queryByList(filter);
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryPostByList(@RequestBody CustomerSearchReqDto searchReqDto) {
        return customerQueryApi.queryPostByList(searchReqDto);
    }

    @Override
    public RestResponse<List<Long>> queryIdsBySingleFilter(CustomerSearchBaseReqDto customerSearchReqDto) {
        return customerQueryApi.queryIdsBySingleFilter(customerSearchReqDto);
    }

    @Override
    public RestResponse<List<Long>> getCurrentUserOrOrgCustomer(Long userId, Long orgId) {
        return customerQueryApi.getCurrentUserOrOrgCustomer(userId, orgId);
    }

    @Override
    public RestResponse<List<CustomerNameSimpleRespDto>> queryByListParent(Long customerId) {
        return customerQueryApi.queryByListParent(customerId);
    }

    @Override
    public RestResponse<String> queryExcelDownloadUrl() {
        return customerQueryApi.queryExcelDownloadUrl();
    }

    /**
     * Answers GET /v1/customer/test by loading the customer with a fixed primary key and
     * publishing it. It assumes rows exist for that key and for its statusId. If either lookup
     * returns null, the getStatusId or getName call below throws.
     */
    @GetMapping(value = "/test", produces = "application/json")
    RestResponse<Void> test() {
        CustomerEo customerEo = customerDas.selectByPrimaryKey(1255149301021517831L);
        CustomerRespDto customerRespDto = new CustomerRespDto();
        // The explicit setters below overwrite several of the fields copied here. The explicit
        // values win.
        DtoHelper.eo2Dto(customerEo, customerRespDto);
        // The status row is found through the customer's statusId, so this lookup has to follow
        // the customer read.
        CustomerStatusEo customerStatusEo = customerStatusDas.selectByPrimaryKey(customerEo.getStatusId());

        customerRespDto.setId(customerEo.getId());
        customerRespDto.setCode(customerEo.getCode());
        customerRespDto.setName(customerEo.getName());
        customerRespDto.setCustomerTypeId(customerEo.getCustomerTypeId());
        customerRespDto.setRegionId(customerEo.getRegionId());
        customerRespDto.setRegionCode(customerEo.getRegionCode());
        customerRespDto.setStatusId(customerEo.getStatusId());
        // The status name comes from the status table and not from the customer row.
        customerRespDto.setStatusName(customerStatusEo.getName());
        // customerId is given the entity's own id, so the message carries the same value in both
        // id and customerId.
        customerRespDto.setCustomerId(customerEo.getId());
        customerRespDto.setId(customerEo.getId());

        // The send comes after every setter, so consumers of the "CUSTOMER_UPDATE" message receive
        // the final field values.
        commonsMqService.sendSingleMessage("CUSTOMER_UPDATE", customerRespDto);
        // Returns an empty response with no data set.
        return new RestResponse();
    }

    @Override
    public RestResponse<List<CustomerRespDto>> queryCustomerRespDto(@RequestParam(name = "shopIds", required = false) List<Long> shopIds) {
        return customerQueryApi.queryCustomerRespDto(shopIds);
    }

    @Override
    public RestResponse<VerifyCertificationResultDto> verifyCertification(@Validated @RequestBody VerifyCertificationDto verifyCertificationDto) {
        return customerQueryApi.verifyCertification(verifyCertificationDto);
    }

    @Override
    public RestResponse<Void> modifyCustomerUserIdByThirdPartyId(@Validated @RequestBody List<CustomerReqDto> reqDtos) {
        return customerApi.modifyCustomerUserIdByThirdPartyId(reqDtos);
    }
}
