/*
 * Abstract base for the EAS-facing API that declares no endpoints of its own. It only injects the
 * WMS, EAS and common services as protected fields, so subclasses implementing ICsEasApi can use
 * them.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.yundt.cube.center.inventory.api.cs.external.eas.ICsEasApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.CsCommonService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.eas.ICsEasService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.wms.ICsWmsService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * eas相关的接口
 */
public abstract class EasApiImpl implements ICsEasApi {

    private static final Logger log = LoggerFactory.getLogger(EasApiImpl.class);

    @Autowired
    protected ICsWmsService csWmsService;

    @Autowired
    protected ICsEasService easService;

    @Autowired
    protected CsCommonService csCommonService;

}
