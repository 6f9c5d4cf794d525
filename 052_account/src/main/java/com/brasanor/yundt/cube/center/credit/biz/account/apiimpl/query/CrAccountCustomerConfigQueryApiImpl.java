/*
 * Implements the customer account config query API over one service. Single-record lookups take a
 * customer code, an order number or an id. List lookups come in two pairs, a plain page and a
 * setup page, each with one variant taking filter and paging as separate arguments and one taking
 * a single request DTO for POST calls. Only the customer code lookup builds its own request,
 * because that service method expects a DTO.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountCustomerConfigReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountCustomerConfigSetReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountCustomerConfigRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.query.ICrAccountCustomerConfigQueryApi;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICrAccountCustomerConfigService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("crAccountCustomerConfigQueryApi")
public class CrAccountCustomerConfigQueryApiImpl implements ICrAccountCustomerConfigQueryApi {
    @Resource
    private ICrAccountCustomerConfigService crAccountCustomerConfigService;

    @Override
    public RestResponse<CrAccountCustomerConfigRespDto> queryAccountByCustomerCode(String customerCode) {
        // A fresh DTO with only the customer code set is built so the code can go through the
        // service's DTO-based lookup; every other field stays at its default.
        CrAccountCustomerConfigReqDto crAccountCustomerConfigReqDto = new CrAccountCustomerConfigReqDto();
        crAccountCustomerConfigReqDto.setCustomerCode(customerCode);
        return new RestResponse<>(crAccountCustomerConfigService.queryAccountByCustomerCode(crAccountCustomerConfigReqDto));
    }

    @Override
    public RestResponse<CrAccountCustomerConfigRespDto> queryAccountByOrderNo(String orderNo) {
        return new RestResponse<>(crAccountCustomerConfigService.queryAccountByOrderNo(orderNo));
    }

    @Override
    public RestResponse<CrAccountCustomerConfigRespDto> queryById(Long id) {
        return new RestResponse<>(crAccountCustomerConfigService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<CrAccountCustomerConfigRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(crAccountCustomerConfigService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<CrAccountCustomerConfigRespDto>> queryByPageOnPost(CrAccountCustomerConfigSetReqDto crAccountCustomerConfigSetReqDto) {
        return new RestResponse<>(crAccountCustomerConfigService.queryByPageOnPost(crAccountCustomerConfigSetReqDto));
    }

    @Override
    public RestResponse<PageInfo<CrAccountCustomerConfigRespDto>> queryByPageSetup(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(crAccountCustomerConfigService.queryByPageSetup(filter, pageNum, pageSize));
    }

    /**
     * The setup page POST variant takes the plain config request DTO, while the other POST variant
     * takes the set request DTO, so callers must build the matching type for each.
     */
    @Override
    public RestResponse<PageInfo<CrAccountCustomerConfigRespDto>> queryByPageSetupOnPost(CrAccountCustomerConfigReqDto crAccountCustomerConfigSetReqDto) {
        return new RestResponse<>(crAccountCustomerConfigService.queryByPageSetupOnPost(crAccountCustomerConfigSetReqDto));
    }

}
