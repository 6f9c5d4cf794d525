/*
 * Forwards rebate category create, update and delete calls to the category service, wrapping the
 * new id or returning RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.rebate.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.ICategoryApi;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.CategoryAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.CategoryModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.biz.service.ICategoryService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 返利类目 apiImpl 服务实现类
 * </p>
 *
 */
@Service("categoryApi")
public class CategoryApiImpl implements ICategoryApi {
    @Resource
    private ICategoryService categoryService;

    @Override
    public RestResponse<Long> addCategory(CategoryAddReqDto reqDto){
        return new RestResponse<>(categoryService.addCategory(reqDto));
    }

    @Override
    public RestResponse<Void> modifyCategory(CategoryModifyReqDto reqDto){
        categoryService.modifyCategory(reqDto);
        return RestResponse.VOID;
    }

    /**
     * Takes a single id string rather than ids and passes it to the service without parsing it.
     */
    @Override
    public RestResponse<Void> removeCategory(String id){
        categoryService.removeCategory(id);
        return RestResponse.VOID;
    }

}
