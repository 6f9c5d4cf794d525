package com.ralrorix.dg.base.center.pull.proxy;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.pull.dto.IinvoiceUploadReqDto;

/**
 * @Description: 渠道发票
 */
public interface IInvoiceChannelApiProxy {


    /**
     * 发票蓝票上传
     */
    RestResponse<String> invoiceUpload(IinvoiceUploadReqDto invoiceUploadReqDto);


}
