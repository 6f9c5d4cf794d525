/*
 * Forwards add, batch add, modify and remove of application-instance/interface relation records to
 * IAppInstApiService. The single add returns the Long the service produces, and the other methods
 * return RestResponse.VOID. The class is registered as bean "appInstApiApi".
 */
package com.brasanor.yundt.cube.center.func.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.IAppInstApiApi;
import com.brasanor.yundt.cube.center.func.api.dto.request.AppInstApiReqDto;
import com.brasanor.yundt.cube.center.func.biz.service.IAppInstApiService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 应用实例接口关系表接口实现
 *
 */
@Service("appInstApiApi")
public class AppInstApiApiImpl implements IAppInstApiApi {

	@Resource
    private IAppInstApiService appInstApiService;
	
	@Override
	public RestResponse<Long> addAppInstApi(AppInstApiReqDto addReqDto) {
		// The Long from the service is wrapped as the response body unchanged.
		return new RestResponse<Long>(appInstApiService.addAppInstApi(addReqDto));
	}


    @Override
    public RestResponse<Void> addBatchAppInstApi(List<AppInstApiReqDto> appInstApiReqDtoList) {
        // The entire list goes to the service in one call rather than item by item.
        appInstApiService.addBatchAppInstApi(appInstApiReqDtoList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyAppInstApi(AppInstApiReqDto modifyReqDto) {
        appInstApiService.modifyAppInstApi(modifyReqDto);
        return RestResponse.VOID;
    }

	@Override
	public RestResponse<Void> removeAppInstApi(Long id) {
		// Removal is keyed only by the id, which is not checked here.
		appInstApiService.removeAppInstApi(id);
		return RestResponse.VOID;
	}


	
}
