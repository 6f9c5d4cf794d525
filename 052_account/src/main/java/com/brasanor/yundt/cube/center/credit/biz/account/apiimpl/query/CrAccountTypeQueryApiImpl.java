/*
 * Serves the read-only account type lookup by handing the call to the account type service and
 * wrapping its list in a RestResponse; the class keeps no state of its own.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountTypeRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.query.ICrAccountTypeQueryApi;
import com.brasanor.yundt.cube.center.credit.biz.account.service.ICrAccountTypeService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 信控类型表 查询服务实现类
 * </p>
 *
 */
@Service("crAccountTypeQueryApi")
public class CrAccountTypeQueryApiImpl implements ICrAccountTypeQueryApi {

    @Resource
    private ICrAccountTypeService crAccountTypeService;

    @Override
    public RestResponse<List<CrAccountTypeRespDto>> query() {
        // No filtering or paging happens here, so callers get the list in whatever form the
        // service returns it.
        return new RestResponse<>(crAccountTypeService.query());
    }
}
