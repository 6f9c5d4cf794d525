/*
 * Declares saving a WeChat Pay certificate and reading the certificate of a partner config by its
 * id.
 */
package com.brasanor.yundt.cube.center.payment.service;

import com.brasanor.yundt.cube.center.payment.dto.query.WxCertificateRequest;
import com.brasanor.yundt.cube.center.payment.dto.response.WxCertificateRespDto;

public interface IWxCertificateConfigService {
    WxCertificateRespDto addOrUpdate(WxCertificateRequest wxCertificateRequest);

    WxCertificateRespDto getWxCertificate(Long partnerConfigId);
}
