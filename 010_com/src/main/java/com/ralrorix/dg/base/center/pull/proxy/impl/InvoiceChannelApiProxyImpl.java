/*
 * Implements the channel invoice proxy by preferring a delegate proxy from the base class and
 * falling back to the Feign client.
 */
package com.ralrorix.dg.base.center.pull.proxy.impl;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.pull.api.IInvoiceChannelApi;
import com.ralrorix.dg.base.center.pull.dto.IinvoiceUploadReqDto;
import com.ralrorix.dg.base.center.pull.proxy.IInvoiceChannelApiProxy;
import com.ralrorix.dg.base.framework.core.api.proxy.AbstractApiProxyImpl;

import java.util.Optional;

import javax.annotation.Resource;

/**
 * @Description: 渠道发票
 */
public class InvoiceChannelApiProxyImpl extends AbstractApiProxyImpl<IInvoiceChannelApi,IInvoiceChannelApiProxy> implements IInvoiceChannelApiProxy {

    @Resource
    private IInvoiceChannelApi api;

    @Override
    public IInvoiceChannelApi api() {
        // Uses the base class's client when it returns one, and otherwise uses the injected Feign
        // client field.
        return Optional.ofNullable(super.api()).orElse(api);
    }


    @Override
    public RestResponse<String> invoiceUpload(IinvoiceUploadReqDto invoiceInfo) {
        // If proxy() is null or its invoiceUpload returns null, the same DTO is sent through api()
        // instead. That fallback call runs only in those cases, because orElseGet is evaluated
        // lazily.
        return Optional.ofNullable(proxy()).flatMap(proxy -> Optional.ofNullable(proxy.invoiceUpload(invoiceInfo))).orElseGet(() -> api().invoiceUpload(invoiceInfo));
    }

}
