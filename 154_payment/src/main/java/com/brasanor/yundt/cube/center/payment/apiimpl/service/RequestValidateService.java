/*
 * Checks a base request before it is processed: the store and the app must exist, a requested pay
 * type must be granted to the app, a requested pay partner must appear among that grant's
 * partners, and the signature must verify. Each check throws an ApiException with its own code,
 * except the signature check, which throws VerifyException. The store is read first because its
 * secret is needed in the last step, and the app comes before the pay type check because its code,
 * tenant and instance form the pay type query.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.service;

import com.brasanor.yundt.cube.center.payment.constant.ErrorCode;
import com.brasanor.yundt.cube.center.payment.constant.PayAppVo;
import com.brasanor.yundt.cube.center.payment.dto.BaseRequest;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;
import com.brasanor.yundt.cube.center.settlement.dao.das.AppDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.AppPaytypeDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.StoreDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.AppEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.AppPaytypeEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.StoreEo;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("requestValidateService")
public class RequestValidateService {

    private static Logger logger = LoggerFactory.getLogger(RequestValidateService.class);

    @Resource
    private StoreDas    payStoreDas;

    @Resource
    private AppDas payAppsDas;

    @Resource
    private AppPaytypeDas appPaytypeDas;

    @Resource
    private PayAppVo payAppVo;

    public void validateBaseRequest(BaseRequest request) throws ApiException, VerifyException {

        // Optional fields are detected by key in this map, so a pay type or partner check runs
        // only when bean2Map includes that key.
        Map<String, String> requestMap = request.bean2Map();

        // 检测请求参数合法有效性
        StoreEo store = payStoreDas.selectByLogicKey(request.getStoreId());
        if (null == store) {
            logger.error("商户不存在，下单失败。");
            throw new ApiException("INVALID_STORE_ID", ErrorCode.getErrorMsg("INVALID_STORE_ID"));
        }

        // 验证应用
        AppEo payapps = payAppsDas.selectByLogicKey(request.getAppId());
        if (null == payapps) {
            logger.error("应用不存在，下单失败。");
            throw new ApiException("INVALID_APP_ID", ErrorCode.getErrorMsg("INVALID_APP_ID"));
        }

        //检测支付方式和支付渠道权限
        Set<String> payTypes = new HashSet<>();
        // Partner codes are collected only from pay type grants, so a request with payPartnerId
        // but no payTypeId leaves this set empty and fails the partner check.
        Set<String> payPartners = new HashSet<>();
        if (requestMap.containsKey("payTypeId")) {
            AppPaytypeEo record = new AppPaytypeEo();
            record.setAppCode(payapps.getCode());
            record.setPayType(requestMap.get("payTypeId"));
            record.setTenantId(payapps.getTenantId());
            record.setInstanceId(payapps.getInstanceId());
            List<AppPaytypeEo> select = appPaytypeDas.select(record);

            if (select.size() <= 0) {
                logger.error("应用没有该支付方式的权限。");
                throw new ApiException("INVALID_APP_ID", ErrorCode.getErrorMsg("INVALID_APP_ID"));
            }
            for (AppPaytypeEo pay : select) {
                payTypes.add(pay.getPayType());
                payPartners.add(pay.getPartnerCode());
            }
            // Rows were selected by this pay type, so this passes whenever select returned rows
            // whose pay type equals the requested value.
            if (payTypes.isEmpty() || !payTypes.contains(requestMap.get("payTypeId"))) {
                logger.error("支付方式未授权");
                throw new ApiException("SERVICE_UNAUTHORIZED", "支付方式未授权");
            }
        }
        if(requestMap.containsKey("payPartnerId")) {
            if(payPartners.isEmpty() || !payPartners.contains(requestMap.get("payPartnerId")))
            {
                logger.error("支付渠道未授权");
                throw new ApiException("SERVICE_UNAUTHORIZED", "支付方式未授权");
            }
        }


        // 验证签名
        try{
            // A VerifyException with the store's secret is followed by a second attempt using the
            // secret from PayAppVo; any failure there becomes a VerifyException.
            request.verifySign(store.getApiSecret());
        } catch (VerifyException e) {
            try {
                request.verifySign(payAppVo.getApiSecret());
            } catch (Exception e1) {
                e1.printStackTrace();
                throw new VerifyException("签名不一致");
            }
        }
    }

}
