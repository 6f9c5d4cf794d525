/*
 * Declares a Feign client for the connector service's channel invoice upload. The service name and
 * base URL come from properties, and they default to buydeem-center-connector and an empty URL, in
 * which case the call is resolved by the service name.
 */
package com.ralrorix.dg.base.center.pull.api;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.pull.dto.IinvoiceUploadReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "连接器:渠道发票相关服务")
@FeignClient(name = "${buydeem.center.connector.api.name:buydeem-center-connector}",url = "${buydeem.center.connector.api:}")
public interface IInvoiceChannelApi {



    /**
     * 发票蓝票上传
     */
    @PostMapping(value = "/v1/invoiceChannel/invoiceUpload")
    @ApiOperation(value = "发票蓝票上传", notes = "发票蓝票上传")
    RestResponse<String> invoiceUpload(@Validated @RequestBody IinvoiceUploadReqDto invoiceUploadReqDto);

}
