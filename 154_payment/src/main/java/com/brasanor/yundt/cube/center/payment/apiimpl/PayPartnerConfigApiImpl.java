/*
 * Applies payment-platform partner configuration changes and manages Wx certificate records,
 * serving two API interfaces from one bean. The three update operations delegate to the partner
 * config service and return the shared RestResponse.VOID constant. The certificate operations
 * delegate to the certificate service and return its DTO directly, with no RestResponse wrapper.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.payment.api.config.IPayPartnerConfigApi;
import com.brasanor.yundt.cube.center.payment.api.config.IWxCertificateConfigApi;
import com.brasanor.yundt.cube.center.payment.dto.config.AliPayPartnerConfigRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.WxPayPartnerConfigRequest;
import com.brasanor.yundt.cube.center.payment.dto.query.WxCertificateRequest;
import com.brasanor.yundt.cube.center.payment.dto.response.WxCertificateRespDto;
import com.brasanor.yundt.cube.center.payment.service.IPartnerConfigService;
import com.brasanor.yundt.cube.center.payment.service.IWxCertificateConfigService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @description : 支付中心-支付平台配置
 */
@Service("payPartnerConfigApi")
public class PayPartnerConfigApiImpl implements IPayPartnerConfigApi, IWxCertificateConfigApi {

	@Resource
	private IPartnerConfigService partnerConfigService;
	@Resource
	private IWxCertificateConfigService wxCertificateConfigService;

	@Override
	public RestResponse<Void> updateWxConfig(WxPayPartnerConfigRequest wxPayPartnerConfigRequest) {
		partnerConfigService.updateWxConfig(wxPayPartnerConfigRequest);
		return RestResponse.VOID;
	}

	/**
	 * Both id and status arrive as strings and are passed through unchecked, so their format and
	 * allowed values are enforced only by the service.
	 */
	@Override
	public RestResponse<Void> updateConfig(String id, String status) {
		partnerConfigService.updateConfig(id, status);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> updateAliConfig(AliPayPartnerConfigRequest aliPayPartnerConfigRequest) {
		partnerConfigService.updateAliConfig(aliPayPartnerConfigRequest);
		return RestResponse.VOID;
	}
	/**
	 * Unlike the update methods, the result is returned bare, so a null from the service reaches
	 * the caller as null rather than inside a response.
	 */
	@Override
	public WxCertificateRespDto addOrUpdate(WxCertificateRequest wxCertificateRequest) {
		return wxCertificateConfigService.addOrUpdate(wxCertificateRequest);
	}

	@Override
	public WxCertificateRespDto getWxCertificate(Long partnerConfigId){
		return wxCertificateConfigService.getWxCertificate(partnerConfigId);
	}

}
