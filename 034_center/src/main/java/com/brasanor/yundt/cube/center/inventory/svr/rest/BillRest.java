/*
 * Serves bill create, update, delete, audit and lookup calls under /v1/bill, sending writes to the
 * billApiImpl bean and reads to the billQueryApiImpl bean. Each method is a one-line pass-through,
 * so validation and persistence rules live in those delegates.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IBillApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.BillCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.BillPageDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.BillCombineRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.BillRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IBillQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value="/v1/bill")
public class BillRest implements IBillApi, IBillQueryApi {

    /**
     * Both fields are named explicitly because this class is itself an IBillApi and an
     * IBillQueryApi bean, so injection by type would be ambiguous.
     */
    @Resource(name = "billApiImpl")
    private IBillApi billApi;
    @Resource(name = "billQueryApiImpl")
    private IBillQueryApi billQueryApi;

    @Override
    public RestResponse<Long> addBill(@RequestBody BillCreateReqDto BillRespDto){
        return billApi.addBill(BillRespDto);
    }

    @Override
    public RestResponse<Void> modifyBill(@RequestBody BillCreateReqDto BillRespDto){
        return billApi.modifyBill(BillRespDto);
    }

    /**
     * The ids path segment is forwarded as one unparsed string; splitting it into individual ids
     * is left to the delegate.
     */
    @Override
    public RestResponse<Void> removeBill(@PathVariable("ids") String ids){
        return billApi.removeBill(ids);
    }

    /**
     * status and name are required query parameters, so Spring rejects a request that lacks either
     * one before this method runs.
     */
    @Override
    public RestResponse<Void> auditBill(@PathVariable Long id, @RequestParam Integer status, @RequestParam String name){
        return billApi.auditBill(id, status, name);
    }

    @Override
    public RestResponse<BillCombineRespDto> queryById(@PathVariable("id") Long id){
        return billQueryApi.queryById(id);
    }

    @Override
    public RestResponse<List<BillCombineRespDto>> queryByIds(List<Long> billIds){
        return billQueryApi.queryByIds(billIds);
    }

    /**
     * The filter is bound from query or form fields rather than a JSON body. Because defaultValue
     * is given, pageNum and pageSize are optional and default to 1 and 10.
     */
    @Override
    public RestResponse<PageInfo<BillRespDto>> queryByPage(@ModelAttribute BillPageDto billPageReqDto, @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize){
        return billQueryApi.queryByPage(billPageReqDto, pageNum, pageSize);
    }

}
