/*
 * Registers the account type API as a Spring bean holding an injected type service; the class
 * declares no methods, so nothing here calls that service.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.apiimpl;

import com.brasanor.yundt.cube.center.credit.api.account.ICrAccountTypeApi;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICrAccountTypeService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("crAccountTypeApi")
public class CrAccountTypeApiImpl implements ICrAccountTypeApi {
    @Resource
    private ICrAccountTypeService crAccountTypeService;

}
