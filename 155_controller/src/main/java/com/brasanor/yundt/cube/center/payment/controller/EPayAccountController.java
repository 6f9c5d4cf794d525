/*
 * Exposes ten POST endpoints under /v1/epay for channel member accounts. They cover creating,
 * destroying and querying member sub-accounts; querying the summary and function accounts;
 * binding, listing, verifying and releasing withdrawal bank cards; and requesting a mobile number
 * change. The class implements no service interface. Each method passes the JSON-bound request to
 * the injected IAccountService and serializes the result with fastjson into the string returned as
 * the response body. Because every handler declares throws Exception, any failure in the service
 * propagates out.
 */
package com.brasanor.yundt.cube.center.payment.controller;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.payment.api.account.IAccountService;
import com.brasanor.yundt.cube.center.payment.dto.account.BindExtractAccountRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.BindExtractAccountResponse;
import com.brasanor.yundt.cube.center.payment.dto.account.CustAccountCreateRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.CustAccountCreateResponse;
import com.brasanor.yundt.cube.center.payment.dto.account.CustAccountDestoryRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.CustAccountDestroyResponse;
import com.brasanor.yundt.cube.center.payment.dto.account.CustAccountQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.CustAccountQueryResponse;
import com.brasanor.yundt.cube.center.payment.dto.account.ExtractAccountQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.ExtractAccountQueryResponse;
import com.brasanor.yundt.cube.center.payment.dto.account.ModifyCustMobileRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.ModifyCustMobileResponse;
import com.brasanor.yundt.cube.center.payment.dto.account.ReleaseExtractAccountRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.ReleaseExtractAccountResponse;
import com.brasanor.yundt.cube.center.payment.dto.account.SpecAccountQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.SpecAccountQueryResponse;
import com.brasanor.yundt.cube.center.payment.dto.account.SuperAccountQueryRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.SuperAccountQueryResponse;
import com.brasanor.yundt.cube.center.payment.dto.account.VerifyExtractAccountRequest;
import com.brasanor.yundt.cube.center.payment.dto.account.VerifyExtractAccountResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
 * EP通道控制层
 *
 */
@Api(tags="支付中心： 平安账户管理")
@RestController
@RequestMapping("/v1/epay")
public class EPayAccountController extends AbstractController {
	
	/**
	 * Single delegate for all ten endpoints. The handlers add no logic beyond serializing what it
	 * returns.
	 */
	@Resource
	private IAccountService accountServices;
	

	@ApiOperation("创建会员子账号")
	@RequestMapping(value = "/createCustAccount", method = RequestMethod.POST)
	public String createCustAccount(@RequestBody CustAccountCreateRequest request) throws Exception { 
		// The response becomes a string here rather than being returned as an object. The body is
		// therefore fastjson's output, with fastjson's defaults such as leaving out null fields,
		// not what Spring's own JSON converter would write.
		CustAccountCreateResponse response = accountServices.createCustAccount(request);
        return JSON.toJSONString(response);
	}

	@ApiOperation("销毁会员子账号")
	@RequestMapping(value = "/destroyCustAccount", method = RequestMethod.POST)
	public String destroyCustAccount(@RequestBody CustAccountDestoryRequest request) throws Exception { 
		// If the service returns null, fastjson turns it into the text null.
		CustAccountDestroyResponse response = accountServices.destroyCustAccount(request);
        return JSON.toJSONString(response);
	}
	
	/**
	 * Because this is a POST, the query criteria travel in a JSON body rather than as URL
	 * parameters.
	 */
	@ApiOperation("查询账号信息")
	@RequestMapping(value = "/queryCustAccount", method = RequestMethod.POST)
	public String queryCustAccount(@RequestBody CustAccountQueryRequest request) throws Exception { 
		CustAccountQueryResponse response = accountServices.queryCustAccount(request);
        return JSON.toJSONString(response);
	}
	
	@ApiOperation("解绑提现银行卡")
	@RequestMapping(value = "/releaseExtractAccount", method = RequestMethod.POST)
	public String releaseExtractAccount(@RequestBody ReleaseExtractAccountRequest request) throws Exception { 
		ReleaseExtractAccountResponse response = accountServices.releaseExtractAccount(request);
        return JSON.toJSONString(response);
	}
	
	@ApiOperation("查询资金汇总账号信息")
	@RequestMapping(value = "/querySuperAccount", method = RequestMethod.POST)
	public String querySuperAccount(@RequestBody SuperAccountQueryRequest request) throws Exception { 
		SuperAccountQueryResponse response = accountServices.querySuperAccount(request);
        return JSON.toJSONString(response);
	}
	
	@ApiOperation("查询功能账号信息")
	@RequestMapping(value = "/querySpecAccount", method = RequestMethod.POST)
	public String querySpecAccount(@RequestBody SpecAccountQueryRequest request) throws Exception { 
		SpecAccountQueryResponse response = accountServices.querySpecAccount(request);
        return JSON.toJSONString(response);
	}

	/**
	 * The card endpoints for binding, listing, verifying and releasing each go straight to the
	 * service. This class keeps no state and enforces no order between them.
	 */
	@ApiOperation("会员支付提现绑卡")
	@RequestMapping(value = "/bindExtractAccount", method = RequestMethod.POST)
	public String bindExtractAccount(@RequestBody BindExtractAccountRequest request) throws Exception { 
		BindExtractAccountResponse response = accountServices.bindExtractAccount(request);
        return JSON.toJSONString(response);
	}
	
	@ApiOperation("查询绑卡列表")
	@RequestMapping(value = "/queryExtractAccount", method = RequestMethod.POST)
	public String queryExtractAccount(@RequestBody ExtractAccountQueryRequest request) throws Exception { 
		ExtractAccountQueryResponse response = accountServices.queryExtractAccount(request);
        return JSON.toJSONString(response);
	}
	
	@ApiOperation("确认绑卡信息")
	@RequestMapping(value = "/verifyExtractAccount", method = RequestMethod.POST)
	public String verifyExtractAccount(@RequestBody VerifyExtractAccountRequest request) throws Exception { 
		VerifyExtractAccountResponse response = accountServices.verifyExtractAccount(request);
		return JSON.toJSONString(response);
	}

	/**
	 * Maps /modifyMobile to the service's modifyCustMobile and, like the rest, replies with the
	 * fastjson string of the response.
	 */
	@ApiOperation("申请修改手机号码")
	@RequestMapping(value = "/modifyMobile", method = RequestMethod.POST)
	public String modifyMobile(@RequestBody ModifyCustMobileRequest request) throws Exception {
		ModifyCustMobileResponse response = accountServices.modifyCustMobile(request);
		return JSON.toJSONString(response);
	}
}
