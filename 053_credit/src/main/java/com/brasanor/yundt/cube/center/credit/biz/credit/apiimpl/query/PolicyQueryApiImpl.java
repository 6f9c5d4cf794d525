/*
 * Provides read-only queries on policies by forwarding each request to the injected policy service
 * and wrapping the answer in a RestResponse. The paged listing returns PolicyRespDto rows, while
 * getDetail and queryPageDetail return the richer PolicyInfoRespDto. No checks are made here, so a
 * null id or empty criteria reach the service unchanged.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.PolicySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.PolicyInfoRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.PolicyRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.IPolicyQueryApi;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.IPolicyService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>政策 查询服务实现类</p>
 *
 */
@Service("policyQueryApi")
public class PolicyQueryApiImpl implements IPolicyQueryApi {

	private Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private IPolicyService policyService;

	@Override
	public RestResponse<PageInfo<PolicyRespDto>> queryPage(PolicySearchReqDto searchReqDto) {
		PageInfo<PolicyRespDto> pageInfo = policyService.queryPage(searchReqDto);

        return new RestResponse<>(pageInfo);
	}

	public RestResponse<PolicyInfoRespDto> getDetail(Long id) {
		PolicyInfoRespDto detail = policyService.getDetail(id);

        return new RestResponse<>(detail);
	}

	/**
	 * Accepts the same PolicySearchReqDto as queryPage; only the row type differs, and it matches
	 * what getDetail returns for one policy.
	 */
	public RestResponse<PageInfo<PolicyInfoRespDto>> queryPageDetail(PolicySearchReqDto searchReqDto) {
		PageInfo<PolicyInfoRespDto> pageInfo = policyService.queryPageDetail(searchReqDto);

        return new RestResponse<>(pageInfo);
	}
}
