/*
 * Routes a document event to the service that handles it. doAction turns the status code in
 * suffixByAction into a CsOrderStatusEnum and switches on it. It hands documentNo and preOrderNo
 * unchanged to the matching injected action service, whose doAction does the real work in the
 * caller's thread. Delivery out, audit refusal, delivery out finish, receive finish and receive
 * cancel each have a case. Any other status falls to the default and nothing happens.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.statemachine;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.statemachine.impl.CsDocumentDeliveryCancelServiceImpl;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.statemachine.impl.CsDocumentDeliveryOutFinishServiceImpl;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.statemachine.impl.CsDocumentDeliveryOutServiceImpl;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.statemachine.impl.CsDocumentDeliveryRefuseServiceImpl;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.statemachine.impl.CsDocumentReceiveInCancelServiceImpl;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.statemachine.impl.CsDocumentReceiveInFinishServiceImpl;
import com.brasanor.yundt.cube.center.inventory.enums.CsOrderStatusEnum;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("documentActionService")
public class DocumentActionService {

    /**
     * Services are injected by their concrete classes, so each case calls that subclass's doAction
     * override directly.
     */
    @Resource
    private CsDocumentDeliveryOutServiceImpl csDocumentDeliveryOutService;
    @Resource
    private CsDocumentDeliveryCancelServiceImpl csDocumentDeliveryCancelService;
    @Resource
    private CsDocumentDeliveryRefuseServiceImpl csDocumentDeliveryRefuseService;
    @Resource
    private CsDocumentDeliveryOutFinishServiceImpl csDocumentDeliveryOutFinishService;
    @Resource
    private CsDocumentReceiveInFinishServiceImpl csDocumentReceiveInFinishService;
    @Resource
    private CsDocumentReceiveInCancelServiceImpl csDocumentReceiveInCancelService;

    public void doAction(String documentNo,String preOrderNo,String suffixByAction){

        // If getStatusByCode yields null for a code, switching on it throws NullPointerException
        // before any service runs.
        CsOrderStatusEnum csOrderStatusEnum =  CsOrderStatusEnum.getStatusByCode(suffixByAction);

        switch (csOrderStatusEnum){
            //发货通知订单出库
            case DELIVERY_OUT:
               csDocumentDeliveryOutService.doAction(documentNo,preOrderNo);
                break;
            // ADJUST_REFUSE is the status routed to the refusal service, which cancels outbound
            // notice orders by preOrderNo.
            case ADJUST_REFUSE:
                csDocumentDeliveryRefuseService.doAction(documentNo,preOrderNo);
                break;
            case DELIVERY_OUT_FINISH:
                csDocumentDeliveryOutFinishService.doAction(documentNo,preOrderNo);
                break;
            case RECEIVE_FINISH:
                csDocumentReceiveInFinishService.doAction(documentNo,preOrderNo);
                break;
            case RECEIVE_CANCEL:
                csDocumentReceiveInCancelService.doAction(documentNo,preOrderNo);
                break;
            default:
                break;
        }
    }


}
