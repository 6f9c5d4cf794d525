/*
 * Forwards dictionary save, remove and modify calls to the dictionary service with the DTO or keys
 * unchanged. Each replies VOID whenever the service returns normally, so errors reach the caller
 * only as exceptions.
 */
package com.brasanor.yundt.cube.center.data.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.IDictApi;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.data.biz.service.IDictService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * <p>
 * 数据字典 API 实现
 * </p>
 *
 */
@Service("dictApi")
@Validated
public class DictApiImpl implements IDictApi {

    @Autowired
    IDictService dictService;

    @Override
    public RestResponse<Void> saveDict(DictDto dictDto) {
        dictService.saveDict(dictDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeDict(Long tenantId, String groupCode, String code) {
        // A dictionary entry is addressed by tenant id, group code and code together rather than
        // by one numeric id.
        dictService.removeDict(tenantId, groupCode, code);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyDict(DictDto dictDto) {
        dictService.modifyDict(dictDto);
        return RestResponse.VOID;
    }
}
