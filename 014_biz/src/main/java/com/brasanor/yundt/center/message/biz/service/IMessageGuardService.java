/*
 * Declares no methods, so implementing it adds no contract.
 */
package com.brasanor.yundt.center.message.biz.service;

public interface IMessageGuardService {
}
