/*
 * Exposes write operations on delivery result orders by delegating each call to
 * ICsDeliveryResultOrderService. add returns the id the service yields. The update, extension
 * update and delete calls return RestResponse.VOID once the service call completes. Exceptions
 * from the service reach the caller unchanged. The class is abstract, and the service is injected
 * by Spring.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryResultOrderApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryResultOrderService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>
 * 发货结果单服务 Api 层接口
 * </p>
 *
 */
public abstract class CsDeliveryResultOrderApiImpl implements ICsDeliveryResultOrderApi {

    private static final Logger log = LoggerFactory.getLogger(CsDeliveryResultOrderApiImpl.class);

    @Autowired
    private ICsDeliveryResultOrderService csDeliveryResultOrderService;

    public RestResponse<Void> updateExtension(CsDeliveryResultOrderUpdateReqDto reqDto) {
        csDeliveryResultOrderService.updateExtension(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> add(CsDeliveryResultOrderAddReqDto addReqDto) {
        return new RestResponse<>(csDeliveryResultOrderService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsDeliveryResultOrderUpdateReqDto updateReqDto) {
        // The id selects the record and updateReqDto carries the new values. Both are passed to
        // the service unchanged.
        csDeliveryResultOrderService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        csDeliveryResultOrderService.delete(id);
        return RestResponse.VOID;
    }

}
