/*
 * Contract for enums that expose an Integer code and a display name.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.enmus;

public interface IEnum2 {
    Integer getCode();
    String getName();
}
