/*
 * Publishes customer extension endpoints under /v3/customer/ext, split between a command delegate
 * and a query delegate. Updates, status changes, additions, Excel import parsing, whole-purchase
 * batch settings, DTO-based updates and name-rate computation go to the command delegate. Paged
 * and export queries, org lookups, and lookups by code, id or org id go to the query delegate.
 * Each method returns the delegate's RestResponse without inspecting or changing it. Two
 * queryByPage overloads coexist: one reads a filter string from the query parameters, the other
 * reads a search DTO from the body.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.OrgInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.ICustomerExtThreeApi;
import com.yx.tcbj.center.customer.api.dto.request.ComputeCustomerNameRateReqDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerBatchUpReqDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtReqTemporaryDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtThreeReqDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.api.dto.response.ImportParseCustomerRespDto;
import com.yx.tcbj.center.customer.api.query.ICustomerExtThreeQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 客户扩展3.0
 */
@RestController
@RequestMapping(value = "/v3/customer/ext")
public class CustomerExtThreeRest implements ICustomerExtThreeApi, ICustomerExtThreeQueryApi {

    /**
     * Both delegates are looked up by names built from ralrorix.dg.base.project. If either resolved
     * name has no bean, startup fails.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerExtThreeApi")
    private ICustomerExtThreeApi customerExtThreeApi;
    /**
     * Handles every read endpoint in this class, so a change to its bean name affects all of them
     * together.
     */
    @Resource(name = "${ralrorix.dg.base.project}_ICustomerExtThreeQueryApi")
    private ICustomerExtThreeQueryApi customerExtThreeQueryApi;


    /**
     * 修改客户扩展信息
     *
     * @param reqDto 修改客户扩展信息入参
     */
    @Override
    public RestResponse<Void> update(@RequestBody CustomerReqExtDto reqDto) {
        // The response comes from the delegate and is not altered here.
        return customerExtThreeApi.update(reqDto);
    }

    /**
     * 关键字:　客户名称支持模糊，客户编码、私海公海、业务归属、客户等级、
     * 合作状态、联系人、联系电话、是否客情、省、市
     */
    @Override
    public RestResponse<PageInfo<CustomerExtRespDto>> queryByPageExport(@RequestBody CustomerSearchExtReqTemporaryDto searchReqDto) {
        // The search criteria are read from the JSON body rather than from query parameters.
        return customerExtThreeQueryApi.queryByPageExport(searchReqDto);
    }

    @Override
    public RestResponse<Void> updateCustomerStatus(Long id, Long statusId) {
        // Both ids are forwarded exactly as received.
        return customerExtThreeApi.updateCustomerStatus(id, statusId);
    }

    @Override
    public RestResponse<CustomerAddResultDto> add(@RequestBody CustomerReqExtDto reqDto) {
        // The add result DTO comes back from the delegate unchanged.
        return customerExtThreeApi.add(reqDto);
    }

    /**
     * @description 根据excel模板解析客户导入信息
     */
    @Override
    public RestResponse<ImportParseCustomerRespDto> parseExcelCustomer(@RequestPart("file") MultipartFile file, @RequestParam(value = "customerCodes", required = false) String customerCodes) {
        // The upload is read from the multipart part named file. customerCodes is optional and
        // reaches the delegate as null when absent.
        return customerExtThreeApi.parseExcelCustomer(file,customerCodes);
    }

    @Override
    public RestResponse<PageInfo<CustomerExtRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize) {
        // Unlike the /v1 controllers, pageNum and pageSize have no defaults and are required.
        // filter may be omitted, in which case it is passed on as null.
        return customerExtThreeQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * 批量设置承包决策
     *
     * @param reqDto CustomerBatchUpReqDto
     * @return List<String> 是否成功
     */
    @Override
    public RestResponse<List<String>> batchUpCusIfWholePurchase(@RequestBody CustomerBatchUpReqDto reqDto) {
        // The list of strings built by the delegate is returned as is; this layer does not check
        // it.
        return customerExtThreeApi.batchUpCusIfWholePurchase(reqDto);
    }

    /**
     * 查询可使用的组织列表
     *
     * @param userId   登录人id
     * @param orgName  组织名称
     * @param pageNum  当前页
     * @param pageSize 每页记录数
     * @return PageInfo<OrgInfoDto>
     */
    @Override
    public RestResponse<PageInfo<OrgInfoDto>> queryOrgInfoPageByUserId(@RequestParam(name = "userId",required = false) Long userId, @RequestParam(name = "orgName",required = false) String orgName, @RequestParam("pageNum")Integer pageNum, @RequestParam("pageSize") Integer pageSize) {
        // userId and orgName are optional and reach the delegate as null when omitted, while
        // pageNum and pageSize must be present.
        return customerExtThreeQueryApi.queryOrgInfoPageByUserId(userId, orgName, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<CustomerExtRespDto>> queryByCodeList(@RequestBody List<String> codes) {
        // The codes arrive as a JSON array in the body; an empty array is forwarded as an empty
        // list.
        return customerExtThreeQueryApi.queryByCodeList(codes);
    }

    @Override
    public RestResponse<CustomerExtRespDto> queryById(@RequestBody String customerId) {
        // The entire request body is bound as the id string and handed over unchanged.
        return customerExtThreeQueryApi.queryById(customerId);
    }

    @Override
    public RestResponse<List<CustomerExtRespDto>> queryByOrgIdList(@RequestBody List<Long> orgIds) {
        // Org ids arrive as a JSON array in the body and are passed through without change.
        return customerExtThreeQueryApi.queryByOrgIdList(orgIds);
    }

    @Override
    public RestResponse<PageInfo<CustomerRespDto>> queryByPage(@RequestBody CustomerSearchExtThreeReqDto customerSearchReqDto, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize) {
        // This overload takes its criteria from the body and its paging from required query
        // parameters. It returns pages of CustomerRespDto rather than CustomerExtRespDto.
        return customerExtThreeQueryApi.queryByPage(customerSearchReqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<Void> updateCustomerByDto(@RequestBody CustomerReqExtDto reqDto) {
        // Takes the same request DTO type as update but forwards it to a separate delegate method.
        return customerExtThreeApi.updateCustomerByDto(reqDto);
    }

    @Override
    public RestResponse<Void> computeCustomerNameRate(@RequestBody ComputeCustomerNameRateReqDto reqDto) {
        // The computation request goes through untouched, and the delegate's response is returned.
        return customerExtThreeApi.computeCustomerNameRate(reqDto);
    }
}
