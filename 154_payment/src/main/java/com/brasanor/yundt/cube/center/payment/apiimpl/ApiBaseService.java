/*
 * Template for every merchant API operation. execute first asks responseCachedResult for a stored
 * answer. When there is none, it validates the request, runs the subclass's _execute, and encrypts
 * the response twice: first with the API secret of the store found by the request's storeId, then
 * with the global app secret. It then offers the response to cacheResult. Subclasses supply
 * _execute and validate and may override the two cache hooks; packageApiResponse and setData help
 * them map gateway or partner results onto a BaseResponse.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.payment.apiimpl.service.RequestValidateService;
import com.brasanor.yundt.cube.center.payment.apiimpl.util.CheckParameterUtil;
import com.brasanor.yundt.cube.center.payment.constant.ErrorCode;
import com.brasanor.yundt.cube.center.payment.constant.PayAppVo;
import com.brasanor.yundt.cube.center.payment.dto.BaseRequest;
import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseRespDomain;
import com.brasanor.yundt.cube.center.settlement.dao.das.StoreDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.StoreEo;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ApiBaseService<T extends BaseRequest> {
	protected Logger logger = LoggerFactory.getLogger(getClass());
	@Resource
	protected StoreDas payStoreDas;
	@Resource
	private RequestValidateService requestValidateService;
	@Resource
	protected ICacheService cacheService;
	@Resource
	private PayAppVo payAppVo;

	protected static final int DEFAULT_CACHED_TIME = 30 * 60;// 30分钟

	/**
	 * Checks run in a fixed order. Field constraints go through CheckParameterUtil, whose failures
	 * become ApiException INVALID_PARAM. Then come the shared request and permission checks, then
	 * the subclass's validate. Exceptions from the last two propagate unwrapped.
	 */
	public void _validate(T request)
			throws Exception {
		CheckParameterUtil<T> requestChecker = new CheckParameterUtil<T>();
		try {
			requestChecker.check4Object(request);
		} catch (Exception e) {
			logger.error("校验请求参数出错", e);
			throw new ApiException("INVALID_PARAM", e);
		}
		// 基础校验,请求报文校验,用户权限校验
		requestValidateService.validateBaseRequest(request);
		// 子类特殊校验
		this.validate(request);
	}

	public BaseResponse execute(T request) throws ApiException, VerifyException {
		try {
			logger.info("收到商户API请求:{}", request.toString());
			//缓存返回结果
			BaseResponse response = this.responseCachedResult(request) ;
			// A non-null cached response skips validation, _execute, encryption and caching, and
			// is returned exactly as stored.
			if (response == null) {
				// 1 校验请求参数
				this._validate(request);
				// 2 执行业务逻辑
				response = this._execute(request);

				// 3 报文加密
				StoreEo payStore = payStoreDas
						.selectByLogicKey(request.getStoreId());
				// A null store here throws NullPointerException, which the last catch reports as
				// SYSTEM_ERROR.
				response.doEncrypt(payStore.getApiSecret());
				response.doGlobalEncrypt(payAppVo.getApiSecret());
				// 缓存请求结果
				this.cacheResult(request, response);
			}

			logger.info("响应商户:{}", response.toString());
			return response;
		} catch (ApiException apiException) {
			logger.error("", apiException);
			throw apiException;// 业务处理产生的异常,直接抛到前台
		} catch (VerifyException ve) {
			logger.error(ve.getMessage(), ve);
			throw ve;
		} catch (Exception e) {
			logger.error("", e);
			throw new ApiException("SYSTEM_ERROR", ErrorCode.getErrorMsg("SYSTEM_ERROR"));
		}
	}

	public abstract BaseResponse _execute(T request) throws Exception;

	/**
	 * 封装内部请求返回的Response
	 *
	 * @param response
	 * @param result
	 */
	protected void packageApiResponse(BaseResponse response,
			BaseGatewayResult result) {
		if (result.isDoneSucc()) {
			response.setResult("SUCCESS");
		} else {
			response.setFailCode(result.getErrorCode());
			response.setFailMsg(result.getErrorMsg());
			response.setResult("FAIL");
		}
	}

	/**
	 * 封装响应报文
	 *
	 * @param response
	 * @param result
	 */
	protected void packageApiResponse(BaseResponse response,
			BaseRespDomain result) {
		// Only the exact code 000000 counts as success. A blank or null code maps to SYSTEM_ERROR:
		// for example, rspCode "" gives failCode SYSTEM_ERROR with its standard message, while
		// rspCode E100 copies E100 and rspMsg.
		if ("000000".equals(result.getRspCode())) {
			response.setResult("SUCCESS");
		} else {
			if (StringUtils.isBlank(result.getRspCode())) {
				response.setFailCode("SYSTEM_ERROR");
				response.setFailMsg(ErrorCode.getErrorMsg("SYSTEM_ERROR"));
			} else {
				response.setFailCode(result.getRspCode());
				response.setFailMsg(result.getRspMsg());
			}
			response.setResult("FAIL");
		}
	}

	protected void setData(BaseResponse response, BaseRespDomain result) {
		// Copies the partner map only once packageApiResponse has marked the response SUCCESS, so
		// this must be called after it.
		if ("SUCCESS".equals(response.getResult())) {
			response.setData(result.getResponseMap());
		}
	}

	public abstract void validate(T request) throws Exception;

	/**
	 * @param requestValidateService
	 *            the requestValidateService to set
	 */
	public void setRequestValidateService(
			RequestValidateService requestValidateService) {
		this.requestValidateService = requestValidateService;
	}

	/**
	 * 缓存查询结果接口
	 * @param response 返回结果
	 */
	public void cacheResult(T request, BaseResponse response) {
		// By default nothing is stored. A subclass that overrides responseCachedResult should
		// override this too; execute hands it the response after both encryptions.
		logger.info("不缓存响应结果");
	}

	/**
	 * 获取缓存的查询结果
	 * @param request
	 * @return
	 */
	public BaseResponse responseCachedResult(T request) {
		return null;
	}
}
