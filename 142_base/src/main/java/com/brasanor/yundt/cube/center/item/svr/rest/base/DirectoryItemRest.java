/*
 * Serves product directory endpoints under /v1/dir and implements both the directory command and
 * query interfaces. Requests that create, change, remove, merge, sort or initialise directories,
 * or that manage a directory's property groups, go to directoryApi. Tree, level, id-list and
 * property-group lookups go to directoryQueryApi. Each method passes its arguments through
 * unchanged and returns the delegate's result directly, so validation and error handling belong to
 * those beans, apart from the body check on modifyRootDirectory.
 */
package com.brasanor.yundt.cube.center.item.svr.rest.base;

import com.brasanor.cube.commons.dto.TreeDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IDirectoryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.CommanderInfoMQDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirTreeReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectoryCreateReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectoryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectorySortUpdateDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PropGroupReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.RootDirectoryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirIndexRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropGroupRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 商品目录
 */
@RestController
@RequestMapping(value = "/v1/dir")
public class DirectoryItemRest implements IDirectoryQueryApi, IDirectoryApi {

    /**
     * Injected by bean name because the controller also implements IDirectoryQueryApi, so
     * resolving by type alone would count it as a candidate; startup fails unless a bean named
     * directoryItemQueryApi exists.
     */
    @Resource(name = "directoryItemQueryApi")
    private IDirectoryQueryApi directoryQueryApi;

    /**
     * Uses the same name-based binding for the command side, so the bean must be named
     * directoryItemApi.
     */
    @Resource(name = "directoryItemApi")
    private IDirectoryApi directoryApi;

    @Override
    public RestResponse<Long> addDirectory(@RequestBody DirectoryReqDto directoryReqDto) {
        return directoryApi.addDirectory(directoryReqDto);
    }

    /**
     * Forwards the whole list in a single call, so whether the entries are saved together or one
     * at a time is decided by directoryApi.
     */
    @Override
    public RestResponse<Void> addDirList(@RequestBody List<DirectoryCreateReqDto> directoryCreateReqDtos) {
        return directoryApi.addDirList(directoryCreateReqDtos);
    }

    /**
     * The path variable is bound explicitly by the name id, so the Java parameter dirId can be
     * renamed freely, but the string must match the placeholder in the mapped path.
     */
    @Override
    public RestResponse removeDirectory(@PathVariable("id") Long dirId) {
        return directoryApi.removeDirectory(dirId);
    }

    @Override
    public RestResponse modifyDirectory(@RequestBody DirectoryReqDto directoryReqDto) {
        return directoryApi.modifyDirectory(directoryReqDto);
    }

    @Override
    public RestResponse modifyDirStatus(@PathVariable("id") Long id, @PathVariable("status") Integer status) {
        return directoryApi.modifyDirStatus(id, status);
    }

    @Override
    public RestResponse<Long> addRootDirectory(@RequestBody RootDirectoryReqDto rootDirectoryReqDto) {
        return directoryApi.addRootDirectory(rootDirectoryReqDto);
    }

    /**
     * Root directories can be removed in two ways: here by indexId, and in
     * removeRootDirectoryByRootId by rootId. Both go to directoryApi, which decides what each one
     * removes.
     */
    @Override
    public RestResponse removeRootDirectory(@PathVariable("indexId") Long indexId) {
        return directoryApi.removeRootDirectory(indexId);
    }

    @Override
    public RestResponse<Void> removeRootDirectoryByRootId(@PathVariable("rootId") Long rootId) {
        return directoryApi.removeRootDirectoryByRootId(rootId);
    }

    @Override
    public RestResponse<String> initShopDir(@RequestBody List<CommanderInfoMQDto> list) {
        return directoryApi.initShopDir(list);
    }

    @Override
    public RestResponse modifyRootDirectory(@Validated @RequestBody RootDirectoryReqDto rootDirectoryReqDto) {
        return directoryApi.modifyRootDirectory(rootDirectoryReqDto);
    }

    /**
     * The two path values are passed on in declared order, targetDirId first; sourceDirIds is one
     * raw string and is not split here.
     */
    @Override
    public RestResponse mergeDirectory(@PathVariable("targetDirId") Long targetDirId, @PathVariable("sourceDirIds") String sourceDirIds) {
        return directoryApi.mergeDirectory(targetDirId, sourceDirIds);
    }

    /**
     * Takes no input, so everything about the tree it initialises is decided inside directoryApi.
     */
    @Override
    public RestResponse initDirTree() {
        return directoryApi.initDirTree();
    }

    /**
     * Three sort entry points share DirectorySortUpdateDto: this one with a path id,
     * compatSortDirectory with the same arguments, and an overload that takes only the body. Each
     * maps to the directoryApi method with the same name and arguments.
     */
    @Override
    public RestResponse<Void> sortDirectory(@PathVariable("id") Long id, @RequestBody DirectorySortUpdateDto directorySortUpdateDto) {
        return directoryApi.sortDirectory(id, directorySortUpdateDto);
    }

    @Override
    public RestResponse<Void> compatSortDirectory(@PathVariable("id") Long id, @RequestBody DirectorySortUpdateDto directorySortUpdateDto) {
        return directoryApi.compatSortDirectory(id, directorySortUpdateDto);
    }

    @Override
    public RestResponse<Void> sortDirectory(@RequestBody DirectorySortUpdateDto directorySortUpdateDto) {
        return directoryApi.sortDirectory(directorySortUpdateDto);
    }

    @Override
    public RestResponse<List<DirectoryItemRespDto>> queryDirectoryItem(@RequestParam("filter") String filter) {
        return directoryQueryApi.queryDirectoryItem(filter);
    }

    @Override
    public RestResponse<DirectoryItemRespDto> queryDirById(@PathVariable("id") Long id) {
        return directoryQueryApi.queryDirById(id);
    }

    /**
     * All four query parameters are required, busType as an integer and dirType as a string; a
     * missing value, or a non-numeric one for a numeric parameter, is rejected by Spring with a
     * 400.
     */
    @Override
    public RestResponse<List<DirectoryItemRespDto>> queryShopDirList(@RequestParam("itemId") Long itemId, @RequestParam("shopId") Long shopId, @RequestParam("busType") Integer busType, @RequestParam("dirType") String dirType) {
        return directoryQueryApi.queryShopDirList(itemId, shopId, busType, dirType);
    }

    /**
     * Combines a path id with a required filter string and returns a single tree root, whereas
     * queryDirectoryTreeByFilter and queryDirTree return lists of trees.
     */
    @Override
    public RestResponse<TreeDto<DirectoryItemRespDto>> queryDirectoryTree(@PathVariable("id") Long id, @RequestParam("filter") String filter) {
        return directoryQueryApi.queryDirectoryTree(id, filter);
    }

    @Override
    public RestResponse<List<TreeDto<DirIndexRespDto>>> queryDirTreeDetail(@RequestParam("filter") String filter) {
        return directoryQueryApi.queryDirTreeDetail(filter);
    }

    @Override
    public RestResponse<List<TreeDto<DirectoryItemRespDto>>> queryDirectoryTreeByFilter(@RequestParam("filter") String filter) {
        return directoryQueryApi.queryDirectoryTreeByFilter(filter);
    }

    @Override
    public RestResponse<List<DirectoryItemRespDto>> queryDirByIds(@RequestParam("dirIds") String dirIds) {
        return directoryQueryApi.queryDirByIds(dirIds);
    }


    @Override
    public RestResponse<DirectoryItemRespDto> queryBaseInfo(Long id) {
        return directoryQueryApi.queryBaseInfo(id);
    }

    @Override
    public RestResponse<List<TreeDto<DirectoryItemRespDto>>> queryDirTree(DirTreeReqDto dirTreeReqDto) {
        return directoryQueryApi.queryDirTree(dirTreeReqDto);
    }

    /**************************************************************分类属性-start*********************************************************/

    @Override
    public RestResponse<Void> saveDirPropGroup(Long dirId, List<PropGroupReqDto> propGroupReqDtos) {
        // The property-group methods from here through copyDirPropGroup send saves, additions,
        // usage and sort changes, removals and copies to directoryApi; only
        // queryPropGroupListByDirId goes to directoryQueryApi.
        return directoryApi.saveDirPropGroup(dirId, propGroupReqDtos);
    }

    @Override
    public RestResponse<Void> addDirPropGroup(Long dirId, Set<Long> propGroupIds) {
        return directoryApi.addDirPropGroup(dirId, propGroupIds);
    }

    @Override
    public RestResponse<Void> updateDirPropGroupUsage(Long dirId, Long propGroupId, Integer usage) {
        return directoryApi.updateDirPropGroupUsage(dirId, propGroupId, usage);
    }

    @Override
    public RestResponse<Void> removeDirPropGroup(Long dirId, Set<Long> propGroupIds) {
        return directoryApi.removeDirPropGroup(dirId, propGroupIds);
    }

    @Override
    public RestResponse<Void> updateDirPropGroupSort(Long dirId, Long propGroupId, String action) {
        // action is forwarded as free text, so which values are accepted and what they do is
        // defined by directoryApi.
        return directoryApi.updateDirPropGroupSort(dirId, propGroupId, action);
    }

    @Override
    public RestResponse<Void> copyDirPropGroup(Long sourceDirId, Long targetDirId) {
        return directoryApi.copyDirPropGroup(sourceDirId, targetDirId);
    }

    @Override
    public RestResponse<List<PropGroupRespDto>> queryPropGroupListByDirId(Long dirId, Integer usage) {
        return directoryQueryApi.queryPropGroupListByDirId(dirId, usage);
    }

    /**************************************************************分类属性-end*******************************************************/

    /**
     * 通过id获取分类树查询
     *
     * @param id
     * @param dirUsage
     * @param shopId
     * @return
     */
    @Override
    public RestResponse<List<TreeDto<DirectoryItemRespDto>>> queryDirectoryTreeById(@RequestParam("id") Long id, @RequestParam(value = "dirUsage") String dirUsage, @RequestParam(value = "shopId", required = false) Long shopId) {
        // shopId is optional and reaches directoryQueryApi as null when absent, while id and
        // dirUsage are required.
        return directoryQueryApi.queryDirectoryTreeById(id, dirUsage, shopId);
    }

    @Override
    public RestResponse<List<Long>> queryListDirById(Long id, String dirUsage) {
        return directoryQueryApi.queryListDirById(id, dirUsage);
    }

    @Override
    public RestResponse<List<Long>> queryFontDirIdsByBackId(Long id, String dirUsage, Long shopId) {
        return directoryQueryApi.queryFontDirIdsByBackId(id, dirUsage, shopId);
    }

    /**
     * 通过叶子节点id返回名称
     *
     * @param id
     * @return
     */
    @Override
    public List<Long> selectBackNameById(@RequestParam("id") Long id) {
        // Unlike the other endpoints here, this one returns the delegate's List<Long> directly
        // with no RestResponse wrapper, so callers receive a bare list of ids.
        return directoryQueryApi.selectBackNameById(id);
    }

    @Override
    public RestResponse<List<List<DirectoryItemRespDto>>> queryLevels(List<Long> ids) {
        return directoryQueryApi.queryLevels(ids);
    }

    /**
     * Reuses DirectoryReqDto, the same body type used to add and modify directories, as the input
     * for this query.
     */
    @Override
    public RestResponse<List<Long>> queryLinkAndChildDirIdListByDirId(DirectoryReqDto directoryReqDto) {
        return directoryQueryApi.queryLinkAndChildDirIdListByDirId(directoryReqDto);
    }
}
