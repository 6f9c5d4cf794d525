/*
 * Declares create, update, delete and query operations for the payment center's configuration
 * records: stores, apps, pay categories, pay types, partners, gateways, partner accounts and app
 * authorisations. Each record kind has the same shape. Create takes a request and returns a Long,
 * update takes a Long id plus an update request, and delete takes an array of ids. Queries come
 * either as a filtered list or as a single lookup by id. Create, update and delete declare throws
 * Exception, so callers must handle a checked exception; the queries declare none.
 */
package com.brasanor.yundt.cube.center.payment.service;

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

public interface IPayCenterConfigService {

    /**
     * 创建支付账户
     * @param storeRequest
     * @return
     */
    Long createStore(StoreRequest storeRequest) throws Exception;

    /**
     * 创建支付APP
     * @param appRequest
     * @return
     */
    Long createApp(String storeId, AppRequest appRequest) throws Exception;

    /**
     * 创建支付类目
     * @param payCategoryRequest
     * @return
     */
    Long createPayCategory(PayCategoryRequest payCategoryRequest) throws Exception;

    /**
     * 创建支付方式
     * @param payTypeRequest
     * @return
     */
    Long createPayType(String operateType, PayTypeRequest payTypeRequest) throws Exception;

    /**
     * 创建支付商家
     * @param payPartnerRequest
     * @return
     */
    Long createPayPartner(PayPartnerRequest payPartnerRequest) throws Exception;

    /**
     * 创建支付网关
     * @param payGateWayRequest
     * @return
     */
    Long createPayGateWay(PayGateWayRequest payGateWayRequest) throws Exception;

    /**
     * 创建商家账户
     * @param payAccountRequest
     * @return
     */
    Long createPayAccount(PayAccountRequest payAccountRequest) throws Exception;

    /**
     * 创建开发者授权
     * @param appAuthRequest
     * @return
     */
    Long createAppAuth(AppAuthRequest appAuthRequest) throws Exception;

    /**
     * Update methods take the target id as a separate Long argument next to the request object.
     */
    void updateStore(Long id, UpdateStoreRequest updateStoreRequest) throws Exception;

    /**
     * Keyed by a Long app id, while createApp takes its store id as a String.
     */
    void updateApp(Long id, UpdateAppRequest updateAppRequest) throws Exception;

    void updatePayCategory(Long id, UpdatePayCategoryRequest updatePayCategoryRequest) throws Exception;

    /**
     * Takes only the id and request; the operateType string that createPayType needs is not part
     * of the update.
     */
    void updatePayType(Long id, UpdatePayTypeRequest updatePayTypeRequest) throws Exception;

    void updatePayPartner(Long id, UpdatePayPartnerRequest updatePayPartnerRequest) throws Exception;

    void updatePayGateWay(Long id, UpdatePayGateWayRequest updatePayGateWayRequest) throws Exception;

    /**
     * Uses UpdateAccountRequest, and the account queries below return these records as
     * PartnerConfigRespDto.
     */
    void updatePayAccount(Long id, UpdateAccountRequest updateAccountRequest) throws Exception;

    void updateAppAuth(Long id, UpdateAppAuthRequest updateAppAuthRequest) throws Exception;

    /**
     * Delete methods take an array, so several records of one kind can be removed in a single
     * call.
     */
    void deleteStore(Long[] ids) throws Exception;

    void deleteApp(Long[] ids) throws Exception;

    void deletePayCategory(Long[] ids) throws Exception;

    void deletePayType(Long[] ids) throws Exception;

    void deletePayPartner(Long[] ids) throws Exception;

    void deletePayGateWay(Long[] ids) throws Exception;

    void deletePayAccount(Long[] ids) throws Exception;

    void deleteAppAuth(Long[] ids) throws Exception;

    /**
     * List queries take a dedicated query request type and return response DTOs, not the request
     * or update types.
     */
    List<StoreRespDto> queryStore(QueryStoreRequest queryStoreRequest);

    /**
     * By-id lookups return one DTO rather than a list.
     */
    StoreRespDto queryStoreById(Long id);

    List<AppRespDto> queryApp(QueryAppRequest queryAppRequest);

    AppRespDto queryAppById(Long id);

    List<CategoryRespDto> queryPayCategory(QueryPayCategoryRequest queryPayCategoryRequest);

    CategoryRespDto queryPayCategoryById(Long id);

    List<PaytypeRespDto> queryPayType(QueryPayTypeRequest queryPayTypeRequest);

    PaytypeRespDto queryPayTypeById(Long id);

    List<PartnerRespDto> queryPayPartner(QueryPayPartnerRequest queryPayPartnerRequest);

    PartnerRespDto queryPayPartnerById(Long id);

    List<GatewayRespDto> queryPayGateWay(QueryPayGateWayRequest queryPayGateWayRequest);

    GatewayRespDto queryPayGateWayById(Long id);

    /**
     * Returns PartnerConfigRespDto, the same type that queryPayAccountById gives.
     */
    List<PartnerConfigRespDto> queryPayAccount(QueryAccountRequest queryAccountRequest);

    /**
     * Takes the same request type and returns the same element type as queryPayAccount, so callers
     * can use either with no conversion.
     */
    List<PartnerConfigRespDto> queryPayAccountByNoStatus(QueryAccountRequest queryAccountRequest);

    PartnerConfigRespDto queryPayAccountById(Long id);

    /**
     * App authorisation queries return AppPaytypeRespDto in both the list form and the by-id form.
     */
    List<AppPaytypeRespDto> queryAppAuth(QueryAppAuthRequest queryAppAuthRequest);

    AppPaytypeRespDto queryAppAuthById(Long id);

    /**
     * Unlike the other queries, this returns one aggregate PayConfigQueryRespDto built from a
     * PayConfigQueryReqDto, not a list.
     */
    PayConfigQueryRespDto queryPayList(PayConfigQueryReqDto payConfigQueryReqDto);
}
