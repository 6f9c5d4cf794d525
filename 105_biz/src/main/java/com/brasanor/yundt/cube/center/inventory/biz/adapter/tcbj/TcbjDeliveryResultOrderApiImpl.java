/*
 * Registers the delivery-result-order API as the bean tcbj_ICsDeliveryResultOrderApi and changes
 * four operations. updateExtension hands the request directly to the injected
 * ICsDeliveryResultOrderService and reports success with RestResponse.VOID. updateExpressInfo,
 * createDeliveryResultOrder and importExcel are replaced by versions that do nothing and return
 * null. Every other operation is inherited unchanged from CsDeliveryResultOrderApiImpl.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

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
 * 发货结果单 服务实现类
 * </p>
 */
@Service("tcbj_ICsDeliveryResultOrderApi")
public class TcbjDeliveryResultOrderApiImpl extends CsDeliveryResultOrderApiImpl {

    /**
     * Private static logger keyed to this subclass, kept apart from any logger in the parent.
     */
    private static final Logger log = LoggerFactory.getLogger(TcbjDeliveryResultOrderApiImpl.class);

    /**
     * Injected by type; updateExtension is the only method in this class that reads it.
     */
    @Autowired
    private ICsDeliveryResultOrderService csDeliveryResultOrderService;

    @Override
    public RestResponse<Void> updateExtension(CsDeliveryResultOrderUpdateReqDto reqDto) {
        // No validation or mapping happens here; an exception thrown by the service is not caught,
        // so it reaches the caller instead of becoming an error response.
        csDeliveryResultOrderService.updateExtension(reqDto);
        // Reached only when the service call returns normally, so success carries no payload.
        return RestResponse.VOID;
    }

    /**
     * 更新快递单号相关信息，此实现不做处理
     *
     * @param reqDto 快递单号相关信息
     * @return null
     */
    public RestResponse<Void> updateExpressInfo(CsDocumentExpressReqDto reqDto) {
        // The request is ignored and no express data is stored.
        return null;
    }

    /**
     * 生成发货结果单，此实现不做处理
     * @param relevanceNo 关联单号
     * @param preOrderNo 前置单号
     * @return null
     */
    public RestResponse<Long> createDeliveryResultOrder(String relevanceNo, String preOrderNo) {
        // Neither argument is read, so no order is created and no id is produced.
        return null;
    }

    /**
     * 导入 Excel，此实现不做处理
     *
     * @param file 文件流
     * @return null
     */
    public RestResponse<Object> importExcel(MultipartFile file) {
        // The uploaded file is never opened, read or stored.
        return null;
    }

}
