/*
 * Creates an item through the item center's change-apply flow. It validates the event's
 * ItemChangeApplyDetailDto, fills defaults, then adds a draft apply, commits it and audits it as
 * successful, in that order and all with the apply id returned by add. A module config flag
 * decides whether an spu id is required, and attrs must name a publish channel that
 * itemCommonService resolves. When addType is the publish code, the item id from the audit result
 * is handed to itemService in a publish event.
 */
package com.brasanor.yundt.module.item.biz.handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.framework.services.IServiceHandler;
import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.module.api.IConfig;
import com.brasanor.module.bo.ConfigItem;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.IItemChangeApplyApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemChangeApplyStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ChangeApplyAuditReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.AuditResultRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.item.api.IItem;
import com.brasanor.yundt.module.item.api.IItemService;
import com.brasanor.yundt.module.item.api.dto.ItemChangeApplyDetailDto;
import com.brasanor.yundt.module.item.api.enums.ItemAddTypeEnum;
import com.brasanor.yundt.module.item.api.enums.ItemEventCodeEnum;
import com.brasanor.yundt.module.item.api.enums.ItemLibTypeEnum;
import com.brasanor.yundt.module.item.api.enums.ItemModuleExceptionCode;
import com.brasanor.yundt.module.item.biz.extension.itempublishchannel.IItemPublishChannel;
import com.brasanor.yundt.module.item.biz.service.IItemCommonService;

import java.util.Date;
import java.util.Random;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 创建商品
 */
@Component("createHandler")
public class CreateHandler implements IServiceHandler {

    private static final Logger logger = LoggerFactory.getLogger(CreateHandler.class);

    @Resource
    private IContext iContext;

    @Resource
    private IItemChangeApplyApi iItemChangeApplyApi;

    @Resource
    private IItemCommonService itemCommonService;

    @Resource
    private IItemQueryApi iItemQueryApi;

    @Resource
    private IItem iItem;

    @Resource(name = "yundt.module.item")
    private IConfig config;

    @Resource
    private IItemService itemService;

    /**
     * Group and key read through the yundt.module.item IConfig bean; the value "true" makes an spu
     * id mandatory.
     */
    private static final String ITEM_CONFIG_GROUP = "yundt.module.item.group";
    private static final String ITEM_CONFIG_HAS_PRODUCT = "com.brasanor.yundt.module.item.biz.handler.CreateHandler.spu";


    @Override
    public Object handle(ServiceEvent<?> serviceEvent) {
        logger.info("======>创建商品");
        // 获取配置项,如果没有配置项，走默认的模式 商品可以没有spu
        ConfigItem configItem = null;
        // If fetchOne throws, the value falls back to "false", so a config failure lets items be
        // created without an spu instead of failing the request.
        try {
            configItem = config.fetchOne(ITEM_CONFIG_GROUP, ITEM_CONFIG_HAS_PRODUCT);
        } catch (Exception e) {
            configItem = new ConfigItem();
            configItem.setValue("false");
            logger.error("获取配置项出错,原因：{}。采用默认配置：可以单独建立商品", e.getMessage());
        }
        // 判断商品是否需要依靠spu
        ItemChangeApplyDetailDto changeApply = (ItemChangeApplyDetailDto) serviceEvent.getData();
        // Only the exact string "true" turns the check on; a null item, an empty value or "TRUE"
        // skip it. With it on, a null or 0 spuid is rejected with NO_PRODUCT.
        if (null != configItem && !StringUtils.isEmpty(configItem.getValue()) && configItem.getValue().equals("true")) {
            if (null == changeApply.getSpuid() || 0 == changeApply.getSpuid()) {
                //商品必须有spu基础信息
                BizExceptionHelper.throwBizException(ItemModuleExceptionCode.NO_PRODUCT);
            }
        }

        //获取是什么渠道导入的
        JSONObject attrs = JSON.parseObject(changeApply.getAttrs());
        // When parseObject yields null, no lookup is made and the channel stays null, which the
        // next check rejects with INVALID_ITEM_PUBLISH_CHANNEL.
        IItemPublishChannel iItemPublishChannel = null == attrs ? null : itemCommonService.getItemPublishChannel(attrs.getString("publishChannel"));

        //查找不到渠道不允许创建商品
        if (null == iItemPublishChannel) {
            BizExceptionHelper.throwBizException(ItemModuleExceptionCode.INVALID_ITEM_PUBLISH_CHANNEL);
        }

        // The code is filled in before the copy below, so the request dto and the nested
        // changeApply carry the same generated code.
        if(org.apache.commons.lang.StringUtils.isBlank(changeApply.getItemCode())){
            String itemCode = this.getItemCode();
            changeApply.setItemCode(itemCode);
        }
        // 若前端未传商品展示名称,默认使用 商品名称
        if (org.apache.commons.lang.StringUtils.isBlank(changeApply.getDisplayName())) {
            changeApply.setDisplayName(changeApply.getItemName());
        }
        //商品类型
        if (changeApply.getType() == null) {
            changeApply.setType(ItemLibTypeEnum.GENERAL_ITEM.getType());
        }

        Long instanceId = iContext.instanceId();
        Long tenantId = iContext.tenantId();
        Long userId = iContext.userId();
        Long sellerId = itemCommonService.getSellerId();

        ItemChangeApplyReqDto itemChangeApplyReqDto = new ItemChangeApplyReqDto();
        // Fields set after the copy override whatever it copied, so instance, tenant, seller,
        // owner and the DRAFT status always take effect.
        CubeBeanUtils.copyProperties(itemChangeApplyReqDto, changeApply);
        itemChangeApplyReqDto.setInstanceId(instanceId);
        itemChangeApplyReqDto.setTenantId(tenantId);
        itemChangeApplyReqDto.setSellerId(sellerId);
        itemChangeApplyReqDto.setOwnerId(userId);
        itemChangeApplyReqDto.setStatus(ItemChangeApplyStatus.DRAFT.getStatus());
        // The virtual flag is written to the nested changeApply and is decided from the request
        // dto's type.
        if (ItemLibTypeEnum.VIRTUAL_ITEM.getType().equals(itemChangeApplyReqDto.getType())) {
            changeApply.setVirtual(true);
        } else {
            changeApply.setVirtual(false);
        }
        itemChangeApplyReqDto.setItemChangeApplyDto(changeApply);

        // Each response goes through RestResponseHelper.extractData before the next call uses its
        // result.
        RestResponse<Long> addResponse = iItemChangeApplyApi.add(itemChangeApplyReqDto);
        Long applyId = RestResponseHelper.extractData(addResponse);
        RestResponse<Void> commitResponse = iItemChangeApplyApi.commit(applyId);
        RestResponseHelper.extractData(commitResponse);

        ChangeApplyAuditReqDto changeApplyAuditReqDto = new ChangeApplyAuditReqDto();
        changeApplyAuditReqDto.setChangeApplyId(applyId);
        // The apply is audited as successful right away, so this handler never waits for a manual
        // review.
        changeApplyAuditReqDto.setStatus(ItemChangeApplyStatus.AUDIT_SUCCESS.getStatus());
        changeApplyAuditReqDto.setTenantId(iContext.tenantId());
        changeApplyAuditReqDto.setInstanceId(iContext.instanceId());

        RestResponse<AuditResultRespDto> auditResponse = iItemChangeApplyApi.audit(changeApplyAuditReqDto);
        // Supplies the item id used for publishing, which only happens when addType equals the
        // PUBLISH code.
        AuditResultRespDto auditResultRespDto = RestResponseHelper.extractData(auditResponse);

        //表示商品发布中
        if (ItemAddTypeEnum.PUBLISH.getCode().equals(changeApply.getAddType())) {
            //发布服务编码
            ServiceEvent publishServiceEvent = new ServiceEvent(ItemEventCodeEnum.PUBLISH.getCode(), ItemEventCodeEnum.PUBLISH.getName(), auditResultRespDto.getItemId().longValue());

            //商品发布
            itemService.doService(publishServiceEvent);
        }
        // Returns the apply id, not the item id, even after publishing.
        return applyId;
    }



    /**
     * Joins the current time to the second, the current thread id and one random digit 0-9; thread
     * 37 with digit 5 ends the code in "375". Thread ids vary in length, so codes have no fixed
     * width.
     */
    private String getItemCode() {
        // 生成格式为 yyyyMMddHHmmss + 线程id + 随机数
        String timeStr = DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
        Long threadId = Thread.currentThread().getId();
        Random random = new Random();
        Integer number = random.nextInt(10);
        return String.format("%s%s%s", timeStr, threadId, number);
    }
}
