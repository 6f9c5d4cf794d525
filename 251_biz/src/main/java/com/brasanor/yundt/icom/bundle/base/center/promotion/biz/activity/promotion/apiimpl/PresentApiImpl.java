/*
 * Exposes IPresentApi as the bean "presentApi" by forwarding each gift-group call to
 * IPresentService and wrapping the result in a RestResponse. Creation returns the Long from the
 * service, and the others return RestResponse.VOID after the service returns.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.PresentReferEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PresentReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.service.IPresentApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.IPresentService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>赠品组 服务实现类</p>
 */
@Service( "presentApi")
public class PresentApiImpl implements IPresentApi {

    @Resource
    private IPresentService presentService;

    @Override
	public RestResponse<Long> addPresentGroup(PresentReqDto reqDto) {
		return new RestResponse<>(presentService.addPresentGroup(reqDto));
	}

	/**
	 * The id is passed separately from the request body and is not copied into reqDto here.
	 */
	public RestResponse<Void> modifyPresentGroup(Long id, PresentReqDto reqDto) {
		presentService.modifyPresentGroup(id, reqDto);
    	return RestResponse.VOID;
    }

    @Override
	public RestResponse<Void> deletePresentGroup(Long id, boolean checkRefer) {
		// checkRefer is forwarded unchanged, so whether an in-use group may be deleted is decided
		// by the service.
		presentService.deletePresentGroup(id, checkRefer);
		return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> refer(Long id, PresentReferEnum refer) {
		// Records the given PresentReferEnum against the group id; what the value means is handled
		// in the service.
		presentService.refer(id, refer);
		return RestResponse.VOID;
	}
}
