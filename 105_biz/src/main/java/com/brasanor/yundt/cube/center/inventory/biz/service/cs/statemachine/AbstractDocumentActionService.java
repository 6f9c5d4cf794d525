/*
 * Base DocumentAction that does nothing: getService returns null and doAction stays empty unless a
 * subclass overrides it.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.statemachine;

public abstract class AbstractDocumentActionService implements DocumentAction {


    @Override
    public String getService() {
        return null;
    }

    @Override
    public void doAction(String documentNo,String suffixByAction) {

    }
}
