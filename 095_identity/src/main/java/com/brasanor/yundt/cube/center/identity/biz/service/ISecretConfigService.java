package com.brasanor.yundt.cube.center.identity.biz.service;

/**
 * secret config 获取
 *
 */

public interface ISecretConfigService {
}
