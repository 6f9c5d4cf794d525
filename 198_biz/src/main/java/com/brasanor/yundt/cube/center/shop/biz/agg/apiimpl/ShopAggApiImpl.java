/*
 * Aggregates shop operations for the admin side: auditing, enabling and disabling shops, paged and
 * store listings, an address check, transport partners and Excel export. Each operation calls the
 * lower-level shop, seller or audit query APIs. Any result code other than "0" becomes a
 * BizException carrying that code and message. Tenant id, instance id and operator name come from
 * the injected context and are written into each query. Export builds the full list on the calling
 * thread, but writes and uploads the workbook on an executor thread while the response returns at
 * once.
 */
package com.brasanor.yundt.cube.center.shop.biz.agg.apiimpl;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.write.metadata.WriteSheet;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.biz.commons.utils.ExecutorUtils;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.module.api.IConfig;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.shop.api.IShopApi;
import com.brasanor.yundt.cube.center.shop.api.agg.IShopAggApi;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.Shop;
import com.brasanor.yundt.cube.center.shop.api.agg.bo.ShopAudit;
import com.brasanor.yundt.module.shop.bo.constant.ShopConstant;
import com.brasanor.yundt.cube.center.shop.api.agg.dto.request.ShopAggQueryDto;
import com.brasanor.yundt.cube.center.shop.api.agg.dto.response.ExportResultRespDto;
import com.brasanor.yundt.module.shop.api.enums.ShopModuleExceptionCode;
import com.brasanor.yundt.cube.center.shop.api.dto.request.AuditQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopTransportPartnerDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.AuditDataRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.enums.ShopQueryEnum;
import com.brasanor.yundt.cube.center.shop.api.query.IAuditDataQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.shop.biz.agg.impl.ShopModuleHelper;
import com.brasanor.yundt.cube.center.shop.biz.agg.impl.export.ExportShopDto;
import com.brasanor.yundt.cube.center.shop.biz.agg.impl.export.IStorageShopService;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description: <b><i>店铺Api实现类</i></b>
 */
@Service
public class ShopAggApiImpl implements IShopAggApi {

    /**
     * Logs the off-shelf message sent on disable and the raw lower-layer list result used by
     * export.
     */
    private static final Logger logger = LoggerFactory.getLogger(ShopAggApiImpl.class);

    @Autowired
    private IShopApi shopApi;

    @Autowired
    private IShopQueryApi shopQueryApi;

    @Autowired
    private ISellerQueryApi sellerQueryApi;

    @Autowired
    private IAuditDataQueryApi auditDataQueryApi;

    /**
     * Supplies the operator name, tenant id and instance id that the methods below read on each
     * call.
     */
    @Resource(name = "huieryunCubeContext")
    private IContext context;

    @Resource(name = "yundt.module.shop")
    private IConfig iConfig;

    /**
     * Sends the template SMS to the seller after an audit decision.
     */
    @Autowired
    private ShopModuleHelper shopModuleHelper;

    /**
     * Publishes the delayed message that takes a disabled shop's items off the shelf.
     */
    @Resource
    private ICommonsMqService commonsMqService;

    /**
     * Uploads the exported workbook and resolves its download URL from the same file name.
     */
    @Resource
    private IStorageShopService storageShopService;

    /**
     * The ShopAudit id is the shop id, which is also the audit record's business id. Only
     * ShopConstant.AUDIT_PASS counts as approval; any other status is handled as a refusal and
     * needs an opinion.
     */
    @Override
    public RestResponse<Void> audit(ShopAudit shopAudit) {
        // 先查询到店铺信息
        ShopDto shopDto = RestResponseHelper.extractData(shopQueryApi.queryById(shopAudit.getId(), ShopQueryEnum.ALL.name()));
        // The shop is loaded with the ALL query first, so a missing shop fails before any audit
        // record is looked up.
        if (shopDto == null) {
            throw new BizException(ShopModuleExceptionCode.QUERY_SHOP_FAIL.getCode(), ShopModuleExceptionCode.QUERY_SHOP_FAIL.getMsg());
        }

        // 查询审核请求
        AuditDataRespDto auditDataDto = null;
        // Audit records are found by business id, here the shop id taken from the request.
        AuditQueryReqDto auditQueryReqDto = new AuditQueryReqDto();
        auditQueryReqDto.setBusinessId(shopAudit.getId());
        List<AuditDataRespDto> auditDataDtos = RestResponseHelper.extractData(auditDataQueryApi.queryList(auditQueryReqDto));
        if (CollectionUtils.isNotEmpty(auditDataDtos)) {
            // Only the first audit record returned for this shop is considered. If none exists,
            // the pending check below refuses the audit.
            auditDataDto = auditDataDtos.get(0);
        }
        // 获取审核请求的状态
        if (auditDataDto == null || !"PENDING".equals(auditDataDto.getStatus())) {
            // Fails both when the shop has no audit record and when the first record is no longer
            // PENDING. This means a shop that was already passed or refused cannot be audited a
            // second time.
            throw new BizException(ShopModuleExceptionCode.REAUDIT_SHOP_FAIL.getCode(), ShopModuleExceptionCode.REAUDIT_SHOP_FAIL.getMsg());
        }

        // 获取运营人员名称
        String userName = context.userName();

        // 查询商家的手机号码
        String sellerPhone = getSellerPhone(shopDto.getSellerId());

        // Set by whichever branch runs; it holds the auditShop result that the closing check
        // reads.
        RestResponse response = null;
        if (ShopConstant.AUDIT_PASS.equals(shopAudit.getStatus())) {
            // 调底层的审核接口
            response = shopApi.auditShop(auditDataDto.getId(), context.tenantId(), "PASS", "", userName);
            // Throwing here stops the method before the SMS, so the seller is only texted once the
            // lower layer has accepted the decision.
            if (!"0".equals(response.getResultCode())) {
                throw new BizException(response.getResultCode(), response.getResultMsg());
            }
            // The phone is null when the seller is missing, has a blank extension, or has no
            // account key; in those cases no SMS is sent.
            if (StringUtils.isNotBlank(sellerPhone)) {
                // 发短信
                shopModuleHelper.sendSms(sellerPhone, "ApplyShop_001", "name", shopDto.getName());
            }
        } else {
            // 审核意见
            if (StringUtils.isBlank(shopAudit.getOpinion())) {
                // A refusal needs an opinion because the same text is passed to auditShop and used
                // as the SMS reason parameter.
                throw new BizException(ShopModuleExceptionCode.AUDIT_OPINION_NULL.getCode(), ShopModuleExceptionCode.AUDIT_OPINION_NULL.getMsg());
            }
            // 调底层的审核接口
            response = shopApi.auditShop(auditDataDto.getId(), context.tenantId(), "REFUSE", shopAudit.getOpinion(), userName);
            if (!"0".equals(response.getResultCode())) {
                throw new BizException(response.getResultCode(), response.getResultMsg());
            }
            if (StringUtils.isNotBlank(sellerPhone)) {
                // 发短信
                shopModuleHelper.sendSms(sellerPhone, "ApplyShop_002", "reason", shopAudit.getOpinion());
            }
            // After a refusal the shop is moved to CORRECTION. The fresh DTO carries only the id
            // and status, so only those two fields are filled for the update.
            shopDto = new ShopDto();
            shopDto.setId(shopAudit.getId());
            shopDto.setStatus("CORRECTION");
            shopApi.modifyShop(shopDto, false);
        }
        // Re-checks the auditShop result from either branch before returning an empty success
        // response.
        if (!"0".equals(response.getResultCode())) {
            throw new BizException(response.getResultCode(), response.getResultMsg());
        }

        return new RestResponse<>();
    }

    /**
     * 查询商家手机号码
     *
     * @param sellerId
     * @return
     */
    private String getSellerPhone(Long sellerId) {
        // Reads the "account" key from the seller's JSON extension. It returns null when the
        // seller is not found, the extension is blank or the key is absent. A malformed extension
        // makes parseObject throw, which aborts the calling audit.
        String mobile = null;
        SellerRespDto sellerDto = RestResponseHelper.extractData(sellerQueryApi.queryById(sellerId));
        if (sellerDto != null && StringUtils.isNotBlank(sellerDto.getExtension())) {
            JSONObject jsonObject = JSONObject.parseObject(sellerDto.getExtension());
            mobile = jsonObject.getString("account");
        }
        return mobile;
    }


    /**
     * 启用店铺概要说明：
     * 1、启用店铺必须店铺所属商家是正常状态才可以，否则需提示先启用商家；
     * 2、启用店铺直接改变 店铺表中状态为正常。
     *
     * @param shopId
     * @return
     */
    @Override
    public RestResponse<Void> enableShop(Long shopId) {
        // 1、根据店铺查询信息，从而得到商家，如果商家不正常状态，提示先启用商家
        ShopBaseDto shop = RestResponseHelper.extractData(shopQueryApi.queryBaseById(shopId));
        // A missing shop fails before the seller is read.
        if (shop == null) {
            throw new BizException(ShopModuleExceptionCode.QUERY_SHOP_FAIL.getCode(), ShopModuleExceptionCode.QUERY_SHOP_FAIL.getMsg());
        }
        SellerRespDto seller = RestResponseHelper.extractData(sellerQueryApi.queryById(shop.getSellerId()));
        // A missing seller is rejected the same way as a seller whose status is anything other
        // than NORMAL.
        if (seller == null || !"NORMAL".equals(seller.getStatus())) {
            throw new BizException("该店铺所属商家已被禁用，请先启用商家");
        }

        // 2、调用底层启用接口
        ShopDto shopDto = new ShopDto();
        // Only the id and the NORMAL status are set on the update DTO.
        shopDto.setId(shopId);
        shopDto.setStatus("NORMAL");
        RestResponse<Void> response = shopApi.modifyShop(shopDto, false);
        if (!"0".equals(response.getResultCode())) {
            throw new BizException(response.getResultCode(), response.getResultMsg());
        }
        return new RestResponse<>();
    }

    /**
     * 禁用店铺概要说明：
     * 1、禁用店铺直接改变 店铺表中状态为封禁；
     * 2、发送下架该店铺商品的延时消息。
     *
     * @param shopId
     * @return
     */
    @Override
    public RestResponse<Void> disableShop(Long shopId) {
        // 调用底层禁用接口
        ShopDto shopDto = new ShopDto();
        // Disabling checks neither the seller nor the shop's current status; it always sets
        // BANNED.
        shopDto.setId(shopId);
        shopDto.setStatus("BANNED");
        RestResponse<Void> response = shopApi.modifyShop(shopDto, false);
        if (!"0".equals(response.getResultCode())) {
            throw new BizException(response.getResultCode(), response.getResultMsg());
        }
        // 发送禁用店铺后，下架相应商品的消息。
        MessageVo messageVo = new MessageVo();
        ShopBaseDto shopbaseDto = new ShopBaseDto();
        shopbaseDto.setId(shopId);
        logger.info("发送禁用店铺后，下架相应商品的消息，shopId：{}", shopbaseDto.getId());
        messageVo.setData(JSON.toJSONString(shopbaseDto));
        // Sent on the SHOP_ITEM_OFF_SHELF topic with a delay argument of 1.
        commonsMqService.sendDelaySingleMessage("SHOP_ITEM_OFF_SHELF", messageVo, (long) 1);

        return new RestResponse<Void>();

    }

    /**
     * 分页查询
     *
     * @param shopAggQueryDto
     * @return
     */
    @Override
    public RestResponse<PageInfo<Shop>> queryShopByPage(ShopAggQueryDto shopAggQueryDto, Integer pageNum, Integer pageSize) {
        // The query fields are copied onto a Shop. shopName is then mapped to name by hand,
        // because the two field names differ.
        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();
        Shop shop = new Shop();
        CubeBeanUtils.copyProperties(shop, shopAggQueryDto);
        shop.setName(shopAggQueryDto.getShopName());
        // 若输入商家的名称，需要根据商家名称查询对应的id，并将id放入对应的查询条件中
        if (StringUtils.isNotBlank(shop.getSellerName())) {
            // 封装查询条件
            SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
            sellerQueryReqDto.setName(shop.getSellerName());
            sellerQueryReqDto.setInstanceId(instanceId);
            sellerQueryReqDto.setTenantId(tenantId);
            List<SellerRespDto> sellerData = RestResponseHelper.extractData(sellerQueryApi.queryList(sellerQueryReqDto));
            if (CollectionUtils.isNotEmpty(sellerData)) {
                shop.setSellerId(sellerData.get(0).getId());
            } else {
                // 直接返回空数据
                return new RestResponse<>();
            }

        }
        // 封装查询条件
        ShopQueryDto shopQueryDto = new ShopQueryDto();
        CubeBeanUtils.copyProperties(shopQueryDto, shop);
        shopQueryDto.setInstanceId(instanceId);
        shopQueryDto.setTenantId(tenantId);
        //调用底层分页接口
        RestResponse<PageInfo<ShopDto>> pageResponse = shopQueryApi.queryByConditions(shopQueryDto, pageSize, pageNum);
        if (!"0".equals(pageResponse.getResultCode())) {
            throw new BizException(pageResponse.getResultCode(), pageResponse.getResultMsg());
        }
        // A raw PageInfo is used so its list of ShopDto can be swapped for a list of Shop while
        // keeping the paging totals.
        PageInfo resultPage = pageResponse.getData();
        List<ShopDto> shopDtoList = pageResponse.getData().getList();
        List<Shop> shopList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(shopDtoList)) {
            CubeBeanUtils.copyCollection(shopList, shopDtoList, Shop.class);
            // extension属性处理
            for (Shop exam : shopList) {
                if (StringUtils.isNotBlank(exam.getExtension())) {
                    JSONObject extension = JSONObject.parseObject(exam.getExtension());
                    exam.setChannel(extension.getString("channel"));
                    exam.setServiceTel(extension.getString("serviceTel"));
                }
            }
            // For an empty result the page keeps its original list.
            resultPage.setList(shopList);
        }
        return new RestResponse<>(resultPage);

    }

    @Override
    public RestResponse<PageInfo<Shop>> queryStoreShopList(ShopQueryDto shopQueryDto, Integer pageNum, Integer pageSize) {
        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();
        // The caller's DTO is modified in place, and any tenant or instance it carried is
        // overwritten by the context values.
        shopQueryDto.setInstanceId(instanceId);
        shopQueryDto.setTenantId(tenantId);
        // As in queryShopByPage, pageSize is passed before pageNum.
        RestResponse<PageInfo<ShopDto>> pageResponse = shopQueryApi.queryStoreShopList(shopQueryDto, pageSize, pageNum);
        if (!"0".equals(pageResponse.getResultCode())) {
            throw new BizException(pageResponse.getResultCode(), pageResponse.getResultMsg());
        }
        PageInfo resultPage = pageResponse.getData();
        List<ShopDto> shopDtoList = pageResponse.getData().getList();
        // An empty page is returned as the lower layer gave it, with no copying.
        if (CollectionUtils.isEmpty(shopDtoList)) {
            return new RestResponse<>(resultPage);
        }
        List<Shop> shopList = new ArrayList<>();
        CubeBeanUtils.copyCollection(shopList, shopDtoList, Shop.class);
        resultPage.setList(shopList);

        return new RestResponse<>(resultPage);
    }

    @Override
    public RestResponse<Integer> isCheckAddress(String locationX, String locationY, String shopIds) {
        // On success the lower-level response is returned unchanged.
        RestResponse<Integer> response = shopApi.isCheckAddress(locationX, locationY, shopIds);
        if (!"0".equals(response.getResultCode())) {
            throw new BizException(response.getResultCode(), response.getResultMsg());
        }
        return response;
    }

    @Override
    public RestResponse<List<ShopTransportPartnerDto>> queryShopTransportPartner(Long shopId) {
        // Passed straight through with no result-code check.
        return shopQueryApi.queryShopTransportPartner(shopId);
    }

    @Override
    public RestResponse<ExportResultRespDto> exportShopList(ShopAggQueryDto shopQueryDto, Integer pageNum, Integer pageSize) {
        // pageNum and pageSize are not used; export always queries the full unpaged list through
        // shopList.
        Shop shop = new Shop();
        CubeBeanUtils.copyProperties(shop, shopQueryDto);
        shop.setName(shopQueryDto.getShopName());
        List<Shop> shopList = shopList(shop);
        ExportResultRespDto exportResultRespDto = new ExportResultRespDto();
        if (CollectionUtils.isNotEmpty(shopList)) {
            // yyyyMMddHHmmss gives a 14-digit stamp; a random suffix keeps exports started in the
            // same second on separate file names and paths.
            String fileName = "shop" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss") + UUID.randomUUID().toString().replace("-", "") + ".xlsx";
            // The workbook is written to the JVM temp directory under the generated file name.
            String path = System.getProperty("java.io.tmpdir") + File.separator + fileName;
            // Filled inside the worker task, not on the calling thread.
            List<ExportShopDto> list = new ArrayList<>();
            // The task runs asynchronously and the method does not wait for it. The URL set below
            // can therefore be returned before the file is uploaded. Any exception in the task is
            // only printed.
            ExecutorUtils.execute(
                    ()->{
                        try {
                            ExcelWriter write = EasyExcel.write(path, ExportShopDto.class).build();
                            try {
                            WriteSheet sheet = EasyExcel.writerSheet(1).build();
                            for (Shop one : shopList) {
                                ExportShopDto exportShopDto = new ExportShopDto();
                                BeanUtils.copyProperties(exportShopDto, one);
                                exportShopDto.setId(String.valueOf(one.getId()));
                                // A type of 1 is shown as online business; every other value is
                                // shown as O2O business.
                                exportShopDto.setType(one.getType() == 1 ? "线上业务" : "O2O业务");
                                // Unlisted statuses, CORRECTION among them, are exported as "audit
                                // not passed".
                                switch (one.getStatus()) {
                                    case "PENDING":
                                        exportShopDto.setStatus("待审核");
                                        break;
                                    case "NORMAL":
                                        exportShopDto.setStatus("正常");
                                        break;
                                    case "BANNED":
                                        exportShopDto.setStatus("封禁");
                                        break;
                                    default:
                                        exportShopDto.setStatus("审核不通过");
                                }
                                list.add(exportShopDto);
                            }
                            int listSize = list.size();
                            int index = 100;
                            // Rows are written in batches of 100. For 250 rows: i=0 and i=100 each
                            // take 100 rows; at i=200, 200+100>250 so index becomes 50 and
                            // subList(200,250) writes the rest.
                            for (int i = 0; i < list.size(); i += 100) {
                                if (i+100>listSize){
                                    index = listSize-i;
                                }
                                List<ExportShopDto> subList = list.subList(i, i+index);
                                write.write(subList, sheet);
                            }
                            } finally {
                            // finish runs in finally so the writer is closed even when row mapping
                            // throws.
                            write.finish();
                            }
                            File file = new File(path);
                            // Upload happens only after finish, once the file is complete on disk.
                            storageShopService.uploadFile(file,fileName);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
            );
            // The URL comes from the file name alone, so it can be built before the upload
            // finishes.
            String fileUrl = storageShopService.getFileUrl(fileName);
            exportResultRespDto.setDownloadUrl(fileUrl);
            exportResultRespDto.setDownloadFileName(fileName);
        }
        return new RestResponse<>(exportResultRespDto);
    }

    /**
     * Applies the same seller-name filter and extension handling as queryShopByPage, but over an
     * unpaged list. It returns an empty list when no seller matches the name.
     */
    private List<Shop>  shopList(Shop shop){
        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();
        // 若输入商家的名称，需要根据商家名称查询对应的id，并将id放入对应的查询条件中
        if (StringUtils.isNotBlank(shop.getSellerName())) {
            // 封装查询条件
            SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
            sellerQueryReqDto.setName(shop.getSellerName());
            sellerQueryReqDto.setInstanceId(instanceId);
            sellerQueryReqDto.setTenantId(tenantId);
            List<SellerRespDto> sellerData = RestResponseHelper.extractData(sellerQueryApi.queryList(sellerQueryReqDto));
            if (CollectionUtils.isNotEmpty(sellerData)) {
                shop.setSellerId(sellerData.get(0).getId());
            } else {
                // 直接返回空数据
                return new ArrayList<>();
            }

        }
        // 封装查询条件
        ShopQueryDto shopQueryDto = new ShopQueryDto();
        CubeBeanUtils.copyProperties(shopQueryDto, shop);
        shopQueryDto.setInstanceId(instanceId);
        shopQueryDto.setTenantId(tenantId);
        //调用底层列表接口
        RestResponse<List<ShopDto>> pageResponse = shopQueryApi.shopList(shopQueryDto);
        logger.info("基础层查询结果: {}",pageResponse);
        if (!"0".equals(pageResponse.getResultCode())) {
            throw new BizException(pageResponse.getResultCode(), pageResponse.getResultMsg());
        }
        // The data is a plain list here, not a PageInfo; a null or empty list gives an empty
        // result.
        List<ShopDto> shopDtoList = pageResponse.getData();
        List<Shop> shopList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(shopDtoList)) {
            CubeBeanUtils.copyCollection(shopList, shopDtoList, Shop.class);
            // extension属性处理
            for (Shop exam : shopList) {
                if (StringUtils.isNotBlank(exam.getExtension())) {
                    JSONObject extension = JSONObject.parseObject(exam.getExtension());
                    exam.setChannel(extension.getString("channel"));
                    exam.setServiceTel(extension.getString("serviceTel"));
                }
            }
        }
        return shopList;
    }
}
