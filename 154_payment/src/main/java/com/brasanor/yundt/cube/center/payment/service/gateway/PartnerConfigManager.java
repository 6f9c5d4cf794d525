package com.brasanor.yundt.cube.center.payment.service.gateway;

import com.brasanor.yundt.cube.center.payment.constant.enums.PayPartners;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.Status;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.settlement.dao.das.PartnerConfigDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * Finds the enabled collection account (st_partner_config) an app takes a pay type in.
 */
@Service("partnerConfigManager")
public class PartnerConfigManager {

    @Resource
    private PartnerConfigDas partnerConfigDas;

    /**
     * The enabled account of the store's app for the pay type, through the partner when one is named
     * (else the first one configured).
     */
    public PartnerConfigEo getPartnerConfig(String storeId, String appId, String payTypeId, String payPartnerId) throws ApiException {
        PartnerConfigEo query = PartnerConfigEo.newInstance();
        query.setStoreCode(storeId);
        query.setAppCode(appId);
        query.setPayType(payTypeId);
        if (StringUtils.isNotBlank(payPartnerId)) {
            query.setPartnerCode(payPartnerId);
        }
        query.setStatus(Status.ENABLED.getStatus());
        List<PartnerConfigEo> configs = partnerConfigDas.select(query);
        if (configs.isEmpty()) {
            throw new ApiException("SERVICE_UNAUTHORIZED", "支付方式未开通收款账号");
        }
        return configs.get(0);
    }

    /** The enabled account of the PINGAN partner. */
    public PartnerConfigEo getEPayPartnerconfig() throws ApiException {
        PartnerConfigEo query = PartnerConfigEo.newInstance();
        query.setPartnerCode(PayPartners.PINGAN.getPartnerId());
        query.setStatus(Status.ENABLED.getStatus());
        List<PartnerConfigEo> configs = partnerConfigDas.select(query);
        if (configs.isEmpty()) {
            throw new ApiException("SERVICE_UNAUTHORIZED", "平安银行收款账号未配置");
        }
        return configs.get(0);
    }
}
