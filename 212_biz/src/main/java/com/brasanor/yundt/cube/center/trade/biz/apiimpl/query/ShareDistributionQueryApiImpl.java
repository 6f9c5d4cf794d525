/*
 * Registers a Spring bean for the share-distribution query API. Its one method accepts a
 * ShareDistributionQueryReqDto marked @Valid and returns null directly, without calling any
 * service.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ShareDistributionQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ShareDistributionRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IShareDistributionQueryApi;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ShareDistributionQueryApiImpl implements IShareDistributionQueryApi {
	
	private static final Logger logger = LoggerFactory.getLogger(ShareDistributionQueryApiImpl.class);

	@Override
	public RestResponse<ShareDistributionRespDto> queryDistributionRecord(@Valid ShareDistributionQueryReqDto shareDistributionQueryReqDto) {
		// Callers receive null itself rather than a RestResponse wrapping null, so they must check
		// the reference before reading it.
		return null;
	}

}
