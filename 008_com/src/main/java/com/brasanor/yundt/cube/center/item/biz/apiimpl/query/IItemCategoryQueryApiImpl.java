/*
 * Serves category and directory queries. All methods except one make a single call to the category
 * service. queryDirectoryTreeByFilter parses a JSON filter into a directory query, clears its
 * instance and tenant ids, and passes the name to a like helper. It then collects the root ids of
 * the matching directory rows and asks the directory item service for the trees under those roots.
 * A blank filter ends in an ItemBusinessRuntimeException carrying the empty-parameter code.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.dto.TreeDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.RootDirectoryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.api.dto.request.DirCategoryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.DirCategoryRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemCategoryRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IICategoryQueryApi;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirectoryItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirectoryService;
import com.brasanor.yundt.cube.center.item.biz.base.util.QueryParamUtils;
import com.brasanor.yundt.cube.center.item.biz.service.IItemCategoryService;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirIndexEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class IItemCategoryQueryApiImpl implements IICategoryQueryApi {

    /**
     * This field has package access, unlike the two fields below. It serves every method except
     * queryDirectoryTreeByFilter, which uses the other two services.
     */
    @Resource
    IItemCategoryService categoryService;

    @Resource
    private IDirectoryItemService directoryItemService;

    @Resource
    private IDirectoryService directoryService;

    /**
     * 获取品类大类
     *
     * @return
     */
    @Override
    public RestResponse<List<ItemCategoryRespDto>> getCategoryList() {
        return new RestResponse<>(categoryService.getCategoryList());
    }

    @Override
    public RestResponse<DirectoryItemRespDto> queryDirectoryByCode(String code) {
        // The directory is looked up by its code, and the service result is returned directly.
        return new RestResponse<>(categoryService.queryDirectoryByCode(code));
    }

    /**
     * 根据品类查询商品
     *
     * @param reqDto
     * @return
     */
    @Override
    public RestResponse<PageInfo<ItemRespDto>> getItemByDirCategory(DirCategoryReqDto reqDto) {
        return new RestResponse<>(categoryService.getItemByDirCategory(reqDto));
    }

    /**
     * 后台查询品类精确到末级
     *
     * @param reqDto
     * @return
     */
    @Override
    public RestResponse<List<ItemRespDto>> getBackDirCategory(DirCategoryReqDto reqDto) {
        return new RestResponse<>(categoryService.getBackDirCategory(reqDto));
    }

    /**
     * 前端查询品类精确到业态
     *
     * @param reqDto
     * @return
     */
    @Override
    public RestResponse<PageInfo<ItemRespDto>> getItemByFrontCategory(DirCategoryReqDto reqDto) {
        return new RestResponse<>(categoryService.getItemByFrontCategory(reqDto));
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryItemByDirCategoryId(Long dirId, Integer pageNum, Integer pageSize) {
        // The directory id and both paging values go to the service as received.
        return new RestResponse<>(categoryService.queryItemByDirCategoryId(dirId, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<TreeDto<DirectoryItemRespDto>>> queryDirectoryTreeByFilter(String filter) {
        // Only a filter that is not null, not empty and not whitespace-only is processed. Any
        // other value falls through to the exception thrown after this block.
        if (StringUtils.isNotBlank(filter)) {
            // fastjson maps the JSON text onto RootDirectoryReqDto. Malformed JSON makes
            // parseObject throw before any query runs.
            RootDirectoryReqDto rootDtoReqDto = JSON.parseObject(filter, RootDirectoryReqDto.class);
            // The entity is created from the DTO's extension fields first, and DtoHelper then
            // copies the DTO's properties onto it.
            DirIndexEo directoryEo = DirIndexEo.newInstance(rootDtoReqDto.getExtFields());
            DtoHelper.dto2Eo(rootDtoReqDto, directoryEo);
            // These two fields are cleared after the copy, so any values the DTO supplied for them
            // are dropped before the query.
            directoryEo.setInstanceId(null);
            directoryEo.setTenantId(null);
            // The name copied from the DTO is handed to QueryParamUtils.columnLike for the name
            // column.
            QueryParamUtils.columnLike(directoryEo, "name", directoryEo.getName());
            List<DirIndexEo> directoryEos = directoryService.queryDirectory(directoryEo);
            List<Long> idsList = new ArrayList<>();
            // Each matching row adds its root id, so rows sharing a root produce duplicates. For
            // example, rows with root ids 5, 5 and 9 give [5, 5, 9]. If no row matches, the list
            // is empty and still passed on.
            for (DirIndexEo directoryEo1 : directoryEos) {
                idsList.add(directoryEo1.getRootId());
            }
            // The collected root ids are passed as is, with null as the second argument.
            List<TreeDto<DirectoryItemRespDto>> treeDtos = directoryItemService.queryDirByRootIds(idsList,
                    null);
            return new RestResponse<>(treeDtos);
        }
        // Reached only for a blank filter. Both the code and the message come from
        // EMPTY_PARAM_ERROR.
        throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(),
                ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg());
    }

    @Override
    public RestResponse<List<DirectoryItemRespDto>> queryDirByCodes(List<String> codes) {
        // The list of codes is passed whole, and the matching directory DTOs are returned.
        return new RestResponse<>(categoryService.queryDirByCodes(codes));
    }

    @Override
    public RestResponse<List<DirCategoryRespDto>> queryParentCategorys(Long id) {
        return new RestResponse<>(categoryService.queryParentCategorys(id));
    }

    @Override
    public RestResponse<List<DirCategoryRespDto>> queryChildCategorys(Long id) {
        return new RestResponse<>(categoryService.queryChildCategorys(id));
    }
}
