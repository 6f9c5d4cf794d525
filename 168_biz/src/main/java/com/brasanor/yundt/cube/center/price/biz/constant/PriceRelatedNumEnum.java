/*
 * An enum form of the add (0) and deduct (1) codes, with a check for whether an int is one of
 * them.
 */
package com.brasanor.yundt.cube.center.price.biz.constant;

public enum PriceRelatedNumEnum {

    ADD(0), SUB(1);

    int type;

    public int getType() {
        return type;
    }

    PriceRelatedNumEnum(int type) {
        this.type = type;
    }

    /**
     * If ADD or SUB carries the given type, the same number is returned, so 0 and 1 pass through
     * and any other value gives null.
     */
    public static Integer get(int type) {
        for (PriceRelatedNumEnum numEnum : PriceRelatedNumEnum.values()) {
            if (numEnum.getType() == type) {
                return numEnum.type;
            }
        }
        return null;
    }
}
