/*
 * Routes invoice creation calls through proxy() when it yields a non-null response, and otherwise
 * to the invoice API chosen by api(), which takes the parent class's API over the injected field.
 */
package com.brasanor.yundt.cube.center.openapi.proxy.invoice.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.openapi.api.invoice.IInvoiceApi;
import com.brasanor.yundt.cube.center.openapi.dto.invoice.InvoiceInfoReqDto;
import com.brasanor.yundt.cube.center.openapi.dto.invoice.InvoiceInfoRespDto;
import com.brasanor.yundt.cube.center.openapi.proxy.invoice.IInvoiceApiProxy;
import com.ralrorix.dg.base.framework.core.api.proxy.AbstractApiProxyImpl;

import java.util.Optional;

import javax.annotation.Resource;

public class InvoiceApiProxyImpl extends AbstractApiProxyImpl<IInvoiceApi,IInvoiceApiProxy> implements IInvoiceApiProxy {
    @Resource
    private IInvoiceApi api;
    @Override
    public IInvoiceApi api() {
        return Optional.ofNullable(super.api()).orElse(api);
    }

    @Override
    public RestResponse<InvoiceInfoRespDto> createEliInvoice(InvoiceInfoReqDto reqDto) {
        // When the proxy returns null the API is still called afterwards, so the request reaches
        // both. orElseGet keeps the API call lazy, so it does not run when the proxy answers.
        return Optional.ofNullable(proxy()).flatMap(proxy->Optional.ofNullable(proxy.createEliInvoice(reqDto))).orElseGet(() -> api().createEliInvoice(reqDto));
    }
    @Override
    public RestResponse<InvoiceInfoRespDto> asyncCreateEliInvoice(InvoiceInfoReqDto reqDto) {
        return Optional.ofNullable(proxy()).flatMap(proxy->Optional.ofNullable(proxy.asyncCreateEliInvoice(reqDto))).orElseGet(() -> api().asyncCreateEliInvoice(reqDto));
    }
}
