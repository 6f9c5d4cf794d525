/*
 * Exposes bank account lookups as a REST-facing API by passing each call to the bank account
 * service and wrapping its result in a RestResponse.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.payment.dto.response.BankAccountRespDto;
import com.brasanor.yundt.cube.center.payment.query.IBankAccountQueryApi;
import com.brasanor.yundt.cube.center.payment.service.IBankAccountService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class BankAccountQueryApiImpl implements IBankAccountQueryApi {

    @Resource
    private IBankAccountService bankAccountService;

    public RestResponse<BankAccountRespDto> queryById(Long id) {
        return new RestResponse<>(bankAccountService.queryById(id));
    }

    /**
     * Page number and size go to the service unchanged, and its PageInfo is returned as is.
     */
    public RestResponse<PageInfo<BankAccountRespDto>> queryByPage(Integer pageNum, Integer pageSize) {
        return new RestResponse<>(bankAccountService.queryByPage(pageNum, pageSize));
    }

}
