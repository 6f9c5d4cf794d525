/*
 * Exposes deletion of an audit-data record by id and maps the service's boolean result to a void
 * success response or a generic failure response.
 */
package com.brasanor.yundt.cube.center.shop.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.IAuditDataApi;
import com.brasanor.yundt.cube.center.shop.biz.service.IAuditDataService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("auditDataApi")
public class AuditDataApiImpl implements IAuditDataApi {

    @Autowired
    IAuditDataService iAuditDataService;

    public RestResponse<Void> removeById(Long auditDataId){
        // A false result from the service yields RestResponse.FAIL rather than an exception.
        if (iAuditDataService.removeById(auditDataId)){
            return RestResponse.VOID;
        }
        return RestResponse.FAIL;
    }
}
