package com.brasanor.yundt.cube.center.inventory.biz.service.cs.statemachine;

/**
 * Arguments come in a fixed order, document number first and original order number second, and
 * every handler here reads them that way.
 */
public interface DocumentAction {

    /**
     *
     * @return 子类service
     */
    String getService();


    /**
     * @param preOrderNo 原单号
     * @param documentNo 单据号
     */
    void doAction(String documentNo,String preOrderNo);

}
