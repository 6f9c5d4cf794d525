/*
 * Manages a tree of rebate categories in which each row points to its parent through parentId, and
 * parentId 0 marks a root. Categories are scoped to the organization from OrganizationGateway and
 * the tenant from IContext. Add and modify reject a name or code already taken in that scope,
 * using checkSameParam. Removal collects the category and all its descendants through getIds,
 * refuses if any of them is used by a policy or an order, then logically deletes each one. The
 * paged list pages only the roots and fills in children recursively, and queryParentCategoryById
 * gathers a node's ancestor chain and rebuilds it into a tree with list2Tree.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.CategoryAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.CategoryModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.CategoryQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.CategoryRespDto;
import com.brasanor.yundt.cube.center.rebate.api.exception.RebateExceptionCode;
import com.brasanor.yundt.cube.center.rebate.biz.service.ICategoryService;
import com.brasanor.yundt.cube.center.rebate.biz.service.impl.gateway.OrganizationGateway;
import com.brasanor.yundt.cube.center.rebate.dao.das.CategoryDas;
import com.brasanor.yundt.cube.center.rebate.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.rebate.dao.das.PolicyDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.CategoryEo;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAndOrgInfoRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class CategoryServiceImpl implements ICategoryService {

    @Resource
    private CategoryDas categoryDas;
    @Autowired
    private IContext iContext;
    @Resource
    private PolicyDas policyDas;
    @Resource
    private OrderDas orderDas;

    @Resource
    private OrganizationGateway organizationGateway;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addCategory(CategoryAddReqDto reqDto) {

        // The organization id always comes from the gateway and overwrites any id in the request;
        // the name lookup, the duplicate checks and the inserted row all use it.
        reqDto.setOrganizationId(organizationGateway.getOrganizationId());

        // 添加组织名称
        RestResponse<OrgAndOrgInfoRespDto> orgAndOrgInfoRespDtoRestResponse = organizationQueryApi.queryOrgAndOrgInfo(reqDto.getOrganizationId());
        OrgAndOrgInfoRespDto orgAndOrgInfoRespData = orgAndOrgInfoRespDtoRestResponse.getData();
        // If the response carries no data or no organization DTO, organizationName stays as the
        // request gave it.
        if (null != orgAndOrgInfoRespData && null != orgAndOrgInfoRespData.getOrganizationDto()) {
            reqDto.setOrganizationName(orgAndOrgInfoRespData.getOrganizationDto().getName());
        }

        // Name and code are checked in two calls, each leaving the other field null, so a clash
        // reports which field clashed. A null id means any match counts as a duplicate.
        if (checkSameParam(null, reqDto.getOrganizationId(), reqDto.getName(), null)) {
            throw new BizException(RebateExceptionCode.CATEGORY_PARAM_EXISTS.getCode(), String.format(RebateExceptionCode.CATEGORY_PARAM_EXISTS.getMsg(), "名称"));
        }

        if (checkSameParam(null, reqDto.getOrganizationId(), null, reqDto.getCode())) {
            throw new BizException(RebateExceptionCode.CATEGORY_PARAM_EXISTS.getCode(), String.format(RebateExceptionCode.CATEGORY_PARAM_EXISTS.getMsg(), "编码"));
        }
        CategoryEo rbCategoryEo = new CategoryEo();
        DtoHelper.dto2Eo(reqDto, rbCategoryEo);
        // A category with no parent is stored with parentId 0L, which makes it a root and puts it
        // in the root page of queryCategoryByPage.
        if (rbCategoryEo.getParentId() == null) {
            rbCategoryEo.setParentId(0L);
        }
        categoryDas.insert(rbCategoryEo);
        return rbCategoryEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyCategory(CategoryModifyReqDto reqDto) {

        // A check runs only if the request sets that field. Passing the request's id lets
        // checkSameParam ignore the category being edited.
        if (reqDto.getName() != null && checkSameParam(reqDto.getId(), organizationGateway.getOrganizationId(), reqDto.getName(), null)) {
            throw new BizException(RebateExceptionCode.CATEGORY_PARAM_EXISTS.getCode(), String.format(RebateExceptionCode.CATEGORY_PARAM_EXISTS.getMsg(), "名称"));
        }

        if (reqDto.getCode() != null && checkSameParam(reqDto.getId(), organizationGateway.getOrganizationId(), null, reqDto.getCode())) {
            throw new BizException(RebateExceptionCode.CATEGORY_PARAM_EXISTS.getCode(), String.format(RebateExceptionCode.CATEGORY_PARAM_EXISTS.getMsg(), "编码"));
        }

        CategoryEo rbCategoryEo = new CategoryEo();
        DtoHelper.dto2Eo(reqDto, rbCategoryEo);
        categoryDas.updateSelective(rbCategoryEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCategory(String id) {

        // 查询所有子类
        List<Long> allCategoryId = new ArrayList<>();
        // A non-numeric id throws NumberFormatException. The list starts with the category itself,
        // and getIds then appends its descendants depth first: with 5 having children 8 and 9, and
        // 8 having child 12, the list is [5, 8, 12, 9].
        allCategoryId.add(Long.valueOf(id));
        getIds(Long.valueOf(id), allCategoryId);

        // 查询所有子类是否有返利政策，如果有不能删除
        int result = policyDas.countPolicyByCategoryIds(allCategoryId);
        // One policy on any category in the subtree blocks removal of the whole subtree.
        if (result > 0) {
            throw new BizException("该分类或子分类已挂靠返利政策，暂无法删除！");
        }

        // 查询所有子类是否有返利充值单，如果有不能删除
        Integer exist = orderDas.existOrderByCategoryIds(allCategoryId);
        // A null result counts as no order, and any non-null value blocks removal.
        if (exist != null) {
            throw new BizException("该分类或子分类已关联折扣充值单，暂无法删除！");
        }

        // 逻辑删除所有子类
        for (Long subId : allCategoryId) {
            // Deletes run only after both checks pass, and all of them share the method's
            // transaction.
            categoryDas.logicDeleteById(subId);
        }
    }

    @Override
    public CategoryRespDto queryCategoryById(Long id) {
        CategoryEo categoryEo = categoryDas.selectByPrimaryKey(id);
        if (categoryEo == null) {
            return null;
        }
        CategoryRespDto categoryRespDto = new CategoryRespDto();
        DtoHelper.eo2Dto(categoryEo, categoryRespDto);
        return categoryRespDto;
    }

    @Override
    public PageInfo<CategoryRespDto> queryCategoryByPage(CategoryQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        // When the gateway returns an organization id it replaces the request's filter; otherwise
        // the request's organizationId is used unchanged.
        if (organizationGateway.getOrganizationId() != null) {
            reqDto.setOrganizationId(organizationGateway.getOrganizationId());
        }
        CategoryEo categoryEo = new CategoryEo();
        DtoHelper.dto2Eo(reqDto, categoryEo);

        // 分页查询所有的根目录，然后递归子目录
        PageHelper.startPage(pageNum, pageSize);
        // PageHelper.startPage affects only the next query, so paging counts root categories
        // alone. The recursive child lookups are not paged, so a page of size 10 holds at most 10
        // roots, each with any number of descendants.
        List<CategoryRespDto> categoryRespList = categoryDas.selectByParentId(0L, reqDto);
        for (CategoryRespDto respDto : categoryRespList) {
            selectChildCategory(respDto, reqDto);
        }

        // Building PageInfo from the list returned by the paged query takes its total from
        // PageHelper's page, so the total counts roots only.
        return new PageInfo<>(categoryRespList);
    }


    @Override
    public boolean isExist(Long categoryId) {
        CategoryEo categoryEo = categoryDas.selectByPrimaryKey(categoryId);
        return (categoryEo != null);
    }

    @Override
    public CategoryRespDto queryParentCategoryById(Long id) {
        List<CategoryRespDto> categoryEoList = new ArrayList<>();
        // selectParentCategory fills a flat ancestor list, and list2Tree then nests it from the
        // entry whose parentId is 0. If no entry has parentId 0, the result is empty and null is
        // returned.
        selectParentCategory(categoryEoList, id);

        List<CategoryRespDto> result = this.list2Tree(categoryEoList, 0L);
        if (result.size() > 0) {
            return result.get(0);
        } else {
            return null;
        }
    }

    /**
     * 将列表转换成树结构
     *
     * @param list 总节点列表
     * @param pId  父ID, 顶级节点父ID为0
     * @return java.util.List<com.brasanor.yundt.cube.center.rebate.api.dto.response.CategoryRespDto>
     */
    public List<CategoryRespDto> list2Tree(List<CategoryRespDto> list, Long pId) {
        // Matched nodes are removed from the input list through the iterator, so each node is
        // attached once and deeper calls scan a shorter list. The caller's list is consumed, and
        // entries whose parent is not in it never reach the tree. A null parentId throws
        // NullPointerException at equals.
        List<CategoryRespDto> tree = new ArrayList<CategoryRespDto>();
        Iterator<CategoryRespDto> it = list.iterator();
        while (it.hasNext()) {
            CategoryRespDto m = it.next();
            if (m.getParentId().equals(pId)) {
                tree.add(m);
                it.remove();
            }
        }
        // Children are built only after this level has taken all its nodes out of the list.
        tree.forEach(n -> n.setChildren(list2Tree(list, n.getId())));
        return tree;
    }

    /**
     * Walks the subtree depth first with one selectList per category, appending each child's id
     * before going into that child's own children.
     */
    private void getIds(Long parentId, List<Long> ids) {
        CategoryEo condition = new CategoryEo();
        condition.setParentId(parentId);
        List<CategoryEo> list = categoryDas.selectList(condition);
        for (CategoryEo eo : list) {
            Long id = eo.getId();
            ids.add(id);
            getIds(id, ids);
        }
    }

    private void selectChildCategory(CategoryRespDto respDto, CategoryQueryReqDto reqDto) {
        CategoryEo condition = new CategoryEo();
        condition.setParentId(respDto.getId());
        // Runs one query per node, filtered by the same reqDto as the roots, and recurses until a
        // node has no children.
        List<CategoryRespDto> categoryRespList = categoryDas.selectByParentId(respDto.getId(), reqDto);
        respDto.setChildren(categoryRespList);
        for (CategoryRespDto resp : categoryRespList) {
            selectChildCategory(resp, reqDto);
        }

    }

    /**
     * Builds the chain from a node up to the root. For 12 under 8 under 5 under 0: the call for 12
     * adds 12 and its parent 8, then recurses with 8's parentId 5. That call adds 5 because the
     * list is no longer empty, then stops when the lookup for id 0 finds no row, leaving [12, 8,
     * 5].
     */
    private void selectParentCategory(List<CategoryRespDto> categoryEoList, Long id) {
        CategoryEo categoryEo = categoryDas.selectByPrimaryKey(id);
        // A queried node whose parentId is 0 ends the walk and is not added itself.
        if (categoryEo == null || (categoryEo.getParentId() == 0 && categoryEoList.isEmpty())) {
            return;
        }

        CategoryRespDto respDto = new CategoryRespDto();
        CubeBeanUtils.copyProperties(respDto, categoryEo);
        categoryEoList.add(respDto);

        CategoryEo parentCategoryEo = categoryDas.selectByPrimaryKey(categoryEo.getParentId());

        if (parentCategoryEo != null) {
            CategoryRespDto parentDto = new CategoryRespDto();
            CubeBeanUtils.copyProperties(parentDto, parentCategoryEo);
            categoryEoList.add(parentDto);

            if (!parentCategoryEo.getId().equals(0L)) {
                // The recursion continues from the parent's own parentId, since the parent has
                // already been added here.
                selectParentCategory(categoryEoList, parentCategoryEo.getParentId());
            }
        }
    }

    //查询同名或编码相同的有效分类
    private boolean checkSameParam(Long id, Long organizationId, String name, String code) {

        // The query is scoped by tenant and organization, and only the name or code the caller
        // passes is set.
        CategoryEo categoryEo = new CategoryEo();
        categoryEo.setName(name);
        categoryEo.setCode(code);
        categoryEo.setTenantId(iContext.tenantId());
        categoryEo.setOrganizationId(organizationId);
        List<CategoryEo> categoryEoList = categoryDas.select(categoryEo);
        if (!CollectionUtils.isEmpty(categoryEoList) && id == null) {
            return true;

        }
        // With an id, only the first match is compared. The result is true if that row belongs to
        // another category and false if it is the one being edited, even when later matches exist.
        if (id != null && !CollectionUtils.isEmpty(categoryEoList) && !(categoryEoList.get(0).getId().equals(id))) {
            return true;
        }
        return false;
    }
}
