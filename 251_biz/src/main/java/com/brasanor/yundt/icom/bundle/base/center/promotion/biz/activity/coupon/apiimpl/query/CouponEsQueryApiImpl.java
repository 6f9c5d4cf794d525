/*
 * Exports the coupons that match a request as a CSV file in object storage, reading them from a
 * search index. exportCoupon names the file, hands the work to ExecutorUtils.execute and returns
 * the storage URL for that name. The task calls searchData, which turns the request into index
 * filters through processQuery and its helpers and reads every hit with a scroll cursor. It then
 * calls processData, which fills in template dates, status text and phone numbers before writing
 * the rows. checkExportCoupon reports whether the named file is in the bucket yet.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.biz.commons.annotation.ExcelColumnProperty;
import com.brasanor.cube.biz.commons.constants.OssConstant;
import com.brasanor.cube.biz.commons.utils.ExecutorUtils;
import com.brasanor.cube.biz.commons.utils.Object2FilterUtil;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.opensearch.api.IOpenSearchService;
import com.brasanor.huieryun.opensearch.enums.LogicalSymbol;
import com.brasanor.huieryun.opensearch.enums.SortOrder;
import com.brasanor.huieryun.opensearch.vo.FilterFieldVo;
import com.brasanor.huieryun.opensearch.vo.OSSearchVo;
import com.brasanor.huieryun.opensearch.vo.SearchResultVo;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponTemplateExtReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponValidityTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateExtQueryService;
import com.brasanor.yundt.imarketing.commons.enums.EsIndexEnum;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.beans.PropertyDescriptor;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;

/**
 * 查询优惠卷 - apiextimpl
 */
@Primary
@Service("couponEsQueryApi")
public class CouponEsQueryApiImpl extends CouponExtQueryApiImpl{
    private static Logger logger = LoggerFactory.getLogger(CouponEsQueryApiImpl.class);

    /**
     * Index names are built as this prefix, an underscore, then the index name from EsIndexEnum,
     * for both the coupon and the member index.
     */
    @Value("${huieryun.searchindexbuilder.indexname.prefix}")
    private String esPrefix;
    @Resource
    private IObjectStorageService objectStorageService;
    @Resource
    private ICouponTemplateExtQueryService couponTemplateExtQueryService;
    @Resource
    private IOpenSearchService openSearchService;
    @Resource
    private ICacheService cacheService;

    /**
     * Builds the file name first so that the background task and the returned URL both use the
     * same name. The URL comes from getFileUrl(fileName), not from the result of put, so it can be
     * returned before the upload ends. Callers can pass the same name to checkExportCoupon to see
     * whether the file exists yet.
     */
    @Override
    public RestResponse<List<String>> exportCoupon(CouponReqDto couponReqDto) {
        logger.info("优惠券导出入参：{}", JSON.toJSONString(couponReqDto));

        // The name is "Coupon_number_data_", a yyyyMMddHHmmss timestamp, the 32 hex characters of
        // a random UUID with its hyphens removed, and ".csv". The UUID keeps two exports started
        // in the same second from sharing a name.
        String fileName = "Coupon_number_data_"+DateUtil.getDateFormat(new Date(),"yyyyMMddHHmmss")+UUID.randomUUID().toString().replace("-", "")+".csv";

        // Everything inside this lambda runs through ExecutorUtils.execute, so any exception
        // thrown here is raised in that task and not returned in this method's RestResponse.
        ExecutorUtils.execute(() -> {
            logger.info("异步导出券数据...");
            List<CouponExtRespDto> list = searchData(couponReqDto);
            logger.info("优惠券导出查询完毕，总共：{}条数据", list.size());
            String data = "";
            try {
                // An empty search result makes processData throw ProBizException, which this catch
                // turns into BizException, so no file is uploaded and the returned URL never
                // resolves.
                data = processData(list);
            } catch (Exception e) {
                logger.error("组装数据出现异常=={}", e);
                throw new BizException("查询数据出现异常");
            }
            list.clear();
            // The CSV text is encoded as GB2312 bytes; String.getBytes replaces characters that
            // GB2312 cannot map with a replacement byte instead of failing.
            ByteArrayInputStream inputStream = new ByteArrayInputStream(data.getBytes(Charset.forName("GB2312")));
            logger.info("Excel文件：{}开始上传到oss服务器...", fileName);
            String downloadUrl1 = null;
            try {
                // The URL that put returns is only logged; the caller already has the URL derived
                // from the file name.
                downloadUrl1 = objectStorageService.put(OssConstant.BUCKET_NAME, fileName, inputStream);
            } catch (Exception e) {
                logger.error("导出券上传oss出现异常：", e);
                throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("导出券上传oss出现异常，请重新操作"));
            } finally {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    logger.error("关闭流出现异常");
                }
            }
            logger.info("Excel上传到oss服务器完毕,下载链接：{},导出入参：{}", downloadUrl1, JSON.toJSONString(couponReqDto));
        });
        List<String> returnUrls =  new ArrayList<>();
        String downloadUrl = objectStorageService.getFileUrl(fileName);
        logger.info("下载Excel链接：{}",downloadUrl);
        returnUrls.add(downloadUrl);
        return new RestResponse<>(returnUrls);
    }

    /**
     * 检测 优惠券Excel 生成完毕
     * @param fileName
     * @return
     */
    public RestResponse<Boolean> checkExportCoupon(String fileName){
        // Checks only whether an object with this name exists in OssConstant.BUCKET_NAME; a failed
        // export and one still running both give false.
        boolean exists = objectStorageService.exists(OssConstant.BUCKET_NAME, fileName);
        return new RestResponse<>(exists);
    }

    /**
     * Reads the column titles from ExcelColumnProperty annotations on the fields the object's
     * class declares itself; inherited fields are not scanned. The TreeMap orders titles by
     * annotation index, so indexes 3, 1 and 2 come out as the titles for 1, 2 and 3. If two fields
     * share an index, the one read later replaces the earlier title.
     */
    private static List<String> getTitles(Object object) {
        Class clazz = object.getClass();
        Field[] fields = clazz.getDeclaredFields();
        SortedMap<Integer, String> columnMap = new TreeMap<>();
        for (Field field : fields) {
            field.setAccessible(true);
            try {
                // 字段没有对应的读写方法时抛出异常，该字段不作为列标题
                new PropertyDescriptor(field.getName(), clazz);
                ExcelColumnProperty excelColumnProperty = field.getAnnotation(ExcelColumnProperty.class);
                if (excelColumnProperty != null) {
                    columnMap.put(excelColumnProperty.index(), excelColumnProperty.columnName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new ArrayList<>(columnMap.values());
    }

    /**
     * Builds the whole CSV in memory: one header line, then one line per coupon. It empties the
     * list it is given before returning, so the caller's list is empty afterwards.
     */
    private String processData(List<CouponExtRespDto> list) {
        if (CollectionUtils.isEmpty(list)) {
            throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("没有任何需要导出的数据"));
        }
        // Titles are taken from the first element's class, and row cells are written in a fixed
        // order further down, so the annotated columns and that order must be kept in step.
        List<String> titles = getTitles(list.get(0));
        StringBuilder sb = new StringBuilder();
        int titleLength = titles.size();
        // Titles are joined with commas, and only the last one is followed by a line feed.
        for (int i = 0; i < titleLength; i++) {
            if (i == titleLength - 1) {
                sb.append(titles.get(i)).append("\n");
            } else {
                sb.append(titles.get(i)).append(",");
            }
        }

        logger.info("开始查询优惠券模板begin");
        // Distinct template ids, so a template shared by many coupons is only asked for once.
        List<Long> couponTemplateIds = list.stream().map(CouponExtRespDto::getCouponTemplateId).distinct().collect(Collectors.toList());
        logger.info("查询出模板总数：{}",couponTemplateIds.size());
        Map<Long, CouponTemplateExtRespDto> longCouponTemplateExtRespDtoMap = new HashMap<>();
        int templateCount = 0;
        List<Long> tempIds = new ArrayList<>();
        for(Long couponId : couponTemplateIds){
            tempIds.add(couponId);
            templateCount = templateCount + 1;
            // A lookup runs when the counter reaches 500 or equals the number of distinct ids, and
            // the templates found are merged into the id-to-template map used for fixed-date
            // coupons below.
            if(templateCount == 500 || templateCount == couponTemplateIds.size()){
                // 按id查出模板
                Map<Long, CouponTemplateExtRespDto> eachMap = couponTemplateExtQueryService.listByIds2Map(couponTemplateIds);
                if(null != eachMap && eachMap.size()>0){
                    longCouponTemplateExtRespDtoMap.putAll(eachMap);
                }
            }
        }
        couponTemplateIds.clear();
        logger.info("开始查询优惠券模板end");


        // 查询会员信息list
        logger.info("开始查询会员信息begin");
        // Users whose id text starts with "1000000" are left out of the member lookup, so their
        // rows get an empty receive phone.
        List<String> userIds = list.stream().filter(couponExtRespDto -> {
            if (couponExtRespDto.getUserId().toString().startsWith("1000000")) {
                return false;
            }
            return true;
        }).map(couponExtRespDto -> couponExtRespDto.getUserId().toString()).distinct().collect(Collectors.toList());
        Map<String, String> phoneMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(userIds)) {
            List<String> batchIds = new ArrayList<>();
            int count = 0;
            int total = 0;
            for (String memberid : userIds) {
                batchIds.add(memberid);
                count = count + 1;
                total = total + 1;

                // A batch is sent when it holds 1000 ids or the last id has been added. For 2500
                // ids that gives batches of 1000, 1000 and 500, because total reaches 2500 when
                // the third batch holds 500.
                if (count >= 1000 || total == userIds.size()) {

                    OSSearchVo memberSearchVo = new OSSearchVo();
                    memberSearchVo.setPage(1);
                    memberSearchVo.setPageSize(batchIds.size());
                    memberSearchVo.setIndexName(esPrefix + "_" + EsIndexEnum.MEMBER.getIndexName());
                    memberSearchVo.setTypeName(EsIndexEnum.MEMBER.getTypeName());
                    // The page size equals the batch size, so one page of results can hold every
                    // member in the batch.
                    memberSearchVo.addInFilter("id", batchIds.toArray(new String[0]));

                    SearchResultVo memberSearch = openSearchService.search(memberSearchVo);
                    if (null != memberSearch && CollectionUtils.isNotEmpty(memberSearch.getDocValues())) {
                        List<Map<String, Object>> docValues = memberSearch.getDocValues();
                        for (Map<String, Object> map : docValues) {
                            // Each member document must carry an id; a null id throws here and
                            // ends the export. Phones that are blank are not stored, so those
                            // users also get an empty receive phone.
                            String id = map.get("id").toString();
                            String phone = (String) map.get("phone");
                            if (StringUtils.isNotBlank(phone)) {
                                phoneMap.put(id, phone);
                            }
                        }
                    }

                    // The batch list and counter are reset only after the search, while total
                    // keeps counting so the final short batch is still detected.
                    batchIds.clear();
                    count = 0;

                    try {
                        // Waits 500 milliseconds after each member batch before the next one is
                        // sent.
                        Thread.sleep(500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        logger.info("开始查询会员信息end");

        // Any exception for a single coupon is logged with that coupon's JSON and rethrown as
        // BizException, which aborts the whole export, not just that row.
        list.forEach(couponExtRespDto -> {
            try {
                // Fixed-date coupons take their effective and invalid times from their template.
                // If the template is not in the map, the resulting NullPointerException is caught
                // below.
                if (CouponValidityTypeEnum.FIXED_DATE.getType().equals(couponExtRespDto.getValidityType())) {
                    Long couponTemplateId = couponExtRespDto.getCouponTemplateId();
                    CouponTemplateExtRespDto couponTemplateExtRespDto = longCouponTemplateExtRespDtoMap.get(couponTemplateId);
                    couponExtRespDto.setEffectiveTime(couponTemplateExtRespDto.getEffectiveTime());
                    couponExtRespDto.setInvalidTime(couponTemplateExtRespDto.getInvalidTime());
                }
                // A status that CouponStatusEnum does not know leaves the description unset, and
                // the empty-string step below turns it into an empty cell.
                CouponStatusEnum couponStatusEnum = CouponStatusEnum.getByStatus(couponExtRespDto.getCouponStatus());
                if (null != couponStatusEnum) {
                    couponExtRespDto.setCouponStatusDescription(couponStatusEnum.getDescription());
                }
                // Null or empty text fields are replaced with "" so that StringBuilder does not
                // write the word null into the CSV.
                if (StringUtils.isEmpty(couponExtRespDto.getUsePhone())) {
                    couponExtRespDto.setUsePhone("");
                }
                if (StringUtils.isEmpty(couponExtRespDto.getCouponStatusDescription())) {
                    couponExtRespDto.setCouponStatusDescription("");
                }
                if (null != couponExtRespDto.getUseTime()) {
                    couponExtRespDto.setUseTimeStr(DateUtil.getDateFormat(couponExtRespDto.getUseTime(), "yyyy-MM-dd HH:mm:ss"));
                } else {
                    couponExtRespDto.setUseTimeStr("");
                }
                if (StringUtils.isEmpty(couponExtRespDto.getBatchNo())) {
                    couponExtRespDto.setBatchNo("");
                }
                String receivePhone = phoneMap.get(couponExtRespDto.getUserId().toString());
                couponExtRespDto.setReceivePhone(StringUtils.isNotBlank(receivePhone) ? receivePhone : "");

                if (StringUtils.isEmpty(couponExtRespDto.getCouponTemplateCode())) {
                    couponExtRespDto.setCouponTemplateCode("");
                }
                // Each row has nine cells in this fixed order: template code, batch number, coupon
                // code, receive phone, use phone, effective time, invalid time, use time and
                // status. Each cell starts with a tab character.
                sb.append("\t").append(couponExtRespDto.getCouponTemplateCode()).append(",");
                sb.append("\t").append(couponExtRespDto.getBatchNo()).append(",");
                sb.append("\t").append(couponExtRespDto.getCouponCode()).append(",");
                sb.append("\t").append(couponExtRespDto.getReceivePhone()).append(",");
                sb.append("\t").append(couponExtRespDto.getUsePhone()).append(",");
                sb.append("\t").append(DateUtil.getDateFormat(couponExtRespDto.getEffectiveTime(), "yyyy-MM-dd HH:mm:ss")).append(",");
                sb.append("\t").append(DateUtil.getDateFormat(couponExtRespDto.getInvalidTime(), "yyyy-MM-dd HH:mm:ss")).append(",");
                sb.append("\t").append(DateUtil.getDateFormat(couponExtRespDto.getUseTime(), "yyyy-MM-dd HH:mm:ss")).append(",");
                // Data rows end with a carriage return and line feed, while the header line ends
                // with a line feed only.
                sb.append("\t").append(couponExtRespDto.getCouponStatusDescription()).append("\r\n");
            } catch (Exception e) {
                logger.error("当前拼装数据有误,当前dto=={},异常信息=={}", JSONObject.toJSONString(couponExtRespDto), e);
                throw new BizException("拼接数据出现异常");
            }
        });

        // The inputs are cleared once the text is built, so only the StringBuilder's contents stay
        // in use.
        userIds.clear();
        list.clear();
        phoneMap.clear();

        return sb.toString();
    }

    @Override
    public List<CouponExtRespDto> searchData(CouponReqDto couponReqDto) {
        // Reads every coupon that matches the request from the coupon index with a scroll cursor,
        // 10000 hits per request, newest createTime first. The cursor is kept alive for "1m"
        // between calls.
        int pageNum = 0;
        String keepAlive="1m";
        int pageSize = 10000;
        OSSearchVo osSearchVo = new OSSearchVo();
        osSearchVo.setPage(pageNum);
        osSearchVo.setPageSize(pageSize);
        osSearchVo.setIndexName(esPrefix + "_" + EsIndexEnum.COUPON.getIndexName());
        osSearchVo.setTypeName(EsIndexEnum.COUPON.getTypeName());

        processQuery(couponReqDto, osSearchVo);

        List<Map<String, Object>> docValues = new ArrayList<>();

        // Only documents whose dr field equals "0" are included.
        osSearchVo.addEqualFilter("dr", "0");
        osSearchVo.addSort("createTime", SortOrder.DESC);

        osSearchVo.setUseScroll(true);
        osSearchVo.setKeepAlive(keepAlive);
        SearchResultVo search = openSearchService.search(osSearchVo);

        if(null != search && !CollectionUtils.isEmpty(search.getDocValues())){
            Long totalSize = search.getTotalSize();
            Long totalPageNum = search.getTotalPageNum();
            logger.info("查询需要导出的券数据，总共条数：{}", totalSize);
            // A result of more than 1000000 hits is refused before any scrolling starts.
            if(totalSize>1000000){
                throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("导出数量不能大于1000000，当前条数："+totalSize));
            }
            if(CollectionUtils.isNotEmpty(search.getDocValues())){
                docValues.addAll(search.getDocValues());
            }
            Integer currentNum = search.getDocValues().size();
            logger.info("券导出es查询进度.{}/{}>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>{}/{}", pageNum, totalPageNum, currentNum, totalSize);
            String scrollId = search.getScrollId();
            logger.info("通过游标形式查询券列表：scrollId：{}，keepAlive：{}", scrollId, keepAlive);
            // The first page comes from the initial search; each later page comes from the same
            // scroll id. For 25000 hits this reads 10000, then 10000, then 5000, and the next
            // empty page ends the loop.
            SearchResultVo searchResultVo = openSearchService.searchWithScrollId(scrollId, keepAlive);
            while (null != searchResultVo){
                // scroll查询
                pageNum = pageNum + 1;
                List<Map<String, Object>> docs = searchResultVo.getDocValues();
                // The loop also ends when the scroll call returns null.
                if (CollectionUtils.isEmpty(docs)){
                    break;
                }
                docValues.addAll(docs);
                currentNum = currentNum +docs.size();
                logger.info("券导出es查询进度..{}/{}>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>{}/{}", pageNum, totalPageNum, currentNum, totalSize);
                // Each page is copied into docValues before its own list is cleared.
                docs.clear();
                searchResultVo = openSearchService.searchWithScrollId(scrollId, keepAlive);
                logger.info("es查询到的数据, scrollId={}, couponListSize={}", scrollId, searchResultVo.getDocValues().size());
                try {
                    // Waits one second between scroll requests; this stays within the one-minute
                    // keep-alive window.
                    Thread.sleep(1000L);
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
            logger.info("券导出es查询进度完毕{}/{}**************************************************************************{}/{}", pageNum, totalPageNum, currentNum, totalSize);
            List<CouponExtRespDto> list = new ArrayList<>();
            Iterator<Map<String, Object>> iterator = docValues.iterator();
            while (iterator.hasNext()) {
                Map<String, Object> next = iterator.next();
                // Each hit map is turned into a CouponExtRespDto by writing it to JSON and parsing
                // it back, so map keys must match the DTO's property names.
                CouponExtRespDto couponExtRespDto = JSONObject.parseObject(JSONObject.toJSONString(next), CouponExtRespDto.class);
                list.add(couponExtRespDto);
                // Each map is removed once converted, so the raw hits and the DTOs are not both
                // held in full.
                iterator.remove();
            }
            logger.info("券导出转换CouponExtRespDto集合完毕**************************************************************************");
            docValues.clear();

            return list;
        }else {
            logger.info("从es中未查询到对应数据");
            // Returns a new empty list when there are no hits, so exportCoupon's size log does not
            // hit a null.
            return Lists.newArrayList();
        }
    }

    /**
     * Adds one filter for each request field that is set and skips the fields that are null or
     * blank.
     */
    private void processQuery(CouponReqDto couponReqDto, OSSearchVo osSearchVo) {
        // 会员id
        if(null != couponReqDto.getUserId()){
            osSearchVo.addEqualFilter("userId", couponReqDto.getUserId().toString());
        }
        if(StringUtils.isNotBlank(couponReqDto.getCouponCode())){
            osSearchVo.addEqualFilter("couponCode", couponReqDto.getCouponCode());
        }
        if(StringUtils.isNotBlank(couponReqDto.getCouponTemplateCode())){
            osSearchVo.addEqualFilter("couponTemplateCode", couponReqDto.getCouponTemplateCode());
        }
        if(null !=  couponReqDto.getTemplateIds()){
            osSearchVo.addInFilter("couponTemplateId", couponReqDto.getTemplateIds());
        }
        if(null != couponReqDto.getUserId()){
            osSearchVo.addEqualFilter("userId", couponReqDto.getUserId().toString());
        }
        if(StringUtils.isNotBlank(couponReqDto.getCouponStatus())){
            osSearchVo.addEqualFilter("couponStatus", couponReqDto.getCouponStatus());
        }
        // 批次号
        if(StringUtils.isNotBlank(couponReqDto.getBatchNo())){
            osSearchVo.addEqualFilter("batchNo", couponReqDto.getBatchNo());
        }
        // 生效时间
        if(null != couponReqDto.getEffectiveTimeStart()){
            // An effective-time filter is added only when the start is set. It joins an OR of
            // fixed-date validity with the templates' ids from processCouponTemplate, and an OR of
            // dynamic-date validity with an effectiveTime range.
            String fromValue = DateUtil.getDateToString(couponReqDto.getEffectiveTimeStart());
            String toValue = DateUtil.getDateToString(couponReqDto.getEffectiveTimeEnd());
            List<FilterFieldVo> filterFieldVos = new ArrayList<>();
            // Type 1 makes processCouponTemplate search templates by effective time; the
            // invalid-time block below passes 2 to search by invalid time.
            processCouponTemplate(couponReqDto.getEffectiveTimeStart(), couponReqDto.getEffectiveTimeEnd(), filterFieldVos ,1);
            // 动态时间
            FilterFieldVo compound = FilterFieldVo.compound(LogicalSymbol.OR);
            compound.addSubFilterFieldVos(validityTypeQuery(CouponValidityTypeEnum.DYNAMIC_DATE.getType().toString()));
            compound.addSubFilterFieldVos(dynamicQueryDateValue("effectiveTime", fromValue, toValue));
            filterFieldVos.add(compound);
            osSearchVo.addFilters(filterFieldVos);
        }
        // 失效时间
        if(null != couponReqDto.getInvalidTimeStart()){
            // Same structure as the effective-time block, but it matches templates by invalid time
            // and ranges coupons on invalidTime.
            String fromValue = DateUtil.getDateToString(couponReqDto.getInvalidTimeStart());
            String toValue = DateUtil.getDateToString(couponReqDto.getInvalidTimeEnd());
            List<FilterFieldVo> filterFieldVos = new ArrayList<>();
            processCouponTemplate(couponReqDto.getInvalidTimeStart(), couponReqDto.getInvalidTimeEnd(), filterFieldVos ,2);
            // 动态时间
            FilterFieldVo compound = FilterFieldVo.compound(LogicalSymbol.OR);
            compound.addSubFilterFieldVos(validityTypeQuery(CouponValidityTypeEnum.DYNAMIC_DATE.getType().toString()));
            compound.addSubFilterFieldVos(dynamicQueryDateValue("invalidTime", fromValue, toValue));
            filterFieldVos.add(compound);
            osSearchVo.addFilters(filterFieldVos);
        }
        // 使用时间
        if(null != couponReqDto.getUseTimeStart()){
            String fromValue = DateUtil.getDateToString(couponReqDto.getUseTimeStart());
            String toValue = DateUtil.getDateToString(couponReqDto.getUseTimeEnd());
            // Use time is a plain range on useTime with no template lookup.
            osSearchVo.addRangeFilter("useTime", fromValue, toValue);
        }
        // 订单号查询
        if(StringUtils.isNotBlank(couponReqDto.getOrderCode())){
            osSearchVo.addEqualFilter("orderCode", couponReqDto.getOrderCode());
        }
    }

    /**
     * 封装券模板值
     * @param type
     */
    private void processCouponTemplate(Date timeStart, Date timeEnd, List<FilterFieldVo> filterFieldVos , Integer type){
        // Finds the fixed-date templates whose effective time (type 1) or invalid time (type 2)
        // lies between the given dates. Any other type returns without adding a filter.
        CouponTemplateExtReqDto couponTemplateExtReqDto = new CouponTemplateExtReqDto();
        if(type == 1){
            couponTemplateExtReqDto.setEffectiveTimeBeginTime(timeStart);
            couponTemplateExtReqDto.setEffectiveTimeEndTime(timeEnd);
        } else if (type == 2){
            couponTemplateExtReqDto.setInvalidTimeBeginTime(timeStart);
            couponTemplateExtReqDto.setInvalidTimeEndTime(timeEnd);
        }else {
            return;
        }
        couponTemplateExtReqDto.setValidityType(CouponValidityTypeEnum.FIXED_DATE.getType());
        String templateFilter = Object2FilterUtil.object2Filter(couponTemplateExtReqDto);
        // Asks only for the first page of up to 2000 templates, through a filter string that
        // Object2FilterUtil builds from the request object.
        PageInfo<CouponTemplateExtRespDto> templatePage = couponTemplateExtQueryService.queryByPage(templateFilter, 1, 2000);
        // A total above 2000 is refused, because ids beyond the first page would never be read.
        if(templatePage.getTotal() > 2000){
            throw new ProBizException(ProExceptionCode.PARAMS_ERR.format("查询范围过大，查询当前券模板数大于200，"+templatePage.getTotal()+"个"));
        }
        List<String> templateIds = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(templatePage.getList())) {
            templatePage.getList().forEach(templateExtRespDto -> {
                templateIds.add(templateExtRespDto.getId().toString());
            });
        }
        // With no matching templates, dynamicQuery adds nothing, so only the dynamic-date compound
        // is applied.
        dynamicQuery(filterFieldVos, templateIds);
    }

    /**
     * 有效期类型
     * @param value
     * @return
     */
    private FilterFieldVo validityTypeQuery(String value){
        // Builds a TERM filter that matches validityType equal to the given value.
        FilterFieldVo typeFilter = FilterFieldVo.compound(LogicalSymbol.AND);
        typeFilter.setFieldName("validityType");
        typeFilter.setEqualValue(value);
        typeFilter.setFilterType(FilterFieldVo.FilterType.TERM);
        return typeFilter;
    }

    private FilterFieldVo dynamicQueryDateValue(String key, String from, String to){
        // Builds a RANGE filter on the named field, from the given from value to the given to
        // value.
        FilterFieldVo typeFilter = FilterFieldVo.compound(LogicalSymbol.AND);
        typeFilter.setFieldName(key);
        typeFilter.setFromValue(from);
        typeFilter.setToValue(to);
        typeFilter.setFilterType(FilterFieldVo.FilterType.RANGE);
        return typeFilter;
    }
    /**
     * 券模板idList
     * @param values
     * @return
     */
    private FilterFieldVo couponTemplateIdsQuery(String [] values){
        // Builds a TERMS filter that matches coupons whose couponTemplateId is any of the given
        // ids.
        FilterFieldVo typeFilter = FilterFieldVo.compound(LogicalSymbol.AND);
        typeFilter.setFieldName("couponTemplateId");
        typeFilter.setInValues(values);
        typeFilter.setFilterType(FilterFieldVo.FilterType.TERMS);
        return typeFilter;
    }

    /**
     * 设置个性化动态查询
     */
    private void dynamicQuery(List<FilterFieldVo> filterFieldVos, List<String> templateIds){
        // 静态时间
        if(CollectionUtils.isNotEmpty(templateIds)) {
            // Combines fixed-date validity and the template-id terms under OR, then appends the
            // result to the caller's filter list.
            FilterFieldVo compound = FilterFieldVo.compound(LogicalSymbol.OR);
            compound.addSubFilterFieldVos(validityTypeQuery(CouponValidityTypeEnum.FIXED_DATE.getType().toString()));
            String [] array = new String[templateIds.size()];
            compound.addSubFilterFieldVos(couponTemplateIdsQuery(templateIds.toArray(array)));
            filterFieldVos.add(compound);
        }
    }

}
