/*
 * Spring service that looks up credit-dimension properties from remote catalogue and organization
 * services, passes SKU lookups through to the item service, and forwards credit-dimension-value
 * writes and queries to the remote credit services. For catalogue ids, it fetches every directory
 * item of the current tenant and instance, drops ids that have children, and builds
 * "ancestor>...>name" path names. For organization ids, it fetches the type "2" organization tree
 * and walks it recursively, prefixing each node's name with its parent's path as it goes. Remote
 * calls whose result code is not "0" are turned into a BizException that carries the remote
 * message.
 */
package com.brasanor.yundt.module.credit.biz.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditDimValueApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditDimValueReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditDimValueSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditDimValueInfoRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditDimValueRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditDimValueQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfSkuSearchReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirShelfItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgAdvTreeReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvTreeRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryExtApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.credit.api.ICreditDim;
import com.brasanor.yundt.module.credit.dto.CreditDimPropDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class CreditDimImpl implements ICreditDim {
    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private IDirectoryQueryApi directoryQueryApi;

    @Resource
    private ICreditDimValueApi creditDimValueApi;

    @Resource
    private ICreditDimValueQueryApi creditDimValueQueryApi;

    @Resource
    private IOrganizationQueryExtApi organizationQueryExtApi;

    @Resource
    private IContext context;

    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;

    //全路径名最大8层，中间用>分割
    private static final int LAYER = 8;

    /**
     * Returns only the requested ids that are leaf categories, each with its full path name. The
     * caller's ids list is edited in place, so it must be modifiable.
     */
    @Override
    public List<CreditDimPropDto> queryDirPropByIds(List<String> ids) {
        logger.info("批量查询商品类目末级节点的类目信息，入参：{}", JSON.toJSONString(ids));
        List<CreditDimPropDto> list = Lists.newArrayList();
        // The directory query takes a JSON string carrying the instance and tenant from the
        // request context, and returns the whole directory of that tenant.
        JSONObject sjon = new JSONObject();
        sjon.put("instanceId", context.instanceId());
        sjon.put("tenantId", context.tenantId());
        List<DirectoryItemRespDto> data = directoryQueryApi.queryDirectoryItem(sjon.toJSONString()).getData();
        // An empty directory returns an empty list before ids is touched.
        if (CollectionUtils.isEmpty(data)) {
            return list;
        }
        logger.info("批量查询商品类目末级节点的类目信息，类目数量：{}", data.size());
        //过滤有子节点的类目
        Iterator<String> iterator = ids.iterator();
        // An id is removed as soon as any item names it as parent, so only leaves remain. For
        // example, with items 1 (parent 0) and 5 (parent 1), ids [1, 5] become [5]. The cost is
        // ids times items.
        while (iterator.hasNext()) {
            String id = iterator.next();
            for (DirectoryItemRespDto directoryItemRespDto : data) {
                if (id.equals(directoryItemRespDto.getParentId().toString())) {
                    iterator.remove();
                    break;
                }
            }
        }
        logger.info("批量查询商品类目末级节点的类目信息，末级类目id：{}", JSON.toJSONString(ids));
        //不存在末级类目
        if (CollectionUtils.isEmpty(ids)) {
            return list;
        }
        //类目全路径回显
        joinDirName(ids, list, data);
        return list;
    }


    /**
     * Description:  类目全路径回显
     * <p>
     *
     * @param ids:
     * @param list:
     * @param data:
     * @return: void
     */
    private void joinDirName(List<String> ids, List<CreditDimPropDto> list, List<DirectoryItemRespDto> data) {
        //目录映射关系
        Map<String, CreditDimPropDto> map = new HashMap<>(ids.size());
        // Seeding the map with null values lets the next loop copy only the requested ids.
        // Duplicate ids collapse to one key. Ids that match no item stay null and are skipped
        // below. The result follows HashMap key order, not the order of ids.
        for (String id : ids) {
            map.put(id, null);
        }
        //映射k-v选好
        for (DirectoryItemRespDto directoryItemRespDto : data) {
            // Ids arrive as strings, so each item's Long id is compared through toString.
            if (map.containsKey(directoryItemRespDto.getId().toString())) {
                CreditDimPropDto creditDimPropDto = new CreditDimPropDto();
                // Copies the same-named properties, including the direct parentId that starts the
                // walk below.
                BeanUtils.copyProperties(directoryItemRespDto, creditDimPropDto);
                map.put(directoryItemRespDto.getId().toString(), creditDimPropDto);
            }
        }
        for (String id : map.keySet()) {
            CreditDimPropDto creditDimPropDto = map.get(id);
            if (null == creditDimPropDto) {
                continue;
            }
            Long parentId = creditDimPropDto.getParentId();
            StringBuilder name = new StringBuilder();
            name.append(creditDimPropDto.getName());
            int i = 0;
            // Walks up one ancestor per pass until parent 0 (the root) or LAYER passes. For
            // example, "Phone" with parent 7, and 7 "Electronics" with parent 0, gives
            // "Electronics>Phone". If an ancestor is missing from data, parentId stops changing
            // and only the counter ends the loop.
            while (!parentId.equals(0L) && i < LAYER) {
                for (DirectoryItemRespDto directoryItemRespDto : data) {
                    if (parentId.equals(directoryItemRespDto.getId())) {
                        name.insert(0, directoryItemRespDto.getName() + ">");
                        parentId = directoryItemRespDto.getParentId();
                        break;
                    }
                }
                i++;
                logger.info("遍历次数：{}", i);
            }
            // Only the name is replaced; parentId keeps the direct parent.
            creditDimPropDto.setName(String.valueOf(name));
            list.add(creditDimPropDto);
        }

    }

    /**
     * Returns the requested organization nodes with full path names, one entry per node id. It
     * returns an empty collection when the tree comes back null. Matched ids are removed from the
     * caller's list.
     */
    @Override
    public Collection<CreditDimPropDto> queryOrganizationPropByIds(List<String> ids) {
        logger.info("批量查询组织类目末级节点的类目信息，入参：{}", JSON.toJSONString(ids));
        OrgAdvTreeReqDto orgAdvTreeReqDto = new OrgAdvTreeReqDto();
        orgAdvTreeReqDto.setType("2");
        orgAdvTreeReqDto.setTenantId(context.tenantId());
        RestResponse<OrgAdvTreeRespDto> orgAdvTreeRespDtoRestResponse = organizationQueryExtApi.queryTree(orgAdvTreeReqDto);
        OrgAdvTreeRespDto orgAdvTreeRespDto = RestResponseHelper.extractData(orgAdvTreeRespDtoRestResponse);
        logger.info("查询组织树信息，查询结果：{}", JSON.toJSONString(orgAdvTreeRespDto));
        // Keying by node id lets the recursion drop an already-collected parent by its id.
        Map<Long, CreditDimPropDto> result = new HashMap<>();
        if (orgAdvTreeRespDto != null) {
            getOrgDimProps(ids, orgAdvTreeRespDto, result);
        }
        return result.values();
    }


    /**
     * @param ids：末级节点
     * @Description :递归处理
     */
    private void getOrgDimProps(List<String> ids, OrgAdvTreeRespDto orgAdvTreeRespDto, Map<Long, CreditDimPropDto> result) {
        if (result == null) {
            result = new HashMap<Long, CreditDimPropDto>();
        }
        List<OrgAdvTreeRespDto> children = orgAdvTreeRespDto.getChildren();
        // Matching is by the string form of the node id. At this point a child's parentId and name
        // were already rewritten by its parent's pass.
        if (ids.contains(orgAdvTreeRespDto.getId().toString())) {
            // If this node's direct parent was collected earlier, it is replaced by this deeper
            // node. For example, ids [10, 11] with 11 under 10 leave only 11. Ancestors above the
            // direct parent are kept.
            if (orgAdvTreeRespDto.getParentId() != null && result.keySet().contains(orgAdvTreeRespDto.getParentId())) {
                result.remove(orgAdvTreeRespDto.getParentId());
            }
            CreditDimPropDto creditDimPropDto = new CreditDimPropDto();
            creditDimPropDto.setId(orgAdvTreeRespDto.getId());
            creditDimPropDto.setCode(orgAdvTreeRespDto.getCode());
            creditDimPropDto.setName(orgAdvTreeRespDto.getName());
            creditDimPropDto.setStatus(1);
            // isLastStage is 1 when the node has children and 0 when it has none.
            creditDimPropDto.setIsLastStage(CollectionUtils.isNotEmpty(children) ? 1 : 0);
            if (orgAdvTreeRespDto.getParentId() != null) {
                creditDimPropDto.setParentId(orgAdvTreeRespDto.getParentId());
            } else {
                // A node without a parent, such as the root, is given parent -1.
                creditDimPropDto.setParentId(-1l);
            }
            result.put(orgAdvTreeRespDto.getId(), creditDimPropDto);
            // Removing the matched id stops later nodes with the same id from matching again.
            // String.remove drops only the first occurrence.
            ids.remove(orgAdvTreeRespDto.getId().toString());
        }
        if (CollectionUtils.isNotEmpty(children)) {
            for (OrgAdvTreeRespDto child : children) {
                // This rewrites the fetched tree itself. Each child gets its walk parent and the
                // parent's already-prefixed name, so names build up depth by depth: "HQ", then
                // "HQ>East", then "HQ>East>Shop1".
                child.setParentId(orgAdvTreeRespDto.getId());
                child.setName(orgAdvTreeRespDto.getName() + ">" + child.getName());
                getOrgDimProps(ids, child, result);
            }
        }
    }



    /**
     * Passes the call to the item service. A result code other than "0" throws BizException with
     * the remote message; otherwise the response data is returned.
     */
    @Override
    public List<DirShelfItemRespDto> queryByDirId(Long dirId, String name) {
        logger.info("根据后台类目id，查询类目下的上架商品sku基础信息，入参：dirId：{}，name:{}", dirId, name);
        RestResponse<List<DirShelfItemRespDto>> restResponse = itemSkuQueryApi.queryByDirId(dirId, name);
        logger.info("根据后台类目id，查询类目下的上架商品sku基础信息，出参：{}", JSON.toJSONString(restResponse));
        if (!"0".equals(restResponse.getResultCode())) {
            throw new BizException(restResponse.getResultMsg());
        }
        return restResponse.getData();
    }

    /**
     * Same check as queryByDirId, for the paged variant.
     */
    @Override
    public PageInfo<DirShelfItemRespDto> querySkuPageByDirId(ItemShelfSkuSearchReqDto itemShelfSkuSearchReqDto) {
        logger.info("根据后台类目id，分页查询类目下的上架商品sku基础信息，入参：{}", JSON.toJSONString(itemShelfSkuSearchReqDto));
        RestResponse<PageInfo<DirShelfItemRespDto>> restResponse = itemSkuQueryApi.querySkuPageByDirId(itemShelfSkuSearchReqDto);
        logger.info("根据后台类目id，分页查询类目下的上架商品sku基础信息，出参：{}", JSON.toJSONString(restResponse));
        if (!"0".equals(restResponse.getResultCode())) {
            throw new BizException(restResponse.getResultMsg());
        }
        return restResponse.getData();
    }

    /**
     * Sends the same tree request as queryOrganizationPropByIds, but returns the tree as fetched,
     * without rewriting names or parent ids.
     */
    @Override
    public OrgAdvTreeRespDto queryOrganizationTree() {
        OrgAdvTreeReqDto orgAdvTreeReqDto = new OrgAdvTreeReqDto();
        orgAdvTreeReqDto.setType("2");
        orgAdvTreeReqDto.setTenantId(context.tenantId());
        RestResponse<OrgAdvTreeRespDto> orgAdvTreeRespDtoRestResponse = organizationQueryExtApi.queryTree(orgAdvTreeReqDto);
        OrgAdvTreeRespDto orgAdvTreeRespDto = RestResponseHelper.extractData(orgAdvTreeRespDtoRestResponse);

        return orgAdvTreeRespDto;
    }

    private CreditDimPropDto buildData(OrganizationDto data) {
        CreditDimPropDto creditDimPropDto = new CreditDimPropDto();
        BeanUtils.copyProperties(data, creditDimPropDto);
        return creditDimPropDto;
    }

    /**
     * Logs the request, forwards it, and returns the response data once the result code is "0".
     */
    @Override
    public Long add(CreditDimValueReqDto dto) {
        logger.info("新增授信维度值内容，入参：{}", JSON.toJSONString(dto));
        RestResponse<Long> restResponse = creditDimValueApi.add(dto);
        validBack(restResponse.getResultCode(), restResponse.getResultMsg());
        return restResponse.getData();
    }

    @Override
    public void enable(Long id) {

    }

    @Override
    public void disable(Long id) {

    }

    /**
     * Fails only through validBack, which throws when the remote result code is not "0".
     */
    @Override
    public void edit(Long id, CreditDimValueReqDto dto) {
        RestResponse<Void> restResponse = creditDimValueApi.edit(id, dto);
        validBack(restResponse.getResultCode(), restResponse.getResultMsg());
    }

    @Override
    public void delete(Long id) {
        RestResponse<Void> restResponse = creditDimValueApi.delete(id);
        validBack(restResponse.getResultCode(), restResponse.getResultMsg());
    }

    /**
     * "0" is the only success code. A null code also counts as failure, because "0".equals(null)
     * is false.
     */
    private void validBack(String resultCode, String resultMsg) {
        if (!"0".equals(resultCode)) {
            throw new BizException(resultMsg);
        }
    }

    /**
     * Forwards the search and returns the page after the result-code check.
     */
    @Override
    public PageInfo<CreditDimValueRespDto> queryPage(CreditDimValueSearchReqDto creditDimValueSearchReqDto) {
        RestResponse<PageInfo<CreditDimValueRespDto>> restResponse = creditDimValueQueryApi.queryPage(creditDimValueSearchReqDto);
        validBack(restResponse.getResultCode(), restResponse.getResultMsg());
        return restResponse.getData();
    }

    /**
     * Forwards the id and returns the detail after the result-code check.
     */
    @Override
    public CreditDimValueInfoRespDto getDetail(Long id) {
        RestResponse<CreditDimValueInfoRespDto> restResponse = creditDimValueQueryApi.getDetail(id);
        validBack(restResponse.getResultCode(), restResponse.getResultMsg());
        return restResponse.getData();
    }
}
