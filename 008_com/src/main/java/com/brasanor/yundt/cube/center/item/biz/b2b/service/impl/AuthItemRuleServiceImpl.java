/*
 * Creates, changes, reads and searches one item authorization rule per customer. A rule row goes
 * through authItemRuleDas, with blacklisted item ids stored as one comma-joined string. An
 * ITEM-type rule also gets per-item detail rows through customerAuthItemDas. After each write, the
 * rule id is passed to syncAuthRuleService so the Elasticsearch side reflects the change. Reads
 * rebuild the detail lists from the database and attach one media path per item, while
 * queryRulePageByCondition reads only from the search index.
 */
package com.brasanor.yundt.cube.center.item.biz.b2b.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.exceptions.BizException;
import com.brasanor.huieryun.opensearch.vo.SearchResultVo;
import com.brasanor.yundt.cube.center.item.api.b2b.constants.AuthItemRuleTypeEnum;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.AuthItemRuleReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.BlackAuthItemReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.CustomerAuthItemReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.MatchAuthItemRuleReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.AuthItemRuleRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.BlackAuthItemRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerAuthItemRespDto;
import com.brasanor.yundt.cube.center.item.biz.b2b.service.IAuthItemRuleService;
import com.brasanor.yundt.cube.center.item.dao.b2b.das.AuthItemRuleDas;
import com.brasanor.yundt.cube.center.item.dao.b2b.das.BlackAuthItemDas;
import com.brasanor.yundt.cube.center.item.dao.b2b.das.CustomerAuthItemDas;
import com.brasanor.yundt.cube.center.item.dao.b2b.vo.BlackAuthItemVo;
import com.brasanor.yundt.cube.center.item.dao.b2b.vo.CustomerAuthItemVo;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemMediasDas;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.AuthItemRuleEo;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.CustomerAuthItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemMediasEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.apache.commons.lang.StringUtils;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.convert.support.DefaultConversionService;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AuthItemRuleServiceImpl implements IAuthItemRuleService {

    /**
     * Shared converter used by convert to turn loosely typed search document values into the Long
     * and String fields of the response DTO.
     */
    private static final DefaultConversionService CONVERSION_SERVICE = new DefaultConversionService();

    @Resource
    private AuthItemRuleDas authItemRuleDas;

    @Autowired
    private BlackAuthItemDas blackAuthItemDas;

    @Autowired
    private CustomerAuthItemDas customerAuthItemDas;

    @Autowired
    private SyncAuthRuleService syncAuthRuleService;

    @Autowired
    private ItemMediasDas itemMediasDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addAuthItemRule(AuthItemRuleReqDto addReqDto) {
        // Validation runs first because the duplicate lookup below keys on customerId, which must
        // not be null.
        verifyParam(addReqDto);
        AuthItemRuleEo queryEo = new AuthItemRuleEo();
        queryEo.setCustomerId(addReqDto.getCustomerId());
        queryEo = authItemRuleDas.selectOne(queryEo);
        if (queryEo != null) {
            throw new BizException("已存在授权记录，刷新页面后进行操作");
        }
        AuthItemRuleEo authItemRuleEo = new AuthItemRuleEo();
        DtoHelper.dto2Eo(addReqDto, authItemRuleEo);
        // Black item ids are deduplicated in first-seen order before joining, so items 5, 7, 5 are
        // stored as "5,7".
        if (CollectionUtil.isNotEmpty(addReqDto.getBlackAuthItemReqDtos())) {
            List<Long> blackItemIds = addReqDto.getBlackAuthItemReqDtos().stream()
                    .map(BlackAuthItemReqDto::getItemId).distinct().collect(Collectors.toList());
            String blackItemIdStr = StringUtils.join(blackItemIds, ",");
            authItemRuleEo.setBlackItemId(blackItemIdStr);
        }
        // The id read from the entity after this insert is the rule id used for the detail rows
        // and the index sync.
        authItemRuleDas.insert(authItemRuleEo);
        // 授权关联项插入
        saveRelDetail(addReqDto, authItemRuleEo.getId());
        // Sync runs last, after the rule row and its detail rows exist, and inside the same
        // transaction, so a failure here also undoes the inserts.
        syncAuthRuleService.syncRule2Es(authItemRuleEo.getId());
        return authItemRuleEo.getId();
    }

    /**
     * 插入关联项
     */
    private void saveRelDetail(AuthItemRuleReqDto authItemRuleReqDto, Long ruleId) {
        if (AuthItemRuleTypeEnum.ITEM.getRuleType().equals(authItemRuleReqDto.getAuthType())
        && CollectionUtil.isNotEmpty(authItemRuleReqDto.getCustomerAuthItemReqDtos())) {
            List<CustomerAuthItemEo> customerAuthItemEos = Lists.newArrayList();
            for (CustomerAuthItemReqDto customerAuthItemReqDto : authItemRuleReqDto.getCustomerAuthItemReqDtos()) {
                CustomerAuthItemEo customerAuthItemEo = new CustomerAuthItemEo();
                DtoHelper.dto2Eo(customerAuthItemReqDto, customerAuthItemEo);
                customerAuthItemEo.setRuleId(ruleId);
                customerAuthItemEo.setCustomerId(authItemRuleReqDto.getCustomerId());
                customerAuthItemEos.add(customerAuthItemEo);
            }
            customerAuthItemDas.insertBatch(customerAuthItemEos);
        }
    }

    /**
     * Only the ITEM type requires a non-empty item list; any other auth type passes with just a
     * customer id and an auth type.
     */
    private void verifyParam(AuthItemRuleReqDto addReqDto) {
        if (addReqDto.getCustomerId() == null) {
            throw new BizException("客户ID不能为空");
        }
        if (addReqDto.getAuthType() == null) {
            throw new BizException("授权方式不能为空");
        }
        if (AuthItemRuleTypeEnum.ITEM.getRuleType().equals(addReqDto.getAuthType())
            && CollectionUtil.isEmpty(addReqDto.getCustomerAuthItemReqDtos())) {
            throw new BizException("指定授权商品不能为空");
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyAuthItemRule(AuthItemRuleReqDto modifyReqDto) {
        // verifyParam has already rejected a null customer id, and the equals call below depends
        // on that.
        this.verifyParam(modifyReqDto);
        AuthItemRuleEo eo = authItemRuleDas.selectByPrimaryKey(modifyReqDto.getId());
        if (eo == null) {
            throw new BizException("客户商品授权记录不存在");
        }
        // The uniqueness check is needed only when the customer changes, because the stored rule
        // already belongs to an unchanged customer.
        if (!modifyReqDto.getCustomerId().equals(eo.getCustomerId())) {
            AuthItemRuleEo queryEo = new AuthItemRuleEo();
            queryEo.setCustomerId(modifyReqDto.getCustomerId());
            if (authItemRuleDas.selectOne(queryEo) != null) {
                throw new BizException("已存在授权记录，刷新页面后进行操作");
            }
        }
        // 删除关联项
        CustomerAuthItemEo customerAuthItemEo = new CustomerAuthItemEo();
        customerAuthItemEo.setRuleId(modifyReqDto.getId());
        // The delete matches on the stored customer id, while saveRelDetail below stamps rows with
        // the request's customer id. As a result, a customer change moves the item set to the new
        // customer.
        customerAuthItemEo.setCustomerId(eo.getCustomerId());
        // Existing detail rows for this rule and its stored customer are deleted so that the reinsert below
        // replaces the item set rather than appending to it.
        customerAuthItemDas.deleteByExample(customerAuthItemEo);

        AuthItemRuleEo authItemRuleEo = new AuthItemRuleEo();
        DtoHelper.dto2Eo(modifyReqDto, authItemRuleEo);
        // Unlike add, this starts from an empty string, so sending no black items clears the
        // stored list instead of keeping the old one.
        String blackItemIdStr = "";
        if (CollectionUtil.isNotEmpty(modifyReqDto.getBlackAuthItemReqDtos())) {
            List<Long> blackItemIds = modifyReqDto.getBlackAuthItemReqDtos().stream()
                    .map(BlackAuthItemReqDto::getItemId).distinct().collect(Collectors.toList());
            blackItemIdStr = StringUtils.join(blackItemIds, ",");
        }
        // Creation person, creation time and dr are copied from the stored row so the update keeps
        // them rather than taking whatever dto2Eo copied from the request.
        authItemRuleEo.setCreatePerson(eo.getCreatePerson());
        authItemRuleEo.setCreateTime(eo.getCreateTime());
        authItemRuleEo.setDr(eo.getDr());
        authItemRuleEo.setBlackItemId(blackItemIdStr);
        authItemRuleDas.update(authItemRuleEo);
        // 授权关联项插入
        saveRelDetail(modifyReqDto, modifyReqDto.getId());
        // Modify calls refreshEs, whereas add calls syncRule2Es for a newly created rule.
        syncAuthRuleService.refreshEs(modifyReqDto.getId());
    }

    @Override
    public AuthItemRuleRespDto queryById(Long id) {
        AuthItemRuleRespDto authItemRuleRespDto = null;
        AuthItemRuleEo authItemRuleEo = authItemRuleDas.selectByPrimaryKey(id);
        if (authItemRuleEo != null) {
            authItemRuleRespDto = new AuthItemRuleRespDto();
            DtoHelper.eo2Dto(authItemRuleEo, authItemRuleRespDto);
            queryRelDetail(authItemRuleRespDto, authItemRuleEo);
        }
        return authItemRuleRespDto;
    }

    @Override
    public AuthItemRuleRespDto queryByCustomerId(Long customerId) {
        AuthItemRuleRespDto authItemRuleRespDto = null;
        AuthItemRuleEo eo = new AuthItemRuleEo();
        eo.setCustomerId(customerId);
        eo = authItemRuleDas.selectOne(eo);
        if (eo != null) {
            authItemRuleRespDto = new AuthItemRuleRespDto();
            DtoHelper.eo2Dto(eo, authItemRuleRespDto);
            queryRelDetail(authItemRuleRespDto, eo);
        }
        return authItemRuleRespDto;
    }

    /**
     * The auth type, copied into the response DTO, decides which detail list is built. Any type
     * other than CATEGORY or ITEM leaves both lists as eo2Dto set them.
     */
    private void queryRelDetail(AuthItemRuleRespDto authItemRuleRespDto, AuthItemRuleEo authItemRuleEo) {
        if (AuthItemRuleTypeEnum.CATEGORY.getRuleType().equals(authItemRuleRespDto.getAuthType())) {
            if (StringUtils.isNotBlank(authItemRuleEo.getBlackItemId())) {
                // The stored string is split back into id strings, so "5,7" becomes ["5", "7"] for
                // the black item query.
                String[] blackItemIdArr = authItemRuleEo.getBlackItemId().split(",");
                List<BlackAuthItemVo> blackAuthItemVos = authItemRuleDas.queryBlackItemByItemIds(blackItemIdArr);
                // If none of the stored ids resolve to items, the black item list is not set at
                // all rather than set to an empty list.
                if (CollectionUtils.isNotEmpty(blackAuthItemVos)) {
                    List<Long> blackItemIds = blackAuthItemVos.stream().map(BlackAuthItemVo::getItemId).collect(Collectors.toList());
                    List<ItemMediasEo> itemMediasEos = itemMediasDas.selectByItemIds(blackItemIds);
                    // The merge function keeps the first media row per item; without it, an item
                    // with two media rows would make toMap throw IllegalStateException.
                    Map<Long, ItemMediasEo> itemMediasEoMap = itemMediasEos.stream().collect(Collectors.toMap(StdItemMediasEo::getItemId, e -> e, (e1, e2) -> e1));
                    List<BlackAuthItemRespDto> blackAuthItemRespDtos = Lists.newArrayList();
                    for (BlackAuthItemVo blackAuthItemVo : blackAuthItemVos) {
                        BlackAuthItemRespDto blackAuthItemRespDto = new BlackAuthItemRespDto();
                        BeanUtil.copyProperties(blackAuthItemVo, blackAuthItemRespDto);
                        ItemMediasEo itemMediasEo = itemMediasEoMap.get(blackAuthItemVo.getItemId());
                        // An item with no media row is still returned, just without an image path.
                        if (itemMediasEo != null) {
                            blackAuthItemRespDto.setImgPath(itemMediasEo.getPath1());
                        }
                        blackAuthItemRespDtos.add(blackAuthItemRespDto);
                    }
                    authItemRuleRespDto.setBlackAuthItemRespDtos(blackAuthItemRespDtos);
                }
            }
        } else if (AuthItemRuleTypeEnum.ITEM.getRuleType().equals(authItemRuleRespDto.getAuthType())) {
            // Detail rows are read by both rule id and customer id, the same pair that
            // saveRelDetail stamps on each row.
            List<CustomerAuthItemVo> customerAuthItemVos = customerAuthItemDas.selectAuthItem(authItemRuleRespDto.getId(), authItemRuleRespDto.getCustomerId());
            if (CollectionUtils.isNotEmpty(customerAuthItemVos)) {
                List<Long> itemIds = customerAuthItemVos.stream().map(CustomerAuthItemVo::getItemId).collect(Collectors.toList());
                List<ItemMediasEo> itemMediasEos = itemMediasDas.selectByItemIds(itemIds);
                // Same first-wins media map as the category branch, for the authorized items.
                Map<Long, ItemMediasEo> itemMediasEoMap = itemMediasEos.stream().collect(Collectors.toMap(StdItemMediasEo::getItemId, e -> e, (e1, e2) -> e1));

                List<CustomerAuthItemRespDto> customerAuthItemRespDtos = Lists.newArrayList();
                for (CustomerAuthItemVo customerAuthItemVo : customerAuthItemVos) {
                    CustomerAuthItemRespDto customerAuthItemRespDto = new CustomerAuthItemRespDto();
                    BeanUtil.copyProperties(customerAuthItemVo, customerAuthItemRespDto);
                    ItemMediasEo itemMediasEo = itemMediasEoMap.get(customerAuthItemVo.getItemId());
                    if (itemMediasEo != null) {
                        customerAuthItemRespDto.setImgPath(itemMediasEo.getPath1());
                    }
                    customerAuthItemRespDtos.add(customerAuthItemRespDto);
                }
                authItemRuleRespDto.setCustomerAuthItemRespDtos(customerAuthItemRespDtos);
            }
        }
    }

    @Override
    public PageInfo<AuthItemRuleRespDto> queryByPage(AuthItemRuleReqDto authItemRuleReqDto) {
        AuthItemRuleEo authItemRuleEo = new AuthItemRuleEo();
        DtoHelper.dto2Eo(authItemRuleReqDto, authItemRuleEo);
        PageInfo<AuthItemRuleEo> eoPageInfo = authItemRuleDas.selectPage(authItemRuleEo, authItemRuleReqDto.getPageNum(), authItemRuleReqDto.getPageSize());
        PageInfo<AuthItemRuleRespDto> dtoPageInfo = new PageInfo();
        // Page metadata is copied over except list and navigatepageNums. The list holds entity
        // objects and is converted separately below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<AuthItemRuleRespDto> dtoList = new ArrayList();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, AuthItemRuleRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public PageInfo<AuthItemRuleRespDto> queryRulePageByCondition(MatchAuthItemRuleReqDto matchAuthItemRuleReqDto) {
        BoolQueryBuilder boolQueryBuilder = syncAuthRuleService.buildConflictQuery(matchAuthItemRuleReqDto);
        SearchResultVo searchResultVo = syncAuthRuleService.doQuery(boolQueryBuilder, matchAuthItemRuleReqDto.getPageNum(), matchAuthItemRuleReqDto.getPageSize());
        List<AuthItemRuleRespDto> list = convert(searchResultVo.getDocValues());
        PageInfo<AuthItemRuleRespDto> pageInfo = new PageInfo<>();
        pageInfo.setPageNum(matchAuthItemRuleReqDto.getPageNum());
        pageInfo.setPageSize(matchAuthItemRuleReqDto.getPageSize());
        // Size is the number of converted documents on this page, while total and pages come from
        // the search totals. For example, 23 hits at page size 10 gives pages 3 and a size of 3 on
        // the last page.
        pageInfo.setSize(list.size());
        pageInfo.setPages(searchResultVo.getTotalPageNum().intValue());
        pageInfo.setTotal(searchResultVo.getTotalSize());
        pageInfo.setList(list);
        return pageInfo;
    }

    /**
     * Returns a new empty list for a null or empty document list. Otherwise, each document becomes
     * a DTO holding only customerId, customerCode and customerName; all other rule fields stay
     * unset.
     */
    private List<AuthItemRuleRespDto> convert(List<Map<String, Object>> docValues) {
        if (CollectionUtils.isEmpty(docValues)) {
            return com.google.common.collect.Lists.newArrayList();
        }
        List<AuthItemRuleRespDto> authItemRuleRespDtos = docValues.stream().map(doc -> {
            AuthItemRuleRespDto authItemRuleRespDto = new AuthItemRuleRespDto();
            authItemRuleRespDto.setCustomerId(CONVERSION_SERVICE.convert(doc.get("customerId"), Long.class));
            authItemRuleRespDto.setCustomerCode(CONVERSION_SERVICE.convert(doc.get("customerCode"), String.class));
            authItemRuleRespDto.setCustomerName(CONVERSION_SERVICE.convert(doc.get("customerName"), String.class));
            return authItemRuleRespDto;
        }).collect(Collectors.toList());

        return authItemRuleRespDtos;
    }
}
