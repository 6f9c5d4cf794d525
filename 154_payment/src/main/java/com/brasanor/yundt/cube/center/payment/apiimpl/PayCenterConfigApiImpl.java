/*
 * Exposes the payment center's configuration operations by forwarding each call to the injected
 * configuration service. Those operations cover stores, apps, pay categories, pay types, partners,
 * gateways, accounts and app authorisations. Every method is a one-line delegation. Create methods
 * wrap the service's Long result in a new RestResponse, update and delete methods call the service
 * and return the shared RestResponse.SUCCESS constant, and query methods wrap the returned DTO or
 * list. There is no validation or transformation here, so business rules and persistence sit
 * behind the service, and any exception it throws reaches the caller unchanged.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.payment.api.config.IPayCenterConfigApi;
import com.brasanor.yundt.cube.center.payment.dto.config.AppAuthRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.AppRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.PayAccountRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.PayCategoryRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.PayGateWayRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.PayPartnerRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.PayTypeRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.QueryAccountRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.QueryAppAuthRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.QueryAppRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.QueryPayCategoryRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.QueryPayGateWayRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.QueryPayPartnerRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.QueryPayTypeRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.QueryStoreRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.StoreRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.UpdateAccountRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.UpdateAppAuthRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.UpdateAppRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.UpdatePayCategoryRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.UpdatePayGateWayRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.UpdatePayPartnerRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.UpdatePayTypeRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.UpdateStoreRequest;
import com.brasanor.yundt.cube.center.payment.dto.request.PayConfigQueryReqDto;
import com.brasanor.yundt.cube.center.payment.dto.response.AppPaytypeRespDto;
import com.brasanor.yundt.cube.center.payment.dto.response.AppRespDto;
import com.brasanor.yundt.cube.center.payment.dto.response.CategoryRespDto;
import com.brasanor.yundt.cube.center.payment.dto.response.GatewayRespDto;
import com.brasanor.yundt.cube.center.payment.dto.response.PartnerConfigRespDto;
import com.brasanor.yundt.cube.center.payment.dto.response.PartnerRespDto;
import com.brasanor.yundt.cube.center.payment.dto.response.PayConfigQueryRespDto;
import com.brasanor.yundt.cube.center.payment.dto.response.PaytypeRespDto;
import com.brasanor.yundt.cube.center.payment.dto.response.StoreRespDto;
import com.brasanor.yundt.cube.center.payment.service.IPayCenterConfigService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Registered under the explicit bean name payCenterConfigApi, so any lookup by name depends on
 * that string staying as it is.
 */
@Service("payCenterConfigApi")
public class PayCenterConfigApiImpl implements IPayCenterConfigApi {

	protected Logger logger = LoggerFactory.getLogger(getClass());

	@Resource
	private IPayCenterConfigService payCenterConfigService;

	/**
	 * Returns the Long the service produces for the new store as the response body; with no
	 * try/catch, a failing create propagates as the declared Exception rather than as an error
	 * response.
	 */
	@Override
	public RestResponse<Long> createStore(StoreRequest storeRequest) throws Exception {

		return new RestResponse<Long>(payCenterConfigService.createStore(storeRequest));
	}

	/**
	 * The code argument is handed to the service alongside the request without being checked or
	 * changed, so any rule on it, including null handling, belongs to the service.
	 */
	@Override
	public RestResponse<Long> createApp(String code, AppRequest appRequest) throws Exception {
		return new RestResponse<Long>(payCenterConfigService.createApp(code, appRequest));
	}

	@Override
	public RestResponse<Long> createPayCategory(PayCategoryRequest payCategoryRequest) throws Exception {
		return new RestResponse<Long>(payCenterConfigService.createPayCategory(payCategoryRequest));
	}

	/**
	 * Same pass-through shape as createApp: code and request go to the service untouched, and its
	 * Long result becomes the body.
	 */
	@Override
	public RestResponse<Long> createPayType(String code, PayTypeRequest payTypeRequest) throws Exception {
		return new RestResponse<Long>(payCenterConfigService.createPayType(code, payTypeRequest));
	}

	@Override
	public RestResponse<Long> createPayPartner(PayPartnerRequest payPartnerRequest) throws Exception {
		return new RestResponse<Long>(payCenterConfigService.createPayPartner(payPartnerRequest));
	}

	@Override
	public RestResponse<Long> createPayGateWay(PayGateWayRequest payGateWayRequest) throws Exception {
		return new RestResponse<Long>(payCenterConfigService.createPayGateWay(payGateWayRequest));
	}

	@Override
	public RestResponse<Long> createPayAccount(PayAccountRequest payAccountRequest) throws Exception {
		return new RestResponse<Long>(payCenterConfigService.createPayAccount(payAccountRequest));
	}

	@Override
	public RestResponse<Long> createAppAuth(AppAuthRequest appAuthRequest) throws Exception {
		return new RestResponse<Long>(payCenterConfigService.createAppAuth(appAuthRequest));
	}

	/**
	 * Update methods return the shared RestResponse.SUCCESS constant instead of building a
	 * response, so the caller gets the same reply whether or not the service changed anything;
	 * only an exception signals failure.
	 */
	@Override
	public RestResponse<Void> updateStore(Long id, UpdateStoreRequest storeRequest) throws Exception {
		payCenterConfigService.updateStore(id, storeRequest);
		return RestResponse.SUCCESS;
	}

	@Override
	public RestResponse<Void> updateApp(Long id, UpdateAppRequest appRequest) throws Exception {
		payCenterConfigService.updateApp(id, appRequest);
		return RestResponse.SUCCESS;
	}

	@Override
	public RestResponse<Void> updatePayCategory(Long id, UpdatePayCategoryRequest payCategoryRequest) throws Exception {
		payCenterConfigService.updatePayCategory(id, payCategoryRequest);
		return RestResponse.SUCCESS;
	}

	@Override
	public RestResponse<Void> updatePayType(Long id, UpdatePayTypeRequest payTypeRequest) throws Exception {
		payCenterConfigService.updatePayType(id, payTypeRequest);
		return RestResponse.SUCCESS;
	}

	@Override
	public RestResponse<Void> updatePayPartner(Long id, UpdatePayPartnerRequest payPartnerRequest) throws Exception {
		payCenterConfigService.updatePayPartner(id, payPartnerRequest);
		return RestResponse.SUCCESS;
	}

	@Override
	public RestResponse<Void> updatePayGateWay(Long id, UpdatePayGateWayRequest payGateWayRequest) throws Exception {
		payCenterConfigService.updatePayGateWay(id, payGateWayRequest);
		return RestResponse.SUCCESS;
	}

	@Override
	public RestResponse<Void> updatePayAccount(Long id, UpdateAccountRequest payAccountRequest) throws Exception {
		payCenterConfigService.updatePayAccount(id, payAccountRequest);
		return RestResponse.SUCCESS;
	}

	@Override
	public RestResponse<Void> updateAppAuth(Long id, UpdateAppAuthRequest appAuthRequest) throws Exception {
		payCenterConfigService.updateAppAuth(id, appAuthRequest);
		return RestResponse.SUCCESS;
	}

	/**
	 * The whole id array goes to the service in one call, so {3L, 7L} becomes a single deleteStore
	 * call rather than two; how empty, null or duplicate ids are treated is decided by the
	 * service.
	 */
	@Override
	public RestResponse<Void> deleteStore(Long[] ids) throws Exception {
		payCenterConfigService.deleteStore(ids);
		return RestResponse.SUCCESS;
	}

	@Override
	public RestResponse<Void> deleteApp(Long[] ids) throws Exception {
		payCenterConfigService.deleteApp(ids);
		return RestResponse.SUCCESS;
	}

	@Override
	public RestResponse<Void> deletePayCategory(Long[] ids) throws Exception {
		payCenterConfigService.deletePayCategory(ids);
		return RestResponse.SUCCESS;
	}

	@Override
	public RestResponse<Void> deletePayType(Long[] ids) throws Exception {
		payCenterConfigService.deletePayType(ids);
		return RestResponse.SUCCESS;
	}

	@Override
	public RestResponse<Void> deletePayPartner(Long[] ids) throws Exception {
		payCenterConfigService.deletePayPartner(ids);
		return RestResponse.SUCCESS;
	}

	@Override
	public RestResponse<Void> deletePayGateWay(Long[] ids) throws Exception {
		payCenterConfigService.deletePayGateWay(ids);
		return RestResponse.SUCCESS;
	}

	@Override
	public RestResponse<Void> deletePayAccount(Long[] ids) throws Exception {
		payCenterConfigService.deletePayAccount(ids);
		return RestResponse.SUCCESS;
	}

	@Override
	public RestResponse<Void> deleteAppAuth(Long[] ids) throws Exception {
		payCenterConfigService.deleteAppAuth(ids);
		return RestResponse.SUCCESS;
	}

	/**
	 * Query methods declare no checked exceptions, so only unchecked ones from the service can
	 * escape; the returned list is wrapped as is, with no paging or filtering applied here.
	 */
	@Override
	public RestResponse<List<StoreRespDto>> queryStore(QueryStoreRequest appRequest) {
		return new RestResponse<List<StoreRespDto>>(payCenterConfigService.queryStore(appRequest));
	}

	@Override
	public RestResponse<List<AppRespDto>> queryApp(QueryAppRequest queryAppRequest) {
		return new RestResponse<List<AppRespDto>>(payCenterConfigService.queryApp(queryAppRequest));
	}

	/**
	 * Whatever the service returns for an unknown id, including null, becomes the response body
	 * unchanged.
	 */
	@Override
	public RestResponse<AppRespDto> queryAppById(Long id) {
		return new RestResponse<>(payCenterConfigService.queryAppById(id));
	}

	@Override
	public RestResponse<List<CategoryRespDto>> queryPayCategory(QueryPayCategoryRequest queryPayCategoryRequest) {
		return new RestResponse<List<CategoryRespDto>>(payCenterConfigService.queryPayCategory(queryPayCategoryRequest));
	}

	@Override
	public RestResponse<CategoryRespDto> queryPayCategoryById(Long id) {
		return new RestResponse<>(payCenterConfigService.queryPayCategoryById(id));

	}

	@Override
	public RestResponse<List<PaytypeRespDto>> queryPayType(QueryPayTypeRequest queryPayTypeRequest) {
		return new RestResponse<List<PaytypeRespDto>>(payCenterConfigService.queryPayType(queryPayTypeRequest));

	}

	@Override
	public RestResponse<PaytypeRespDto> queryPayTypeById(Long id) {
		return new RestResponse<>(payCenterConfigService.queryPayTypeById(id));
	}

	@Override
	public RestResponse<List<PartnerRespDto>> queryPayPartner(QueryPayPartnerRequest queryPayPartnerRequest) {
		return new RestResponse<List<PartnerRespDto>>(payCenterConfigService.queryPayPartner(queryPayPartnerRequest));

	}

	@Override
	public RestResponse<PartnerRespDto> queryPayPartnerById(Long id) {
		return new RestResponse<>(payCenterConfigService.queryPayPartnerById(id));
	}

	@Override
	public RestResponse<List<GatewayRespDto>> queryPayGateWay(QueryPayGateWayRequest queryPayGateWayRequest) {
		return new RestResponse<List<GatewayRespDto>>(payCenterConfigService.queryPayGateWay(queryPayGateWayRequest));

	}

	@Override
	public RestResponse<GatewayRespDto> queryPayGateWayById(Long id) {
		return new RestResponse<>(payCenterConfigService.queryPayGateWayById(id));
	}

	@Override
	public RestResponse<StoreRespDto> queryStoreById(Long id) {
		return new RestResponse<>(payCenterConfigService.queryStoreById(id));
	}

	/**
	 * Pay account queries return PartnerConfigRespDto items, so accounts are exposed through the
	 * partner-config response type.
	 */
	@Override
	public RestResponse<List<PartnerConfigRespDto>> queryPayAccount(QueryAccountRequest queryAccountRequest) {
		return new RestResponse<List<PartnerConfigRespDto>>(payCenterConfigService.queryPayAccount(queryAccountRequest));

	}

	/**
	 * Calls the service's differently named queryPayAccountByNoStatus, so renaming either side
	 * means updating this call; otherwise it mirrors queryPayAccount with the same request type.
	 */
	@Override
	public RestResponse<List<PartnerConfigRespDto>> queryPayAccountNoStatus(QueryAccountRequest queryAccountRequest) {
		return new RestResponse<List<PartnerConfigRespDto>>(
				payCenterConfigService.queryPayAccountByNoStatus(queryAccountRequest));

	}

	@Override
	public RestResponse<PartnerConfigRespDto> queryPayAccountById(Long id) {
		return new RestResponse<>(payCenterConfigService.queryPayAccountById(id));
	}

	@Override
	public RestResponse<List<AppPaytypeRespDto>> queryAppAuth(QueryAppAuthRequest queryAppAuthRequest) {
		return new RestResponse<List<AppPaytypeRespDto>>(payCenterConfigService.queryAppAuth(queryAppAuthRequest));
	}

	@Override
	public RestResponse<AppPaytypeRespDto> queryAppAuthById(Long id) {
		return new RestResponse<>(payCenterConfigService.queryAppAuthById(id));
	}

	/**
	 * Uses its own request and response DTO types rather than the config request classes above,
	 * and wraps the service's single aggregate result in a new RestResponse.
	 */
	@Override
	public RestResponse<PayConfigQueryRespDto> queryPayList(PayConfigQueryReqDto payConfigQueryReqDto) {
		return new RestResponse<PayConfigQueryRespDto>(payCenterConfigService.queryPayList(payConfigQueryReqDto));
	}

}
