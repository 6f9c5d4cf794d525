/*
 * Base for account-channel partner services on BasePartnerDomain. Sending a request returns null,
 * and encryption and response checks do nothing, so subclasses that call internal APIs directly
 * need not supply them. A non-empty result string is parsed as XML into the response's object
 * hierarchy.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.account;

import com.brasanor.yundt.cube.center.payment.service.partner.AbstractPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.domain.BasePartnerDomain;

import org.apache.commons.lang3.StringUtils;

public abstract class AbstractAccountPayPartnerService extends AbstractPartnerService<BasePartnerDomain, BasePartnerDomain> {

	@Override
	protected String doExecute(BasePartnerDomain request) throws Exception {
		// 如果是调用平台内部接口可以不用doExecute，其他实现类对请求进行处理，这里返回null，处理类则需要判空
	 	return null;
	}

	@Override
	protected void doReqEncrypt(BasePartnerDomain request) throws Exception {
		
	}

	@Override
	protected void verifyResp(BasePartnerDomain request, String result, BasePartnerDomain response) throws Exception {
		
	}
	
	@Override
	protected BasePartnerDomain parseResponse(String result,BasePartnerDomain response) throws Exception {
		// A null or empty result returns null rather than a parsed bean, so callers must check for
		// null.
		if (StringUtils.isNotEmpty(result)) {
			return response.xml2beanHierarchy(result);

		}
		return null;
	}

}
