/*
 * Declares a type for data-limit actions whose constant list is empty.
 */
package com.brasanor.yundt.cube.center.data.limit.api.constant;

/**
 * 权限动作
 *
 */
public enum DataLimitActionsEnum {
    ;
}
