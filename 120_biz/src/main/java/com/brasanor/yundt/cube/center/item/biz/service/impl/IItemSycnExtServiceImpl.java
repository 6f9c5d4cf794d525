/*
 * Synchronizes product data from upstream feeds into the item center's item, attribute, extend,
 * sku, unit and property-value records. updateItem finds each item by long code and overwrites the
 * attribute JSON on its attribute row and its sku. updateOrInsertItemAuth and addProValue are
 * small guarded writes. syncSapMaterial validates one material record and maps its type, then runs
 * fixed steps: an item upsert that yields the item id, extend and sku upserts that use that id,
 * and a queue message carrying linked records. The class keeps no state of its own beyond the
 * injected service, query and DAS references.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemBundleReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.UnitReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.UnitRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IBrandQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemProValue;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemSycnExtReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.SapMaterialDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemExtendRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IPcpItemQueryApi;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemAttributesService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSkuService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IUnitService;
import com.brasanor.yundt.cube.center.item.biz.enus.SapProductDosageFormEnum;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtendService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemSycnExtService;
import com.brasanor.yundt.cube.center.item.dao.base.das.PropValueDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemExtDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemAttributesEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.PropValueEo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.commons.utils.RestResponseHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class IItemSycnExtServiceImpl implements IItemSycnExtService {

    private static Logger logger = LoggerFactory.getLogger(IItemSycnExtServiceImpl.class);

    /**
     * cube-item-center api
     */
    @Resource(name = "${project.domain.prefix:tcbj}ItemQueryApi")
    private IItemQueryApi itemQueryApi;


    @Resource
    private IItemAttributesService iItemAttributesService;

    @Resource
    private PropValueDas propValueDas;

    @Resource(name = "itemSkuQueryApi")
    private IItemSkuQueryApi iItemSkuQueryApi;



    /**
     * 品牌服务
     */
    @Resource(name = "brandQueryApi")
    private IBrandQueryApi brandQueryApi;

    @Resource(name = "pcpItemQueryApiImpl")
    private IPcpItemQueryApi pcpItemQueryApi ;

    @Resource
    private IItemService itemService;

    /**
     * The bean name comes from the project.domain.prefix property and falls back to the tcbj
     * prefix, so the implementation injected here depends on deployment configuration.
     */
    @Resource(name = "${project.domain.prefix:tcbj}ItemExtendService")
    private IItemExtendService itemExtendService;

    @Resource
    private IItemSkuService itemSkuService;

    @Resource
    private IUnitService unitService;

    @Resource
    private ItemExtDas itemExtDas;

    /**
     * Used only by syncMaterialToWms to publish the linked records for a synced material.
     */
    @Resource
    private ICommonsMqService commonsMqService;


    /**
     * 同步商品属性数据至itemAttributes表及sku中
     * @param itemSycnExtReqDtoList
     */
    @Override
    public void updateItem(List<ItemSycnExtReqDto> itemSycnExtReqDtoList){


        if(CollectionUtils.isNotEmpty(itemSycnExtReqDtoList)){
            //循环处理并且更新入库
            itemSycnExtReqDtoList.stream().forEach(t->{
                //查询条件转成map
                Map<String, Object> itemMap = new HashMap<>();
                // The filter is serialized to JSON for queryByPage. Only page 1 with size 10 is
                // fetched, and only the first match is used below.
                itemMap.put("longCode" , t.getLongCode());
                itemMap.put("bizType" , 2);
                //查询商品表
                List<ItemRespDto> itemRespDtos = itemQueryApi.queryByPage(JSONObject.toJSONString(itemMap),1,10).getData().getList();
                logger.info("查询商品参数：{}" , JSONObject.toJSONString(itemRespDtos) );
                  if(CollectionUtils.isNotEmpty(itemRespDtos)){
                      //查询item_attributes表是否存在数据
                      List<ItemAttributesEo> attributesEos = iItemAttributesService.queryByItemIds(Lists.newArrayList(itemRespDtos.get(0).getId()));
                      logger.info("查询Attributes参数：{}" , JSONObject.toJSONString(attributesEos) );
                      if(CollectionUtils.isNotEmpty(attributesEos)){
                          //更新attributes表中的属性json串数据
                          ItemAttributesEo itemAttributesEo = new ItemAttributesEo();
                          // The existing row is copied into a fresh object so that modifyProp gets
                          // the row's current fields with only attrs replaced by the incoming
                          // value.
                          CubeBeanUtils.copyProperties(itemAttributesEo, attributesEos.get(0) );
                          logger.info("copy 商品attr数据：{}" ,  JSONObject.toJSONString(itemAttributesEo ));
                          itemAttributesEo.setAttrs(t.getAttrs());
                          iItemAttributesService.modifyProp(itemAttributesEo);
                      }


                      // The sku is looked up by using the item's long code as the sku code, not by
                      // item id. The lookup only runs when an item was found, and only the first
                      // sku gets the incoming skuAttrs.
                      List<ItemSkuRespDto> skuRespDtos = iItemSkuQueryApi.queryBySkuCode(Lists.newArrayList(t.getLongCode())).getData();
                      logger.info("查询sku参数：{}" , JSONObject.toJSONString(skuRespDtos) );
                      if(CollectionUtils.isNotEmpty(skuRespDtos)){
                          ItemBundleReqDto itemBundleReqDto = new ItemBundleReqDto();
                          CubeBeanUtils.copyProperties(itemBundleReqDto , skuRespDtos.get(0) );
                          logger.info("copy sku数据：{}" ,  JSONObject.toJSONString(itemBundleReqDto));
                          itemBundleReqDto.setAttr(t.getSkuAttrs());
                          itemSkuService.modifyBatchItemSku(Lists.newArrayList(itemBundleReqDto));
                      }
                  }

            });
        }else {
            logger.info("入参为空！");
        }
    }


    /**
     * 商品授权信息更新或者新增
     */
    @Override
    public boolean updateOrInsertItemAuth(List<ItemAuthReqDto> dtoList) {
        // Null or empty input returns false without touching storage. Otherwise the method returns
        // true right after delegating, so the result reports only whether there was input, not
        // what the DAS did.
        if(CollectionUtils.isEmpty(dtoList)){
            logger.info("无数据处理");
            return false;
        }
        itemExtDas.updateOrInsertItemAuth(dtoList);
        return true;
    }

    /**
     * 新增属性值数据
     */
    @Override
    public void addProValue(ItemProValue itemProValue) {

        // A missing property-name id or an empty name stops with a log and no insert.
        if(Objects.isNull(itemProValue.getPropNameId())|| StringUtils.isEmpty(itemProValue.getName())){
            logger.info("属性名id或者名称不能为空");
            return;
        }else {
            PropValueEo propValueEo = new PropValueEo();
            propValueEo.setName(itemProValue.getName());
            propValueEo.setPropNameId(itemProValue.getPropNameId());
            // The same object acts as an example filter on name plus propNameId, so an existing
            // pair is treated as a duplicate and nothing is inserted.
            List<PropValueEo> propValueEoList = propValueDas.select(propValueEo);
            if(CollectionUtils.isNotEmpty(propValueEoList)){
                logger.info("商品属性已经存在");
                return;
            }
            // The remaining request fields are copied onto the filter object, which already holds
            // name and propNameId, and that object is then inserted.
            CubeBeanUtils.copyProperties(propValueEo,itemProValue);
            propValueDas.insert(propValueEo);
        }

    }

    /**
     * sap物料主数据下发
     * @param sapMaterialDto 下发数据
     */
    @Override
    public void syncSapMaterial(SapMaterialDto sapMaterialDto) {
        // 非空
        Assert.isTrue(ObjectUtils.isNotEmpty(sapMaterialDto.getMatnr()), "1000001", "SAP数据同步-MATNR 物料编码 为空!");
        // Each check pairs the code 1000001 with a message that names the empty field, and all
        // three fields must be non-empty before the type mapping runs.
        Assert.isTrue(ObjectUtils.isNotEmpty(sapMaterialDto.getMaktx()), "1000001", "SAP数据同步-MAKTX 物料名称 为空!");
        Assert.isTrue(ObjectUtils.isNotEmpty(sapMaterialDto.getMtart()), "1000001", "SAP数据同步-MTART 物料类型为空!");
        // 商品类型处理
        Integer ocsType = getOcsMaterialType(sapMaterialDto);
        // A null type means the material type is not one of the three mapped codes, so the method
        // returns before any item, extend, sku or message write.
        if(ocsType == null){
            logger.info("syncDataFormSap->syncDataFormSapProductInfo同步商品信息,物料类型非 ZFIN  ZSFG ZGEN 跳过。。。同步商品信息:{}",
                    JSONUtil.toJsonStr(sapMaterialDto));
            return ;
        }

        // 1 同步商品基本信息
        Long itemId = sapSaveItem(sapMaterialDto);
        logger.info("sap-ocs 物料主数据-数据分发 sapSaveItem  itemId:{},产品编码:{}" , itemId,sapMaterialDto.getMatnr());
        // 2 同步商品其他信息
        sapSaveItemExtend(sapMaterialDto , itemId);
        logger.info("sap-ocs 物料主数据-数据分发 sapSaveItemExtend itemId:{},产品编码:{}" , itemId,sapMaterialDto.getMatnr());
        // 3 同步商品sku信息
        sapSaveItemSku(sapMaterialDto , itemId);
        logger.info("sap-ocs 物料主数据-数据分发 sapSaveItemSku itemId:{},产品编码:{}" , itemId,sapMaterialDto.getMatnr());
        // 4 广播同步商品消息，供其他中心更新商品名称等信息
        syncMaterialToWms(sapMaterialDto);
    }

    /**
     * 物料类型转商品子类型：ZFIN 成品(产品类型14、15为2，否则为1)，ZSFG 为4，ZGEN 为3，其他返回null
     */
    private Integer getOcsMaterialType(SapMaterialDto sapMaterialDto){
        // Example trace: mtart "ZFIN" with zPrdType "14" gives 2, "ZFIN" with "03" or a blank type
        // gives 1, "ZSFG" gives 4, "ZGEN" gives 3, and any other code or a blank mtart gives null.
        // The ifs are separate, but one string matches at most one literal, so at most one value
        // is assigned.
        Integer ocsType = null;
        String materialType = sapMaterialDto.getMtart();
        String productType = sapMaterialDto.getZPrdType();
        if(StringUtils.isNotBlank(materialType)){
            if("ZFIN".equals(materialType)){
                if(StringUtils.isNotBlank(productType) && ("14".equals(productType) || "15".equals(productType))){
                    ocsType = 2;
                }else{
                    ocsType = 1;
                }
            }
            if("ZSFG".equals(materialType)){
                ocsType = 4;
            }
            if("ZGEN".equals(materialType)){
                ocsType = 3;
            }
        }
        return ocsType;
    }

    /**
     * Upserts the item keyed by long code equal to getMatnr() and returns its id. The existing
     * item's id is returned on update, and the id from addItem on create.
     */
    private Long sapSaveItem(SapMaterialDto sapMaterialDto) {
        // 查询ocs商品是否已经存在。
        List<ItemRespDto> itemRespDtoList = itemQueryApi.queryByItemLongCodes(Lists.newArrayList(sapMaterialDto.getMatnr())).getData();
        Long itemId;

        // The brand is queried by name before branching, even when getZBrand() is empty. Its id is
        // used only when the name is non-empty and the lookup returned data.
        BrandRespDto brandRespDto = brandQueryApi.queryByName(sapMaterialDto.getZBrand()).getData();

        // On create, code, item code and long code all take getMatnr(), the display name repeats
        // the item name, and the dosage form is resolved from getZDosForm() through the enum.
        if (CollectionUtils.isEmpty(itemRespDtoList)) {
            // 商品不存在，新增商品
            ItemChangeApplyDto changApply = new ItemChangeApplyDto();
            changApply.setItemCode(sapMaterialDto.getMatnr());
            changApply.setLongCode(sapMaterialDto.getMatnr());
            changApply.setOldLongCode(sapMaterialDto.getBismt());
            changApply.setItemName(sapMaterialDto.getMaktx());
            changApply.setDisplayName(changApply.getItemName());
            changApply.setSubType(getOcsMaterialType(sapMaterialDto));
            changApply.setDosageForm(SapProductDosageFormEnum.getNameByCode(sapMaterialDto.getZDosForm()));

            if(ObjectUtil.isNotEmpty(sapMaterialDto.getZBrand())){
                changApply.setBrand(sapMaterialDto.getZBrand());
                if (ObjectUtils.isNotEmpty(brandRespDto)){
                    changApply.setBrandId(brandRespDto.getId());
                }
            }

            // The create path fills fixed defaults: a directory id with its default name, type 1,
            // empty attrs, seller 0, status 2, a fixed creator and updater tag, and tenant and
            // instance 1.
            changApply.setDirId(1288630386802423099L);
            changApply.setDirName("默认类目");
            changApply.setType(1);
            changApply.setAttrs("");
            changApply.setSellerId(0L);
            changApply.setStatus(2);
            changApply.setCreatePerson("SAP");
            changApply.setUpdatePerson("SAP");
            changApply.setTenantId(1L);
            changApply.setInstanceId(1L);
            logger.info("sapSaveItem iItemApi.addItem  商品信息changApply:{}",
                    JSONUtil.toJsonStr(changApply));
            itemId = itemService.addItem(changApply);
        } else {
            ItemReqDto itemReqDto = new ItemReqDto();
            // When several items share the long code, only the first one's id is updated and
            // returned.
            itemId = itemRespDtoList.get(0).getId();
            itemReqDto.setId(itemId);
            // code, item code, long code and cargo code all take getMatnr(), so these four stay
            // equal after every update.
            itemReqDto.setCode(sapMaterialDto.getMatnr());
            itemReqDto.setItemCode(itemReqDto.getCode());
              itemReqDto.setLongCode(itemReqDto.getCode());
            itemReqDto.setCargoCode(itemReqDto.getCode());
            itemReqDto.setName(sapMaterialDto.getMaktx());
            itemReqDto.setOldLongCode(sapMaterialDto.getBismt());
            itemReqDto.setDosageForm(SapProductDosageFormEnum.getNameByCode(sapMaterialDto.getZDosForm()));
            itemReqDto.setSubType(getOcsMaterialType(sapMaterialDto));

            // When getZBrand() is empty, brand and brandId are left unset on the request rather
            // than cleared.
            if(ObjectUtil.isNotEmpty(sapMaterialDto.getZBrand())){
                itemReqDto.setBrand(sapMaterialDto.getZBrand());
                if (ObjectUtils.isNotEmpty(brandRespDto)){
                    itemReqDto.setBrandId(brandRespDto.getId());
                }
            }
            itemReqDto.setUpdatePerson("SAP");
            itemService.modifyItem(itemReqDto);
        }
        return itemId;
    }

    /**
     * Upserts the extend row keyed by item code. A row that is found is copied in and keeps its
     * id, so the later null check picks modify; otherwise the request has no id and an add is
     * done.
     */
    private void sapSaveItemExtend(SapMaterialDto sapMaterialDto, Long itemId) {
        ItemExtendReqDto saveItemExtendReqDto = new ItemExtendReqDto();
        ItemExtendReqDto itemExtendReqDto = new ItemExtendReqDto();
        itemExtendReqDto.setItemCodeList(Arrays.asList(sapMaterialDto.getMatnr()));
        // 根据商品Code查询商品扩展信息
        List<ItemExtendRespDto> dbItemExtendRespDto = itemExtendService.queryParam(itemExtendReqDto);
        // 存在商品扩展信息
        if (CollectionUtils.isNotEmpty(dbItemExtendRespDto)) {
            ItemExtendRespDto itemExtend = dbItemExtendRespDto.get(0);
            // Spring's BeanUtils.copyProperties takes the source first, so the stored row fills
            // the empty request.
            BeanUtils.copyProperties(itemExtend, saveItemExtendReqDto);
            saveItemExtendReqDto.setId(itemExtend.getId());
        }
        // These fields are overwritten on every sync, whatever the stored row held, so item id,
        // name and barcode always follow the incoming record.
        saveItemExtendReqDto.setItemId(itemId);
        saveItemExtendReqDto.setItemCode(sapMaterialDto.getMatnr());
        saveItemExtendReqDto.setItemName(sapMaterialDto.getMaktx());
        saveItemExtendReqDto.setBarCode(sapMaterialDto.getZBarcode());
        saveItemExtendReqDto.setInstanceId(1L);
        saveItemExtendReqDto.setTenantId(1L);
        if (saveItemExtendReqDto.getId() != null){
            // 存在商品扩展信息 更新商品扩展信息
            itemExtendService.modifyItemExtend(saveItemExtendReqDto);
        } else {
            // 不存在商品扩展信息 新增商品扩展信息
            itemExtendService.addItemExtend(saveItemExtendReqDto);
        }

    }

    private void sapSaveItemSku(SapMaterialDto sapMaterialDto, Long itemId) {
        ItemBundleReqDto itemBundleReqDto = new ItemBundleReqDto();
        List<ItemSkuRespDto> skuRespDtos = iItemSkuQueryApi.queryBySkuCode(Lists.newArrayList(sapMaterialDto.getMatnr())).getData();
        logger.info("SapCenterHandleProductInfoServiceImpl 查询商品sku信息:{}",
                JSONObject.toJSONString(skuRespDtos));
        if (CollectionUtil.isNotEmpty(skuRespDtos)) {
            // 更新商品sku信息
            ItemSkuRespDto itemSkuRespDto  = skuRespDtos.get(0);
            // The existing sku's fields are copied into the request, so fields set only on the
            // create path, such as minPackage, keep their stored values on update.
            BeanUtils.copyProperties(itemSkuRespDto, itemBundleReqDto);
            itemBundleReqDto.setId(itemSkuRespDto.getId());
            itemBundleReqDto.setUpdatePerson("SAP");
        } else {
            // 新增商品sku信息
            itemBundleReqDto.setMinPackage(1);
            itemBundleReqDto.setCreatePerson("SAP");
            itemBundleReqDto.setUpdatePerson("SAP");
            itemBundleReqDto.setTenantId(1L);
            itemBundleReqDto.setInstanceId(1L);
        }
        // Item id, name, code, cargo code, barcode, volume and gross weight are reset from the
        // incoming record on both paths.
        itemBundleReqDto.setItemId(itemId);
        itemBundleReqDto.setName(sapMaterialDto.getMaktx());
        itemBundleReqDto.setCode(sapMaterialDto.getMatnr());
        itemBundleReqDto.setCargoCode(itemBundleReqDto.getCode());
        itemBundleReqDto.setBarCode(sapMaterialDto.getZBarcode());
        itemBundleReqDto.setVolume(sapMaterialDto.getZMinVol());
        itemBundleReqDto.setGrossWeight(sapMaterialDto.getZMinWgt());
        // Meins is the unit code used for lookup, and msehl is the display name used both in attr
        // and for a newly created unit.
        String unitCode = sapMaterialDto.getMeins();
        String unitName = sapMaterialDto.getMsehl();
        // 设置attr: {"默认":"盒"}
        String attr = "{\"默认\":\"" + unitName + "\"}";
        itemBundleReqDto.setAttr(attr);
        // 如果单位不为空
        if (StringUtils.isNotBlank(unitCode)) {
            // An unknown code creates a number-type unit whose English name repeats the display
            // name. The new id, or the existing one, is stored on the sku as a string.
            UnitRespDto unitRespDto = unitService.queryByCode(unitCode);
            if (unitRespDto == null) {
                // 如果单位不存在  新增单位
                UnitReqDto unitReqDto = new UnitReqDto();
                unitReqDto.setCode(unitCode);
                unitReqDto.setName(unitName);
                unitReqDto.setEnglishName(unitName);
                unitReqDto.setType("number");
                unitReqDto.setStatus(1);
                unitReqDto.setCreatePerson("MDM");
                unitReqDto.setTenantId(1L);
                unitReqDto.setInstanceId(1L);
                Long unitId = unitService.addUnit(unitReqDto);
                itemBundleReqDto.setUnit(unitId.toString());
            } else {
                // 如果单位存在  设置单位id
                itemBundleReqDto.setUnit(unitRespDto.getId().toString());
            }
        }
        if (CollectionUtil.isEmpty(skuRespDtos)) {
            logger.info("SapCenterHandleProductInfoServiceImpl =================> 新增商品sku入参 : {}",
                    JSONObject.toJSONString(itemBundleReqDto));
            itemSkuService.addBatchItemSku(Lists.newArrayList(itemBundleReqDto));
        } else {
            logger.info("SapCenterHandleProductInfoServiceImpl 商品sku已存在！code:{}",
                    sapMaterialDto.getMatnr());
            itemSkuService.modifyBatchItemSku(Lists.newArrayList(itemBundleReqDto));
        }
    }

    /**
     * Publishes the product-information records linked to this material so that other centers can
     * pick up the change.
     */
    private void syncMaterialToWms(SapMaterialDto sapMaterialDto) {
        logger.info("广播同步商品消息，供其他中心更新商品名称等信息：{}", JSON.toJSONString(sapMaterialDto.getMatnr()));
        List<Map<String, String>> updateItemDtoList = new ArrayList<>();
        Map<String, String> item = new HashMap<>();
        item.put("code", sapMaterialDto.getMatnr());
        item.put("name", sapMaterialDto.getMaktx());
        updateItemDtoList.add(item);
        // 查询商品关联监管码
        List<PcpItemRespDto> itemExtendRespDtoList = new ArrayList<>();
        ItemExtendReqDto itemExtendReqDto = new ItemExtendReqDto();
        itemExtendReqDto.setItemCodeList(Arrays.asList(sapMaterialDto.getMatnr()));
        // Extend rows are re-queried by item code after sapSaveItemExtend, so a row added in this
        // sync is included.
        List<ItemExtendRespDto> itemExtendRespDtos = itemExtendService.queryParam(itemExtendReqDto);
        logger.info("SapCenterHandleProductInfoServiceImpl 同步商品查询到数据:{}", JSON.toJSONString(itemExtendRespDtos));
        for (ItemExtendRespDto dto : itemExtendRespDtos) {
            if (dto.getId() != null){
                // Each extend row's id is used as the primary key for the product-record lookup,
                // and RestResponseHelper.extractData unwraps the response body.
                PcpItemRespDto pcpItemRespDto = RestResponseHelper.extractData(pcpItemQueryApi.queryByPrimaryKey(dto.getId()));
                itemExtendRespDtoList.add(pcpItemRespDto);
            }
        }
        // A message goes out only when at least one record was found. Its payload is the JSON
        // array of records, sent to the PRODUCT_INFORMATION_RECEIVING_LOG topic.
        if (CollectionUtils.isNotEmpty(itemExtendRespDtoList)){
            MessageVo messageVo = new MessageVo();
            messageVo.setData(JSON.toJSONString(itemExtendRespDtoList));
            commonsMqService.sendSingleMessage("PRODUCT_INFORMATION_RECEIVING_LOG", messageVo);
        }
    }
}
