/*
 * Exposes the exchange turnover API, passing add and modify requests straight to the turnover
 * service and wrapping the outcome in a RestResponse.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.IExchangeBalanceTurnoverApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceTurnoverReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.exchange.account.service.IExchangeBalanceTurnoverService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 换购累计账户流水 服务实现类
 * </p>
 *
 */
@Service
public class ExchangeBalanceTurnoverApiImpl implements IExchangeBalanceTurnoverApi {

    /**
     * Both methods delegate to this service; the class holds no other state.
     */
    @Resource
    private IExchangeBalanceTurnoverService exchangeBalanceTurnoverService;

    /**
     * 新增换购累计账户流水
     *
     * @param addReqDto 请求对象
     * @return com.brasanor.rest.RestResponse<java.lang.Long>
     */
    @Override
    public RestResponse<Long> addExchangeBalanceTurnover(ExchangeBalanceTurnoverReqDto addReqDto){
        // The service returns the new turnover record's id, which becomes the response data.
        return new RestResponse<>(exchangeBalanceTurnoverService.addExchangeBalanceTurnover(addReqDto));
    }

    /**
     * 修改换购累计账户流水
     *
     * @param modifyReqDto 请求对象
     * @return com.brasanor.rest.RestResponse<java.lang.Void>
     */
    @Override
    public RestResponse<Void> modifyExchangeBalanceTurnover(ExchangeBalanceTurnoverReqDto modifyReqDto){
        // Modify yields nothing, so the shared empty response is returned.
        exchangeBalanceTurnoverService.modifyExchangeBalanceTurnover(modifyReqDto);
        return RestResponse.VOID;
    }


}
