/*
 * Serves the payment-center configuration endpoints under /v1/config for stores, apps, pay
 * categories, pay types, partners, gateways, accounts and app authorizations. Every method passes
 * its bound arguments unchanged to an injected IPayCenterConfigApi and returns that call's
 * RestResponse as is, so the class holds no state and adds no validation, conversion or error
 * handling of its own. Create methods answer with a Long, update and delete methods with Void, and
 * query methods with one DTO or a list. Each argument is bound from the JSON body, a path variable
 * or the query string, depending on the annotation it carries.
 */
package com.brasanor.yundt.cube.center.payment.controller;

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

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/config")
public class PayCenterConfigRest implements IPayCenterConfigApi {


    /**
     * The single delegate for every endpoint; the methods here never call one another, so changing
     * behaviour means changing what this bean does.
     */
    @Autowired
    private IPayCenterConfigApi payCenterConfigApi;

    @Override
    public RestResponse<Long> createStore(@RequestBody StoreRequest storeRequest) throws Exception {
        return payCenterConfigApi.createStore(storeRequest);
    }

    @Override
    public RestResponse<Long> createApp(@PathVariable("code") String code, @RequestBody AppRequest appRequest) throws Exception {
        return payCenterConfigApi.createApp(code, appRequest);
    }

    @Override
    public RestResponse<Long> createPayCategory(@RequestBody PayCategoryRequest payCategoryRequest) throws Exception {
        return payCenterConfigApi.createPayCategory(payCategoryRequest);
    }

    @Override
    public RestResponse<Long> createPayType(@PathVariable("code") String code, @RequestBody PayTypeRequest payTypeRequest) throws Exception {
        return payCenterConfigApi.createPayType(code, payTypeRequest);
    }

    @Override
    public RestResponse<Long> createPayPartner(@RequestBody PayPartnerRequest payPartnerRequest) throws Exception {
        return payCenterConfigApi.createPayPartner(payPartnerRequest);
    }

    @Override
    public RestResponse<Long> createPayGateWay(@RequestBody PayGateWayRequest payGateWayRequest) throws Exception {
        return payCenterConfigApi.createPayGateWay(payGateWayRequest);
    }

    @Override
    public RestResponse<Long> createPayAccount(@RequestBody PayAccountRequest payChannelRequest) throws Exception {
        return payCenterConfigApi.createPayAccount(payChannelRequest);
    }

    @Override
    public RestResponse<Long> createAppAuth(@RequestBody AppAuthRequest appAuthRequest) throws Exception {
        return payCenterConfigApi.createAppAuth(appAuthRequest);
    }

    @Override
    public RestResponse<Void> updateStore(@PathVariable("id") Long id, @RequestBody UpdateStoreRequest storeRequest) throws Exception {
        return payCenterConfigApi.updateStore(id, storeRequest);
    }

    @Override
    public RestResponse<Void> updateApp(@PathVariable("id") Long id, @RequestBody UpdateAppRequest appRequest) throws Exception {
        return payCenterConfigApi.updateApp(id, appRequest);
    }

    @Override
    public RestResponse<Void> updatePayCategory(@PathVariable("id") Long id, @RequestBody UpdatePayCategoryRequest payCategoryRequest) throws Exception {
        return payCenterConfigApi.updatePayCategory(id, payCategoryRequest);
    }

    @Override
    public RestResponse<Void> updatePayType(@PathVariable("id") Long id, @RequestBody UpdatePayTypeRequest payTypeRequest) throws Exception {
        return payCenterConfigApi.updatePayType(id, payTypeRequest);
    }

    @Override
    public RestResponse<Void> updatePayPartner(@PathVariable("id") Long id, @RequestBody UpdatePayPartnerRequest payPartnerRequest) throws Exception {
        return payCenterConfigApi.updatePayPartner(id, payPartnerRequest);
    }

    @Override
    public RestResponse<Void> updatePayGateWay(@PathVariable("id") Long id, @RequestBody UpdatePayGateWayRequest payGateWayRequest) throws Exception {
        return payCenterConfigApi.updatePayGateWay(id, payGateWayRequest);
    }

    @Override
    public RestResponse<Void> updatePayAccount(@PathVariable("id") Long id, @RequestBody UpdateAccountRequest payChannelRequest) throws Exception {
        return payCenterConfigApi.updatePayAccount(id, payChannelRequest);
    }

    @Override
    public RestResponse<Void> updateAppAuth(@PathVariable("id") Long id, @RequestBody UpdateAppAuthRequest appAuthRequest) throws Exception {
        return payCenterConfigApi.updateAppAuth(id, appAuthRequest);
    }

    @Override
    public RestResponse<Void> deleteStore(@PathVariable("ids")Long[] ids) throws Exception {
        return payCenterConfigApi.deleteStore(ids);
    }

    @Override
    public RestResponse<Void> deleteApp(@PathVariable("ids")Long[] ids) throws Exception {
        return payCenterConfigApi.deleteApp(ids);
    }

    @Override
    public RestResponse<Void> deletePayCategory(@PathVariable("ids")Long[] ids) throws Exception {
        return payCenterConfigApi.deletePayCategory(ids);
    }

    @Override
    public RestResponse<Void> deletePayType(@PathVariable("ids")Long[] ids) throws Exception {
        return payCenterConfigApi.deletePayType(ids);
    }

    @Override
    public RestResponse<Void> deletePayPartner(@PathVariable("ids")Long[] ids) throws Exception {
        return payCenterConfigApi.deletePayPartner(ids);
    }

    @Override
    public RestResponse<Void> deletePayGateWay(@PathVariable("ids")Long[] ids) throws Exception {
        return payCenterConfigApi.deletePayGateWay(ids);
    }

    @Override
    public RestResponse<Void> deletePayAccount(@PathVariable("ids")Long[] ids) throws Exception {
        return payCenterConfigApi.deletePayAccount(ids);
    }

    @Override
    public RestResponse<Void> deleteAppAuth(@PathVariable("ids")Long[] ids) throws Exception {
        return payCenterConfigApi.deleteAppAuth(ids);
    }

    @Override
    public RestResponse<List<StoreRespDto>> queryStore(@ModelAttribute QueryStoreRequest appRequest) {
        return payCenterConfigApi.queryStore(appRequest);
    }

    @Override
    public RestResponse<StoreRespDto> queryStoreById(@PathVariable("id") Long id) {
        return payCenterConfigApi.queryStoreById(id);
    }

    @Override
    public RestResponse<List<AppRespDto>> queryApp(@ModelAttribute QueryAppRequest queryAppRequest) {
        return payCenterConfigApi.queryApp(queryAppRequest);
    }

    @Override
    public RestResponse<AppRespDto> queryAppById(@PathVariable("id") Long id) {
        return payCenterConfigApi.queryAppById(id);
    }

    @Override
    public RestResponse<List<CategoryRespDto>> queryPayCategory(@ModelAttribute QueryPayCategoryRequest queryPayCategoryRequest) {
        return payCenterConfigApi.queryPayCategory(queryPayCategoryRequest);
    }

    @Override
    public RestResponse<CategoryRespDto> queryPayCategoryById(@PathVariable("id") Long id) {
        return payCenterConfigApi.queryPayCategoryById(id);
    }

    @Override
    public RestResponse<List<PaytypeRespDto>> queryPayType(@ModelAttribute QueryPayTypeRequest queryPayTypeRequest) {
        return payCenterConfigApi.queryPayType(queryPayTypeRequest);
    }

    @Override
    public RestResponse<PaytypeRespDto> queryPayTypeById(@PathVariable("id") Long id) {
        return payCenterConfigApi.queryPayTypeById(id);
    }

    @Override
    public RestResponse<List<PartnerRespDto>> queryPayPartner(@ModelAttribute QueryPayPartnerRequest queryPayPartnerRequest) {
        return payCenterConfigApi.queryPayPartner(queryPayPartnerRequest);
    }

    @Override
    public RestResponse<PartnerRespDto> queryPayPartnerById(@PathVariable("id") Long id) {
        return payCenterConfigApi.queryPayPartnerById(id);
    }

    @Override
    public RestResponse<List<GatewayRespDto>> queryPayGateWay(@ModelAttribute QueryPayGateWayRequest queryPayGateWayRequest) {
        return payCenterConfigApi.queryPayGateWay(queryPayGateWayRequest);
    }

    @Override
    public RestResponse<GatewayRespDto> queryPayGateWayById(@PathVariable("id") Long id) {
        return payCenterConfigApi.queryPayGateWayById(id);
    }

    @Override
    public RestResponse<List<PartnerConfigRespDto>> queryPayAccount(@ModelAttribute QueryAccountRequest queryAccountRequest) {
        return payCenterConfigApi.queryPayAccount(queryAccountRequest);
    }

    @Override
    public RestResponse<List<PartnerConfigRespDto>> queryPayAccountNoStatus(@ModelAttribute QueryAccountRequest queryAccountRequest) {
        return payCenterConfigApi.queryPayAccountNoStatus(queryAccountRequest);
    }

    @Override
    public RestResponse<PartnerConfigRespDto> queryPayAccountById(@PathVariable("id") Long id) {
        return payCenterConfigApi.queryPayAccountById(id);
    }

    @Override
    public RestResponse<List<AppPaytypeRespDto>> queryAppAuth(@ModelAttribute QueryAppAuthRequest queryAppAuthRequest) {
        return payCenterConfigApi.queryAppAuth(queryAppAuthRequest);
    }

    @Override
    public RestResponse<AppPaytypeRespDto> queryAppAuthById(@PathVariable("id") Long id) {
        return payCenterConfigApi.queryAppAuthById(id);
    }

    @Override
    public RestResponse<PayConfigQueryRespDto> queryPayList(@SpringQueryMap PayConfigQueryReqDto payConfigQueryReqDto) {
        return payCenterConfigApi.queryPayList(payConfigQueryReqDto);
    }
}
