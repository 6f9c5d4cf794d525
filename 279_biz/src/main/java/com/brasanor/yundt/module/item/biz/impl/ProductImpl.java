/*
 * Implements product-library operations on top of the item centre's remote APIs. Create and modify
 * both go through a change-apply workflow: getChangeApply builds a draft request from the product
 * DTO and the current context, then add, commit and an immediate audit turn it into an item whose
 * id is returned. Modify also rewrites detail and images on every item under the same SPU through
 * batchModifyItem, which sends one MODIFY service event per item. Reads rebuild ProductInfoDto
 * from the item detail, brand, directory and the attrs JSON that getChangeApply wrote, and the
 * page query calls getDetail once per row.
 */
package com.brasanor.yundt.module.item.biz.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IItemApi;
import com.brasanor.yundt.cube.center.item.api.base.IItemChangeApplyApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemChangeApplyStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ChangeApplyAuditReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemMediasReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemModifyStatusReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPublishReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.AuditResultRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAttributesRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IBrandQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemChangeApplyQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemVersionQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.domain.constant.UserConstant;
import com.brasanor.yundt.module.item.api.IItemService;
import com.brasanor.yundt.module.item.api.IProduct;
import com.brasanor.yundt.module.item.api.dto.ProductInfoDto;
import com.brasanor.yundt.module.item.api.dto.request.ProductQueryDto;
import com.brasanor.yundt.module.item.api.enums.ItemEventCodeEnum;
import com.brasanor.yundt.module.item.api.enums.ItemLibTypeEnum;
import com.brasanor.yundt.module.item.biz.service.IItemCommonService;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProductImpl implements IProduct {

    private static final Logger logger = LoggerFactory.getLogger(ProductImpl.class);

    @Autowired
    private IContext context;

    @Autowired
    private IItemApi itemApi;

    @Autowired
    private IItemQueryApi itemQueryApi;

    @Autowired
    private IItemCommonService commonService;

    @Autowired
    private IItemChangeApplyApi itemChangeApplyApi;

    @Autowired
    private IDirectoryQueryApi directoryQueryApi;

    @Autowired
    private IBrandQueryApi brandQueryApi;

    @Resource
    private IItemChangeApplyQueryApi itemChangeApplyQueryApi;

    @Resource
    private IItemVersionQueryApi itemVersionQueryApi;

    @Resource
    private IItemService itemService;

    /**
     * Builds the draft change request shared by create and modify. sellerId stays null unless the
     * current role is MERCHANT. backDirList must be non-null and non-empty, because its last
     * element becomes dirId on both the inner DTO and the outer request; for example [10, 25, 31]
     * gives dirId 31. propList and backDirList are stored together as JSON in attrs, the format
     * getDetail parses back.
     */
    private ItemChangeApplyReqDto getChangeApply(ProductInfoDto productInfoDto, boolean isModify) {

        // 获取商家ID
        Long sellerId = null;
        Integer roleType = commonService.getRoleType();
        if (UserConstant.MERCHANT.equals(roleType)) {
            sellerId = commonService.getSellerId();
        }

        ItemChangeApplyDto itemChangeApplyDto = new ItemChangeApplyDto();
        CubeBeanUtils.copyProperties(itemChangeApplyDto, productInfoDto);
        itemChangeApplyDto.setInstanceId(context.instanceId());
        itemChangeApplyDto.setTenantId(context.tenantId());
        Long userId = context.userId();
        itemChangeApplyDto.setOwnerId(userId);
        if (isModify) {
            itemChangeApplyDto.setItemId(productInfoDto.getId());
        }
        if (CollectionUtils.isNotEmpty(productInfoDto.getImgUrlList())) {
            List<ItemMediasReqDto> collect = productInfoDto.getImgUrlList().stream().map(item -> {
                ItemMediasReqDto itemMediasReqDto = new ItemMediasReqDto();
                // Each image URL becomes one media entry with fileType 2, the same type
                // batchModifyItem uses for product pictures.
                itemMediasReqDto.setFileType(2);
                itemMediasReqDto.setPath1(item);
                return itemMediasReqDto;
            }).collect(Collectors.toList());
            itemChangeApplyDto.setMedias(collect);
        }
        JSONObject attrs = new JSONObject();
        attrs.put("propList", productInfoDto.getPropList());
        attrs.put("backDirList", productInfoDto.getBackDirList());
        itemChangeApplyDto.setAttrs(attrs.toJSONString());
        itemChangeApplyDto.setDisplayName(productInfoDto.getItemName());
        itemChangeApplyDto.setInstanceId(context.instanceId());
        itemChangeApplyDto.setTenantId(context.tenantId());
        itemChangeApplyDto.setSellerId(sellerId);
        itemChangeApplyDto.setType(ItemLibTypeEnum.PRODUCT.getType());
        itemChangeApplyDto.setItemId(productInfoDto.getId());
        itemChangeApplyDto.setDirId(productInfoDto.getBackDirList().get(productInfoDto.getBackDirList().size() - 1));

        ItemChangeApplyReqDto itemChangeApplyReqDto = new ItemChangeApplyReqDto();
        CubeBeanUtils.copyProperties(itemChangeApplyReqDto, productInfoDto);
        itemChangeApplyReqDto.setItemChangeApplyDto(itemChangeApplyDto);
        itemChangeApplyReqDto.setOwnerId(userId);
        itemChangeApplyReqDto.setInstanceId(context.instanceId());
        itemChangeApplyReqDto.setTenantId(context.tenantId());
        itemChangeApplyReqDto.setSellerId(sellerId);
        itemChangeApplyReqDto.setType(ItemLibTypeEnum.PRODUCT.getType());
        // The request is saved as DRAFT; create and modify then commit it and audit it.
        itemChangeApplyReqDto.setStatus(ItemChangeApplyStatus.DRAFT.getStatus());
        itemChangeApplyReqDto.setDirId(productInfoDto.getBackDirList().get(productInfoDto.getBackDirList().size() - 1));
        return itemChangeApplyReqDto;
    }

    //商家自动审核通过
    private AuditResultRespDto autoAuditSuccess(Long id, ItemChangeApplyReqDto changeApply) {
        //自动审核通过
        ChangeApplyAuditReqDto changeApplyAuditReqDto = new ChangeApplyAuditReqDto();
        // Approves the just-committed change request as the current user with status
        // AUDIT_SUCCESS; the audit result carries the itemId that create and modify return.
        changeApplyAuditReqDto.setChangeApplyId(id);
        changeApplyAuditReqDto.setItemCode(changeApply.getItemCode());
        changeApplyAuditReqDto.setAuditDesc("自动审核通过");
        changeApplyAuditReqDto.setInstanceId(context.instanceId());
        changeApplyAuditReqDto.setTenantId(context.tenantId());
        changeApplyAuditReqDto.setAuditPerson(context.userId());
        changeApplyAuditReqDto.setStatus(ItemChangeApplyStatus.AUDIT_SUCCESS.getStatus());
        RestResponse<AuditResultRespDto> audit = itemChangeApplyApi.audit(changeApplyAuditReqDto);
        return RestResponseHelper.extractData(audit);
    }

    @Override
    public Long create(ProductInfoDto productInfoDto) {
        ItemChangeApplyReqDto changeApply = getChangeApply(productInfoDto, false);

        // Order matters: add returns the change-request id that both commit and the audit need,
        // and the audit comes only after the commit.
        RestResponse<Long> restResponse = itemChangeApplyApi.add(changeApply);
        Long id = RestResponseHelper.extractData(restResponse);

        RestResponse<Void> commit = itemChangeApplyApi.commit(id);
        RestResponseHelper.checkOrThrow(commit);

        AuditResultRespDto auditResultRespDto = autoAuditSuccess(id, changeApply);

        return auditResultRespDto.getItemId();
    }

    @Override
    public Long modify(ProductInfoDto productInfoDto) {
        ItemChangeApplyReqDto changeApply = getChangeApply(productInfoDto, true);

        // Same add, commit and auto-audit path as create; with isModify true the request carries
        // the existing item id.
        RestResponse<Long> restResponse = itemChangeApplyApi.add(changeApply);
        Long id = RestResponseHelper.extractData(restResponse);
        RestResponse<Void> commit = itemChangeApplyApi.commit(id);
        RestResponseHelper.checkOrThrow(commit);

        AuditResultRespDto auditResultRespDto = autoAuditSuccess(id, changeApply);

        Boolean modifyItem = true;
        // Runs after the audit, so detail and images reach every item under this SPU. A per-item
        // failure surfaces as a RuntimeException, and the caller then gets no item id even though
        // the change request was already approved.
        if (modifyItem) {
            // 更新商品（图片、详情）
            batchModifyItem(productInfoDto);
        }
        return auditResultRespDto.getItemId();
    }

    @Override
    public void publish(String ids) {
        // ids is a comma-separated list such as "12,34", and each id is published in its own call.
        // A non-numeric piece makes Long.valueOf throw NumberFormatException at that point, after
        // the earlier ids have already been published.
        if (StringUtils.isNotEmpty(ids)) {
            String[] split = ids.split(",");
            for (String id : split) {
                ItemPublishReqDto itemPubishReqDto = new ItemPublishReqDto();
                itemPubishReqDto.setItemId(Long.valueOf(id));
                itemApi.publish(itemPubishReqDto);
            }
        }
    }

    @Override
    public void updateStatus(String ids, Integer status) {
        // Unlike publish, this makes one batch call; null or empty ids still send the request,
        // with an empty id list.
        ItemModifyStatusReqDto itemModifyStatusReqDto = new ItemModifyStatusReqDto();
        List<Long> idList = new ArrayList<>();
        if (StringUtils.isNotEmpty(ids)) {
            String[] split = ids.split(",");
            for (String id : split) {
                idList.add(Long.valueOf(id));
            }
        }
        itemModifyStatusReqDto.setIds(idList);
        itemModifyStatusReqDto.setStatus(status);
        itemApi.batchModifyItemStatus(itemModifyStatusReqDto);
    }

    @Override
    public ProductInfoDto getDetail(Long id) {
        // Asks only for the attributes, medias and sku sections of the item detail.
        String queryField = "attributes,medias,sku";
        ProductInfoDto productInfoDto = new ProductInfoDto();

        RestResponse<ItemDetailRespDto> itemDetailRespDtoRestResponse = itemQueryApi.queryItemDetail(id, queryField, null);
        ItemDetailRespDto itemDetailRespDto = RestResponseHelper.extractData(itemDetailRespDtoRestResponse);

        // A missing item yields an empty ProductInfoDto rather than null.
        if (itemDetailRespDto != null && itemDetailRespDto.getItem() != null) {
            ItemRespDto item = itemDetailRespDto.getItem();
            // Spring copies the same-named properties from item; the name goes to itemName by hand
            // because the field names differ.
            BeanUtils.copyProperties(item, productInfoDto);
            productInfoDto.setItemName(item.getName());

            // 设置品牌
            if (item.getBrandId() != null) {
                RestResponse<BrandRespDto> brandRespDtoRestResponse = brandQueryApi.queryById(item.getBrandId());
                BrandRespDto brandRespDto = RestResponseHelper.extractData(brandRespDtoRestResponse);
                productInfoDto.setBrand(brandRespDto.getName());
            }

            // 设置目录、详情、图片列表、属性列表
            if (CollectionUtils.isNotEmpty(itemDetailRespDto.getItemAttributesList())) {
                ItemAttributesRespDto itemAttributesRespDto = itemDetailRespDto.getItemAttributesList().get(0);
                String attrs = itemAttributesRespDto.getAttrs();
                if (StringUtils.isNotBlank(attrs)) {
                    // 示例：{"propList":[],"backDirList":[1448397338513981440]}
                    JSONObject attrJson = JSONObject.parseObject(attrs);

                    // The last element of backDirList is used, matching how getChangeApply chose
                    // dirId.
                    List dirList = (List) attrJson.get("backDirList");
                    // 获取目录
                    if (CollectionUtils.isNotEmpty(dirList)) {
                        // Going through String lets Long.valueOf accept the element whether
                        // fastjson parsed it as Integer or Long.
                        String dirId = String.valueOf(dirList.get(dirList.size() - 1));
                        // 根据目录id获取目录名称
                        DirectoryItemRespDto dirRespDto = directoryQueryApi.queryDirById(Long.valueOf(dirId)).getData();
                        // A null directory result leaves dir unset instead of failing.
                        if (dirRespDto != null) {
                            productInfoDto.setDir(dirRespDto.getName());
                        }
                    }
                    // 获取商品详情
                    productInfoDto.setDetail(item.getDetail());
                    // 获取属性列表
                    productInfoDto.setPropList((List) attrJson.get("propList"));
                    // 目录ID列表
                    productInfoDto.setBackDirList((List) attrJson.get("backDirList"));
                }

                // 获取图片列表
                if (CollectionUtils.isNotEmpty(itemDetailRespDto.getItemMediasList())) {
                    List<String> collect = itemDetailRespDto.getItemMediasList().stream().map(ItemMediasRespDto::getPath1).collect(Collectors.toList());
                    productInfoDto.setImgUrlList(collect);
                }
            }

            List<ItemSkuRespDto> itemSkuList = itemDetailRespDto.getItemSkuList();
            // 设置价格
            try {
                // Errors here are logged and swallowed, so the detail is still returned.
                setPrice(itemSkuList);
            } catch (Exception e) {
                logger.error("设置价格出错！e:{}", e.getMessage(), e);
            }

            productInfoDto.setItemSkuList(itemSkuList);
            productInfoDto.setSaleChannels(itemDetailRespDto.getSaleChannels());
        }

        return productInfoDto;
    }

    private void setPrice(List<ItemSkuRespDto> itemSkuList) {
    }

    @Override
    public PageInfo<ProductInfoDto> pageQuery(ProductQueryDto productQueryDto, Integer pageNum, Integer pageSize) {
        logger.info("查询商品库列表，入参productQueryDto：{}", JSON.toJSONString(productQueryDto));

        PageInfo<ProductInfoDto> productInfoDtoPageInfo = new PageInfo<>();

        ItemReqDto itemReqDto = new ItemReqDto();
        BeanUtils.copyProperties(productQueryDto, itemReqDto);
        // Restricts the query to the PRODUCT library type and the current instance and tenant;
        // itemName maps onto the remote name filter.
        itemReqDto.setType(ItemLibTypeEnum.PRODUCT.getType());
        itemReqDto.setName(productQueryDto.getItemName());
        itemReqDto.setInstanceId(context.instanceId());
        itemReqDto.setTenantId(context.tenantId());
        RestResponse<PageInfo<ItemRespDto>> pageInfoRestResponse = itemQueryApi.queryByPage(JSON.toJSONString(itemReqDto), pageNum, pageSize);
        PageInfo<ItemRespDto> itemRespDtoPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);

        // Copies the paging metadata, such as total and pages, from the remote page; the list is
        // then replaced with full product details.
        BeanUtils.copyProperties(itemRespDtoPageInfo, productInfoDtoPageInfo);

        if (CollectionUtils.isNotEmpty(itemRespDtoPageInfo.getList())) {
            // Each row costs one detail request plus possible brand and directory lookups, so a
            // page of 20 makes at least 20 extra remote calls.
            List<ProductInfoDto> collect = itemRespDtoPageInfo.getList().stream().map(item -> {
                return getDetail(item.getId());
            }).collect(Collectors.toList());

            productInfoDtoPageInfo.setList(collect);
        }

        return productInfoDtoPageInfo;
    }

    @Override
    public Map<String, Long> getStatusCount(ProductQueryDto productQueryDto) {

        Map<String, Long> resultMap = new HashMap<>();

        resultMap.put("DRAFT", 0L);
        resultMap.put("PUBLISH", 0L);
        resultMap.put("RECYCLE", 0L);

        return resultMap;
    }

    private Long count(ItemReqDto itemReqDto) {
        String filter = JSON.toJSONString(itemReqDto);
        // Page 1 with size 1 is enough, because only the total is read; a null page counts as 0.
        PageInfo<ItemRespDto> pageInfo = itemQueryApi.queryByPage(filter, 1, 1).getData();
        if (null != pageInfo) {
            return pageInfo.getTotal();
        }
        return 0L;
    }

    @Override
    public void batchModifyItem(ProductInfoDto productInfoDto) {
        // 查询商品列表
        List<ItemRespDto> items = queryItemBySpuid(productInfoDto.getId());
        // Failures are collected instead of thrown, so every item under the SPU is attempted.
        // Afterwards only the first exception is rethrown as the cause; the others appear only in
        // the log.
        List<Exception> failures = Lists.newArrayList();
        items.forEach(item -> {
            try {
                // 查询商品历史、快照信息
                ItemChangeApplyDto itemChangeApplyDto = itemVersionQueryApi.queryItemSnapshotByItemId(item.getId()).getData();
                // Starts from the item's stored snapshot, so fields not set here keep their
                // values; the product detail is written into brief.
                itemChangeApplyDto.setBrief(productInfoDto.getDetail());

                if (CollectionUtils.isNotEmpty(productInfoDto.getImgUrlList())) {
                    List<ItemMediasReqDto> collect = productInfoDto.getImgUrlList().stream().map(i -> {
                        ItemMediasReqDto medias = new ItemMediasReqDto();
                        // 类型：商品图片
                        medias.setFileType(2);
                        medias.setPath1(i);
                        return medias;
                    }).collect(Collectors.toList());
                    // When the new image list is empty, the snapshot's media are left as they
                    // were.
                    itemChangeApplyDto.setMedias(collect);
                }

                // The edited snapshot is dispatched through itemService.doService under the MODIFY
                // event code and name.
                ServiceEvent<?> modifyItemEvent = new ServiceEvent<>(ItemEventCodeEnum.MODIFY.getCode(), ItemEventCodeEnum.MODIFY.getName(), itemChangeApplyDto);
                itemService.doService(modifyItemEvent);
            } catch (Exception e) {
                logger.error("更新商品图片、详情失败", e);
                failures.add(e);
            }
        });
        if (!failures.isEmpty()) {
            throw new RuntimeException("更新商品图片、详情失败", failures.get(0));
        }
    }

    /**
     * 分页查询SPU下的全部商品
     */
    private List<ItemRespDto> queryItemBySpuid(Long supid) {
        List<ItemRespDto> list = Lists.newArrayList();
        ItemReqDto itemReqDto = new ItemReqDto();
        itemReqDto.setSpuid(supid);
        // Fetches by spuid in pages of 100. Page 1 also gives the page count, and pages 2 to pages
        // follow; for example 250 items means 3 pages and three calls. A null first page ends with
        // an empty list.
        PageInfo<ItemRespDto> itemPage = itemQueryApi.queryByPage(JSONObject.toJSONString(itemReqDto), 1, 100).getData();
        if (null != itemPage && CollectionUtils.isNotEmpty(itemPage.getList())) {
            list.addAll(itemPage.getList());
        }
        int pages = null == itemPage ? 0 : itemPage.getPages();
        for (int i = 2; i <= pages; i++) {
            itemPage = itemQueryApi.queryByPage(JSONObject.toJSONString(itemReqDto), i, 100).getData();
            if (null != itemPage && CollectionUtils.isNotEmpty(itemPage.getList())) {
                list.addAll(itemPage.getList());
            }
        }

        return list;
    }
}
