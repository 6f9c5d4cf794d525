/*
 * Stores and reads the WeChat Pay certificate rows tied to a partner config. New rows start at
 * status 0, which PartnerConfigServiceImpl.enableCert treats as disabled; they move to 1 only when
 * that method enables them. Both methods copy partnerConfigId into the response's configId.
 */
package com.brasanor.yundt.cube.center.payment.service.impl;

import com.brasanor.yundt.cube.center.payment.dto.query.WxCertificateRequest;
import com.brasanor.yundt.cube.center.payment.dto.response.WxCertificateRespDto;
import com.brasanor.yundt.cube.center.payment.service.IWxCertificateConfigService;
import com.brasanor.yundt.cube.center.settlement.dao.das.WxCertificateDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.WxCertificateEo;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("wxCertificateConfigService")
public class WxCertificateConfigServiceImpl implements IWxCertificateConfigService {

    @Autowired
    private WxCertificateDas wxCertificateDas;

    @Override
    public WxCertificateRespDto addOrUpdate(WxCertificateRequest wxCertificateRequest) {
        WxCertificateEo wxCertificateEo = WxCertificateEo.newInstance();
        BeanUtils.copyProperties(wxCertificateRequest, wxCertificateEo);
        wxCertificateEo.setStatus(0);
        wxCertificateDas.insert(wxCertificateEo);
        WxCertificateRespDto wxCertificateRespDto = new WxCertificateRespDto();
        BeanUtils.copyProperties(wxCertificateEo, wxCertificateRespDto);
        // Spring BeanUtils copies only same-named properties, so partnerConfigId has to be moved
        // to configId explicitly.
        wxCertificateRespDto.setConfigId(wxCertificateEo.getPartnerConfigId());
        return wxCertificateRespDto;
    }

    @Override
    public WxCertificateRespDto getWxCertificate(Long partnerConfigId) {
        WxCertificateEo wxCertificateEo = WxCertificateEo.newInstance();
        wxCertificateEo.setPartnerConfigId(partnerConfigId);
        // If no row matches, there is no certificate and null is returned.
        WxCertificateEo eo = wxCertificateDas.selectOne(wxCertificateEo);
        if (eo == null) {
            return null;
        }
        WxCertificateRespDto wxCertificateRespDto = new WxCertificateRespDto();
        BeanUtils.copyProperties(eo, wxCertificateRespDto);
        wxCertificateRespDto.setConfigId(eo.getPartnerConfigId());
        return wxCertificateRespDto;
    }
}
