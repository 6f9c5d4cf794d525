/*
 * Reads merchant payment-partner accounts from the payment center and reshapes each into a
 * partner-specific response DTO. Partner codes "102" and "103" map to the Wx and Ali DTOs; any
 * other code is dropped. The no-argument overload fills the request from PayConfig and delegates
 * to the main method.
 */
package com.brasanor.yundt.module.trade.biz.impl;

import cn.hutool.core.bean.BeanUtil;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.payment.api.config.IPayCenterConfigApi;
import com.brasanor.yundt.cube.center.payment.dto.config.QueryAccountRequest;
import com.brasanor.yundt.cube.center.payment.dto.response.PartnerConfigRespDto;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IPayment;
import com.brasanor.yundt.module.trade.api.dto.request.QueryAccountReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.payconfig.AliPayPartnerConfigRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.payconfig.BasePayPartnerConfigRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.payconfig.WxPayPartnerConfigRespDto;
import com.brasanor.yundt.module.trade.biz.config.PayConfig;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PaymentImpl implements IPayment {

    @Resource
    private IContext context;

    @Autowired
    private IPayCenterConfigApi payCenterConfigApi;

    @Autowired
    private PayConfig payConfig;
    private static Logger logger = LoggerFactory.getLogger(PaymentImpl.class);

    public List<BasePayPartnerConfigRespDto> queryPayAccount(QueryAccountReqDto queryAccountRequest) {

        QueryAccountRequest accountRequest = new QueryAccountRequest();
        BeanUtil.copyProperties(queryAccountRequest, accountRequest);
        // Copies same-named properties from the module request into the payment-center request,
        // then fails through checkOrThrow before the data is read.
        RestResponse<List<PartnerConfigRespDto>> listRestResponse = payCenterConfigApi.queryPayAccountNoStatus(accountRequest);
        RestResponseHelper.checkOrThrow(listRestResponse);
        List<PartnerConfigRespDto> list = listRestResponse.getData();
        // An empty or null account list returns null, not an empty list.
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }


        List<BasePayPartnerConfigRespDto> partnerConfigRespDtoList = new ArrayList<>();
        // The DTO is added first and filled afterwards; this works because the list holds the same
        // reference.
        list.forEach(e ->{
            if ("102".equals(e.getPartnerCode())){
                WxPayPartnerConfigRespDto dto = new WxPayPartnerConfigRespDto();
                partnerConfigRespDtoList.add(dto);


                // Bulk copy first, then explicit setters override the fields whose names differ
                // from the source.
                BeanUtil.copyProperties(e, dto);
                dto.setMerId(e.getPtMerId());
                dto.setAppId(e.getPtAccount());
                dto.setCertificate(e.getLcPrivKey());

                //app 参数
                dto.setApiSecret(e.getPtPubKey());
                dto.setAppSecret(e.getLcPubKey());

                dto.setId(e.getId());
            }else if ("103".equals(e.getPartnerCode())){
                AliPayPartnerConfigRespDto dto =new AliPayPartnerConfigRespDto();
                partnerConfigRespDtoList.add(dto);

                BeanUtil.copyProperties(e, dto);
                dto.setMerId(e.getPtMerId());
                dto.setAppId(e.getPtAccount());
                // The merchant private key comes from lcPrivKey and the merchant public key from
                // ptPubKey.
                dto.setMerchantPrivateKey(e.getLcPrivKey());
                dto.setMerchantPublicKey(e.getPtPubKey());

                dto.setId(e.getId());
            }


        });

        return partnerConfigRespDtoList;

    }

    public List<BasePayPartnerConfigRespDto> queryPayAccount(){
        QueryAccountReqDto queryAccountRequest = new QueryAccountReqDto();
        // App and store codes come from PayConfig; the partner code string "102," is passed
        // through to the payment center unchanged.
        queryAccountRequest.setAppCode(payConfig.getAppId());
        queryAccountRequest.setStoreCode(payConfig.getStoreId());
        queryAccountRequest.setPartnerCode("102,");

        return queryPayAccount(queryAccountRequest);
    }




}
