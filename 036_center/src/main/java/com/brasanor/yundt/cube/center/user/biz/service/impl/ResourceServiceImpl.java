/*
 * Manages resource nodes (menus and buttons) held in a tree keyed by code and parentCode through
 * ResourceDas, and a second set of menus and buttons scoped to an app instance through MenuDas and
 * ButtonDas. The resource side covers code lookup with optional subtrees, ancestor walks, paging,
 * create, edit, delete, sibling reordering, bulk import and app registration. The instance side
 * covers create, edit, delete and lookup of menus and their buttons. The root resource has code
 * "0" and parentCode "-1", and nodes link to their parent by code rather than by id. addResource
 * and importResources send validation through injected extension beans instead of calling this
 * class's own check methods, and every write method is transactional with rollback on any
 * Exception.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.yundt.cube.center.user.api.constant.ResourceStatus;
import com.brasanor.yundt.cube.center.user.api.constant.ResourceType;
import com.brasanor.yundt.cube.center.user.api.constant.SortEnum;
import com.brasanor.yundt.cube.center.user.api.dto.AppRegisterDto;
import com.brasanor.yundt.cube.center.user.api.dto.ButtonDto;
import com.brasanor.yundt.cube.center.user.api.dto.MenuDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceBaseDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceImportReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceRegisterDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceUpdateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.ResourceValidateDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.SortReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ButtonQueryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.MenuQueryResDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ResourceImportRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.ResourceQueryResDto;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.biz.service.IApplicationService;
import com.brasanor.yundt.cube.center.user.biz.service.IResourceService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.dao.das.AppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.das.ApplicationDas;
import com.brasanor.yundt.cube.center.user.dao.das.ApplicationResourceDas;
import com.brasanor.yundt.cube.center.user.dao.das.ButtonDas;
import com.brasanor.yundt.cube.center.user.dao.das.MenuDas;
import com.brasanor.yundt.cube.center.user.dao.das.ResourceDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ApplicationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ApplicationResourceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ButtonEo;
import com.brasanor.yundt.cube.center.user.dao.eo.MenuEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ResourceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdResourceEo;
import com.brasanor.yundt.cube.center.user.ext.resource.IResourceCodeGenerateExt;
import com.brasanor.yundt.cube.center.user.ext.resource.IResourceCreateExt;
import com.brasanor.yundt.cube.center.user.ext.resource.IResourceImpotCheckExt;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * @description 〈资源服务〉
 */

@Service
public class ResourceServiceImpl implements IResourceService {

    private Logger logger = LoggerFactory.getLogger(ResourceServiceImpl.class);

    /**
     * Used only by registerResources, to create an application record when the given app code has
     * none.
     */
    @Resource
    private IApplicationService applicationService;

    @Resource
    private ButtonDas buttonDas;

    @Resource
    private MenuDas menuDas;

    @Resource
    private AppInstanceDas appInstanceDas;

    @Resource
    private ApplicationDas applicationDas;

    @Resource
    private ApplicationResourceDas applicationResourceDas;

    @Resource
    private ResourceDas resourceDas;

    /**
     * Used by addResource as a short-lived per-code lock around the insert.
     */
    @Resource
    private ICacheService cacheService;

    /**
     * importResources hands its rows to this extension and carries on with the list it returns,
     * reading each row's error message.
     */
    @Resource
    private IResourceImpotCheckExt resourceImpotCheckExt;

    /**
     * addResource calls this extension first, so any checks or changes it makes to the request
     * come before the sort number is set and the row is inserted.
     */
    @Resource
    private IResourceCreateExt resourceCreateExt;

    /**
     * Supplies a code when a create request has none; addResourceCheck then parses that code as
     * the id, so it must be a decimal number that fits in a Long.
     */
    @Resource
    private IResourceCodeGenerateExt resourceCodeGenerateExt;

    /**
     * Loads one resource by code and attaches more data depending on which words res holds:
     * "menus" adds a menu tree and "buttons" adds the direct buttons. resourceDto is read only
     * inside those two branches, so it may be null when res is null or holds neither word.
     */
    @Override
    public ResourceQueryResDto queryResourceByCode(String code, List<String> res, ResourceBaseDto resourceDto) {
        ResourceEo resourceEo = resourceDas.selectByCode(code);
        if (resourceEo == null) {
            throw new BusinessRuntimeException("资源编码" + code + "不存在");
        }
        ResourceQueryResDto result = new ResourceQueryResDto();
        DtoHelper.eo2Dto(resourceEo, result);

        String appCode = null;
        ApplicationResourceEo rEo = new ApplicationResourceEo();
        rEo.setResourceCode(code);
        List<ApplicationResourceEo> rList = applicationResourceDas.select(rEo);
        // The owning app code is set only when exactly one application links this resource. With
        // no link or several links, appCode stays null and is still passed to buildTree.
        if (CollectionUtils.isNotEmpty(rList) && rList.size() == 1) {
            appCode = rList.get(0).getApplicationCode();
            result.setAppCode(appCode);
        }

        if (res != null && res.contains("menus")) {
            ResourceEo record = new ResourceEo();
            if (resourceDto.getStatus() != null) {
                // Only 1 or 2 is accepted; any other value fails the whole query rather than being
                // ignored.
                if (resourceDto.getStatus().intValue() != 1 && resourceDto.getStatus().intValue() != 2) {
                    throw new BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(), UserExceptionCode.REQ_PARAM_ERROR.getMsg() + "：状态值有误，启用 1  禁用 2");
                }
                record.setStatus(resourceDto.getStatus());
            }
            if (StringUtils.isNotBlank(resourceDto.getName())) {
                List<SqlFilter> sqlFilters = new ArrayList<>();
                // The name is wrapped in % on both sides for a contains match. The filter applies
                // to every menu fetched before the tree is built, not only to the top level.
                sqlFilters.add(SqlFilter.like("name","%" + resourceDto.getName() + "%"));
                record.setSqlFilters(sqlFilters);
            }
            record.setType(ResourceType.MENU.getValue());
            record.setOrderBy("sort_no");
            // Menus under every parent that pass the filters are fetched in sort_no order and
            // turned into DTOs. ResourceDas.buildTree then receives that flat list together with
            // code and appCode, and its result becomes the menus.
            List<ResourceQueryResDto> rootList = ResourceDas.buildTree(code, appCode,
                    resourceDas.select(record).stream().map(e -> {
                        ResourceQueryResDto nodeDto = new ResourceQueryResDto();
                        DtoHelper.eo2Dto(e, nodeDto);
                        return nodeDto;
                    }).collect(Collectors.toList()));
            result.setMenus(rootList);
        }

        if (res != null && res.contains("buttons")) {
            ResourceEo selectButtons = new ResourceEo();
            // Only buttons whose parentCode is this resource's code are returned; buttons under
            // its submenus are not.
            selectButtons.setParentCode(result.getCode());
            selectButtons.setType(ResourceType.BUTTON.getValue());
            if (resourceDto.getStatus() != null) {
                if (resourceDto.getStatus().intValue() != 1 && resourceDto.getStatus().intValue() != 2) {
                    throw new BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(), UserExceptionCode.REQ_PARAM_ERROR.getMsg() + "：状态值有误，启用 1  禁用 2");
                }
                selectButtons.setStatus(resourceDto.getStatus());
            }
            if (StringUtils.isNotBlank(resourceDto.getName())) {
                List<SqlFilter> sqlFilters = new ArrayList<>();
                sqlFilters.add(SqlFilter.like("name","%" + resourceDto.getName() + "%"));
                selectButtons.setSqlFilters(sqlFilters);
            }
            selectButtons.setOrderBy("sort_no");
            List<ResourceEo> buttonEos = resourceDas.select(selectButtons);
            List<ResourceQueryResDto> buttonDtos = new ArrayList<>();
            DtoHelper.eoList2DtoList(buttonEos, buttonDtos, ResourceQueryResDto.class);
            result.setButtons(buttonDtos);
        }

        return result;
    }

    /**
     * Walks upward, adding resourceEo and then each ancestor to list, with one selectByCode lookup
     * per level. It stops on a null node, or on a node whose parentCode is "-1" (that node is not
     * added), or once i exceeds 10. Because i is compared before it is incremented, calls with i
     * from 0 to 10 go ahead, so at most 11 nodes are added. Example: C→B→A→root, where root's
     * parent is "-1", yields [C, B, A].
     */
    private void getParent(int i, ResourceEo resourceEo, List<ResourceQueryResDto> list) {
        if (i++ > 10 || resourceEo == null) {// 递归深度有上限,超过后中断
            return;
        }

        String code = resourceEo.getParentCode();
        if ("-1".equals(code)) {
            return;
        }
        // A blank parentCode other than "-1" fails Spring's Assert with an
        // IllegalArgumentException and ends the walk.
        Assert.isTrue(StringUtils.isNotBlank(code), "递归数据异常:code为空");
        ResourceQueryResDto resDto = new ResourceQueryResDto();
        DtoHelper.eo2Dto(resourceEo, resDto);
        list.add(resDto);

        getParent(i, resourceDas.selectByCode(code), list);
    }

    @Override
    public List<ResourceQueryResDto> queryResourceParentsByCode(String code) {
        ResourceEo resourceEo = resourceDas.selectByCode(code);
        List<ResourceQueryResDto> result = new ArrayList<>();
        if (resourceEo == null) {
            return result;
        }
        getParent(0, resourceEo, result);
        return result;
    }

    @Override
    public PageInfo<ResourceQueryResDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {

        // filter is JSON holding ResourceQueryResDto fields; those fields become query criteria.
        // dr is then forced to 0, whatever the filter says.
        ResourceQueryResDto resourceReqDto = JSON.parseObject(filter, ResourceQueryResDto.class);
        ResourceEo resourceEo = new ResourceEo();
        DtoHelper.dto2Eo(resourceReqDto, resourceEo);
        resourceEo.setDr(0);

        PageInfo<ResourceEo> eoPageInfo = resourceDas.selectPage(resourceEo, pageNum, pageSize);
        PageInfo<ResourceQueryResDto> dtoPageInfo = new PageInfo<>();
        // Copies paging counters and flags from the entity page, but not its list, which is
        // rebuilt as DTOs below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<ResourceQueryResDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ResourceQueryResDto.class);
        dtoPageInfo.setList(dtoList);

        return dtoPageInfo;
    }


    @Override
    public void addResourceCheck(ResourceCreateReqDto reqDto) {
        AssertUtil.isTrue(ResourceType.get(reqDto.getType()) != null, "10002", "类型type只能是菜单,按钮");
        // With no code given, the generated code becomes both code and id. A non-numeric generated
        // code makes Long.valueOf throw a NumberFormatException.
        if (StringUtils.isBlank(reqDto.getCode())) {
            String code = resourceCodeGenerateExt.generateCode(reqDto);
            reqDto.setCode(code);
            reqDto.setId(Long.valueOf(code));// ID就等于code
        }
        AssertUtil.isTrue(StringUtils.isNotBlank(reqDto.getCode()), "10002", "编码code不能为空");
        // This check runs before the root normalisation below, so it compares the values as the
        // caller sent them.
        AssertUtil.isTrue(!reqDto.getCode().equals(reqDto.getParentCode()), "10002", "编码code不能和父编码parentCode一样");
        AssertUtil.isTrue(StringUtils.isNotBlank(reqDto.getName()), "10002", "名称name不能为空");

        ResourceEo record = new ResourceEo();
        // A code of "0" or a blank parentCode turns the request into the root, with code "0" and
        // parent "-1". So a request with a blank parent and code "M9" is stored as "0". Only one
        // root may exist, and no name or code checks follow for it.
        if ("0".equals(reqDto.getCode()) || StringUtils.isBlank(reqDto.getParentCode())) {// 新增根节点
            reqDto.setCode("0");
            reqDto.setParentCode("-1");
            record.setCode("0");
            if (resourceDas.count(record) > 0) {
                throw new BizException("10002", "根节点已存在,code不能为0且parent_code不能为空");
            }
        } else {
            // The parent must already exist, looked up by its code.
            record.setCode(reqDto.getParentCode());
            if (resourceDas.count(record) < 1) {
                throw new BizException("10002", "父编码parentCode不存在");
            }

            // A fresh entity is used for each count so that criteria from the previous check do
            // not carry over. Here the name must be unique among siblings that share the same
            // parentCode.
            record = new ResourceEo();
            record.setParentCode(reqDto.getParentCode());
            record.setName(reqDto.getName());
            if (resourceDas.count(record) > 0) {
                throw new BizException("该资源名称在同级下已存在");
            }

            // Codes must be unique across all resources, not only among siblings.
            record = new ResourceEo();
            record.setCode(reqDto.getCode());
            if (resourceDas.count(record) > 0) {
                throw new BizException("该资源编码已存在");
            }
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addResource(ResourceCreateReqDto reqDto) {
        // Validation goes through the extension, not straight through addResourceCheck in this
        // class.
        resourceCreateExt.addResourceCheck(reqDto);

        // A new menu is placed last among its menu siblings: if the parent has 3 menus, sortNo
        // becomes 4. Buttons keep whatever sortNo the request carried.
        if (new Integer(ResourceType.MENU.getValue()).equals(reqDto.getType())) {
            ResourceEo record = new ResourceEo();
            record.setParentCode(reqDto.getParentCode());
            record.setType(ResourceType.MENU.getValue());
            reqDto.setSortNo(resourceDas.count(record) + 1);
        }

        ResourceEo resourceEo = new ResourceEo();
        DtoHelper.dto2Eo(reqDto, resourceEo);

        String key = "user:us_resource:" + reqDto.getCode();
        // setCache returning false means another caller holds the key for this code, so the insert
        // is refused instead of waiting. The 8 is the expiry handed to the cache, so a key that is
        // never deleted still goes away.
        if (!cacheService.setCache(key, "1", 8)) {
            throw new BusinessRuntimeException("其它人正在添加此资源,请稍后尝试");
        }
        try {
            resourceDas.insert(resourceEo);
        } finally {
            // The key is deleted whether the insert succeeds or throws, so a failed insert does
            // not block later attempts on the same code.
            cacheService.delCache(key);
        }

        // The id is either the one set from a generated code or the one filled in by the insert.
        return resourceEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyResource(ResourceUpdateReqDto reqDto) {
        // The resource is found by id when an id is given; the code is used only when the id is
        // null.
        AssertUtil.isTrue(reqDto.getId() != null || StringUtils.isNotBlank(reqDto.getCode()), "10002", "主键或编码不能为空");
        Integer type = reqDto.getType();
        // type may be left out; when present it must map to a ResourceType.
        AssertUtil.isTrue(type == null || ResourceType.get(type) != null, "10002", "类型只能是菜单,按钮");

        ResourceEo resourceEoDb = reqDto.getId() != null ? resourceDas.selectByPrimaryKey(reqDto.getId()) : resourceDas.selectByCode(reqDto.getCode());
        if (resourceEoDb == null) {
            throw new BusinessRuntimeException("此资源不存在");
        }

        ResourceEo record = new ResourceEo();
        record.setParentCode(resourceEoDb.getParentCode());
        record.setName(reqDto.getName());
        // Checks name uniqueness among siblings while leaving out the row being edited, so keeping
        // the same name passes. The count is not even run when the name is null.
        record.setSqlFilters(Collections.singletonList(SqlFilter.ne("id", resourceEoDb.getId())));
        if (reqDto.getName() != null && resourceDas.count(record) > 0) {
            throw new BizException("该资源名称在同级下已存在");
        }

        ResourceEo resourceEo = new ResourceEo();
        DtoHelper.dto2Eo(reqDto, resourceEo);
        // The id comes from the stored row, so a request that names the resource only by code
        // still updates by primary key.
        resourceEo.setId(resourceEoDb.getId());
        resourceEo.setCode(null);// 不允许修改外键关联字段code
        resourceEo.setParentCode(null);// 不允许修改外键关联字段parentCode

        resourceDas.updateSelective(resourceEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeResource(String ids) {
        // ids is a comma-separated list of numeric ids. A non-numeric entry throws a
        // NumberFormatException from Long.valueOf.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            Long idLong = Long.valueOf(id);
            ResourceEo resourceEo = resourceDas.selectByPrimaryKey(idLong);
            // Ids with no stored row are skipped without error. A node that still has children
            // throws, and because the method is transactional, deletions already done earlier in
            // the same list are rolled back.
            if (resourceEo != null && resourceEo.getCode() != null) {
                String code = resourceEo.getCode();
                resourceEo = new ResourceEo();
                resourceEo.setParentCode(code);
                if (resourceDas.count(resourceEo) > 0) {
                    throw new BizException("该资源节点下存在子节点，不可删除");
                }
                resourceDas.logicDeleteById(idLong);
            }
        }
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public void sortResourceMenu(SortReqDto sortReqDto) {
        Assert.notNull(sortReqDto.getCode(), "资源菜单编码不能为空");
        String sortType = sortReqDto.getSortType();
        Assert.hasLength(sortType, "排序类型不能为空");
        // getDescByType must return a non-empty description for the sort type, otherwise the type
        // is rejected.
        Assert.hasLength(SortEnum.getDescByType(sortType), "排序类型不支持");

        ResourceEo resourceMenu = resourceDas.selectByCodeAndType(sortReqDto.getCode(), ResourceType.MENU.getValue());
        if (resourceMenu == null) {
            throw new BizException(UserExceptionCode.MENU_NOTEXIT_FAIL.getCode(), UserExceptionCode.MENU_NOTEXIT_FAIL.getMsg());
        }
        ResourceEo selectEo = new ResourceEo();
        selectEo.setParentCode(resourceMenu.getParentCode());
        selectEo.setType(ResourceType.MENU.getValue());
        selectEo.setOrderBy("sort_no");
        List<ResourceEo> menuEoList = resourceDas.select(selectEo);
        // With no siblings or only the menu itself there is nothing to reorder, and nothing is
        // written.
        if (CollectionUtils.isEmpty(menuEoList) || menuEoList.size() == 1) {
            return;
        }

        List<ResourceEo> newSortMenuEoList = new ArrayList<>();
        if (SortEnum.TOP.getType().equals(sortType)) {
            // For the top case, the target goes first and the rest follow in their current sort_no
            // order, matched by id so the target is not added twice.
            newSortMenuEoList.add(resourceMenu);
            for (ResourceEo eo : menuEoList) {
                if (!eo.getId().equals(resourceMenu.getId())) {
                    newSortMenuEoList.add(eo);
                }
            }
        } else if (SortEnum.BOTTOM.getType().equals(sortType)) {
            for (ResourceEo eo : menuEoList) {
                if (!eo.getId().equals(resourceMenu.getId())) {
                    newSortMenuEoList.add(eo);
                }
            }
            newSortMenuEoList.add(resourceMenu);
        } else {
            // For the other types, the target is found in the sibling list by id and swapped with
            // its neighbour: INCR swaps with index i-1 and DECR with index i+1. At an edge, or for
            // any other sort type, lastIngex stays null, the new list stays empty and nothing is
            // written.
            Integer lastIngex;
            int i, size = menuEoList.size();
            for (i = 0; i < size; i++) {
                ResourceEo eo = menuEoList.get(i);
                if (eo.getId().equals(resourceMenu.getId())) {
                    lastIngex = null;// 与之交换位置的索引
                    if (SortEnum.INCR.getType().equals(sortType) && i != 0) {
                        lastIngex = i - 1;
                    } else if (SortEnum.DECR.getType().equals(sortType) && i != size - 1) {
                        lastIngex = i + 1;
                    }
                    if (lastIngex == null) {
                        break;
                    }
                    menuEoList.set(i, menuEoList.get(lastIngex));
                    // The loaded resourceMenu object is put into the list in place of its copy, so
                    // the entity that is saved carries the new position.
                    menuEoList.set(lastIngex, resourceMenu);
                    newSortMenuEoList.addAll(menuEoList);
                    break;
                }
            }
        }

        if (CollectionUtils.isNotEmpty(newSortMenuEoList)) {
            // Every sibling is written with 1..n in the new order, which also clears old gaps or
            // duplicates. Example: [A,B,C] with DECR on A becomes [B,A,C], so B=1, A=2, C=3.
            int sortno = 1;
            for (ResourceEo eo : newSortMenuEoList) {
                eo.setSortNo(sortno++);
                resourceDas.updateSelective(eo);
            }
        }
        return;
    }

    @Override
    public List<ResourceImportReqDto> importResourceCheck(List<ResourceImportReqDto> dtoList) {
        Integer value = 1000;
        if (dtoList.size() > value) {
            throw new BizException("单次导入资源条数不能超过" + value + "条");
        }

        // The per-row checks run in peek, which executes because groupingBy consumes the stream.
        // Rows are grouped by code, with a null code becoming "", so later steps can reach every
        // row that shares a code.
        Map<String, List<ResourceImportReqDto>> resourceMap = dtoList.stream().peek(e -> {
            if (!Arrays.asList(ResourceType.MENU.getValue(), ResourceType.BUTTON.getValue()).contains(e.getType())) {
                e.setErrorMsg(e.getErrorMsg().append("资源的类型只能为菜单1或按钮2"));
            }
            if (e.getStatus() != null && !Arrays.asList(ResourceStatus.ENABLE.getValue(), ResourceStatus.DISABLE.getValue()).contains(e.getStatus())) {
                e.setErrorMsg(e.getErrorMsg().append("资源的状态只能为启用1或禁用2"));
            }
            if (StringUtils.isEmpty(e.getCode())) {
                e.setErrorMsg(e.getErrorMsg().append("资源编码code不能为空"));
            }
            if (StringUtils.isEmpty(e.getParentCode())) {
                e.setErrorMsg(e.getErrorMsg().append("资源父编码parentCode不能为空"));
            }
            if (e.getCode() != null && e.getCode().equals(e.getParentCode())) {
                e.setErrorMsg(e.getErrorMsg().append("资源编码code和父编码parentCode不能一样"));
            }
        }).collect(Collectors.groupingBy(e -> StringUtils.defaultString(e.getCode())));

        // Counts non-empty codes inside the batch. Each code seen more than once flags every row
        // that carries it: two rows with code "M1" both get a message.
        dtoList.stream().map(ResourceImportReqDto::getCode).filter(StringUtils::isNotEmpty).collect(Collectors.groupingBy(e -> e,Collectors.counting())).forEach((k, v) -> {
            if (v > 1L) {// 如果有大于1的值, 表示code有重复
                resourceMap.get(k).stream().forEach(r -> r.setErrorMsg(r.getErrorMsg().append("资源编码code").append(k).append("重复")));
            }
        });
        List<String> codes = dtoList.stream().map(ResourceImportReqDto::getCode).collect(Collectors.toList());

        List<ResourceEo> existList = resourceDas.selectByCodes(codes);// 标记已经存在的项
        // Codes that already exist in storage flag every batch row with that code.
        existList.stream().forEach(e -> resourceMap.get(e.getCode()).forEach(r -> r.setErrorMsg(r.getErrorMsg().append("资源编码code").append(e.getCode()).append("已存在"))));

        // Parents defined inside the batch are removed first, and the rest are looked up in
        // storage. Whatever remains is missing. Example: rows A(parent 0), B(parent A), C(parent
        // X) give parents [0,A,X], minus codes [0,X]; if 0 is stored, X is missing and row C is
        // flagged.
        List<String> parentCodes = dtoList.stream().map(ResourceImportReqDto::getParentCode).filter(StringUtils::isNotEmpty).distinct().collect(Collectors.toList());
        Map<String, List<ResourceImportReqDto>> parentResourceMap = dtoList.stream().collect(Collectors.groupingBy(e -> StringUtils.defaultString(e.getParentCode())));
        parentCodes.removeAll(codes);
        List<ResourceEo> existParentList = resourceDas.selectByCodes(parentCodes);
        List<String> existParentCodes = existParentList.stream().map(StdResourceEo::getCode).collect(Collectors.toList());
        parentCodes.removeAll(existParentCodes);// 找到不存在的code集合

        if (CollectionUtils.isNotEmpty(parentCodes)) {
            parentCodes.stream().forEach(e -> parentResourceMap.get(e).forEach(r -> r.setErrorMsg(r.getErrorMsg().append("资源父编码parentCode").append(e).append("缺失"))));
        }
        return dtoList;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ResourceImportRespDto importResources(List<ResourceImportReqDto> dtoList) {
        // The list returned by the extension replaces the input, and all later steps work on it.
        dtoList = resourceImpotCheckExt.importResourceCheck(dtoList);

        // A single row with a message stops the whole import. Only the faulty rows are returned
        // and nothing is inserted.
        List<ResourceImportReqDto> errorList = dtoList.stream().filter(e -> StringUtils.isNotBlank(e.getErrorMsg())).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(errorList)){
            return new ResourceImportRespDto(UserExceptionCode.RESOURCE_IMPORT_ERROR.getCode(), UserExceptionCode.RESOURCE_IMPORT_ERROR.getMsg(), errorList);
        }

        List<ResourceEo> resourceEos = dtoList.stream().map(e -> {
            ResourceEo resourceEo = new ResourceEo();
            // The menus property is left out of the copy. The fields that follow get defaults when
            // empty: empty strings, 0 for the user and person ids, sortNo 0, and enabled status;
            // extension is always set to "".
            DtoHelper.dto2Eo(e,resourceEo,"menus");
            resourceEo.setExtension("");
            if (resourceEo.getDescription() == null) {
                resourceEo.setDescription("");
            }
            if (resourceEo.getUserId() == null) {
                resourceEo.setUserId(0L);
            }
            if (resourceEo.getPersonId() == null) {
                resourceEo.setPersonId(0L);
            }
            if (StringUtils.isBlank(resourceEo.getAction())) {
                resourceEo.setAction("");
            }
            if (resourceEo.getSortNo() == null) {
                resourceEo.setSortNo(0);
            }
            if (resourceEo.getStatus() == null) {
                resourceEo.setStatus(ResourceStatus.ENABLE.getValue());
            }
            return resourceEo;
        }).collect(Collectors.toList());
        // All rows go in one batch insert, and the transaction rolls it back as a whole on
        // failure.
        resourceDas.insertBatch(resourceEos);
        return new ResourceImportRespDto("0","成功导入" + resourceEos.size() + "条");
    }

    @Override
    public void registerResources(ResourceRegisterDto resourceRegisterDto) {
        String appCode = resourceRegisterDto.getAppCode();
        List<ResourceDto> resources = resourceRegisterDto.getResources();
        if(StringUtils.isBlank(appCode) || CollectionUtils.isEmpty(resources)){
            throw new BizException("应用编码或资源不能为空");
        }

        ApplicationEo applicationEo = new ApplicationEo();
        applicationEo.setCode(appCode);
        applicationEo = applicationDas.selectOne(applicationEo);
        List<ApplicationResourceEo> applicationResourceEoList = null;
        if(applicationEo == null){
            AppRegisterDto appRegisterDto = new AppRegisterDto();
            appRegisterDto.setCode(appCode);
            appRegisterDto.setName(appCode);
            appRegisterDto.setOwnerId(1L);
            applicationService.register(appRegisterDto);
        }
        ApplicationResourceEo applicationResourceEo = new ApplicationResourceEo();
        applicationResourceEo.setApplicationCode(appCode);
        applicationResourceEoList = applicationResourceDas.select(applicationResourceEo);
        if(CollectionUtils.isEmpty(applicationResourceEoList)){
            // Each resource is stored as enabled, whatever status it carried, and gets its own
            // application link row keyed by its code.
            resources.forEach(r -> {
                ResourceEo resourceEo = new ResourceEo();
                CubeBeanUtils.copyProperties(resourceEo, r);
                resourceEo.setStatus(ResourceStatus.ENABLE.getValue());
                resourceDas.insert(resourceEo);

                ApplicationResourceEo appResourceEo = new ApplicationResourceEo();
                appResourceEo.setApplicationCode(appCode);
                appResourceEo.setResourceCode(r.getCode());
                applicationResourceDas.insert(appResourceEo);
            });
        }
    }

    @Override
    public Boolean checkResourceExist(ResourceValidateDto resourceValidateDto) {
        ResourceEo eo = new ResourceEo();
        eo.setCode(resourceValidateDto.getCode());
        List<ResourceEo> list = resourceDas.select(eo);
        if (CollectionUtils.isNotEmpty(list)) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public MenuQueryResDto queryMenuByInstanceIdAndCode(Long instanceId,String code) {
        MenuEo menuEo = menuDas.selectByInstanceIdAndCode(instanceId,code);
        if (menuEo == null) {
            throw new BusinessRuntimeException("资源编码" + code + "不存在");
        }
        MenuQueryResDto result = new MenuQueryResDto();
        DtoHelper.eo2Dto(menuEo, result);

        List<MenuQueryResDto> rootList = MenuDas.buildTree(code,menuDas.selectByInstanceId(instanceId).stream().map(e -> {
            MenuQueryResDto nodeDto = new MenuQueryResDto();
            DtoHelper.eo2Dto(e, nodeDto);
            return nodeDto;
        }).collect(Collectors.toList()));
        result.setChildren(rootList);

        ButtonEo selectButtons = new ButtonEo();
        // Buttons are matched by instance id and parent code.
        selectButtons.setInstanceId(instanceId);
        selectButtons.setParentCode(result.getCode());
        List<ButtonEo> buttonEos = buttonDas.select(selectButtons);
        List<ButtonQueryResDto> buttonDtos = new ArrayList<>();
        DtoHelper.eoList2DtoList(buttonEos, buttonDtos, ButtonQueryResDto.class);
        result.setButtons(buttonDtos);
        return result;
    }

    @Override
    public List<MenuEo> findMenuByIds(List<Long> menuIds) {
        // A null or empty id list returns a new empty list without querying.
        if (CollectionUtils.isEmpty(menuIds)) {
            return Lists.newArrayList();
        }
        return menuDas.findByIds(menuIds);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addMenu(MenuDto menuDto) {
        AppInstanceEo appInstanceEo = appInstanceDas.selectByPrimaryKey(menuDto.getInstanceId());
        if (appInstanceEo == null) {
            logger.info("用户绑定菜单信息，通过应用id无法找到应用实例,应用实例id为:" + menuDto.getInstanceId());
            throw new BizException(UserExceptionCode.APPLICATION_EXCEPTION_CODE.getCode(), UserExceptionCode.APPLICATION_EXCEPTION_CODE.getMsg());
        }

        AssertUtil.isTrue(StringUtils.isNotBlank(menuDto.getParentCode()), "10002", "父编码parentCode不能为空");
        MenuEo parent = menuDas.selectByInstanceIdAndCode(menuDto.getInstanceId(),menuDto.getParentCode());
        if (parent == null) {
            logger.info("绑定菜单资源，父菜单不存在,父编码parentCode为:" + menuDto.getParentCode());
            throw new BizException(UserExceptionCode.MENU_NOTEXIT_FAIL.getCode(), UserExceptionCode.MENU_NOTEXIT_FAIL.getMsg());
        }
        if (menuDto.getStatus() == null) {
            menuDto.setStatus(1);
        }
        MenuEo menuEo = new MenuEo();
        DtoHelper.dto2Eo(menuDto, menuEo);
        // The two alternate names are copied by hand because the DTO's underscore names differ
        // from the entity's nameI1 and nameI2.
        menuEo.setNameI1(menuDto.getName_i1());
        menuEo.setNameI2(menuDto.getName_i2());
        menuDas.insert(menuEo);
        return menuEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long modifyMenu(MenuDto menuDto) {
        // The menu is found by id when given, otherwise by instance and code.
        MenuEo menuEo = menuDto.getId() != null ? menuDas.selectByPrimaryKey(menuDto.getId()) : menuDas.selectByInstanceIdAndCode(menuDto.getInstanceId(),menuDto.getCode());
        if (menuEo == null) {
            logger.info("修改菜单资源，无法通过菜单id查询到菜单信息,菜单id为:" + menuDto.getId());
            throw new BizException(UserExceptionCode.MENU_NOTEXIT_FAIL.getCode(), UserExceptionCode.MENU_NOTEXIT_FAIL.getMsg());
        }
        // Only blank-free strings and non-null numbers overwrite stored values, so sending an
        // empty string cannot clear a field.
        if (StringUtils.isNotBlank(menuDto.getAction())) {
            menuEo.setAction(menuDto.getAction());
        }
        if (StringUtils.isNotBlank(menuDto.getRoutePath())) {
            menuEo.setRoutePath(menuDto.getRoutePath());
        }
        if (StringUtils.isNotBlank(menuDto.getName())) {
            menuEo.setName(menuDto.getName());
        }
        // Unlike modifyResource, this method may change a menu's code.
        if (StringUtils.isNotBlank(menuDto.getCode())) {
            menuEo.setCode(menuDto.getCode());
        }
        if (StringUtils.isNotBlank(menuDto.getIcon())) {
            menuEo.setIcon(menuDto.getIcon());
        }
        if (menuDto.getSortNo() != null) {
            menuEo.setSortNo(menuDto.getSortNo());
        }
        if (menuDto.getStatus() != null) {
            menuEo.setStatus(menuDto.getStatus());
        }
        if (StringUtils.isNotBlank(menuDto.getName_i1())) {
            menuEo.setNameI1(menuDto.getName_i1());
        }
        if (StringUtils.isNotBlank(menuDto.getName_i2())) {
            menuEo.setNameI2(menuDto.getName_i2());
        }
        // Any non-null parentCode, even a blank one, triggers the parent lookup within the same
        // instance. A parent that is not found fails the assert.
        if (menuDto.getParentCode() != null) {
            MenuEo parent = menuDas.selectByInstanceIdAndCode(menuDto.getInstanceId(),menuDto.getParentCode());
            AssertUtil.isTrue(parent != null, "找不到id为" + menuDto.getParentCode() + "的菜单！");
            menuEo.setParentCode(parent.getCode());
        }
        // The whole loaded entity is written back, with both the changed and the unchanged fields.
        menuDas.update(menuEo);
        return menuEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeMenu(Long instanceId, Long id) {
        AppInstanceEo appInstanceEo = appInstanceDas.selectByPrimaryKey(instanceId);
        if (appInstanceEo == null) {
            logger.info("用户删除按钮信息，通过应用id无法找到应用,应用id为:" + instanceId);
            throw new BizException(UserExceptionCode.APPLICATION_EXCEPTION_CODE.getCode(), UserExceptionCode.APPLICATION_EXCEPTION_CODE.getMsg());
        }
        MenuEo menuEo = menuDas.selectByPrimaryKey(id);
        if (menuEo == null) {
            logger.info("修改菜单资源，无法通过菜单id查询到菜单信息,菜单id为:" + id);
            throw new BizException(UserExceptionCode.MENU_NOTEXIT_FAIL.getCode(), UserExceptionCode.MENU_NOTEXIT_FAIL.getMsg());
        }
        Long count = menuDas.countByInstanceIdAndParentCode(instanceId,menuEo.getCode());
        if (count > 0) {
            logger.info("该菜单节点下有子节点，不能删除");
            throw new BizException(UserExceptionCode.MENU_CHILD_FAIL.getCode(), UserExceptionCode.MENU_CHILD_FAIL.getMsg());
        }
        menuDas.logicDeleteById(id);

        // After the menu, the buttons under its code are logically deleted too, matched by the
        // menu's instance id and parent code.
        ButtonEo buttonEo = new ButtonEo();
        buttonEo.setInstanceId(menuEo.getInstanceId());
        buttonEo.setParentCode(menuEo.getCode());
        buttonDas.logicDeleteByExample(buttonEo);
    }


    @Override
    public List<ButtonDto> findButtonByInstanceIdAndMenuId(Long instanceId,Long menuId) {
        MenuEo menuEo = menuDas.selectByPrimaryKey(menuId);
        if (menuEo == null) {
            logger.info("菜单[id="+menuId+"]不存在");
            throw new BizException(UserExceptionCode.MENU_NOTEXIT_FAIL.getCode(), UserExceptionCode.MENU_NOTEXIT_FAIL.getMsg());
        }
        if (StringUtils.isBlank(menuEo.getCode())) {
            logger.info("菜单[id="+menuId+"]的编码为空");
            throw new BizException(UserExceptionCode.MENU_NOTEXIT_FAIL.getCode(), "对应的菜单的编码为空");
        }

        ButtonEo buttonEo = new ButtonEo();
        buttonEo.setInstanceId(menuEo.getInstanceId());//we must select by instance id
        buttonEo.setParentCode(menuEo.getCode());
        List<ButtonEo> buttonEos = buttonDas.select(buttonEo, 1, 1000);
        if (CollectionUtils.isNotEmpty(buttonEos)) {
            List<ButtonDto> buttonDtos = new ArrayList<>();
            DtoHelper.eoList2DtoList(buttonEos, buttonDtos, ButtonDto.class);
            return buttonDtos;
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public List<ButtonEo> findButtonByIds(List<Long> buttonIds) {
        // A null or empty id list returns a new empty list without querying.
        if (CollectionUtils.isEmpty(buttonIds)) {
            return Lists.newArrayList();
        }
        return buttonDas.findByIds(buttonIds);
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addButton(ButtonDto buttonDto) {
        AppInstanceEo appInstanceEo = appInstanceDas.selectByPrimaryKey(buttonDto.getInstanceId());
        if (appInstanceEo == null) {
            logger.info("用户绑定按钮信息，通过应用id无法找到应用实例,应用实例id为:" + buttonDto.getInstanceId());
            throw new BizException(UserExceptionCode.APPLICATION_EXCEPTION_CODE.getCode(), UserExceptionCode.APPLICATION_EXCEPTION_CODE.getMsg());
        }
        MenuEo menuEo = buttonDto.getMenuId() != null ? menuDas.selectByPrimaryKey(buttonDto.getMenuId()) : menuDas.selectByInstanceIdAndCode(appInstanceEo.getInstanceId(),buttonDto.getParentCode());
        if (menuEo == null) {
            throw new BizException(UserExceptionCode.MENU_NOTEXIT_FAIL.getCode(), UserExceptionCode.MENU_NOTEXIT_FAIL.getMsg());
        }

        // Button codes must be unused within the parent menu's instance.
        boolean codeUnused = CollectionUtils.isEmpty(buttonDas.selectByCodes(Collections.singletonList(buttonDto.getCode()), menuEo.getInstanceId()));
        AssertUtil.isTrue(codeUnused, "按钮编号已被使用");

        if (buttonDto.getStatus() == null) {
            buttonDto.setStatus(1);
        }
        ButtonEo buttonEo = new ButtonEo();
        DtoHelper.dto2Eo(buttonDto, buttonEo);
        // parentCode is always set from the resolved menu, so a request that named the menu only
        // by menuId still stores the right parent code.
        buttonEo.setParentCode(menuEo.getCode());
        buttonDas.insert(buttonEo);
        return buttonEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long modifyButton(ButtonDto buttonDto) {
        // The button is loaded by id, and the request fields are copied onto it except id, so the
        // stored id is kept for the update.
        ButtonEo buttonEo = buttonDas.selectByPrimaryKey(buttonDto.getId());
        if (buttonEo == null) {
            logger.info("添加按钮资源，无法通过按钮id查询到按钮信息,按钮id为:" + buttonDto.getId());
            throw new BizException(UserExceptionCode.BUTTON_IDCHECK_FAIL.getCode(), UserExceptionCode.BUTTON_IDCHECK_FAIL.getMsg());
        }
        DtoHelper.dto2Eo(buttonDto, buttonEo, "id");
        buttonDas.updateSelective(buttonEo);
        return buttonEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeButton(Long instanceId, Long buttonId) {
        // No existence check is made; the id is passed straight to the logical delete.
        buttonDas.logicDeleteById(buttonId);//未清除关联的角色按钮关系，暂不处理
    }

}
