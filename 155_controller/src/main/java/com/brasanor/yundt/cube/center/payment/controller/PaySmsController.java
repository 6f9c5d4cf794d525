/*
 * Maps two POST endpoints under /v1/sms that bind a JSON body and pass it to ISmsCodeService:
 * verify checks a submitted SMS code and aquire asks for a code again. Each returns the service's
 * response object serialized by fastjson as a JSON string, and any exception from the service
 * leaves the handler unchanged.
 */
package com.brasanor.yundt.cube.center.payment.controller;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.payment.api.sms.ISmsCodeService;
import com.brasanor.yundt.cube.center.payment.dto.sms.AquireSmsCodeRequest;
import com.brasanor.yundt.cube.center.payment.dto.sms.AquireSmsCodeResponse;
import com.brasanor.yundt.cube.center.payment.dto.sms.VerifySmsCodeRequest;
import com.brasanor.yundt.cube.center.payment.dto.sms.VerifySmsCodeResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "支付中心：验证")
@RestController
@RequestMapping("/v1/sms")
public class PaySmsController extends AbstractController{

    /**
     * The only dependency used here; neither handler keeps state of its own, so repeated or
     * concurrent calls depend entirely on the service.
     */
    @Resource
    private ISmsCodeService smsCodeService;


    @ApiOperation(value = " 支付、提现、修改手机号码（手机验证码）确认提交")
    @RequestMapping(value = "/verify", method = RequestMethod.POST)
    public String verify(@RequestBody VerifySmsCodeRequest request) throws Exception{

        VerifySmsCodeResponse response = smsCodeService.verifySmsCode(request);

        return JSON.toJSONString(response);
    }



    @ApiOperation(value = "支付、提现、修改手机号码（手机验证码）再次申请")
    @RequestMapping(value = "/aquire", method = RequestMethod.POST)
    public String aquire(@RequestBody AquireSmsCodeRequest request) throws Exception{

        AquireSmsCodeResponse response = smsCodeService.aquireSmsCode(request);
        return JSON.toJSONString(response);
    }


}
