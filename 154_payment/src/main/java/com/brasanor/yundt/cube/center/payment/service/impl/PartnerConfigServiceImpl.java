/*
 * Maintains the partner payment config rows for WeChat Pay and Alipay. Each update looks up the
 * row by the request's id. If the row is found, its merchant id, app id and key fields are
 * overwritten; if not, a new row with the same id and a generated code is inserted. For WeChat, a
 * certificate id in the request is then enabled and every other certificate of that config is
 * disabled, and a CertUpdateEvent is published through the publisher that Spring injects via
 * ApplicationEventPublisherAware. updateConfig changes only the status of a row.
 */
package com.brasanor.yundt.cube.center.payment.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.payment.dto.config.AliPayPartnerConfigRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.BasePayPartnerConfigRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.WxPayPartnerConfigRequest;
import com.brasanor.yundt.cube.center.payment.event.CertUpdateEvent;
import com.brasanor.yundt.cube.center.payment.service.IPartnerConfigService;
import com.brasanor.yundt.cube.center.settlement.dao.das.PartnerConfigDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.WxCertificateDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.WxCertificateEo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.ApplicationEventPublisherAware;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("partnerConfigService")
public class PartnerConfigServiceImpl implements IPartnerConfigService , ApplicationEventPublisherAware {
    @Autowired
    private PartnerConfigDas partnerConfigDas;
    @Autowired
    private WxCertificateDas wxCertificateDas;
    private Logger logger = LoggerFactory.getLogger(PartnerConfigServiceImpl.class);
    /**
     * Set by Spring through setApplicationEventPublisher when the bean is created; it is read only
     * in enableCert.
     */
    ApplicationEventPublisher applicationEventPublisher;

    @Override
    @Transactional
    public void updateWxConfig(WxPayPartnerConfigRequest wxPayPartnerConfigRequest) {
        // A null result means no row has the request's id, and the flag below then selects insert.
        PartnerConfigEo partnerConfigEo = getEoByDb(wxPayPartnerConfigRequest);
        boolean update = true;
        if (partnerConfigEo == null) {
            partnerConfigEo = getEo(wxPayPartnerConfigRequest);
            update = false;
        }
        partnerConfigEo.setPtMerId(wxPayPartnerConfigRequest.getMerId());
        partnerConfigEo.setPtAccount(wxPayPartnerConfigRequest.getAppId());
        // Mapping: certificate goes to LcPrivKey, apiSecret goes to both PtPubKey and PtQueryKey,
        // and appSecret goes to LcPubKey.
        partnerConfigEo.setLcPrivKey(wxPayPartnerConfigRequest.getCertificate());
        partnerConfigEo.setPtPubKey(wxPayPartnerConfigRequest.getApiSecret());
        partnerConfigEo.setPtQueryKey(wxPayPartnerConfigRequest.getApiSecret());
        partnerConfigEo.setLcPubKey(wxPayPartnerConfigRequest.getAppSecret());

        if (update) {
            partnerConfigDas.update(partnerConfigEo);
        } else {
            // Example: partner code P1 and pay type WX give "icommerce_wx_P1_WX".
            String code = String.format("icommerce_wx_%s_%s",partnerConfigEo.getPartnerCode(),partnerConfigEo.getPayType());
            partnerConfigEo.setCode(code);
            partnerConfigDas.insert(partnerConfigEo);
        }

        // Without a certificate id, the certificate statuses are left unchanged. The config id
        // passed on is the request's id, or the id of the matched row.
        if (wxPayPartnerConfigRequest.getCertificateId() != null) {
            logger.info("启用证书配置，证书ID：{}",wxPayPartnerConfigRequest.getCertificateId());
            enableCert(partnerConfigEo.getId(), wxPayPartnerConfigRequest.getCertificateId(), partnerConfigEo.getPtMerId());
        }

    }

    /**
     * 启用指定证书，同一配置下的其他证书禁用
     *
     * @param configId partner config 主键ID
     * @param certId   需要启用的证书ID
     * @param merId    商户号
     */
    private void enableCert(Long configId, Long certId, String merId) {
        // Selects every certificate of this config whose dr value is 0 or 1.
        WxCertificateEo query = new WxCertificateEo();
        query.setPartnerConfigId(configId);
        List<SqlFilter> filterList = new ArrayList<>();
        List<Integer> drList=new ArrayList<>();
        drList.add(0);
        drList.add(1);
        filterList.add(SqlFilter.in("dr",drList));
        query.setSqlFilters(filterList);
        List<WxCertificateEo> certificateEoList = wxCertificateDas.select(query);
        // With no certificates, nothing changes and no event is published.
        if (CollectionUtils.isEmpty(certificateEoList)){
            return;
        }
        logger.info("该支付方式下所拥有的支付方式:{}", JSON.toJSONString(certificateEoList));
        certificateEoList.forEach(e -> {
            if (e.getId() == certId.longValue()) {
                // Only a change from status 0 to 1 writes the row and publishes the event. A
                // certificate that is already enabled gets neither a write nor an event.
                if (e.getStatus()==0){
                    e.setStatus(1);
                    logger.info("启用支付证书id:{}", e.getId());
                    wxCertificateDas.update(e);
                    CertUpdateEvent certUpdateEvent = new CertUpdateEvent(this, merId);
                    applicationEventPublisher.publishEvent(certUpdateEvent);
                }
            } else {
                // Every other certificate is set to 0 and written, even if it is already 0.
                // Example: certs 5 (status 0) and 6 (status 1) with certId 5 leave 5 at 1 with one
                // event, and 6 at 0. If certId matches none of them, all end up at 0.
                e.setStatus(0);
                logger.info("禁用支付证书id:{}", e.getId());
                wxCertificateDas.update(e);
            }
        });
    }

    /**
     * Probes with an entity whose only set field is the id; the callers treat a null result as no
     * matching row.
     */
    private PartnerConfigEo getEoByDb(BasePayPartnerConfigRequest basePayPartnerConfigRequest) {
        PartnerConfigEo partnerConfigEo = getEo(basePayPartnerConfigRequest);
        return  partnerConfigDas.selectOne(partnerConfigEo);
    }

    /**
     * Shared by the lookup and the insert path, so an inserted row keeps the id the request
     * supplied.
     */
    private PartnerConfigEo getEo(BasePayPartnerConfigRequest basePayPartnerConfigRequest) {
        PartnerConfigEo partnerConfigEo = PartnerConfigEo.newInstance();
        partnerConfigEo.setId(basePayPartnerConfigRequest.getId());
        return partnerConfigEo;
    }

    /**
     * Follows the WeChat flow: merchant private key to LcPrivKey, merchant public key to PtPubKey,
     * code prefix icommerce_alipay_, and no certificate step.
     */
    @Override
    public void updateAliConfig(AliPayPartnerConfigRequest aliPayPartnerConfigRequest) {
        PartnerConfigEo partnerConfigEo = getEoByDb(aliPayPartnerConfigRequest);
        boolean update = true;
        if (partnerConfigEo == null) {
            partnerConfigEo = getEo(aliPayPartnerConfigRequest);
            update = false;
        }
        partnerConfigEo.setPtMerId(aliPayPartnerConfigRequest.getMerId());
        partnerConfigEo.setPtAccount(aliPayPartnerConfigRequest.getAppId());
        partnerConfigEo.setLcPrivKey(aliPayPartnerConfigRequest.getMerchantPrivateKey());
        partnerConfigEo.setPtPubKey(aliPayPartnerConfigRequest.getMerchantPublicKey());
        if (update) {
            partnerConfigDas.update(partnerConfigEo);
        } else {
            String code = String.format("icommerce_alipay_%s_%s",partnerConfigEo.getPartnerCode(),partnerConfigEo.getPayType());
            partnerConfigEo.setCode(code);
            partnerConfigDas.insert(partnerConfigEo);
        }
    }

    @Override
    public void updateConfig(String id, String status) {
        PartnerConfigEo partnerConfigEo = PartnerConfigEo.newInstance();
        // A non-numeric id makes Long.valueOf throw NumberFormatException before any write. Only
        // the id and status are set, and updateSelective writes them.
        partnerConfigEo.setId(Long.valueOf(id));
        partnerConfigEo.setStatus(status);
        partnerConfigDas.updateSelective(partnerConfigEo);
    }

    @Override
    public void setApplicationEventPublisher(ApplicationEventPublisher applicationEventPublisher) {
        this.applicationEventPublisher = applicationEventPublisher;
    }
}
