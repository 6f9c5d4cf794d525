/*
 * Spring component implementing ISecretConfigService with an AppSecretDas injected; this class
 * body declares no methods of its own beyond those fields.
 */
package com.brasanor.yundt.cube.center.identity.biz.service.impl;

import com.brasanor.yundt.cube.center.identity.biz.service.ISecretConfigService;
import com.brasanor.yundt.cube.center.identity.dao.das.AppSecretDas;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SecretConfigQueryServiceImpl
        implements ISecretConfigService {

    @Autowired
    private AppSecretDas secretConfigDas;
}
