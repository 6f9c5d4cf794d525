/*
 * Two object kinds, SINGLE and GROUP, each exposing the integer code 1 or 2 through getType.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums;

public enum ObjectType {
    SINGLE (1),
    GROUP (2);

    private int type;
    ObjectType(int type) {
        this.type = type;
    }

    public int getType(){
        return type;
    }
}
