/*
 * Serves customer billing and invoice information (客户账单/发票信息) under /v1/bill by passing each call
 * straight to an injected bean. Adds, modifications and removals of both bill and invoice data go
 * to the IBillInfoApi bean, and lookups go to the IBillInfoQueryApi bean. Nothing is altered on
 * the way in or out; the bean's RestResponse is returned as it is.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.IBillInfoApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.BillInfoAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.BillInfoModifyReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.BillInfoQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.InvoiceInfoAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.InvoiceInfoModifyReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BillInfoRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.IBillInfoQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 客户账单/发票信息
 */
@RestController
@RequestMapping(value = "/v1/bill")
public class BillInfoRest implements IBillInfoApi,IBillInfoQueryApi {

    /**
     * This one bean handles both bill and invoice writes; there is no separate invoice bean.
     */
    @Resource
    private IBillInfoApi billInfoApi;
    @Resource
    private IBillInfoQueryApi billInfoQueryApi;

    @Override
    public RestResponse<Long> addBillInfo(@Valid @RequestBody BillInfoAddReqDto reqDto) {
        return billInfoApi.addBillInfo(reqDto);
    }

    @Override
    public RestResponse<Void> modifyBillInfo(@Valid @RequestBody BillInfoModifyReqDto reqDto) {
        return billInfoApi.modifyBillInfo(reqDto);
    }

    /**
     * id is taken from the {id} path segment and forwarded with no existence check here.
     */
    @Override
    public RestResponse<Void> removeBillInfo(@PathVariable (value = "id") Long id) {
        return billInfoApi.removeBillInfo(id);
    }

    /**
     * Invoice data is added through the same bill write bean, using its own request DTO.
     */
    @Override
    public RestResponse<Long> addInvoiceInfo(@Valid @RequestBody InvoiceInfoAddReqDto reqDto) {
        return billInfoApi.addInvoiceInfo(reqDto);
    }

    /**
     * Like the other writes, this runs bean validation on the body before forwarding.
     */
    @Override
    public RestResponse<Void> modifyInvoiceInfo(@Valid @RequestBody InvoiceInfoModifyReqDto reqDto) {
        return billInfoApi.modifyInvoiceInfo(reqDto);
    }

    @Override
    public RestResponse<BillInfoRespDto> queryBillInfoById(@PathVariable(value = "id") Long id) {
        return billInfoQueryApi.queryBillInfoById(id);
    }

    /**
     * Paging defaults to page 1 with 10 rows when the parameters are omitted, and the filter DTO
     * is filled from query parameters.
     */
    @Override
    public RestResponse<PageInfo<BillInfoRespDto>> queryBillInfoByPage(@SpringQueryMap BillInfoQueryReqDto reqDto,
                                                                       @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                       @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return billInfoQueryApi.queryBillInfoByPage(reqDto, pageNum, pageSize);
    }

    /**
     * type and orgInfoId carry no binding annotations in this class and are forwarded as they
     * arrive, including when null.
     */
    @Override
    public RestResponse<BillInfoRespDto> queryBillInfoByOrgId(Integer type, Long orgInfoId) {
        return billInfoQueryApi.queryBillInfoByOrgId(type, orgInfoId);
    }
}
