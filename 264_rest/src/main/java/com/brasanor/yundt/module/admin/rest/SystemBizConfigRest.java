/*
 * Exposes system business settings under /v1/admin/config. Three GET endpoints read flags or a
 * mode code from ISystemBizConfig, and two POST endpoints save payment receiving accounts. Each
 * handler makes a single delegation, and the controller keeps no state.
 */
package com.brasanor.yundt.module.admin.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.admin.api.ISystemBizConfig;
import com.brasanor.yundt.module.admin.dto.request.AliAccountReqDto;
import com.brasanor.yundt.module.admin.dto.request.WxAccountReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "系统管理组件：系统业务配置")
@RestController
@RequestMapping("/v1/admin/config")
public class SystemBizConfigRest {

    @Resource
    private ISystemBizConfig systemBizConfig;

    @ApiOperation(value = "查询开票功能设置",
            notes = "开票功能是否开启，true开启，false关闭，默认开启")
    @GetMapping("/invoice")
    RestResponse<Boolean> invoiceConfig() {
        // The Boolean from the service becomes the payload unchanged; nothing in this method
        // applies the default described in the notes.
        return new RestResponse<>(systemBizConfig.invoiceConfig());
    }

    @ApiOperation(value = "查询商城运营模式配置",
            notes = "查询商城运营模式：1（B2B模式），2（B2C模式）")
    @GetMapping("/operation-mode")
    RestResponse<Integer> operationMode() {
        return new RestResponse<>(systemBizConfig.operationMode());
    }

    @ApiOperation(value = "保存微信收款账号",
            notes = "支付中心保存微信收款账号信息，并授权公众号支付、H5支付、扫码支付")
    @PostMapping("/wx-receiving-account")
    public RestResponse saveWxReceivingAccount(@Valid @RequestBody WxAccountReqDto wxAccount) {
        // Bean validation checks the body before this runs; if it fails, Spring rejects the
        // request and the service is never called. The raw RestResponse returned carries no
        // payload.
        systemBizConfig.saveWeixinAccount(wxAccount);
        return new RestResponse();
    }

    @ApiOperation(value = "保存支付宝收款账号",
            notes = "支付中心保存支付宝收款账号信息")
    @PostMapping("/ali-receiving-account")
    public RestResponse saveAliReceivingAccount(@Valid @RequestBody AliAccountReqDto aliAccount) {
        // Same flow as the WeChat account: validate, save, then reply with an empty response.
        systemBizConfig.saveAliAccount(aliAccount);
        return new RestResponse();
    }

    @ApiOperation(value = "区域子站模式的配置",
            notes = "区域子站模式是否开启，true开启，false关闭，默认开启")
    @GetMapping("/location")
    RestResponse<Boolean> location() {
        // The area sub-site flag is read on each request and returned as is.
        return new RestResponse<>(systemBizConfig.locationConfig());
    }

}
