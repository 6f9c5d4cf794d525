/*
 * Declares the invoice creation operations exposed through the proxy layer, one synchronous and
 * one asynchronous, each taking an invoice request and returning the invoice response.
 */
package com.brasanor.yundt.cube.center.openapi.proxy.invoice;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.openapi.dto.invoice.InvoiceInfoReqDto;
import com.brasanor.yundt.cube.center.openapi.dto.invoice.InvoiceInfoRespDto;

public interface IInvoiceApiProxy {

    /**
     * 创建开票信息

     * @param reqDto
     * @return
     */
    RestResponse<InvoiceInfoRespDto> createEliInvoice(InvoiceInfoReqDto reqDto);

    /**
     * 异步创建开票信息

     * @param reqDto
     * @return
     */
    RestResponse<InvoiceInfoRespDto> asyncCreateEliInvoice(InvoiceInfoReqDto reqDto);
}
