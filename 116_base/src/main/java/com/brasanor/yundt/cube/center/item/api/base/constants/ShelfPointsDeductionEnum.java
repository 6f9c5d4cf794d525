/*
 * Declares an enum type that has no constants, so values() returns an empty array.
 */
package com.brasanor.yundt.cube.center.item.api.base.constants;

public enum ShelfPointsDeductionEnum {
    ;
}
