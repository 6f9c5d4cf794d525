/*
 * Exposes the management block save-or-update and cancel operations as the managementBlockApi
 * bean. Each call goes straight to the injected management block service, and the caller gets an
 * empty success response once that call returns.
 */
package com.brasanor.yundt.cube.center.item.biz.b2b.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.IManagementBlockApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ManagementBlockSaveReqDto;
import com.brasanor.yundt.cube.center.item.biz.b2b.service.IManagementBlockService;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 经营禁限服务实现类（新增或更新，取消）
 */
@Service("managementBlockApi")
public class ManagementBlockApiImpl implements IManagementBlockApi {

    private Logger logger = LoggerFactory.getLogger(this.getClass());
    
    /**
     * Both API methods share this one injected service instance.
     */
    @Resource
    private IManagementBlockService managementBlockService ;

    @Override
    public RestResponse<Void> addOrModifyManagementBlock(@Valid ManagementBlockSaveReqDto itemStatReqDto) {
        // Any exception from the service propagates to the caller, so RestResponse.VOID is
        // returned only after the save or update completes without throwing.
        managementBlockService.addOrModifyManagementBlock(itemStatReqDto);
        return RestResponse.VOID;
    }

	@Override
	public RestResponse<Void> cancelManagementBlock(List<Long> skuIds) {
		// The skuIds list is passed on unchanged, so the service decides what happens with a null
		// or empty list.
		managementBlockService.cancelManagementBlock(skuIds);
        return RestResponse.VOID;
	}

}
