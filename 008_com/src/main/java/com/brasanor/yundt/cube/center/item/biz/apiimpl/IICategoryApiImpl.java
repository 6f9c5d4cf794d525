/*
 * Receives category data to synchronise and passes each list unchanged to IItemCategoryService.
 * Material classes and directory category classes arrive as ItemSapMaterialClassDto lists, and
 * front classes as ItemSapFrontlClassDto lists. Each method runs in a Spring transaction with
 * rollbackFor = Exception.class, so checked exceptions roll it back as well as runtime ones.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IICategoryApi;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemSapFrontlClassDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemSapMaterialClassDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemCategoryService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>CATEGORY</p>
 * API实现
 *
 */
@Service
public class IICategoryApiImpl implements IICategoryApi {

    @Resource
    private IItemCategoryService categoryService;
    protected Logger logger = LoggerFactory.getLogger(this.getClass());

    /***   物料分类同步
    * @param  materialClassDtos
    * @return com.brasanor.rest.RestResponse<java.lang.Void>
    */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> materialClassSync(List<ItemSapMaterialClassDto> materialClassDtos) {
        categoryService.materialClassSync(materialClassDtos);
        return RestResponse.VOID;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> syncDirCategoryClass(List<ItemSapMaterialClassDto> materialClassDtos) {
        // This takes the same material-class DTO type as materialClassSync. Only the service
        // method called is different.
        categoryService.syncDirCategoryClass(materialClassDtos);
        return RestResponse.VOID;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> syncDirFrontClass(List<ItemSapFrontlClassDto> frontlClassDtos) {
        // Front classes use their own DTO type, but otherwise follow the same
        // delegate-and-return-VOID pattern.
        categoryService.syncDirFrontClass(frontlClassDtos);
        return RestResponse.VOID;
    }
}
