package com.brasanor.yundt.cube.center.payment.api.config;

import com.brasanor.yundt.cube.center.payment.dto.query.WxCertificateRequest;
import com.brasanor.yundt.cube.center.payment.dto.response.WxCertificateRespDto;

/**
 * Plain interface with no Feign or request mapping annotations, so nothing here exposes it
 * remotely. addOrUpdate both creates and modifies a certificate.
 */
public interface IWxCertificateConfigApi {

	/**
	 * 微信证书新增和修改
	 * @param wxCertificateRequest 请求
	 * @return
	 */
	public WxCertificateRespDto addOrUpdate(WxCertificateRequest wxCertificateRequest);

	/**
	 * 微信证书查询
	 * @param id 证书id
	 * @return
	 */
	WxCertificateRespDto getWxCertificate(Long id);
}
