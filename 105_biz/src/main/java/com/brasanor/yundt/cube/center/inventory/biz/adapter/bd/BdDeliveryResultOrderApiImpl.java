/*
 * Registers the delivery-result outbound order API as the Spring bean bd_ICsDeliveryResultOrderApi
 * on top of CsDeliveryResultOrderApiImpl and replaces four of its operations. updateExtension
 * passes the request to ICsDeliveryResultOrderService and answers RestResponse.VOID once that call
 * returns, so an exception from the service reaches the caller. updateExpressInfo, importExcel and
 * createDeliveryResultOrder are overridden so their inherited versions do not run for this bean.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsDeliveryResultOrderApiImpl;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryResultOrderService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDocumentExpressReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 发货结果出库单 服务实现类
 * </p>
 *
 */
@Service("bd_ICsDeliveryResultOrderApi")
public class BdDeliveryResultOrderApiImpl extends CsDeliveryResultOrderApiImpl {
    private static final Logger log = LoggerFactory.getLogger(BdDeliveryResultOrderApiImpl.class);
    /**
     * This field is private to this class, so only the overrides here can reach it;
     * updateExtension is the one that uses it.
     */
    @Autowired
    private ICsDeliveryResultOrderService csDeliveryResultOrderService;

    @Override
    public RestResponse<Void> updateExtension(CsDeliveryResultOrderUpdateReqDto reqDto) {
        csDeliveryResultOrderService.updateExtension(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateExpressInfo(CsDocumentExpressReqDto reqDto) {
        return null;
    }

    @Override
    public RestResponse<Object> importExcel(MultipartFile file) {
        return null;
    }

    @Override
    public RestResponse<Long> createDeliveryResultOrder(String relevanceNo, String preOrderNo) {
        return null;
    }
}
