/*
 * Declares category lookups: a tree per item type, a paged list for a customer, a single category
 * by id, and parent lookups for a directory id, given either as an id-to-string map or an id list.
 */
package com.brasanor.yundt.module.bitem.api;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.RootDirectoryReqDto;
import com.brasanor.yundt.module.bitem.bo.CategoryBo;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

public interface IBCategoryService {

    List<CategoryBo> queryTree(@NotNull String itemType);

    Map<String, Object> queryList(RootDirectoryReqDto queryReqDto, Integer pageNum, Long customerId);

    /**
     * Callers must handle a null result, which the annotation allows, even though the id passed in
     * is marked not-null.
     */
    @Nullable
    CategoryBo getById(@NotNull Long categoryId);

    Map<Long, String> getDirParent(Long dir);

    List<Long> getDirListParent(Long dir);
}
