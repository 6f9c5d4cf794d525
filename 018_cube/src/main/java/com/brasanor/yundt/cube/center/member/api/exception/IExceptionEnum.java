/*
 * Contract for error enums that expose a string code and a message, implemented by
 * MemberExceptionCode.
 */
package com.brasanor.yundt.cube.center.member.api.exception;

public interface IExceptionEnum {

    String getCode();

    String getMsg();
}
