/*
 * Reads dictionary entries for a tenant: one entry by group and code, a group's list, or a
 * filtered page. A missing single entry is reported through the response's result code and message
 * instead of as null data. The V3 group-list query fills in the tenant from the request context
 * when none is given.
 */
package com.brasanor.yundt.cube.center.data.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.func.api.exception.CenterDataExceptionCode;
import com.brasanor.yundt.cube.center.data.api.query.IDictQueryApi;
import com.brasanor.yundt.cube.center.data.biz.service.IDictService;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.validation.annotation.Validated;

/**
 * <p>
 * 数据字典 API 实现
 * </p>
 *
 */
@Service("dictQueryApi")
@Validated
public class DictQueryApiImpl implements IDictQueryApi {

    @Autowired
    private IDictService dictService;

    /**
     * Source of the current tenant id, used only by queryByGroupCodeV3.
     */
    @Resource
    private IContext context;

    @Override
    public RestResponse<DictDto> queryByGroupCodeAndCode(Long tenantId, String groupCode, String code) {
        DictDto dictDto = dictService.queryByGroupCodeAndCode(tenantId, groupCode, code);
        // When no entry is found, the reply carries DICT_NOT_EXISTS's code and message and no
        // payload, so callers must check the result code, not just the data.
        if(dictDto == null){
            RestResponse<DictDto> restResponse = new RestResponse<>();
            restResponse.setResultCode(CenterDataExceptionCode.DICT_NOT_EXISTS.getCode());
            restResponse.setResultMsg(CenterDataExceptionCode.DICT_NOT_EXISTS.getMsg());
            return restResponse;
        }
        return new RestResponse<>(dictDto);
    }

    @Override
    public RestResponse<DictDto> queryByGroupCodeAndCodeV3(Long tenantId, String groupCode, String code) {

        // Same lookup and same not-found reply as the plain version.
        return queryByGroupCodeAndCode(tenantId, groupCode, code);
    }

    /**
     * 根据分组编码查询字典列表(租户Id需自己传入)
     *
     * @param tenantId  租户Id（必传）
     * @param groupCode 组编号
     * @return 字典Dto列表
     */
    @Override
    public RestResponse<List<DictDto>> queryByGroupCode(Long tenantId, String groupCode) {
        // tenantId is passed as given, null included; unlike V3, there is no fallback to the
        // context.
        List<DictDto> dictDtoList = dictService.queryByGroupCode(tenantId, groupCode);
        return new RestResponse<>(dictDtoList);
    }

    /**
     * 根据分组编码查询字典列表(租户Id可不传，默认获取当前组件上下文)
     *
     * @param tenantId  租户Id（可不传，默认获取当前上下文）
     * @param groupCode 组编号
     * @return 字典Dto列表
     */
    public RestResponse<List<DictDto>> queryByGroupCodeV3(Long tenantId, String groupCode) {
        // Only a null tenantId is replaced by context.tenantId(); any value passed, including 0,
        // is kept.
        if (tenantId == null) {
            tenantId = context.tenantId();
        }
        List<DictDto> dictDtoList = dictService.queryByGroupCode(tenantId, groupCode);
        return new RestResponse<>(dictDtoList);
    }

    @Override
    public RestResponse<PageInfo<DictDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter and paging values go to the service unchanged, and its page is the payload.
        return new RestResponse<>(dictService.queryByPage(filter, pageNum, pageSize));
    }
}
