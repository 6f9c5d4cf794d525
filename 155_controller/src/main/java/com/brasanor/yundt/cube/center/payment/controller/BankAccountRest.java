/*
 * REST facade for bank accounts under /v1/bank/account. Each method implements the add, modify and
 * remove API or the query API by handing its arguments unchanged to an injected bean of the same
 * interface, and returns that bean's response as is. Request bodies are bound from JSON. Removal
 * takes a path id string plus an instanceId parameter, and paging defaults to page 1 of 10.
 */
package com.brasanor.yundt.cube.center.payment.controller;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.payment.IBankAccountApi;
import com.brasanor.yundt.cube.center.payment.dto.request.BankAccountReqDto;
import com.brasanor.yundt.cube.center.payment.dto.response.BankAccountRespDto;
import com.brasanor.yundt.cube.center.payment.query.IBankAccountQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/bank/account")
public class BankAccountRest implements IBankAccountApi, IBankAccountQueryApi {

    @Resource
    private IBankAccountApi bankAccountApi;

    @Resource
    private IBankAccountQueryApi bankAccountQueryApi;

    @Override
    public RestResponse<Long> addBankAccount(@RequestBody BankAccountReqDto addReqDto) {
        return bankAccountApi.addBankAccount(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyBankAccount(@RequestBody BankAccountReqDto modifyReqDto) {
        return bankAccountApi.modifyBankAccount(modifyReqDto);
    }

    /**
     * ids arrives as a single path string and is forwarded without any parsing or splitting here.
     */
    @Override
    public RestResponse<Void> removeBankAccount(@PathVariable(name = "ids") String ids, @RequestParam(name = "instanceId") Long instanceId) {
        return bankAccountApi.removeBankAccount(ids, instanceId);
    }

    @Override
    public RestResponse<BankAccountRespDto> queryById(@PathVariable(name = "id") Long id) {
        return bankAccountQueryApi.queryById(id);
    }

    /**
     * A missing pageNum or pageSize falls back to 1 or 10. Supplied values, including zero or
     * negative ones, reach the query bean unchecked.
     */
    @Override
    public RestResponse<PageInfo<BankAccountRespDto>> queryByPage(
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return bankAccountQueryApi.queryByPage(pageNum, pageSize);
    }
}
