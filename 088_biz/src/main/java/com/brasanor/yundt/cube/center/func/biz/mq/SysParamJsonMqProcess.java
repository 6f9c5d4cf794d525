/*
 * Consumes messages tagged SYS_PARAM_JSON_MQ whose JSON body carries a "parameters" array and an
 * "extensions" array, and upserts them as system parameters with their items and as extension
 * points with their implementations. process first parses both arrays into request DTOs. It then
 * claims one cache key per parameter-code prefix and one per extension code, so that overlapping
 * messages are refused. Next it writes parameters and then extensions inside one transaction. Each
 * writer looks up existing rows by code, and either reuses the stored id for an update or queues a
 * batch insert. Claimed keys are released in the finally block whether the writes succeed or fail.
 */
package com.brasanor.yundt.cube.center.func.biz.mq;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionImplScanReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionScanReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamItemReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamReqDto;
import com.brasanor.yundt.cube.center.func.dao.das.BizExtImplDas;
import com.brasanor.yundt.cube.center.func.dao.das.BizExtensionDas;
import com.brasanor.yundt.cube.center.func.dao.das.SysParamDas;
import com.brasanor.yundt.cube.center.func.dao.das.SysParamItemDas;
import com.brasanor.yundt.cube.center.func.dao.eo.BizExtImplEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BizExtensionEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SysParamEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SysParamItemEo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * @ClassName SysParamJsonMqProcess
 * @Description 读取json文件数据
 **/
@Component
@MQDesc(tag = "SYS_PARAM_JSON_MQ")
public class SysParamJsonMqProcess implements IMessageProcessor<JSONObject> {

    private static final Logger logger = LoggerFactory.getLogger(SysParamJsonMqProcess.class);

    /**
     * Negated character class: a match means the string holds a character outside the listed CJK
     * ideograph ranges, word characters, hyphen and underscore. checkItemCode uses it to decide
     * whether an item code must be hashed.
     */
    private static final String FORMAT = "[^\\u4E00-\\u9FA5\\uF900-\\uFA2D\\w-_]";

    /**
     * Used only to hold short-lived claim keys; addCache treats a false result from setCache as a
     * conflict.
     */
    @Resource
    private ICacheService cacheService;
    @Resource
    private SysParamDas sysParamDas;
    @Resource
    private SysParamItemDas sysParamItemDas;
    @Resource
    private BizExtensionDas bizExtensionDas;
    @Resource
    private BizExtImplDas bizExtImplDas;

    /**
     * Null or empty input is rejected before any claim is made. Parsing runs outside the try, so a
     * parse failure propagates unwrapped and leaves nothing to release. Any failure inside the
     * try, including the conflict raised by addCache, is rethrown as a BizException with the
     * original message. Because rollbackFor covers Exception, the transaction rolls back every row
     * already written.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public MessageResponse process(JSONObject jsonObject) {
        if (jsonObject == null || jsonObject.isEmpty()) {
            throw new BizException("JSONObject对象不能为null");
        }
        logger.info("开始处理json文件数据：" + jsonObject.toJSONString());
        List<SysParamReqDto> sysParamReqDtos = getSysParamJsonReqDto(jsonObject);
        List<BizExtensionScanReqDto> bizExtensionScanReqDtos = getBizExtensionReqDto(jsonObject);
        Set<String> sysParamKeySet = new HashSet<>();
        Set<String> extensionKeySet = new HashSet<>();
        try {
            // 自定义缓存校验
            if (CollectionUtils.isNotEmpty(sysParamReqDtos)) {
                // Parameters are claimed per code prefix up to the last colon, not per full code.
                // For example, order:pay:timeout and order:pay:limit share the single key
                // order:pay:. The grouped lists themselves are not used here.
                Map<String, List<SysParamReqDto>> sysParamCodeMap = getSysParamCodeMap(sysParamReqDtos);
                Set<String> codeKeySet = sysParamCodeMap.keySet();
                // If this claim fails, sysParamKeySet stays empty, so the finally block releases
                // nothing; addCache has already released its partial claims.
                addCache(codeKeySet);
                sysParamKeySet = codeKeySet;
            }
            if (CollectionUtils.isNotEmpty(bizExtensionScanReqDtos)) {
                // Null extension codes are dropped so that no null key is claimed, and duplicate
                // codes collapse in the set.
                Set<String> bextKeySet = bizExtensionScanReqDtos.stream().filter(r -> r.getBextCode() != null).map(BizExtensionScanReqDto::getBextCode).collect(Collectors.toSet());
                // If this claim fails, the parameter keys claimed just above are still released by
                // the finally block, because sysParamKeySet was already assigned.
                addCache(bextKeySet);
                extensionKeySet = bextKeySet;
            }

            // 保存系统参数
            handleSysParam(sysParamReqDtos);
            // 保存扩展点配置
            handleBizExtension(bizExtensionScanReqDtos);

            logger.info("json文件数据处理成功："+jsonObject.toJSONString());
        } catch (Exception e) {
            // The cause is not chained; only its message text survives in the new exception.
            throw new BizException("数据处理错误："+e.getMessage());
        } finally {
            // The sets start empty and are assigned only after addCache succeeds, so this cleanup always
            // iterates over a real set, even when parsing found nothing or locking failed.
            removeCache(sysParamKeySet);
            removeCache(extensionKeySet);
        }
        return MessageResponse.SUCCESS;
    }

    /**
     * 获取扩展点扫描对象
     *
     * @param jsonObject
     * @return
     */
    private List<BizExtensionScanReqDto> getBizExtensionReqDto(JSONObject jsonObject) {
        // Builds one DTO per element of the "extensions" array. A missing or empty array yields an
        // empty list, which handleBizExtension then skips.
        List<BizExtensionScanReqDto> bizExtensionScanReqDtos = new ArrayList<>();
        // One timestamp is taken per message and stamped on every extension and implementation as
        // its release time, so all rows from one message carry the same value.
        Date date = new Date();
        JSONArray jsonArray = jsonObject.getJSONArray("extensions");
        if (jsonArray != null && !jsonArray.isEmpty()) {
            for (int i = 0; i < jsonArray.size(); i++) {
                BizExtensionScanReqDto bizExtensionScanReqDto = new BizExtensionScanReqDto();
                List<BizExtensionImplScanReqDto> bizExtensionImplScanReqDtos = new ArrayList<>();
                bizExtensionScanReqDto.setBextCode(jsonArray.getJSONObject(i).getString("code"));
                // The JSON description fills both the description and the name; no separate name
                // field is read.
                bizExtensionScanReqDto.setBextDesc(jsonArray.getJSONObject(i).getString("description"));
                bizExtensionScanReqDto.setBextName(jsonArray.getJSONObject(i).getString("description"));
                bizExtensionScanReqDto.setSource(jsonArray.getJSONObject(i).getString("source"));
                bizExtensionScanReqDto.setPriority(jsonArray.getJSONObject(i).getInteger("priority"));
                bizExtensionScanReqDto.setCurVerReleaseTime(date);
                // The extension's version is kept in a local so that each of its implementations
                // inherits the same current version.
                String version = jsonArray.getJSONObject(i).getString("version");
                bizExtensionScanReqDto.setCurVer(version);
                JSONArray implJSONArray = jsonArray.getJSONObject(i).getJSONArray("impls");
                if (implJSONArray != null && !implJSONArray.isEmpty()) {
                    for (int j = 0; j < implJSONArray.size(); j++) {
                        BizExtensionImplScanReqDto bizExtensionImplScanReqDto = new BizExtensionImplScanReqDto();
                        // Implementations carry their parent's code, which handleBizExtension
                        // combines with the implementation code to find existing rows.
                        bizExtensionImplScanReqDto.setBextCode(bizExtensionScanReqDto.getBextCode());
                        bizExtensionImplScanReqDto.setBextImplCode(implJSONArray.getJSONObject(j).getString("code"));
                        bizExtensionImplScanReqDto.setBextImplDesc(implJSONArray.getJSONObject(j).getString("description"));
                        bizExtensionImplScanReqDto.setCurVer(version);
                        bizExtensionImplScanReqDto.setCurVerReleaseTime(date);
                        bizExtensionImplScanReqDtos.add(bizExtensionImplScanReqDto);
                    }
                    // The implementation list is attached only when "impls" is present and
                    // non-empty; otherwise the DTO keeps its default.
                    bizExtensionScanReqDto.setBizExtensionImplScanReqDtos(bizExtensionImplScanReqDtos);
                }
                bizExtensionScanReqDtos.add(bizExtensionScanReqDto);
            }
        }
        return bizExtensionScanReqDtos;
    }

    /**
     * 获取系统参数请求对象
     *
     * @param jsonObject
     * @return
     */
    private List<SysParamReqDto> getSysParamJsonReqDto(JSONObject jsonObject) {
        // Builds one DTO per element of "parameters". A missing or empty array yields an empty
        // list, which handleSysParam skips.
        List<SysParamReqDto> sysParamReqDtos = new ArrayList<>();
        JSONArray jsonArray = jsonObject.getJSONArray("parameters");
        if (jsonArray != null && !jsonArray.isEmpty()) {
            for (int i = 0; i < jsonArray.size(); i++) {
                SysParamReqDto sysParamReqDto = new SysParamReqDto();
                List<SysParamItemReqDto> sysParamItemReqDtos = new ArrayList<>();
                sysParamReqDto.setCode(jsonArray.getJSONObject(i).getString("code"));
                sysParamReqDto.setGroupCode(jsonArray.getJSONObject(i).getString("groupCode"));
                sysParamReqDto.setSelectType(jsonArray.getJSONObject(i).getInteger("selectType"));
                sysParamReqDto.setDefaultValue(jsonArray.getJSONObject(i).getString("defaultValue"));
                sysParamReqDto.setValueType(jsonArray.getJSONObject(i).getInteger("valueType"));
                // As with extensions, the JSON description supplies both the name and the
                // description.
                sysParamReqDto.setName(jsonArray.getJSONObject(i).getString("description"));
                sysParamReqDto.setDescription(jsonArray.getJSONObject(i).getString("description"));
                sysParamReqDto.setSource(jsonArray.getJSONObject(i).getString("source"));
                // Grade and extension get fixed values for every imported parameter, while the
                // JSON "version" goes into reversion.
                sysParamReqDto.setGrade(0);
                sysParamReqDto.setExtension("");
                sysParamReqDto.setReversion(jsonArray.getJSONObject(i).getString("version"));
                JSONObject valuesJSONObject = jsonArray.getJSONObject(i).getJSONObject("availableValues");
                if (valuesJSONObject != null && !valuesJSONObject.isEmpty()) {
                    // Each key of "availableValues" becomes one item: the key itself is the value
                    // and the mapped string is the description. For example, {"Y":"yes"} gives
                    // paramValue Y and valueDesc yes.
                    for (String itemCode : valuesJSONObject.keySet()) {
                        SysParamItemReqDto sysParamItemReqDto = new SysParamItemReqDto();
                        sysParamItemReqDto.setParamCode(sysParamReqDto.getCode());
                        // Keys that checkItemCode flags are replaced as item code by their MD2 hex
                        // digest, which is always 32 characters; paramValue still keeps the raw
                        // key. For example, a key containing a space or longer than 128 characters
                        // is hashed, while ABC_1 is used as is.
                        if (checkItemCode(itemCode)) {
                            sysParamItemReqDto.setItemCode(DigestUtils.md2Hex(itemCode));
                        } else {
                            sysParamItemReqDto.setItemCode(itemCode);
                        }
                        sysParamItemReqDto.setParamValue(itemCode);
                        String valueDesc = valuesJSONObject.getString(itemCode);
                        sysParamItemReqDto.setValueDesc(valueDesc);
                        sysParamItemReqDto.setExtension("");
                        // Every item gets sort number 0, so the order of the JSON keys is not
                        // stored.
                        sysParamItemReqDto.setSortNo(0);
                        sysParamItemReqDtos.add(sysParamItemReqDto);
                    }
                    sysParamReqDto.setSysParamItemList(sysParamItemReqDtos);
                }
                sysParamReqDtos.add(sysParamReqDto);
            }
        }
        return sysParamReqDtos;
    }

    /**
     * 校验code编码
     *
     * @param code
     * @return
     */
    private boolean checkItemCode(String code) {
        // The pattern is compiled on every call. The method returns true when any character falls
        // outside the allowed class or the length exceeds 128, so a 128-character code of allowed
        // characters is kept unchanged.
        Pattern pattern = Pattern.compile(FORMAT);
        Matcher matcher = pattern.matcher(code);
        if (matcher.find()) {
            return true;
        }
        return code.length() > 128 ? true : false;
    }

    /**
     * 获取Code缓存key
     *
     * @param sysParamReqDtos
     * @return
     */
    private Map<String, List<SysParamReqDto>> getSysParamCodeMap(List<SysParamReqDto> sysParamReqDtos) {
        // Groups parameters by the prefix of their code up to and including the last colon. A code
        // without a colon gives lastIndexOf -1, so substring(0, 0) yields an empty key and all
        // such codes share it. Blank codes are left out of the map entirely and are therefore
        // never claimed.
        Map<String, List<SysParamReqDto>> sysParamReqDtoMap = new HashMap<>();
        for (SysParamReqDto sysParamReqDto : sysParamReqDtos) {
            if (StringUtils.isNotBlank(sysParamReqDto.getCode())) {
                String keyCode = sysParamReqDto.getCode().substring(0, sysParamReqDto.getCode().lastIndexOf(":") + 1);
                // Each addition copies the existing group into a fresh list and then replaces the
                // map entry.
                List<SysParamReqDto> list = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(sysParamReqDtoMap.get(keyCode))) {
                    list.addAll(sysParamReqDtoMap.get(keyCode));
                }
                list.add(sysParamReqDto);
                sysParamReqDtoMap.put(keyCode, list);
            }
        }
        return sysParamReqDtoMap;
    }

    /**
     * 保存扩展点配置
     *
     * @param bizExtensionScanReqDtos
     */
    private void handleBizExtension(List<BizExtensionScanReqDto> bizExtensionScanReqDtos) {
        // All lookups run before any write, so each select sees only rows that existed before this
        // message. Extensions are matched by extension code, and implementations by extension code
        // plus implementation code; when several rows match, the first row's id is reused. Updates
        // go row by row through updateSelective, then new rows are batch inserted, with extensions
        // written before implementations.
        if (CollectionUtils.isNotEmpty(bizExtensionScanReqDtos)) {
            List<BizExtensionEo> bizExtensionUpdateEos = new ArrayList<>();
            List<BizExtensionEo> bizExtensionInsertEos = new ArrayList<>();
            List<BizExtImplEo> bizExtImplUpdateEos = new ArrayList<>();
            List<BizExtImplEo> bizExtImplInsertEos = new ArrayList<>();
            for (BizExtensionScanReqDto bizExtensionScanReqDto : bizExtensionScanReqDtos) {
                BizExtensionEo bizExtensionQueryEo = new BizExtensionEo();
                bizExtensionQueryEo.setBextCode(bizExtensionScanReqDto.getBextCode());
                List<BizExtensionEo> bizExtensionEos = bizExtensionDas.select(bizExtensionQueryEo);
                BizExtensionEo bizExtensionEo = new BizExtensionEo();
                // The entity is built fresh from the DTO and only the id comes from the stored
                // row, so the update targets that row.
                DtoHelper.dto2Eo(bizExtensionScanReqDto, bizExtensionEo);
                if (CollectionUtils.isNotEmpty(bizExtensionEos)) {
                    bizExtensionEo.setId(bizExtensionEos.get(0).getId());
                    bizExtensionUpdateEos.add(bizExtensionEo);
                } else {
                    bizExtensionInsertEos.add(bizExtensionEo);
                }
                for (BizExtensionImplScanReqDto bizExtensionImplScanReqDto : bizExtensionScanReqDto.getBizExtensionImplScanReqDtos()) {
                    BizExtImplEo bizExtImplQueryEo = new BizExtImplEo();
                    bizExtImplQueryEo.setBextCode(bizExtensionImplScanReqDto.getBextCode());
                    bizExtImplQueryEo.setBextImplCode(bizExtensionImplScanReqDto.getBextImplCode());
                    List<BizExtImplEo> bizExtImplEos = bizExtImplDas.select(bizExtImplQueryEo);
                    BizExtImplEo bizExtImplEo = new BizExtImplEo();
                    DtoHelper.dto2Eo(bizExtensionImplScanReqDto, bizExtImplEo);
                    if (CollectionUtils.isNotEmpty(bizExtImplEos)) {
                        bizExtImplEo.setId(bizExtImplEos.get(0).getId());
                        bizExtImplUpdateEos.add(bizExtImplEo);
                    } else {
                        bizExtImplInsertEos.add(bizExtImplEo);
                    }
                }
            }
            for (BizExtensionEo updateEo : bizExtensionUpdateEos) {
                bizExtensionDas.updateSelective(updateEo);
            }
            bizExtensionDas.insertBatch(bizExtensionInsertEos);
            for (BizExtImplEo updateEo : bizExtImplUpdateEos) {
                bizExtImplDas.updateSelective(updateEo);
            }
            bizExtImplDas.insertBatch(bizExtImplInsertEos);
        }
    }

    /**
     * 保存系统参数
     *
     * @param sysParamReqDtos
     */
    private void handleSysParam(List<SysParamReqDto> sysParamReqDtos) {
        // Follows the same select-then-queue pattern as handleBizExtension, but parameters and
        // items are written through update rather than updateSelective. Items are matched on
        // parameter code plus the possibly hashed item code. A key hashed on import is found again
        // on re-import, because the same key always gives the same digest.
        if (CollectionUtils.isNotEmpty(sysParamReqDtos)) {
            List<SysParamEo> sysParamUpdateList = new ArrayList<>();
            List<SysParamEo> sysParamInsertList = new ArrayList<>();
            List<SysParamItemEo> sysParamItemUpdateList = new ArrayList<>();
            List<SysParamItemEo> sysParamItemInsertList = new ArrayList<>();
            for (SysParamReqDto sysParamReqDto : sysParamReqDtos) {
                SysParamEo sysParamQueryEo = new SysParamEo();
                sysParamQueryEo.setCode(sysParamReqDto.getCode());
                List<SysParamEo> sysParamEos = sysParamDas.select(sysParamQueryEo);
                SysParamEo sysParamEo = new SysParamEo();
                DtoHelper.dto2Eo(sysParamReqDto, sysParamEo);
                if (CollectionUtils.isNotEmpty(sysParamEos)) {
                    sysParamEo.setId(sysParamEos.get(0).getId());
                    sysParamUpdateList.add(sysParamEo);
                } else {
                    sysParamInsertList.add(sysParamEo);
                }
                for (SysParamItemReqDto sysParamItemReqDto : sysParamReqDto.getSysParamItemList()) {
                    SysParamItemEo sysParamItemQueryEo = new SysParamItemEo();
                    sysParamItemQueryEo.setParamCode(sysParamReqDto.getCode());
                    sysParamItemQueryEo.setItemCode(sysParamItemReqDto.getItemCode());
                    List<SysParamItemEo> sysParamItemEos = sysParamItemDas.select(sysParamItemQueryEo);
                    SysParamItemEo sysParamItemEo = new SysParamItemEo();
                    DtoHelper.dto2Eo(sysParamItemReqDto, sysParamItemEo);
                    if (CollectionUtils.isNotEmpty(sysParamItemEos)) {
                        sysParamItemEo.setId(sysParamItemEos.get(0).getId());
                        sysParamItemUpdateList.add(sysParamItemEo);
                    } else {
                        sysParamItemInsertList.add(sysParamItemEo);
                    }
                }
            }
            // Writes happen in a fixed order: parameter updates, parameter inserts, item updates,
            // then item inserts.
            for (SysParamEo eo : sysParamUpdateList) {
                sysParamDas.update(eo);
            }
            sysParamDas.insertBatch(sysParamInsertList);
            for (SysParamItemEo eo : sysParamItemUpdateList) {
                sysParamItemDas.update(eo);
            }
            sysParamItemDas.insertBatch(sysParamItemInsertList);
        }
    }

    /**
     * 自定义缓存添加
     *
     * @param keySet
     */
    private void addCache(Set<String> keySet) {
        // Claims each key in turn, passing the key as its own value and 60 as the third argument.
        // On the first refusal, keys this call already claimed are released before the exception
        // is thrown, because the caller has not yet recorded this set and would not release them.
        // An empty set claims nothing.
        Set<String> acquired = new HashSet<>();
        for (String key : keySet) {
            boolean result = cacheService.setCache(key, key, 60);
            if (!result) {
                removeCache(acquired);
                throw new BizException("当前项目版本已有重复任务");
            }
            acquired.add(key);
        }
    }

    /**
     * 自定义缓存删除
     *
     * @param keySet
     */
    private void removeCache(Set<String> keySet) {
        // Deletes each key; an empty set does nothing. It runs both for the partial rollback
        // inside addCache and from the finally block of process.
        for (String key : keySet) {
            cacheService.delCache(key);
        }
    }

}
