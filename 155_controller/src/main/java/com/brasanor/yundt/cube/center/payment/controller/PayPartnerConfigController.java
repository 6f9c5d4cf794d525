/*
 * Handles payment-partner configuration under /v1/pay/config: three methods forward WeChat
 * settings, Alipay settings and a status change by id to an injected IPayPartnerConfigApi, and one
 * upload endpoint stores a certificate file. The upload reads the multipart file, Base64-encodes
 * its bytes, takes an MD5 of the encoded text and sends content, file name, digest and
 * configuration id to IWxCertificateConfigApi.addOrUpdate, returning the result wrapped in a
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.payment.controller;

import com.brasanor.rest.RestResponse;
import com.brasanor.util.MD5Util;
import com.brasanor.yundt.cube.center.payment.api.config.IPayPartnerConfigApi;
import com.brasanor.yundt.cube.center.payment.api.config.IWxCertificateConfigApi;
import com.brasanor.yundt.cube.center.payment.dto.config.AliPayPartnerConfigRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.WxPayPartnerConfigRequest;
import com.brasanor.yundt.cube.center.payment.dto.query.WxCertificateRequest;
import com.brasanor.yundt.cube.center.payment.dto.response.WxCertificateRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;

import javax.annotation.Resource;

import org.springframework.util.Base64Utils;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * @Description: 支付伙伴配置相关
 **/
@Api(tags = "支付中心：支付配置相关")
@RestController
@RequestMapping(value = "/v1/pay/config")
public class PayPartnerConfigController implements IPayPartnerConfigApi {
    @Resource
    private IPayPartnerConfigApi payPartnerConfigApi;
    @Resource
    private IWxCertificateConfigApi wxCertificateConfigApi;

    @Override
    public RestResponse<Void> updateWxConfig(@RequestBody WxPayPartnerConfigRequest wxPayPartnerConfigRequest) {
        return payPartnerConfigApi.updateWxConfig(wxPayPartnerConfigRequest);
    }

    @Override
    public RestResponse<Void> updateAliConfig(@RequestBody AliPayPartnerConfigRequest aliPayPartnerConfigRequest) {
        return payPartnerConfigApi.updateAliConfig(aliPayPartnerConfigRequest);
    }

    @Override
    public RestResponse<Void> updateConfig(@PathVariable("id") String id, @PathVariable("status") String status) {
        return payPartnerConfigApi.updateConfig(id, status);
    }

    @ApiOperation(value = "上传微信支付证书", notes = "上传微信支付证书")
    @PostMapping(value = "/upload")
    @ApiImplicitParams({@ApiImplicitParam(name = "configId", required = true, value = "支付配置ID", dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "uploadFile", required = true, value = "文件内容", dataType = "File", paramType = "context")})
    public RestResponse<WxCertificateRespDto> updateAliConfig(@RequestParam(value = "configId") Long configId, @RequestParam("uploadFile") MultipartFile multipartFile) throws IOException {
        // The name sent by the client is stored as given; MultipartFile may return an empty string
        // or null when the form supplied no name.
        String fileName = multipartFile.getOriginalFilename();
        try {
            byte[] data = multipartFile.getBytes();
            // The whole file is held in memory and grows by a third, because every 3 bytes become
            // 4 characters: a 1,500-byte certificate is sent as 2,000 characters.
            String content = Base64Utils.encodeToString(data);
            WxCertificateRequest request = new WxCertificateRequest();
            request.setContent(content);
            request.setFileName(fileName);
            // The MD5 covers the Base64 text, not the raw bytes, so any code that compares this
            // digest must hash the encoded form too.
            request.setMd5(MD5Util.getMd5ByString(content));
            request.setPartnerConfigId(configId);
            // The delegate's result is wrapped unchanged, and exceptions it throws pass out of
            // this method without handling.
            WxCertificateRespDto wxCertificateRespDto = wxCertificateConfigApi.addOrUpdate(request);
            return new RestResponse<>(wxCertificateRespDto);
        } catch (IOException e) {
            throw e;
        }
    }
}
